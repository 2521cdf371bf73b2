/*
 * Hands an enabled stub's press handler the context and this node, inside a blocking scope.
 */
package unnamed

/** 启用且有按压状态时，在新的协程作用域里处理这次按压。 */
private suspend fun CliffNode.scheduledRefresh(context: RegionContext, token: CliffStub) {
    if (token.enabled.not()) return
    val value = token.pressState ?: return
    SharedHelpers.runBlockingScope { value(context, this@scheduledRefresh) }
}
