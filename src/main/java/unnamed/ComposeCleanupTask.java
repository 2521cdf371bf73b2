/*
 * Supplies actions picked by an index fixed at construction, acting on the receiver held by the
 * base class, which both handled cases cast to DigitalKeyController. Index 3 starts a session-sync
 * connect job when login has not expired and the controller is not fully ready. Index 4 launches a
 * connect coroutine in the controller's scope unless one is already active. Any other index
 * returns null and does nothing.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.dream.pan3car.DigitalKeyController;

import java.io.Closeable;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ComposeCleanupTask extends FunctionReferenceBase implements ContentProvider {
   public final int index;

   @Override
   public final Object provide() {
      switch(this.index) {
      case 3: {
         DigitalKeyController controller = (DigitalKeyController)this.receiver;
         StateFlow state = controller.state;
         // Sync runs only when login has not expired and at least one of these holds: no session,
         // vehicles not loaded, not signed in, or an error is set; the UI state is read again from
         // the flow for each test.
         if(!((DigitalKeyUiState)state.getValue()).loginExpired && (controller.session == null || !controller.vehiclesLoaded || !((DigitalKeyUiState)state.getValue()).signedIn || ((DigitalKeyUiState)state.getValue()).error != null)) {
            KeyServiceStartup block = new KeyServiceStartup(controller, null, 2);
            DigitalKeyController.startConnectJob(controller, ConnectionStage.SessionSync, "正在同步能3登录信息", block);
         }

         return Unit.INSTANCE;
      }
      case 4: {
         DigitalKeyController controller = (DigitalKeyController)this.receiver;
         Job connectJob = controller.connectJob;
         // An active job is left running so that two connect coroutines are never started at once;
         // a missing, finished or cancelled job is replaced by a new launch.
         if(connectJob == null || !connectJob.isActive()) {
            controller.connectJob = BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectJobBlock(controller, null, 3));
         }

         return Unit.INSTANCE;
      }
      }
      return null;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public ComposeCleanupTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
      super(arity, flags, owner, receiver, name, signature);
      this.index = index;
   }
}
