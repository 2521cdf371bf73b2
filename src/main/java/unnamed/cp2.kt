package unnamed

/** kotlin.Result, boxed: Java reaches neither its box constructor nor its mangled members. */
object cp2 {
    /** Boxes a raw result value, a failure made by ResultKt.createFailure included. */
    @JvmStatic
    fun b(value: Any?): Any = Result.success(value)
}
