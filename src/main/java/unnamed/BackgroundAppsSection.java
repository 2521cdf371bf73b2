/*
 * Composable content for a background-apps card. j() builds one layout node, draws a header, and
 * lists up to six running apps or an empty-state message. It ends with a clear button whose label,
 * loading flag and enabled state depend on whether "clear_background_apps" is in pendingTasks,
 * plus vehicle readiness. The click handler is a remembered CarCommandRunner built from the
 * client, repository, scopes and most of the state fields, which this class only carries through.
 */
package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.RemoteRunningAppDTO;
import com.dream.pan3car.RemoteRunningAppsStateDTO;
import com.dream.pan3car.RemoteVehicleOnlineDTO;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackgroundAppsSection implements mx0 {
   public final String title;
   public final List apps;
   public final RemoteRunningAppsStateDTO appsState;
   public final RemoteVehicleOnlineDTO vehicleOnlineState;
   public final CoroutineScope navigator;
   public final Function1 scope;
   public final Pan3ApiClient apiClient;
   /**
    * cleanState through errorMessage, along with onCleared and onDismiss, are never read here;
    * they are only handed to CarCommandRunner.
    */
   public final MutableState cleanState;
   public final Pan3Repository deviceRepository;
   public final MutableState appsSnapshot;
   public final MutableState lastClearedAt;
   public final MutableState memoryInfo;
   public final MutableState cpuInfo;
   public final MutableState diskInfo;
   public final MutableState selectedApps;
   public final MutableState clearResult;
   public final MutableState clearProgress;
   public final MutableState clearStatus;
   public final MutableState isBusy;
   public final MutableState errorMessage;
   public final Function1 dispatcher;
   public final boolean isDarkTheme;
   public final MutableState pendingTasks;
   public final MutableState onCleared;
   public final MutableState onDismiss;

   public BackgroundAppsSection(String title, List apps, RemoteRunningAppsStateDTO appsState, RemoteVehicleOnlineDTO vehicleOnlineState, CoroutineScope navigator, Function1 scope, Pan3ApiClient apiClient, MutableState cleanState, Pan3Repository deviceRepository, MutableState appsSnapshot, MutableState lastClearedAt, MutableState memoryInfo, MutableState cpuInfo, MutableState diskInfo, MutableState selectedApps, MutableState clearResult, MutableState clearProgress, MutableState clearStatus, MutableState isBusy, MutableState errorMessage, Function1 dispatcher, boolean isDarkTheme, MutableState pendingTasks, MutableState onCleared, MutableState onDismiss) {
      this.title = title;
      this.apps = apps;
      this.appsState = appsState;
      this.vehicleOnlineState = vehicleOnlineState;
      this.navigator = navigator;
      this.scope = scope;
      this.apiClient = apiClient;
      this.cleanState = cleanState;
      this.deviceRepository = deviceRepository;
      this.appsSnapshot = appsSnapshot;
      this.lastClearedAt = lastClearedAt;
      this.memoryInfo = memoryInfo;
      this.cpuInfo = cpuInfo;
      this.diskInfo = diskInfo;
      this.selectedApps = selectedApps;
      this.clearResult = clearResult;
      this.clearProgress = clearProgress;
      this.clearStatus = clearStatus;
      this.isBusy = isBusy;
      this.errorMessage = errorMessage;
      this.dispatcher = dispatcher;
      this.isDarkTheme = isDarkTheme;
      this.pendingTasks = pendingTasks;
      this.onCleared = onCleared;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object j(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Low bits equal to 2 mean no change and no forced rerun. With the composer skipping, the
      // card stays as last drawn.
      if ((((Integer)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         wy measurePolicy = uy.a(new oj(18.0F), vh2.n, composer, 6);
         int compositeKey = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         gv1 baseModifier = gv1.a;
         Modifier materializedModifier = d24.s0(composer, baseModifier);
         g10.m0.getClass();
         b20 nodeFactory = f10.b;
         // The node is created on first insertion and reused after that. Its measure policy,
         // locals, key and modifier are then written, and endNode closes it after the button.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ha0.E(composer, f10.e, measurePolicy);
         ha0.E(composer, f10.d, localMap);
         ad setCompositeKey = f10.f;
         // The compound key is written only on insertion or when it differs from the remembered
         // one.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
            z32.t(compositeKey, composer, compositeKey, setCompositeKey);
         }

         ha0.E(composer, f10.c, materializedModifier);
         ImageVector headerIcon = ws1.l();
         long headerColor = hy.d;
         x6.s("后台应用", this.title, headerIcon, headerColor, composer, 3078);
         List appList = this.apps;
         // Each branch has its own replace group with a distinct key, so switching between the
         // list and the empty message drops the other branch's slots.
         if (!appList.isEmpty()) {
            composer.startReplaceGroup(69352108);
            composer.startReplaceGroup(1387711685);
            // Show at most six apps and summarise the rest
            for (RemoteRunningAppDTO app : (List<RemoteRunningAppDTO>)yx.w0((Iterable)appList, 6)) {
               x6.r(app, composer, 0);
            }

            composer.endReplaceGroup();
            // For example, 9 apps give six rows plus a line with 9 - 6 = 3. With six or fewer, an
            // empty group is opened so the shared endReplaceGroup below always has one to close.
            if (appList.size() > 6) {
               composer.startReplaceGroup(69564644);
               oa3.b(hs0.i(appList.size() - 6, "还有 ", " 个后台应用"), null, ky.getS((ColorScheme) composer.consume(ly.a)), px3.z(12), kw0.g, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            } else {
               composer.startReplaceGroup(32555914);
            }

            composer.endReplaceGroup();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(69985376);
            RemoteRunningAppsStateDTO state = this.appsState;
            String emptyText;
            // A null appsState falls through to the nothing-to-clean text. Only a known state with
            // ADB disconnected shows the connection message.
            if (state != null && !state.getAdbConnected()) {
               emptyText = "车机 ADB 暂未连接，无法读取后台应用";
            } else {
               emptyText = "当前没有可清理的后台应用";
            }

            oa3.b(emptyText, null, ky.getS((ColorScheme) composer.consume(ly.a)), px3.z(13), kw0.g, null, 0L, null, px3.z(19), 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            composer.endReplaceGroup();
         }

         MutableState tasks = this.pendingTasks;
         String buttonLabel;
         if (x6.z(tasks, "clear_background_apps")) {
            buttonLabel = "清理中…";
         } else {
            buttonLabel = "一键清理后台";
         }

         ImageVector buttonIcon = wa1.t();
         long buttonColor = hy.g;
         boolean clearing = ((Set)tasks.getValue()).contains("clear_background_apps");
         RemoteVehicleOnlineDTO vehicleOnline = this.vehicleOnlineState;
         // The button is enabled only when the vehicle state is non-null, reports the desktop
         // ready, and no clear is pending; a missing online state keeps it disabled.
         boolean enabled = vehicleOnline != null && vehicleOnline.getDesktopReady() && !((Set)tasks.getValue()).contains("clear_background_apps");
         Modifier buttonModifier = androidx.compose.foundation.layout.d.e(baseModifier, 1.0F);
         // The click handler is remembered and rebuilt when any captured value changes
         boolean changed = composer.changedInstance(this.navigator);
         changed |= composer.changed(this.scope);
         changed |= composer.changedInstance(this.apiClient);
         changed |= composer.changed(this.cleanState);
         changed |= composer.changed(this.deviceRepository);
         changed |= composer.changed(this.appsSnapshot);
         changed |= composer.changed(this.lastClearedAt);
         changed |= composer.changed(this.memoryInfo);
         changed |= composer.changed(this.cpuInfo);
         changed |= composer.changed(this.diskInfo);
         changed |= composer.changed(this.selectedApps);
         changed |= composer.changed(this.clearResult);
         changed |= composer.changed(this.clearProgress);
         changed |= composer.changed(this.clearStatus);
         changed |= composer.changed(this.isBusy);
         changed |= composer.changed(this.errorMessage);
         changed |= composer.changed(this.dispatcher);
         changed |= composer.changed(this.isDarkTheme);
         Object onClick = composer.rememberedValue();
         if (changed || onClick == Composer.Companion.getEmpty()) {
            onClick = new CarCommandRunner(this.apiClient, this.isDarkTheme, this.navigator, tasks, this.scope, this.dispatcher, this.onCleared, this.deviceRepository, this.cleanState, this.appsSnapshot, this.lastClearedAt, this.memoryInfo, this.cpuInfo, this.diskInfo, this.selectedApps, this.clearResult, this.clearProgress, this.clearStatus, this.isBusy, this.errorMessage, this.onDismiss, 0);
            composer.updateRememberedValue(onClick);
         }

         // clearing is passed as the loading flag, separate from enabled, so a running clear shows
         // progress while the button is disabled.
         x6.p(buttonLabel, buttonIcon, buttonColor, (Function0)onClick, buttonModifier, enabled, true, clearing, 0.0F, false, composer, 1597824, 768);
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
