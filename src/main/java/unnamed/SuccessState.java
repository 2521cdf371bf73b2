/*
 * Immutable success state that pairs a PainterSource with a LoadResult; equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

public final class SuccessState extends vk {
    public final PainterSource painter;
    public final LoadResult result;

    public SuccessState(PainterSource painterSource, LoadResult result) {
        this.painter = painterSource;
        this.result = result;
    }

    @Override
    public final PainterSource getPlaybackSource() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        return this.painter.equals(successState.painter) && this.result.equals(successState.result);
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals: a painter hash of 2 and a result hash of 5 give 5 + 2 * 31
        // = 67.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
