package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class FollowPromptKt {
    public static final int promptFlag = 0;
    public static final long promptBackgroundColor = SerialDescriptors.toColor(4278761050L);

    /**
     * Shows the follow prompt sheet only while the saved visibility is on and visibleArg is false.
     * If visibleArg is true, the sheet never shows.
     */
    public static final void followPrompt(int flags, UiComposer composer, boolean visibleArg) {
        composer.startRestartGroup(850937916);
        RestartScope endScope;
        // Records the argument as changed (4) or unchanged (2), so the skip check can reuse the
        // previous output.
        int visibleMask = composer.changed(visibleArg) ? 4 : 2;
        int dirty = flags | visibleMask;
        if ((dirty & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean changed = composer.changed(context);
            Object next = composer.nextSlot();
            EmptyMarker marker = ComposerEmpty.EMPTY;
            if (changed || next == marker) {
                // Opened through the application context with mode 0. It is fetched again only
                // when the context instance changes.
                next = context.getApplicationContext().getSharedPreferences("official_account_follow_prompt", 0);
                composer.updateValue(next);
            }

            SharedPreferences prefs = (SharedPreferences) next;
            Object[] inputs = new Object[0];
            boolean saverChanged = composer.changedInstance(prefs);
            Object saverNext = composer.nextSlot();
            if (saverChanged || saverNext == marker) {
                // The saver is rebuilt only when the prefs instance changes.
                saverNext = new SessionSecretProvider(prefs, 8);
                composer.updateValue(saverNext);
            }

            // With empty inputs, no key change ever resets the saved value.
            ObservableState visible = (ObservableState) SwitchCard.rememberSaveable(inputs, null, (NoArgFunction) saverNext, composer, 0, 6);
            Object launchingNext = composer.nextSlot();
            if (launchingNext == marker) {
                launchingNext = StateFactory.mutableState(Boolean.FALSE, CoroutineDispatchers.defaultPolicy);
                composer.updateValue(launchingNext);
            }

            ObservableState promptLaunching = (ObservableState) launchingNext;
            Object scopeNext = composer.nextSlot();
            Object scopeHolder = scopeNext;
            if (scopeNext == marker) {
                scopeHolder = HashAndBuildHelper.createHolder(ClimateScheduleUi.rememberCoroutineScope(composer), composer);
            }

            ScopeHandle promptScope = ((ScopeHolder) scopeHolder).scope;
            // Nothing to show when the saved state is off or the caller suppresses the sheet.
            if (!(Boolean) visible.getValue() || visibleArg) {
                // Ends the restart group here and returns, so the endRestartGroup at the bottom is
                // not called a second time.
                endScope = composer.endRestartGroup();
                if (endScope != null) {
                    endScope.block = new UpdateBlock(flags, 2, visibleArg);
                    return;
                }
                return;
            }

            boolean visChanged = composer.changed(visible);
            Object dismissNext = composer.nextSlot();
            if (visChanged || dismissNext == marker) {
                // The dismiss action is remembered per visible state object and rebuilt when that
                // object changes.
                dismissNext = new DismissAction(visible, 5);
                composer.updateValue(dismissNext);
            }

            SheetProperties flags2 = new SheetProperties(true, true, false, true);
            SerialDescriptors.showSheet(
                    (NoArgFunction) dismissNext,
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

        endScope.block = new UpdateBlock(flags, 3, visibleArg);
    }
}
