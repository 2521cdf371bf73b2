/*
 * Holds a playback screen's UI state as Compose snapshot states, plus plain fields for the
 * repository, session, navigation target and active task. The constructor gives a DeviceListener
 * an empty text snapshot and editing buffer. It sets every flag false except visible, orientation
 * to None and both offsets to zero, and builds two StateCallback instances bound to this object.
 * Getters unwrap stored snapshot values; the offset setters box a raw long into a SelectionChecker
 * before storing it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class PlaybackState {

    public final SettingsStore settings;

    public final SensorHub sensors;

    public final DeviceListener runner;

    public final MutableState enabledFlag;

    public final MutableState volume;

    public final MutableState mapState;

    public final MutableState mode;

    public final MutableState zoom;

    public final MutableState pan;

    public final MutableState tilt;

    public final MutableState heading;

    public boolean ready;

    public final MutableState visible;

    public final KeyboardActionsHolder clockSource;

    public Function1 selectedItem;

    public NavigationTarget navigator;

    public final StateCallback onRetry;

    public final StateCallback onCancel;

    public ColorSpace2 activeTask;

    public long startOffset;

    public final MutableState currentOffset;

    public final MutableState targetOffset;

    public RepositoryHandle repository;

    public AnnotatedText2 session;

    public final EventChannel eventBus;

    public PlaybackState(RepositoryHandle repository, SettingsStore settings, SensorHub sensors) {
        this.repository = repository;
        this.settings = settings;
        this.sensors = sensors;
        this.runner = new DeviceListener(4, false);
        AnnotatedText2 emptyText = SpanUtils.EMPTY;
        long selectionFallback = SelectionChecker.ZERO;
        TextSnapshot textSnapShot = new TextSnapshot(emptyText, selectionFallback, null);
        DeviceListener deviceListener = this.runner;
        deviceListener.snapshot = textSnapShot;
        // The buffer starts from the same empty text and the snapshot's selection, so the runner's
        // snapshot and resolver begin in agreement.
        EditingBuffer2 editingBuffer = new EditingBuffer2(emptyText, textSnapShot.selection);
        deviceListener.resolver = editingBuffer;

        Boolean bool_false = Boolean.FALSE;
        // Every state shares one structural-equality policy, so writing a value equal to the
        // current one isn't recorded as a change and doesn't trigger recomposition.
        SnapshotMutationPolicy coroutinedispatchers = SnapshotStateKt.structuralEqualityPolicy();
        this.enabledFlag = SnapshotStateKt.mutableStateOf(bool_false, coroutinedispatchers);
        this.volume = SnapshotStateKt.mutableStateOf(new DpValue(0.0f), coroutinedispatchers);
        this.mapState = SnapshotStateKt.mutableStateOf(null, coroutinedispatchers);
        this.mode = SnapshotStateKt.mutableStateOf(OrientationMode.None, coroutinedispatchers);
        this.zoom = SnapshotStateKt.mutableStateOf(bool_false, coroutinedispatchers);
        this.pan = SnapshotStateKt.mutableStateOf(bool_false, coroutinedispatchers);
        this.tilt = SnapshotStateKt.mutableStateOf(bool_false, coroutinedispatchers);
        this.heading = SnapshotStateKt.mutableStateOf(bool_false, coroutinedispatchers);
        // ready is a plain field, not snapshot state, so composition doesn't observe changes to
        // it.
        this.ready = true;
        this.visible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, coroutinedispatchers);
        this.clockSource = new KeyboardActionsHolder(sensors);
        this.selectedItem = UiEventKind.CaptureAction;
        this.onRetry = new StateCallback(this, 5);
        this.onCancel = new StateCallback(this, 4);
        this.eventBus = Lazies.createEventChannel();
        this.startOffset = Color2.UNSPECIFIED;
        this.currentOffset = SnapshotStateKt.mutableStateOf(new SelectionChecker(selectionFallback), coroutinedispatchers);
        this.targetOffset = SnapshotStateKt.mutableStateOf(new SelectionChecker(selectionFallback), coroutinedispatchers);
    }

    public final OrientationMode getOrientation() {
        return (OrientationMode) this.mode.getValue();
    }

    public final boolean isEnabled() {
        return ((Boolean) this.enabledFlag.getValue()).booleanValue();
    }

    public final ViewportState getViewport() {
        return (ViewportState) this.mapState.getValue();
    }

    public final void setTargetOffset(long j) {
        SelectionChecker selectionOffset = new SelectionChecker(j);
        this.targetOffset.setValue(selectionOffset);
    }

    public final void setCurrentOffset(long j) {
        SelectionChecker selectionOffset = new SelectionChecker(j);
        this.currentOffset.setValue(selectionOffset);
    }

    /**
     * Returns the task only when it reports sRGB; a task in any other colour space yields null,
     * the same as no task.
     */
    public final ColorSpace2 getActiveTask() {
        ColorSpace2 obj = this.activeTask;
        if (obj != null && obj.isSrgb()) return obj;
        else return null;
    }
}
