/*
 * Shows a modal sheet whose visibility is saved state backed by the SharedPreferences file
 * "official_account_follow_prompt". followPrompt remembers those preferences for the current
 * Context and builds the visibility state through rememberSaveable with a FollowStateFactory. It
 * also keeps a launching flag and a coroutine scope tied to the composition. When the sheet shows,
 * DismissAction is bound to the visibility state, and the content lambda receives the state,
 * scope, context, preferences and launching flag. Each exit registers an UpdateBlock so the group
 * can restart with the same flags and visibleArg.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class FollowPromptKt {
    public static final int promptFlag = 0;
    /**
     * Packed colour built once at class load by SerialDescriptors.toColor.
     */
    public static final long promptBackgroundColor = SerialDescriptors.toColor(4278761050L);

    public static final void followPrompt(int flags, Composer composer, boolean visibleArg) {
        composer.startRestartGroup(850937916);
        ScopeUpdateScope endScope;
        // The dirty flags are 4 when visibleArg changed and 2 otherwise. Example: flags 0 with no
        // change gives dirty 2, and 2 & 3 = 2, so a skipping composer reuses the group; a change
        // gives dirty 4 and the body runs.
        int visibleMask = composer.changed(visibleArg) ? 4 : 2;
        int dirty = flags | visibleMask;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean changed = composer.changed(context);
            Object next = composer.rememberedValue();
            Object marker = Composer.Companion.getEmpty();
            // The preferences are reopened only when the Context changes or the slot is empty. The
            // remembered slots below must be read in this same order on every composition.
            if (changed || next == marker) {
                next = context.getApplicationContext().getSharedPreferences("official_account_follow_prompt", 0);
                composer.updateRememberedValue(next);
            }

            SharedPreferences prefs = (SharedPreferences) next;
            Object[] inputs = new Object[0];
            boolean saverChanged = composer.changedInstance(prefs);
            Object saverNext = composer.rememberedValue();
            if (saverChanged || saverNext == marker) {
                saverNext = new FollowStateFactory(prefs);
                composer.updateRememberedValue(saverNext);
            }

            // With no inputs, rememberSaveable calls the factory only when no saved value exists,
            // so the first visibility value comes from the FollowStateFactory built over prefs.
            MutableState visible = (MutableState) SwitchCard.rememberSaveable(inputs, null, (Function0) saverNext, composer, 0, 6);
            Object launchingNext = composer.rememberedValue();
            // The launching flag starts false, is created once and does not depend on prefs.
            if (launchingNext == marker) {
                launchingNext = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(launchingNext);
            }

            MutableState promptLaunching = (MutableState) launchingNext;
            Object scopeNext = composer.rememberedValue();
            Object scopeHolder = scopeNext;
            if (scopeNext == marker) {
                scopeHolder = HashAndBuildHelper.createHolder(ClimateScheduleUi.rememberCoroutineScope(composer), composer);
            }

            CoroutineScope promptScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            // Nothing to show when the saved state is off or the caller suppresses the sheet.
            if (!(Boolean) visible.getValue() || visibleArg) {
                endScope = composer.endRestartGroup();
                if (endScope != null) {
                    endScope.updateScope(new UpdateBlock(flags, 2, visibleArg));
                    return;
                }
                return;
            }

            boolean visChanged = composer.changed(visible);
            Object dismissNext = composer.rememberedValue();
            if (visChanged || dismissNext == marker) {
                dismissNext = new DismissAction(visible, 5);
                composer.updateRememberedValue(dismissNext);
            }

            SheetProperties flags2 = new SheetProperties(true, true, false, true);
            // DismissAction is rebuilt whenever the visibility state object changes, so dismissing
            // always acts on the current state.
            SerialDescriptors.showSheet(
                    (Function0) dismissNext,
                    flags2,
                    Strings.composableLambda(1922469765, new ComposeContentLambda(visible, promptScope, context, prefs, promptLaunching), composer),
                    composer,
                    432
            );
        }

        endScope = composer.endRestartGroup();
        if (endScope == null) {
            return;
        }

        endScope.updateScope(new UpdateBlock(flags, 3, visibleArg));
    }
}
