package unnamed;

public final class PlaybackState {

    public final SettingsStore settings;

    public final SensorHub sensors;

    public final DeviceListener runner;

    public final StateCell enabledFlag;

    public final StateCell volume;

    public final StateCell mapState;

    public final StateCell mode;

    public final StateCell zoom;

    public final StateCell pan;

    public final StateCell tilt;

    public final StateCell heading;

    public boolean ready;

    public final StateCell visible;

    public final KeyboardActionsHolder clockSource;

    public Lambda1 selectedItem;

    public NavigationTarget navigator;

    public final StateCallback onRetry;

    public final StateCallback onCancel;

    public ColorSpace2 activeTask;

    public long startOffset;

    public final StateCell currentOffset;

    public final StateCell targetOffset;

    public RepositoryHandle repository;

    public AnnotatedText2 session;

    public final EventChannel eventBus;

    /**
     * Every StateCell here is created with the same STRUCTURAL dispatcher value.
     */
    public PlaybackState(RepositoryHandle repository, SettingsStore settings, SensorHub sensors) {
        this.repository = repository;
        this.settings = settings;
        this.sensors = sensors;
        // The runner's snapshot and editing buffer share the same empty text and fallback
        // selection, so they start consistent.
        this.runner = new DeviceListener(4, false);
        AnnotatedText2 emptyText = SpanUtils.EMPTY;
        long selectionFallback = SelectionChecker.ZERO;
        TextSnapshot textSnapShot = new TextSnapshot(emptyText, selectionFallback, null);
        DeviceListener deviceListener = this.runner;
        deviceListener.snapshot = textSnapShot;
        EditingBuffer2 editingBuffer = new EditingBuffer2(emptyText, textSnapShot.selection);
        deviceListener.resolver = editingBuffer;

        Boolean bool_false = Boolean.FALSE;
        CoroutineDispatchers coroutinedispatchers = CoroutineDispatchers.STRUCTURAL;
        this.enabledFlag = StateFactory.create(bool_false, coroutinedispatchers);
        this.volume = StateFactory.create(new DpValue(0.0f), coroutinedispatchers);
        this.mapState = StateFactory.create(null, coroutinedispatchers);
        this.mode = StateFactory.create(OrientationMode.None, coroutinedispatchers);
        // zoom, pan, tilt and heading start false and visible starts true. ready is a plain field,
        // not an observable cell.
        this.zoom = StateFactory.create(bool_false, coroutinedispatchers);
        this.pan = StateFactory.create(bool_false, coroutinedispatchers);
        this.tilt = StateFactory.create(bool_false, coroutinedispatchers);
        this.heading = StateFactory.create(bool_false, coroutinedispatchers);
        this.ready = true;
        this.visible = StateFactory.create(Boolean.TRUE, coroutinedispatchers);
        this.clockSource = new KeyboardActionsHolder(sensors);
        this.selectedItem = UiEventKind.CaptureAction;
        this.onRetry = new StateCallback(this, 5);
        this.onCancel = new StateCallback(this, 4);
        this.eventBus = Lazies.createEventChannel();
        // startOffset starts as the unspecified marker, not zero.
        this.startOffset = Color2.UNSPECIFIED;
        // Both offsets start at the same fallback selection. The setters wrap raw longs in a new
        // SelectionChecker on each call.
        this.currentOffset = StateFactory.create(new SelectionChecker(selectionFallback), coroutinedispatchers);
        this.targetOffset = StateFactory.create(new SelectionChecker(selectionFallback), coroutinedispatchers);
    }

    /**
     * These casts assume each cell only ever holds its declared type. Anything else throws
     * ClassCastException.
     */
    public final OrientationMode getOrientation() {
        return (OrientationMode) this.mode.getValue();
    }

    public final boolean isEnabled() {
        return ((Boolean) this.enabledFlag.getValue()).booleanValue();
    }

    /**
     * Returns null until a viewport is set, because this cell starts empty.
     */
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
     * Returns the task only when it is sRGB. Otherwise it returns null, including when no task is
     * set.
     */
    public final ColorSpace2 getActiveTask() {
        ColorSpace2 obj = this.activeTask;
        if (obj != null && obj.isSrgb()) return obj;
        else return null;
    }
}
