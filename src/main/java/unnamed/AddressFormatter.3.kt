@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.SubscriptionStatusDTO
import com.dream.pan3car.VehicleInfoDTO
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Holds the history screen's composables as static functions on the companion. Each takes the
 * composer and a changed bitmask as trailing parameters, plus a defaults bitmask where some
 * parameters may be omitted.
 */
abstract class AddressFormatter {
    companion object {
        /**
         * Changing this file name leaves earlier dismissals in the old file, so both guides would
         * show again.
         */
        private const val RECORDING_GUIDE_PREFS_NAME = "history_recording_guide"

        // Administrative-division suffixes, longer forms listed first
        @JvmField
        val administrativeSuffixes: List<*> = CollectionHelpers.listOfValues(
            arrayOf(
                "\u81ea\u6cbb\u53bf", "\u81ea\u6cbb\u65d7", "\u65b0\u533a",
                "\u533a", "\u53bf", "\u65d7", "\u5e02",
            )
        )

        /**
         * Places the history list in a refresh container and decides whether the subscription
         * banner and the per-kind recording guide are shown. Everything resolved here is handed to
         * HistoryListContent.
         */
        @JvmStatic
        fun RecordingGuideSection(
            recordType: HistoryKind?,
            records: List<HistoryRecord>,
            hasMore: Boolean,
            loadError: String?,
            subscriptionStatus: SubscriptionStatusDTO?,
            isConnected: Boolean,
            isSubscriptionLoading: Boolean,
            orderedVehicle: VehicleInfoDTO?,
            vehicleEmpty: HistoryListState,
            connectedVehicle: ListFocusRequest?,
            vehicleBinding: Function1<Any?, Any?>,
            subscriptionStatusLoading: Function1<Any?, Any?>,
            subscriptionStatusError: Function1<Any?, Any?>?,
            showCarSelectionDialog: Boolean,
            isCheckingBinding: Function0<Any?>?,
            isNavigatingToSettings: Function0<Any?>,
            logsExpanded: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(683344110)
            // Each parameter owns a three-bit slot starting at bit 1, in declaration order, and
            // bit 0 is the force flag. A slot value of 1 means unchanged, 2 means changed and 3
            // means static. For example, records sits in slot 1, so 32 (0b010 shl 4) marks it
            // changed and 16 marks it unchanged. recordType's slot 0 carries only what the caller
            // passed in changed.
            var flags = changed or (if (composer.changedInstance(records)) 32 else 16) or
                (if (composer.changed(hasMore)) 256 else 128) or
                (if (composer.changed(loadError)) 2048 else 1024)
            flags = flags or if (composer.changed(subscriptionStatus)) 16384 else 8192
            flags = flags or if (composer.changed(isConnected)) 131072 else 65536
            flags = flags or if (composer.changed(isSubscriptionLoading)) 1048576 else 524288
            // Bit 7 of defaults stands for the eighth parameter, orderedVehicle. When the caller
            // omitted it, its slot is marked static (0b11 at bits 22–23, 0xc00000) instead of
            // being compared.
            val vehicleDefault = defaults and 0x80
            flags = (if (vehicleDefault != 0) {
                flags or 0xc00000
            } else {
                flags or (if (composer.changed(orderedVehicle)) 8388608 else 4194304)
            }) or (if (composer.changed(vehicleEmpty)) 67108864 else 33554432) or
                (if (composer.changed(connectedVehicle)) 536870912 else 268435456)
            // A mask holds ten slots (slot 9 ends at bit 30), so the remaining seven parameters
            // start again at slot 0 of flags2. vehicleBinding therefore uses 4/2, and a defaulted
            // subscriptionStatusError is static at 0x180.
            var flags2 = (if (composer.changedInstance(vehicleBinding)) 4 else 2) or
                (if (composer.changedInstance(subscriptionStatusLoading)) 32 else 16)
            val errorDefault = defaults and 0x1000
            flags2 = if (errorDefault != 0) {
                flags2 or 0x180
            } else {
                flags2 or (if (composer.changedInstance(subscriptionStatusError)) 256 else 128)
            }
            val dialogDefault = defaults and 0x2000
            flags2 = if (dialogDefault != 0) {
                flags2 or 0xc00
            } else {
                flags2 or (if (composer.changed(showCarSelectionDialog)) 2048 else 1024)
            }
            val checkingDefault = defaults and 0x4000
            flags2 = if (checkingDefault != 0) {
                flags2 or 0x6000
            } else {
                flags2 or (if (composer.changedInstance(isCheckingBinding)) 16384 else 8192)
            }
            flags2 = flags2 or (if (composer.changedInstance(isNavigatingToSettings)) 131072 else 65536) or
                (if (composer.changedInstance(logsExpanded)) 1048576 else 524288)
            val resolvedVehicle: VehicleInfoDTO?
            val resolvedError: Function1<Any?, Any?>?
            val resolvedChecking: Function0<Any?>?
            var resolvedDialog = showCarSelectionDialog
            // Skip when no input changed since the last composition
            if ((flags and 0x12492493) == 306783378 && (flags2 and 0x92493) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedVehicle = orderedVehicle
                resolvedError = subscriptionStatusError
                resolvedChecking = isCheckingBinding
            } else {
                // Defaults are applied only on this branch, and the skip branch keeps the incoming
                // values. The restart block captures the resolved values so a scope restart passes
                // them back unchanged.
                resolvedVehicle = if (vehicleDefault != 0) null else orderedVehicle
                resolvedError = if (errorDefault != 0) null else subscriptionStatusError
                resolvedDialog = if (dialogDefault != 0) false else showCarSelectionDialog
                val empty = ComposerConstants.EMPTY
                // The default isCheckingBinding is remembered so the same lambda instance is
                // reused on every recomposition.
                if (checkingDefault != 0) {
                    var checkingValue = composer.rememberedValue()
                    if (checkingValue === empty) {
                        checkingValue = NoArgLambda(7)
                        composer.updateRememberedValue(checkingValue)
                    }
                    resolvedChecking = checkingValue as Function0<Any?>
                } else {
                    resolvedChecking = isCheckingBinding
                }
                // The application context keeps the remembered preferences stable across
                // recompositions. If that context does change, composer.changed forces a fresh
                // getSharedPreferences.
                val context = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).applicationContext
                val contextChanged = composer.changed(context)
                // Remembered slots are matched by call order within the group. Changing the order
                // of these rememberedValue calls would hand the casts below values of another
                // type.
                var prefsValue = composer.rememberedValue()
                if (contextChanged || prefsValue === empty) {
                    prefsValue = context.getSharedPreferences(RECORDING_GUIDE_PREFS_NAME, Context.MODE_PRIVATE)
                    composer.updateRememberedValue(prefsValue)
                }
                val prefs = prefsValue as SharedPreferences
                // Any kind other than Trip, including a null recordType, shares the charge key.
                val guideDismissedKey = if (recordType == HistoryKind.Trip) {
                    "trips.hasDismissedRecordingGuide"
                } else {
                    "charge.hasDismissedRecordingGuide"
                }
                val keyChanged = composer.changed(guideDismissedKey)
                var guideValue = composer.rememberedValue()
                // The dismissal flag is read from preferences only on first composition or when
                // the key changes. Later preference writes are not re-read here, and
                // HistoryListContent receives prefs, key and state together.
                if (keyChanged || guideValue === empty) {
                    guideValue = StateFactory.createState(
                        prefs.getBoolean(guideDismissedKey, false),
                        StatePolicies.structural,
                    )
                    composer.updateRememberedValue(guideValue)
                }
                val hasDismissedRecordingGuide = guideValue as MutableState<Any?>
                val clipboard = composer.consume(UiLocals.clipboard) as ClipboardHandle

                // A null status shows no banner; only a non-null, inactive one does.
                val shouldShowSubscriptionBanner = subscriptionStatus != null && !subscriptionStatus.active
                // The guide appears only for a fully loaded, empty, error-free list and never
                // together with the banner. That requires hasMore false, no records, loadError
                // null, and status null or active.
                val shouldShowRecordingGuide = !hasMore &&
                    records.isEmpty() && loadError == null && !shouldShowSubscriptionBanner
                val isChargeRecordingGuide = recordType == HistoryKind.Charge
                val focusPosition = connectedVehicle?.position
                val recordCount: Int = records.size
                // 0x70000000 isolates slot 9 (connectedVehicle, bits 28–30) and 0xe000000 isolates
                // slot 8 (vehicleEmpty, bits 25–27). 536870912 or 67108864 means that argument
                // changed. So the effect block is rebuilt when connectedVehicle, records or
                // vehicleEmpty change.
                val effectChanged = ((flags and 0x70000000) == 536870912) or
                    composer.changedInstance(records) or ((flags and 0xe000000) == 67108864)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = SuspendBlock(connectedVehicle, records, vehicleEmpty, null, 19)
                    composer.updateRememberedValue(effect)
                }
                // The effect is keyed on the focus position and the record count.
                EffectRunner.launchEffect(focusPosition, recordCount, effect as Function2<Any?, Any?, Any?>, composer)
                val containerModifier = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.c,
                    (composer.consume(ColorLocals.localColors) as AppColors).background,
                    BasicShapes.rectangle,
                )
                // These are refreshContainer's change bits. hasMore's slot moves from bits 7–9 to
                // bits 1–3 (shr 6), isNavigatingToSettings moves from bits 16–18 of flags2 to bits
                // 4–6 (shr 12), and slot 3 is marked static. Reordering its arguments means
                // redoing these shifts.
                CommonComponents.refreshContainer(
                    ((flags shr 6) and 0xe) or 0xc00 or ((flags2 shr 12) and 0x70),
                    ComposableLambdas.composableLambda(
                        -253073253,
                        HistoryListContent(
                            isSubscriptionLoading, vehicleEmpty, hasDismissedRecordingGuide, recordType,
                            clipboard, prefs, guideDismissedKey, shouldShowSubscriptionBanner,
                            isChargeRecordingGuide, resolvedVehicle, resolvedChecking, hasMore, records,
                            loadError, isNavigatingToSettings, shouldShowRecordingGuide, isConnected,
                            vehicleBinding, subscriptionStatusLoading, resolvedError, resolvedDialog,
                            logsExpanded,
                        ),
                        composer,
                    ),
                    composer,
                    isNavigatingToSettings,
                    containerModifier,
                    hasMore,
                )
            }
            val scopeUpdate = composer.endRestartGroup()
            if (scopeUpdate != null) {
                // The restart block replays the call with the resolved defaults and the original
                // changed and defaults masks, so recomposing only this scope sees the same inputs.
                scopeUpdate.updateBlock = HistoryListRestart(
                    recordType, records, hasMore, loadError, subscriptionStatus, isConnected,
                    isSubscriptionLoading, resolvedVehicle, vehicleEmpty, connectedVehicle, vehicleBinding,
                    subscriptionStatusLoading, resolvedError, resolvedDialog, resolvedChecking,
                    isNavigatingToSettings, logsExpanded, changed, defaults,
                )
            }
        }

        @JvmStatic
        fun InfoList(
            horizontalAlignment: Long,
            items: List<*>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1638700864)
            // Skipping needs bit 0 clear and both slots unchanged. 0x13 tests bit 0 plus the low
            // bit of slots 0 and 1, and 18 is 2 + 16.
            val flags = changed or (if (composer.changedLong(horizontalAlignment)) 4 else 2) or
                (if (composer.changedInstance(items)) 32 else 16)
            if ((flags and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierRoot = BaseModifier.INSTANCE
                val rowModifier = androidx.compose.foundation.layout.d.e(modifierRoot, 1.0f)
                val rowPolicy = RowPolicies.rowPolicy(SpacedArrangement(8.0f), Alignments.rowAlignment, composer, 6)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                val rowFactory = NodeOps.nodeConstructor
                // Every node here repeats this sequence: create or reuse it, then set measure
                // policy, locals, key hash and modifier, then emit children, then end(true).
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, NodeOps.setMeasurePolicy, rowPolicy)
                NodeUpdater.set(composer, NodeOps.setLocals, rowLocals)
                val setRowKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // one, so unchanged nodes are not touched on each recomposition.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    LayoutHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                }
                NodeUpdater.set(composer, NodeOps.setModifier, rowMaterialized)
                composer.startReplaceGroup(-1023195118)
                // Each element must be an InfoItem; any other element fails the cast when the loop
                // reaches it. Cells are matched to items by position, with no per-item key.
                for (item in items as List<InfoItem>) {
                    if (1.0f > 0.0) {
                        // Every cell gets weight 1 with fill, so cells split the row evenly after
                        // the 8-unit gaps. For example, three items in a 336-wide row get (336 −
                        // 16) / 3 ≈ 106.7 each.
                        val cellModifier = LayoutBasics.clip(
                            androidx.compose.foundation.layout.d.f(
                                LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true),
                                74.0f,
                            ),
                            CornerShapes.rounded(16.0f),
                        )
                        val colorsKey = ColorLocals.localColors
                        val paddedCell = androidx.compose.foundation.layout.a.j(
                            androidx.compose.foundation.a.b(
                                cellModifier,
                                ColorOps.withAlpha(0.055f, (composer.consume(colorsKey) as AppColors).primary),
                                BasicShapes.rectangle,
                            ),
                            10.0f,
                        )
                        val cellAlignment = Alignments.centerHorizontally
                        val cellPolicy = ColumnPolicies.columnPolicy(Arrangements.center, cellAlignment, composer, 54)
                        val cellKeyHash = composer.compoundKeyHash
                        val cellLocals = composer.currentLocals()
                        val cellMaterialized = ModifierMaterializer.materialize(composer, paddedCell)
                        val nodeFactory = NodeOps.nodeConstructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = NodeOps.setMeasurePolicy
                        NodeUpdater.set(composer, setMeasurePolicy, cellPolicy)
                        val setLocals = NodeOps.setLocals
                        NodeUpdater.set(composer, setLocals, cellLocals)
                        val setKeyHash = NodeOps.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != cellKeyHash) {
                            LayoutHelpers.applyKeyHash(cellKeyHash, composer, cellKeyHash, setKeyHash)
                        }
                        val setModifier = NodeOps.setModifier
                        NodeUpdater.set(composer, setModifier, cellMaterialized)

                        // Icon and label row
                        val labelRowPolicy = LayoutHelpers.spacedRowPolicy(5.0f, Alignments.iconRowAlignment, composer, 54)
                        val labelKeyHash = composer.compoundKeyHash
                        val labelLocals = composer.currentLocals()
                        val labelMaterialized = ModifierMaterializer.materialize(composer, modifierRoot)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, labelRowPolicy)
                        NodeUpdater.set(composer, setLocals, labelLocals)
                        if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
                            LayoutHelpers.applyKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, setModifier, labelMaterialized)
                        // horizontalAlignment is InfoItemIcon's second argument, so its change
                        // bits move from slot 0 (bits 1–3) to slot 1 (bits 4–6) via shl 3. item
                        // gets no bits.
                        InfoItemIcon(item, horizontalAlignment, composer, (flags shl 3) and 0x70)
                        val labelText = item.label
                        val labelSize = TextUnits.sp(10)
                        val boldWeight = FontWeights.bold
                        TextComponents.text(
                            labelText, null, (composer.consume(colorsKey) as AppColors).onSurface, labelSize,
                            boldWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680,
                            3120, 120786,
                        )
                        composer.endNode()

                        // Value and unit row
                        val valueRowModifier = androidx.compose.foundation.layout.d.f(modifierRoot, 20.0f)
                        val valueRowPolicy = LayoutHelpers.spacedRowPolicy(3.0f, Alignments.valueRowAlignment, composer, 54)
                        val valueKeyHash = composer.compoundKeyHash
                        val valueLocals = composer.currentLocals()
                        val valueMaterialized = ModifierMaterializer.materialize(composer, valueRowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, valueRowPolicy)
                        NodeUpdater.set(composer, setLocals, valueLocals)
                        if (composer.inserting || composer.rememberedValue() != valueKeyHash) {
                            LayoutHelpers.applyKeyHash(valueKeyHash, composer, valueKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, setModifier, valueMaterialized)
                        TextComponents.text(
                            item.value, null, 0L, TextUnits.sp(14), boldWeight, null, 0L, null, 0L, 2, false, 1, 0,
                            null, TextStyleSpec(0L, 0L, null, 0L, 0, 0L, 16777151), composer, 199680, 1576368,
                            51158,
                        )
                        // The unit is left out when it is null or when the value is "--". The two
                        // branches use different group keys so their slots never mix.
                        if (item.unit != null && item.value != "--") {
                            composer.startReplaceGroup(-1141260107)
                            val unitText = item.unit
                            val unitSize = TextUnits.sp(10)
                            val unitWeight = FontWeights.semiBold
                            val unitColor = ColorOps.withAlpha(0.72f, (composer.consume(colorsKey) as AppColors).onSurface)
                            TextComponents.text(
                                unitText,
                                androidx.compose.foundation.layout.a.n(modifierRoot, 0.0f, 0.0f, 0.0f, 1.0f, 7),
                                unitColor, unitSize, unitWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                                composer, 199728, 3504, 116688,
                            )
                        } else {
                            composer.startReplaceGroup(-1266481414)
                        }
                        // Closes, in order, the unit replace group, the value row node and the
                        // cell node; each close pairs with an open above.
                        composer.endReplaceGroup()
                        composer.endNode()
                        composer.endNode()
                        continue
                    }
                    ErrorHelpers.throwIllegalArgument(
                        LayoutHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero")
                    )
                    return
                }
                // Closes the loop's replace group and then the row node.
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scopeUpdate = composer.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateBlock = LongListRestart(changed, 1, horizontalAlignment, items)
            }
        }

        @JvmStatic
        fun LabeledField(
            title: String?,
            label: String?,
            icon: IconSpec?,
            color: Long,
            containerSize: String?,
            iconSize: FieldStyle?,
            tag: IconSpec?,
            content: Action3?,
            tintColor: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // tintColor is the composer in this function; every group, remember and child call
            // goes through it.
            tintColor.startRestartGroup(-253582762)
            var flags = changed
            // title, iconSize and content are compared only when the caller left their slot bits
            // at zero. Bits the caller already supplied are kept as given.
            if (changed and 6 == 0) {
                flags = flags or if (tintColor.changed(title)) 4 else 2
            }
            flags = flags or if (tintColor.changed(label)) 32 else 16
            flags = flags or if (tintColor.changed(icon)) 256 else 128
            flags = flags or if (tintColor.changed(containerSize)) 16384 else 8192
            // Bits 5, 6 and 7 of defaults mark iconSize, tag and content as omitted. An omitted
            // iconSize becomes FieldStyle.Default, and its slot is static (196608 = 0b11 shl 16).
            val styleDefault = defaults and 0x20
            if (styleDefault == 0) {
                if (changed and 0x30000 == 0) {
                    // FieldStyle is compared by ordinal, with null mapped to -1 so it never equals
                    // a real constant.
                    flags = flags or if (tintColor.changed(if (iconSize == null) -1 else iconSize.ordinal)) 131072 else 65536
                }
            } else {
                flags = flags or 196608
            }
            val tagDefault = defaults and 0x40
            var resolvedTag = tag
            flags = if (tagDefault != 0) {
                flags or 0x180000
            } else {
                flags or if (tintColor.changed(tag)) 1048576 else 524288
            }
            val contentDefault = defaults and 0x80
            var resolvedContent = content
            if (contentDefault != 0) {
                flags = flags or 0xc00000
            } else if (changed and 0xc00000 == 0) {
                flags = flags or if (tintColor.changedInstance(content)) 8388608 else 4194304
            }
            val resolvedIconSize: FieldStyle?
            if ((0x492493 and flags) == 4793490 && tintColor.skipping) {
                tintColor.skipToGroupEnd()
                resolvedIconSize = iconSize
            } else {
                resolvedIconSize = if (styleDefault != 0) FieldStyle.Default else iconSize
                if (tagDefault != 0) {
                    resolvedTag = null
                }
                if (contentDefault != 0) {
                    resolvedContent = CollectionHelpers.defaultContent
                }
                val rowModifier = androidx.compose.ui.platform.a.a(
                    androidx.compose.foundation.layout.d.e(BaseModifier.INSTANCE, 1.0f),
                    containerSize,
                )
                // The semantics callback captures title and label. It is rebuilt when either slot
                // reads changed (4 in bits 1–3 or 32 in bits 4–6); otherwise the remembered
                // instance is reused.
                val textsChanged = ((flags and 0xe) == 4) or ((flags and 0x70) == 32)
                var stableCallback = tintColor.rememberedValue()
                if (textsChanged || stableCallback === ComposerConstants.EMPTY) {
                    stableCallback = LabelSemantics(title, label, 2)
                    tintColor.updateRememberedValue(stableCallback)
                }
                CommonComponents.roundedCard(
                    SemanticsOps.semantics(rowModifier, false, stableCallback as Function1<Any?, Any?>), 20.0f, false, null,
                    ComposableLambdas.composableLambda(
                        -1137807213,
                        LabeledFieldContent(color, resolvedContent, icon, resolvedIconSize, resolvedTag, title, label),
                        tintColor,
                    ),
                    tintColor, 24624, 12,
                )
            }
            val scopeUpdate = tintColor.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateBlock = LabeledFieldRestart(
                    title, label, icon, color, containerSize, resolvedIconSize, resolvedTag, resolvedContent,
                    changed, defaults,
                )
            }
        }

        @JvmStatic
        fun HistoryRecordCard(
            record: HistoryRecord,
            recordType: HistoryKind,
            highlighted: Boolean,
            onClick: Function0<Any?>,
            onConfirm: Function0<Any?>,
            onChargeAction: Function0<Any?>?,
            chargeActionEnabled: Boolean,
            onTripAction: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1690676276)
            val flags = changed or (if (composer.changedInstance(record)) 4 else 2) or
                (if (composer.changed(recordType.ordinal)) 32 else 16) or
                (if (composer.changed(highlighted)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024) or
                (if (composer.changedInstance(onConfirm)) 16384 else 8192) or
                (if (composer.changedInstance(onChargeAction)) 131072 else 65536) or
                (if (composer.changed(chargeActionEnabled)) 1048576 else 524288) or
                (if (composer.changedInstance(onTripAction)) 8388608 else 4194304)
            if ((0x492493 and flags) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Dialog visibility lives only in this composition and starts hidden each time the
                // card enters it.
                var stateValue = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (stateValue === empty) {
                    stateValue = StateFactory.createState(false, StatePolicies.structural)
                    composer.updateRememberedValue(stateValue)
                }
                val dialogVisible = stateValue as MutableState<Any?>
                val chargeKind = HistoryKind.Charge

                // Records still being driven get no dialog opener
                var openerHidden = false
                // For charge records, openerHidden stays false whatever their status.
                if (recordType != chargeKind) {
                    val statusCatalog = HistoryRecords.statusCatalog
                    openerHidden = record.status == "\u884c\u9a76\u4e2d"
                }
                // Both branches open a replace group, even the empty one. This keeps the
                // remembered slots that follow in place when the opener appears or disappears.
                val openDialog: Function0<Any?>?
                if (openerHidden) {
                    composer.startReplaceGroup(145099010)
                    composer.endReplaceGroup()
                    openDialog = null
                } else {
                    composer.startReplaceGroup(145040544)
                    var opener = composer.rememberedValue()
                    if (opener === empty) {
                        opener = StateSetter(dialogVisible, 9)
                        composer.updateRememberedValue(opener)
                    }
                    openDialog = opener as Function0<Any?>
                    composer.endReplaceGroup()
                }

                val tripKind = HistoryKind.Trip
                var drivingTrip = false
                if (recordType == tripKind) {
                    val statusCatalog = HistoryRecords.statusCatalog
                    drivingTrip = record.status == "\u884c\u9a76\u4e2d"
                }
                // Order matters here. A driving trip is caught before the general trip case, and
                // every record not matched above, including a charge that is not live, falls to
                // ChargeRecordCard.
                if (drivingTrip) {
                    composer.startReplaceGroup(145200380)
                    val shifted = flags shr 3
                    // This repacks change bits for the callee. record keeps slot 0, highlighted
                    // moves from slot 2 to slot 1, and onClick moves from slot 3 to slot 2 (both
                    // shr 3). openDialog gets no bits.
                    DrivingTripCard(
                        record, highlighted, onClick, openDialog, composer,
                        (flags and 0xe) or (shifted and 0x70) or (shifted and 0x380),
                    )
                    composer.endReplaceGroup()
                } else if (recordType == tripKind) {
                    composer.startReplaceGroup(145326674)
                    val shifted = flags shr 3
                    TripRecordCard(
                        record, highlighted, onClick, openDialog, onTripAction, composer,
                        (flags and 0xe) or (shifted and 0x70) or (shifted and 0x380) or ((flags shr 9) and 0xe000),
                    )
                    composer.endReplaceGroup()
                } else if (recordType == chargeKind && HistoryRecords.isLiveCharge(record)) {
                    composer.startReplaceGroup(145504552)
                    val shifted = flags shr 3
                    // chargeActionEnabled moves from slot 6 to slot 4 via shr 6, while
                    // onChargeAction stays in slot 5 (0x70000).
                    LiveChargeRecordCard(
                        record, highlighted, onClick, openDialog, chargeActionEnabled, onChargeAction, composer,
                        (flags and 0xe) or (shifted and 0x70) or (shifted and 0x380) or
                            ((flags shr 6) and 0xe000) or (flags and 0x70000),
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(145845273)
                    val shifted = flags shr 3
                    ChargeRecordCard(
                        record, highlighted, onClick, openDialog, composer,
                        (flags and 0xe) or (shifted and 0x70) or (shifted and 0x380),
                    )
                    composer.endReplaceGroup()
                }

                if (dialogVisible.getValue() as Boolean) {
                    composer.startReplaceGroup(145987501)
                    var dismissValue = composer.rememberedValue()
                    if (dismissValue === empty) {
                        dismissValue = StateSetter(dialogVisible, 10)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val dismissDialog = dismissValue as Function0<Any?>
                    // The confirm callback is rebuilt only when onConfirm's slot 4 reads changed
                    // (0b010 shl 13 = 16384). The dismiss setter is remembered once, since
                    // dialogVisible is itself a remembered state.
                    val confirmChanged = (flags and 0xe000) == 16384
                    var confirmValue = composer.rememberedValue()
                    if (confirmChanged || confirmValue === empty) {
                        confirmValue = ConfirmAndClose(onConfirm, dialogVisible, 0)
                        composer.updateRememberedValue(confirmValue)
                    }
                    // recordType's bits move from slot 1 to slot 0. 0x30 marks dismissDialog
                    // static because it is the same remembered instance on every pass.
                    ConfirmDialog(
                        recordType, dismissDialog, confirmValue as Function0<Any?>, composer,
                        ((flags shr 3) and 0xe) or 0x30,
                    )
                } else {
                    composer.startReplaceGroup(66948630)
                }
                composer.endReplaceGroup()
            }
            val scopeUpdate = composer.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateBlock = RecordCardRestart(
                    record, recordType, highlighted, onClick, onConfirm, onChargeAction, chargeActionEnabled,
                    onTripAction, changed,
                )
            }
        }

        @JvmStatic
        fun TitledSection(
            label: String?,
            icon: String?,
            onClick: Function0<Any?>?,
            selected: Function0<Any?>?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1063161637)
            val alpha = when {
                composer.changed(label) -> 4
                else -> 2
            } or changed or when {
                composer.changed(icon) -> 32
                else -> 16
            } or when {
                composer.changedInstance(onClick) -> 256
                else -> 128
            } or when {
                composer.changedInstance(selected) -> 2048
                else -> 1024
            }

            // 0x493 checks bit 0 and the low bit of four slots. 0x492 means no force flag and all
            // four arguments unchanged.
            if (alpha and 0x493 == 0x492 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                LayoutBasics.box(
                    androidx.compose.foundation.layout.d.e(BaseModifier.INSTANCE, 1.0f),
                    null,
                    false,
                    ComposableLambdas.composableLambda(1253037327, TitledSectionContent(label, onClick, icon, selected), composer),
                    composer,
                    3078,
                    6,
                )
            }

            val scopeUpdate = composer.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateBlock = TwoStringRestart(label, icon, onClick, selected, changed, 1)
            }
        }
    }
}
