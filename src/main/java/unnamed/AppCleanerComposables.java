/*
 * Two overloads of a text-field composable that tidy their inputs and pass them to x6.a. The ca3
 * overload takes a value the caller holds and wraps onValueChange in a remembered z8 handler. The
 * String overload keeps a ca3 in remembered snapshot state, so selection and composition persist
 * while the caller supplies only text. It also fills omitted parameters from a defaults mask. Both
 * pack per-parameter change flags into ints, skip their body when every flag reads unchanged, and
 * register a restart lambda that reruns the same overload.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotMutationPolicy;

public abstract class AppCleanerComposables {
   static {
      v04.d(40.0F, 40.0F);
   }

   public static final void textField(ca3 value, Function1 onValueChange, jv1 modifier, boolean enabled, hb3 textStyle, wf1 keyboardOptions, vf1 keyboardActions, boolean singleLine, int maxLines, int minLines, ht3 visualTransformation, Function1 onTextLayout, iw1 interactionSource, z03 cursorBrush, ComposableLambdaImpl decorationBox, Composer composer, int changed) {
      composer.startRestartGroup(1804514146);
      // Each parameter owns a three-bit slot above bit 0, in order: value in 0xe, onValueChange in
      // 0x70, modifier in 0x380, and so on. A slot gets 4<<(3i) when the composer sees a new value
      // and 2<<(3i) when it is the same. The fixed false argument still takes the fifth slot, so
      // later slots keep their positions.
      int baseDirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024)
            | (composer.changed(false) ? 16384 : 8192) | (composer.changed(textStyle) ? 131072 : 65536) | (composer.changed(keyboardOptions) ? 1048576 : 524288)
            | (composer.changed(keyboardActions) ? 8388608 : 4194304) | (composer.changed(singleLine) ? 67108864 : 33554432);
      int effectiveMaxLines = maxLines;
      int dirty = baseDirty | (composer.changed(maxLines) ? 536870912 : 268435456);
      // The second word continues from minLines. The onTextLayout slot (0x180) and the
      // decorationBox slot (0x30000) are set outright rather than compared.
      int dirty1 = 0x30000 | (composer.changed(minLines) ? 4 : 2) | (composer.changed(visualTransformation) ? 32 : 16) | 0x180 | (composer.changed(interactionSource) ? 2048 : 1024)
            | (composer.changed(cursorBrush) ? 16384 : 8192);
      Function1 textLayoutCallback;
      // The mask keeps bit 0 and the lowest bit of every slot. The match 0x12492492 needs bit 0
      // clear and that low bit set in each slot, as the unchanged value 2 has. A new value puts 4
      // in the first slot, the match fails and the field is rebuilt.
      if ((dirty & 0x12492493) == 306783378 && (0x12493 & dirty1) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         textLayoutCallback = onTextLayout;
      } else {
         composer.startDefaults();
         // When bit 0 of the incoming flags is set and defaults are still valid, the defaults
         // group is skipped and the passed values are used. Otherwise the defaults are evaluated,
         // which here only swaps in z1.v as the layout callback.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            textLayoutCallback = onTextLayout;
         } else {
            textLayoutCallback = z1.v;
         }

         composer.endDefaults();
         // Single-line mode is folded in before the call: IME options come from
         // keyboardOptions.a(singleLine), wrapping is off and both line limits become 1.
         h81 imeOptions = keyboardOptions.a(singleLine);
         boolean softWrap = !singleLine;
         int effectiveMinLines = singleLine ? 1 : minLines;
         if (singleLine) {
            effectiveMaxLines = 1;
         }

         // The handler is rebuilt only when the value slot or the onValueChange slot reads
         // changed, or on first composition. Otherwise the same z8 instance is reused.
         int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object cached = composer.rememberedValue();
         if (inputsChanged != 0 || cached == Composer.Companion.getEmpty()) {
            cached = new z8(10, value, onValueChange);
            composer.updateRememberedValue(cached);
         }

         Function1 valueChangeHandler = (Function1)cached;
         int shifted = dirty1 << 9;
         // The trailing ints move slots to the positions x6.a expects. For example, textStyle sits
         // in 0x70000 here but is fourth for x6.a, so dirty >> 6 & 0x1c00 moves it to bits 10-12.
         // Value and modifier stay put through dirty & 0x38e.
         x6.a(value, valueChangeHandler, modifier, textStyle, visualTransformation, textLayoutCallback, interactionSource, cursorBrush, softWrap, effectiveMaxLines, effectiveMinLines, imeOptions, keyboardActions, enabled, decorationBox, composer,
               dirty >> 6 & 0x1c00 | dirty & 0x38e | shifted & 0xe000 | 0x30000 | shifted & 0x380000 | shifted & 0x1c00000,
               dirty & 0x1c00 | dirty >> 15 & 0x380 | dirty & 0xe000 | 0x30000);
      }

      // When a scope comes back, rm is stored so a later recomposition reruns this overload with
      // the same arguments and the original changed flags.
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new rm(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, textLayoutCallback, interactionSource, cursorBrush, decorationBox, changed));
      }

   }

   /**
    * Bits of defaults mark parameters the caller omitted, by position: 3 enabled, 6
    * keyboardOptions, 7 keyboardActions, 9 maxLines, 10 minLines, 11 visualTransformation, 13
    * interactionSource.
    */
   public static final void textField(String value, Function1 onValueChange, jv1 modifier, boolean enabled, hb3 textStyle, wf1 keyboardOptions, vf1 keyboardActions, boolean singleLine, int maxLines, int minLines, ht3 visualTransformation, Function1 onTextLayout, iw1 interactionSource, z03 cursorBrush, ComposableLambdaImpl decorationBox, Composer composer, int changed, int changed1, int defaults) {
      // Structural equality means that writing an equal ca3 or String into the remembered states
      // does not invalidate their readers.
      SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
      composer.startRestartGroup(945255183);
      int dirty;
      // A slot is compared only when the caller left it zero. A nonzero slot from the caller is
      // kept as given.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      // An omitted parameter fills its whole slot, here 0xc00, so it never counts as changed. Its
      // value is substituted in the defaults block.
      int enabledDefault = defaults & 8;
      if (enabledDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(enabled) ? 2048 : 1024;
      }

      if ((defaults & 0x10) != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(false) ? 16384 : 8192;
      }

      if ((changed & 0x30000) == 0) {
         dirty |= composer.changed(textStyle) ? 131072 : 65536;
      }

      int keyboardOptionsDefault = defaults & 0x40;
      wf1 resolvedKeyboardOptions = keyboardOptions;
      if (keyboardOptionsDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(keyboardOptions) ? 1048576 : 524288;
      }

      int keyboardActionsDefault = defaults & 0x80;
      vf1 resolvedKeyboardActions = keyboardActions;
      if (keyboardActionsDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composer.changed(keyboardActions) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= composer.changed(singleLine) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= (defaults & 0x200) == 0 && composer.changed(maxLines) ? 536870912 : 268435456;
      }

      int minLinesDefault = defaults & 0x400;
      int dirty1;
      if (minLinesDefault != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changed(minLines) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      int visualTransformationDefault = defaults & 0x800;
      if (visualTransformationDefault != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.changed(visualTransformation) ? 32 : 16;
      }

      int dirty2 = dirty1 | 0x180;
      int interactionSourceDefault = defaults & 0x2000;
      if (interactionSourceDefault != 0) {
         dirty2 = dirty1 | 0xd80;
      } else if ((changed1 & 0xc00) == 0) {
         dirty2 |= composer.changed(interactionSource) ? 2048 : 1024;
      }

      if ((changed1 & 0x6000) == 0) {
         dirty2 |= composer.changed(cursorBrush) ? 16384 : 8192;
      }

      if ((changed1 & 0x30000) == 0) {
         dirty2 |= composer.changedInstance(decorationBox) ? 131072 : 65536;
      }

      ht3 resolvedVisualTransformation;
      Function1 textLayoutCallback;
      iw1 resolvedInteractionSource;
      if ((dirty & 0x12492493) == 306783378 && (dirty2 & 0x12493) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         resolvedVisualTransformation = visualTransformation;
         textLayoutCallback = onTextLayout;
         resolvedInteractionSource = interactionSource;
      } else {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 0x200) != 0) {
               dirty &= 0x8fffffff;
            }

            resolvedVisualTransformation = visualTransformation;
            textLayoutCallback = onTextLayout;
            resolvedInteractionSource = interactionSource;
         } else {
            // Defaults: enabled true, wf1.d and vf1.c, minLines 1, w04.J, a null interaction
            // source, and maxLines 1 for a single line or Integer.MAX_VALUE otherwise. The layout
            // callback becomes z1.w on this path even if one was passed.
            if (enabledDefault != 0) {
               enabled = true;
            }

            if (keyboardOptionsDefault != 0) {
               resolvedKeyboardOptions = wf1.d;
            }

            resolvedKeyboardActions = keyboardActionsDefault != 0 ? vf1.c : resolvedKeyboardActions;
            if ((defaults & 0x200) != 0) {
               maxLines = singleLine ? 1 : Integer.MAX_VALUE;
               dirty &= 0x8fffffff;
            }

            minLines = minLinesDefault != 0 ? 1 : minLines;
            resolvedVisualTransformation = visualTransformationDefault != 0 ? w04.J : visualTransformation;
            textLayoutCallback = z1.w;
            resolvedInteractionSource = interactionSourceDefault != 0 ? null : interactionSource;
         }

         composer.endDefaults();
         // The full field value (text, selection, composition) lives in remembered state
         Object cachedState = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The state is created only on first composition. Later text reaches it through
         // fieldValue, not by recreating it.
         if (cachedState == empty) {
            cachedState = SnapshotStateKt.mutableStateOf(new ca3(6, 0L, value), policy);
            composer.updateRememberedValue(cachedState);
         }

         State fieldState = (MutableState)cachedState;
         ca3 current = (ca3)fieldState.getValue();
         long selection = current.b;
         ab3 composition = current.c;
         // Each pass pairs the caller's current text with the remembered selection and
         // composition, so new text replaces the old while the cursor data is kept.
         ca3 fieldValue = new ca3(new xe(value, null, 6), selection, composition);
         boolean fieldValueChanged = composer.changed(fieldValue);
         Object syncEffect = composer.rememberedValue();
         if (fieldValueChanged || syncEffect == empty) {
            syncEffect = new q7(4, fieldValue, fieldState);
            composer.updateRememberedValue(syncEffect);
         }

         v22.J((Function0)syncEffect, composer);
         // A changed value slot replaces lastTextState with a fresh state object, which makes
         // handlerChanged true below.
         int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object cachedText = composer.rememberedValue();
         if (textChanged != 0 || cachedText == empty) {
            cachedText = SnapshotStateKt.mutableStateOf(value, policy);
            composer.updateRememberedValue(cachedText);
         }

         MutableState lastTextState = (MutableState)cachedText;
         h81 imeOptions = resolvedKeyboardOptions.a(singleLine);
         boolean softWrap = !singleLine;
         int effectiveMinLines = singleLine ? 1 : minLines;
         int effectiveMaxLines = singleLine ? 1 : maxLines;
         boolean handlerChanged = ((dirty & 0x70) == 32) | composer.changed(lastTextState);
         Object cachedHandler = composer.rememberedValue();
         if (handlerChanged || cachedHandler == empty) {
            // sc captures onValueChange, the ca3 state and the last-text state, and x6.a receives
            // it instead of the raw callback.
            cachedHandler = new sc(onValueChange, fieldState, lastTextState, 4);
            composer.updateRememberedValue(cachedHandler);
         }

         Function1 valueChangeHandler = (Function1)cachedHandler;
         int shifted = dirty2 << 9;
         // The packing is as in the other overload, but the onTextLayout slot comes from dirty2
         // rather than a fixed 0x30000, and decorationBox passes through dirty2 & 0x70000. The
         // shift by 9 lines dirty2 up with x6.a's fifth to eighth parameters.
         x6.a(fieldValue, valueChangeHandler, modifier, textStyle, resolvedVisualTransformation, textLayoutCallback, resolvedInteractionSource, cursorBrush, softWrap, effectiveMaxLines, effectiveMinLines, imeOptions, resolvedKeyboardActions, enabled, decorationBox, composer,
               dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | 0x380000 & shifted | shifted & 0x1c00000,
               dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | dirty2 & 0x70000);
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // sm gets the resolved values together with changed, changed1 and defaults.
         restartScope.updateScope(new sm(value, onValueChange, modifier, enabled, textStyle, resolvedKeyboardOptions, resolvedKeyboardActions, singleLine, maxLines, minLines, resolvedVisualTransformation, textLayoutCallback, resolvedInteractionSource, cursorBrush, decorationBox, changed, changed1, defaults));
      }

   }
}
