package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * KeyboardOptions(keyboardType, imeAction) from the types' values (KeyboardType 1 Text ... 9
 * Decimal, ImeAction 1 Default ... 7 Done); Java reaches neither their constructors nor
 * KeyboardOptions' own.
 */
object wf1 {
    private val keyboardTypes = listOf(
        KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
        KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )
    private val imeActions = listOf(
        ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
    )

    @JvmStatic
    fun a(keyboardType: Int, imeAction: Int): KeyboardOptions =
        KeyboardOptions(keyboardType = keyboardTypes[keyboardType - 1], imeAction = imeActions[imeAction - 1])
}
