/*
 * Lookup table sized from copySequence(5) in which only slot 4 maps to case 1.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] switchMap;

    static {
        int[] arr = new int[CommonUtils2.copySequence(5).length];
        try {
            arr[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        switchMap = arr;
    }
}
