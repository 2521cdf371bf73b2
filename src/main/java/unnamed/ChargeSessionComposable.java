/*
 * A Compose function object that draws a charge-session summary. It emits a heading, then opens a
 * column layout node and fills it with three stat sections built from the fields of a
 * ChargeSessionInfo. Each value is turned into display text, and missing or non-finite numbers
 * become "--" or a fixed fallback text. The node must be opened with startReusableNode, configured
 * through Updater.set, filled with the sections, and closed with endNode, in that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChargeSessionComposable implements Function2 {
   // 0: charge session summary, 1: section card, 2: colored box, otherwise: symbol
   public final int kind;
   /**
    * The ChargeSessionInfo that the summary reads; the constructor shown stores it and sets kind
    * to 0.
    */
   public final Object payload;
   /**
    * Together with intValue, this supplies the point-count text; it is shown only when positive.
    */
   public final long longValue;
   public final int intValue;

   public ChargeSessionComposable(ChargeSessionInfo payload, int intValue, long longValue) {
      this.kind = 0;
      this.payload = payload;
      this.intValue = intValue;
      this.longValue = longValue;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
         case 0: {
            ChargeSessionInfo info = (ChargeSessionInfo)this.payload;
            Composer composer = (Composer)composerArg;
            // In the changed flags, a value of 2 in the low two bits means nothing changed. If the
            // composer is also skipping, the whole group is skipped and nothing below runs.
            if ((((Integer)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               TextUi.text("\u5145\u7535\u6982\u89c8", null, 0L, TextUnits.sp(20), FontWeights.heading, null, 0L, null, 0L, 0, false, 0,
                     0, null, null, composer, 199686, 0, 131030);
               // Column node holding the stat sections
               MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F), Alignments.start, composer, 6);
               // The key hash and current locals are read before the node starts, so that they can
               // be written into it afterwards.
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier modifier = UiSupport.materializeModifier(composer, EmptyModifier.INSTANCE);
               NodeFactory factory = NodeOps.constructor;
               // When inserting, a new node is created from the factory; otherwise the existing
               // node at this position is reused. Either way, endNode must close it after the
               // sections.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Updater.set(composer, NodeOps.setMeasurePolicy, columnPolicy);
               Updater.set(composer, NodeOps.setLocals, locals);
               NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
               // The key hash is written only on first insertion or when the remembered value
               // differs, which avoids redundant updates on recomposition.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  MiscUtil.setKeyHash(keyHash, composer, keyHash, setKeyHash);
               }
               Updater.set(composer, NodeOps.setModifier, modifier);

               // When the duration is missing, "--" is passed as the fallback text.
               String durationText = ChargeDetails.formatDuration(info.duration(), "--");
               StatItem durationItem = new StatItem(24, null, ListUtil.timerIcon(), "\u5145\u7535\u65f6\u957f", durationText);
               Long startSoc = info.startSoc;
               Long endSoc = info.endSoc;
               // Shows the start and end SOC. For example, 20 and 80 give "20% -> 80%", only a
               // start of 20 gives "20% -> --", only an end of 80 gives "-- -> 80%", and neither
               // gives "--".
               String socText = startSoc != null && endSoc != null ? startSoc + "% -> " + endSoc + "%"
                     : startSoc != null ? startSoc + "% -> --" : endSoc != null ? "-- -> " + endSoc + "%" : "--";
               StatItem socItem = new StatItem(24, null, TripIcons.socIcon(), "SOC", socText);
               String previousMileageText = ChargeDetails.formatMileage(info.previousTotalMileage);
               StatItem previousMileageItem = new StatItem(24, null, TripIcons.routeIcon(), "\u4e0a\u6b21\u5145\u7535\u603b\u91cc\u7a0b", previousMileageText);
               String currentMileageText = ChargeDetails.formatMileage(info.currentTotalMileage);
               StatItem currentMileageItem = new StatItem(24, null, GaugeIcons.odometerIcon(), "\u672c\u6b21\u5145\u7535\u603b\u91cc\u7a0b", currentMileageText);
               String rangeText = ChargeDetails.formatRange(info.rangeBefore, info.rangeAfter);
               StatItem rangeItem = new StatItem(16, StatSymbol.Gauge, GaugeIcons.gaugeIcon(), "\u7eed\u822a", rangeText);

               // Non-finite values are shown as "--"
               Double addedRange = info.addedRange;
               String addedRangeText;
               if (addedRange != null) {
                  // Math.abs(x) <= Double.MAX_VALUE is false for NaN and both infinities. A NaN
                  // added range therefore becomes null here and is displayed as "--".
                  if (!(Math.abs(addedRange.doubleValue()) <= Double.MAX_VALUE)) {
                     addedRange = null;
                  }
                  if (addedRange != null) {
                     // A finite value is prefixed with "+" and suffixed with " km".
                     addedRangeText = MiscUtil.concat("+", Decimals.format(addedRange, 1), " km");
                  } else {
                     addedRangeText = "--";
                  }
               } else {
                  addedRangeText = "--";
               }
               StatItem addedRangeItem = new StatItem(16, StatSymbol.Gauge, TripIcons.routeIcon(), "\u8865\u80fd\u7eed\u822a", addedRangeText);

               Double addedEnergy = info.addedEnergy;
               String addedEnergyText;
               if (addedEnergy != null) {
                  // Applies the same finiteness test as the added range, so an infinite energy
                  // value also shows "--".
                  if (!(Math.abs(addedEnergy.doubleValue()) <= Double.MAX_VALUE)) {
                     addedEnergy = null;
                  }
                  if (addedEnergy != null) {
                     addedEnergyText = StringUtil.concat(Decimals.format(addedEnergy, 1), " \u5ea6");
                  } else {
                     addedEnergyText = "--";
                  }
               } else {
                  addedEnergyText = "--";
               }
               StatItem addedEnergyItem = new StatItem(24, null, AppSupport.boltIcon(), "\u8865\u80fd\u7535\u91cf", addedEnergyText);

               // Shows "count / total" only when the long value is positive. For example, 40 and
               // 50 give "40 / 50", while 40 and 0 give "40".
               String pointsText = this.longValue > 0L ? this.intValue + " / " + this.longValue : String.valueOf(this.intValue);
               ImageVector pointsIcon = TripIcons.routeIcon();
               // The first section lists its eight items in the array's order.
               ChargeDetails.statSection(6, composer, "\u57fa\u7840\u4fe1\u606f",
                     ListUtil.listOf(new StatItem[]{durationItem, socItem, previousMileageItem, currentMileageItem, rangeItem,
                     addedRangeItem, addedEnergyItem,
                     new StatItem(16, StatSymbol.ConnectedPoints, pointsIcon, "\u70b9\u4f4d\u6570", pointsText)}));

               String minPowerText = ChargeDetails.formatPower(info.minPower);
               StatItem minPowerItem = new StatItem(16, StatSymbol.ArrowDownForward, AppSupport.boltIcon(), "\u6700\u4f4e\u529f\u7387", minPowerText);
               String maxPowerText = ChargeDetails.formatPower(info.maxPower);
               StatItem maxPowerItem = new StatItem(16, StatSymbol.ArrowUpForward, AppSupport.boltIcon(), "\u6700\u9ad8\u529f\u7387", maxPowerText);
               String averagePowerText = ChargeDetails.formatPower(info.averagePower);
               StatItem averagePowerItem = new StatItem(16, StatSymbol.Waveform, ChartIcons.chartIcon(), "\u5e73\u5747\u529f\u7387", averagePowerText);
               // The maximum-power duration uses a different fallback text from the session
               // duration when its value is missing.
               String maxPowerDurationText = ChargeDetails.formatDuration(info.maxPowerDuration, "\u672a\u5f62\u6210\u5e73\u53f0");
               StatItem maxPowerDurationItem = new StatItem(16, StatSymbol.BoltClock, ListUtil.timerIcon(), "\u6700\u9ad8\u529f\u7387\u6301\u7eed", maxPowerDurationText);

               Double highPowerRatio = info.highPowerRatio;
               String highPowerRatioText;
               if (highPowerRatio != null) {
                  if (!(Math.abs(highPowerRatio.doubleValue()) <= Double.MAX_VALUE)) {
                     highPowerRatio = null;
                  }
                  if (highPowerRatio != null) {
                     // The ratio is scaled to a percentage before formatting. For example, 0.5
                     // becomes 50.0 and is then formatted with 0 as the second argument and a "%"
                     // suffix.
                     highPowerRatioText = StringUtil.concat(Decimals.format(highPowerRatio * 100.0, 0), "%");
                  } else {
                     highPowerRatioText = "--";
                  }
               } else {
                  highPowerRatioText = "--";
               }
               // This item uses the StatItem constructor that takes the label and value first,
               // plus an extra explanatory text as its last argument.
               StatItem highPowerRatioItem = new StatItem("\u9ad8\u529f\u7387\u5360\u6bd4", highPowerRatioText, ChartIcons.chartIcon(), StatSymbol.Pie,
                     "\u6309\u65f6\u95f4\u6392\u5e8f\u5145\u7535\u8fc7\u7a0b\u70b9\uff0c\u53ea\u7d2f\u8ba1\u76f8\u90bb\u4e24\u70b9\u529f\u7387\u90fd\u8fbe\u5230\u5cf0\u503c 98% \u53ca\u4ee5\u4e0a\u7684\u65f6\u95f4\u6bb5\uff1b\u8fd9\u4e2a\u503c\u8868\u793a\u6574\u6bb5\u5145\u7535\u91cc\u9ad8\u529f\u7387\u5e73\u53f0\u5360\u603b\u65f6\u957f\u7684\u6bd4\u4f8b\uff0c\u5f02\u5e38\u95f4\u9694\u6216\u672a\u5f62\u6210\u5e73\u53f0\u7684\u7247\u6bb5\u4e0d\u8ba1\u5165\u3002");
               // The final power drop is already a String and is shown without any formatting.
               String finalPowerDropText = info.finalPowerDrop;
               ImageVector finalPowerDropIcon = GaugeIcons.gaugeIcon();
               ChargeDetails.statSection(6, composer, "\u529f\u7387\u7edf\u8ba1",
                     ListUtil.listOf(new StatItem[]{minPowerItem, maxPowerItem, averagePowerItem, maxPowerDurationItem, highPowerRatioItem,
                     new StatItem(16, StatSymbol.ArrowDownRight, finalPowerDropIcon, "\u672b\u6bb5\u964d\u529f\u7387", finalPowerDropText)}));

               ValuePair abnormalJump = info.abnormalJump;
               String abnormalJumpText;
               if (abnormalJump != null) {
                  // Both ends of the pair are read as Number, so they must be numeric. They are
                  // joined with an arrow and a " km" suffix.
                  double fromKm = ((Number)abnormalJump.first).doubleValue();
                  double toKm = ((Number)abnormalJump.second).doubleValue();
                  abnormalJumpText = Decimals.format(fromKm, 1) + "\u2192" + Decimals.format(toKm, 1) + " km";
               } else {
                  // When no abnormal jump was recorded, a fixed text is shown instead of "--".
                  abnormalJumpText = "\u65e0\u5f02\u5e38";
               }
               StatItem abnormalJumpItem = new StatItem(16, StatSymbol.BatteryBolt, UiSupport.warningIcon(), "\u5f02\u5e38\u8df3\u6ee1", abnormalJumpText);

               Double chargeSpeed = info.chargeSpeed;
               String chargeSpeedText;
               if (chargeSpeed != null) {
                  // The charge speed passes the same NaN and infinity check before it gets its "
                  // km/h" suffix.
                  if (!(Math.abs(chargeSpeed.doubleValue()) <= Double.MAX_VALUE)) {
                     chargeSpeed = null;
                  }
                  if (chargeSpeed != null) {
                     chargeSpeedText = StringUtil.concat(Decimals.format(chargeSpeed, 1), " km/h");
                  } else {
                     chargeSpeedText = "--";
                  }
               } else {
                  chargeSpeedText = "--";
               }
               ImageVector chargeSpeedIcon = GaugeIcons.gaugeIcon();
               ChargeDetails.statSection(6, composer, "\u989d\u5916\u6570\u636e",
                     ListUtil.listOf(new StatItem[]{abnormalJumpItem,
                     new StatItem(16, StatSymbol.Speedometer, chargeSpeedIcon, "\u8865\u80fd\u901f\u5ea6", chargeSpeedText)}));
               // Closes the column node opened by startReusableNode; it must run after all three
               // sections have been emitted into it.
               composer.endNode();
            }
            return Unit.INSTANCE;
         }
      }
      // Any kind other than 0 draws nothing and returns Unit.
      return Unit.INSTANCE;
   }
}
