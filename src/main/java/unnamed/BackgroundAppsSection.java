package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.RemoteRunningAppDTO;
import com.dream.pan3car.RemoteRunningAppsStateDTO;
import com.dream.pan3car.RemoteVehicleOnlineDTO;

import java.util.List;
import java.util.Set;

/**
 * Compose lambda for the background-apps card: a header, up to six app rows with an overflow line
 * or an empty-state message, then the clear button.
 */
public final class BackgroundAppsSection implements mx0 {
   public final String title;
   public final List apps;
   public final RemoteRunningAppsStateDTO appsState;
   public final RemoteVehicleOnlineDTO vehicleOnlineState;
   public final m50 navigator;
   public final kx0 scope;
   public final Pan3ApiClient apiClient;
   public final bx1 cleanState;
   public final Pan3Repository deviceRepository;
   public final bx1 appsSnapshot;
   public final bx1 lastClearedAt;
   public final bx1 memoryInfo;
   public final bx1 cpuInfo;
   public final bx1 diskInfo;
   public final bx1 selectedApps;
   public final bx1 clearResult;
   public final bx1 clearProgress;
   public final bx1 clearStatus;
   public final bx1 isBusy;
   public final bx1 errorMessage;
   public final kx0 dispatcher;
   public final boolean isDarkTheme;
   public final bx1 pendingTasks;
   public final bx1 onCleared;
   public final bx1 onDismiss;

   public BackgroundAppsSection(String title, List apps, RemoteRunningAppsStateDTO appsState, RemoteVehicleOnlineDTO vehicleOnlineState, m50 navigator, kx0 scope, Pan3ApiClient apiClient, bx1 cleanState, Pan3Repository deviceRepository, bx1 appsSnapshot, bx1 lastClearedAt, bx1 memoryInfo, bx1 cpuInfo, bx1 diskInfo, bx1 selectedApps, bx1 clearResult, bx1 clearProgress, bx1 clearStatus, bx1 isBusy, bx1 errorMessage, kx0 dispatcher, boolean isDarkTheme, bx1 pendingTasks, bx1 onCleared, bx1 onDismiss) {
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
      r10 composer = (r10)composerArg;
      // Low two bits equal to 2 mean no input changed, so the whole body is skipped when the
      // composer allows it.
      if ((((Integer)changedArg).intValue() & 3) == 2 && composer.E()) {
         composer.T();
      } else {
         wy measurePolicy = uy.a(new oj(18.0F), vh2.n, composer, 6);
         int compositeKey = composer.P;
         h92 localMap = composer.n();
         gv1 baseModifier = gv1.a;
         jv1 materializedModifier = d24.s0(composer, baseModifier);
         g10.m0.getClass();
         b20 nodeFactory = f10.b;
         composer.d0();
         // When inserting, the layout node is created from the factory; otherwise the existing
         // node is reused.
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.l0();
         }

         ha0.E(composer, f10.e, measurePolicy);
         ha0.E(composer, f10.d, localMap);
         ad setCompositeKey = f10.f;
         // The composite key is written only on insert or when the stored key differs from the
         // current one.
         if (composer.O || !xa1.h(composer.O(), compositeKey)) {
            z32.t(compositeKey, composer, compositeKey, setCompositeKey);
         }

         ha0.E(composer, f10.c, materializedModifier);
         b81 headerIcon = ws1.l();
         long headerColor = hy.d;
         x6.s("后台应用", this.title, headerIcon, headerColor, composer, 3078);
         List appList = this.apps;
         if (!appList.isEmpty()) {
            // Every Z group opened here is closed by a matching r(false), and both branches of
            // each if open one, so the group structure stays the same across recompositions.
            composer.Z(69352108);
            composer.Z(1387711685);
            // Show at most six apps and summarise the rest
            for (RemoteRunningAppDTO app : (List<RemoteRunningAppDTO>)yx.w0((Iterable)appList, 6)) {
               x6.r(app, composer, 0);
            }

            composer.r(false);
            // The overflow line counts the hidden rows: 9 apps show 6 rows and the text reports 3
            // more.
            if (appList.size() > 6) {
               composer.Z(69564644);
               oa3.b(hs0.i(appList.size() - 6, "还有 ", " 个后台应用"), null, ((ky)composer.l(ly.a)).s, px3.z(12), kw0.g, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            } else {
               composer.Z(32555914);
            }

            composer.r(false);
            composer.r(false);
         } else {
            composer.Z(69985376);
            RemoteRunningAppsStateDTO state = this.appsState;
            String emptyText;
            // A null state falls through to the generic empty text; only a state that reports ADB
            // as disconnected shows the connection message.
            if (state != null && !state.getAdbConnected()) {
               emptyText = "车机 ADB 暂未连接，无法读取后台应用";
            } else {
               emptyText = "当前没有可清理的后台应用";
            }

            oa3.b(emptyText, null, ((ky)composer.l(ly.a)).s, px3.z(13), kw0.g, null, 0L, null, px3.z(19), 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            composer.r(false);
         }

         bx1 tasks = this.pendingTasks;
         String buttonLabel;
         if (x6.z(tasks, "clear_background_apps")) {
            buttonLabel = "清理中…";
         } else {
            buttonLabel = "一键清理后台";
         }

         b81 buttonIcon = wa1.t();
         long buttonColor = hy.g;
         boolean clearing = ((Set)tasks.getValue()).contains("clear_background_apps");
         RemoteVehicleOnlineDTO vehicleOnline = this.vehicleOnlineState;
         // The button stays disabled while the online state is null, the desktop is not ready, or
         // a "clear_background_apps" task is pending.
         boolean enabled = vehicleOnline != null && vehicleOnline.getDesktopReady() && !((Set)tasks.getValue()).contains("clear_background_apps");
         jv1 buttonModifier = androidx.compose.foundation.layout.d.e(baseModifier, 1.0F);
         // The click handler is remembered and rebuilt when any captured value changes
         boolean changed = composer.i(this.navigator);
         changed |= composer.g(this.scope);
         changed |= composer.i(this.apiClient);
         changed |= composer.g(this.cleanState);
         changed |= composer.g(this.deviceRepository);
         changed |= composer.g(this.appsSnapshot);
         changed |= composer.g(this.lastClearedAt);
         changed |= composer.g(this.memoryInfo);
         changed |= composer.g(this.cpuInfo);
         changed |= composer.g(this.diskInfo);
         changed |= composer.g(this.selectedApps);
         changed |= composer.g(this.clearResult);
         changed |= composer.g(this.clearProgress);
         changed |= composer.g(this.clearStatus);
         changed |= composer.g(this.isBusy);
         changed |= composer.g(this.errorMessage);
         changed |= composer.g(this.dispatcher);
         changed |= composer.h(this.isDarkTheme);
         Object onClick = composer.O();
         // j10.a marks an empty slot, so the runner is built on first composition and again
         // whenever a checked input changes.
         if (changed || onClick == j10.a) {
            onClick = new CarCommandRunner(this.apiClient, this.isDarkTheme, this.navigator, tasks, this.scope, this.dispatcher, this.onCleared, this.deviceRepository, this.cleanState, this.appsSnapshot, this.lastClearedAt, this.memoryInfo, this.cpuInfo, this.diskInfo, this.selectedApps, this.clearResult, this.clearProgress, this.clearStatus, this.isBusy, this.errorMessage, this.onDismiss, 0);
            composer.i0(onClick);
         }

         x6.p(buttonLabel, buttonIcon, buttonColor, (ix0)onClick, buttonModifier, enabled, true, clearing, 0.0F, false, composer, 1597824, 768);
         // Closes the node opened by d0 above.
         composer.r(true);
      }

      return ak3.a;
   }
}
