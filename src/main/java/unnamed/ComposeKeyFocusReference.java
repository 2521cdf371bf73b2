package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Cases 0 to 6 of the R8-merged KeyFocusHandler: bound references into Compose's own focus and
 * text-input internals (the compose view's focus search, focus targets, the text field's key
 * handling). The real Compose library serves these, so, like the other recovered library copies,
 * this class stays out of the build; KeyFocusHandler keeps the app's cases.
 */
public final class ComposeKeyFocusReference extends FunctionReferenceBase implements Function1 {
    public final int type;

    public ComposeKeyFocusReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int type) {
        super(arity, flags, owner, receiver, name, signature);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.type) {
            case 0: {
                Callback callback = (Callback) obj;
                CallbackList listeners = ((ComposeRootView) receiver).changeListeners;
                // Adds the callback only once, so registering it again does not make it fire
                // twice.
                if (!listeners.contains(callback)) {
                    listeners.add(callback);
                }
                return unit;
            }
            case 1: {
                int direction = ((FocusEvent) obj).direction;
                ComposeRootView rootView = (ComposeRootView) receiver;
                // A null receiver throws here through getClass().
                rootView.getClass();
                boolean moved = false;
                // Directions 7 and 8 are never searched and report false.
                if (direction != 7 && direction != 8) {
                    // A direction with no Android equivalent is logged and yields null instead of
                    // a Boolean.
                    Integer androidDirection = Pager.toAndroidDirection(direction);
                    if (androidDirection == null) {
                        LogUtil.fail("Invalid focus direction");
                        return null;
                    }
                    int intValue = androidDirection;
                    LayoutRect focusedRect = rootView.focusedRect();
                    Rect rect;
                    // With a focused rect the search starts from that rect. Without one it starts
                    // from the currently focused view.
                    if (focusedRect != null) {
                        rect = Pager.toRect(focusedRect);
                    } else {
                        rect = null;
                    }
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View view;
                    if (rect == null) {
                        view = focusFinder.findNextFocus(rootView, rootView.findFocus(), intValue);
                    } else {
                        view = focusFinder.findNextFocusFromRect(rootView, rect, intValue);
                    }
                    if (view != null) {
                        // A found view counts as a move only when Pager.isCandidate accepts it for
                        // this direction and starting rect.
                        moved = Pager.isCandidate(view, intValue, rect);
                    }
                }
                return moved;
            }
            case 2: {
                int direction = ((FocusEvent) obj).direction;
                FocusTarget focusTarget = (FocusTarget) receiver;
                focusTarget.getClass();
                View view = FocusViewUtils.getView(focusTarget);
                FocusResult result;
                // A view that already holds or contains focus is reported as handled without any
                // search.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusRefresh focusOwner = ((ComposeRootView) NodeUtils.requireOwner(focusTarget)).getFocusOwner();
                    View hostView = (View) NodeUtils.requireOwner(focusTarget);
                    result = Pager.isCandidate(view, Pager.toAndroidDirection(direction),
                            FocusViewUtils.computeRect(focusOwner, hostView, view))
                            ? FocusResult.HANDLED : FocusResult.NOT_HANDLED;
                } else {
                    result = FocusResult.HANDLED;
                }
                return result;
            }
            case 3: {
                int direction = ((FocusEvent) obj).direction;
                FocusTarget focusTarget = (FocusTarget) receiver;
                focusTarget.getClass();
                View view = FocusViewUtils.getView(focusTarget);
                // When the view does not contain focus there is nothing to move out of, so the
                // event is reported handled.
                if (!view.hasFocus()) {
                    return FocusResult.HANDLED;
                }
                FocusRefresh focusOwner = ((ComposeRootView) NodeUtils.requireOwner(focusTarget)).getFocusOwner();
                View hostView = (View) NodeUtils.requireOwner(focusTarget);
                // A view that is not a ViewGroup has no children to search, so focus goes straight
                // to the host view.
                if (!(view instanceof ViewGroup)) {
                    if (hostView.requestFocus()) {
                        return FocusResult.HANDLED;
                    }
                    // When the host refuses focus the failure is logged and the case returns null.
                    LogUtil.fail("host view did not take focus");
                } else {
                    Rect rect = FocusViewUtils.computeRect(focusOwner, hostView, view);
                    Integer androidDirection = Pager.toAndroidDirection(direction);
                    int intValue;
                    if (androidDirection != null) {
                        intValue = androidDirection;
                    } else {
                        // Without a mapped direction the search still runs, using 130.
                        intValue = 130;
                    }
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View lastFocused = focusTarget.lastFocused;
                    View next;
                    // The search resumes from the last focused child when one is remembered.
                    // Otherwise it starts from the view's rect.
                    if (lastFocused != null) {
                        next = focusFinder.findNextFocus((ViewGroup) hostView, lastFocused, intValue);
                    } else {
                        next = focusFinder.findNextFocusFromRect((ViewGroup) hostView, rect, intValue);
                    }
                    // A hit outside this view is ignored, so focus moves only within it. No hit,
                    // or an outside one, falls back to the host view.
                    if (next != null && FocusViewUtils.isInside(view, next)) {
                        next.requestFocus(intValue, rect);
                        return FocusResult.NOT_HANDLED;
                    }
                    if (hostView.requestFocus()) {
                        return FocusResult.HANDLED;
                    }
                    LogUtil.fail("host view did not take focus");
                }
                return null;
            }
            case 4: {
                ((Set) obj).getClass();
                CallbackRegistry callbackRegistry = (CallbackRegistry) receiver;
                // The listener values are copied while the lock is held, and the loop below runs
                // after it is released.
                ReentrantLock lock = callbackRegistry.lock;
                lock.lock();
                List list;
                try {
                    list = CollectionsKt.toList((Iterable) callbackRegistry.listeners.values());
                } finally {
                    lock.unlock();
                }
                // An empty snapshot returns unit.
                Iterator iterator = ((Iterable) list).iterator();
                if (iterator.hasNext()) {
                    ((Listener) iterator.next()).getClass();
                    throw null;
                }
                return unit;
            }
            case 5: {
                // Forwards the throwable to the receiver and returns unit.
                Throwable error = (Throwable) obj;
                ((ErrorSink) receiver).onError(error);
                return unit;
            }
            case 6: {
                // Turns a key event into either committed text or an editing command. The returned
                // Boolean says whether the event was consumed.
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                TextKeyInputHandler handler = (TextKeyInputHandler) receiver;
                CompositionEditState editState = handler.commitIfDone;
                boolean closing = handler.closing;
                boolean handled = true;
                CommitTextEdit commitEdit;
                // Only ACTION_DOWN events with a non-control character produce text. Everything
                // else goes to the command lookup.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = handler.textInputSession;
                    combiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The high bit marks a combining accent from KeyCharacterMap. The accent is
                    // stored without that bit, and nothing is committed for this key.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Dead key: remember the accent and combine it with the next key.
                        combiner.savedCombiningAccent = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // A saved accent is used once and then cleared. getDeadChar returns 0 when
                        // the accent and key do not combine, and then the plain key character is
                        // committed and the accent is dropped.
                        Integer accent = combiner.savedCombiningAccent;
                        if (accent != null) {
                            combiner.savedCombiningAccent = null;
                            int deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint yields two UTF-16 chars for code points above 0xFFFF.
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        commitEdit = new CommitTextEdit(text, 1);
                    } else {
                        commitEdit = null;
                    }
                } else {
                    commitEdit = null;
                }
                if (commitEdit != null) {
                    // Text is committed only while closing is true, and cachedX is reset after the
                    // edit. Otherwise the event is left unconsumed.
                    if (closing) {
                        handler.applyEdits(CollectionsKt.listOf(commitEdit));
                        editState.cachedX = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEventUtils.getType(keyEvent) == 2) {
                    // Map the key chord to a text command id (0 = none).
                    int command;
                    // Commands are looked up only for events whose type is 2. The order matters
                    // and the first nonzero id wins: Shift+Alt arrows, then Alt arrows, then the
                    // Ctrl, Shift and Alt chords below, then the generic fallback.
                    if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
                        long key = KeyCodes.toKey(keyEvent.getKeyCode());
                        if (KeyMatcher.matches(key, KeyConstants.DIRECTION_LEFT)) {
                            command = 41;
                        } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_RIGHT)) {
                            command = 42;
                        } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_UP)) {
                            command = 33;
                        } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_DOWN)) {
                            command = 34;
                        } else {
                            command = 0;
                        }
                    } else if (keyEvent.isAltPressed()) {
                        long key = KeyCodes.toKey(keyEvent.getKeyCode());
                        if (KeyMatcher.matches(key, KeyConstants.DIRECTION_LEFT)) {
                            command = 9;
                        } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_RIGHT)) {
                            command = 10;
                        } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_UP)) {
                            command = 15;
                        } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_DOWN)) {
                            command = 16;
                        } else {
                            command = 0;
                        }
                    } else {
                        command = 0;
                    }
                    // Reached only when the Alt chords gave no command.
                    if (command == 0) {
                        KeyCommandMapping mapping = KeyMappings.defaultMapping;
                        mapping.getClass();
                        // Starts at 3 because the Ctrl branch never assigns for Ctrl+Right, which
                        // therefore maps to 3. Every other path overwrites it.
                        int platformCommand = 3;
                        if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (KeyMatcher.matches(key, KeyConstants.DIRECTION_LEFT)) {
                                platformCommand = 35;
                            } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_RIGHT)) {
                                platformCommand = 36;
                            } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_UP)) {
                                platformCommand = 38;
                            } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_DOWN)) {
                                platformCommand = 37;
                            } else {
                                platformCommand = 0;
                            }
                        } else if (keyEvent.isCtrlPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (KeyMatcher.matches(key, KeyConstants.DIRECTION_LEFT)) {
                                platformCommand = 4;
                            } else if (!KeyMatcher.matches(key, KeyConstants.DIRECTION_RIGHT)) {
                                if (KeyMatcher.matches(key, KeyConstants.DIRECTION_UP)) {
                                    platformCommand = 6;
                                } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_DOWN)) {
                                    platformCommand = 5;
                                } else if (KeyMatcher.matches(key, KeyConstants.H)) {
                                    platformCommand = 20;
                                } else if (KeyMatcher.matches(key, KeyConstants.DELETE)) {
                                    platformCommand = 23;
                                } else if (KeyMatcher.matches(key, KeyConstants.BACKSPACE)) {
                                    platformCommand = 22;
                                } else if (KeyMatcher.matches(key, KeyConstants.BACKSLASH)) {
                                    platformCommand = 43;
                                } else {
                                    platformCommand = 0;
                                }
                            }
                        } else if (keyEvent.isShiftPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (KeyMatcher.matches(key, KeyConstants.MOVE_HOME)) {
                                platformCommand = 41;
                            } else if (KeyMatcher.matches(key, KeyConstants.MOVE_END)) {
                                platformCommand = 42;
                            } else {
                                platformCommand = 0;
                            }
                        } else if (keyEvent.isAltPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (KeyMatcher.matches(key, KeyConstants.BACKSPACE)) {
                                platformCommand = 24;
                            } else if (KeyMatcher.matches(key, KeyConstants.DELETE)) {
                                platformCommand = 25;
                            } else {
                                platformCommand = 0;
                            }
                        } else {
                            platformCommand = 0;
                        }
                        // Zero means no modifier chord matched, so the fallback table below is
                        // tried.
                        if (platformCommand == 0) {
                            Object fallback = mapping.fallback;
                            int marker = KeyDefaults.marker;
                            // With Ctrl and Shift both held, only Z maps to a command, and it gets
                            // 47, the same id as Ctrl+Y.
                            if (!keyEvent.isCtrlPressed() || !keyEvent.isShiftPressed()) {
                                if (keyEvent.isCtrlPressed()) {
                                    // This branch reads the key through KeyEventUtils.getKey,
                                    // while the others convert getKeyCode.
                                    long key = KeyEventUtils.getKey(keyEvent);
                                    // C and Insert share id 17. V gives 18, which Shift+Insert and
                                    // the paste key also give.
                                    if (KeyMatcher.matches(key, KeyConstants.C) || KeyMatcher.matches(key, KeyConstants.INSERT)) {
                                        command = 17;
                                    } else if (!KeyMatcher.matches(key, KeyConstants.V)) {
                                        if (KeyMatcher.matches(key, KeyConstants.X)) {
                                            command = 19;
                                        } else if (KeyMatcher.matches(key, KeyConstants.A)) {
                                            command = 26;
                                        } else if (KeyMatcher.matches(key, KeyConstants.Y)) {
                                            command = 47;
                                        } else if (KeyMatcher.matches(key, KeyConstants.Z)) {
                                            command = 46;
                                        } else {
                                            command = 0;
                                        }
                                    } else {
                                        command = 18;
                                    }
                                } else if (keyEvent.isCtrlPressed()) {
                                    command = 0;
                                } else if (keyEvent.isShiftPressed()) {
                                    // Shift with the navigation keys gives ids 27 to 32 and 39 to
                                    // 40.
                                    long key = KeyCodes.toKey(keyEvent.getKeyCode());
                                    if (KeyMatcher.matches(key, KeyConstants.DIRECTION_LEFT)) {
                                        command = 27;
                                    } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_RIGHT)) {
                                        command = 28;
                                    } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_UP)) {
                                        command = 29;
                                    } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_DOWN)) {
                                        command = 30;
                                    } else if (KeyMatcher.matches(key, KeyConstants.PAGE_UP)) {
                                        command = 31;
                                    } else if (KeyMatcher.matches(key, KeyConstants.PAGE_DOWN)) {
                                        command = 32;
                                    } else if (KeyMatcher.matches(key, KeyConstants.MOVE_HOME)) {
                                        command = 39;
                                    } else if (KeyMatcher.matches(key, KeyConstants.MOVE_END)) {
                                        command = 40;
                                    } else if (!KeyMatcher.matches(key, KeyConstants.INSERT)) {
                                        command = 0;
                                    } else {
                                        command = 18;
                                    }
                                } else {
                                    // With no modifiers, arrows, paging, Home, End, Enter,
                                    // Backspace, Delete, Tab and the cut, copy and paste keys each
                                    // map to a fixed id. Any other key gives 0.
                                    long key = KeyCodes.toKey(keyEvent.getKeyCode());
                                    if (KeyMatcher.matches(key, KeyConstants.DIRECTION_LEFT)) {
                                        command = 1;
                                    } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_RIGHT)) {
                                        command = 2;
                                    } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_UP)) {
                                        command = 11;
                                    } else if (KeyMatcher.matches(key, KeyConstants.DIRECTION_DOWN)) {
                                        command = 12;
                                    } else if (KeyMatcher.matches(key, KeyConstants.PAGE_UP)) {
                                        command = 13;
                                    } else if (KeyMatcher.matches(key, KeyConstants.PAGE_DOWN)) {
                                        command = 14;
                                    } else if (KeyMatcher.matches(key, KeyConstants.MOVE_HOME)) {
                                        command = 7;
                                    } else if (KeyMatcher.matches(key, KeyConstants.MOVE_END)) {
                                        command = 8;
                                    } else if (KeyMatcher.matches(key, KeyConstants.ENTER)) {
                                        command = 44;
                                    } else if (KeyMatcher.matches(key, KeyConstants.BACKSPACE)) {
                                        command = 20;
                                    } else if (KeyMatcher.matches(key, KeyConstants.DELETE)) {
                                        command = 21;
                                    } else if (!KeyMatcher.matches(key, KeyConstants.PASTE)) {
                                        if (KeyMatcher.matches(key, KeyConstants.CUT)) {
                                            command = 19;
                                        } else if (KeyMatcher.matches(key, KeyConstants.COPY)) {
                                            command = 17;
                                        } else if (KeyMatcher.matches(key, KeyConstants.TAB)) {
                                            command = 45;
                                        } else {
                                            command = 0;
                                        }
                                    } else {
                                        command = 18;
                                    }
                                }
                            } else if (!KeyMatcher.matches(KeyCodes.toKey(keyEvent.getKeyCode()), KeyConstants.Z)) {
                                command = 0;
                            } else {
                                command = 47;
                            }
                        } else {
                            // A nonzero platform chord takes precedence over the fallback table.
                            command = platformCommand;
                        }
                    }
                    // Zero means no command, and the event is not consumed.
                    if (command != 0) {
                        // 1 when the command modifies the text, 0 when it only moves or selects.
                        int editsText;
                        // Every id from 1 to 48 is classified here. Any other id throws.
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                editsText = 1;
                                break;
                            default:
                                throw null;
                        }
                        // Commands that change text run only while closing is true. Movement and
                        // selection commands always run.
                        if (editsText == 0 || closing) {
                            BooleanHolder consumed = new BooleanHolder();
                            consumed.value = true;
                            KeyCommandAction action = new KeyCommandAction(command, handler, consumed);
                            EditingValue value = handler.value;
                            // The action works on a prepared selection built from the value,
                            // offset mapping, layout and edit state. Its result is then compared
                            // against the original value.
                            PreparedSelection selection = new PreparedSelection(value, handler.offsetMapping,
                                    handler.textState.layoutResult(), editState);
                            action.handle(selection);
                            boolean sameSelection = TextRanges.sameRange(selection.selection, value.selection);
                            AnnotatedText text = selection.text;
                            // onValueChange is called only when the selection or the text differs,
                            // so a command that changes nothing sends no update.
                            if (!sameSelection || !ObjectUtils.areEqual(text, value.text)) {
                                handler.onValueChange.handle(EditingValue.copy(value, text, selection.selection, 4));
                            }
                            // keyHandled is set even when the action changed nothing.
                            handler.inputState.keyHandled = true;
                            // consumed starts true and is read back after the action, so the
                            // action's outcome decides the return value.
                            handled = consumed.value;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                throw new IllegalArgumentException("type " + this.type);
        }
    }
}
