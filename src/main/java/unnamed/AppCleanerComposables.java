package unnamed;

/**
 * Text field composables, one overload keyed on a ca3 value and one on a plain String.
 */
public abstract class AppCleanerComposables {
   static {
      v04.d(40.0F, 40.0F);
   }

   public static final void textField(ca3 value, kx0 onValueChange, jv1 modifier, boolean enabled, hb3 textStyle, wf1 keyboardOptions, vf1 keyboardActions, boolean singleLine, int maxLines, int minLines, ht3 visualTransformation, kx0 onTextLayout, iw1 interactionSource, z03 cursorBrush, g00 decorationBox, r10 composer, int changed) {
      composer.b0(1804514146);
      // Each parameter has a slot of flag bits in dirty: 4 (or its shifted form) means the value
      // changed since the last composition, and 2 means it is the same.
      int baseDirty = changed | (composer.g(value) ? 4 : 2) | (composer.i(onValueChange) ? 32 : 16) | (composer.g(modifier) ? 256 : 128) | (composer.h(enabled) ? 2048 : 1024)
            | (composer.h(false) ? 16384 : 8192) | (composer.g(textStyle) ? 131072 : 65536) | (composer.g(keyboardOptions) ? 1048576 : 524288)
            | (composer.g(keyboardActions) ? 8388608 : 4194304) | (composer.h(singleLine) ? 67108864 : 33554432);
      int effectiveMaxLines = maxLines;
      int dirty = baseDirty | (composer.e(maxLines) ? 536870912 : 268435456);
      int dirty1 = 0x30000 | (composer.e(minLines) ? 4 : 2) | (composer.g(visualTransformation) ? 32 : 16) | 0x180 | (composer.g(interactionSource) ? 2048 : 1024)
            | (composer.g(cursorBrush) ? 16384 : 8192);
      kx0 textLayoutCallback;
      // The mask keeps bit 0 and the low bit of every slot, so the body is skipped only when every
      // input is same or static and bit 0 is clear.
      if ((dirty & 0x12492493) == 306783378 && (0x12493 & dirty1) == 74898 && composer.E()) {
         composer.T();
         textLayoutCallback = onTextLayout;
      } else {
         composer.V();
         // When bit 0 of changed is set and defaults are still valid, the caller's onTextLayout is
         // kept; otherwise it is replaced with z1.v.
         if ((changed & 1) != 0 && !composer.C()) {
            composer.T();
            textLayoutCallback = onTextLayout;
         } else {
            textLayoutCallback = z1.v;
         }

         composer.s();
         h81 imeOptions = keyboardOptions.a(singleLine);
         boolean softWrap = !singleLine;
         // singleLine forces both line limits to 1 and turns soft wrap off.
         int effectiveMinLines = singleLine ? 1 : minLines;
         if (singleLine) {
            effectiveMaxLines = 1;
         }

         // The value-change wrapper is rebuilt only when the value or onValueChange slot reports a
         // change.
         int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object cached = composer.O();
         if (inputsChanged != 0 || cached == j10.a) {
            cached = new z8(10, value, onValueChange);
            composer.i0(cached);
         }

         kx0 valueChangeHandler = (kx0)cached;
         int shifted = dirty1 << 9;
         // The dirty bits are regrouped into the slot layout that x6.a expects.
         x6.a(value, valueChangeHandler, modifier, textStyle, visualTransformation, textLayoutCallback, interactionSource, cursorBrush, softWrap, effectiveMaxLines, effectiveMinLines, imeOptions, keyboardActions, enabled, decorationBox, composer,
               dirty >> 6 & 0x1c00 | dirty & 0x38e | shifted & 0xe000 | 0x30000 | shifted & 0x380000 | shifted & 0x1c00000,
               dirty & 0x1c00 | dirty >> 15 & 0x380 | dirty & 0xe000 | 0x30000);
      }

      // The restart scope recomposes this call later with the same arguments.
      dj2 restartScope = composer.v();
      if (restartScope != null) {
         restartScope.d = new rm(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, textLayoutCallback, interactionSource, cursorBrush, decorationBox, changed);
      }

   }

   /**
    * String overload: the stored selection and composition are kept in remembered state and
    * wrapped around the current string on each composition.
    */
   public static final void textField(String value, kx0 onValueChange, jv1 modifier, boolean enabled, hb3 textStyle, wf1 keyboardOptions, vf1 keyboardActions, boolean singleLine, int maxLines, int minLines, ht3 visualTransformation, kx0 onTextLayout, iw1 interactionSource, z03 cursorBrush, g00 decorationBox, r10 composer, int changed, int changed1, int defaults) {
      w04 policy = w04.F;
      composer.b0(945255183);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.i(onValueChange) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.g(modifier) ? 256 : 128;
      }

      // A set defaults bit means the caller omitted the argument; its slot gets both bits set, so
      // it never counts as changed.
      int enabledDefault = defaults & 8;
      if (enabledDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.h(enabled) ? 2048 : 1024;
      }

      if ((defaults & 0x10) != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.h(false) ? 16384 : 8192;
      }

      if ((changed & 0x30000) == 0) {
         dirty |= composer.g(textStyle) ? 131072 : 65536;
      }

      int keyboardOptionsDefault = defaults & 0x40;
      wf1 resolvedKeyboardOptions = keyboardOptions;
      if (keyboardOptionsDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.g(keyboardOptions) ? 1048576 : 524288;
      }

      int keyboardActionsDefault = defaults & 0x80;
      vf1 resolvedKeyboardActions = keyboardActions;
      if (keyboardActionsDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composer.g(keyboardActions) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= composer.h(singleLine) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         // A defaulted maxLines is recorded as same, because its value is derived from singleLine
         // below.
         dirty |= (defaults & 0x200) == 0 && composer.e(maxLines) ? 536870912 : 268435456;
      }

      int minLinesDefault = defaults & 0x400;
      int dirty1;
      if (minLinesDefault != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.e(minLines) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      int visualTransformationDefault = defaults & 0x800;
      if (visualTransformationDefault != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.g(visualTransformation) ? 32 : 16;
      }

      int dirty2 = dirty1 | 0x180;
      int interactionSourceDefault = defaults & 0x2000;
      if (interactionSourceDefault != 0) {
         dirty2 = dirty1 | 0xd80;
      } else if ((changed1 & 0xc00) == 0) {
         dirty2 |= composer.g(interactionSource) ? 2048 : 1024;
      }

      if ((changed1 & 0x6000) == 0) {
         dirty2 |= composer.g(cursorBrush) ? 16384 : 8192;
      }

      if ((changed1 & 0x30000) == 0) {
         dirty2 |= composer.i(decorationBox) ? 131072 : 65536;
      }

      ht3 resolvedVisualTransformation;
      kx0 textLayoutCallback;
      iw1 resolvedInteractionSource;
      if ((dirty & 0x12492493) == 306783378 && (dirty2 & 0x12493) == 74898 && composer.E()) {
         composer.T();
         resolvedVisualTransformation = visualTransformation;
         textLayoutCallback = onTextLayout;
         resolvedInteractionSource = interactionSource;
      } else {
         composer.V();
         if ((changed & 1) != 0 && !composer.C()) {
            composer.T();
            if ((defaults & 0x200) != 0) {
               // Clears the maxLines slot, because that value is recomputed from singleLine rather
               // than passed in.
               dirty &= 0x8fffffff;
            }

            resolvedVisualTransformation = visualTransformation;
            textLayoutCallback = onTextLayout;
            resolvedInteractionSource = interactionSource;
         } else {
            if (enabledDefault != 0) {
               enabled = true;
            }

            if (keyboardOptionsDefault != 0) {
               resolvedKeyboardOptions = wf1.d;
            }

            resolvedKeyboardActions = keyboardActionsDefault != 0 ? vf1.c : resolvedKeyboardActions;
            if ((defaults & 0x200) != 0) {
               // Defaults to 1 line when singleLine is set, otherwise Integer.MAX_VALUE.
               maxLines = singleLine ? 1 : Integer.MAX_VALUE;
               dirty &= 0x8fffffff;
            }

            minLines = minLinesDefault != 0 ? 1 : minLines;
            resolvedVisualTransformation = visualTransformationDefault != 0 ? w04.J : visualTransformation;
            // In this branch the layout callback is always z1.w, whatever onTextLayout holds.
            textLayoutCallback = z1.w;
            resolvedInteractionSource = interactionSourceDefault != 0 ? null : interactionSource;
         }

         composer.s();
         // The full field value (text, selection, composition) lives in remembered state
         Object cachedState = composer.O();
         cx empty = j10.a;
         if (cachedState == empty) {
            // Remembered without a key, so the initial ca3 is built from the first value only and
            // later text arrives through fieldValue.
            cachedState = su2.t(new ca3(6, 0L, value), policy);
            composer.i0(cachedState);
         }

         g23 fieldState = (bx1)cachedState;
         ca3 current = (ca3)fieldState.getValue();
         long selection = current.b;
         ab3 composition = current.c;
         ca3 fieldValue = new ca3(new xe(value, null, 6), selection, composition);
         boolean fieldValueChanged = composer.g(fieldValue);
         Object syncEffect = composer.O();
         // The effect object is rebuilt whenever the rebuilt field value differs from the stored
         // one.
         if (fieldValueChanged || syncEffect == empty) {
            syncEffect = new q7(4, fieldValue, fieldState);
            composer.i0(syncEffect);
         }

         v22.J((ix0)syncEffect, composer);
         int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object cachedText = composer.O();
         // A new holder for the last text is created only when the value slot reports a change.
         if (textChanged != 0 || cachedText == empty) {
            cachedText = su2.t(value, policy);
            composer.i0(cachedText);
         }

         bx1 lastTextState = (bx1)cachedText;
         h81 imeOptions = resolvedKeyboardOptions.a(singleLine);
         boolean softWrap = !singleLine;
         int effectiveMinLines = singleLine ? 1 : minLines;
         int effectiveMaxLines = singleLine ? 1 : maxLines;
         // The handler is rebuilt when onValueChange changes or lastTextState is a new instance.
         boolean handlerChanged = ((dirty & 0x70) == 32) | composer.g(lastTextState);
         Object cachedHandler = composer.O();
         if (handlerChanged || cachedHandler == empty) {
            cachedHandler = new sc(onValueChange, fieldState, lastTextState, 4);
            composer.i0(cachedHandler);
         }

         kx0 valueChangeHandler = (kx0)cachedHandler;
         int shifted = dirty2 << 9;
         x6.a(fieldValue, valueChangeHandler, modifier, textStyle, resolvedVisualTransformation, textLayoutCallback, resolvedInteractionSource, cursorBrush, softWrap, effectiveMaxLines, effectiveMinLines, imeOptions, resolvedKeyboardActions, enabled, decorationBox, composer,
               dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | 0x380000 & shifted | shifted & 0x1c00000,
               dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | dirty2 & 0x70000);
      }

      dj2 restartScope = composer.v();
      if (restartScope != null) {
         // Restarts reuse the resolved arguments together with the original changed and defaults
         // masks.
         restartScope.d = new sm(value, onValueChange, modifier, enabled, textStyle, resolvedKeyboardOptions, resolvedKeyboardActions, singleLine, maxLines, minLines, resolvedVisualTransformation, textLayoutCallback, resolvedInteractionSource, cursorBrush, decorationBox, changed, changed1, defaults);
      }

   }
}
