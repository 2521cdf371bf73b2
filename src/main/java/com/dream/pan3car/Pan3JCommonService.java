/*
 * Empty subclass of the JPush common service; all behavior comes from the SDK base class.
 */
package com.dream.pan3car;

import cn.jpush.android.service.JCommonService;

public final class Pan3JCommonService extends JCommonService {
}
