package unnamed;

/** kotlin.ResultKt under the holder's name. */
public final class ResultKt {
    private ResultKt() {
    }

    public static java.util.List listOfArray(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List listOfSingle(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
