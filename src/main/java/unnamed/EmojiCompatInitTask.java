/*
 * Inside a named trace section, calls ao0.a().d() only when ao0.c() is true.
 */
package unnamed;

import android.os.Trace;

public final class EmojiCompatInitTask implements Runnable {
   @Override
   public final void run() {
      try {
         Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
         if (ao0.c()) {
            ao0.a().d();
         }
      } finally {
         // Because endSection is in a finally block, the trace section also closes when d()
         // throws.
         Trace.endSection();
      }

   }
}
