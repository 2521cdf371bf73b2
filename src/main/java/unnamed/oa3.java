/*
 * Calls material3's Text through a MethodHandle because its JVM name carries a hyphenated suffix
 * that Java source cannot spell. The handle is looked up once, when the class initializes. b then
 * fills the two parameters it lacks with null and invokes the handle.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function1;

/**
 * material3 Text (JVM name Text--4IGK_g). The shrunk call sites pass neither fontStyle nor
 * textDecoration; their $default bits already mark both as default.
 */
public final class oa3 {
    /**
     * The type list must match Text's JVM signature exactly, including the longs that pack color,
     * fontSize, letterSpacing and lineHeight and the three trailing int masks; otherwise no method
     * matches.
     */
    private static final MethodHandle TEXT = Mangled.find(TextKt.class, "Text--4IGK_g", String.class, Modifier.class, long.class, long.class,
            FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class,
            boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    private oa3() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        try {
            // The casts give the null arguments the static types FontStyle and TextDecoration, so
            // invoke's call-site type lines up with the handle's parameter types.
            TEXT.invoke(text, modifier, color, fontSize, (FontStyle) null, fontWeight, fontFamily, letterSpacing, (TextDecoration) null, textAlign,
                    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
        } catch (Throwable t) {
            // invoke declares Throwable, so every failure, including one thrown inside Text
            // itself, passes through Mangled.rethrow.
            throw Mangled.rethrow(t);
        }
    }
}
