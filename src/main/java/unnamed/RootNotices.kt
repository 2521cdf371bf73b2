package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A short message of the root (ay3.k), closed with "知道了". */
@Composable
fun NoticeDialog(message: String, onDismiss: () -> Unit) {
    AlertDialog(onDismissRequest = onDismiss, confirmButton = { TextButton(onDismiss) { Text("知道了") } }, text = { Text(message) })
}

/** The login page's "账号密码是什么？" (ay3.i): both of its buttons close it. */
@Composable
fun LoginHelpDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text("知道了") } },
        title = { Text("账号密码是什么？") },
        text = { Text("请使用车主账号登录：账号为登录原车 App 的手机号，密码为该账号的登录密码。") },
    )
}

/** The label of the disclaimer's decline button (oy3.a). */
val declineLabel: @Composable RowScope.() -> Unit = { Text("拒绝并关闭 APP") }
