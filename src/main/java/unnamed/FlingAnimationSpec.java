/*
 * Describes a decaying fling through its minimum velocity, its value and velocity at a given time,
 * its duration and its final target.
 */
package unnamed;

public interface FlingAnimationSpec {
    float getMinVelocity();
    float getValueAtTime(float velocity, long timeNanos);
    float getVelocityAtTime(float start, float velocity, long timeNanos);
    long getDurationNanos(float initialVelocity);
    float getTargetValue(float start, float initialVelocity);
}
