/*
 * Wraps the node's settle call in a private suspending extension.
 */
package unnamed

private suspend fun CliffNode.callSettle() {
    settle()
}
