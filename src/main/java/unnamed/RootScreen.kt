package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/**
 * The screen of one login state: a spinner while the stored session is restored, the login form,
 * or the tab shell once signed in.
 */
@Composable
fun RootScreen(state: LoginState, root: RootTransitionContent) {
    when (state) {
        LoginState.Restoring -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.semantics(properties = composableOf(DispatchFunction2(19))))
        }
        LoginState.Login -> LoginScreen(root.repository, root.apiClient)
        LoginState.Authenticated -> historyContent(
            root.repository,
            root.apiClient,
            root.chargeScheduleManager,
            root.vehicleControlRepository,
            root.maintenanceRequested && root.maintenanceVinMatches,
            { root.activity?.maintenanceRequested?.value = false },
            root.checkingUpdate.value as Boolean,
            root.cockpitAvailable,
            // 检查更新: NfcWriteAction 1 starts the manual check unless one runs.
            NfcWriteAction(root.scope, root.checkingUpdate, root.apiClient, root.versionInfo, root.updateInfoState, root.alertState) as () -> Unit,
            { root.repository.logout() },
            { ActivityOrientationAction(root.activity, root.cockpitAvailable, root.alertState).provide() },
            // The tab pages cast these two to kx0, the app's own Function1.
            kx0 { error ->
                handleSessionError(
                    root.repository, root.scope, root.reloginInProgress, root.alertState, root.updateInfoState, root.downloadJob,
                    root.downloadState, root.noticeState, error as Throwable,
                )
            } as (Throwable) -> Unit,
            // Notices that are Alerts (the profile pages') show in the alert dialog, the others as a notice.
            kx0 { message ->
                if (message is Alert) root.alertState.value = message else root.noticeState.value = message
                Unit
            } as (Any?) -> Unit,
            currentComposer,
            0,
        )
    }
}

/** The root transition: a short cross-fade, or none when system animations are off. */
class RootTransitionSpecLambda(private val animationsOff: Boolean) :
    (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform =
        if (animationsOff) {
            EnterTransition.None togetherWith ExitTransition.None
        } else {
            fadeIn(tween(220)) togetherWith fadeOut(tween(180))
        }
}
