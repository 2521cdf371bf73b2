/*
 * Runs submitted tasks one at a time on at most one worker thread. The thread is created on demand
 * and ends after 60 idle seconds; waiting tasks sit in an unbounded queue.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class SeqIoExecutor {
   public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new f14(), new ThreadPoolExecutor.AbortPolicy());

   public static void submit(Runnable runnable) {
      try {
         executor.execute(new z7(runnable, 14));
      } catch (Exception e) {
         // A rejected or failing submission is logged and dropped; the caller never sees the
         // exception.
         Log.e("HmsPushThreads", "submit seq io task failed, Exception:" + e);
      }
   }
}
