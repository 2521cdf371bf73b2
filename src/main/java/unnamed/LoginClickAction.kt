package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.dream.pan3car.AuthPayloadDTO
import com.dream.pan3car.Pan3ApiClient
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The login button of the login form. */
class LoginClickAction(
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val onLoggedIn: suspend (String, String, AuthPayloadDTO) -> Unit,
    private val account: MutableState<Any?>,
    private val password: MutableState<Any?>,
    private val focusedField: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val successCount: MutableIntState,
    private val failureCount: MutableIntState,
    private val view: View,
    private val apiClient: Pan3ApiClient,
) : ix0 {
    override fun a(): Any {
        submitLogin(scope, focusManager, onLoggedIn, account, password, focusedField, error, loading, successCount, failureCount, view, apiClient)
        return Unit
    }
}

/** The keyboard's Done on the password field: the same login as the button. */
class LoginImeAction(
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val onLoggedIn: suspend (String, String, AuthPayloadDTO) -> Unit,
    private val loading: MutableState<Any?>,
    private val account: MutableState<Any?>,
    private val password: MutableState<Any?>,
    private val focusedField: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val successCount: MutableIntState,
    private val failureCount: MutableIntState,
    private val view: View,
    private val apiClient: Pan3ApiClient,
) : kx0 {
    override fun f(p1: Any?): Any {
        submitLogin(scope, focusManager, onLoggedIn, account, password, focusedField, error, loading, successCount, failureCount, view, apiClient)
        return Unit
    }
}

/**
 * Checks the input, then logs in with the owner account; onLoggedIn stores the session. Errors show
 * under the form, and the success and failure counts let the pet react.
 */
private fun submitLogin(
    scope: CoroutineScope,
    focusManager: FocusManager,
    onLoggedIn: suspend (String, String, AuthPayloadDTO) -> Unit,
    account: MutableState<Any?>,
    password: MutableState<Any?>,
    focusedField: MutableState<Any?>,
    error: MutableState<Any?>,
    loading: MutableState<Any?>,
    successCount: MutableIntState,
    failureCount: MutableIntState,
    view: View,
    apiClient: Pan3ApiClient,
) {
    if (loading.value == true) return
    val accountText = (account.value as String).trim()
    val passwordText = password.value as String
    if (accountText.isEmpty() || passwordText.isEmpty()) {
        error.value = if (accountText.isEmpty()) "请输入账号" else "请输入密码"
        failureCount.intValue++
        return
    }
    focusManager.clearFocus(false)
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    focusedField.value = null
    error.value = null
    loading.value = true
    scope.launch {
        try {
            onLoggedIn(accountText, passwordText, apiClient.login(accountText, passwordText))
            successCount.intValue++
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = e.localizedMessage ?: "登录失败，请稍后重试"
            failureCount.intValue++
        } finally {
            loading.value = false
        }
    }
}
