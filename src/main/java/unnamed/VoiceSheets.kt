/*
 * Builds the voice assistant's three Compose views on a Pan3ApiClient: the usage list, the balance
 * card with its Alipay top-up, and the statistics totals. The usage and statistics sheets share
 * VoiceRecords, which loads the records once per client and then shows either a status line or the
 * sheet's own list content. The balance screen keeps the balance, a busy flag and a refresh
 * counter in remembered state. Raising the counter restarts the LaunchedEffect that loads the
 * balance, and the card reads all three live. Note, Card, Line and seconds are small layout and
 * format helpers for these views.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.alipay.sdk.app.PayTask
import com.dream.pan3car.VoiceBalanceDTO
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.VoiceUsageRecordDTO
import java.math.BigDecimal

/** The voice assistant's usage sheets ("使用明细" and "用量统计"), read from the server's usage records. */
object VoiceSheets {
    @JvmStatic
    fun usageSheet(api: Pan3ApiClient, composer: Composer) = runComposable(composer) {
        // Each record is keyed by its id, so ids must be unique within the list, because
        // LazyColumn rejects duplicate keys.
        VoiceRecords(api) { records ->
            items(records, key = { it.id }) { Lazies.render(it, currentComposer, 0) }
        }
    }

    /**
     * The voice assistant's card (DigitalKeyPageContent body 2): the balance, reloaded on "同步金额"; "充值10元"
     * creates an Alipay order and pays it with the Alipay SDK; a tap on the card opens "使用明细".
     */
    @JvmStatic
    fun balanceScreen(api: Pan3ApiClient, onOpenUsage: () -> Unit, onMessage: (String) -> Unit, composer: Composer) = runComposable(composer) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Keyed on api, so a new client starts again with no balance shown.
        val balance = remember(api) { mutableStateOf<VoiceBalanceDTO?>(null) }
        val busy = remember { mutableStateOf(false) }
        // Only a counter: each increment changes the LaunchedEffect key below and reloads the
        // balance.
        val refresh = remember { mutableIntStateOf(0) }
        // A load or top-up keeps the buttons disabled while it runs; its failure is the card's message, the card leaving the screen none.
        suspend fun whileBusy(block: suspend () -> Unit) {
            // This flag is shared with the card, which uses it to disable its buttons.
            busy.value = true
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onMessage(e.localizedMessage ?: "请稍后重试")
            } finally {
                // Runs on every outcome, so the buttons come back even after an error.
                busy.value = false
            }
        }
        // Runs again when api changes or refresh is incremented; a failed load keeps the previous
        // balance.
        LaunchedEffect(api, refresh.intValue) { whileBusy { balance.value = api.getVoiceBalance() } }
        val topUp: (Any?) -> Unit = { activity ->
            scope.launch {
                whileBusy {
                    val order = api.createAlipayVoiceBalanceOrder()
                    // payV2 blocks, so it runs on Dispatchers.IO. If the card passes something
                    // that is not an Activity, the cast throws, and whileBusy shows that as the
                    // message.
                    val result = withContext(Dispatchers.IO) { PayTask(activity as Activity).payV2(order.orderString, true) }
                    // Only a resultStatus of "9000" counts as paid; any other value, including a
                    // missing one, reports the payment as not completed.
                    onMessage(if (result["resultStatus"] == "9000") "充值成功" else "支付未完成")
                    // The balance is reloaded after every payment attempt that returns, whether it
                    // succeeded or not.
                    refresh.intValue++
                }
            }
        }
        // The state holders themselves are passed in rather than their values, so the card always
        // sees the current balance, busy flag and counter.
        val card = remember(api, context) { DigitalKeyPageContent(balance, context, "无法打开支付宝", topUp, onMessage, busy, refresh) }
        // A tap anywhere on the card opens the usage sheet.
        Box(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f), RoundedCornerShape(18.dp)).clickable(onClick = onOpenUsage)) {
            card.invoke(currentComposer, 0)
        }
    }

    @JvmStatic
    fun statsSheet(api: Pan3ApiClient, composer: Composer) = runComposable(composer) {
        VoiceRecords(api) { records ->
            item { StatsCard(records) }
        }
    }
}

/** Loads the records once per client and lists them under the sheet's padding; loading, errors and no records show as a line of text. */
@Composable
private fun VoiceRecords(api: Pan3ApiClient, content: LazyListScope.(List<VoiceUsageRecordDTO>) -> Unit) {
    // Typed as List<*> for loadVoiceUsageTask and cast back below; null means the records are not
    // loaded yet.
    val records = remember(api) { mutableStateOf<List<*>?>(null) }
    val error = remember(api) { mutableStateOf<String?>(null) }
    // The sheet has no login handler: an expired session shows as its error text.
    LaunchedEffect(api) { loadVoiceUsageTask(api, { error.value = it.localizedMessage }, records, error, mutableStateOf(true)) }
    LazyColumn(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
        contentPadding = PaddingValues(18.dp, 12.dp, 18.dp, 34.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        @Suppress("UNCHECKED_CAST")
        val loaded = records.value as List<VoiceUsageRecordDTO>?
        when {
            // An error takes precedence, so it shows even if records had loaded earlier.
            error.value != null -> item { Note("加载失败：${error.value}") }
            loaded == null -> item { Note("正在加载…") }
            loaded.isEmpty() -> item { Note("暂无使用记录") }
            else -> content(loaded)
        }
    }
}

@Composable
private fun Note(text: String) =
    Text(text, Modifier.padding(vertical = 24.dp), fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)

@Composable
private fun Card(content: @Composable () -> Unit) = Column(
    Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f), RoundedCornerShape(18.dp)).padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(6.dp),
) { content() }

@Composable
private fun Line(label: String, value: String) = Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
    Text(label, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    Text(value, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurface)
}

/** A small caption over its value (Lazies.labeledValue, in a voice usage record's stats row). */
@Composable
fun labeledValue(label: String, value: String) = Column {
    Text(label, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    Text(value, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurface)
}

/** A divider (iy3.a): 0 thickness is the default one. */
@Composable
fun divider(thickness: Float, color: Long) =
    HorizontalDivider(thickness = if (thickness > 0f) thickness.dp else DividerDefaults.Thickness, color = Color(color.toULong()))

/** Totals over the loaded records. */
@Composable
private fun StatsCard(records: List<VoiceUsageRecordDTO>) = Card {
    // Sums the chargedYuan strings exactly as BigDecimal, and an unparseable value counts as zero.
    // For example, "0.10", "0.2" and "x" give 0.30, shown as ¥0.30.
    val cost = records.fold(BigDecimal.ZERO) { sum, r -> sum + (r.chargedYuan.toBigDecimalOrNull() ?: BigDecimal.ZERO) }
    Text("共 ${records.size} 次对话", fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface)
    Line("累计费用", "¥" + cost.toPlainString())
    // Adds both speech recognition durations, which are in milliseconds.
    Line("语音识别", seconds(records.sumOf { it.realtimeAsrMs + it.recordedAsrMs }))
    Line("输入 tokens", records.sumOf { it.inputTokens }.toString())
    Line("输出 tokens", records.sumOf { it.outputTokens }.toString())
    Line("语音合成", "${records.sumOf { it.ttsCharacters }} 字")
}

/**
 * Converts milliseconds to seconds with one decimal place; for example, 12345 becomes "12.3 秒".
 */
private fun seconds(ms: Long) = "%.1f 秒".format(ms / 1000.0)
