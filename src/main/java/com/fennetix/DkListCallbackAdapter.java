/*
 * Routes digital key list results to a DkListUpdater through its static helpers. Both error
 * callbacks log the updater's current index and then call failAndContinueFor, so they are handled
 * the same way. A loaded list goes to id verification, and an updated list goes to key
 * verification.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;

public class DkListCallbackAdapter extends DKListCallback2.DKListCallbackStub {
    public final DkListUpdater owner;

    public DkListCallbackAdapter(DkListUpdater dkListUpdater) {
        this.owner = dkListUpdater;
    }

    @Override // com.fennetix.DKListCallback2
    public void onError(KPPException kPPException) {
        // The log message reads "onGetDkListFailure <index> fail: " followed by the exception.
        Builders.logFailure(kPPException, Builders.newMessage("onGetDkListFailure ").append(DkListUpdater.getIndex(this.owner)).append(" fail: "), DkListUpdater.TAG);
        DkListUpdater.failAndContinueFor(this.owner);
    }

    @Override // com.fennetix.DKListCallback2
    public void onDkListLoaded(List<String> list) {
        DkListUpdater.verifyDkIdsFor(this.owner, list);
    }

    @Override // com.fennetix.DKListCallback2
    public void onDkListUpdated(List<String> list) {
        DkListUpdater.verifyDksFor(this.owner, list);
    }

    @Override // com.fennetix.DKListCallback2
    public void onFailure(KPPException kPPException) {
        // This callback uses the same recovery as onError; only the log prefix differs.
        Builders.logFailure(kPPException, Builders.newMessage("onGetDkIdListFailure ").append(DkListUpdater.getIndex(this.owner)).append(" fail: "), DkListUpdater.TAG);
        DkListUpdater.failAndContinueFor(this.owner);
    }
}
