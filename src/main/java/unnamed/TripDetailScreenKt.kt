package unnamed

import androidx.compose.runtime.Composable
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.Pan3ApiClient

/**
 * The trip or charge detail page (TripHistoryView's TripDetailScreen) under the class name the tab content calls.
 * The tab hands it the share's callbacks (first sets the mode's sharing flag, second takes the share's result,
 * index is the share request); the detail's own first and second take its loaded points and series.
 */
object TripDetailScreenKt {
    @JvmStatic
    @Composable
    fun TripDetailScreen(
        client: Pan3ApiClient, mode: ScreenMode, record: HistoryRecord, flag: Boolean, index: Int,
        first: Function1<Any, Unit>, second: Function1<Any, Unit>, third: Function1<Any, Unit>,
    ) = unnamed.TripDetailScreen(client, mode, record, flag, index, {}, {}, third)
}
