package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Character style that paints text through a shader from a brush at a fixed alpha. The shader is a
 * derived value computed by ShaderSpanAction over this span, and a size state is kept beside it.
 * Each draw applies the alpha and the current derived shader to the paint.
 */
public final class ShaderTextSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final ShaderSource brush;
    public final DerivedValue shader;
    public final MutableState sizeState;

    public ShaderTextSpan(ShaderSource shaderSource, float f) {
        this.brush = shaderSource;
        this.alpha = f;
        // Both packed float halves are NaN: no size known yet.
        this.sizeState = SnapshotStateKt.mutableStateOf(new PackedSize(9205357640488583168L), StatePolicies.defaultPolicy);
        // Created last, after brush and sizeState are set, because the derivation receives this
        // span.
        this.shader = DerivedStates.derived(new ShaderSpanAction(this, 2));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        ViewUtils.setAlpha(textPaint, this.alpha);
        // The shader is read at every draw, so the paint always gets the derived shader's current
        // value.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
