package unnamed

import androidx.compose.runtime.MutableState

suspend fun refreshAction(state: MutableState<Any?>, force: Boolean, action: ChannelHolder?) {
  // Nothing is sent while the state is empty, and the value is cleared only after it has been
  // sent.
  val v = state.value ?: return
  val option = if (force) ForcedOption(v) else DefaultOption(v)
  action?.send(option)
  state.value = null
}
