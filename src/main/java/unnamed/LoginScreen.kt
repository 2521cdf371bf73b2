package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import com.dream.pan3car.AuthPayloadDTO
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository

/**
 * The login page ("欢迎使用胖3助手"): the pet and the account form of LoginFormPetScreen, filled with
 * the last account used. A successful login stores the session in the repository.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
@Composable
fun LoginScreen(repository: Pan3Repository, apiClient: Pan3ApiClient) {
    val scope = rememberCoroutineScope()
    val view = LocalView.current
    val focusManager = LocalFocusManager.current
    val animationsOff = isAuthExpiredScheme(currentComposer)
    // The form slides in once the page is shown; until then the pet sits large in the middle.
    val formShown = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(Unit) { formShown.value = true }
    val passwordVisible = remember { mutableStateOf<Any?>(false) }
    val loading = remember { mutableStateOf<Any?>(false) }
    val accountField = remember { FocusRequester() }
    val passwordField = remember { FocusRequester() }
    val account = remember { mutableStateOf<Any?>(repository.loginAccountState.value) }
    val focusedField = remember { mutableStateOf<Any?>(null) }
    val password = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val successCount = remember { mutableIntStateOf(0) }
    val failureCount = remember { mutableIntStateOf(0) }
    val helpVisible = remember { mutableStateOf<Any?>(false) }
    val onLoggedIn: suspend (String, String, AuthPayloadDTO) -> Unit = { user, secret, payload ->
        repository.applyLogin(user, secret, payload)
    }
    val padding = WindowInsets.safeDrawing.asPaddingValues()
    val keyboardOpen = WindowInsets.isImeVisible
    BoxWithConstraints(Modifier.fillMaxSize()) {
        LoginFormPetScreen(
            keyboardOpen, animationsOff, padding, formShown, passwordVisible, loading, accountField, 0f, account, focusedField,
            error, password, view, focusManager, successCount, failureCount, scope, apiClient,
            onLoggedIn as Function4<Any?, Any?, Any?, Any?, Any?>, passwordField, 0f, helpVisible,
        ).invoke(this, currentComposer, 0)
    }
    if (helpVisible.value == true) {
        LoginHelpDialog({ helpVisible.value = false }, { helpVisible.value = false })
    }
}
