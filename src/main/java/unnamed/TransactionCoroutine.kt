/*
 * Runs a stored suspend block in three ways. inTransactionScope first requires an element keyed by
 * yc3.b in the scope's context and throws if there is none.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class TransactionCoroutine(
    private val block: suspend () -> Any?,
) {
    suspend fun onConnection(connection: q72): Any? = block()

    suspend fun inTransactionScope(scope: CoroutineScope): Any? {
        if (scope.coroutineContext[yc3.b] == null) {
            error("Expected a TransactionElement in the CoroutineContext but none was found.")
        }
        return block()
    }

    suspend fun onTransactor(transactor: t63) {
        transactor.K0(t9(block, null, 3))
    }
}
