/*
 * Implements every LogInterface callback with an empty body, so plain, debug, error and info
 * messages are dropped, along with any throwable passed in.
 */
package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.LogInterface;

public final class NoOpLogger implements LogInterface {
    @Override
    public final void log(String str, String str2) {
    }

    @Override
    public final void logDebugMessage(String str, String str2) {
    }

    @Override
    public final void logErrorMessage(String str, String str2, Throwable th) {
    }

    @Override
    public final void logInfoMessage(String str, String str2) {
    }
}
