package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.PressInteraction.Cancel as DefaultOption
import androidx.compose.foundation.interaction.PressInteraction.Release as ForcedOption
import androidx.compose.runtime.MutableState

suspend fun refreshAction(state: MutableState<PressInteraction.Press?>, force: Boolean, action: MutableInteractionSource?) {
  // Nothing is sent while the state is empty, and the value is cleared only after it has been
  // sent.
  val v = state.value ?: return
  val option = if (force) ForcedOption(v) else DefaultOption(v)
  action?.send(option)
  state.value = null
}

/** The press source's emit, under the name the press code gives it. */
private suspend fun MutableInteractionSource.send(interaction: Interaction) = emit(interaction)
