package unnamed;

import android.content.Context;

/** The application context the widget's texts are read from, set before each drawing pass. */
public final class AppStrings {
    public static Context context;

    public static void initialize(Context context) {
        AppStrings.context = context.getApplicationContext();
    }
}
