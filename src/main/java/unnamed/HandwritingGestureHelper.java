/*
 * Passes handwriting gestures and gesture previews to HandwritingBridge, but only when an input
 * connection exists. For a performed gesture it hands the int result to an optional consumer,
 * which runs on the given executor or else directly on the calling thread.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;
import kotlin.jvm.functions.Function1;

public final class HandwritingGestureHelper {
    public static final HandwritingGestureHelper INSTANCE = new HandwritingGestureHelper();

    public final void performHandwritingGesture(PlaybackState inputConnection, ConfigProvider onPreviewCanceled, HandwritingGesture gesture, ItemSizing previewController, Executor executor, IntConsumer consumer, Function1 performFallback) {
        // This result is reported when there is no inputConnection, so the consumer is still
        // called once.
        int result = 3;
        if (inputConnection != null) {
            result = HandwritingBridge.INSTANCE.performGesture(inputConnection, gesture, onPreviewCanceled, previewController, performFallback);
        }
        // With no consumer the gesture is still performed, but its result is dropped.
        if (consumer == null) return;
        // The result is captured by value in the runnable, so the executor may run it later
        // without any shared state.
        if (executor != null) {
            executor.execute(new ConsumerRunnable(consumer, result, 0));
        } else {
            consumer.accept(result);
        }
    }

    public final boolean previewHandwritingGesture(PlaybackState inputConnection, ConfigProvider onPreviewCanceled, PreviewableHandwritingGesture gesture, CancellationSignal previewController) {
        // A preview cannot be shown without a connection, so this returns false.
        if (inputConnection != null) {
            return HandwritingBridge.INSTANCE.previewGesture(inputConnection, gesture, onPreviewCanceled, previewController);
        }
        return false;
    }
}
