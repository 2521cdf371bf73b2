/*
 * Asks UserManager whether the calling user's storage is unlocked, which is false before the first
 * unlock after boot.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

public abstract class UserState {

    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
