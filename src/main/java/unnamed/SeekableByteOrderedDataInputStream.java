/*
 * A ByteOrderedDataInputStream that marks the start of its stream so it can seek to an absolute
 * offset. Forward seeks skip from the current position, and backward seeks reset to the start and
 * skip from there.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInputStream {
   public SeekableByteOrderedDataInputStream(InputStream inputStream) {
      super(inputStream);
      if (inputStream.markSupported()) {
         // A read limit of Integer.MAX_VALUE keeps the mark valid however far the stream is read,
         // so reset can always return to the start.
         this.inputStream.mark(Integer.MAX_VALUE);
      } else {
         Logger2.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
         throw null;
      }
   }

   public SeekableByteOrderedDataInputStream(byte[] bytes) {
      super(bytes);
      this.inputStream.mark(Integer.MAX_VALUE);
   }

   /**
    * target is an absolute offset. At position 10 with target 4, the stream resets and skips 4. At
    * position 4 with target 10, it skips 6.
    */
   public final void seek(long target) throws IOException {
      int position = this.position;
      if (position > target) {
         // Seeking backwards: rewind to the marked start and skip forward from there
         this.position = 0;
         this.inputStream.reset();
      } else {
         target -= (long) position;
      }
      skipFully((int) target);
   }
}
