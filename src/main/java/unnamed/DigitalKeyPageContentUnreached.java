package unnamed;

import android.content.Context;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.VoiceBalanceDTO;

import java.util.List;

/**
 * DigitalKeyPageContent's body 1 (the lock-command callback), which no line
 * constructs: its constructor and case, moved out of DigitalKeyPageContent line for line. Not built.
 */
final class DigitalKeyPageContentUnreached {
    /**
     * Builds body 1. Invoking it clears loadingState and hands enabledState and messageState to
     * the lock-command coroutine.
     */
    public DigitalKeyPageContent(TaskScope taskScope, WritableState loadingState, Context context, com.dream.pan3car.Pan3Repository pan3Repository, Pan3ApiClient pan3ApiClient, WritableState enabledState, WritableState messageState) {
        this.stateIndex = 1;
        this.scope = taskScope;

        this.loadingState = loadingState;

        this.context = context;
        this.sessionManager = pan3Repository;
        this.client = pan3ApiClient;
        this.enabledState = enabledState;
        this.messageState = messageState;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (stateIndex) {
            case 1: {
                TaskScope taskScope = (TaskScope) this.scope;
                Context context = (Context) this.context;
                com.dream.pan3car.Pan3Repository pan3Repository = (com.dream.pan3car.Pan3Repository) this.sessionManager;
                Pan3ApiClient pan3ApiClient = (Pan3ApiClient) this.client;
                boolean booleanValue = (Boolean) obj;
                Listener2 listener2 = (Listener2) obj2;
                // Loading is cleared before the coroutine starts, so the UI leaves the loading
                // state without waiting for the command to finish. The flag from obj is passed on
                // as the command argument.
                this.loadingState.setValue(Boolean.FALSE);

                Icon2.launch(taskScope, null, null, new LockCommandCoroutine(context, pan3Repository, pan3ApiClient, booleanValue, this.enabledState, this.messageState, null), 3);
                return VoidResult.INSTANCE;
            }
        }
    }

}