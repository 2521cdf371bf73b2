/*
 * Composable body of a BoxWithConstraints that lays out a login screen inside three nested boxes:
 * a bold title near the top, a pet area whose width and vertical centre depend on isWideScreen,
 * and the login form, which is shown through AnimatedVisibility only while isWideScreen is true.
 * Sizes come from the scope's constraints and the wide flag. The keyboard offset and the pet width
 * are animated, so layout switches ease over 260 to 360 ms. Setting hidePet turns every animation
 * duration to zero, so changes jump straight to their targets. The form's states, focus objects
 * and callbacks are passed through unchanged to LoginFormContent.
 */
package unnamed;

import android.view.View;

import com.dream.pan3car.Pan3ApiClient;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class LoginFormPetScreen implements Function3 {
    /**
     * Picks the keyboard-offset target: 488 when compact and 508 otherwise.
     */
    public final boolean isCompact;
    /**
     * When true, every tween, fade, slide and crossfade below uses zero duration.
     */
    public final boolean hidePet;
    public final PaddingValues contentPadding;
    /**
     * Read several times during one composition: for title spacing, pet centre, minimum width, pet
     * width and form visibility.
     */
    public final MutableState isWideScreen;
    public final MutableState petFocused;
    public final MutableState welcomeTextState;
    public final FocusRequester bottomOffset;
    public final float contentWidth;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState rememberState;
    public final MutableState errorState;
    public final View petView;
    public final FocusManager petController;
    public final MutableIntState sizeSpec;
    public final MutableIntState offsetSpec;
    public final CoroutineScope motionHost;
    public final Pan3ApiClient apiClient;
    public final Function4 onLoginClick;
    public final FocusRequester keyboardOffset;
    public final float basePetWidth;
    public final MutableState loadingState;

    public LoginFormPetScreen(
            boolean isCompact,
            boolean hidePet,
            PaddingValues contentPadding,
            MutableState isWideScreen,
            MutableState petFocused,
            MutableState welcomeTextState,
            FocusRequester bottomOffset,
            float contentWidth,
            MutableState emailState,
            MutableState passwordState,
            MutableState rememberState,
            MutableState errorState,
            View petView,
            FocusManager petController,
            MutableIntState sizeSpec,
            MutableIntState offsetSpec,
            CoroutineScope motionHost,
            Pan3ApiClient apiClient,
            Function4 onLoginClick,
            FocusRequester keyboardOffset,
            float basePetWidth,
            MutableState loadingState
    ) {
        this.isCompact = isCompact;
        this.hidePet = hidePet;
        this.contentPadding = contentPadding;
        this.isWideScreen = isWideScreen;
        this.petFocused = petFocused;
        this.welcomeTextState = welcomeTextState;
        this.bottomOffset = bottomOffset;
        this.contentWidth = contentWidth;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.rememberState = rememberState;
        this.errorState = errorState;
        this.petView = petView;
        this.petController = petController;
        this.sizeSpec = sizeSpec;
        this.offsetSpec = offsetSpec;
        this.motionHost = motionHost;
        this.apiClient = apiClient;
        this.onLoginClick = onLoginClick;
        this.keyboardOffset = keyboardOffset;
        this.basePetWidth = basePetWidth;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        scope.getClass();
        // Standard Compose skip test: the body is skipped only when the masked change bits equal
        // 18 and the composer is skipping. For example, changed = 16 with an unchanged scope gives
        // 16 | 2 = 18, which may skip. The same 16 with a changed scope gives 20, and 20 & 19 =
        // 16, so the body runs again.
        if (((((intValue & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | intValue : intValue) & 19) ^ 18) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Title and form width are capped at 520. For example, androidx.compose.foundation.layout.c.c(scope) of 400 gives 400, and
            // 900 gives 520.
            float coerceAtMost = Float.compare(androidx.compose.foundation.layout.c.c(scope), 520.0F) < 0 ? androidx.compose.foundation.layout.c.c(scope) : 520.0F;
            State state = this.isWideScreen;
            // The title's vertical position is titleOffset − 19. That is 77 in the wide layout and
            // 103 otherwise.
            float titleOffset = ((Boolean) state.getValue()).booleanValue() ? (float) 96 : (float) 122;
            // The wide layout pins the pet centre at 300. Otherwise the centre follows half of
            // androidx.compose.foundation.layout.c.b(scope), e.g. 800 gives 400.
            float petCenterY = ((Boolean) state.getValue()).booleanValue() ? 300.0f : androidx.compose.foundation.layout.c.b(scope) / 2.0f;
            // The form's top is this value minus 198 once animated. For example, the compact
            // target 488 gives 290.
            float keyboardOffsetTarget = this.isCompact ? (float) 488 : (float) 508;
            boolean hidePet = this.hidePet;
            // A zero duration when the pet is hidden makes animateDp jump directly to the new
            // target.
            int offsetDuration = hidePet ? 0 : 260;
            Easing motionScheme = EasingKt.getFastOutSlowInEasing();
            State keyboardOffsetState = AnimateAsState.animateDp(keyboardOffsetTarget, AnimationSpecKt.tween(offsetDuration, 0, motionScheme), "login-form-keyboard-offset", composer, 384, 8);
            float availableWidth = androidx.compose.foundation.layout.c.b(scope);
            // Starts as the available width and is raised to minWidth below if smaller.
            float dp = availableWidth;
            // Lower bound for the inner box: the larger of androidx.compose.foundation.layout.c.b(scope) and 720 (wide) or 560. For
            // example, androidx.compose.foundation.layout.c.b(scope) of 600 in the wide layout gives 720.
            float minWidth = ((Boolean) state.getValue()).booleanValue() ? (float) 720 : (float) 560;
            if (dp < minWidth) {
                dp = minWidth;
            }
            // The pet width moves between 260 (wide) and 286 (narrow) over 360 ms, or instantly
            // when the pet is hidden.
            State petWidthState = AnimateAsState.animateFloat(((Boolean) state.getValue()).booleanValue() ? 260.0f : 286.0f, AnimationSpecKt.tween(hidePet ? 0 : 360, 0, motionScheme), "login-pet-width", composer, 3072, 20);
            // The height is derived from the animated width. For example, 260 gives about 303.1
            // and 286 about 333.4. It sets both the pet box height and its vertical centring.
            float size = (((Number) petWidthState.getValue()).floatValue() * 1.1658206f);
            // Compared with rememberedValue so each slide-offset function is created only on first
            // composition and reused afterwards.
            Object emptyMarker = Composer.Companion.getEmpty();
            ExitTransition exitTransition = null;
            EnterTransition enterTransition;
            // Each branch opens and closes its own replace group with a distinct key, so the slot
            // table stays consistent when hidePet changes between compositions.
            if (hidePet) {
                composer.startReplaceGroup(-1590374064);
                composer.endReplaceGroup();
                enterTransition = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(0, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            } else {
                // The visible case slides the form in over 360 ms, combined through plus with a
                // 280 ms fade-in.
                composer.startReplaceGroup(-1590318388);
                TweenSpec slideSpec = AnimationSpecKt.tween(360, 0, motionScheme);
                Object slideOffset = composer.rememberedValue();
                if (slideOffset == emptyMarker) {
                    // The function is remembered, so the same instance is passed to slideIn on
                    // later compositions.
                    slideOffset = new SlideOffsetFunction(21);
                    composer.updateRememberedValue(slideOffset);
                }
                enterTransition = EnterExitTransitionKt.slideIn(slideSpec, (Function1) slideOffset).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(280, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
                composer.endReplaceGroup();
            }
            if (hidePet) {
                composer.startReplaceGroup(-1590159761);
                composer.endReplaceGroup();
                exitTransition = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(0, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            } else {
                // The exit slides out over 240 ms and fades out over 180 ms, so the form becomes
                // fully transparent before the slide ends.
                composer.startReplaceGroup(-1590103775);
                TweenSpec slideOutSpec = AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing());
                Object slideOffset2 = composer.rememberedValue();
                if (slideOffset2 == emptyMarker) {
                    slideOffset2 = new SlideOffsetFunction(22);
                    composer.updateRememberedValue(slideOffset2);
                }
                exitTransition = EnterExitTransitionKt.slideOut(slideOutSpec, (Function1) slideOffset2).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
                composer.endReplaceGroup();
            }
            // The root box applies contentPadding and places its children from the top start.
            Modifier paddedModifier = PaddingKt.padding(androidx.compose.foundation.layout.d.c, this.contentPadding);
            Alignment topStart = Alignment.Companion.getTopStart();
            int crossfadeDuration = 0;
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Each of the three nested boxes emits a node the same way: start a reusable node,
            // create it on insert or reuse it otherwise, then set the measure policy, the
            // composition locals, the key hash and the modifier. The three endNode calls at the
            // end close them in reverse order: pet, then the inner box, then the root.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ha0.E(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ha0.E(composer, setLocalMap, rootLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when the node is new or when the remembered
            // hash differs, which avoids redundant updates on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rootKeyHash))) {
                CommonUtils2.setIndexedMark(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ha0.E(composer, setModifier, rootModifier);
            Modifier.Companion root = Modifier.Companion;
            // The inner box's modifier takes dp, the width floored at 720 (wide) or 560.
            Modifier columnModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.e(root, 1.0F), dp, 0.0F, 2);
            MeasurePolicy columnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setMeasurePolicy, columnPolicy);
            ha0.E(composer, setLocalMap, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                CommonUtils2.setIndexedMark(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ha0.E(composer, setModifier, columnNodeModifier);
            long titleSize = TextUnitKt.getSp(32);
            long titleLineHeight = TextUnitKt.getSp(38);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            // The title colour is taken from the current LocalColorScheme, so it follows theme
            // changes.
            long titleColor = ky.getO((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            Alignment topCenter = Alignment.Companion.getTopCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The title is aligned top-centre, limited to coerceAtMost, and given titleOffset − 19
            // as its vertical argument.
            Modifier titleModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.q(boxScope.align(root, topCenter), coerceAtMost), 0.0f, titleOffset - 19.0f, 1);
            oa3.b("欢迎使用胖3助手", titleModifier, titleColor, titleSize, titleWeight, null, 0L, r83.a(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 199686, 6, 129488);
            // The pet box's vertical argument is petCenterY − size / 2. For example, the wide
            // layout with a width of 260 gives 300 − 151.6 ≈ 148.4, which centres the box on 300.
            Modifier petModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.a.h(boxScope.align(root, topCenter), 0.0f, petCenterY - (size / 2.0f), 1), 1.0f), size);
            MeasurePolicy petPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int petKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap petLocals = composer.getCurrentCompositionLocalMap();
            Modifier petNodeModifier = ComposedModifierKt.materializeModifier(composer, petModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setMeasurePolicy, petPolicy);
            ha0.E(composer, setLocalMap, petLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(petKeyHash))) {
                CommonUtils2.setIndexedMark(petKeyHash, composer, petKeyHash, setKeyHash);
            }
            ha0.E(composer, setModifier, petNodeModifier);
            Boolean petFocusedValue = (Boolean) this.petFocused.getValue();
            // The crossfade takes 180 ms, or 0 when the pet is hidden.
            if (!hidePet) {
                crossfadeDuration = 180;
            }
            Modifier crossfadeModifier = androidx.compose.foundation.layout.d.n(root, ((Number) petWidthState.getValue()).floatValue(), size);
            // Crossfades between the two values of petFocused, using a linear tween and the shared
            // PET_CONTENT content. The box is sized from the animated pet width and the derived
            // height.
            CrossfadeKt.Crossfade(petFocusedValue, crossfadeModifier, (FiniteAnimationSpec) AnimationSpecKt.tween(crossfadeDuration, 0, EasingKt.getLinearEasing()), "login-pet-focus-crossfade", (Function3) FaqSource.PET_CONTENT, composer, 27648, 0);
            composer.endNode();
            // The form is visible only in the wide layout. Its vertical argument is the animated
            // keyboard offset minus 198, and its width is limited like the title's. The content
            // lambda is remembered under a fixed key, so the LoginFormContent holder is rebuilt
            // each time without replacing the lambda identity.
            AnimatedVisibilityKt.AnimatedVisibility(((Boolean) state.getValue()).booleanValue(), androidx.compose.foundation.layout.d.q(androidx.compose.foundation.layout.a.h(boxScope.align(root, topCenter), 0.0f, ((Dp) keyboardOffsetState.getValue()).getValue() - 198.0f, 1), coerceAtMost), enterTransition, exitTransition, null, (Function3) ComposableLambdaKt.rememberComposableLambda(421835262, true, new AnimatedBody(new LoginFormContent(this.welcomeTextState, this.bottomOffset, this.contentWidth, this.emailState, this.passwordState, this.rememberState, hidePet, this.errorState, this.petView, this.petController, this.sizeSpec, this.offsetSpec, this.motionHost, this.apiClient, this.onLoginClick, this.keyboardOffset, this.basePetWidth, this.petFocused, this.loadingState), 0), composer, 54), composer, 196608, 16);
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
