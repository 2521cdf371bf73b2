/*
 * Holds an EditText weakly. b() passes it, or null once it has been collected, to ro0.a with 1.
 */
package unnamed;

import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class qo0 extends yn0 {
    public final WeakReference a;

    public qo0(EditText editText) {
        this.a = new WeakReference<>(editText);
    }

    @Override
    public final void b() {
        ro0.a((EditText) this.a.get(), 1);
    }
}
