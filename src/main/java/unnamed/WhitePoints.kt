package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/** Shared form pieces. */
object WhitePoints {
    /**
     * A labelled text field with a leading symbol (the drawable of [symbol], else [icon]). A password
     * field is masked until its eye is pressed; [onVisibilityChange] hears the new visibility.
     * [highlighted] marks the field the user is typing in; [reduceMotion] is passed on by the form.
     */
    @JvmStatic
    @Composable
    fun inputField(
        label: String,
        value: String,
        onValueChange: (Any?) -> Any?,
        placeholder: String,
        icon: ImageVector,
        symbol: SfSymbolIcon,
        keyboardOptions: KeyboardOptions,
        modifier: Modifier,
        keyboardActions: KeyboardActions,
        isPassword: Boolean,
        highlighted: Boolean,
        editable: Boolean,
        reduceMotion: Boolean,
        onVisibilityChange: ((Any?) -> Any?)?,
    ) {
        var shown by remember { mutableStateOf(false) }
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier.fillMaxWidth(),
            enabled = editable,
            label = { Text(label) },
            placeholder = { Text(placeholder) },
            leadingIcon = {
                val res = symbol.iconRes
                if (res != null) Icon(painterResource(res), null) else Icon(icon, null)
            },
            trailingIcon = if (isPassword) {
                {
                    IconButton(onClick = { shown = !shown; onVisibilityChange?.invoke(shown) }) {
                        Icon(if (shown) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, if (shown) "隐藏密码" else "显示密码")
                    }
                }
            } else null,
            visualTransformation = if (isPassword && !shown) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            shape = RoundedCornerShape(if (highlighted) 16.dp else 14.dp),
        )
    }
}
