/*
 * Composes a login form as a padded column holding an account field, a password field, a help
 * button, a row whose content fades in while passwordState is non-null, and a loading login
 * button. The form's values and flags live in MutableState and MutableIntState holders supplied by
 * the caller. j reads them to build the UI and wraps them in the callback lambdas that the fields
 * and buttons invoke. Each callback is cached in the composer's remembered slots and rebuilt only
 * when a captured value reports a change, so the sequence of rememberedValue calls must be
 * identical on every pass. The row node sits inside the column node, and each startReusableNode is
 * matched by an endNode in nested order.
 */
package unnamed;

import android.view.View;

import com.dream.pan3car.Pan3ApiClient;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Every field is final, so a state change made by the form goes through the captured holders
 * rather than through this object.
 */
public final class LoginFormContent implements mx0 {
    /**
     * xa1.h matches its value against "account" and against "password" to compute each field's
     * flag argument. The same holder is captured by both field change lambdas and both login
     * lambdas.
     */
    public final MutableState accountTypeState;
    public final FocusManager accountField;
    public final FocusRequester onVisibilityToggle;
    public final float cornerRadius;
    public final FocusRequester focusRequester;
    public final float iconSize;
    /**
     * Acts as a busy flag. While it holds true, both fields get false for their editable argument
     * and loadingPill receives true.
     */
    public final MutableState visibleState;
    public final MutableIntState onRegister;
    public final MutableState passwordInput;
    /**
     * Captured only by the help button's TaskRunner, so it is the only value besides accountField
     * that rebuilds that action.
     */
    public final MutableState loginEnabled;
    public final MutableState accountState;
    public final boolean enabled;
    /**
     * Captured by both login lambdas. It is compared by identity through changedInstance, so
     * passing a new lambda instance rebuilds both callbacks.
     */
    public final Function4 onPasswordChange;
    public final MutableState passwordState;
    public final MutableState passwordVisible;
    public final View view;
    public final Pan3ApiClient apiClient;
    public final CoroutineScope scope;
    public final MutableIntState onLogin;

    /**
     * Parameter names do not match field names one to one: account goes to accountState, password
     * to passwordState, visible to visibleState. Callers must follow this parameter order, because
     * several parameters share a type and a swap would still compile.
     */
    public LoginFormContent(MutableState visible, FocusRequester focusRequester, float cornerRadius, MutableState account, MutableState accountType, MutableState password, boolean enabled, MutableState passwordInput, View view, FocusManager accountField, MutableIntState onLogin, MutableIntState onRegister, CoroutineScope scope, Pan3ApiClient apiClient, Function4 onPasswordChange, FocusRequester onVisibilityToggle, float iconSize, MutableState passwordVisible, MutableState loginEnabled) {
        this.visibleState = visible;
        this.focusRequester = focusRequester;
        this.cornerRadius = cornerRadius;
        this.accountState = account;
        this.accountTypeState = accountType;
        this.passwordState = password;
        this.enabled = enabled;
        this.passwordInput = passwordInput;
        this.view = view;
        this.accountField = accountField;
        this.onLogin = onLogin;
        this.onRegister = onRegister;
        this.scope = scope;
        this.apiClient = apiClient;
        this.onPasswordChange = onPasswordChange;
        this.onVisibilityToggle = onVisibilityToggle;
        this.iconSize = iconSize;
        this.passwordVisible = passwordVisible;
        this.loginEnabled = loginEnabled;
    }

    /**
     * Called by the composition with the active Composer and its change flags. It returns Unit on
     * both the skip path and the emit path.
     */
    @Override
    public final Object j(Object composer, Object intValue) {
        Composer composer2 = (Composer) composer;
        // When the low two bits of intValue equal 2 and composer2.getSkipping() is true, only composer2.skipToGroupEnd()
        // runs and nothing is emitted.
        if ((((Integer) intValue).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.j(baseModifier, 22.0F);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(oj.a(18.0F), Alignment.Companion.getStart(), composer2, 6);
            // The key hash, composition locals and materialized modifier are captured before the
            // node is opened, because they are then written into that node.
            int currentCompositeKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
            g10.m0.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the column node, creating it with constructor when composer2.getInserting() is true and
            // calling useNode() otherwise. It is closed by composer2.endNode() at the end.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // These four setters are fetched once and reused for the row node further down, so
            // both nodes are configured through the same ComposeUiNode setters.
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ha0.E(composer2, measurePolicySetter, columnMeasurePolicy);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ha0.E(composer2, localMapSetter, localMap);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // z32.t runs only when inserting or when the slot's remembered value differs from
            // currentCompositeKeyHash. An unchanged hash on recomposition causes no write.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                z32.t(currentCompositeKeyHash, composer2, currentCompositeKeyHash, keyHashSetter);
            }
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ha0.E(composer2, modifierSetter, modifier);

            // Account field
            MutableState accountState = this.accountState;
            // Reading the value during composition means any write to accountState recomposes this
            // form.
            String accountText = (String) accountState.getValue();
            ImageVector accountIcon = PersonKt.getPerson(Icons.Filled.INSTANCE);
            SfSymbolIcon accountSymbol = SfSymbolIcon.PersonCropCircleFill;
            KeyboardOptions accountKeyboardOptions = wf1.a(3, 6);
            MutableState visibleState = this.visibleState;
            boolean visibleChanged = composer2.changed(visibleState);
            Object accountImeAction = composer2.rememberedValue();
            FocusRequester onVisibilityToggle = this.onVisibilityToggle;
            Object empty = Composer.Companion.getEmpty();
            // Each callback is rebuilt only when a state it captures changed or nothing is stored
            // yet (slot equals Composer.Companion.getEmpty()). Otherwise the stored instance is reused.
            if (visibleChanged || accountImeAction == empty) {
                // The lambda captures onVisibilityToggle and visibleState, but only a change of
                // visibleState, or an empty slot, builds a new one.
                accountImeAction = new ObservePressLambda(16, onVisibilityToggle, visibleState);
                composer2.updateRememberedValue(accountImeAction);
            }
            // The account action goes in the third KeyboardActions slot, while the password
            // field's action goes in the second.
            KeyboardActions options = new KeyboardActions(null, null, (Function1) accountImeAction, null, null, null);
            // The account field registers this.focusRequester. The password field registers
            // onVisibilityToggle, the same requester that the account field's IME lambda captures.
            Modifier accountFocusModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.focusRequester);
            float cornerRadius = this.cornerRadius;
            boolean cornerRadiusChanged = composer2.changed(cornerRadius);
            Object accountLayerBlock = composer2.rememberedValue();
            if (cornerRadiusChanged || accountLayerBlock == empty) {
                // Variant 2 of LayerBlockLambda receives cornerRadius. The password field uses
                // variant 3 with iconSize, and each is rebuilt only when its float changes.
                accountLayerBlock = new LayerBlockLambda(2, cornerRadius);
                composer2.updateRememberedValue(accountLayerBlock);
            }
            Modifier accountModifier = GraphicsLayerModifierKt.graphicsLayer(accountFocusModifier, (Function1) accountLayerBlock);
            MutableState accountTypeState = this.accountTypeState;
            // The result is true only when xa1.h accepts the current accountTypeState value
            // against "account". The password field makes the same check against "password".
            boolean accountFocused = xa1.h((String) accountTypeState.getValue(), "account");
            // Both fields share this rule: they are editable only while visibleState holds false.
            boolean accountEditable = !(Boolean) visibleState.getValue();
            // "|" runs every changed check even after one returns true; "||" would skip the later
            // calls.
            boolean accountChangeDirty = composer2.changed(accountState) | composer2.changed(accountTypeState);
            MutableState passwordState = this.passwordState;
            boolean accountChangeDirty2 = accountChangeDirty | composer2.changed(passwordState);
            Object accountChange = composer2.rememberedValue();
            if (accountChangeDirty2 || accountChange == empty) {
                // FieldChangeLambda variant 0 wraps accountState. Variant 1 below wraps
                // passwordInput, and both also capture accountTypeState and passwordState, which
                // are part of their dirty checks.
                accountChange = new FieldChangeLambda(accountState, accountTypeState, passwordState, 0);
                composer2.updateRememberedValue(accountChange);
            }
            Function1 onAccountChange = (Function1) accountChange;
            boolean enabled = this.enabled;
            // The account field passes false and a null toggle, while the password field passes
            // true and a visibility toggle. The trailing integers are composer flags tied to this
            // exact argument list.
            WhitePoints.inputField("\u8d26\u53f7", accountText, onAccountChange, "\u8bf7\u8f93\u5165\u8d26\u53f7", accountIcon, accountSymbol, accountKeyboardOptions, accountModifier, options, false, accountFocused, accountEditable, enabled,
                    null, composer2, 1772550, 8704);

            // Password field
            MutableState passwordInput = this.passwordInput;
            String passwordText = (String) passwordInput.getValue();
            ImageVector passwordIcon = LockKt.getLock(Icons.Filled.INSTANCE);
            SfSymbolIcon lockSymbol = SfSymbolIcon.LockFill;
            KeyboardOptions passwordKeyboardOptions = wf1.a(7, 2);
            // The dirty checks here cover every one of the twelve values LoginImeAction captures,
            // so a change in any of them rebuilds the action. Missing one would leave a stale
            // capture.
            boolean imeDirty = composer2.changed(visibleState) | composer2.changed(accountState) | composer2.changed(passwordInput);
            View view = this.view;
            // changedInstance compares by reference and is used for plain objects such as View,
            // FocusManager, scope, client and lambda. changed is used for the state holders and
            // floats.
            boolean imeDirty2 = imeDirty | composer2.changedInstance(view);
            FocusManager accountField = this.accountField;
            boolean imeDirty3 = imeDirty2 | composer2.changedInstance(accountField) | composer2.changed(accountTypeState) | composer2.changed(passwordState);
            MutableIntState onLogin = this.onLogin;
            boolean imeDirty4 = imeDirty3 | composer2.changed(onLogin);
            MutableIntState onRegister = this.onRegister;
            boolean imeDirty5 = imeDirty4 | composer2.changed(onRegister);
            CoroutineScope scope = this.scope;
            boolean imeDirty6 = imeDirty5 | composer2.changedInstance(scope);
            Pan3ApiClient apiClient = this.apiClient;
            boolean imeDirty7 = imeDirty6 | composer2.changedInstance(apiClient);
            Function4 onPasswordChange = this.onPasswordChange;
            boolean imeDirty8 = imeDirty7 | composer2.changedInstance(onPasswordChange);
            Object passwordImeAction = composer2.rememberedValue();
            if (imeDirty8 || passwordImeAction == empty) {
                // Captures the same twelve values as LoginClickAction, but visibleState comes
                // fourth here and eighth there. The two argument orders are not interchangeable.
                passwordImeAction = new LoginImeAction(scope, accountField, onPasswordChange, visibleState, accountState, passwordInput, accountTypeState, passwordState, onLogin, onRegister, view, apiClient);
                composer2.updateRememberedValue(passwordImeAction);
            }
            // Unlike the account field, the password field's IME lambda fills the second
            // KeyboardActions slot.
            KeyboardActions tracker = new KeyboardActions(null, (Function1) passwordImeAction, null, null, null, null);
            Modifier passwordFocusModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, onVisibilityToggle);
            float iconSize = this.iconSize;
            boolean iconSizeChanged = composer2.changed(iconSize);
            Object passwordLayerBlock = composer2.rememberedValue();
            if (iconSizeChanged || passwordLayerBlock == empty) {
                passwordLayerBlock = new LayerBlockLambda(3, iconSize);
                composer2.updateRememberedValue(passwordLayerBlock);
            }
            Modifier passwordModifier = GraphicsLayerModifierKt.graphicsLayer(passwordFocusModifier, (Function1) passwordLayerBlock);
            // Same rule as the account field, matched against "password".
            boolean passwordFocused = xa1.h((String) accountTypeState.getValue(), "password");
            boolean passwordEditable = !(Boolean) visibleState.getValue();
            boolean passwordChangeDirty = composer2.changed(passwordInput) | composer2.changed(accountTypeState) | composer2.changed(passwordState);
            Object passwordChange = composer2.rememberedValue();
            if (passwordChangeDirty || passwordChange == empty) {
                passwordChange = new FieldChangeLambda(passwordInput, accountTypeState, passwordState, 1);
                composer2.updateRememberedValue(passwordChange);
            }
            Function1 onPasswordInputChange = (Function1) passwordChange;
            MutableState passwordVisible = this.passwordVisible;
            boolean passwordVisibleChanged = composer2.changed(passwordVisible);
            Object visibilityToggle = composer2.rememberedValue();
            if (passwordVisibleChanged || visibilityToggle == empty) {
                // FieldUpdater variant 25 wraps passwordVisible and becomes the password field's
                // toggle callback. It is rebuilt only when passwordVisible reports a change.
                visibilityToggle = new FieldUpdater(passwordVisible, 25);
                composer2.updateRememberedValue(visibilityToggle);
            }
            WhitePoints.inputField("\u5bc6\u7801", passwordText, onPasswordInputChange, "\u8bf7\u8f93\u5165\u5bc6\u7801", passwordIcon, lockSymbol, passwordKeyboardOptions, passwordModifier, tracker, true, passwordFocused, passwordEditable,
                    enabled, (Function1) visibilityToggle, composer2, 807078918, 0);

            // Help button
            boolean helpDirty = composer2.changedInstance(accountField);
            MutableState loginEnabled = this.loginEnabled;
            boolean helpDirty2 = helpDirty | composer2.changed(loginEnabled);
            Object helpAction = composer2.rememberedValue();
            if (helpDirty2 || helpAction == empty) {
                // TaskRunner variant 24 captures accountField and loginEnabled. It is rebuilt when
                // the FocusManager instance changes or loginEnabled reports a change.
                helpAction = new TaskRunner(24, accountField, loginEnabled);
                composer2.updateRememberedValue(helpAction);
            }
            HistoryScreenKt.iosBorderlessButton("\u8d26\u53f7\u5bc6\u7801\u662f\u4ec0\u4e48\uff1f", (ix0) helpAction,
                    androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.e(baseModifier, 1.0F), 48.0F,
                    0.0F, 2), false, 0L, composer2, 390, 56);

            // Error message row
            Modifier rowModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(baseModifier, 1.0F), 22.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
            int rowKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            // Opens the error row with the same constructor and setters as the column;
            // composer2.endNode() closes it below.
            composer2.startReusableNode();
            // The row is created with the constructor captured for the column, and the same four
            // setters are applied below.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ha0.E(composer2, measurePolicySetter, rowMeasurePolicy);
            ha0.E(composer2, localMapSetter, rowLocalMap);
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                z32.t(rowKeyHash, composer2, rowKeyHash, keyHashSetter);
            }
            ha0.E(composer2, modifierSetter, rowMaterialized);
            // Shows the row while passwordState holds a non-null string. Both transitions use 0
            // while enabled, otherwise 180 on enter and 120 on exit.
            // The flags mark only the content static.
            AnimatedVisibilityKt.AnimatedVisibility((String) passwordState.getValue() != null, null,
                    EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(enabled ? 0 : 180, 0, EasingKt.getFastOutSlowInEasing()), 0.0f), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(enabled ? 0 : 120, 0, EasingKt.getFastOutSlowInEasing()), 0.0f), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(37108499, true, new SliderLambda(passwordState, 4), composer2, 54), composer2, 196608, 18);
            // The row is closed before the login button is emitted, so the button becomes a child
            // of the column rather than of the row.
            composer2.endNode();

            // Login button
            boolean loading = (Boolean) visibleState.getValue();
            // Checks the same twelve captures as the IME action, so the two login callbacks always
            // rebuild together.
            boolean loginDirty = composer2.changed(accountState) | composer2.changed(passwordInput) | composer2.changedInstance(view) | composer2.changedInstance(accountField)
                    | composer2.changed(accountTypeState) | composer2.changed(passwordState) | composer2.changed(onLogin) | composer2.changed(onRegister)
                    | composer2.changed(visibleState) | composer2.changedInstance(scope) | composer2.changedInstance(apiClient) | composer2.changedInstance(onPasswordChange);
            Object loginAction = composer2.rememberedValue();
            if (loginDirty || loginAction == empty) {
                loginAction = new LoginClickAction(scope, accountField, onPasswordChange, accountState, passwordInput, accountTypeState, passwordState, visibleState, onLogin, onRegister, view, apiClient);
                composer2.updateRememberedValue(loginAction);
            }
            // Login can start from this button or from the password field's IME action. Each path
            // has its own cached lambda with the same captures.
            AppHelpers.loadingPill("\u767b\u5f55\u80d63", loading, true, (ix0) loginAction, composer2, 390, 0);
            // Closes the column opened by the first startReusableNode. Every emitted child,
            // including the row, must come before this call.
            composer2.endNode();
        }
        return Unit.INSTANCE;
    }
}
