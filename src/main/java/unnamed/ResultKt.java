package unnamed;

/** kotlin.ResultKt under the holder's name. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.collections.listOf(vararg) under the same holder name. */
    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
