/*
 * Static wrapper that returns the autofill id the given view reports.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

public abstract class AutofillHelper {
    public static AutofillId autofillIdOf(View view) {
        return view.getAutofillId();
    }
}
