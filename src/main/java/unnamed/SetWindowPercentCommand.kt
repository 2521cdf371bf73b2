/*
 * Sends the set_window_percent remote command. Its JSON holds the window name and the percent
 * after Filters.round, and 60 is passed to the client call.
 */
package unnamed

import com.dream.pan3car.Pan3ApiClient

class SetWindowPercentCommand(
    private val client: Pan3ApiClient,
    private val window: String,
    private val percent: Float,
) : suspend () -> Unit {
    constructor(client: Pan3ApiClient, window: String, percent: Float, completion: Any?) : this(client, window, percent)

    override suspend fun invoke() {
        val ss = arrayOf(
            CommandParam("window", window),
            CommandParam("percent", Filters.round(percent)),
        )
        val obj = FaqSource.buildJson(*ss)
        client.sendRemoteVehicleCommand("set_window_percent", obj, 60)
    }
}
