package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dream.pan3car.DrivingCockpitNavigationLane
import com.dream.pan3car.DrivingCockpitNavigationSnapshot
import com.dream.pan3car.DrivingCockpitNavigationTrafficLight

/**
 * The navigation card's body (case 1): the road name, then the lanes, then a row of traffic lights, speed camera and
 * speed limit; each part only when the snapshot has it.
 */
class SnapshotContentLambda(private val snapshot: DrivingCockpitNavigationSnapshot, private val case: Int) :
    (BoxScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = runComposable(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            snapshot.roadName?.let { NavigationRenderer.renderStatusText(it, 0f, Modifier, currentComposer, 0) }
            val lanes = snapshot.lanes as List<DrivingCockpitNavigationLane>?
            if (!lanes.isNullOrEmpty()) NavigationRenderer.renderLanes(lanes, LANES_WIDTH, currentComposer, 0)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                val lights = snapshot.trafficLights as List<DrivingCockpitNavigationTrafficLight>?
                if (!lights.isNullOrEmpty()) NavigationRenderer.renderTrafficLights(lights, false, currentComposer, 0)
                snapshot.electronicEye?.let { NavigationRenderer.renderDistance(it, currentComposer, 0) }
                snapshot.speedLimitKph?.let { NavigationRenderer.renderSpeedLimitSign(it, currentComposer, 0) }
            }
        }
    }

    private companion object {
        /** The width the lane panel shares among its lanes. */
        const val LANES_WIDTH = 200f
    }
}
