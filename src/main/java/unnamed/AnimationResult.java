/*
 * Holds an animation's numeric end reason and its end state; toString names reason 1 BoundReached,
 * reason 2 Finished and any other code null.
 */
package unnamed;

public final class AnimationResult {

    public final AnimationEndState endState;

    public final int endReason;

    public AnimationResult(int endReason, AnimationEndState endState) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimationResult(endReason=");
        int i = this.endReason;
        sb.append(i != 1 ? i != 2 ? "null" : "Finished" : "BoundReached");
        sb.append(", endState=");
        sb.append(this.endState);
        sb.append(')');
        return sb.toString();
    }
}
