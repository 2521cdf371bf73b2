/*
 * Receives the results of pulling and uploading pending instructions and feeds them into the
 * InstructionManager it was built with. A fetched map of VIN to instruction list is merged into
 * the manager's send map and sent at once unless a send is already running. After an upload, the
 * manager's needPullAgain and needSyncDk flags decide whether to refetch the list, refresh the DK
 * list or finish the send for that VIN. Errors are logged, not rethrown.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class InstructionListCallback2 extends InstructionCallback.Stub {

	public InstructionListCallback2(InstructionManager instructionManager) {
		this.instructionManager = instructionManager;
	}

	@Override
	public void onGetListSuccess(Map insMap) {
		AppLogger.logError(InstructionManager.TAG, "get pre instruction list success!");

		// The reply callback is cleared and then notified, so it hears only this result. A
		// RemoteException from it is logged so the list is still queued.
		try {
			RequestInstructionListCallback2 callback = InstructionManager.getReplyCallback(this.instructionManager);
			if (callback != null) {
				InstructionManager.setReplyCallback(this.instructionManager, null);
				callback.onSuccess();
			}
		} catch (RemoteException error) {
			AppLogger.logErrorWithCause(InstructionManager.TAG, "Notify reply callback internal error", error);
		}

		try {
			Set<String> keys = insMap.keySet();
			// Entries with a null list are skipped, so they never replace a list already queued
			// for that VIN; a non-null list replaces any earlier one under Map.put.
			for (String vin : keys) {
				List insList = (List) insMap.get(vin);
				if (insList != null) {
					InstructionManager.getInstructionMapToSend(this.instructionManager).put(vin, insList);
				}
			}

			// While a send is running, the merged entries stay queued and are not sent from here.
			if (InstructionManager.isSendingMap(this.instructionManager)) {
				AppLogger.logError(InstructionManager.TAG, "Sending instructions, process remote instruction map next time");
			} else {
				this.instructionManager.sendInstructionMap();
			}
		} catch (Exception e) {
			AppLogger.logErrorWithCause(InstructionManager.TAG, "Get Instruction list success internal error", e);
		}
	}

	@Override
	public void onGetListFailure(int code, String subCode) {
		KPPException e = new KPPException(code, subCode);
		AppLogger.logErrorWithCause(InstructionManager.TAG, "get pre instruction list failed!", e);

		// The reply callback is cleared and then told of the failure, so it hears it only once.
		try {
			RequestInstructionListCallback2 callback = InstructionManager.getReplyCallback(this.instructionManager);
			if (callback != null) {
				InstructionManager.setReplyCallback(this.instructionManager, null);
				callback.onFailure(e);
			}
		} catch (RemoteException error) {
			AppLogger.logErrorWithCause(InstructionManager.TAG, "Notify reply callback internal error", error);
		}
	}

	/**
	 * Picks one follow-up per upload in priority order: a pending list pull, then a DK list sync,
	 * and only when neither is pending, finishing the send for vin. Each flag is cleared before
	 * its request starts, so a later success does not repeat it.
	 */
	@Override
	public void onUploadSuccess(String vin) {
		try {
			AppLogger.logDebug(InstructionManager.TAG, "Upload instruction response success");

			if (InstructionManager.isNeedPullAgain(this.instructionManager)) {
				InstructionManager.setNeedPullAgain(this.instructionManager, false);

				AppLogger.logDebug(InstructionManager.TAG, "Need update instruction list");
				this.instructionManager.updateInstructionList(vin, new InstructionListUpdateCallback(this));
			} else if (this.instructionManager.needSyncDk) {
				this.instructionManager.needSyncDk = false;

				AppLogger.logDebug(InstructionManager.TAG, "Need update dk list");
				InstructionManager.getKppService(this.instructionManager).updateDkList(null, false, new DkListUpdateCallback(this, vin));
			} else {
				// The end-of-sync state is announced only when the type map holds entries; it goes
				// out for the connected vehicle's VIN, and then vin's entry is removed.
				if (InstructionManager.getInsTypeMap(this.instructionManager) != null && InstructionManager.getInsTypeMap(this.instructionManager).size() > 0) {
					InstructionManager.getKppService(this.instructionManager).notifySyncState(InstructionManager.getBleVehicle(this.instructionManager).device.getVin(), BleEventInterface.State.SYNC_DKV_END, null);
					InstructionManager.getInsTypeMap(this.instructionManager).remove(vin);
				}

				if (InstructionManager.getPreInstructionInterface(this.instructionManager) != null) {
					InstructionManager.getPreInstructionInterface(this.instructionManager).forwardInstructionSuccess();
				}

				// When Constants.intArray is set, one result per element is recorded for vin; when
				// it is null, a single 0 is recorded.
				if (Constants.intArray != null) {
					for (int i = 0; i < Constants.intArray.length; ++i) {
						ByteUtils.recordInstructionResult(vin, Constants.intArray[i]);
					}
				} else {
					ByteUtils.recordInstructionResult(vin, 0);
				}

				// Ending the send comes last, after every notification and record above.
				InstructionManager.endSendInstructionMapOf(this.instructionManager, vin);
			}
		} catch (Exception e) {
			AppLogger.logErrorWithCause(InstructionManager.TAG, "onUploadInstructionListSuccess internal error", e);
		}
	}

	@Override
	public void onUploadFailure(int code, String subCode) {
		try {
			KPPException e = new KPPException(code, subCode);
			AppLogger.logErrorWithCause(InstructionManager.TAG, "Upload instruction response failed", e);

			// With nothing pending, the failed upload still ends the send, for the connected
			// vehicle's VIN; errors there are caught on their own and logged.
			if (!(InstructionManager.isNeedPullAgain(this.instructionManager) || this.instructionManager.needSyncDk)) {
				try {
					if (InstructionManager.getInsTypeMap(this.instructionManager) != null && InstructionManager.getInsTypeMap(this.instructionManager).size() > 0) {
						InstructionManager.getKppService(this.instructionManager).notifySyncState(InstructionManager.getBleVehicle(this.instructionManager).device.getVin(), BleEventInterface.State.SYNC_DKV_END, null);
					}

					InstructionManager.endSendInstructionMapOf(this.instructionManager, InstructionManager.getBleVehicle(this.instructionManager).device.getVin());
				} catch (Exception error) {
					AppLogger.logErrorWithCause(InstructionManager.TAG, "endSendInstructionMap internal error", error);
				}
			} else {
				// With a pull or sync pending, both flags are cleared so neither runs later, and
				// the failure goes to the pre-instruction interface instead of ending the send.
				InstructionManager.setNeedPullAgain(this.instructionManager, false);
				this.instructionManager.needSyncDk = false;

				if (InstructionManager.getPreInstructionInterface(this.instructionManager) != null) {
					InstructionManager.getPreInstructionInterface(this.instructionManager).onUploadFailure(code, subCode);
				}
			}
		} catch (RemoteException error) {
			AppLogger.logErrorWithCause(InstructionManager.TAG, "onUploadInstructionFailure internal error", error);
		}
	}

	public final InstructionManager instructionManager;

}
