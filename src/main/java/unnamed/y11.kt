package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** The nearby-owners row's semantics (kind 2): the row reads out as its text with the count. */
class y11(private val count: Long, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "当前城市还有 $count 个胖3车友"
    }
}
