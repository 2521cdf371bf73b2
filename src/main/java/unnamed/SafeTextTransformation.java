/*
 * Wraps another TransformationMethod. It applies the delegate's transformation first, then passes
 * the whole result through EmojiSupport.process when EmojiSupport reports load state 1, and
 * otherwise returns the text as transformed. Focus changes go only to the delegate, when there is
 * one.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class SafeTextTransformation implements TransformationMethod {
    public final TransformationMethod delegate;

    public SafeTextTransformation(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In a layout editor preview, both the delegate and the emoji processing are skipped and
        // the text is returned as given.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        // With no delegate, the original text goes straight on to the emoji step.
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // A delegate that returns null ends processing with null, before length() is called.
        if (charSequence == null) {
            return null;
        }
        return EmojiSupport.get().getLoadState() == 1
                ? EmojiSupport.get().process(0, charSequence.length(), 0, charSequence)
                : charSequence;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
