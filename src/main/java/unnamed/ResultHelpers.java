package unnamed;

/** Result.exceptionOrNull on a boxed result, under the name the NSD resolver calls it by. */
public final class ResultHelpers {
    private ResultHelpers() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return ResultUnwrap.exceptionOrNull(result);
    }
}
