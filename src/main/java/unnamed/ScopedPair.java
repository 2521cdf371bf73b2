package unnamed;

import kotlinx.coroutines.Job;

/**
 * Holds a ScopeKey together with a coroutine Job, with both fixed at construction.
 */
public final class ScopedPair {
    public final ScopeKey left;
    public final Job right;

    public ScopedPair(ScopeKey scopeKey, Job animationJob) {
        this.left = scopeKey;
        this.right = animationJob;
    }
}
