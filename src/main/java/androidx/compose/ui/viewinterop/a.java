package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** AndroidView(factory, modifier, update) under its shrunk holder name. */
public final class a {
    private a() {
    }

    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, 0);
    }
}
