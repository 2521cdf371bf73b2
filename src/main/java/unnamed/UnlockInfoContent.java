/*
 * Composes an info block: an outer column whose first row holds an icon and a heading, followed by
 * either a plain secondary text (mode 0) or composable content supplied by the caller (mode 1).
 * The constructor that is called fixes mode. invoke reads the Composer and the changed flags,
 * skips when allowed, then opens two nested layout nodes and closes them in reverse order. The two
 * modes swap the roles of the text fields: in mode 0 content is the heading and subtitle the
 * secondary text, while in mode 1 subtitle is the heading.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;

public final class UnlockInfoContent implements Function2 {

    /**
     * Set only by the constructors: 0 by the String overload, 1 by the ContentLambda overload.
     */
    public final int mode;
    /**
     * Either the heading String (mode 0) or a ContentLambda (mode 1). invoke casts it according to
     * mode, so the two must stay in step.
     */
    public final Object content;
    public final Icon2 icon;
    public final SfSymbolIcon iconStyle;
    public final long iconTint;
    /**
     * Secondary text in mode 0, heading in mode 1.
     */
    public final String subtitle;

    /**
     * The overload is picked by the type of the first argument. In this one the last argument is
     * the heading string and the first is the secondary text.
     */
    public UnlockInfoContent(String subtitle, Icon2 icon, SfSymbolIcon iconStyle, long iconTint, String content) {
        mode = 0;
        this.subtitle = subtitle;
        this.icon = icon;
        this.iconStyle = iconStyle;
        this.iconTint = iconTint;
        this.content = content;
    }

    /**
     * Here content is the composable body shown under the heading, and subtitle becomes the
     * heading.
     */
    public UnlockInfoContent(ContentLambda content, Icon2 icon, SfSymbolIcon iconStyle, long iconTint, String subtitle) {
        mode = 1;
        this.content = content;
        this.icon = icon;
        this.iconStyle = iconStyle;
        this.iconTint = iconTint;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();

        switch (mode) {
            case 0: {
                String title = (String) content;
                // Skips only when bit 1 is set, bit 0 is clear and the composer allows skipping.
                // For example, changed 2 may skip, while 3 or 0 always composes.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier3 modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1.0f), 18.0f);
                    // Outer column node with spacing argument 10.0 and top alignment. It is closed
                    // by the last endNode in this branch.
                    MeasurePolicy2 columnPolicy = ColumnMeasurePolicy.create(new MeasurePolicy1(10.0f), PushRegistrationHelper.Top, composer, 54);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
                    Modifier3 columnModifier = Arrays2.materialize(composer, modifier);
                    ContentSlot contentSlot = ComposeNodeFns.CONSTRUCTOR;

                    // Create the node on first insertion or reuse it on recomposition. Each start
                    // here must be matched by an endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentSlot);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, ComposeNodeFns.SET_MEASURE_POLICY, columnPolicy);
                    BaseNode.set(composer, ComposeNodeFns.SET_COMPOSITION_CONTEXT, columnContext);
                    // The compound key is written only on insertion or when the remembered value
                    // differs from it.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        CommonUtils2.setIndexedMark(columnKey, composer, columnKey, ComposeNodeFns.SET_COMPOUND_KEY);
                    }
                    BaseNode.set(composer, ComposeNodeFns.SET_MODIFIER, columnModifier);

                    // Inner row, centred horizontally, holding the icon and the heading. It is
                    // closed by the first endNode.
                    MeasurePolicy measurePolicy = CommonUtils2.floatTransition(8.0f, PushRegistrationHelper.CenterHorizontally, composer, 54);
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap contContext = composer.getCurrentCompositionLocalMap();
                    Modifier3 materializedModifier = Arrays2.materialize(composer, Modifier2.INSTANCE);

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentSlot);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, ComposeNodeFns.SET_MEASURE_POLICY, measurePolicy);
                    BaseNode.set(composer, ComposeNodeFns.SET_COMPOSITION_CONTEXT, contContext);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        CommonUtils2.setIndexedMark(rowKey, composer, rowKey, ComposeNodeFns.SET_COMPOUND_KEY);
                    }
                    BaseNode.set(composer, ComposeNodeFns.SET_MODIFIER, materializedModifier);

                    Modifier3 iconModifier = androidx.compose.foundation.layout.d.m(Modifier2.INSTANCE, 18.0f);
                    // The icon is drawn at size 18 with the stored style and tint.
                    IconButtons.showIconButton(icon, iconStyle, iconTint, iconModifier, composer, 3072);

                    // Heading from content, at size 17 with FontWeight.Demi.
                    StatusText.show(title, null, 0L, CommonUtils.packIntFloat(17), FontWeight.Demi, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);

                    // Closes the row, so the secondary text that follows lands in the outer column
                    // below the icon and heading.
                    composer.endNode();

                    // The colour is read from the content-colour provider at this point in the
                    // tree, so the secondary text follows the surrounding colour. It uses size 13
                    // with line height 19.
                    long subTitleColor = ((TextStyleValue) composer.consume(LocalContentColor.provider)).color;
                    long subTitleFontSize = CommonUtils.packIntFloat(13);
                    long subTitleLineHeight = CommonUtils.packIntFloat(19);
                    StatusText.show(subtitle, null, subTitleColor, subTitleFontSize, null, null, 0L, null, subTitleLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }

            // Handles every mode other than 0, which in practice is 1 from the second constructor.
            default: {
                ContentLambda contentLambda = (ContentLambda) content;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike mode 0, the modifier has no extra wrapping step, and the column uses
                    // spacing 14.0 with flag 6 instead of 10.0 with 54.
                    Modifier3 modifier = androidx.compose.foundation.layout.a.j(Modifier2.INSTANCE, 18.0f);
                    MeasurePolicy2 columnPolicy = ColumnMeasurePolicy.create(new MeasurePolicy1(14.0f), PushRegistrationHelper.Top, composer, 6);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
                    Modifier3 columnModifier = Arrays2.materialize(composer, modifier);
                    ContentSlot contentSlot = ComposeNodeFns.CONSTRUCTOR;

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentSlot);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, ComposeNodeFns.SET_MEASURE_POLICY, columnPolicy);
                    BaseNode.set(composer, ComposeNodeFns.SET_COMPOSITION_CONTEXT, columnContext);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        CommonUtils2.setIndexedMark(columnKey, composer, columnKey, ComposeNodeFns.SET_COMPOUND_KEY);
                    }
                    BaseNode.set(composer, ComposeNodeFns.SET_MODIFIER, columnModifier);

                    MeasurePolicy measurePolicy = CommonUtils2.floatTransition(8.0f, PushRegistrationHelper.CenterHorizontally, composer, 54);
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap contContext = composer.getCurrentCompositionLocalMap();
                    Modifier3 materializedModifier = Arrays2.materialize(composer, Modifier2.INSTANCE);

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentSlot);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, ComposeNodeFns.SET_MEASURE_POLICY, measurePolicy);
                    BaseNode.set(composer, ComposeNodeFns.SET_COMPOSITION_CONTEXT, contContext);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        CommonUtils2.setIndexedMark(rowKey, composer, rowKey, ComposeNodeFns.SET_COMPOUND_KEY);
                    }
                    BaseNode.set(composer, ComposeNodeFns.SET_MODIFIER, materializedModifier);

                    Modifier3 iconModifier = androidx.compose.foundation.layout.d.m(Modifier2.INSTANCE, 18.0f);
                    // Same icon setup as mode 0.
                    IconButtons.showIconButton(icon, iconStyle, iconTint, iconModifier, composer, 3072);

                    long subTitleFontSize = CommonUtils.packIntFloat(17);
                    FontWeight bold = FontWeight.Demi;
                    // In this mode subtitle is the heading, styled the same as the mode-0 heading.
                    StatusText.show(subtitle, null, 0L, subTitleFontSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);

                    // Closes the row before the body is composed, so the caller's content sits in
                    // the outer column beneath the heading.
                    composer.endNode();

                    Integer changedFlags = 6;
                    // The caller's content runs inside the still-open outer column and receives
                    // ComposeScope.INSTANCE with flags 6. The endNode that follows closes that
                    // column, so the content must leave its own nodes balanced.
                    contentLambda.invoke(ComposeScope.INSTANCE, composer, changedFlags);

                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
