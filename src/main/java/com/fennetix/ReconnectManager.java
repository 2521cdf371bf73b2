/*
 * Does Soter initialisation for an account. execute runs a ReloadTask; the static accessors and
 * onReloaded are how code outside the instance reaches its target, context and delivery. reload
 * fills the shared status map with one auth-key name per scene and marks readiness, which
 * PrepareAuthKeyTask later reads.
 */
package com.fennetix;

import android.content.Context;
import android.os.Process;

/**
 * Soter init task: names the auth key of each scene for the account, then reports 0, or 2 when no
 * backend is supported.
 */
public class ReconnectManager extends BaseSoterTask {
    public final Context context;
    public final SessionData target;

    public ReconnectManager(Context context, SessionData target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public void execute() {
        new ReloadTask(this).run();
    }

    public static SessionData getTarget(ReconnectManager manager) {
        return manager.target;
    }

    public static Context getContext(ReconnectManager manager) {
        return manager.context;
    }

    public void reload(SessionData target, Context context) {
        SoterInitializer.init(context);
        for (int scene : target.values) {
            // For example, uid 10123, tag "acct" and scene 3 give "UAUTH_10123_acct_FP_AUTH_3". A
            // repeated scene writes the same entry again.
            dataCenter.getStatusMap().put(scene, "UAUTH_" + Process.myUid() + "_" + target.tag + "_FP_AUTH_" + scene);
        }
        // Ready means Soter is available; initialized is set whatever that answer is.
        dataCenter.setReady(SoterManager.isAvailable());
        dataCenter.setInitialized(true);
    }

    public static void onReloaded(ReconnectManager manager) {
        // Ready delivers code 0; anything else delivers 2.
        manager.deliver(manager.dataCenter.getReady() ? new CodedException(0) : new CodedException(2, "soter not supported"));
    }
}
