/*
 * Composes the content for one VoiceUsageRecordDTO, or replays a render call for it, depending on
 * which constructor built the object. With variant 0, j emits an outer layout node containing two
 * nested nodes and several texts. The first nested node holds the creation time and charged
 * amount, then come the model-name text and an iy3.a call, and the second nested node holds the
 * ASR, token and TTS figures. A balance and pricing line comes last. Each node follows one
 * sequence: start a reusable node, create or reuse it, apply measure policy, composition locals,
 * key hash and modifier, then endNode. With variant 1, j calls Lazies.render for the same record.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import com.dream.pan3car.VoiceUsageRecordDTO;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VoiceUsageRecordLambda implements mx0 {
    /**
     * 0 comes from the one-argument constructor and 1 from the two-argument one; nothing else
     * changes it.
     */
    public final int variant;
    public final VoiceUsageRecordDTO record;

    public VoiceUsageRecordLambda(VoiceUsageRecordDTO voiceUsageRecordDTO) {
        this.variant = 0;
        this.record = voiceUsageRecordDTO;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        VoiceUsageRecordDTO voiceUsageRecordDTO = this.record;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Under the Compose changed-flags convention, low bits equal to 2 mean no
                // parameter changed; if the composer is also skipping, skipToGroupEnd keeps the
                // earlier output instead of rebuilding.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    gv1 companion = gv1.a;
                    Modifier padded = androidx.compose.foundation.layout.a.j(companion, 16.0f);
                    wy columnPolicy = uy.a(new oj(10.0f), vh2.n, composer, 6);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = d24.s0(composer, padded);
                    g10.m0.getClass();
                    b20 nodeFactory = f10.b;
                    // Opens the outer node, which stays open until the endNode at the end of this
                    // branch; the two nested nodes are opened and closed inside it.
                    composer.startReusableNode();
                    // While inserting, a new node is created from the factory; on recomposition
                    // the existing node is reused and only updated.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ad updater = f10.e;
                    ha0.E(composer, updater, columnPolicy);
                    ad updater2 = f10.d;
                    ha0.E(composer, updater2, currentCompositionLocalMap);
                    ad updater3 = f10.f;
                    // The key hash is written only on insert or when the remembered value differs
                    // from the current hash, so it is not rewritten on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        CommonUtils2.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, updater3);
                    }
                    ad updater4 = f10.c;
                    ha0.E(composer, updater4, materializeModifier);
                    kn verticalAlignment = vh2.k;
                    fr2 rowPolicy = er2.a(qj.a, verticalAlignment, composer, 0);
                    int compoundKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier2 = d24.s0(composer, companion);
                    // Opens the first nested node, closed by the endNode after the charged-amount
                    // text, so the time and amount texts are its children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ha0.E(composer, updater, rowPolicy);
                    ha0.E(composer, updater2, currentCompositionLocalMap2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                        CommonUtils2.updateCompositeKeyHash(compoundKeyHash2, composer, compoundKeyHash2, updater3);
                    }
                    ha0.E(composer, updater4, materializeModifier2);
                    // take keeps at most the first 19 characters of the converted createdAt; a
                    // shorter string is kept whole.
                    oa3.b(StringsKt.take(u43.j0(voiceUsageRecordDTO.getCreatedAt(), 'T', ' '), 19), null, 0L, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    if (1.0f > 0.0f) {
                        f11.d(composer, new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true));
                        // The text is -¥ followed by whatever formatYuan returns for the charged
                        // amount, drawn with Palette.chargeColor.
                        oa3.b("-¥".concat(Lazies.formatYuan(voiceUsageRecordDTO.getChargedYuan())), null, Palette.chargeColor, 0L, kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                        composer.endNode();
                        String chatModel = voiceUsageRecordDTO.getChatModel();
                        // A blank model name, including one made only of whitespace, is replaced
                        // by a fixed label so the line is never empty.
                        if (StringsKt.isBlank(chatModel)) {
                            chatModel = "语音助手";
                        }
                        // The same color local is consumed here and by the later balance text, so
                        // both follow the current ColorScheme.
                        ProvidableCompositionLocal colorLocal = ly.a;
                        oa3.b(chatModel, null, ky.getS((ColorScheme) composer.consume(colorLocal)), px3.z(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        iy3.a(0.0f, 0, fy.b(0.45f, ky.getOutlineVariant((ColorScheme) composer.consume(colorLocal))), composer, null);
                        Modifier fillWidth = androidx.compose.foundation.layout.d.e(companion, 1.0f);
                        fr2 statsRowPolicy = er2.a(qj.f, verticalAlignment, composer, 6);
                        int compoundKeyHash3 = composer.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier materializeModifier3 = d24.s0(composer, fillWidth);
                        // Opens the second nested node, built with fillWidth, whose children are
                        // the three labeled values; it closes before the balance text.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ha0.E(composer, updater, statsRowPolicy);
                        ha0.E(composer, updater2, currentCompositionLocalMap3);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                            CommonUtils2.updateCompositeKeyHash(compoundKeyHash3, composer, compoundKeyHash3, updater3);
                        }
                        ha0.E(composer, updater4, materializeModifier3);
                        // ASR time is the two millisecond counts summed, divided by 1000.0 and cut
                        // to five characters: 1734 ms shows as 1.734, while 12345 ms gives 12.345
                        // and shows as 12.34, each followed by the seconds suffix.
                        Lazies.labeledValue("ASR", StringsKt.take(String.valueOf((voiceUsageRecordDTO.getRecordedAsrMs() + voiceUsageRecordDTO.getRealtimeAsrMs()) / 1000.0d), 5) + " 秒", composer, 6);
                        // Token count is output plus input tokens, shown as a plain integer.
                        Lazies.labeledValue("Token", String.valueOf(voiceUsageRecordDTO.getOutputTokens() + voiceUsageRecordDTO.getInputTokens()), composer, 6);
                        Lazies.labeledValue("TTS", HashAndBuildHelper.appendSuffix(voiceUsageRecordDTO.getTtsCharacters(), " 字"), composer, 6);
                        composer.endNode();
                        // Balance and pricing version share one line, separated by a centered dot.
                        oa3.b("扣费后余额 ¥" + Lazies.formatYuan(voiceUsageRecordDTO.getBalanceAfterYuan()) + "  ·  计价 " + voiceUsageRecordDTO.getPricingVersion(), null, ky.getS((ColorScheme) composer.consume(colorLocal)), px3.z(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        // Closes the outer node opened at the start of this branch.
                        composer.endNode();
                    } else {
                        j.s(CommonUtils2.concatWithFloat("invalid weight ", 1.0f, "; must be greater than zero"));
                        unit = null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 1 ignores the incoming flags and always passes updateChangedFlags(1).
                Lazies.render(voiceUsageRecordDTO, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    // The int only selects this second variant; its value is not used.
    public VoiceUsageRecordLambda(VoiceUsageRecordDTO voiceUsageRecordDTO, int i) {
        this.variant = 1;
        this.record = voiceUsageRecordDTO;
    }
}
