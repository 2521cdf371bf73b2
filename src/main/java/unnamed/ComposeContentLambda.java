package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * One content lambda class serves four screens, chosen by switchKind: 0 is the official-account
 * follow card, 1 the subscription panel, 2 the location bottom bar and 3 the vehicle location
 * card. The five captured slots mean something different for each kind, so each constructor and
 * its branch in j must agree on which slot holds what.
 */
public final class ComposeContentLambda implements mx0 {
    public final int switchKind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;

    // 公众号lambda
    public ComposeContentLambda(
            MutableState followState,
            CoroutineScope scope,
            Context context,
            SharedPreferences prefs,
            MutableState promptDismissed
    ) {
        // Kind 0 stores promptDismissed in captured2 and scope in captured3, not in parameter
        // order; branch 0 reads them back in that order.
        this.switchKind = 0;
        this.captured1 = followState;
        this.captured2 = promptDismissed;
        this.captured3 = scope;
        this.captured4 = context;
        this.captured5 = prefs;
    }

    // 车辆当前位置卡片lambda
    public ComposeContentLambda(
            Function0 function0,
            GeoPoint point,
            GeoPoint locationGcj02,
            String s,
            String s2
    ) {
        // Kind 3 has no case of its own and is handled by the default branch, so any kind other
        // than 0, 1 or 2 also renders the location card.
        this.switchKind = 3;
        this.captured1 = function0;
        this.captured2 = point;
        this.captured3 = locationGcj02;
        this.captured4 = s;
        this.captured5 = s2;
    }

    // 车辆当前位置lambda
    public ComposeContentLambda(
            MutableState sheetState,
            Context context,
            GeoPoint locationGcj02,
            String displayAddress,
            Function1 openInMap
    ) {
        // The assignments are written out of slot order but land as captured2 = location,
        // captured3 = address, captured4 = context and captured5 = openInMap. Branch 2 casts the
        // slots in exactly that way.
        this.switchKind = 2;
        this.captured1 = sheetState;
        this.captured4 = context;
        this.captured2 = locationGcj02;
        this.captured3 = displayAddress;
        this.captured5 = openInMap;
    }

    // 订阅面板lambda
    public ComposeContentLambda(
            Pan3Repository repository,
            Pan3ApiClient api,
            Function1 onSubscribe,
            Function1 onToggleAutoClaim,
            Function1 onRefresh,
            int i
    ) {
        this.switchKind = 1;
        this.captured1 = repository;
        this.captured2 = api;
        this.captured3 = onSubscribe;
        this.captured4 = onToggleAutoClaim;
        this.captured5 = onRefresh;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        switch (switchKind) {
            case 0: {
                // p1 must be an r10 and p2 an Integer, or these casts throw ClassCastException.
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                MutableState followState = (MutableState) captured1;
                MutableState promptDismissed = (MutableState) captured2;
                CoroutineScope scope = (CoroutineScope) captured3;
                Context context = (Context) captured4;
                SharedPreferences prefs = (SharedPreferences) captured5;
                // The card is skipped only when the low two bits of the flags equal 2 and
                // composer.E() holds; in that case only composer.T() runs. For example, flags 6
                // give 6 & 3 = 2 and may skip, while flags 5 give 1 and always emit the card.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The clip comes before the background, so the fill follows the 28 rounded
                    // corners. The border reuses the same shape at 14% of the border colour.
                    Shape cardShape = CornerShapes.allCorners(28f);
                    Modifier cardModifier = ws1.e(
                            androidx.compose.foundation.a.b(
                                    SwitchCard.clip(
                                            androidx.compose.foundation.layout.d.e(
                                                    androidx.compose.foundation.layout.d.s(Modifier2.INSTANCE, 0f, 420f, 1),
                                                    0.94f
                                            ),
                                            cardShape
                                    ),
                                    ky.getP((ColorScheme) composer.consume(ly.a)),
                                    PlainShapes.RECTANGLE
                            ),
                            1f,
                            Color2.withAlpha(0.14f, ky.getQ((ColorScheme) composer.consume(ly.a))),
                            cardShape
                    );
                    Modifier cardContentModifier = androidx.compose.foundation.layout.a.j(cardModifier, 20f);
                    MeasurePolicy columnPolicy = uy.a(new oj(14f), PushRegistrationHelper.CenterHorizontally, composer, 54);
                    // Every layout node here follows one pattern. Read the hash and composition
                    // context first, then open the node with d0(). The node is created from
                    // contentSlot only while composer.O is true and is reused through l0()
                    // otherwise. Then the measure policy, context, index and modifier are set, in
                    // that order.
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap contextComp = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Arrays2.materialize(composer, cardContentModifier);
                    BaseNode.INSTANCE.getClass();
                    b20 contentSlot = ComposeNodeFns.contentSlot;
                    // This branch has four d0() opens, and they are matched by four r(true) calls
                    // in reverse nesting order. Adding a child layout needs both an open and a
                    // matching close.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentSlot);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.measurePolicyKey, columnPolicy);
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.contextKey, contextComp);
                    CompositionKey indexKey = ComposeNodeFns.indexKey;
                    // The index hash is written only when the node is new or the stored value
                    // differs, so an unchanged hash causes no write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        CommonUtils2.setIndexedMark(hash, composer, hash, indexKey);
                    }
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.modifierKey, materialized);
                    Modifier contentColumnModifier = androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1f);
                    at1 boxMeasurePolicy = BoxMeasure.measurePolicy(PushRegistrationHelper.TopStart, false);
                    int hash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap contextComp2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = Arrays2.materialize(composer, contentColumnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentSlot);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.measurePolicyKey, boxMeasurePolicy);
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.contextKey, contextComp2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                        CommonUtils2.setIndexedMark(hash2, composer, hash2, indexKey);
                    }
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.modifierKey, materialized2);
                    Modifier columnModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1f), 26f, 0f, 2);
                    MeasurePolicy columnMeasurePolicy2 = CommonUtils2.spacedColumnPolicy(5f, PushRegistrationHelper.CenterHorizontally, composer, 54);
                    int hash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap contextComp3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = Arrays2.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentSlot);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.measurePolicyKey, columnMeasurePolicy2);
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.contextKey, contextComp3);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash3)) {
                        CommonUtils2.setIndexedMark(hash3, composer, hash3, indexKey);
                    }
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.modifierKey, materialized3);
                    StatusText.show(
                            "关注胖3公众号",
                            null,
                            ky.getA((ColorScheme) composer.consume(ly.a)),
                            CommonUtils.packIntFloat(20),
                            kw0.h,
                            null,
                            0L,
                            r83.a(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            199686,
                            0,
                            130514
                    );
                    StatusText.show(
                            "扫码关注，获取胖3最新动态",
                            null,
                            ky.getS((ColorScheme) composer.consume(ly.a)),
                            CommonUtils.packIntFloat(13),
                            null,
                            null,
                            0L,
                            r83.a(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3078,
                            0,
                            130546
                    );
                    // Closes the title column, so the close icon below sits in the surrounding
                    // box, aligned top-end over the titles.
                    composer.endNode();
                    boolean followChanged = composer.changed(followState);
                    Object rememberedValue = composer.rememberedValue();
                    // The click lambda is rebuilt only when followState changes or the slot still
                    // holds the empty marker. Otherwise the same instance is reused across
                    // recompositions.
                    if (followChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DismissAction(followState, 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    i44.b(
                            (Function0) rememberedValue,
                            androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.b.a.a(Modifier2.INSTANCE, PushRegistrationHelper.TopEnd), 28f),
                            false,
                            null,
                            ColorSpaceConverter.rippleIndication,
                            composer,
                            196608,
                            28
                    );
                    // Closes the header box; the QR image below belongs to the outer card column.
                    composer.endNode();
                    ImageBox.show(
                            ComparisonUtils.painterResource(R.drawable.official_account_qr_promo, composer),
                            "微信扫码关注胖3公众号",
                            SwitchCard.clip(androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1f), CornerShapes.allCorners(16f)),
                            null,
                            ContentScales.Crop,
                            0f,
                            null,
                            composer,
                            24624,
                            104
                    );
                    Modifier boxModifier2 = androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1f);
                    MeasurePolicy rowPolicy = ComposeSupport.spacedRowPolicy(10f, PushRegistrationHelper.CenterVertically, composer, 54);
                    int hash5 = composer.getCompoundKeyHash();
                    CompositionLocalMap contextComp5 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized5 = Arrays2.materialize(composer, boxModifier2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentSlot);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.measurePolicyKey, rowPolicy);
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.contextKey, contextComp5);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash5)) {
                        CommonUtils2.setIndexedMark(hash5, composer, hash5, indexKey);
                    }
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.modifierKey, materialized5);
                    // The toggle shows as on while the prompt has not been dismissed, which is the
                    // negation of promptDismissed.
                    boolean showPrompt = !(Boolean) promptDismissed.getValue();
                    Modifier toggleModifier = ModifierWeights.weight(ModifierWeights.INSTANCE, Modifier2.INSTANCE, 1f);
                    // A non-short-circuit | is used so both composer.i calls always run. With ||
                    // the context check would be skipped whenever the scope had changed.
                    boolean scopeContextChanged = composer.changedInstance(scope) | composer.changedInstance(context);
                    Object rememberedToggle = composer.rememberedValue();
                    if (scopeContextChanged || rememberedToggle == Composer.Companion.getEmpty()) {
                        // promptDismissed is not part of the key. The holder object itself is
                        // captured, so a change in its value does not rebuild this callback.
                        rememberedToggle = new CallbackTask(scope, promptDismissed, context, 7);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    Strings.toggle(
                            (Function0) rememberedToggle,
                            toggleModifier,
                            showPrompt,
                            null,
                            null,
                            null,
                            null,
                            Strings.composableLambda(-1952504775, new SliderLambda(promptDismissed, 2), composer),
                            composer,
                            805306368,
                            504
                    );
                    // Again | is used so both checks always run. The confirm action is rebuilt
                    // when prefs or followState changes.
                    boolean prefsFollowChanged = composer.changedInstance(prefs) | composer.changed(followState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (prefsFollowChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new TaskRunner(16, prefs, followState);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ButtonDefaults cardColors = ButtonDefaults.INSTANCE;
                    Strings.button(
                            (Function0) rememberedValue2,
                            ModifierWeights.weight(ModifierWeights.INSTANCE, Modifier2.INSTANCE, 1f),
                            false,
                            null,
                            oq.a(
                                    FollowPromptKt.promptBackgroundColor,
                                    Color2.unset,
                                    0L,
                                    0L,
                                    composer,
                                    12
                            ),
                            null,
                            null,
                            null,
                            ColorSpaceConverter.switchColors,
                            composer,
                            805306368,
                            492
                    );
                    // Closes the button row; the footnote below sits under it in the outer column.
                    composer.endNode();

                    StatusText.show(
                            "确认已关注后，后续打开应用不再提示",
                            null,
                            Color2.withAlpha(0.78f, ky.getS((ColorScheme) composer.consume(ly.a))),
                            CommonUtils.packIntFloat(11),
                            null,
                            null,
                            0L,
                            r83.a(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3078,
                            0,
                            130546
                    );
                    // Closes the outer card column, which was the first node opened in this
                    // branch.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Passes the captured repository, client and three callbacks straight through. p2
                // is still unboxed above, so it must be an Integer.
                SubscriptionComponents.subscriptionPanel(
                        (Pan3Repository) captured1,
                        (Pan3ApiClient) captured2,
                        (Function1) captured3,
                        (Function1) captured4,
                        (Function1) captured5,
                        composer,
                        ComposeUtils.interleaveBits(1)
                );
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                MutableState sheetState = (MutableState) captured1;
                Function1 openInMap = (Function1) captured5;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier bottomBarModifier = androidx.compose.foundation.layout.d.q(Modifier2.INSTANCE, 190f);
                // The bar's click lambda is keyed on sheetState alone and is rebuilt only when it
                // changes or on first composition.
                boolean sheetChanged = composer.changed(sheetState);
                Object rememberedValue3 = composer.rememberedValue();
                if (sheetChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new ClickLambda(sheetState, 6);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // The sheet body gets the same context, location and address captured for this
                // kind, plus openInMap.
                VehicleUiKt.BottomActionBar(
                        bottomBarModifier,
                        (Function0) rememberedValue3,
                        (androidx.compose.runtime.internal.ComposableLambdaImpl) Strings.composableLambda(
                                1639911546,
                                new ComposableLambda(
                                        sheetState,
                                        (Context) captured4,
                                        (GeoPoint) captured2,
                                        (String) captured3,
                                        openInMap
                                ),
                                composer
                        ),
                        composer,
                        390
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                Function0 onLocationClick = (Function0) captured1;
                GeoPoint point = (GeoPoint) captured2;
                GeoPoint locationGcj02 = (GeoPoint) captured3;
                String address = (String) captured4;
                String currentLocation = (String) captured5;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier rowModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(Modifier2.INSTANCE, 1f), 192f);
                    // Reuses the slot value unless it is the empty marker, in which case
                    // CommonUtils2.rememberPath supplies one.
                    Object rememberedValue4 = composer.rememberedValue();
                    Object rememberedValue5 = rememberedValue4;
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = CommonUtils2.rememberPath(composer);
                    }
                    // The whole card calls onLocationClick. The transparent overlay added last
                    // uses the same callback.
                    Modifier rowModifier2 = androidx.compose.foundation.a.d(
                            rowModifier,
                            (MutableInteractionSource) rememberedValue5,
                            null,
                            false,
                            null,
                            onLocationClick,
                            28
                    );
                    // Gradient stops at alphas 0.35, 0.2 and 0.46, drawn behind the map.
                    Object[] linearGradient = {
                            ColorBoxes.box(Color2.withAlpha(0.35f, hy.a)),
                            ColorBoxes.box(Color2.withAlpha(0.2f, hy.b)),
                            ColorBoxes.box(Color2.withAlpha(0.46f, Color2.base)),
                    };
                    Modifier boxModifier = androidx.compose.foundation.a.a(
                            rowModifier2,
                            CoroutineDispatchers.linearGradient(CollectionsKt.listOf(linearGradient), 0L, 0L, 14),
                            null,
                            6
                    );
                    at1 boxMeasurePolicy2 = BoxMeasure.measurePolicy(PushRegistrationHelper.TopStart, false);
                    int hash6 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext7 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized6 = Arrays2.materialize(composer, boxModifier);
                    BaseNode.INSTANCE.getClass();
                    b20 contentSlot = ComposeNodeFns.contentSlot;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentSlot);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.measurePolicyKey, boxMeasurePolicy2);
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.contextKey, compositionContext7);
                    CompositionKey indexKey2 = ComposeNodeFns.indexKey;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash6)) {
                        CommonUtils2.setIndexedMark(hash6, composer, hash6, indexKey2);
                    }
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.modifierKey, materialized6);
                    MapViewHelper.LocationMapView(
                            point,
                            null,
                            null,
                            false,
                            false,
                            locationGcj02 != null ? 16.0f : 11.5f,
                            androidx.compose.foundation.layout.b.a.b(),
                            composer,
                            24576,
                            14
                    );
                    BoxMeasure.box(
                            androidx.compose.foundation.a.a(
                                    androidx.compose.foundation.layout.b.a.b(),
                                    CoroutineDispatchers.brush(CollectionsKt.listOf(new Object[]{
                                            ColorBoxes.box(Color2.withAlpha(Lazies.isDark(composer) ? 0.26f : 0.08f, Color2.base)),
                                            ColorBoxes.box(Color2.withAlpha(0.18f, Color2.base)),
                                            ColorBoxes.box(Color2.withAlpha(0.56f, Color2.base)),
                                    })),
                                    null,
                                    6
                            ),
                            composer,
                            0
                    );
                    // The text column is anchored bottom-start with padding 20, on top of the map
                    // and scrim.
                    Modifier boxModifier2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.a.a(Modifier2.INSTANCE, PushRegistrationHelper.BottomStart), 20f);
                    MeasurePolicy columnMeasurePolicy3 = uy.a(new oj(8f), PushRegistrationHelper.Start, composer, 6);
                    int hash7 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext8 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized7 = Arrays2.materialize(composer, boxModifier2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentSlot);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.measurePolicyKey, columnMeasurePolicy3);
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.contextKey, compositionContext8);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash7)) {
                        CommonUtils2.setIndexedMark(hash7, composer, hash7, indexKey2);
                    }
                    NodeUpdates.setIndexedMark(composer, ComposeNodeFns.modifierKey, materialized7);
                    StatusText.show(
                            "车辆当前位置",
                            null,
                            Color2.withAlpha(0.72f, Color2.unset),
                            CommonUtils.packIntFloat(13),
                            kw0.g,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            200070,
                            0,
                            131026
                    );
                    StatusText.show(
                            address,
                            null,
                            Color2.unset,
                            0L,
                            kw0.h,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            2,
                            0,
                            null,
                            null,
                            composer,
                            196992,
                            3120,
                            120794
                    );
                    StatusText.show(
                            currentLocation,
                            null,
                            Color2.withAlpha(0.66f, Color2.unset),
                            CommonUtils.packIntFloat(11),
                            kw0.f,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            200064,
                            0,
                            131026
                    );
                    composer.endNode();
                    // Added after the texts, so this empty box sits above them in the map box and
                    // catches taps anywhere on the card.
                    Modifier overlayModifier = androidx.compose.foundation.layout.b.a.b();
                    Object rememberedValue6 = composer.rememberedValue();
                    Modifier clickableModifier = androidx.compose.foundation.a.d(
                            overlayModifier,
                            (MutableInteractionSource) (rememberedValue6 == Composer.Companion.getEmpty() ? CommonUtils2.rememberPath(composer) : rememberedValue6),
                            null,
                            false,
                            null,
                            onLocationClick,
                            28
                    );
                    BoxMeasure.box(clickableModifier, composer, 0);
                    // Closes the map box; this branch opens two nodes and closes both.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
