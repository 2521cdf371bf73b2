package unnamed;

/**
 * Holds every argument of one FieldComposables.content call so the call can be replayed later.
 * Arity 2 matches invoke(composer, changed).
 */
public final class ComposeLambdaHolder2 extends TaggedSerializable implements Func2 {
    public final Func2 text;
    public final Func2 label;
    public final Func1 shape;
    public final KeyedLambda colors;
    public final TextStyleSpec textStyle;
    public final ContentLambda onValueChange;
    public final Func2 placeholder;
    public final Func2 leadingIcon;
    public final Func2 trailingIcon;
    public final Func2 supportingText;
    public final Func2 visualTransformation;
    public final boolean enabled;
    public final float alpha;
    public final int minLines;
    public final int maxLines;

    /**
     * The constructor order differs from the field order and follows the argument order of
     * FieldComposables.content. Callers must pass values in this order and not in field order.
     */
    public ComposeLambdaHolder2(
            Func2 text,
            ContentLambda onValueChange,
            Func2 placeholder,
            Func2 label,
            Func2 leadingIcon,
            Func2 trailingIcon,
            Func2 supportingText,
            boolean enabled,
            float alpha,
            Func1 shape,
            KeyedLambda colors,
            Func2 visualTransformation,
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
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        // The lowest bit of minLines is always set before FlagUtils.updateFlags sees it: 2 becomes
        // 3, and 1 stays 1. maxLines is passed through unchanged.
        int updatedFlags = FlagUtils.updateFlags(this.minLines | 1);
        int updatedFlags1 = FlagUtils.updateFlags(this.maxLines);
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
        // Always returns the shared EmptyResult instance and never the composable's output.
        return EmptyResult.INSTANCE;
    }
}
