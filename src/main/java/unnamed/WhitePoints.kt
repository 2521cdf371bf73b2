package unnamed

import androidx.compose.foundation.selection.toggleable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.Pan3ApiClient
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dream.pan3car.MaintenanceStatusDTO
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dream.pan3car.MaintenanceCalibrationDTO
import com.dream.pan3car.MaintenanceRecordDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.ui.text.input.KeyboardType
import java.time.LocalDate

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

    /** A list item's text (its label where it has one). */
    @JvmStatic
    fun asText(item: Any?): String = when (item) {
        is com.dream.pan3car.MaintenanceServiceItem -> item.label
        is com.dream.pan3car.MaintenanceServiceStage -> item.label
        is ServiceChangeState -> item.label
        is com.dream.pan3car.MaintenanceRecordKind -> item.label
        is VehicleStatus -> item.label
        // The first setup's choices start with "not chosen".
        null -> "未选择"
        else -> item.toString()
    }

    /** One maintenance item: its name and status (AppHelpers.statusLabel), its stage, the reason in words and the recommendation. */
    @JvmStatic
    @Composable
    fun maintenanceStatusContent(status: MaintenanceStatusDTO) {
        SummaryLines(listOf(status.serviceItem.label + "\uff1a" + AppHelpers.statusLabel(status.status), status.displayStageTitle,
            status.localizedReason, status.recommendation))
    }

    /** The trip statistics of a period: count, distance, energy and duration. */
    @JvmStatic
    @Composable
    fun tripStatisticsContent(stats: TripStatistics) {
        totalRows(listOf("行程" to "${stats.recordCount} 次", "里程" to "%.1f km".format(stats.totalDistanceKm),
            "耗电" to "%.1f kWh".format(stats.totalEnergyKwh), "时长" to "${stats.totalDurationMs / 60000} 分钟"))
    }

    /** The charge sessions of a period: count, energy, cost and range added. */
    @JvmStatic
    @Composable
    fun sessionSummaryContent(summary: SessionSummary) {
        totalRows(listOf("充电" to "${summary.count} 次", "电量" to "%.1f kWh".format(summary.totalEnergyKwh),
            "电费" to "¥%.2f".format(summary.totalCost), "续航" to "%.0f km".format(summary.totalRangeKm)))
    }

    @Composable
    private fun totalRows(rows: List<kotlin.Pair<String, String>>) {
        Column { rows.forEach { (label, value) -> ListItem(headlineContent = { Text(label) }, trailingContent = { Text(value) }) } }
    }

    /**
     * The trip or charge statistics page: totals over the records (trip distance and energy, or
     * charged energy and its cost at the electricity price), then the records, each opening its
     * detail.
     */
    @JvmStatic
    @Composable
    fun StatsSection(
        apiClient: Pan3ApiClient, mode: ChargeEvent, records: List<HistoryRecord>, price: Double, shareTick: Int,
        onSharing: (Any?) -> Any?, onError: (Any?) -> Any?, onNotice: (Any?) -> Any?, onSelect: (Any?) -> Any?,
    ) {
        // The totals and record highlights of the first commit's statistics (TripStatistics, SessionSummary).
        val trips = mode == ChargeEvent.Trip
        val stats = remember(records, price) { if (trips) TripStatistics(records, price) else null }
        val summary = remember(records, price) { if (trips) null else SessionSummary(records, price) }
        // The charge sessions' highest power, from their charge points (PeakPowerCalculator).
        val peak = remember { mutableStateOf<RecordHighlight?>(null) }
        LaunchedEffect(mode, records, price) {
            computePeakPower(trips, summary, peak, { onError(it) }, apiClient)
        }
        val highlights = (summary?.highlights ?: emptyList<Any?>()) + listOfNotNull(peak.value)
        // The trips' range achievement: kilometres driven per kilometre of estimated range used, as the trip list shows it.
        val ratios = records.mapNotNull { r -> r.startRangeKm?.let { s -> r.endRangeKm?.let { e -> (s - e).takeIf { it > 0.0 } } }?.let { used -> r.distanceKm?.takeIf { it > 0.0 }?.div(used) } }
        val rates = if (trips && ratios.isNotEmpty()) AchievementRateSummary(ratios.average(), ratios.max(), ratios.min()) else null
        // The top bar's share button (a tick above the one the page opened with) shares the trips' statistics as a poster.
        val context = androidx.compose.ui.platform.LocalContext.current
        val handled = remember { androidx.compose.runtime.mutableIntStateOf(shareTick) }
        LaunchedEffect(shareTick) {
            if (stats == null || shareTick <= handled.intValue) return@LaunchedEffect
            handled.intValue = shareTick
            onSharing(true)
            ShareHelper.shareTripStats(context, stats, rates, ratios) { onNotice(it) }
            onSharing(false)
        }
        // The page's body (ScreenContent): trips show their records, totals, energy use and trips; charges their totals, averages, records and sessions.
        // The trips' charts: the latest distances (TripStatistics) and the energy use per trip.
        val energySeries = remember(stats) { stats?.let(StatsCharts::energySeries) ?: emptyList() }
        val content = ScreenContent(trips, stats?.totalDurationMs ?: summary!!.totalDurationMs, peak, stats, summary, stats?.highlights ?: emptyList<Any?>(),
            stats?.positiveDistances ?: emptyList<Any?>(), energySeries, if (trips) records else highlights, onSelect, rates, ratios, records)
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) { content.invoke(this) }
    }

    /** A record highlight: its title, time and value, in [modifier]; [onClick], where given, opens its record. */
    @JvmStatic
    @Composable
    fun highlightItem(highlight: RecordHighlight, modifier: Modifier, onClick: ContentProvider?) {
        ListItem(
            headlineContent = { Text(highlight.title) }, supportingContent = { Text(highlight.time) }, trailingContent = { Text(highlight.value) },
            modifier = if (onClick == null) modifier else modifier.clickable { onClick.provide() },
        )
    }

    /** The charge sessions' record highlights in rows of two (HistoryContentLambda case 4), each opening its session. */
    @JvmStatic
    @Composable
    fun highlightList(highlights: List<*>, onSelect: (Any?) -> Any?) {
        val content = remember(highlights, onSelect) { HistoryContentLambda(highlights, onSelect, 4) }
        Column { content.invoke(this, currentComposer, 0) }
    }

    /** A record of the statistics under the name the recent records (HistoryContentLambda case 3) call it by. */
    @JvmStatic
    fun recordItem(record: HistoryRecord, onClick: ContentProvider, composer: androidx.compose.runtime.Composer, changed: Int) =
        HistoryRecordRow(record, onClick, composer, changed)

    /** A record of the statistics: its title, time and main figure; [onClick] opens its detail (UiContentLambda 16 restarts it). */
    @JvmStatic
    fun HistoryRecordRow(record: HistoryRecord, onClick: ix0, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.startRestartGroup(1546768370)
        runComposable(composer) {
            ListItem(
                headlineContent = { Text(record.title) }, supportingContent = { Text(record.timeRange) },
                trailingContent = { Text(record.primaryMetric) }, modifier = Modifier.clickable { onClick.a() },
            )
        }
        composer.endRestartGroup()?.updateScope(composableOf(UiContentLambda(changed, 16, record, onClick)))
    }

    /** The records of the statistics, each opening its detail. */
    @JvmStatic
    @Composable
    fun historyList(records: List<*>, onSelect: (Any?) -> Any?) {
        Column { records.forEach { record -> HistoryRecordRow(record as HistoryRecord, ContentProvider { onSelect(record) }, currentComposer, 0) } }
    }

    /** The trips' last 8 records (HistoryContentLambda case 3 takes them from the end of a list in time order), each opening its detail. */
    @JvmStatic
    @Composable
    fun recentList(records: List<*>, onSelect: (Any?) -> Any?) {
        val content = remember(records, onSelect) { HistoryContentLambda(records.asReversed(), onSelect, 3) }
        Column { content.invoke(this, currentComposer, 0) }
    }

    /** What an empty statistics list shows instead: its icon and [text]. */
    @JvmStatic
    fun emptyState(changed: Int, composer: androidx.compose.runtime.Composer, icon: ImageVector, text: String) = runComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null)
            Spacer(Modifier.width(8.dp))
            Text(text, fontSize = 13.sp)
        }
    }

    /** StatsSection under the name its restart lambda calls. */
    @JvmStatic
    @Composable
    fun render(
        apiClient: Pan3ApiClient, mode: ScreenMode, records: List<HistoryRecord>, price: Double, shareTick: Int,
        onSharing: (Any?) -> Any?, onError: (Any?) -> Any?, onNotice: (Any?) -> Any?, onSelect: (Any?) -> Any?,
    ) = StatsSection(apiClient, mode as ChargeEvent, records, price, shareTick, onSharing, onError, onNotice, onSelect)

    /** A settings row: the label, then a switch that reports its new value. */
    @JvmStatic
    @Composable
    fun toggleRow(label: String, checked: Boolean, onChange: (Any?) -> Any?) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Switch(checked, { onChange(it) })
        }
    }

    /** The same row under the name the settings toggle's restart lambda calls. */
    @JvmStatic
    @Composable
    fun labelSwitch(label: String, checked: Boolean, onChange: (Any?) -> Any?) = toggleRow(label, checked, onChange)

    /** The maintenance sheet's action row (SettingsPanelContent's row) on its own surface. */
    @JvmStatic
    @Composable
    fun settingsPanel(onSettings: ContentProvider, onRecords: ContentProvider, onSupplement: ContentProvider) {
        androidx.compose.material3.Surface(Modifier.fillMaxWidth(), RoundedCornerShape(24.dp), tonalElevation = 1.dp,
            content = composableOf(SettingsPanelContent(onSettings, onRecords, onSupplement)))
    }

    /** A button of that row: its icon over its label. */
    @JvmStatic
    @Composable
    fun actionButton(label: String, icon: ImageVector, onClick: () -> Any?, modifier: Modifier) {
        androidx.compose.material3.FilledTonalButton({ onClick() }, modifier, contentPadding = PaddingValues(horizontal = 4.dp, vertical = 8.dp)) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(icon, null)
                Text(label, fontSize = 13.sp, maxLines = 1)
            }
        }
    }

    /** The gap between two cards of a maintenance list. */
    @JvmStatic
    fun spacer(changed: Int, composer: androidx.compose.runtime.Composer) = runComposable(composer) { Spacer(Modifier.height(10.dp)) }

    /** A maintenance section's head: what the section holds, and its add button. */
    @JvmStatic
    @Composable
    fun sectionHeader(description: String, actionLabel: String, onAction: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(description, Modifier.weight(1f), fontSize = 12.sp)
            TextButton(onAction) { Text(actionLabel) }
        }
    }

    /** What an empty maintenance list says instead. */
    @JvmStatic
    @Composable
    fun emptyHint(text: String) {
        Text(text, Modifier.fillMaxWidth().padding(vertical = 8.dp), fontSize = 12.sp)
    }

    /** A maintenance record under the name MaintenanceComposables calls it by. */
    @JvmStatic
    fun recordItem(record: MaintenanceRecordDTO, onEdit: (Any?) -> Any?, onDelete: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        MaintenanceRecordItem(record, onEdit, onDelete, composer, changed)

    /** A maintenance record: its items, date, mileage, cost and note, to edit or delete (ComposeLambda2 3 restarts it). */
    @JvmStatic
    fun MaintenanceRecordItem(record: MaintenanceRecordDTO, onEdit: (Any?) -> Any?, onDelete: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.startRestartGroup(-1463712603)
        runComposable(composer) { recordCard(record, onEdit, onDelete) }
        composer.endRestartGroup()?.updateScope(composableOf(ComposeLambda2(record, onEdit, onDelete, 3)))
    }

    @Composable
    private fun recordCard(record: MaintenanceRecordDTO, onEdit: (Any?) -> Any?, onDelete: (Any?) -> Any?) {
        val date = record.serviceDateMs?.let { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(it)) } ?: "\u672a\u77e5"
        val details = listOfNotNull(date, record.odometer?.let { "%.0f km".format(it) }, record.amountCents?.let { "\u00a5%.2f".format(it / 100.0) })
        maintenanceCard(record.items.joinToString("\u3001") { com.dream.pan3car.MaintenanceServiceItem.findByName(it)?.label ?: it }, details.joinToString(" \u00b7 "), record.note, { onEdit(record) }, { onDelete(record) })
    }

    /** A supplementary entry under the name MaintenanceComposables calls it by. */
    @JvmStatic
    fun calibrationItem(calibration: MaintenanceCalibrationDTO, onEdit: (Any?) -> Any?, onDelete: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        MaintenanceCalibrationItem(calibration, onEdit, onDelete, composer, changed)

    /** A supplementary entry: the item, its stage and note, to edit or delete (ComposeLambda2 4 restarts it). */
    @JvmStatic
    fun MaintenanceCalibrationItem(calibration: MaintenanceCalibrationDTO, onEdit: (Any?) -> Any?, onDelete: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.startRestartGroup(-1463712604)
        runComposable(composer) {
            val display = calibration.display
            maintenanceCard(display.title, display.stageTitle, display.note ?: "", { onEdit(calibration) }, { onDelete(calibration) })
        }
        composer.endRestartGroup()?.updateScope(composableOf(ComposeLambda2(calibration, onEdit, onDelete, 4)))
    }

    @Composable
    private fun maintenanceCard(title: String, subtitle: String, note: String, onEdit: () -> Unit, onDelete: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.SemiBold)
                Text(subtitle, fontSize = 12.sp)
                if (note.isNotEmpty()) Text(note, fontSize = 12.sp)
            }
            TextButton(onEdit) { Text("\u7f16\u8f91") }
            TextButton(onDelete) { Text("\u5220\u9664") }
        }
    }

    /** The energy card under the name the statistics page (MaintenanceComposables' default case) calls it by. */
    @JvmStatic
    fun tripStatsSummary(average: Double?, lowest: Double?, highest: Double?, trend: List<*>, recent: List<*>, onRecordClick: (Any?) -> Any?,
        composer: androidx.compose.runtime.Composer, changed: Int) = energyCard(average, lowest, highest, trend, recent, onRecordClick, composer, changed)

    /**
     * The trips' energy card on the statistics page: ComposableLambda2 2 in a statistics card, over the average, lowest and
     * highest energy use per 100 km, the trend (StatsCharts.energySeries) and the recent trips that have an energy figure,
     * each opening its detail. ComposableLambda2 3 restarts it.
     */
    @JvmStatic
    fun energyCard(average: Double?, lowest: Double?, highest: Double?, trend: List<*>, recent: List<*>, onRecordClick: (Any?) -> Any?,
        composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.startRestartGroup(1262853934)
        runComposable(composer) {
            val records = recent.mapNotNullTo(ArrayList()) { item -> (item as HistoryRecord).avgEnergyPer100Km?.let { ValuePair(item, it) } }
            StatsCharts.Card(1262853935, ComposableLambda2(average, records, trend, lowest, highest, onRecordClick))
        }
        composer.endRestartGroup()?.updateScope(composableOf(ComposableLambda2(average, lowest, highest, trend, recent, onRecordClick, 0)))
    }

    /** drawCaptionAlt, under the name the energy card (ComposableLambda2 2) calls it by. */
    @JvmStatic
    fun sectionHeader(title: String, subtitle: String, icon: ImageVector, tint: Long, symbol: SfSymbolIcon?, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int) = drawCaptionAlt(title, subtitle, icon, tint, symbol, composer, changed, defaults)

    /**
     * A section's head inside a card: the icon in its tint on a light badge beside the title, and the subtitle under it
     * (SettingsScreenKt.drawCaption's head, without its card). RouteComposeWrapper 1 restarts it.
     */
    @JvmStatic
    fun drawCaptionAlt(title: String, subtitle: String, icon: ImageVector, tint: Long, symbol: SfSymbolIcon?, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int) {
        composer.startRestartGroup(-225492907)
        runComposable(composer) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                IconBadge(icon, symbol, tint)
                Column {
                    Text(title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    Text(subtitle, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
        composer.endRestartGroup()?.updateScope(composableOf(RouteComposeWrapper(title, subtitle, icon, tint, symbol, changed, defaults, 1)))
    }

    /** What an empty section says instead, after its icon. */
    @JvmStatic
    fun emptyHint(text: String, icon: ImageVector, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            Row((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(icon, null, Modifier.size(16.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(text, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }

    /** A figure in its tint above its label. */
    @JvmStatic
    fun statCell(label: String, value: String, tint: Long, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        runComposable(composer) {
            Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(value, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = Color(tint.toULong()))
                Text(label, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }

    /** The trend's energy use per 100 km as a curve, oldest on the left, in a box with corners of [cornerRadius] dp. */
    @JvmStatic
    fun trendChart(trend: List<*>, cornerRadius: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = runComposable(composer) {
        val values = trend.map { ((it as ValuePair).second as Double).toFloat() }.reversed()
        TripCharts.PowerChart(values, AppColors.averageTint, Modifier.fillMaxWidth().height(96.dp).clip(RoundedCornerShape(cornerRadius.dp)))
    }

    /** Under the trend: the start times of its oldest and latest trips, at the chart's ends. */
    @JvmStatic
    fun trendLegend(trend: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) = runComposable(composer) {
        val oldest = trend.lastOrNull() as ValuePair?
        val latest = trend.firstOrNull() as ValuePair?
        if (oldest != null && latest != null) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(TimeFormatter.formatTime((oldest.first as HistoryRecord).startTimeMs), fontSize = 11.sp)
                Text(TimeFormatter.formatTime((latest.first as HistoryRecord).startTimeMs), fontSize = 11.sp)
            }
        }
    }

    /** A recent trip: its title and time, and its energy use per 100 km; a tap runs [onClick]. */
    @JvmStatic
    fun recordRow(record: HistoryRecord, consumption: Double, onClick: ContentProvider, composer: androidx.compose.runtime.Composer, changed: Int) =
        runComposable(composer) {
            ListItem(
                headlineContent = { Text(record.title) }, supportingContent = { Text(record.timeRange) },
                trailingContent = { Text(NumberText.format(consumption) + " kWh/100km") }, modifier = Modifier.clickable { onClick.provide() },
            )
        }

    /** A labelled text field; keyboard 9 is the decimal pad, 3 the number pad. */
    @JvmStatic
    @Composable
    fun textField(label: String, value: String, keyboard: Int, onChange: (Any?) -> Any?) {
        val type = when (keyboard) { 9 -> KeyboardType.Decimal; 3 -> KeyboardType.Number; else -> KeyboardType.Text }
        OutlinedTextField(value, { onChange(it) }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = type))
    }

    /** A labelled choice among the options (their text as asText gives it); the chosen one is marked. */
    @JvmStatic
    @Composable
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun choiceField(label: String, value: Any?, options: List<*>, onSelect: (Any?) -> Any?) {
        Column(Modifier.fillMaxWidth()) {
            Text(label, fontSize = 13.sp)
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                options.forEach { option -> FilterChip(option == value, { onSelect(option) }, { Text(asText(option)) }) }
            }
        }
    }

    /** A labelled date, typed as yyyy-MM-dd; a valid date is reported as a LocalDate. */
    @JvmStatic
    @Composable
    fun dateField(label: String, value: LocalDate, onChange: (Any?) -> Any?) {
        var text by remember(value) { mutableStateOf(value.toString()) }
        OutlinedTextField(text, { typed ->
            text = typed
            runCatching { LocalDate.parse(typed) }.getOrNull()?.let { onChange(it) }
        }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
    }

    /** A box to say the date is known, then the date field while it is ticked. */
    @JvmStatic
    @Composable
    fun dateField(label: String, known: Boolean, value: LocalDate, onKnownChange: (Any?) -> Any?, onChange: (Any?) -> Any?) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(known, { onKnownChange(it) })
            Text(label)
        }
        if (known) dateField(label, value, onChange)
    }

    /** The form's note ("备注"). */
    @JvmStatic
    @Composable
    fun noteField(value: String, onChange: (Any?) -> Any?) {
        OutlinedTextField(value, { onChange(it) }, Modifier.fillMaxWidth(), label = { Text("备注") })
    }

    /** A form's error line. */
    @JvmStatic
    @Composable
    fun errorMessage(message: String) {
        Text(message, color = androidx.compose.material3.MaterialTheme.colorScheme.error, fontSize = 12.sp)
    }

    /** A ticked-or-not row: the box, then its label. */
    @JvmStatic
    @Composable
    fun checkRow(label: String, checked: Boolean, onChange: (Any?) -> Any?) {
        Row(Modifier.toggleable(checked) { onChange(it) }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked, null)
            Text(label)
        }
    }

    /** The record form's error line. */
    @JvmStatic
    @Composable
    fun errorText(message: String) = errorMessage(message)

    /** A setup step's head: its title, then where the user is and what to fill in. */
    @JvmStatic
    @Composable
    fun stepHeader(title: String, subtitle: String) {
        Text(title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, fontSize = 13.sp)
    }

    /** A block of content in the setup card's column. */
    @JvmStatic
    @Composable
    fun contentBlock(content: Any) {
        Column(Modifier.fillMaxWidth()) { composableOf<@Composable ColumnScope.() -> Unit>(content)() }
    }
}
