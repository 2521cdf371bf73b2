package unnamed;

/** Writes strings through the parent writer when enabled, otherwise passes them unchanged to the sink. */
public final class ConditionalWriter extends JsonWriter {
  public final boolean enabled;

  public ConditionalWriter(LogSink out, boolean enabled) {
    super(out);
    this.enabled = enabled;
  }

  @Override
  public final void writeString(String value) {
    // When disabled, the value skips the parent's writeString entirely and goes raw to the sink.
    // This assumes target is a LogSink.
    if (enabled) {
      super.writeString(value);
      return;
    }
    ((LogSink) target).writeRaw(value);
  }
}
