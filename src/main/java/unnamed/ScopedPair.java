package unnamed;

/**
 * Pairs a scope key with its animation job. Neither value is checked for null.
 */
public final class ScopedPair {
    public final ScopeKey left;
    public final AnimationJob right;

    public ScopedPair(ScopeKey scopeKey, AnimationJob animationJob) {
        this.left = scopeKey;
        this.right = animationJob;
    }
}
