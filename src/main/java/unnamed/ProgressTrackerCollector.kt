package unnamed

class ProgressTrackerCollector(
        private val onProgress: (Float) -> Unit,
        private val loadingFlag: MutableState<Boolean>,
        private val source: ScopeHolder,
        private val config: FloatRange,
        private val steps: Int
    ) {

    /**
     * Tracks one entry from its first down event until release; progress is reported only for held
     * positions, never for the release position.
     */
    suspend operator fun invoke(scope: ChannelHolder) {
        val initialState: Dispatchers = Dispatchers.Initial
        val initialData = WithContextKt.awaitDown(
            scope,
            false,
            initialState,
        )

        // Set loading flag to true while the entry is held
        loadingFlag.value = true

        var hasMore = true

        // Emit progress for the initial entry
        var currentProgress = InterpolateLambda.interpolate(source, config, steps, Offsets.x(initialData.position))

        onProgress(currentProgress)
        initialData.consume() // Signal consumption of initial data

        // The finally clears loadingFlag however the loop ends, including cancellation while
        // awaiting an event.
        try {
            while (hasMore) {
                val latestLoaded = scope.awaitEvent(initialState)

                // Find data with the initial id, else fall back to the first entry
                val currentData = latestLoaded.changes.firstOrNull {
                    Equality.areEqual(
                        it.id,
                        initialData.id,
                    )
                } ?: IntArrayUtil.firstOrNull(latestLoaded.changes)

                // If the tracked id is absent, the first change was taken instead, so tracking can
                // move to another entry; an event with no changes ends tracking.
                if (currentData != null) {
                    // A release ends the loop and its change is left unconsumed.
                    hasMore = currentData.pressed

                    // Update progress while the entry is still held
                    if (hasMore) {

                        currentProgress = InterpolateLambda.interpolate(
                            source,
                            config,
                            steps,
                            Offsets.x(currentData.position)
                        )


                        onProgress(currentProgress)
                        currentData.consume() // Signal consumption of this data
                    }
                } else {
                    // No data at all - done
                    hasMore = false
                }
            }
        } finally {
            // Always clear loading flag when done
            loadingFlag.value = false
        }
    }
}
