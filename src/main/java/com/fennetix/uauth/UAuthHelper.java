package com.fennetix.uauth;

import android.content.Context;

/**
 * LocalUAuthApiImpl under the name KPPManager keeps it by: the app side of user authentication,
 * whose context the manager keeps current.
 */
public class UAuthHelper extends LocalUAuthApiImpl {
    public UAuthHelper(Context context) {
        super(context);
    }
}
