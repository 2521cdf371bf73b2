/*
 * Captures fifteen values at construction and, when invoked as a two-argument function with a
 * Composer, hands thirteen of them unchanged to FieldComposables.content, together with that
 * Composer and two ints derived from minLines and maxLines. The call returns Unit and changes no
 * state, so the same holder can be invoked repeatedly with the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaHolder2 extends TaggedSerializable implements Function2 {
    public final Function2 text;
    public final Function2 label;
    public final Function1 shape;
    public final ComposableLambdaImpl colors;
    public final TextStyleSpec textStyle;
    public final ContentLambda onValueChange;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final Function2 visualTransformation;
    public final boolean enabled;
    public final float alpha;
    /**
     * In invoke this is not used as a count: its value, with bit 0 set, goes through
     * FlagUtils.updateFlags to become the first trailing int of the content call.
     */
    public final int minLines;
    /**
     * Passed through FlagUtils.updateFlags as it is, to become the last int of the content call.
     */
    public final int maxLines;

    public ComposeLambdaHolder2(
            Function2 text,
            ContentLambda onValueChange,
            Function2 placeholder,
            Function2 label,
            Function2 leadingIcon,
            Function2 trailingIcon,
            Function2 supportingText,
            boolean enabled,
            float alpha,
            Function1 shape,
            ComposableLambdaImpl colors,
            Function2 visualTransformation,
            TextStyleSpec textStyle,
            int minLines,
            int maxLines
    ) {
        super(2);
        this.text = text;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.alpha = alpha;
        this.shape = shape;
        this.colors = colors;
        this.visualTransformation = visualTransformation;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        ((Number) changed).intValue();
        // For example, minLines 4 becomes 4 | 1 = 5 before updateFlags, while an odd value is left
        // unchanged.
        int updatedFlags = FlagUtils.updateFlags(this.minLines | 1);
        int updatedFlags1 = FlagUtils.updateFlags(this.maxLines);
        // Arguments follow the constructor's order, except that minLines and maxLines are replaced
        // by the two derived ints placed after the composer.
        FieldComposables.content(
                this.text,
                this.onValueChange,
                this.placeholder,
                this.label,
                this.leadingIcon,
                this.trailingIcon,
                this.supportingText,
                this.enabled,
                this.alpha,
                this.shape,
                this.colors,
                this.visualTransformation,
                this.textStyle,
                uiComposer,
                updatedFlags,
                updatedFlags1
        );
        return Unit.INSTANCE;
    }
}
