package unnamed

import androidx.compose.ui.semantics.Role

/**
 * A boxed Role from its value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Image, 5 DropdownList, Role's
 * order); Java reaches neither its constructor nor its constants.
 */
object fq2 {
    @JvmStatic
    fun a(value: Int): Any = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Image
        else -> Role.DropdownList
    }

    /** fq2(value), as Kotlin code writes the constructor call. */
    operator fun invoke(value: Int): Any = a(value)
}
