/*
 * Queues per-VIN instruction lists, persists them through InstructionStore, sends them one at a
 * time to the vehicle over BLE, and uploads the replies through PreInstructionInterface2.
 * setInstructions queues a list and sendInstructionMap moves it into pendingInstructionMap.
 * sendInstructionList takes the mode-0 subset, sendInstruction and sendBytes send the entry at
 * sendingIndex, and dealInstructionResult records the reply and advances the index.
 * finishSendInstruction then either uploads the replies via collectReplies or, when there are
 * none, calls endSendInstructionMap, which sends leftovers or asks the service to build a secure
 * session. The sendingMap and waitingReply flags keep one map and one instruction in flight.
 */
package com.fennetix;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;
import com.fennetix.promise.Promise;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class InstructionManager {
    public static final String TAG = "ng";
    public Handler workHandler;
    public HandlerThread workThread;
    public final KPPService kppService;
    /**
     * Maps each VIN to a map of ssc to instruction type. saveInstructionMap fills it for types
     * 0x70000001, 0x70000002 and 0x70000011, and checkReplyFlags reads it to match replies.
     */
    public HashMap<String, HashMap<Integer, Integer>> insTypeMap = new HashMap<>();
    public BleDeviceLock bleVehicle;
    /**
     * Set by checkReplyFlags when a successful reply matches a 0x70000002 instruction; it is never
     * cleared in this class.
     */
    public boolean needSyncDk = false;
    /**
     * Reset to false at the start of each checkReplyFlags pass that has replies, then set when a
     * successful reply matches type 0x70000001 or 0x70000011.
     */
    public boolean needPullAgain = false;
    public PreInstructionInterface2 preInstructionInterface = null;
    /**
     * Maps each VIN to instructions that are saved but not yet taken for sending.
     * sendInstructionList removes the mode-0 entries it sends and leaves the rest here.
     */
    public HashMap<String, List<String>> pendingInstructionMap = new HashMap<>();
    /**
     * Maps each VIN to the list queued by setInstructions. sendInstructionMap persists and clears
     * it, and endSendInstructionMap trims anything already sent from lists queued since then.
     */
    public HashMap<String, List<String>> instructionMapToSend = new HashMap<>();
    /**
     * Maps each VIN to its Base64 replies, with no duplicates; collectReplies removes a VIN's
     * entry when it uploads it.
     */
    public HashMap<String, List<String>> replyListMap = new HashMap<>();
    /**
     * True from the start of sendInstructionMap until finishSendInstruction or a send-list error,
     * so a second map is not started meanwhile.
     */
    public boolean sendingMap = false;
    /**
     * True while an instruction awaits its reply; sendInstruction refuses to send while it is set.
     */
    public boolean waitingReply = false;
    public RequestInstructionListCallback2 resultCallback;
    /**
     * Null when no list is in flight; otherwise it holds the mode-0 instructions being sent,
     * indexed by sendingIndex.
     */
    public List<String> sendingInstructionList;
    /**
     * Handed from finishSendInstruction to endSendInstructionMap, which compares queued lists
     * against it and then nulls it.
     */
    public List<String> sentInstructionList;
    public int sendingIndex;
    public InstructionCallback preInstructionCallback;
    /**
     * The ChunkRequest of the latest send; each sendBytes replaces it, and clearSendState cancels
     * and nulls it.
     */
    public ChunkRequest sendTask;
    /**
     * Reused runnable so it can be posted and removed by identity; each run forwards the cached
     * instruction and posts itself again 10 minutes later.
     */
    public Runnable forwardTask = new PeriodicTask(this);
    /** workHandler and forwardTask under the names the service reads them by. */
    public Handler handler;
    public Runnable task = forwardTask;

    public InstructionManager(KPPService kppService) {
        this.kppService = kppService;
        workThread = new HandlerThread("workHandlerThread");
        workThread.start();
        workHandler = new Handler(workThread.getLooper());
        handler = workHandler;
        // preInstructionInterface is still null here, so this call only logs.
        // forwardInstructionPeriodically calls it again later, by which time the interface may
        // have been set.
        initPreInstructionCallback();
    }

    public void sendInstructionMap() {
        // Both guards return without touching instructionMapToSend, so queued lists wait for the
        // next call.
        if (kppService.isBuildingSecureSession()) {
            Logger2.logError(TAG, "Is building secure session, send next time");
            return;
        }
        if (sendingMap) {
            Logger2.logError(TAG, "Is sending instruction map, send next time");
            return;
        }
        sendingMap = true;
        Logger2.logDebug(TAG, "Start send instruction map");
        // Pending storage is written before the queue is cleared, so the lists are kept even when
        // the vehicle is not ready below.
        saveInstructionMap(instructionMapToSend);
        instructionMapToSend.clear();
        // The list is sent only when a vehicle is attached and its pendingLock flag is set;
        // otherwise sendingMap is released so a later call can retry.
        if (bleVehicle != null && bleVehicle.pendingLock) {
            sendInstructionList();
        } else {
            Logger2.logDebug(TAG, "bleVehicle is not ready");
            sendingMap = false;
        }
    }

    public final void saveInstructionMap(Map<String, List<String>> instructionMap) {
        HashMap<Integer, Integer> sscOfType = new HashMap<>();
        HashMap<Integer, HashMap<String, List<String>>> modeOfVehicle = new HashMap<>();
        for (String vin : instructionMap.keySet()) {
            // A fresh ssc map is made for each VIN. It replaces that VIN's insTypeMap entry only
            // if the VIN has at least one tracked type.
            sscOfType = new HashMap<>();
            // Stored replies for the VIN are uploaded before its pending list is replaced.
            collectReplies(vin);
            List<String> instructionList = instructionMap.get(vin);
            if (instructionList == null) {
                continue;
            }
            pendingInstructionMap.put(vin, instructionList);
            InstructionStore.saveInstructionList(vin, instructionList);
            for (String s : instructionList) {
                byte[] decodedBytes = Base64.decode(s, Base64.DEFAULT);
                // The layout read here is little-endian: two skipped bytes, the ssc in bytes 2 to
                // 5, the type in bytes 6 to 9, and BER-TLV data from byte 14 that holds the mode.
                ByteBuffer buffer = ByteBuffer.wrap(decodedBytes).order(ByteOrder.LITTLE_ENDIAN);
                buffer.get();
                buffer.get();
                int ssc = buffer.getInt();
                int type = buffer.getInt();
                int mode = getInsMode(decodedBytes, 14);
                Logger2.logDebug(TAG, "Instruction ssc :" + ssc);
                Logger2.logDebug(TAG, new StringBuilder().append("Instruction type :").append(Integer.toHexString(type)).toString());
                Logger2.logDebug(TAG, "Instruction mode :" + mode);
                // remember the type of each ssc for checking the replies later
                if ((type == 0x70000002) || (type == 0x70000001) || (type == 0x70000011)) {
                    sscOfType.put(ssc, type);
                    insTypeMap.put(vin, sscOfType);
                } else if (type == 0x70000004) {
                    // Instructions of type 0x70000004 are grouped as mode to VIN to list, and each
                    // mode is written to its own file below.
                    HashMap<String, List<String>> vehicleOfMode = modeOfVehicle.get(mode);
                    if (vehicleOfMode == null) {
                        vehicleOfMode = new HashMap<>();
                    }
                    List<String> infoList = vehicleOfMode.get(vin);
                    if (infoList == null) {
                        infoList = new ArrayList<>();
                    }
                    infoList.add(s);
                    vehicleOfMode.put(vin, infoList);
                    modeOfVehicle.put(mode, vehicleOfMode);
                }
            }
        }
        for (Integer mode : modeOfVehicle.keySet()) {
            HashMap<String, List<String>> vehicleOfMode = modeOfVehicle.get(mode);
            if (vehicleOfMode == null) {
                continue;
            }
            String insFileName = InstructionStore.getInsFileName(mode);
            // Building a JSONObject from the map turns each VIN's list into a JSON array.
            JSONObject newInsListOfVehicle = new JSONObject(vehicleOfMode);
            try {
                String oldInsListOfVehicle = InstructionStore.readFile(insFileName);
                InstructionStore.deleteFile(insFileName);
                String instructionToSave;
                // The old file is read and deleted, its VIN entries are overwritten by the new
                // ones, and the merged object is written back, so VINs found only in the old file
                // are kept. Example: old {V1:[a],V2:[b]} plus new {V1:[c]} gives {V1:[c],V2:[b]}.
                if (oldInsListOfVehicle != null) {
                    JSONObject insListOfVehicle = new JSONObject(oldInsListOfVehicle);
                    Iterator<String> it = newInsListOfVehicle.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        insListOfVehicle.put(key, newInsListOfVehicle.getJSONArray(key));
                    }
                    instructionToSave = insListOfVehicle.toString();
                } else {
                    instructionToSave = newInsListOfVehicle.toString();
                }
                InstructionStore.writeFile(insFileName, instructionToSave);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void forwardInstruction(String instruction) {
        // Without the interface, the stored result callback (if there is one) fails with code
        // 2005001 and nothing is sent.
        if (preInstructionInterface == null) {
            Logger2.logError(TAG, "PreInstructionInterface is not implemented");
            if (resultCallback != null) {
                try {
                    resultCallback.onFailure(new KPPException(2005001, "PreInstructionInterface is not implemented"));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        try {
            // A null or empty argument sends the cached instruction from InstructionStore instead.
            preInstructionInterface.sendPreInstruction(TextUtils.isEmpty(instruction) ? InstructionStore.getCachedInstruction() : instruction, preInstructionCallback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public final void sendInstructionList() {
        try {
            String vin = bleVehicle.device.getVin();
            // When no list is in flight, one is built from the pending instructions; otherwise the
            // current list continues at sendingIndex.
            if (sendingInstructionList == null) {
                // If memory has no pending list for this VIN, one is reloaded from storage through
                // saveInstructionMap, so the types and mode files are refreshed too.
                if (!pendingInstructionMap.containsKey(vin)) {
                    List<String> pendingInstructionList = InstructionStore.loadInstructionList(vin);
                    if (pendingInstructionList.size() > 0) {
                        HashMap<String, List<String>> instructionMap = new HashMap<>();
                        instructionMap.put(vin, pendingInstructionList);
                        saveInstructionMap(instructionMap);
                    }
                }
                if (!pendingInstructionMap.containsKey(vin)) {
                    Logger2.logInfo(TAG, "Instruction list for " + vin + " is empty!");
                    finishSendInstruction(vin);
                    return;
                }
                List<String> instructionList = pendingInstructionMap.get(vin);
                if (instructionList == null || instructionList.isEmpty()) {
                    pendingInstructionMap.remove(vin);
                    finishSendInstruction(vin);
                    return;
                }
                // Only mode-0 instructions are sent now, and entries of other modes stay pending.
                // Example: [A mode 0, B mode 1, C mode 0] sends [A, C] and leaves [B] in
                // pendingInstructionMap.
                List<String> filteredList = filterByMode(instructionList, 0);
                // When nothing is mode 0, the pending entry is left untouched.
                if (filteredList.isEmpty()) {
                    Logger2.logInfo(TAG, "Instruction list for " + vin + " is empty!");
                    finishSendInstruction(vin);
                    return;
                }
                if (filteredList.size() == instructionList.size()) {
                    pendingInstructionMap.remove(vin);
                } else {
                    List<String> ret = new ArrayList<>();
                    for (String instruction : instructionList) {
                        if (!filteredList.contains(instruction)) {
                            ret.add(instruction);
                        }
                    }
                    pendingInstructionMap.put(vin, ret);
                }
                // SYNC_DKV_BEGIN is reported only when this VIN has tracked instruction types on
                // record.
                if (insTypeMap != null && insTypeMap.size() > 0 && insTypeMap.get(vin) != null) {
                    kppService.onBleEvent(vin, BleEventInterface.State.SYNC_DKV_BEGIN, null);
                }
                Logger2.logDebug(TAG, "Reset sendingInstructionList");
                sendingInstructionList = filteredList;
                sendingIndex = 0;
                sendInstruction(sendingInstructionList.get(0));
            } else {
                // dealInstructionResult advances sendingIndex; once the index passes the last
                // entry, the list is finished.
                if (sendingIndex < sendingInstructionList.size()) {
                    String instruction = sendingInstructionList.get(sendingIndex);
                    sendInstruction(instruction);
                } else {
                    Logger2.logDebug(TAG, "Send instruction list done");
                    finishSendInstruction(vin);
                }
            }
        } catch (Exception e) {
            Logger2.logErrorWithCause(TAG, "send instruction list failed!", e);
            // An error releases sendingMap but leaves sendingInstructionList as it was, so the
            // next call resumes that list.
            sendingMap = false;
        }
    }

    public final void sendInstruction(String instruction) {
        Logger2.logDebug(TAG, "Begin send instruction " + instruction);
        // Only one instruction is outstanding at a time; a call made while waiting is dropped, not
        // queued.
        if (waitingReply) {
            Logger2.logError(TAG, "Waiting for reply, send next time");
            return;
        }
        waitingReply = true;
        try {
            byte[] instructionBytes = Base64.decode(instruction, Base64.DEFAULT);
            // The reply goes to ResponseCallback, and a rejection, including the timeout from
            // failNoResponse, goes to SendFailureHandler.
            sendBytes(instructionBytes).register(false, new ResponseCallback(this), new SendFailureHandler(this));
        } catch (Exception e) {
            Logger2.logErrorWithCause(TAG, "sendInstruction internal error", e);
            // Clearing the flag here keeps a decode or send error, such as lockCallback not being
            // a BleAuthDataGenerator, from blocking every later instruction.
            waitingReply = false;
        }
    }

    public final Promise<byte[]> sendBytes(byte[] instructionBytes) {
        // Each send gets a new ChunkRequest on the work thread, keyed by the VIN and carrying a
        // TboxTimeoutTask built for it.
        ChunkRequest task = this.sendTask = new ChunkRequest(this.workHandler);
        task.requestKey = this.bleVehicle.device.getVin();
        task.timeoutTask = new TboxTimeoutTask(this, task);
        // Request code 0x7 goes through the vehicle's lockCallback. The promise is attached to the
        // task before the task starts.
        Promise<byte[]> bytePromise = ((BleAuthDataGenerator) this.bleVehicle.lockCallback).sendRequest(0x7, instructionBytes, 100L, false, this.sendTask);
        this.sendTask.promise = bytePromise;
        sendTask.start();
        return bytePromise;
    }

    public final void clearSendState() {
        try {
            if (bleVehicle != null && bleVehicle.lockCallback != null) {
                ((BleAuthDataGenerator) bleVehicle.lockCallback).cancel(0x7);
            }
            if (sendTask != null) {
                sendTask.cancel();
                sendTask = null;
            }
        } catch (Exception e) {
            Logger2.logErrorWithCause(TAG, "clearSendState internal error", e);
        }
    }

    private void sendInstructionListOnError(Exception e) {
        clearSendState();
        if (waitingReply) {
            waitingReply = false;
        }
        sendInstructionList();
    }

    public void dealInstructionResult(byte[] response) {
        try {
            String vin = bleVehicle.device.getVin();
            // A reply that arrives when no instruction is waiting is ignored.
            if (waitingReply) {
                List<String> responseList;
                responseList = replyListMap.get(vin);
                if (responseList == null) {
                    responseList = new ArrayList<>();
                }
                String base64Str = Base64.encodeToString(response, Base64.DEFAULT);
                // Replies are stored Base64-encoded, and each reply is kept only once per VIN.
                if (!responseList.contains(base64Str)) {
                    responseList.add(base64Str);
                }
                replyListMap.put(vin, responseList);
                waitingReply = false;
                // The next instruction is not sent here; the following sendInstructionList call
                // sends the entry at the new index.
                sendingIndex++;
            }
        } catch (Exception e) {
            Logger2.logErrorWithCause(TAG, "Deal instruction result internal error", e);
        }
    }

    public final void finishSendInstruction(String vin) {
        try {
            Logger2.logDebug(TAG, "Finish send instruction");
            // The finished list is kept for endSendInstructionMap, and the sending state is reset
            // so the next list starts from index 0.
            sentInstructionList = sendingInstructionList;
            sendingInstructionList = null;
            sendingIndex = 0;
            sendingMap = false;
            List<String> replyList = replyListMap.get(vin);
            // With no replies, the queue is checked for leftovers at once. Otherwise the replies
            // are uploaded, and this path does not call endSendInstructionMap.
            if (replyList == null || replyList.isEmpty()) {
                endSendInstructionMap(vin);
            } else {
                collectReplies(vin);
            }
        } catch (Exception e) {
            Logger2.logErrorWithCause(TAG, "Finish send instruction internal error", e);
        }
    }

    public List<String> filterByMode(List<String> fromList, int mode) {
        List<String> ret = new ArrayList<>();
        for (String ins : fromList) {
            byte[] insByte = Base64.decode(ins, Base64.DEFAULT);
            // getInsMode returns 0 on any parse error, so unreadable instructions count as mode 0.
            int insMode = getInsMode(insByte, 14);
            Logger2.logInfo(TAG, "mode: " + mode + ", insMode: " + insMode);
            if (mode == insMode)
                ret.add(ins);
        }
        return ret;
    }

    public void collectReplies(String vin) {
        // Without the callback nothing is collected, not even the replies already in memory.
        if (preInstructionCallback == null) {
            Logger2.logInfo(TAG, "preInstructionCallback is null");
            return;
        }
        List<String> replyList = new ArrayList<>();
        // Stored replies are looked up for each entry of InstructionTypes.intArray, or under key 0
        // when that array is null.
        if (InstructionTypes.intArray != null) {
            for (int i = 0; i < InstructionTypes.intArray.length; i++) {
                String reply = InstructionStore.getReply(vin, InstructionTypes.intArray[i]);

                if (reply != null) {
                    replyList.add(reply);
                }
            }
        } else {
            String reply = InstructionStore.getReply(vin, 0);
            if (reply != null)
                replyList.add(reply);
        }
        if (!replyList.isEmpty()) {
            List<String> cachedReplyList = replyListMap.get(vin);
            if (cachedReplyList == null) {
                cachedReplyList = new ArrayList<>();
            }
            for (String reply : replyList) {
                if (!cachedReplyList.contains(reply)) cachedReplyList.add(reply);
            }
            replyListMap.put(vin, cachedReplyList);
        }

        // The VIN's replies are taken out of replyListMap here, so they are uploaded from memory
        // at most once, even when the upload fails.
        replyList = replyListMap.remove(vin);
        if (replyList == null || replyList.isEmpty()) {
            Logger2.logInfo(TAG, "replyList is empty");
            return;
        }

        List<String> pendingInstructionList = pendingInstructionMap.get(vin);
        // Storage is brought in line with what is still pending: it is rewritten when some
        // instructions remain and removed otherwise.
        if (pendingInstructionList != null && !pendingInstructionList.isEmpty()) {
            InstructionStore.saveInstructionList(vin, pendingInstructionList);
        } else {
            InstructionStore.removeInstructionList(vin);
        }
        checkReplyFlags(replyList, vin);
        uploadInstructionResponseList(vin, replyList);
    }

    public final void uploadInstructionResponseList(String vin, List<String> replyList) {
        Logger2.logDebug(TAG, "Upload instruction response list");
        // Without the interface the replies are dropped after logging, because they were already
        // removed from replyListMap.
        if (preInstructionInterface == null) {
            Logger2.logError(TAG, "PreInstructionInterface is not implemented");
            return;
        }
        try {
            preInstructionInterface.sendPreInstructionList(vin, replyList, preInstructionCallback);
        } catch(RemoteException e) {
            Logger2.logErrorWithCause(TAG, "AIDL uploadInstructionResponseList failed", e);
        }
    }

    public final void endSendInstructionMap(String vin) {
        Logger2.logDebug(TAG, "End send instruction map");
        List<String> listToSend = instructionMapToSend.get(vin);
        // Instructions queued for this VIN while the list was being sent are kept only if they
        // were not just sent. Example: queued [A, B] after sending [A] leaves [B], and queued [A]
        // removes the VIN.
        if ((sentInstructionList != null) && (listToSend != null)) {
            List<String> removedList = new ArrayList<>();
            for (String ins : listToSend) {
                if (!sentInstructionList.contains(ins))
                    removedList.add(ins);
            }
            if (removedList.isEmpty())
                instructionMapToSend.remove(vin);
            else
                instructionMapToSend.put(vin, removedList);
        }
        sentInstructionList = null;
        // Any VIN still queued starts another map send; only an empty queue leads to building the
        // secure session.
        if (!instructionMapToSend.isEmpty()) {
            sendInstructionMap();
        } else {
            Logger2.logDebug(TAG, "Try to build secure session");
            kppService.buildSecureSession();
        }
    }

    public final void initPreInstructionCallback() {
        if (preInstructionInterface == null) {
            Logger2.logError(TAG, "PreInstructionInterface is not implemented");
        } else {
            preInstructionCallback = new InstructionListCallback2(this);
        }
    }

    public final void forwardInstructionPeriodically() {
        try {
            // Creating the callback again here picks up an interface set after construction, and
            // the null argument forwards the cached instruction.
            initPreInstructionCallback();
            forwardInstruction(null);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logError(TAG, "forward instruction periodically failed!");
        }
    }

    /**
     * Called by the send timeout; the rejection reaches SendFailureHandler.
     */
    public final void failNoResponse(Promise<byte[]> promise) {
        // Rejects the send promise directly with code 7014001.
        promise.rejectDirect(new KPPException(7014001, "No response from T-box"));
    }

    /**
     * The names KPPService calls: a request for a VIN's instructions, the instructions the wallet
     * received (queued, then sent), reply data, and a reset of the send in flight.
     */
    public void requestInstructions(String vin, RequestInstructionListCallback2 callback) {
        forwardInstructionWithCallback(vin, callback);
    }

    public void updateVin(String vin) {
        // The VIN goes to forwardInstruction as the instruction itself, and resultCallback is left
        // as it was.
        forwardInstruction(vin);
    }

    public void setInstructions(List<String> instructions, String vin) {
        // Replaces any list already queued for this VIN; nothing is sent until notifyInstructions
        // or another sendInstructionMap call.
        instructionMapToSend.put(vin, instructions);
    }

    public void notifyInstructions(String vin, List<String> instructions) {
        // Both arguments are ignored; whatever instructionMapToSend holds for any VIN is sent.
        sendInstructionMap();
    }

    public void onData(byte[] data) {
        dealInstructionResult(data);
    }

    public void reset() {
        // Only the request in flight is cancelled; waitingReply and the list state are not reset
        // here.
        clearSendState();
    }

    /**
     * Static accessors and names the instruction callbacks call.
     */
    public static RequestInstructionListCallback2 getReplyCallback(InstructionManager manager) {
        return manager.resultCallback;
    }

    public static void setReplyCallback(InstructionManager manager, RequestInstructionListCallback2 callback) {
        manager.resultCallback = callback;
    }

    public static HashMap<String, List<String>> getInstructionMapToSend(InstructionManager manager) {
        return manager.instructionMapToSend;
    }

    public static boolean isSendingMap(InstructionManager manager) {
        return manager.sendingMap;
    }

    public static boolean isNeedPullAgain(InstructionManager manager) {
        return manager.needPullAgain;
    }

    public static void setNeedPullAgain(InstructionManager manager, boolean needPullAgain) {
        manager.needPullAgain = needPullAgain;
    }

    public static KPPService getKppService(InstructionManager manager) {
        return manager.kppService;
    }

    public static HashMap<String, HashMap<Integer, Integer>> getInsTypeMap(InstructionManager manager) {
        return manager.insTypeMap;
    }

    public static BleDeviceLock getBleVehicle(InstructionManager manager) {
        return manager.bleVehicle;
    }

    public static PreInstructionInterface2 getPreInstructionInterface(InstructionManager manager) {
        return manager.preInstructionInterface;
    }

    public static void endSendInstructionMapOf(InstructionManager manager, String vin) {
        manager.endSendInstructionMap(vin);
    }

    public static ChunkRequest getSendTask(InstructionManager manager) {
        return manager.sendTask;
    }

    public static void clearSendStateOf(InstructionManager manager) {
        manager.clearSendState();
    }

    public static void sendInstructionListOf(InstructionManager manager) {
        manager.sendInstructionList();
    }

    /**
     * Lets a callback clear waitingReply so that sendInstruction can send again.
     */
    public static void setWaitingReply(InstructionManager manager, boolean waitingReply) {
        manager.waitingReply = waitingReply;
    }

    public static void forwardInstructionPeriodicallyOf(InstructionManager manager) {
        manager.forwardInstructionPeriodically();
    }

    public static Handler getWorkHandler(InstructionManager manager) {
        return manager.workHandler;
    }

    public void updateInstructionList(String vin, RequestInstructionListCallback2 callback) {
        forwardInstructionWithCallback(vin, callback);
    }

    public void forwardInstructionWithCallback(String instruction, RequestInstructionListCallback2 callback) {
        try {
            // The callback is stored before forwarding so that forwardInstruction can fail it when
            // the interface is missing. The VIN is passed as the instruction, and a null or empty
            // one forwards the cached instruction.
            resultCallback = callback;
            forwardInstruction(instruction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void checkReplyFlags(List<String> replyList, String vin) {
        // With no replies, needPullAgain keeps its earlier value.
        if (replyList == null || replyList.size() < 1) {
            return;
        }
        needPullAgain = false;
        for(String reply : replyList) {
            if (reply.isEmpty()) {
                continue;
            }
            // The reply layout is little-endian: one skipped byte, a status int, then an int that
            // is looked up as an ssc in this VIN's ssc-to-type map.
            ByteBuffer buffer = ByteBuffer.wrap(Base64.decode(reply, Base64.DEFAULT)).order(ByteOrder.LITTLE_ENDIAN);
            buffer.get();
            int status = buffer.getInt();
            // Only replies with status 0 are considered.
            if (0 != status) {
                continue;
            }
            int ins_type = buffer.getInt();
            if (insTypeMap == null || insTypeMap.size() == 0) {
                continue;
            }
            HashMap<Integer, Integer> sscOfType = insTypeMap.get(vin);
            if (sscOfType == null || sscOfType.size() == 0) {
                continue;
            }
            int type = 0;
            // An unknown ssc maps to type 0 and sets no flag.
            if (sscOfType.get(ins_type) != null) {
                type = sscOfType.get(ins_type);
            }
            Logger2.logDebug(TAG, new StringBuilder().append("ins type ").append(Integer.toHexString(type)).toString());
            // The first matching reply stops the scan. So with replies for 0x70000002 and then
            // 0x70000001, only needSyncDk is set and needPullAgain stays false.
            if ((type == 0x70000001) || (type == 0x70000011)) {
                Logger2.logDebug(TAG, "need pull instruction again");
                needPullAgain = true;
                break;
            } else if (type == 0x70000002) {
                Logger2.logDebug(TAG, "need sync dk");
                needSyncDk = true;
                break;
            }
        }
    }

    public final int getInsMode(byte[] data, int offset) {
        int mode = 0;
        try {
            // The mode is the first byte of BER-TLV tag 103 in the data from the offset onward.
            // The mask reads it unsigned, so 0xFF gives 255.
            byte[] value = ByteUtils.parseBerTlv(Arrays.copyOfRange(data, offset, data.length)).get(103);
            if (value.length == 0) {
                return mode;
            }
            mode = value[0] & 0xFF;
            Logger2.logInfo(TAG, "get insMode: " + mode);
        } catch (Exception ex) {
            Logger2.logError(TAG, "get insMode failed, use default");
            return 0;
        }
        return mode;
    }
}
