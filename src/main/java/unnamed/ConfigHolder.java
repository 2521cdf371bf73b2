/*
 * Exposes one shared sg3 instance, built once from MotionDefaults.defaultCache with the values 15
 * and 2.
 */
package unnamed;

public abstract class ConfigHolder {

    public static final sg3 defaults = new sg3(15, MotionDefaults.defaultCache, 2);
}
