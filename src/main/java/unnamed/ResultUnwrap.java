/*
 * Returns the exception inside a boxed Result.Failure, or null for a success or any other value.
 */
package unnamed;

import kotlin.Result;

/** Result.exceptionOrNull on a boxed result. */
public final class ResultUnwrap {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
