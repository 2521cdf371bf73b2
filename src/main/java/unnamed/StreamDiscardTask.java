/*
 * Holds the arguments for one discard step and applies them in execute. Apart from reading the
 * source, it touches only the connection's writer and its streams map.
 */
package unnamed;

import java.io.IOException;

/** Skips pushed data of a stream, resets the stream and forgets it on the connection. */
public final class StreamDiscardTask extends TaskBase {
  public final StreamConnection connection;
  public final int streamId;
  public final aq source;
  public final int byteCount;

  public StreamDiscardTask(
      String name,
      StreamConnection connection,
      int streamId,
      aq source,
      int byteCount,
      boolean inFinished) {
    super(name, true);
    this.connection = connection;
    this.streamId = streamId;
    this.source = source;
    this.byteCount = byteCount;
  }

  @Override
  public final long execute() {
    try {
      source.skip(byteCount);
      // The reset is sent with code 9, and only after the skip has finished.
      connection.writer.resetStream(streamId, 9);
      // The stream is removed from the map while holding the connection's monitor.
      synchronized (connection) {
        connection.streams.remove(streamId);
      }
      return -1L;
    } catch (IOException ignored) {
      return -1L;
    }
  }
}
