package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dream.pan3car.VehicleInfoDTO

/**
 * Contents selected by kind: 0 is the auto door lock panel's button that shows or hides the on-site tests, 2 is the follow card's open-WeChat button label, 4 is the login error under the form, 5 the
 * Vehicle tab's window, door and tire panel of the vehicle info held in the state.
 */
class SliderLambda(private val state: MutableState<Any?>, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> Text(if (state.value == true) "收起现场测试" else "现场测试与响应接口")
            2 -> Text(if (state.value == true) "正在打开微信…" else "去微信关注")
            4 -> Text(state.value as String? ?: "", color = MaterialTheme.colorScheme.error, fontSize = 13.sp, lineHeight = 18.sp, maxLines = 2)
            5 -> vehicleStatusPanel(state.value as VehicleInfoDTO?, Modifier.padding(horizontal = 20.dp))
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
