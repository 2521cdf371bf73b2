package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dream.pan3car.DrivingCockpitSnapshot

/** The tire card's body (case 2): front tires above rear ones, the left ones start-aligned, the right ones end-aligned. */
class ComposeCaseLambda(private val case: Int, private val colors: ThemeColors, private val snapshot: DrivingCockpitSnapshot) :
    (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = runComposable(composer) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                CockpitRenderer.drawPressureTemperature("左前", snapshot.frontLeftTire, 88f, Alignment.Start, currentComposer, 0)
                CockpitRenderer.drawPressureTemperature("右前", snapshot.frontRightTire, 88f, Alignment.End, currentComposer, 0)
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                CockpitRenderer.drawPressureTemperature("左后", snapshot.rearLeftTire, 88f, Alignment.Start, currentComposer, 0)
                CockpitRenderer.drawPressureTemperature("右后", snapshot.rearRightTire, 88f, Alignment.End, currentComposer, 0)
            }
        }
    }
}
