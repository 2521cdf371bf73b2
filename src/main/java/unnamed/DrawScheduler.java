/*
 * Executor that runs a submitted action during the next draw of the activity's decor view.
 * attachToView registers the draw listener, and execute stores the action and forces a redraw.
 * Each onDraw runs and clears the pending action, then keeps listening until the activity's
 * drawState reports completed; once no action is pending it instead keeps listening until the
 * deadline passes. Removal of the listener is posted back to the view, and run performs it.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dream.pan3car.MainActivity;

import java.util.concurrent.Executor;

public final class DrawScheduler implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final MainActivity activity;
    /**
     * Uptime in milliseconds, 10 seconds after construction; after that, a draw with no pending
     * action stops listening.
     */
    public final long deadline;
    public boolean drawPending;
    public Runnable pendingAction;

    public DrawScheduler(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.deadline = SystemClock.uptimeMillis() + 10000;
        this.drawPending = false;
    }

    public final void attachToView(View view) {
        // The flag keeps the listener from being added twice.
        if (!this.drawPending) {
            this.drawPending = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.pendingAction = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        // invalidate may only be called on the main thread, so other threads use postInvalidate.
        if (this.drawPending) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new InvalidateTask(this, 4));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        DrawState drawState;
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
            drawState = this.activity.drawState;
            boolean completed;
            // completed is read under the drawState lock because another thread may set it.
            synchronized (drawState.lock) {
                completed = drawState.completed;
            }
            if (!completed) {
                return;
            }
            this.drawPending = false;
            // Removal is posted rather than done here because a draw listener cannot be removed
            // while onDraw is being dispatched.
            this.activity.getWindow().getDecorView().post(this);
            return;
        }
        // stop listening once the deadline has passed
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.drawPending = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

}
