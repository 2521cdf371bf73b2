@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import com.dream.pan3car.HistoryRecord
import java.util.regex.Pattern
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Intrinsics

object AddressFormatter {
    // 后缀按字符数降序排列。
    val countySuffixes: List<String> = listOf("\u81ea\u6cbb\u53bf", "\u81ea\u6cbb\u65d7", "\u65b0\u533a", "\u533a", "\u53bf", "\u65d7", "\u5e02")

    fun stopChargeCard(stopping: Boolean, enabled: Boolean, onClick: Function0<Any?>, modifier: jv1, composer: Composer, changed: Int) {
        composer.startRestartGroup(1389254748)
        var dirty: Int
        if (changed and 6 == 0) {
            dirty = (if (composer.changed(stopping)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        // The else branch is skipped only when the masked value is exactly 0x492: bit 0 clear and
        // each parameter holding its lower value (2, 16, 128, 1024). Any higher value in a group
        // forces the content to run.
        if ((if (changed and 0xc00 == 0) dirty or (if (composer.changed(modifier)) 2048 else 1024) else dirty) and 0x493 == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A disabled card uses alpha 0.48 for icon and text, and lower alphas for the fill
            // (0.07 instead of 0.11) and the border (0.18 instead of 0.34).
            val contentAlpha = if (enabled) 1.0f else 0.48f
            val shapedModifier = oq2.o(androidx.compose.foundation.layout.d.f(modifier, 74.0f), xq2.a(16.0f))
            val baseColor = hy.g
            val borderedModifier = ws1.e(androidx.compose.foundation.a.b(shapedModifier, fy.b(if (enabled) 0.11f else 0.07f, baseColor), oj2.a), 1.0f,
                fy.b(if (enabled) 0.34f else 0.18f, baseColor), xq2.a(16.0f))
            val remembered = composer.rememberedValue()
            val clickableModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.d(borderedModifier,
                (if (remembered == Composer.Empty) z32.h(composer) else remembered) as iw1, null, enabled, fq2(0), onClick, 8), 10.0f)
            // Column node
            val columnPolicy = uy.a(qj.f, vh2.n, composer, 54)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = d24.s0(composer, clickableModifier)
            val nodeConstructor = f10.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = f10.e
            ha0.E(composer, setMeasurePolicy, columnPolicy)
            val setLocals = f10.d
            ha0.E(composer, setLocals, columnLocals)
            val setCompositeHash = f10.f
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                z32.t(columnHash, composer, columnHash, setCompositeHash)
            }
            val setModifier = f10.c
            ha0.E(composer, setModifier, columnModifier)
            // Row node with icon and title
            val rowPolicy = er2.a(oj(5.0f), vh2.l, composer, 54)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val emptyModifier = gv1.a
            val rowModifier = d24.s0(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ha0.E(composer, setMeasurePolicy, rowPolicy)
            ha0.E(composer, setLocals, rowLocals)
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                z32.t(rowHash, composer, rowHash, setCompositeHash)
            }
            ha0.E(composer, setModifier, rowModifier)
            val icon = f11.y()
            j14.F(3120, 0, fy.b(contentAlpha, baseColor), composer, icon, androidx.compose.foundation.layout.d.m(emptyModifier, 13.0f), null)
            val titleSize = px3.z(10)
            val titleWeight = kw0.h
            oa3.b("\u505c\u6b62\u5145\u7535", null, fy.b(contentAlpha, baseColor), titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                composer, 199686, 3120, 120786)
            composer.endNode()
            // The stopping flag changes only this label; the title, colours and click handling
            // depend on enabled alone.
            val actionText = if (stopping) "\u505c\u6b62\u4e2d" else "\u6267\u884c"
            val actionSize = px3.z(15)
            val actionWeight = kw0.j_2
            oa3.b(actionText, null, fy.b(contentAlpha, baseColor), actionSize, actionWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3504, 116690)
            composer.endNode()
        }
        // Restart lambda for recomposition
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures the incoming changed, not the computed dirty, so a
            // restart recomputes the bit groups from the arguments.
            scope.d = d21(stopping, enabled, onClick, modifier, changed)
        }
    }

    fun routeSummary(origin: String, destination: String, accentColor: Long, composer: Composer, changed: Int) {
        composer.startRestartGroup(334815751)
        // Unlike the other functions here, all three groups are ORed in without first checking
        // whether the caller already set them in changed.
        val dirty = changed or (if (composer.changed(origin)) 4 else 2) or (if (composer.changed(destination)) 32 else 16) or (if (composer.changed(accentColor)) 256 else 128)
        // Same test for three parameters: 0x93 masked must equal 0x92 (2, 16 and 128 set, bit 0
        // clear).
        if (dirty and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val emptyModifier = gv1.a
            val cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(oq2.o(androidx.compose.foundation.layout.d.e(emptyModifier,
                1.0f), xq2.a(22.0f)), fy.b(0.055f, (composer.consume(ly.a) as ky).q), oj2.a), 13.0f)
            val rowPolicy = er2.a(oj(12.0f), vh2.k, composer, 6)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = d24.s0(composer, cardModifier)
            val nodeConstructor = f10.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = f10.e
            ha0.E(composer, setMeasurePolicy, rowPolicy)
            val setLocals = f10.d
            ha0.E(composer, setLocals, rowLocals)
            val setCompositeHash = f10.f
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                z32.t(rowHash, composer, rowHash, setCompositeHash)
            }
            val setModifier = f10.c
            ha0.E(composer, setModifier, rowModifier)
            // Marker column: origin marker, gradient line, destination marker
            val markerPolicy = uy.a(qj.c, vh2.o, composer, 48)
            val markerHash = composer.compoundKeyHash
            val markerLocals = composer.currentCompositionLocalMap
            val markerModifier = d24.s0(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ha0.E(composer, setMeasurePolicy, markerPolicy)
            ha0.E(composer, setLocals, markerLocals)
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), markerHash)) {
                z32.t(markerHash, composer, markerHash, setCompositeHash)
            }
            ha0.E(composer, setModifier, markerModifier)
            val originIcon = v22.U()
            val markerColor = hy.f
            routeMarker(originIcon, markerColor, composer, 48)
            val lineModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(emptyModifier, 2.0f), 49.0f)
            val startColor = fy.b(0.55f, markerColor)
            val endColor = fy.b(0.55f, accentColor)
            val gradientColors = listOf(fy(startColor), fy(endColor))
            val gradientStart = f11.c(0.0f, 0.0f)
            val gradientEnd = f11.c(0.0f, Float.POSITIVE_INFINITY)
            yo.a(androidx.compose.foundation.a.a(lineModifier, tl1(gradientColors, gradientStart, gradientEnd), null, 6), composer, 0)
            // Shifting right by 3 moves the accentColor group (256 or 128) to the second-parameter
            // slot (32 or 16), e.g. 256 shr 3 = 32; the mask 0x70 drops everything else.
            routeMarker(ha0.t(), accentColor, composer, (dirty shr 3) and 0x70)
            composer.endNode()
            if (!(1.0f > 0.0)) {
                j.s(z32.k("invalid weight ", 1.0f, "; must be greater than zero"))
                return
            }
            // A weight of 1.0 with the second argument true makes this column fill the width left
            // after the marker column.
            val element = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE,
                true)
            val labelsPolicy = uy.a(oj(14.0f), vh2.n, composer, 6)
            val labelsHash = composer.compoundKeyHash
            val labelsLocals = composer.currentCompositionLocalMap
            val labelsModifier = d24.s0(composer, element)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ha0.E(composer, setMeasurePolicy, labelsPolicy)
            ha0.E(composer, setLocals, labelsLocals)
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), labelsHash)) {
                z32.t(labelsHash, composer, labelsHash, setCompositeHash)
            }
            ha0.E(composer, setModifier, labelsModifier)
            // Shifting left by 3 moves the origin group (4 or 2) into the value slot (32 or 16);
            // ORing 6 fills the label slot for the constant string.
            labelPair("\u51fa\u53d1\u5730", origin, composer, ((dirty shl 3) and 0x70) or 6)
            // The destination group already sits at 32 or 16, so masking with 0x70 carries it into
            // the value slot unchanged.
            labelPair("\u76ee\u7684\u5730", destination, composer, (dirty and 0x70) or 6)
            composer.endNode()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The argument order here (origin, accentColor, changed, destination) differs from the
            // function's own order.
            scope.d = q11(origin, accentColor, changed, destination)
        }
    }

    fun labelPair(label: String, value: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(-55356472)
        val labelDirty: Int
        if (changed and 6 == 0) {
            labelDirty = changed or (if (composer.changed(label)) 4 else 2)
        } else {
            labelDirty = changed
        }
        val dirty = if (changed and 0x30 == 0) labelDirty or (if (composer.changed(value)) 32 else 16) else labelDirty
        // 0x13 masked equal to 0x12 means label holds 2 and value holds 16.
        if (dirty and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val columnModifier = androidx.compose.foundation.layout.d.h(gv1.a, 55.0f, 0.0f, 2)
            val columnPolicy = uy.a(oj(5.0f), vh2.n, composer, 6)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val materializedModifier = d24.s0(composer, columnModifier)
            val nodeConstructor = f10.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ha0.E(composer, f10.e, columnPolicy)
            ha0.E(composer, f10.d, columnLocals)
            val setCompositeHash = f10.f
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                z32.t(columnHash, composer, columnHash, setCompositeHash)
            }
            ha0.E(composer, f10.c, materializedModifier)
            val labelSize = px3.z(11)
            val labelWeight = kw0.h
            // dirty and 0xe passes only the label's group in the first-parameter slot.
            oa3.b(label, null, fy.b(0.78f, (composer.consume(ly.a) as ky).s), labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                (dirty and 0xe) or 0x30c00, 0, 131026)
            // Shifting right by 3 moves the value group (32 or 16) down to the first-parameter
            // slot (4 or 2).
            oa3.b(value, null, 0L, px3.z(14), kw0.g, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer,
                (0xe and (dirty shr 3)) or 0x30c00, 3120, 120790)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = tf0(changed, 1, label, value)
        }
    }

    fun tripRecordCard(record: HistoryRecord, accentColor: Long, composer: Composer, changed: Int) {
        composer.startRestartGroup(599854391)
        val dirty = changed or (if (composer.changedInstance(record)) 4 else 2) or (if (composer.changed(accentColor)) 32 else 16)
        // Two parameters: the record group (4 or 2) and the accent group (32 or 16) must both hold
        // the lower value.
        if (dirty and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val rowPolicy = er2.a(oj(12.0f), vh2.l, composer, 54)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val emptyModifier = gv1.a
            val rowModifier = d24.s0(composer, emptyModifier)
            val nodeConstructor = f10.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = f10.e
            ha0.E(composer, setMeasurePolicy, rowPolicy)
            val setLocals = f10.d
            ha0.E(composer, setLocals, rowLocals)
            val setCompositeHash = f10.f
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                z32.t(rowHash, composer, rowHash, setCompositeHash)
            }
            val setModifier = f10.c
            ha0.E(composer, setModifier, rowModifier)
            // Distance column
            val distanceModifier = androidx.compose.foundation.layout.d.q(emptyModifier, 78.0f)
            val spacing = oj(2.0f)
            val startAlignment = vh2.n
            val distancePolicy = uy.a(spacing, startAlignment, composer, 6)
            val distanceHash = composer.compoundKeyHash
            val distanceLocals = composer.currentCompositionLocalMap
            val distanceMaterialized = d24.s0(composer, distanceModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ha0.E(composer, setMeasurePolicy, distancePolicy)
            ha0.E(composer, setLocals, distanceLocals)
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), distanceHash)) {
                z32.t(distanceHash, composer, distanceHash, setCompositeHash)
            }
            ha0.E(composer, setModifier, distanceMaterialized)
            val distanceText = n43.Q0(n43.G0(record.primaryMetric, "km")).toString()
            val textChanged = composer.changed(distanceText)
            var cachedSize = composer.rememberedValue()
            // The font size is computed again only when the text differs from last time or nothing
            // is stored yet (the slot equals j10.a); otherwise the stored kb3 is reused.
            if (textChanged || cachedSize == Composer.Empty) {
                // Longer values get a smaller font
                val fontSize = when {
                    distanceText.length >= 7 -> px3.z(20)
                    distanceText.length >= 6 -> px3.z(22)
                    distanceText.length >= 5 -> px3.z(26)
                    distanceText.length >= 4 -> px3.z(30)
                    else -> px3.z(34)
                }
                val sizeHolder = kb3(fontSize)
                composer.updateRememberedValue(sizeHolder)
                cachedSize = sizeHolder
            }
            oa3.b(distanceText, null, 0L, (cachedSize as kb3).a, kw0.j_2, null, 0L, null, 0L, 1, false, 1, 0, null, null, composer, 196608, 3504,
                116694)
            val unitSize = px3.z(12)
            val unitWeight = kw0.h
            oa3.b("km", null, (composer.consume(ly.a) as ky).s, unitSize, unitWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                131026)
            composer.endNode()
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                j.s(z32.k("invalid weight ", 1.0f, "; must be greater than zero"))
                return
            }
            // Same weight setup as in routeSummary: the stats column takes the row width left
            // after the 78-wide distance column.
            val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            // Stats column
            val statsPolicy = z32.z(8.0f, startAlignment, composer, 6)
            val statsHash = composer.compoundKeyHash
            val statsLocals = composer.currentCompositionLocalMap
            val statsModifier = d24.s0(composer, element)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ha0.E(composer, setMeasurePolicy, statsPolicy)
            ha0.E(composer, setLocals, statsLocals)
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), statsHash)) {
                z32.t(statsHash, composer, statsHash, setCompositeHash)
            }
            ha0.E(composer, setModifier, statsModifier)
            val energyIcon = jf1.n()
            val energyColor = hy.e
            val energyText = Formats.formatEnergy(record.avgEnergyPer100Km)
            // The lookbehind inserts a space only where "kWh" directly follows a digit: "15.2kWh"
            // becomes "15.2 kWh", while "15.2 kWh" and a bare "kWh" stay as they are.
            val pattern = Pattern.compile("(?<=\\d)kWh")
            val spacedEnergyText = pattern.matcher(energyText).replaceAll(" kWh")
            iconStat(energyIcon, energyColor, spacedEnergyText, composer, 48)
            iconStat(ay3.K(), accentColor, "\u6700\u9ad8 " + u43.k0(Formats.formatSpeed(record.maxSpeedKmh), "km/h", " km/h"), composer,
                dirty and 0x70)
            composer.endNode()
            var distanceKm = record.distanceKm
            val samples = yo0.a
            // Without a stored distance, the last element left after the two filters over the
            // samples is used; if none remain, distanceKm stays null.
            if (distanceKm == null) {
                val filtered = nw2.T(ik(samples, 1), l4(19))
                val iterator = ms0(ns0(filtered, true, l4(20)))
                var lastSample: Any?
                if (!iterator.hasNext()) {
                    lastSample = null
                } else {
                    lastSample = iterator.next()
                    while (iterator.hasNext()) {
                        lastSample = iterator.next()
                    }
                }
                // The cast allows null, which covers the empty-iterator case above.
                distanceKm = lastSample as Double?
            }
            val filteredRanges = nw2.T(ik(samples, 1), l4(21))
            val rangeSamples = nw2.V(ns0(filteredRanges, true, l4(22)))
            var startRangeKm = record.startRangeKm
            // Start and end range fall back to the sample list independently, so one can come from
            // the record and the other from the samples.
            if (startRangeKm == null) {
                startRangeKm = yx.e0(rangeSamples) as Double?
            }
            var endRangeKm = record.endRangeKm
            if (endRangeKm == null) {
                endRangeKm = yx.k0(rangeSamples) as Double?
            }
            val rangeUsedKm: Double?
            if (startRangeKm != null && endRangeKm != null) {
                // Clamped at 0.0, so a range that rose during the trip (end above start) gives
                // 0.0, and the ratio below then becomes null rather than negative.
                rangeUsedKm = Math.max(startRangeKm - endRangeKm, 0.0)
            } else {
                rangeUsedKm = null
            }
            // The ratio is kilometres driven per kilometre of estimated range used, e.g. 30.0 km
            // over a 200 → 170 range drop gives 30.0 / 30.0 = 1.0. It is null when either side is
            // missing or not positive, so a zero range drop never divides.
            efficiencyIndicator(if (distanceKm != null && distanceKm > 0.0 && rangeUsedKm != null && rangeUsedKm > 0.0)
                distanceKm / rangeUsedKm else null, composer, 0)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = o11(record, accentColor, changed, 0)
        }
    }

    fun activeScheduleCard(schedule: ChargeSchedule, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1107843369)
        // Only the schedule group is tested: the masked low two bits must equal 2.
        if ((changed or (if (composer.changedInstance(schedule)) 4 else 2)) and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val emptyModifier = gv1.a
            val shapedModifier = oq2.o(androidx.compose.foundation.layout.d.e(emptyModifier, 1.0f), xq2.a(20.0f))
            val accentColor = hy.f
            val cardBackground = fy.b(0.08f, accentColor)
            val backgroundShape = oj2.a
            val cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.ui.platform.a.a(androidx.compose.foundation.a.b(shapedModifier,
                cardBackground, backgroundShape), "charge.assistant.activeSchedule"), 14.0f)
            val cardSpacing = oj(12.0f)
            val startAlignment = vh2.n
            val cardPolicy = uy.a(cardSpacing, startAlignment, composer, 6)
            val cardHash = composer.compoundKeyHash
            val cardLocals = composer.currentCompositionLocalMap
            val cardMaterialized = d24.s0(composer, cardModifier)
            val nodeConstructor = f10.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = f10.e
            ha0.E(composer, setMeasurePolicy, cardPolicy)
            val setLocals = f10.d
            ha0.E(composer, setLocals, cardLocals)
            val setCompositeHash = f10.f
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                z32.t(cardHash, composer, cardHash, setCompositeHash)
            }
            val setModifier = f10.c
            ha0.E(composer, setModifier, cardMaterialized)
            // Header row: mode icon and texts
            val centerVertically = vh2.l
            val headerPolicy = z32.i(10.0f, centerVertically, composer, 54)
            val headerHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerModifier = d24.s0(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ha0.E(composer, setMeasurePolicy, headerPolicy)
            ha0.E(composer, setLocals, headerLocals)
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                z32.t(headerHash, composer, headerHash, setCompositeHash)
            }
            ha0.E(composer, setModifier, headerModifier)
            val iconBoxSize = androidx.compose.foundation.layout.d.m(emptyModifier, 28.0f)
            val circleShape = xq2.a
            val iconBoxModifier = androidx.compose.foundation.a.b(oq2.o(iconBoxSize, circleShape), fy.b(0.12f, accentColor), backgroundShape)
            val boxPolicy = yo.d(vh2.f, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = d24.s0(composer, iconBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ha0.E(composer, setMeasurePolicy, boxPolicy)
            ha0.E(composer, setLocals, boxLocals)
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                z32.t(boxHash, composer, boxHash, setCompositeHash)
            }
            ha0.E(composer, setModifier, boxMaterialized)
            val mode = schedule.mode
            val autoStop = schedule.autoStop
            val modeOrdinal = mode.ordinal
            val modeIcon: b81
            // Only ordinals 0 and 1 pick an icon; any other ordinal leaves the function here,
            // before the card content is emitted.
            if (modeOrdinal != 0) {
                if (modeOrdinal != 1) {
                    j.c()
                    return
                }
                modeIcon = ay3.K()
            } else {
                modeIcon = ky3.D()
            }
            val styleOrdinal = mode.ordinal
            val iconStyle: IconStyle
            // The style is chosen from the same ordinal as the icon, so icon and style always come
            // from the same branch: 0 → Default, 1 → Gauge.
            if (styleOrdinal != 0) {
                if (styleOrdinal != 1) {
                    j.c()
                    return
                }
                iconStyle = IconStyle.Gauge
            } else {
                iconStyle = IconStyle.Default
            }
            j14.E(modeIcon, iconStyle, accentColor, androidx.compose.foundation.layout.d.m(emptyModifier, 17.0f), composer, 3456)
            composer.endNode()
            if (!(1.0f > 0.0)) {
                j.s(z32.k("invalid weight ", 1.0f, "; must be greater than zero"))
                return
            }
            val element = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE,
                true)
            val textsPolicy = z32.z(3.0f, startAlignment, composer, 6)
            val textsHash = composer.compoundKeyHash
            val textsLocals = composer.currentCompositionLocalMap
            val textsModifier = d24.s0(composer, element)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ha0.E(composer, setMeasurePolicy, textsPolicy)
            ha0.E(composer, setLocals, textsLocals)
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textsHash)) {
                z32.t(textsHash, composer, textsHash, setCompositeHash)
            }
            ha0.E(composer, setModifier, textsModifier)
            oa3.b(mode.label, null, 0L, px3.z(14), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                131030)
            val summary = schedule.summary()
            val summarySize = px3.z(13)
            val normalWeight = kw0.g
            val colorsLocal = ly.a
            oa3.b(summary, null, (composer.consume(colorsLocal) as ky).q, summarySize, normalWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
            composer.endNode()
            composer.endNode()
            // Auto-stop status row
            val statusModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(oq2.o(emptyModifier, circleShape),
                fy.b(0.06f, (composer.consume(colorsLocal) as ky).q), backgroundShape), 10.0f, 7.0f)
            val statusPolicy = z32.i(6.0f, centerVertically, composer, 54)
            val statusHash = composer.compoundKeyHash
            val statusLocals = composer.currentCompositionLocalMap
            val statusMaterialized = d24.s0(composer, statusModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ha0.E(composer, setMeasurePolicy, statusPolicy)
            ha0.E(composer, setLocals, statusLocals)
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), statusHash)) {
                z32.t(statusHash, composer, statusHash, setCompositeHash)
            }
            ha0.E(composer, setModifier, statusMaterialized)
            // The one autoStop flag picks the icon, both colours and the status text, so these
            // four always agree.
            val statusIcon = if (autoStop) f11.y() else x04.v()
            val statusIconColor: Long
            if (autoStop) {
                composer.startReplaceGroup(-726232336)
                composer.endReplaceGroup()
                statusIconColor = hy.e
            } else {
                composer.startReplaceGroup(-726230986)
                // Here the colour is read before r(false), so the read falls inside the Z group;
                // the autoStop branch closes its group first and uses a fixed colour.
                statusIconColor = (composer.consume(colorsLocal) as ky).s
                composer.endReplaceGroup()
            }
            j14.F(3120, 0, statusIconColor, composer, statusIcon, androidx.compose.foundation.layout.d.m(emptyModifier, 14.0f), null)
            val statusText = if (autoStop) "\u5df2\u5f00\u542f\u5230\u70b9\u81ea\u52a8\u505c\u6b62\u5145\u7535"
                else "\u53ea\u63d0\u9192\uff0c\u4e0d\u81ea\u52a8\u505c\u6b62\u5145\u7535"
            val statusSize = px3.z(12)
            val statusTextColor: Long
            if (autoStop) {
                composer.startReplaceGroup(-726222352)
                composer.endReplaceGroup()
                statusTextColor = hy.e
            } else {
                composer.startReplaceGroup(-726221002)
                statusTextColor = (composer.consume(colorsLocal) as ky).s
                composer.endReplaceGroup()
            }
            oa3.b(statusText, null, statusTextColor, statusSize, normalWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
            composer.endNode()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = md0(schedule, changed, 7)
        }
    }
}
