package unnamed

/** kotlin.Result, boxed: Java reaches neither its box constructor nor its mangled members. */
object cp2 {
    /** Result.exceptionOrNull on a boxed result. */
    @JvmStatic
    fun a(result: Any?): Throwable? = ResultFailures.exception(result)

    /** Boxes a raw result value, a failure made by ResultKt.createFailure included. */
    @JvmStatic
    fun b(value: Any?): Any = Result.success(value)
}
