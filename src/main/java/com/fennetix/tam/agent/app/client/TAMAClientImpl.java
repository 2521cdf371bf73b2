/*
 * Runs over-the-air management of trusted applications between a remote TSM server, reached over
 * HTTP, and the local TEE agent (MessageProcessor). InstallTA, UpdateTA and DeleteTA queue Task
 * objects that one lazily started worker thread drains through processOta. processOta posts a
 * ClientMessage to the TSM and then loops: routeTsmMessage checks each TSM reply and forwards it
 * to the TEE, and handleTeeMessage checks each TEE reply, stamps the deviceId and posts it back,
 * until a Status message ends the exchange. connectTAMAgent must run before any call that reaches
 * the TEE. getTAMVersion, getTAInfo and getLatestTAVersion are one-shot synchronous calls that
 * bypass the queue.
 */
package com.fennetix.tam.agent.app.client;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.fennetix.tam.agent.message.MessageProcessor;
import com.fennetix.tam.agent.app.API.ClientProgress;
import com.fennetix.tam.agent.app.API.ClientState;
import com.fennetix.tam.agent.app.API.StatusResult;
import com.fennetix.tam.agent.app.API.TAMAClient;
import com.fennetix.tam.agent.app.codec.Base64Decoder;
import com.fennetix.tam.agent.app.http.HttpRequest;
import com.fennetix.tam.agent.app.message.ClientMessage;
import com.fennetix.tam.agent.app.message.CreateSDRequest;
import com.fennetix.tam.agent.app.message.CreateSDResponse;
import com.fennetix.tam.agent.app.message.DeleteSDRequest;
import com.fennetix.tam.agent.app.message.DeleteSDResponse;
import com.fennetix.tam.agent.app.message.DeleteTARequest;
import com.fennetix.tam.agent.app.message.DeleteTAResponse;
import com.fennetix.tam.agent.app.message.GetDeviceStateRequest;
import com.fennetix.tam.agent.app.message.GetDeviceStateResponse;
import com.fennetix.tam.agent.app.message.GetNonceResponse;
import com.fennetix.tam.agent.app.message.GetTAVersionResponse;
import com.fennetix.tam.agent.app.message.GetVerdictRequest;
import com.fennetix.tam.agent.app.message.IMsgVerify;
import com.fennetix.tam.agent.app.message.InstallTARequest;
import com.fennetix.tam.agent.app.message.InstallTAResponse;
import com.fennetix.tam.agent.app.message.Status;
import com.fennetix.tam.agent.app.message.TAInformation;
import com.fennetix.tam.agent.app.message.TAInformationTBS;
import com.fennetix.tam.agent.app.message.UpdateSDRequest;
import com.fennetix.tam.agent.app.message.UpdateSDResponse;
import com.fennetix.tam.agent.app.message.UpdateTARequest;
import com.fennetix.tam.agent.app.message.UpdateTAResponse;
import com.fennetix.tam.agent.tee.CommonTAWrapper;
import com.fennetix.tam.agent.tee.TAInteration;
import com.fennetix.tam.agent.tee.TeeErrorCode;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonConverter;

public class TAMAClientImpl extends TAMAClient{

    private static String TAG = "TAMAClientImpl";

    /**
     * Optional; every use in this class is guarded by a null check, so a null listener only
     * silences progress and results.
     */
    private ClientProgress progressListener;
    /**
     * Null until connectTAMAgent and again after disconnectTAMAgent; getAttestation,
     * routeTsmMessage and getTAInfo return null while it is null.
     */
    private MessageProcessor agentService;
    private Context context;
    /**
     * Base address passed to HttpRequest.get/post together with an operation name such as "about"
     * or the message key.
     */
    private String tsmUrl;  // TSM server url
    /**
     * Fallback used when no server address is supplied, or when the three-argument constructor
     * receives null.
     */
    private final String DEFAULT_TSM_URL = "https://tsm.service.example/tsm";
    /**
     * Compared against the inherited EXTRA_LICENSE_STATUS in getAttestation to gate TEE access.
     */
    private final String SUCCESS = "success";

    /**
     * Message types the TSM may send; routeTsmMessage matches a class's simple name, ignoring
     * case, against the single top-level JSON key.
     */
    @SuppressWarnings("rawtypes")
    private Class[] requestClasses;
    /**
     * Message types accepted from the TEE in handleTeeMessage, matched the same way as
     * requestClasses.
     */
    @SuppressWarnings("rawtypes")
    private Class[] responseClasses;
    /**
     * Fallback table for both directions; a TSM Status is returned unchanged so processOta can
     * detect the end of the exchange.
     */
    @SuppressWarnings("rawtypes")
    private Class[] statusClasses;

    /**
     * With a null context the constructor returns early, which leaves context and progressListener
     * null and tsmUrl unassigned.
     */
    public TAMAClientImpl(Context context, ClientProgress progressListener) {
        // Fields are cleared first so that the early return below leaves them null instead of half
        // set.
        this.progressListener = null;
        this.agentService = null;
        this.context = null;

        requestClasses = new Class[] {
                GetDeviceStateRequest.class,
                CreateSDRequest.class,
                UpdateSDRequest.class,
                DeleteSDRequest.class,
                InstallTARequest.class,
                UpdateTARequest.class,
                DeleteTARequest.class,
                GetVerdictRequest.class
        };
        responseClasses = new Class[] {
                GetDeviceStateResponse.class,
                CreateSDResponse.class,
                UpdateSDResponse.class,
                DeleteSDResponse.class,
                InstallTAResponse.class,
                UpdateTAResponse.class,
                DeleteTAResponse.class,
                GetNonceResponse.class
        };
        statusClasses = new Class[] {
                Status.class
        };

        if(context == null) {
            Log.e(TAG, "init TAMAClientImpl params context is null");
            return;
        }

        this.context =context;
        this.progressListener = progressListener;
        this.tsmUrl = DEFAULT_TSM_URL;
    }

    /**
     * Unlike the two-argument constructor, this one accepts a null context; a null tsmUrl falls
     * back to DEFAULT_TSM_URL.
     */
    public TAMAClientImpl(Context context, ClientProgress progressListener, String tsmUrl) {
        this.progressListener = null;
        this.agentService = null;
        this.context = null;

        requestClasses = new Class[] {
                GetDeviceStateRequest.class,
                CreateSDRequest.class,
                UpdateSDRequest.class,
                DeleteSDRequest.class,
                InstallTARequest.class,
                UpdateTARequest.class,
                DeleteTARequest.class,
                GetVerdictRequest.class
        };
        responseClasses = new Class[] {
                GetDeviceStateResponse.class,
                CreateSDResponse.class,
                UpdateSDResponse.class,
                DeleteSDResponse.class,
                InstallTAResponse.class,
                UpdateTAResponse.class,
                DeleteTAResponse.class,
                GetNonceResponse.class
        };
        statusClasses = new Class[] {
                Status.class
        };

        this.context = context;
        this.progressListener = progressListener;
        this.tsmUrl = tsmUrl;
        if (tsmUrl == null) {
            this.tsmUrl = DEFAULT_TSM_URL;
        } else {
            this.tsmUrl = tsmUrl;
        }
    }

    // Connect TAMAgentService.
    @Override
    public boolean connectTAMAgent() {
        // Each call builds a fresh MessageProcessor bound to the stored context and always reports
        // true.
        this.agentService = new MessageProcessor(this.context);
        return true;
    }
    // Disconnect TAMAgentService.
    @Override
    public boolean disconnectTAMAgent() {
        this.agentService = null;
        // The worker is stopped under the queue lock; a new Thread replaces the interrupted one
        // because a Thread cannot be started twice, so the next enqueue can launch it again. Tasks
        // still queued are kept.
        synchronized (taskQueue) {
            if (started) {
                workerThread.interrupt();
                workerThread = new Thread(worker);
                started = false;
            }
        }
        return true;
    }

    /**
     * Requires a connected agent and EXTRA_LICENSE_STATUS equal to "success"; otherwise it returns
     * null. The nonce is passed on to CommonTAWrapper.getTeeInfo together with the context.
     */
    @Override
    public String getAttestation(String nonce) {
        Log.d(TAG, "get Nonce request");
        if (this.agentService == null) {
            Log.e(TAG, "AttestationAgentService not connected!");
            return null;
        }
        if (EXTRA_LICENSE_STATUS.equals(SUCCESS)) {
            CommonTAWrapper commonApi = new CommonTAWrapper();
            return commonApi.getTeeInfo(context, nonce);
        } else {
            Log.e(TAG, "AttestationAgentService not connected!");
            return null;
        }
    }

    /**
     * Holds one queued operation; the constructor stores clientApiKey as tokenSignature, spId as
     * spUuid and taId as taUuid.
     */
    public static class Task{
        public String operation;  //InstallTA|UpdateTA|DeleteTA
        public String spUuid;
        public String tokenSignature;
        public String taUuid;
        public Task(String operation, String spId, String clientApiKey, String taId) {
            this.operation = operation;
            this.spUuid = spId;
            this.tokenSignature = clientApiKey;
            this.taUuid = taId;
        }
    }
    /**
     * FIFO shared by the enqueuing callers and the worker; it is also the monitor for wait/notify
     * and for the started check in disconnectTAMAgent.
     */
    private final Queue <Task> taskQueue = new LinkedList<>();
    /**
     * Set when the worker thread has been launched, and reset by disconnectTAMAgent.
     */
    private boolean started = false;
    /**
     * Waits on the queue while it is empty, then runs one task outside the lock so callers can
     * keep enqueuing during network I/O; an interrupt while waiting ends the thread.
     */
    private final Runnable worker = new Runnable() {
        @Override
        public void run() {
            // An interrupt that arrives while a task is running is seen here and ends the loop
            // after that task.
            while(!Thread.currentThread().isInterrupted()) {
                try {
                    synchronized (getTaskQueue(TAMAClientImpl.this)) {
                        // A plain if is enough: a wakeup with an empty queue reaches
                        // processNextTask, which returns at once.
                        if(getTaskQueue(TAMAClientImpl.this).size() == 0) {
                            getTaskQueue(TAMAClientImpl.this).wait();
                        }
                    }
                    runNextTask(TAMAClientImpl.this);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    };
    private Thread workerThread = new Thread(worker);

    /**
     * Static accessors used by the anonymous worker to reach this instance's queue and task
     * processing.
     */
    public static Queue getTaskQueue(TAMAClientImpl obj) {
        return obj.taskQueue;
    }
    public static void runNextTask(TAMAClientImpl obj) {
        obj.processNextTask();
    }

    /**
     * The unlocked size check is only a fast exit; the poll under the lock and the null check
     * cover a queue emptied in between.
     */
    private void processNextTask() {
        if (taskQueue.size() == 0) {
                return;
        }

        Task task;
        synchronized (taskQueue) {
            task = taskQueue.poll();
        }

        if (task == null) {
            return;
        }

        // Operation names match ignoring case, so "installta" passes; any other name is logged and
        // the task is dropped without a listener callback.
        if (!(task.operation.toUpperCase().equals(("InstallTA").toUpperCase()) ||
                task.operation.toUpperCase().equals(("UpdateTA").toUpperCase()) ||
                task.operation.toUpperCase().equals(("DeleteTA").toUpperCase()) ||
                task.operation.toUpperCase().equals(("GetTAVersion").toUpperCase()))) {
            Log.e(TAG, "processTask params error");
            return;
        }

        processOta(task);
    }

    @Override
    public void InstallTA(String spId, String clientApiKey, String taId) {

        if (spId == null || clientApiKey == null || taId == null) {
            return;
        }

        Task task = new Task( "InstallTA", spId, clientApiKey, taId);
        synchronized (taskQueue) {
            taskQueue.add(task);
            taskQueue.notify();
        }
        if (!started) {
            started = true;
            workerThread.start();
        }
    }

    @Override
    public void DeleteTA(String spId, String clientApiKey, String taId) {
        Log.d(TAG, "Start deleteTA request");
        if (spId == null || clientApiKey == null || taId == null) {
            return;
        }

        // Same enqueue-and-start pattern as InstallTA, with operation "DeleteTA".
        Task task = new Task( "DeleteTA", spId, clientApiKey, taId);
        synchronized (taskQueue) {
            taskQueue.add(task);
            taskQueue.notify();
        }
        if (!started) {
            started = true;
            workerThread.start();
        }
    }

    @Override
    public void UpdateTA(String spId, String clientApiKey, String taId) {

        if (spId == null || clientApiKey == null || taId == null) {
            Log.e(TAG, "NULL spId/clientApiKey/taID");
            return;
        }
        // Same enqueue-and-start pattern as InstallTA; unlike it, null arguments are logged.
        Task task = new Task( "UpdateTA", spId, clientApiKey, taId);
        synchronized (taskQueue) {
            taskQueue.add(task);
            taskQueue.notify();
        }
        if (!started) {
            started = true;
            workerThread.start();
        }
    }

    @Override
    public String getTAMVersion() {
        HttpRequest request = HttpRequest.get(tsmUrl, "about");
        request.acceptJson().setContentType("application/json");
        String reply = "";
        try {
            request.sendContent("");
            reply = request.readString();
        } catch (HttpRequest.HttpRequestException e) {
            Log.e(TAG, "Failed to send /about for " + tsmUrl + ": " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "Failed to send /about for " + tsmUrl + ": " + e.getMessage());
            e.printStackTrace();
        }
        return reply;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private Class findMessageClass(Class[] items, String opValue) {
        if (items == null || opValue == null || opValue.equals("")) {
            return null;
        }
        for (Class c : items) {
            String className = c.getSimpleName();
            if (className.toUpperCase().equals(opValue.toUpperCase())) {
                return c;
            }
        }
        return null;
    }

    /**
     * Reports progress through the listener, posts the initial request to tsmUrl under the
     * operation name, then relays messages between the TSM and the TEE until a Status arrives or a
     * step fails.
     */
    private void processOta(Task task) {
        String spId = task.spUuid;
        String clientApiKey = task.tokenSignature;
        String taId = task.taUuid;
        String op = task.operation;
        String otaResponse = null;
        HttpRequest request = null;
        try {
            if (progressListener != null) {
                progressListener.progress(ClientState.OTA_CONNECTING_TSM);
            }
            // Each message carries exactly one TAInfo entry with install choice "FROM_NET" for the
            // task's TA.
            ClientMessage msg = new ClientMessage(op);
            msg.setSPUUID(spId);
            msg.setTokenSignature(clientApiKey);

            ClientMessage.TAInfo msgTaInfo = new ClientMessage.TAInfo();
            msgTaInfo.setInstallChoice("FROM_NET");
            msgTaInfo.setTAUUID(taId);
            ArrayList<ClientMessage.TAInfo> list = new ArrayList<>();
            list.add(msgTaInfo);
            msg.setTaList(list);

            JsonConverter gson = new JsonConverter();
            // send message to tsm
            String msgToTsm = gson.toJson(msg);
            request = HttpRequest.post(this.tsmUrl, op);
            request.acceptJson().setContentType("application/json");
            // the message carries the token signature, so only the operation is logged
            Log.d(TAG, "send msg to tsm: " + op);
            request.sendContent(msgToTsm);
            otaResponse = request.readString();
            Log.d(TAG, "recv from tsm msg: " + otaResponse);

            // One round: routeTsmMessage turns a TSM reply into TEE output, or passes a Status
            // through; handleTeeMessage posts the TEE output and returns the next TSM reply.
            while (true) {
                // check tsm msg is error or pass!
                String status_format_out = routeTsmMessage(otaResponse);
                if (status_format_out == null) {
                    Log.e(TAG, "error processing tsm msg");
                    break;
                }
                JSONObject status_rsp = null;
                JSONArray op_array = null;
                try {
                    status_rsp = new JSONObject(status_format_out);
                    // Every valid message has exactly one top-level key naming its type.
                    if (status_rsp.names() != null && status_rsp.names().length() == 1) {
                        // get status
                        op_array = status_rsp.names();
                        String op_str = op_array.getString(0);
                        // Only a Status ends the exchange; any other key is TEE output to be
                        // relayed to the TSM.
                        if (op_str != null && op_str.equals("Status")) {
                            // json to status struct
                            Status obj = (Status) gson.fromJson(status_rsp.getJSONObject("Status").toString(), Status.class);
                            if (obj != null) {
                                // A result of "pass" reports SUCCESS; any other result, null
                                // included, reports OTA_ERROR carrying the whole Status JSON.
                                if (obj.getResult() != null && obj.getResult().equals("pass")) {
                                    // With no listener the loop is left by break, and the error
                                    // reporting below is skipped because it is also guarded.
                                    if (this.progressListener == null) break;
                                    this.progressListener.progress(ClientState.OTA_FINISHED_PROVISIONING);
                                    this.progressListener.result(StatusResult.SUCCESS, "OTA Success");
                                    return;
                                } else {
                                    if (this.progressListener == null) break;
                                    this.progressListener.progress(ClientState.OTA_FINISHED_PROVISIONING);
                                    this.progressListener.result(StatusResult.OTA_ERROR, "OTA Error:" + status_format_out);
                                    return;
                                }
                            } else
                                break;
                        } else {
                            Log.d(TAG, "TSM rsp op:" + op_str);
                        }
                    } else {
                        Log.e(TAG, "tsm msg invalid");
                        break;
                    }
                } catch (JSONException e) {
                }

                //tsm send msg to tee
                String msgToTee = handleTeeMessage(status_format_out);
                if (msgToTee == null) {
                    Log.e(TAG, "error processing tee msg");
                    break;
                }
                //send to tsm again
                otaResponse = msgToTee;
            }

            // Only the loop's break paths reach here; they report OTA_ERROR progress and then the
            // OTA error result below.
            if (this.progressListener != null)
                this.progressListener.progress(ClientState.OTA_ERROR);
        } catch (Exception e) {
            // Any exception, network failures included, reports OTA_NETWORK_ERROR before the
            // shared error result.
            Log.e(TAG, "error msg:" + e.getMessage());
            e.printStackTrace();
            if (this.progressListener != null)
                this.progressListener.progress(ClientState.OTA_NETWORK_ERROR);
        }
        // Reached by both the break paths and the exception path; the Status paths return before
        // it.
        if (this.progressListener != null)
            this.progressListener.result(StatusResult.OTA_ERROR, "OTA error");
        return;
    }

    /**
     * Parses the TSM text, requires one key, and looks it up first as a request type and then as
     * Status. A request is deserialized, checked with verify() and the original text is forwarded
     * to the TEE, whose reply is returned; a Status is returned as is; anything else yields null.
     */
    private String routeTsmMessage(String msg) {
        if (msg == null) {
            Log.e(TAG, "NULL TSM message");
            return null;
        }

        JSONObject jsonObj = null;
        JSONArray names = null;
        String opValue = null;
        try {
            jsonObj = new JSONObject(msg);
            if (jsonObj.names() != null && jsonObj.names().length() == 1) {
                names = jsonObj.names();
                opValue = names.getString(0);
            } else {
                Log.e(TAG, "Invalid message name from TSM");
                return null;
            }
        } catch (JSONException e) {
            Log.e(TAG, "Invalid JSON format from TSM: " + e.getMessage());
            return null;
        }

        Log.d(TAG, "op: " + opValue + ", class:" + "a");

        Class msgClass;
        msgClass = findMessageClass(requestClasses, opValue);
        if (msgClass == null) {
            msgClass = findMessageClass(statusClasses, opValue);
            if (msgClass == null) {
                Log.e(TAG, "invalid op:" + opValue);
                return null;
            } else {
                Log.d(TAG, "TSM Status message:" + msg);
                return msg;
            }
        }

        IMsgVerify obj= null;
        try {
            JsonConverter converter = new JsonConverter();
            // Only the inner object under the key is deserialized; for example,
            // {"InstallTARequest":{...}} maps the {...} part to InstallTARequest.
            obj = (com.fennetix.tam.agent.app.message.IMsgVerify)converter.fromJson(jsonObj.getJSONObject(opValue).toString(), msgClass);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (obj == null) {
            Log.e(TAG, "Failed to retrieve message obj : " + msg);
            return null;
        } else {
            Log.d(TAG, "msg:" + msg + "\n obj:" + obj.toString());
            Log.d(TAG, "msg.length:" + msg.length());
            // A failed verify() stops the exchange before anything reaches the TEE.
            if (!obj.verify()) {
                Log.e(TAG, "Message integrity check failed\n");
                return null;
            }
        }
        // Send message to TEE
        if (agentService != null) {
            try {
                // The untouched original text is forwarded, not a re-serialized object.
                return agentService.processMessage(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "TAMAgentService not connected\n");
            return null;
        }
        // Reached only after a RemoteException from the agent.
        return null;
    }

    /**
     * Resolves the TEE message type, checks it with verify(), adds the device serial as
     * header.deviceId, runs a local TA delete when the TSM's delete result passes, then posts the
     * message to the TSM under its key and returns the reply. If the post fails, a TEE "fail"
     * status is converted into a synthetic Status message.
     */
    private String handleTeeMessage(String teeMsg) {
        if (teeMsg == null) {
            Log.e(TAG, "invalid tee msg");
            return null;
        }

        JSONObject jsonObj = null;
        JSONArray names = null;
        String opValue = null;
        try {
            jsonObj = new JSONObject(teeMsg);
            if (jsonObj.names() != null && jsonObj.names().length() == 1) {
                names = jsonObj.names();
                opValue = names.getString(0);
            } else {
                Log.e(TAG, "tee msg invalid");
                return null;
            }
        } catch (JSONException e) {
            Log.d(TAG, "JSONException: " + e.getMessage());
            return null;
        }

        Log.d(TAG, "op: " + opValue + ", class:" + TAMAClientImpl.class.getName());

        Class msgClass = findMessageClass(responseClasses, opValue);
        if (msgClass == null) {
            msgClass = findMessageClass(statusClasses, opValue);
            if (msgClass == null) {
                Log.e(TAG, "invalid op:" + opValue);
                return null;
            }
        }

        IMsgVerify obj= null;
        try {
            Log.d(TAG, "try to get tee message");
            JsonConverter converter = new JsonConverter();
            obj = (com.fennetix.tam.agent.app.message.IMsgVerify)converter.fromJson(jsonObj.getJSONObject(opValue).toString(), msgClass);

            if (obj == null) {
                Log.e(TAG, "Failed to retrieve message obj : " + teeMsg);
                return null;
            }
            Log.d(TAG, "msg:" + teeMsg + "\n obj:" + obj.toString());
            if (!obj.verify()) {
                Log.e(TAG, "Message integrity check failed\n");
                return null;
            }

            // Insert deviceId into header
            JSONObject headerObject;
            // An existing header is reused, so fields already in it are kept beside deviceId.
            if (jsonObj.getJSONObject(opValue).has("header")) {
                headerObject = jsonObj.getJSONObject(opValue).getJSONObject("header");
            } else {
                headerObject = new JSONObject();
            }
            // The serial number bytes are read as ASCII text.
            headerObject.put("deviceId", new String(TAInteration.getSerialNo(), "ascii"));
            jsonObj.getJSONObject(opValue).put("header", headerObject);
            // The message is re-serialized so that the delete step and the POST both carry the
            // deviceId.
            teeMsg = jsonObj.toString();
        } catch (JSONException e) {
            Log.d(TAG, "in JSONException");
            e.printStackTrace();
            if (opValue.equals("GetDeviceStateResponse")) {
                Log.d(TAG, "dummy message verification");
            } else {
                return null;
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Corrupted deviceId");
            e.printStackTrace();
            return null;
        }

        //DeleteTA command. delete TA
        if (opValue.equals("DeleteTAResponse")) {
            String deleteOpUPPER = "";
            String deleteOpLower = "";
            if (opValue.equals("DeleteTAResponse")) {
                deleteOpLower = opValue;
                deleteOpUPPER = "DeleteTATBSResponse";
            }

            try {
                JSONObject requestMessage = new JSONObject(teeMsg);
                JSONObject tbs_object = requestMessage.getJSONObject(deleteOpLower);
                String tbsTemp = tbs_object.getString("payload");
                String deleteTbStr = new String(Base64Decoder.decodeBase64(tbsTemp));

                JSONObject tbsJsonObj = new JSONObject(deleteTbStr);
                tbsJsonObj = tbsJsonObj.getJSONObject(deleteOpUPPER);
                String taId = tbsJsonObj.getString("taid");
                String status = tbsJsonObj.getString("status");
                if (status != null && status.equals("pass")) {
                    // The TEE delete is issued only for a "pass" status and a taid of exactly 32
                    // characters.
                    if (taId != null && !taId.equals("") && taId.length() == 32) {
                        // Builds {"deleteTa":{"uuid":taId}}, the command the agent receives for a
                        // local delete.
                        JSONObject teeRequest = new JSONObject();
                        JSONObject teeContent = new JSONObject();
                        teeContent.put("uuid", taId);
                        teeRequest.put("deleteTa", teeContent);
                        String response = agentService.processMessage(teeRequest.toString());
                        Log.d(TAG, response);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Send message to TSM
        try {
            HttpRequest request = HttpRequest.post(this.tsmUrl, opValue);
            request.acceptJson().setContentType("application/json");

            request.sendContent(teeMsg);
            String response = request.readString();

            // This reply becomes otaResponse in processOta and goes through routeTsmMessage next.
            return response;
        } catch (Exception e){
            Log.e(TAG, "error msg:" + e.getMessage());
            if (this.progressListener != null)
                this.progressListener.progress(ClientState.OTA_NETWORK_ERROR);
        }
        // Decodes the payload and takes the object under its first key; only a "status" of "fail"
        // is converted, and anything else returns null, which ends processOta with an error.
        try {
            JSONObject requestMessage = new JSONObject(teeMsg);
            JSONObject heartbeat = requestMessage.getJSONObject(opValue);
            String payloadTemp = heartbeat.getString("payload");
            String payloadStr = new String(Base64Decoder.decodeBase64(payloadTemp));
            JSONObject payloadJsonObj = new JSONObject(payloadStr);
            JSONArray payloadNames = payloadJsonObj.names();
            JSONObject teeMessageObj = payloadJsonObj.getJSONObject(payloadNames.get(0).toString());
            if (!teeMessageObj.has("status") || !teeMessageObj.getString("status").equals("fail")) {
                //not TEE error
                return null;
            }
            // Builds
            // {"Status":{"result":"fail","error_code":"TSM_COMMON_ERROR","error_message":"TA
            // return ..."}}; processOta passes it through routeTsmMessage as a Status and reports
            // OTA_ERROR with it.
            JSONObject statusFailResp = new JSONObject();
            JSONObject errorInfo = new JSONObject();
            errorInfo.put("result", "fail");
            errorInfo.put("error_code", "TSM_COMMON_ERROR");
            // reason.error_code is read as a long, narrowed to int and mapped by
            // TeeErrorCode.fromCode; an unmapped code gives the text "unknown error code".
            TeeErrorCode teeErrorCode = TeeErrorCode.fromCode((int)teeMessageObj.getJSONObject("reason").getLong("error_code"));
            errorInfo.put("error_message", "TA return " + (teeErrorCode == null ? "unknown error code" : teeErrorCode.toString()));
            statusFailResp.put("Status", errorInfo);
            return statusFailResp.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public byte[] getTAInfo(String spId, String taId){
        if (agentService ==null) {
            Log.e(TAG, "Get TA Info failed: TAMAService not connected");
            return null;
        }
        // Send message to TEE
        String response = null;
        try {
            response = agentService.exchange(spId, taId);
        } catch (RemoteException e) {
            Log.e(TAG, e.getMessage());
            return null;
        }
        if (response == null) {
            return null;
        }
        JSONObject jsonObj = null;
        JSONArray names = null;
        String opValue = null;
        try {
            jsonObj = new JSONObject(response);
            if (jsonObj.names() != null && jsonObj.names().length() == 1) {
                names = jsonObj.names();
                opValue = names.getString(0);
            } else {
                Log.e(TAG, "tsm msg invalid");
                return null;
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException: " + e.getMessage());
            return null;
        }
        if (!opValue.equals("GetTAInfoResponse")) {
            Log.e(TAG, "Failed to get ta info");
            return null;
        }

        try {
            //json to obj
            TAInformation obj = null;
            JsonConverter gson = null;
            gson = new JsonConverter();
            obj = (TAInformation) gson.fromJson(jsonObj.getJSONObject("GetTAInfoResponse").toString(), TAInformation.class);
            if(obj != null && obj.getPayload() != null) {
                //get payload str
                String payloadTemp = obj.getPayload().toString();
                //base64 decoder
                String payloadStr = new String(Base64Decoder.decodeBase64(payloadTemp));
                JSONObject payloadJsonObj = new JSONObject(payloadStr);
                //take out the object of TAInformationTBS
                TAInformationTBS tainfo_inner = (TAInformationTBS) gson.fromJson(payloadJsonObj.getJSONObject("TAInformationTBS").toString(),
                        TAInformationTBS.class);

                if(tainfo_inner != null) {
                    // getBytes() without a charset encodes with the platform default.
                    return gson.toJson(tainfo_inner).getBytes();
                } else {
                    Log.e(TAG, "tainfo_inner is null!");
                }
            } else {
                Log.e(TAG, "taInfo payload is null!");
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException: " + e.getMessage());
        }
        return null;
    }

    @Override
    public String getLatestTAVersion(String spId, String clientApiKey, String taId) {
        if (spId == null ||
                clientApiKey == null ||
                taId == null) {
            return null;
        }
        try {
            ClientMessage msg = new ClientMessage("GetTAVersion");
            msg.setSPUUID(spId);
            msg.setTokenSignature(clientApiKey);

            ClientMessage.TAInfo msgTaInfo = new ClientMessage.TAInfo();
            msgTaInfo.setInstallChoice("FROM_NET");
            msgTaInfo.setTAUUID(taId);
            ArrayList<ClientMessage.TAInfo> list = new ArrayList<>();
            list.add(msgTaInfo);
            msg.setTaList(list);

            JsonConverter gson = new JsonConverter();
            // send message to tsm
            String msgToTsm = gson.toJson(msg);
            HttpRequest request = HttpRequest.post(tsmUrl, "GetTAVersion");
            request.acceptJson().setContentType("application/json");
            // the message carries the token signature, so only the operation is logged
            Log.d(TAG, "send msg to tsm: " + "GetTAVersion");
            request.sendContent(msgToTsm);
            String otaResponse = request.readString();
            Log.d(TAG, "recv from tsm msg: " + otaResponse);

            try {
                JSONObject status_rsp = null;
                JSONArray op_array = null;
                status_rsp = new JSONObject(otaResponse);
                // A reply with no keys makes names() return null, and the resulting exception ends
                // in the outer catch with null.
                if (status_rsp.names().length() > 0 &&
                        status_rsp.names().length() == 1) {
                    // get status
                    op_array = status_rsp.names();
                    String op_str = op_array.getString(0);
                    // The key check ignores case, but the lookup below uses the exact name
                    // "Status".
                    if (!op_str.toUpperCase().equals("Status".toUpperCase())) {
                        return null;
                    }
                    Log.d(TAG, "rsp:" + otaResponse);
                    GetTAVersionResponse version_rsp = (GetTAVersionResponse) gson.fromJson(status_rsp.getJSONObject("Status").toString(), GetTAVersionResponse.class);
                    if (version_rsp != null) {
                        // The result is compared ignoring case; a null result throws and is caught
                        // by the outer handler, returning null.
                        if (version_rsp.getResult().toUpperCase().equals("pass".toUpperCase())) {
                            return version_rsp.getVersion();
                        } else {
                            Log.e(TAG, "error msg:" + version_rsp.getError_message());
                            return null;
                        }
                    } else {
                        Log.e(TAG, "tsmMsg:" + status_rsp.toString());
                        return null;
                    }
                } else {
                    Log.e(TAG, "Invalid message name from TSM");
                    return null;
                }
            } catch (JSONException e) {
                Log.e(TAG, "Invalid JSON format from TSM: " + e.getMessage());
                return null;
            }
        } catch (Exception e) {
            Log.e(TAG, "error msg:" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
