/*
 * Creates each font worker thread as an el named fonts-androidx.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
   public final Thread newThread(Runnable runnable) {
      return new el(runnable, "fonts-androidx");
   }
}
