package unnamed;

/** A repeat-mode option's click (kind 0): its value (weekly or once) to the callback. */
public final class ww implements ix0 {
    public final int kind;
    public final kx0 callback;
    public final boolean value;

    public ww(int kind, kx0 callback, boolean value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        return callback.invoke(value);
    }
}
