/*
 * Compose content function with three variants picked by `variant`, each driven by the `onBack`
 * callback. Variant 0 draws an icon button that calls `onBack`, using the shared icon content.
 * Variant 1 builds a padded column: a row holding a tinted icon, a spacer and a title, then a
 * description text, then a full-width logout button wired to `onBack`. Any other variant delegates
 * to `Strings.accountActionsCard` with `onBack`. Variant 1 creates its nodes by hand, so each
 * `startReusableNode` must be paired with an `endNode` in the same order: the row closes before
 * the column.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Invoked by Compose with the composer and the changed-flags integer; the returned value is always
 * `Unit`.
 */
public final class AccountLogoutContent implements Function2 {
    /**
     * Selects the branch in `invoke`: 0 draws the icon button, 1 draws the card body, and any
     * other value delegates to `accountActionsCard`.
     */
    public final int variant;
    /**
     * In variant 0 this is the icon button's click handler; in variant 1 it goes to the logout
     * button; otherwise it is passed on to `accountActionsCard`.
     */
    public final Function0 onBack;

    /**
     * The int argument is ignored, so this constructor always yields variant 2, which takes the
     * delegating default branch.
     */
    public AccountLogoutContent(int r1, Function0 function0) {
        this.variant = 2;
        this.onBack = function0;
    }

    /**
     * The trailing byte only tells this signature apart from the other constructor; `r2` becomes
     * the variant as given.
     */
    public AccountLogoutContent(Function0 function0, int r2, byte b) {
        this.variant = r2;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The group is skipped only when the low two flag bits equal 2 and the composer
                // reports it may skip; any other combination redraws the button.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposableLambdaImpl iconContent = AccountSingletons.iconContent;
                    // The null and false arguments are left for the callee to fill in. Only the
                    // click handler and the shared icon content are supplied.
                    Strings.iconButton(this.onBack, null, false, null, null, null, iconContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifierJ = androidx.compose.foundation.layout.a.j(modifierCompanion, 18.0F);
                    // Vertical layout with 14-unit spacing between children, aligned to the start
                    // edge.
                    MeasurePolicy measurePolicyB = ColumnLayouts.measurePolicy(new SpacedArrangement(14.0F), Alignments.START, composer2, 6);
                    // Key hash, composition locals and the materialized modifier are captured
                    // before the node is started, because they are written into that node right
                    // after it is created or reused.
                    int iHashCodeO = composer2.getCompoundKeyHash();
                    CompositionLocalMap localValuesMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierS0 = ModifierMaterializer.materialize(composer2, modifierJ);
                    NodeConstructor nodeConstructor = ComposeNodeFns.CONSTRUCTOR;
                    // On first composition a new layout node is created; on recomposition the
                    // existing node at this position is reused instead.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeFns.SET_MEASURE_POLICY;
                    BaseNode.set(composer2, setMeasurePolicy, measurePolicyB);
                    NodeSetter setLocals = ComposeNodeFns.SET_LOCALS;
                    BaseNode.set(composer2, setLocals, localValuesMap);
                    NodeSetter setKeyHash = ComposeNodeFns.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered hash
                    // differs, which avoids a redundant write on every recomposition.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(iHashCodeO))) {
                        CommonUtils2.setIndexedMark(iHashCodeO, composer2, iHashCodeO, setKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeFns.SET_MODIFIER;
                    BaseNode.set(composer2, setModifier, modifierS0);
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    // Nested row with its children centered vertically; its node is opened inside
                    // the column and must be closed before the column's other children are
                    // emitted.
                    MeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, composer2, 48);
                    int rowKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer2, modifierCompanion);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    BaseNode.set(composer2, setMeasurePolicy, rowPolicy);
                    BaseNode.set(composer2, setLocals, rowLocals);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        CommonUtils2.setIndexedMark(rowKeyHash, composer2, rowKeyHash, setKeyHash);
                    }
                    BaseNode.set(composer2, setModifier, rowModifier);
                    ImageVector vector2 = LayoutHelpers.accountIcon();
                    SfSymbolIcon symbol = SfSymbolIcon.PersonBadgeXmark;
                    ProvidableCompositionLocal colorsKey = ThemeLocals.COLORS;
                    // Icon tint is read from the theme's colors composition local, so a change of
                    // theme recomposes this icon.
                    IconButtons.symbolIcon(vector2, symbol, ((AppColors) composer2.consume(colorsKey)).accent, androidx.compose.foundation.layout.d.m(modifierCompanion, 18.0F), composer2, 3120);
                    LayoutHelpers.spacer(composer2, androidx.compose.foundation.layout.d.q(modifierCompanion, 8.0F));
                    StatusText.text("账号操作", null, 0L, CommonUtils.packIntFloat(17), FontWeights.DEMI, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131030);
                    // Closes the row. The description text and button that follow therefore become
                    // children of the column rather than of the row.
                    composer2.endNode();
                    // Description text uses the theme's secondary text color. It is emitted after
                    // the row closes, so it sits below the icon-and-title header.
                    StatusText.text("退出后会清除本机登录凭证并返回登录页。", null, ((AppColors) composer2.consume(colorsKey)).secondaryText, CommonUtils.packIntFloat(13), null, null, 0L, null, CommonUtils.packIntFloat(19), 0, false, 0, 0, null, null, composer2, 3078, 6, 130034);
                    Modifier fillWidth = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
                    ComposableLambdaImpl buttonContent = LogoutSingletons.buttonContent;
                    // Full-width button whose action is `onBack`.
                    Strings.logoutButton(this.onBack, fillWidth, composer2, 432);
                    // Closes the outer column node opened above.
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are read but not used. `interleaveBits(1)` supplies the flags
                // passed on to the card.
                Strings.accountActionsCard(this.onBack, composer3, ComposeUtils.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
