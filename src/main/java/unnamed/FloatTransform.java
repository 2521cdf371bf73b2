/*
 * Single-method callback that maps one float value to another.
 */
package unnamed;

public interface FloatTransform {
    float invoke(float value);
}
