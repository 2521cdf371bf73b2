/*
 * Editable.Factory that builds an h13 from the class held in the static editableClass when one is
 * set, and otherwise falls back to the platform default.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    
    public static final Object lock;
    public static Class editableClass;
    public static volatile CustomEditableFactory instance;
    
    @Override
    public final Editable newEditable(CharSequence source) {
        // The field is read once into a local, so the null check and the h13 call see the same
        // class.
        Class cls = CustomEditableFactory.editableClass;
        if (cls != null) {
            h13 result = new h13(cls, source);
            return result;
        }

        Editable superResult = super.newEditable(source);
        return superResult;
    }

    static {
        lock = new Object();
    }
}
