/*
 * Pool task that initialises the SDK with a context: any failure in SdkLoader.load is swallowed,
 * so SdkInit.prepare and then SdkInit.launch still run in that order.
 */
package com.amap.api.col.core;

import android.content.Context;

final class ContextInitTask extends PoolTask {

    final Context context;

    public ContextInitTask(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void runTask() {
        SdkInit.Settings config = SdkInit.settings;
        try {
            SdkLoader.load();
        } catch (Throwable th) {
        }
        SdkInit.prepare(this.context);
        SdkInit.launch(this.context);
    }
}
