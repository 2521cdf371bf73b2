package unnamed;

/**
 * Compose's scroll scope as the scroll lambdas that the shrinker merged into RemoteImageFetch
 * (cases 0 and 1) see it: the scrolling logic it belongs to. Nothing in the app builds those cases.
 */
public final class iu2 {
    public lu2 a;
}
