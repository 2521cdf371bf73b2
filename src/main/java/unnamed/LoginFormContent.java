package unnamed;

import android.view.View;

import com.dream.pan3car.Pan3ApiClient;

/**
 * Login form column: account field, password field, help button, error row and login button, in
 * that order.
 */
public final class LoginFormContent implements mx0 {
    public final bx1 accountTypeState;
    public final ou0 accountField;
    public final vu0 onVisibilityToggle;
    public final float cornerRadius;
    public final vu0 focusRequester;
    public final float iconSize;
    public final bx1 visibleState;
    public final i72 onRegister;
    public final bx1 passwordInput;
    public final bx1 loginEnabled;
    public final bx1 accountState;
    public final boolean enabled;
    public final ox0 onPasswordChange;
    public final bx1 passwordState;
    public final bx1 passwordVisible;
    public final View view;
    public final Pan3ApiClient apiClient;
    public final m50 scope;
    public final i72 onLogin;

    /**
     * Parameter order differs from field order; for example, visible is stored as visibleState and
     * password as passwordState.
     */
    public LoginFormContent(bx1 visible, vu0 focusRequester, float cornerRadius, bx1 account, bx1 accountType, bx1 password, boolean enabled, bx1 passwordInput, View view, ou0 accountField, i72 onLogin, i72 onRegister, m50 scope, Pan3ApiClient apiClient, ox0 onPasswordChange, vu0 onVisibilityToggle, float iconSize, bx1 passwordVisible, bx1 loginEnabled) {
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

    @Override
    public final Object j(Object composer, Object intValue) {
        r10 composer2 = (r10) composer;
        // When the low two bits of intValue equal 2 and composer2.E() is true, only composer2.T()
        // runs and nothing is emitted.
        if ((((Integer) intValue).intValue() & 3) == 2 && composer2.E()) {
            composer2.T();
        } else {
            gv1 baseModifier = gv1.a;
            jv1 paddedModifier = androidx.compose.foundation.layout.a.j(baseModifier, 22.0F);
            wy columnMeasurePolicy = uy.a(new oj(18.0F), vh2.n, composer2, 6);
            int currentCompositeKeyHash = composer2.P;
            h92 localMap = composer2.n();
            jv1 modifier = d24.s0(composer2, paddedModifier);
            g10.m0.getClass();
            b20 constructor = f10.b;
            // Opens the column node, creating it with constructor when composer2.O is true and
            // calling l0() otherwise. It is closed by composer2.r(true) at the end.
            composer2.d0();
            if (composer2.O) {
                composer2.m(constructor);
            } else {
                composer2.l0();
            }
            ad measurePolicySetter = f10.e;
            ha0.E(composer2, measurePolicySetter, columnMeasurePolicy);
            ad localMapSetter = f10.d;
            ha0.E(composer2, localMapSetter, localMap);
            ad keyHashSetter = f10.f;
            // The key-hash setter runs only when inserting or when the stored value differs from
            // currentCompositeKeyHash.
            if (composer2.O || !xa1.h(composer2.O(), currentCompositeKeyHash)) {
                z32.t(currentCompositeKeyHash, composer2, currentCompositeKeyHash, keyHashSetter);
            }
            ad modifierSetter = f10.c;
            ha0.E(composer2, modifierSetter, modifier);

            // Account field
            bx1 accountState = this.accountState;
            String accountText = (String) accountState.getValue();
            b81 accountIcon = v8.R();
            SfSymbolIcon accountSymbol = SfSymbolIcon.PersonCropCircleFill;
            wf1 accountKeyboardOptions = new wf1(3, 6, 115);
            bx1 visibleState = this.visibleState;
            boolean visibleChanged = composer2.g(visibleState);
            Object accountImeAction = composer2.O();
            vu0 onVisibilityToggle = this.onVisibilityToggle;
            cx empty = j10.a;
            // Each callback is rebuilt only when a state it captures changed or nothing is stored
            // yet (slot equals j10.a). Otherwise the stored instance is reused.
            if (visibleChanged || accountImeAction == empty) {
                accountImeAction = new ObservePressLambda(16, onVisibilityToggle, visibleState);
                composer2.i0(accountImeAction);
            }
            vf1 options = new vf1(null, (kx0) accountImeAction, 59);
            jv1 accountFocusModifier = androidx.compose.ui.focus.a.a(this.focusRequester);
            float cornerRadius = this.cornerRadius;
            boolean cornerRadiusChanged = composer2.d(cornerRadius);
            Object accountLayerBlock = composer2.O();
            if (cornerRadiusChanged || accountLayerBlock == empty) {
                accountLayerBlock = new LayerBlockLambda(2, cornerRadius);
                composer2.i0(accountLayerBlock);
            }
            jv1 accountModifier = androidx.compose.ui.graphics.a.a(accountFocusModifier, (kx0) accountLayerBlock);
            bx1 accountTypeState = this.accountTypeState;
            // True only when accountTypeState holds exactly "account"; the password field checks
            // "password", so at most one of the two is set.
            boolean accountFocused = xa1.h((String) accountTypeState.getValue(), "account");
            // Both fields lock while visibleState is true; the same state is the login button's
            // loading flag.
            boolean accountEditable = !(Boolean) visibleState.getValue();
            // "|" runs every g/i check even after one returns true; "||" would skip the later
            // calls.
            boolean accountChangeDirty = composer2.g(accountState) | composer2.g(accountTypeState);
            bx1 passwordState = this.passwordState;
            boolean accountChangeDirty2 = accountChangeDirty | composer2.g(passwordState);
            Object accountChange = composer2.O();
            if (accountChangeDirty2 || accountChange == empty) {
                accountChange = new FieldChangeLambda(accountState, accountTypeState, passwordState, 0);
                composer2.i0(accountChange);
            }
            kx0 onAccountChange = (kx0) accountChange;
            boolean enabled = this.enabled;
            WhitePoints.inputField("\u8d26\u53f7", accountText, onAccountChange, "\u8bf7\u8f93\u5165\u8d26\u53f7", accountIcon, accountSymbol, accountKeyboardOptions, accountModifier, options, false, accountFocused, accountEditable, enabled,
                    null, composer2, 1772550, 8704);

            // Password field
            bx1 passwordInput = this.passwordInput;
            String passwordText = (String) passwordInput.getValue();
            b81 passwordIcon = su2.p();
            SfSymbolIcon lockSymbol = SfSymbolIcon.LockFill;
            wf1 passwordKeyboardOptions = new wf1(7, 2, 115);
            boolean imeDirty = composer2.g(visibleState) | composer2.g(accountState) | composer2.g(passwordInput);
            View view = this.view;
            boolean imeDirty2 = imeDirty | composer2.i(view);
            ou0 accountField = this.accountField;
            boolean imeDirty3 = imeDirty2 | composer2.i(accountField) | composer2.g(accountTypeState) | composer2.g(passwordState);
            i72 onLogin = this.onLogin;
            boolean imeDirty4 = imeDirty3 | composer2.g(onLogin);
            i72 onRegister = this.onRegister;
            boolean imeDirty5 = imeDirty4 | composer2.g(onRegister);
            m50 scope = this.scope;
            boolean imeDirty6 = imeDirty5 | composer2.i(scope);
            Pan3ApiClient apiClient = this.apiClient;
            boolean imeDirty7 = imeDirty6 | composer2.i(apiClient);
            ox0 onPasswordChange = this.onPasswordChange;
            boolean imeDirty8 = imeDirty7 | composer2.i(onPasswordChange);
            Object passwordImeAction = composer2.O();
            if (imeDirty8 || passwordImeAction == empty) {
                // Every value this action captures is also in imeDirty. A new capture must be
                // added to the check, or the cached action keeps the old value.
                passwordImeAction = new LoginImeAction(scope, accountField, onPasswordChange, visibleState, accountState, passwordInput, accountTypeState, passwordState, onLogin, onRegister, view, apiClient);
                composer2.i0(passwordImeAction);
            }
            vf1 tracker = new vf1((kx0) passwordImeAction, null, 61);
            // The password field is attached to onVisibilityToggle, the same object the account
            // field's IME action receives.
            jv1 passwordFocusModifier = androidx.compose.ui.focus.a.a(onVisibilityToggle);
            float iconSize = this.iconSize;
            boolean iconSizeChanged = composer2.d(iconSize);
            Object passwordLayerBlock = composer2.O();
            if (iconSizeChanged || passwordLayerBlock == empty) {
                passwordLayerBlock = new LayerBlockLambda(3, iconSize);
                composer2.i0(passwordLayerBlock);
            }
            jv1 passwordModifier = androidx.compose.ui.graphics.a.a(passwordFocusModifier, (kx0) passwordLayerBlock);
            boolean passwordFocused = xa1.h((String) accountTypeState.getValue(), "password");
            boolean passwordEditable = !(Boolean) visibleState.getValue();
            boolean passwordChangeDirty = composer2.g(passwordInput) | composer2.g(accountTypeState) | composer2.g(passwordState);
            Object passwordChange = composer2.O();
            if (passwordChangeDirty || passwordChange == empty) {
                passwordChange = new FieldChangeLambda(passwordInput, accountTypeState, passwordState, 1);
                composer2.i0(passwordChange);
            }
            kx0 onPasswordInputChange = (kx0) passwordChange;
            bx1 passwordVisible = this.passwordVisible;
            boolean passwordVisibleChanged = composer2.g(passwordVisible);
            Object visibilityToggle = composer2.O();
            if (passwordVisibleChanged || visibilityToggle == empty) {
                // Rebuilt only when passwordVisible changes.
                visibilityToggle = new FieldUpdater(passwordVisible, 25);
                composer2.i0(visibilityToggle);
            }
            WhitePoints.inputField("\u5bc6\u7801", passwordText, onPasswordInputChange, "\u8bf7\u8f93\u5165\u5bc6\u7801", passwordIcon, lockSymbol, passwordKeyboardOptions, passwordModifier, tracker, true, passwordFocused, passwordEditable,
                    enabled, (kx0) visibilityToggle, composer2, 807078918, 0);

            // Help button
            boolean helpDirty = composer2.i(accountField);
            bx1 loginEnabled = this.loginEnabled;
            boolean helpDirty2 = helpDirty | composer2.g(loginEnabled);
            Object helpAction = composer2.O();
            if (helpDirty2 || helpAction == empty) {
                // Captures accountField and loginEnabled, so both are in the dirty check above.
                helpAction = new TaskRunner(24, accountField, loginEnabled);
                composer2.i0(helpAction);
            }
            ButtonsKt.iosBorderlessButton("\u8d26\u53f7\u5bc6\u7801\u662f\u4ec0\u4e48\uff1f", (ix0) helpAction,
                    androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.e(baseModifier, 1.0F), 48.0F,
                    0.0F, 2), false, 0L, composer2, 390, 56);

            // Error message row
            jv1 rowModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(baseModifier, 1.0F), 22.0F);
            kn verticalAlignment = vh2.l;
            fr2 rowMeasurePolicy = er2.a(qj.a, verticalAlignment, composer2, 48);
            int rowKeyHash = composer2.P;
            h92 rowLocalMap = composer2.n();
            jv1 rowMaterialized = d24.s0(composer2, rowModifier);
            // Opens the error row with the same constructor and setters as the column;
            // composer2.r(true) closes it below.
            composer2.d0();
            if (composer2.O) {
                composer2.m(constructor);
            } else {
                composer2.l0();
            }
            ha0.E(composer2, measurePolicySetter, rowMeasurePolicy);
            ha0.E(composer2, localMapSetter, rowLocalMap);
            if (composer2.O || !xa1.h(composer2.O(), rowKeyHash)) {
                z32.t(rowKeyHash, composer2, rowKeyHash, keyHashSetter);
            }
            ha0.E(composer2, modifierSetter, rowMaterialized);
            // Shows the row while passwordState holds a non-null string. Both transitions use 0
            // while enabled, otherwise 180 on enter and 120 on exit.
            androidx.compose.animation.a.c((String) passwordState.getValue() != null, null,
                    sp0.b(so.c0(enabled ? 0 : 180, 0, null, 6), 2), sp0.c(so.c0(enabled ? 0 : 120, 0, null, 6), 2), null,
                    ay3.U(37108499, new SliderLambda(passwordState, 4), composer2), composer2, 1572870);
            // Closes the row; the last r(true) closes the column, so these calls must stay paired
            // with their openings.
            composer2.r(true);

            // Login button
            boolean loading = (Boolean) visibleState.getValue();
            // Lists the same twelve captures as LoginClickAction; keep the two lists in step.
            boolean loginDirty = composer2.g(accountState) | composer2.g(passwordInput) | composer2.i(view) | composer2.i(accountField)
                    | composer2.g(accountTypeState) | composer2.g(passwordState) | composer2.g(onLogin) | composer2.g(onRegister)
                    | composer2.g(visibleState) | composer2.i(scope) | composer2.i(apiClient) | composer2.i(onPasswordChange);
            Object loginAction = composer2.O();
            if (loginDirty || loginAction == empty) {
                loginAction = new LoginClickAction(scope, accountField, onPasswordChange, accountState, passwordInput, accountTypeState, passwordState, visibleState, onLogin, onRegister, view, apiClient);
                composer2.i0(loginAction);
            }
            AppHelpers.loadingPill("\u767b\u5f55\u80d63", loading, true, (ix0) loginAction, composer2, 390, 0);
            composer2.r(true);
        }
        return ak3.a;
    }
}
