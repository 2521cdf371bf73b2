@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.VehicleInfoDTO
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

object AddressFormatter {

    @JvmField
    val municipalities: List<String> = CoreUtils.listOf(
        "北京市", "上海市", "天津市", "重庆市"
    )

    @JvmField
    val provinceSuffixes: List<String> = CoreUtils.listOf(
        "特别行政区", "自治区", "省"
    )

    @JvmField
    val countySuffixes: List<String> = CoreUtils.listOf(
        "自治县", "自治旗", "新区", "区", "县", "旗", "市"
    )

    // Resolved addresses keyed by "lat,lon"
    @JvmField
    val addressCache = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun isCoordinate(s: String): Boolean {
        // Accepts "lat,lon" with optional signs and decimals and optional spaces after the comma,
        // e.g. "31.23, 121.47". "31.23 121.47" and exponent forms do not match. The pattern is
        // compiled on every call.
        return Pattern.compile("^[-+]?\\d+(?:\\.\\d+)?[,]\\s*[-+]?\\d+(?:\\.\\d+)?$").matcher(StringUtils.trim(s).toString()).matches()
    }

    @JvmStatic
    fun isRegionName(s: String): Boolean {
        // Any token ending in 市 matches, so ordinary cities count as region names, not only the
        // four municipalities.
        return StringUtils2.endsWith(s, "省", false) || StringUtils2.endsWith(s, "自治区", false) || StringUtils2.endsWith(s, "特别行政区", false) ||
                municipalities.contains(s) || StringUtils2.endsWith(s, "市", false) || StringUtils2.endsWith(s, "盟", false) ||
                StringUtils2.endsWith(s, "地区", false) || StringUtils2.endsWith(s, "自治州", false) || StringUtils2.endsWith(s, "区", false) ||
                StringUtils2.endsWith(s, "县", false) || StringUtils2.endsWith(s, "旗", false)
    }

    @JvmStatic
    fun formatAddress(rawLocation: String?, simplify: Boolean): String? {
        // Without simplify the text comes back untouched, including null, and no placeholder is
        // substituted.
        if (!simplify) return rawLocation
        val raw = MapViewHelper.stripPostalCode(rawLocation)
        if (raw.isEmpty()) return "暂无位置信息"
        // Status text such as the in-progress or no-data messages passes through whole instead of
        // being cut into region tokens.
        if (StringUtils2.startsWith(raw, "正在解析", false) || StringUtils2.startsWith(raw, "暂无", false)) return raw
        // Coordinate text has no region names to trim, so it is shown as it is.
        if (isCoordinate(raw)) return raw
        val parts = raw.split("\\s+".toRegex()).filter { !StringUtils.isBlank(it) }
        if (parts.size > 1) {
            val province = parts[0]
            // A first token that is not a region name goes to normalizeRegionName. A non-null
            // result wins outright, and null falls through to the token walk below.
            if (!isRegionName(province)) {
                val normalized = normalizeRegionName(province)
                if (normalized != null) return normalized
            }
            // Keep only the leading administrative divisions
            if (municipalities.contains(province)) {
                // Municipalities are capped at two tokens, e.g. "北京市 朝阳区 建国路" becomes "北京市 朝阳区".
                // The walk stops at the first token that is not a region name.
                val cities = mutableListOf<String>()
                for (p in parts) {
                    if (isRegionName(p)) cities.add(p) else break
                }
                val shown = Collections2.take(cities, 2)
                // If even the first token fails isRegionName, the list is empty and the first
                // token alone is returned.
                return shown.takeIf { !it.isEmpty() }?.let { Collections2.joinToString(it, " ", null, null, null, 62) } ?: province
            }
            val cities = mutableListOf<String>()
            for (p in parts) {
                if (isRegionName(p)) cities.add(p) else break
            }
            // Elsewhere up to three tokens are kept, e.g. "广东省 深圳市 南山区 科技园" becomes "广东省 深圳市 南山区".
            val shown = Collections2.take(cities, 3)
            return shown.takeIf { !it.isEmpty() }?.let { Collections2.joinToString(it, " ", null, null, null, 62) } ?: province
        }
        // A single token, with no whitespace, is normalized when possible and otherwise kept.
        return normalizeRegionName(raw) ?: raw
    }

    @JvmStatic
    suspend fun loadRecordAddress(
        record: HistoryRecord,
        context: Context?,
        simplify: Boolean,
        isEnd: Boolean
    ): String? {
        // The simplify path only reads the cache and never starts a network lookup.
        if (simplify) {
            val lat = if (isEnd) record.endLat else record.startLat
            val lon = if (isEnd) record.endLon else record.startLon
            val raw = if (isEnd) record.end else record.start
            var coord: String? = null
            if (lat != null && lon != null) {
                coord = LayoutHelpers.concat(MapViewHelper.formatCoordinate(lat), ",", MapViewHelper.formatCoordinate(lon))
            }
            val cached = if (coord != null) addressCache[coord] else null
            return formatAddress(cached ?: formatLocationStatus(raw, isEnd), true)
        }
        val lat = if (isEnd) record.endLat else record.startLat
        val lon = if (isEnd) record.endLon else record.startLon
        val raw = if (isEnd) record.end else record.start
        // This key must be built exactly as in rememberRecordAddress and as written at the cache
        // store below, or cached results are never found.
        val coord = if (lat != null && lon != null) LayoutHelpers.concat(MapViewHelper.formatCoordinate(lat), ",", MapViewHelper.formatCoordinate(lon)) else null
        val cached = if (coord != null) addressCache[coord] else null
        if (cached != null) {
            // A cache hit is returned as stored, with no formatting in this path.
            return cached
        }
        var resolved: String? = null
        val point = GeoPoints.fromLatLon(lat, lon)
        // Only raw coordinate text is looked up online
        if (coord != null && point != null && isCoordinate(raw)) {
            // The geocode runs on the IO dispatcher, so the caller's thread is not blocked.
            val looked = CoroutineHelpers.withContext(Dispatch.IO, GeocodeBlock(context, point, null, null, 0)) as String?
            if (looked != null) {
                // Blank results are not cached, so a later call for the same point tries the
                // lookup again.
                val nonBlank = if (StringUtils.isBlank(looked)) null else looked
                if (nonBlank != null) {
                    addressCache[coord] = nonBlank
                    resolved = nonBlank
                }
            }
        }
        if (resolved == null) {
            return formatLocationStatus(raw, isEnd)
        }
        return resolved
    }

    @JvmStatic
    fun rememberRecordAddress(
        record: HistoryRecord,
        simplify: Boolean,
        isEnd: Boolean,
        composer: Composer,
        changed: Int
    ): String? {
        val context = composer.consume(LocalContext) as Context
        val lat = if (isEnd) record.endLat else record.startLat
        val lon = if (isEnd) record.endLon else record.startLon
        val raw = if (isEnd) record.end else record.start
        val coordChanged = composer.changed(lat) or composer.changed(lon)
        // Composer slots are read in call order. The three remember blocks here must keep their
        // order, or each would read another's value.
        var coordSlot = composer.rememberedValue()
        val empty = RememberSlots.EMPTY
        if (coordChanged || coordSlot === empty) {
            coordSlot = if (lat != null && lon != null) {
                LayoutHelpers.concat(MapViewHelper.formatCoordinate(lat), ",", MapViewHelper.formatCoordinate(lon))
            } else {
                null
            }
            composer.updateRememberedValue(coordSlot)
        }
        val coord = coordSlot as String?
        val stateChanged = composer.changed(record.id) or
                (((changed and 0x380) xor 0x180) > 256 && composer.changed(isEnd) || (changed and 0x180) == 256) or
                composer.changed(coord) or composer.changed(raw)
        var stateSlot = composer.rememberedValue()
        if (stateChanged || stateSlot === empty) {
            // The state is seeded from the cache, so an address resolved earlier shows on the
            // first frame, before the effect runs.
            stateSlot = StateFactory.mutableState(if (coord != null) addressCache[coord] else null, StatePolicies.STRUCTURAL)
            composer.updateRememberedValue(stateSlot)
        }
        val resolved = stateSlot as MutableState<Any?>
        // The effect restarts whenever any of these keys changes, including simplify and the raw
        // text.
        val keys = arrayOf<Any?>(record.id, isEnd, coord, simplify, raw)
        val effectChanged = composer.changed(resolved) or composer.changed(coord) or
                (((changed and 0x70) xor 0x30) > 32 && composer.changed(simplify) || (changed and 0x30) == 32) or
                composer.changed(raw) or composer.changed(lat) or composer.changed(lon) or composer.changedInstance(context)
        var effectSlot = composer.rememberedValue()
        if (effectChanged || effectSlot === empty) {
            val lookup = AddressLookupEffect(coord, simplify, raw, lat, lon, context, resolved, null)
            composer.updateRememberedValue(lookup)
            effectSlot = lookup
        }
        Effects.launchedEffect(keys, effectSlot as SuspendBlock, composer)
        // Display order: state from the effect, then the shared cache, then the status text for
        // the raw location.
        var value = resolved.value as String?
        if (value == null) {
            value = if (coord != null) addressCache[coord] else null
            if (value == null) {
                value = formatLocationStatus(raw, isEnd)
            }
        }
        return formatAddress(value, simplify)
    }

    @JvmStatic
    fun activeScheduleCard(changed: Int, composer: Composer) {
        composer.startRestartGroup(1905290453)
        // With no parameters, changed == 0 means nothing forces recomposition, so the group can be
        // skipped when the composer allows it.
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val measurePolicy = ColumnLayout.columnMeasurePolicy(SpacedArrangement(10.0F), Alignments.listAlignment, composer, 6)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = ModifierMaterializer.materialize(composer, BaseModifier.INSTANCE)
            val factory = NodeOps.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
            NodeUpdates.set(composer, NodeOps.setLocalMap, localMap)
            val setKeyHash = NodeOps.setCompositeKeyHash
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdates.set(composer, NodeOps.setModifier, modifier)
            ChargeInfoRow(CoreUtils.timeReminderIcon(), IconType.Default, "到点提醒", "选定时间后通知你，可同时自动停止充电。", composer, 3504)
            ChargeInfoRow(PlateSource.rangeReminderIcon(), IconType.Gauge, "目标续航提醒", "达到预估续航后通知你。", composer, 3504)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ReminderCardsRestart(changed, 0)
        }
    }

    @JvmStatic
    fun VehicleInfoPanel(dto: VehicleInfoDTO?, onClick: Action, composer: Composer, changed: Int) {
        composer.startRestartGroup(1460722876)
        // The 0x13 mask holds the force bit and both parameter states. 18 is 2 plus 16, so dto and
        // onClick are both unchanged and the body can be skipped.
        if ((((if (composer.changed(dto)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppHelpers.card(androidx.compose.foundation.layout.d.e(BaseModifier.INSTANCE, 1.0F), 28.0F, true, null,
                PlateSource.composableLambda(-1071282695, VehicleCardLambda(onClick, dto), composer), composer, 25014, 8)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = VehicleCardLambda(dto, onClick, changed)
        }
    }

    @JvmStatic
    fun GradientBackground(
        accent: Long,
        secondary: Long,
        onClick: Action,
        onLongClick: Action?,
        highlighted: Boolean,
        content: CardContent?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1074204121)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedLong(accent)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedLong(secondary)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onLongClick)) 2048 else 1024)
        }
        var isHighlighted = highlighted
        // Bit 0x10 of defaults means highlighted was omitted. Its state is marked static, and its
        // value is replaced with false before use.
        val highlightDefault = defaults and 0x10
        if (highlightDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(highlighted)) 16384 else 8192)
        }
        // 74898 is 2+16+128+1024+8192+65536: all six parameters unchanged and no force bit, which
        // is the only case that skips.
        if (((if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(content)) 131072 else 65536) else dirty) and 0x12493) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (highlightDefault != 0) {
                isHighlighted = false
            }
            val dark = ColorHelper.isDarkTheme(composer)
            val borderColor = if (dark) {
                ColorValue.withAlpha(0.76F, RegexFlashHelper.colorFromArgb(4281084974L))
            } else {
                ColorValue.withAlpha(0.76F, ColorValue.LIGHT_BASE)
            }
            val midColor = if (dark) {
                ColorValue.withAlpha(0.92F, RegexFlashHelper.colorFromArgb(4281084974L))
            } else {
                ColorValue.withAlpha(0.92F, ColorValue.LIGHT_BASE)
            }
            // Highlighted cards lead with the accent colour at higher alpha. Plain cards reverse
            // the order and lead with the secondary colour.
            val stops = if (isHighlighted) {
                CoreUtils.listOf(
                    ColorValue(ColorValue.withAlpha(0.18F, accent)),
                    ColorValue(midColor),
                    ColorValue(ColorValue.withAlpha(0.1F, secondary))
                )
            } else {
                CoreUtils.listOf(
                    ColorValue(ColorValue.withAlpha(0.12F, secondary)),
                    ColorValue(midColor),
                    ColorValue(ColorValue.withAlpha(0.16F, accent))
                )
            }
            AppHelpers.card(withClickHandlers(androidx.compose.foundation.layout.d.e(BaseModifier.INSTANCE, 1.0F), onClick, onLongClick, composer), 28.0F, true, null,
                PlateSource.composableLambda(-763543492, GradientCardContent(borderColor, isHighlighted, stops, content, 1), composer), composer, 25008, 8)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda receives the resolved isHighlighted together with the original
            // defaults bits.
            scope.block = GradientCardRestart(accent, secondary, onClick, onLongClick, isHighlighted, content, changed, defaults, 1)
        }
    }

    @JvmStatic
    fun DrivingSinceChargeRow(distanceKm: Double, tint: Long, modifier: UiModifier?, composer: Composer, changed: Int) {
        composer.startRestartGroup(821451261)
        // distanceKm and tint are always compared here. Only modifier honours bits the caller
        // already set.
        var dirty = (if (composer.changedDouble(distanceKm)) 4 else 2) or changed or (if (composer.changedLong(tint)) 32 else 16)
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        // 146 is 2+16+128: distance, tint and modifier are all unchanged with no force bit.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val columnPolicy = LayoutHelpers.columnPolicy(7.0F, Alignments.statAlignment, composer, 54)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ModifierMaterializer.materialize(composer, modifier)
            val factory = NodeOps.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = NodeOps.setLocalMap
            NodeUpdates.set(composer, setLocalMap, columnLocals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                LayoutHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            NodeUpdates.set(composer, setModifier, columnModifier)

            // Label row: icon and caption
            val labelAlignment = Alignments.labelRowAlignment
            val labelPolicy = RowLayout.rowMeasurePolicy(SpacedArrangement(5.0F), labelAlignment, composer, 54)
            val labelKeyHash = composer.compoundKeyHash
            val labelLocals = composer.currentCompositionLocalMap
            val base = BaseModifier.INSTANCE
            val labelModifier = ModifierMaterializer.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, setMeasurePolicy, labelPolicy)
            NodeUpdates.set(composer, setLocalMap, labelLocals)
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), labelKeyHash)) {
                LayoutHelpers.applyCompositeKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash)
            }
            NodeUpdates.set(composer, setModifier, labelModifier)
            // Shifting dirty left by 6 moves tint's 0x70 change bits into the icon's 0x1c00 slot,
            // so the icon can skip when tint is stable.
            IconView.icon(((dirty shl 6) and 0x1c00) or 0x1b0, 0, tint, composer, ColorHelper.drivingIcon(), androidx.compose.foundation.layout.d.m(base, 15.0F), null)
            val labelSize = PxUtil.sp(11)
            val weight = FontWeights.statWeight
            // Shifting dirty left by 3 moves tint's bits into the text colour slot at 0x380.
            TextLabel.text("上次充电后行驶", null, tint, labelSize, weight, null, 0L, null, 0L, 2, false, 1, 0,
                null, null, composer, ((dirty shl 3) and 0x380) or 0x30c06, 3120, 120786)
            composer.endNode()

            // Value row: distance and unit
            val valuePolicy = LayoutHelpers.rowPolicy(4.0F, Alignments.valueRowAlignment, composer, 54)
            val valueKeyHash = composer.compoundKeyHash
            val valueLocals = composer.currentCompositionLocalMap
            val valueModifier = ModifierMaterializer.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, setMeasurePolicy, valuePolicy)
            NodeUpdates.set(composer, setLocalMap, valueLocals)
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), valueKeyHash)) {
                LayoutHelpers.applyCompositeKeyHash(valueKeyHash, composer, valueKeyHash, setKeyHash)
            }
            NodeUpdates.set(composer, setModifier, valueModifier)
            TextLabel.text(AppHelpers.formatDecimal(distanceKm, 1), null, 0L, PxUtil.sp(20), weight, null, 0L, null, 0L, 2, false, 1, 0, null,
                TextStyleSpec(0L, 0L, null, 0L, 0, 0L, 16777151), composer, 199680, 1575984, 55254)
            val unitSize = PxUtil.sp(12)
            TextLabel.text("km", null, (composer.consume(ThemeLocals.colors) as ThemeColors).mutedText, unitSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                131026)
            composer.endNode()
            // The first endGroup closes the value row and the second closes the outer column. Each
            // must match a startReusableNode above.
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = MileageStatRestart(distanceKm, tint, modifier, changed)
        }
    }
}
