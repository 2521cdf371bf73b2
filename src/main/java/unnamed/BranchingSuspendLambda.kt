package unnamed

// Runs the suspend body picked by selector and waits for it to finish.
suspend fun branchingSuspendLambda(selector: Int, flow: ScopeHolder, collector: Consumer2) {
    // Selectors 0 and 1 pick their own blocks; every other value takes the fling branch.
    when (selector) {
        0 -> SharedHelpers.runBlockingScope(ScopeBlock(flow, collector, null, 2))
        1 -> flow.collect(SwitchBlock(collector, null))
        else -> flow.collect(FlingCoroutine(FlingMode.DEFAULT, FlingState(), null, CallbackAdapter(ActionLambda3(collector, 0), 1), EmptyContent(collector, 9), ActionLambda2(collector, 1), ResultHolder(ActionLambda2(collector, 0), 13), null))
    }
}
