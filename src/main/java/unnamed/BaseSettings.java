/*
 * Abstract SettingsRoot subclass that only adds NO_FLAGS, fixed at zero.
 */
package unnamed;

public abstract class BaseSettings extends SettingsRoot {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
