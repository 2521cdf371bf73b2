package unnamed;

import android.view.View;

import com.dream.pan3car.Pan3ApiClient;

/**
 * Login screen body: a padded root box holding the title, the pet box and the animated login form.
 * The fields are only read here or passed on to LoginFormContent.
 */
public final class LoginFormPetScreen implements ThreeArgAction {
    public final boolean isCompact;
    public final boolean hidePet;
    public final ContentPadding contentPadding;
    public final MutableObservableState isWideScreen;
    public final MutableObservableState petFocused;
    public final MutableObservableState welcomeTextState;
    public final FocusResult bottomOffset;
    public final float contentWidth;
    public final MutableObservableState emailState;
    public final MutableObservableState passwordState;
    public final MutableObservableState rememberState;
    public final MutableObservableState errorState;
    public final View petView;
    public final FocusRefresh petController;
    public final DeviceSession sizeSpec;
    public final DeviceSession offsetSpec;
    public final LaunchScope motionHost;
    public final Pan3ApiClient apiClient;
    public final ComposableLambda4 onLoginClick;
    public final FocusResult keyboardOffset;
    public final float basePetWidth;
    public final MutableObservableState loadingState;

    public LoginFormPetScreen(
            boolean isCompact,
            boolean hidePet,
            ContentPadding contentPadding,
            MutableObservableState isWideScreen,
            MutableObservableState petFocused,
            MutableObservableState welcomeTextState,
            FocusResult bottomOffset,
            float contentWidth,
            MutableObservableState emailState,
            MutableObservableState passwordState,
            MutableObservableState rememberState,
            MutableObservableState errorState,
            View petView,
            FocusRefresh petController,
            DeviceSession sizeSpec,
            DeviceSession offsetSpec,
            LaunchScope motionHost,
            Pan3ApiClient apiClient,
            ComposableLambda4 onLoginClick,
            FocusResult keyboardOffset,
            float basePetWidth,
            MutableObservableState loadingState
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
        androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        scope.getClass();
        // Skip check. If the caller has not classified the scope yet (bits of 6 clear), the
        // composer is asked whether it changed. When nothing is reported changed and the composer
        // is skipping, the whole body is reused.
        if (((((intValue & 6) == 0 ? (composer.changed(scope) ? 4 : 2) | intValue : intValue) & 19) ^ 18) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Title and form width are capped at 520. For example, scope.c() of 400 gives 400, and
            // 900 gives 520.
            float coerceAtMost = Float.compare(scope.c(), 520.0F) < 0 ? scope.c() : 520.0F;
            ObservableState state = this.isWideScreen;
            // The title is drawn at titleOffset - 19, so it sits at 77 in the wide layout and 103
            // otherwise.
            float titleOffset = ((Boolean) state.getValue()).booleanValue() ? (float) 96 : (float) 122;
            // The wide layout pins the pet centre at 300. Otherwise the centre follows half of
            // scope.b(), e.g. 800 gives 400.
            float petCenterY = ((Boolean) state.getValue()).booleanValue() ? (float) 300 : scope.b() / 2.0f;
            // The form top is placed at the animated offset minus 198, so it settles at 290 when
            // compact and 310 otherwise.
            float keyboardOffsetTarget = this.isCompact ? (float) 488 : (float) 508;
            boolean hidePet = this.hidePet;
            // hidePet turns every duration here into 0, so layout changes jump instead of
            // animating. The same applies to the pet width, the transitions and the crossfade.
            int offsetDuration = hidePet ? 0 : 260;
            EasingCurve motionScheme = EasingPresets.PRIMARY;
            ObservableState keyboardOffsetState = AnimationDefaults.animateDp(keyboardOffsetTarget, GenericTypes.tween(offsetDuration, 0, motionScheme, 2), "login-form-keyboard-offset", composer, 384, 8);
            float availableWidth = scope.b();
            DpValue dp = new DpValue(availableWidth);
            // Lower bound for the inner box: the larger of scope.b() and 720 (wide) or 560. For
            // example, scope.b() of 600 in the wide layout gives 720.
            float minWidth = ((Boolean) state.getValue()).booleanValue() ? (float) 720 : (float) 560;
            DpValue dp2 = new DpValue(minWidth);
            if (dp.compareTo(dp2) < 0) {
                dp = dp2;
            }
            ObservableState petWidthState = AnimationDefaults.animateFloat(((Boolean) state.getValue()).booleanValue() ? (float) 260 : (float) 286, GenericTypes.tween(hidePet ? 0 : 360, 0, motionScheme, 2), "login-pet-width", composer, 3072, 20);
            // Pet box size derived from the animated pet width: 286 gives about 333.4, and 260
            // about 303.1.
            float size = (((Number) petWidthState.getValue()).floatValue() * 1.1658206f);
            EmptyMarker emptyMarker = ComposerEmpty.INSTANCE;
            ExitTransitionSpec exitTransition = null;
            EnterTransitionSpec enterTransition;
            if (hidePet) {
                // Each branch opens and closes its own replace group with a distinct key. This
                // keeps the slot table aligned when hidePet flips between compositions.
                composer.startReplaceGroup(-1590374064);
                composer.endGroup(false);
                // A zero-length fade, so with hidePet the form appears instantly.
                enterTransition = AnimationSpecs.fadeIn(GenericTypes.tween(0, 0, null, 6), 2);
            } else {
                composer.startReplaceGroup(-1590318388);
                TweenAnimSpec slideSpec = GenericTypes.tween(360, 0, motionScheme, 2);
                // The offset lambda is created only on first composition of this group and
                // remembered after that. The transition therefore gets the same instance on every
                // recomposition.
                Object slideOffset = composer.rememberedValue();
                if (slideOffset == emptyMarker) {
                    slideOffset = new SlideOffsetLambda(21);
                    composer.updateRememberedValue(slideOffset);
                }
                enterTransition = AnimationSpecs.slideIn(slideSpec, (Lambda1) slideOffset).plus(AnimationSpecs.fadeIn(GenericTypes.tween(280, 0, null, 6), 2));
                composer.endGroup(false);
            }
            if (hidePet) {
                composer.startReplaceGroup(-1590159761);
                composer.endGroup(false);
                exitTransition = AnimationSpecs.fadeOut(GenericTypes.tween(0, 0, null, 6), 2);
            } else {
                composer.startReplaceGroup(-1590103775);
                TweenAnimSpec slideOutSpec = GenericTypes.tween(240, 0, null, 6);
                Object slideOffset2 = composer.rememberedValue();
                if (slideOffset2 == emptyMarker) {
                    slideOffset2 = new SlideOffsetLambda(22);
                    composer.updateRememberedValue(slideOffset2);
                }
                exitTransition = AnimationSpecs.slideOut(slideOutSpec, (Lambda1) slideOffset2).plus(AnimationSpecs.fadeOut(GenericTypes.tween(180, 0, null, 6), 2));
                composer.endGroup(false);
            }
            UiModifier paddedModifier = SwitchCard.padding(androidx.compose.foundation.layout.d.c, this.contentPadding);
            BoxAlignment topStart = Alignments.TOP_START;
            int crossfadeDuration = 0;
            LayoutMeasurePolicy rootPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int rootKeyHash = composer.compoundKeyHash;
            LocalValueMap rootLocals = composer.currentLocalMap();
            UiModifier rootModifier = ClampUtil.materializeModifier(composer, paddedModifier);
            NodeConstructor constructor = ComposeNodeFns.CONSTRUCTOR;
            // Node pattern: create the node when inserting, reuse it otherwise. Then apply policy,
            // locals, key hash and modifier, in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFns.SET_MEASURE_POLICY;
            BaseNode.update(composer, setMeasurePolicy, rootPolicy);
            NodeSetter setLocalMap = ComposeNodeFns.SET_LOCAL_MAP;
            BaseNode.update(composer, setLocalMap, rootLocals);
            NodeSetter setKeyHash = ComposeNodeFns.SET_KEY_HASH;
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids a redundant node update.
            if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), Integer.valueOf(rootKeyHash))) {
                StringConcat.applyKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFns.SET_MODIFIER;
            BaseNode.update(composer, setModifier, rootModifier);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // Inner box fills the full width, with dp as the bound computed above.
            UiModifier columnModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.e(root, 1.0F), dp.value, 0.0F, 2);
            LayoutMeasurePolicy columnPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValueMap columnLocals = composer.currentLocalMap();
            UiModifier columnNodeModifier = ClampUtil.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseNode.update(composer, setMeasurePolicy, columnPolicy);
            BaseNode.update(composer, setLocalMap, columnLocals);
            if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                StringConcat.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            BaseNode.update(composer, setModifier, columnNodeModifier);
            long titleSize = CommonUtils.toSp(32);
            long titleLineHeight = CommonUtils.toSp(38);
            ButtonStyles titleWeight = ButtonStyles.BOLD;
            long titleColor = ((TextStyleValue) composer.consume(ColorSchemeLocals.LOCAL_SCHEME)).textColor;
            BoxAlignment topCenter = Alignments.TOP_CENTER;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // Title is centred, width-capped and pushed down by titleOffset - 19.
            UiModifier titleModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.q(boxScope.a(root, topCenter), coerceAtMost), 0.0f, titleOffset - (float) 19, 1);
            TextViews.text("欢迎使用胖3助手", titleModifier, titleColor, titleSize, titleWeight, null, 0L, new TextAlignValue(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 199686, 6, 129488);
            // Top edge is petCenterY - size/2, so the box centre lands on petCenterY. For example,
            // 300 - 303.1/2 ≈ 148.4.
            UiModifier petModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.a.h(boxScope.a(root, topCenter), 0.0f, petCenterY - (size / 2.0f), 1), 1.0f), size);
            LayoutMeasurePolicy petPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
            int petKeyHash = composer.compoundKeyHash;
            LocalValueMap petLocals = composer.currentLocalMap();
            UiModifier petNodeModifier = ClampUtil.materializeModifier(composer, petModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseNode.update(composer, setMeasurePolicy, petPolicy);
            BaseNode.update(composer, setLocalMap, petLocals);
            if (composer.inserting || !ObjectEquality.areEqual(composer.rememberedValue(), Integer.valueOf(petKeyHash))) {
                StringConcat.applyKeyHash(petKeyHash, composer, petKeyHash, setKeyHash);
            }
            BaseNode.update(composer, setModifier, petNodeModifier);
            Boolean petFocusedValue = (Boolean) this.petFocused.getValue();
            if (!hidePet) {
                // Pet focus crossfade lasts 180 ms. It stays 0 when hidePet is set.
                crossfadeDuration = 180;
            }
            UiModifier crossfadeModifier = androidx.compose.foundation.layout.d.n(root, ((Number) petWidthState.getValue()).floatValue(), size);
            ColorUtils.crossfade(petFocusedValue, crossfadeModifier, GenericTypes.tween(crossfadeDuration, 0, CrossfadeEasing.INSTANCE, 2), "login-pet-focus-crossfade", FaqSource.PET_CONTENT, composer, 27648, 0);
            // Closes the pet box opened at 195.
            composer.endGroup(true);
            // Form visibility follows isWideScreen. Its top follows the animated keyboard offset
            // minus 198, and its width uses the same 520 cap as the title.
            androidx.compose.animation.a.d((Boolean) state.getValue(), androidx.compose.foundation.layout.d.q(androidx.compose.foundation.layout.a.h(boxScope.a(root, topCenter), 0.0f, ((DpValue) keyboardOffsetState.getValue()).value - ((float) 198), 1), coerceAtMost), enterTransition, exitTransition, null, PlateSource.composableLambda(421835262, new LoginFormContent(this.welcomeTextState, this.bottomOffset, this.contentWidth, this.emailState, this.passwordState, this.rememberState, hidePet, this.errorState, this.petView, this.petController, this.sizeSpec, this.offsetSpec, this.motionHost, this.apiClient, this.onLoginClick, this.keyboardOffset, this.basePetWidth, this.petFocused, this.loadingState), composer), composer, 196608, 16);
            // These two closes match the inner box (170) and root box (148). They must stay paired
            // with those starts.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return UnitResult.INSTANCE;
    }
}
