/*
 * A composable lambda that paints the cockpit page's background from the current palette and lays
 * out its contents by the size it is given. invoke reads the palette through CockpitTheme and
 * opens a BoxWithConstraints with that background. It then hands the box's scope to
 * CockpitOverlay, together with every value the lambda was built with.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dream.pan3car.DrivingCockpitSnapshot

/** The cockpit's body: the page in the palette's background, laid out by CockpitOverlay from the space it gets. */
class CockpitBodyLambda(
    private val modifier: Modifier,
    private val selectedGear: GearPosition?,
    private val cockpitPanel: CockpitPanel,
    private val centerContentWeight: State<Any?>,
    private val showsTirePressure: Boolean,
    private val darkMode: Boolean,
    private val snapshot: DrivingCockpitSnapshot,
    private val settleState: SettleState,
    private val skipEntrance: Boolean,
    private val detailEntranceProgress: State<Any?>,
    private val expanded: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        val palette = CockpitTheme.currentPalette(composer)
        // palette.background holds a packed colour as a Long; toULong reinterprets its bits for
        // the Color constructor without changing them.
        BoxWithConstraints(modifier.background(Color(palette.background.toULong()))) {
            CockpitOverlay(palette, selectedGear, cockpitPanel, centerContentWeight, showsTirePressure, darkMode, snapshot, settleState,
                skipEntrance, detailEntranceProgress, expanded).invoke(androidx.compose.foundation.layout.c(this), currentComposer, 0)
        }
    }
}
