/*
 * Drives secure-session setup and vehicle commands over one BLE link for the VIN of the connected
 * device. buildSecureSessionIfNeeded checks that a key exists, then chains a probe, the SK begin
 * exchange and the build step; the SK begin parsers turn the result into sessionKey.
 * certifyAuthenticator sends the SK end pack built by packSkEndData. Every exchange goes through
 * sendRequest, which keeps one pending request with a watchdog, and releaseRequest cancels both.
 * An operation is stored in secureSession with one callback and a 20 s timer, and finishOperation
 * or onOperationFailure settles it. The flags on secureSession, together with sendingHeart and
 * heartAlive, decide which path runs. The build and operation callbacks are set and settled under
 * the instance lock.
 */
package com.fennetix;

import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.fennetix.dkfjava.api.DkfBase;
import com.fennetix.dkfjava.utils.KppException;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.SecureSession;
import com.fennetix.kppsdkv2.digitalkey.callback.SecureSessionCallback;
import com.fennetix.kppsdkv2.digitalkey.entity.CarState;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;
import com.fennetix.promise.Promise;
import com.fennetix.uauth.UAuthApi;
import com.fennetix.uauth.UAuthProvider;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class CarOpManager {

    private static final String TAG = "CarOpManager";

    public final KPPService service;
    public UAuthProvider authenticator;
    public final DkdAuthHelper keyStore;
    public BleDeviceLock bleLink;
    /**
     * Set by sendHeart and reset there only when packing fails. While it is true, executeOperation
     * keeps a new operation stored instead of sending it.
     */
    public boolean sendingHeart = false;
    public SecureSessionCallback buildCallback;
    /**
     * handleHeartResponse reports success only when this changes from false to true, and
     * destroySecureSession resets it to false.
     */
    public boolean heartAlive = false;
    public Handler handler;
    public Timer keepAliveTimer;
    public int retryCount = 0;
    public int failCount = 0;
    public Timer buildTimer;
    public Timer operationTimer;
    public long lastOperationTime = 0;
    public String vin;
    public CarOperationCallback2 operationCallback;
    /**
     * Holds the SHA-256 digest of the SK begin result, so it is 32 bytes once set.
     * executeOperation passes it to authenticate as the challenge.
     */
    public byte[] sessionKey;
    //BLE
    public ChunkRequest pendingRequest;
    public SecureSession secureSession;
    /**
     * Refers to the same object as secureSession at construction; being final, it keeps that
     * object even if secureSession is reassigned.
     */
    public final SecureSession vehicleState;
    public Runnable timeoutTask;

    public CarOpManager(KPPService service, UAuthProvider authenticator, DkdAuthHelper keyStore) {
        this.authenticator = authenticator;
        this.service = service;
        this.keyStore = keyStore;
        this.secureSession = new SecureSession();
        this.vehicleState = secureSession;
        // new Handler() binds to the Looper of the constructing thread, so the manager must be
        // created on a thread that has one. Each ChunkRequest and the vehicle-init task use this
        // handler.
        this.handler = new Handler();
    }

    /**
     * 自动建立sk，内部拦截处理已建立
     * 支持多次调用，比如蓝牙连接后，自动初始化安全会话，同一时间只会有一次建立过程出现
     *
     * @return Promise<Void>
     */
    public Promise<Void> buildSecureSessionIfNeeded() {
        synchronized (this) {
            Promise<Void> promise = new Promise<>();
            // With no stored user id, the call is rejected at once with 7015001, before bleLink is
            // touched.
            String userId = ByteUtils.getUserId();
            if (userId == null) {
                promise.rejectDirect(new KPPException(7015001, "Ble not connect"));
                return promise;
            }
            {
                // bleLink must already be set here. vin is refreshed from the connected device on
                // every call.
                vin = bleLink.device.getVin();
                //建立会话中
                if (secureSession.isBuildingSecureSession()) {
                    AppLogger.logDebug(TAG, "Building secure session");
                    promise.rejectDirect(new KPPException(255, "Building secure session"));
                    return promise;
                }
                if (!secureSession.hasSecureSession()) {
                    AppLogger.logDebug(TAG, "Auto build to sk begin");
                    boolean dkReady = false;
                    try {
                        // A null hash, or any exception from getDkId, leaves dkReady false. The
                        // result of getDkId is not used, only whether it throws.
                        byte[] dkdHash = getDkdHashBytes();
                        if (dkdHash != null) {
                            keyStore.getDkId(vin, dkdHash);
                            dkReady = true;
                        }
                    } catch (Exception e) {
                        // any failure here means the key is not available
                        dkReady = false;
                    }
                    // On the first three consecutive misses (retryCount 0→1→2→3), the build is
                    // started again. On the next miss the count returns to 0 and
                    // BUILD_SECURE_SESSION_FAILURE is reported. In both cases the returned promise
                    // is left unsettled.
                    if (!dkReady) {
                        int count = retryCount;
                        if (count < 3) {
                            retryCount = count + 1;
                            service.resetInstructionState();
                        } else {
                            retryCount = 0;
                            service.notifyState(vin, BleEventInterface.State.BUILD_SECURE_SESSION_FAILURE, new KPPException(10008001, "Dk not exist"));
                        }
                        return promise;
                    }
                    //建立会话中
                    if (secureSession.isBuildingSecureSession()) {
                        AppLogger.logDebug(TAG, "Building secure session");
                        promise.rejectDirect(new KPPException(255, "Building secure session"));
                        return promise;
                    }
                    // The flag is set inside the lock before the timer and the chain start, so a
                    // later caller sees the build in progress.
                    secureSession.setBuildingSecureSession(true);
                    try {
                        buildTimer = new Timer();
                        // WaitReceiveTimeoutTask fires after 20000 ms unless cancelBuildTimer runs
                        // first; both onBuildSecureSessionSuccess and onBuildSecureSessionFailure
                        // call it.
                        buildTimer.schedule(new WaitReceiveTimeoutTask(this), 20000L);
                    } catch (Exception e2) {
                        AppLogger.logErrorWithCause(TAG, "startBuildingTimer failed", e2);
                    }
                    // A fresh promise replaces the one created above. It goes into
                    // SecureSessionPromiseCallback, which becomes buildCallback, so the caller's
                    // result comes through onBuildSecureSessionSuccess or
                    // onBuildSecureSessionFailure.
                    promise = new Promise<>();
                    service.notifyState(vin, BleEventInterface.State.BUILDING_SECURE_SESSION, null);
                    SecureSessionPromiseCallback sessionCallback = new SecureSessionPromiseCallback(this, promise);
                    buildCallback = sessionCallback;
                    // Runs SkProbeTask, then BeginSkStep, then BuildSecureSessionStep with the
                    // same callback; a rejection at any step goes to BuildFailureStep. The promise
                    // of the chain itself is not kept.
                    new Promise<>(new SkProbeTask(this)).flatMap(new BeginSkStep(this)).flatMap(new BuildSecureSessionStep(this, sessionCallback)).catchError(new BuildFailureStep(this));
                    return promise;
                }
                //安全会话，但没有建立成功
                if (service.getCarState(vin) != CarState.BUILD_SECURE_SESSION_SUCCESS) {
                    sendHeart();
                }
                promise.resolveDirect(null);
                return promise;
            }
        }
    }

    /**
     * 明文模式操作
     *
     * @param data     数据
     * @param callback 回调函数
     */
    public void operateCarPlain(byte[] data, CarOperationCallback2 callback) throws RemoteException {
        Promise<byte[]> promise;
        // While the vehicle-init flag set by onVehicleNotInit is on, plain operations are refused
        // with 10006001.
        if (secureSession.isVehicleInit()) {
            AppLogger.logDebug(TAG, "Start plain operateCar: Vehicle is not init");
            callback.onFailure(new KPPException(10006001, "Vehicle is not init"));
            return;
        }
        String userId = ByteUtils.getUserId();
        if (TextUtils.isEmpty(userId) || bleLink == null) {
            AppLogger.logDebug(TAG, "Start plain operateCar: Ble not connect");
            callback.onFailure(new KPPException(7015001, "Ble not connect"));
            return;
        }
        if (!secureSession.hasSecureSession()) {
            AppLogger.logDebug(TAG, "Start plain operateCar: not build secure session");
            callback.onFailure(new KPPException(7012001, "not build secure session"));
            return;
        }
        // Recorded only after all three checks pass.
        lastOperationTime = System.currentTimeMillis();
        Promise<byte[]> rspPromise = new Promise<>();
        try {
            AppLogger.logDebug(TAG, "Start plain operateCar :" + HexUtils.bytesToHexString(data));
            SyncFuture<Object> future = new SyncFuture<>();
            // The frame is a 14-byte little-endian header followed by the payload: byte 0xBB, byte
            // 0x01, a zero int, the int 0x6000000B, then the payload length. A 3-byte payload
            // gives a 17-byte array whose length field is 03 00 00 00.
            ByteBuffer buffer = ByteBuffer.allocate(14 + data.length).order(ByteOrder.LITTLE_ENDIAN);
            buffer.put((byte) 0xBB);
            buffer.put((byte) 0x01);
            buffer.putInt(0x00);
            buffer.putInt(0x6000000B);
            buffer.putInt(data.length);
            buffer.put(data);
            // get() blocks this thread on future, which both the success step and the failure
            // callback receive. Any exception here, including one from get(), becomes a rejected
            // promise.
            promise = sendRequest(buffer.array()).thenMap(new CryptoStep(this, future)).catchError(new UploadFailureCallback(this, future));
            future.get();
        } catch (Exception e) {
            e.printStackTrace();
            promise = Promise.ofRejected(e);
        }
        // The request promise feeds rspPromise through CarOpCallback and
        // PlainOperateFailureHandler. Only rspPromise is wired to the caller's callback, through
        // ClearOperationDataCallback and OperationFailureHandler.
        promise.register(false,
                new CarOpCallback(this, rspPromise),
                new PlainOperateFailureHandler(this, rspPromise)
        );
        rspPromise.register(false,
                new ClearOperationDataCallback(this, callback),
                new OperationFailureHandler(this, callback)
        );
    }

    public void executeOperation(byte[] operation, CarOperationCallback2 callback) {
        // These first two refusals happen before the lock, so they neither store the operation nor
        // start a timer.
        if (secureSession.isVehicleInit()) {
            try {
                callback.onFailure(new KPPException(10006001, "Vehicle is not init"));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return;
        }
        if (TextUtils.isEmpty(ByteUtils.getUserId()) || bleLink == null) {
            try {
                callback.onFailure(new KPPException(7015001, "Ble not connect"));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return;
        }
        synchronized (this) {
            // Only one operation can be stored at a time. A second call made before
            // finishOperation or onOperationFailure is refused with 9001004.
            if (secureSession.isHasOperation()) {
                if (callback != null) {
                    try {
                        callback.onFailure(new KPPException(9001004, "Last operation is not finished"));
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            secureSession.setOperationData(operation);
            operationCallback = callback;
            operationTimer = new Timer();
            // OperationTimeoutTask fires after 20000 ms unless finishOperation or
            // onOperationFailure cancels this timer first.
            operationTimer.schedule(new OperationTimeoutTask(this), 20000L);
        }
        // During a build or a heartbeat, the operation stays stored with its timer running and is
        // not sent from here.
        if (secureSession.isBuildingSecureSession()) {
            AppLogger.logError(TAG, "Building secure session, send operation after build");
            return;
        }
        if (sendingHeart) {
            AppLogger.logError(TAG, "Sending heart, send operation after send");
            return;
        }
        // When SK end is ready, sessionKey is authenticated first and AuthenticatedOperationStep
        // then receives the operation. The resulting promise is not observed here.
        if (secureSession.isSkEndReady()) {
            UAuthApi.AuthenticatorType type = service.getAuthenticatorType2();
            authenticate(authenticator, sessionKey, type).thenMap(new AuthenticatedOperationStep(this, operation));
            return;
        }
        if (secureSession.hasSecureSession()) {
            sendOperation(operation);
            return;
        }
        // With no session at all, a build is started. The stored operation and its timer remain.
        service.resetInstructionState();
    }

    public final void sendOperation(final byte[] data) {
        AppLogger.logDebug(TAG, "Start operateCar:" + HexUtils.bytesToHexString(data));
        // lastOperationTime is refreshed on every send, on both the plain and the encrypted path.
        lastOperationTime = System.currentTimeMillis();
        // SendOperationCallback and OperateFailureHandler handle the outcome; the caller gets
        // nothing back.
        operateCar(data).register(false,
                new SendOperationCallback(this),
                new OperateFailureHandler(this)
        );
    }

    public final byte[] parseOperationResponse(byte[] data) throws KPPException {
        // A reply is accepted only if it is at least 13 bytes, starts with 0xCC and has bytes 1 to
        // 4 all zero; anything else throws code 11. For a valid 16-byte reply, the returned body
        // is its last 3 bytes.
        if (data.length < 13) {
            throw new KPPException(11, "Parse fail");
        } else if (data[0] != (byte) 0xCC) {
            throw new KPPException(11, "Parse fail");
        } else if (!HexUtils.bytesToHexString(Arrays.copyOfRange(data, 1, 5)).equals("00000000")) {
            throw new KPPException(11, "Parse fail");
        } else {
            byte[] body = Arrays.copyOfRange(data, 13, data.length);
            // secureSession.clear() runs only for a valid reply, before the body is returned.
            secureSession.clear();
            AppLogger.logDebug(TAG, "Receive data" + HexUtils.bytesToHexString(body));
            return body;
        }
    }

    public final byte[] receiveOperationResponse(byte[] data) throws KPPException {
        byte[] body;
        try {
            body = DkfBase.rspVehicleOp(data);
            secureSession.clear();
            AppLogger.logDebug(TAG, "Receive data" + HexUtils.bytesToHexString(body));
            return body;
        } catch (KppException e) {
            AppLogger.logDebug(TAG, "Operate failure:" + e.getCode());
            // The library code is mapped with fallback 11. A mapped 20 tears down the session with
            // a rebuild requested, and the error is still rethrown to the caller.
            int errorCode = ByteUtils.mapErrorCode(e.getCode(), 11);
            if (errorCode == 20) {
                AppLogger.logDebug(TAG, "Invalid session id, rebuild secure session.");
                destroySecureSession(true);
            }
            throw new KPPException(errorCode, e.getMessage());
        }
    }

    public final Promise<Void> waitForSecureSession() {
        Promise certifyPromise = new Promise<>(new VehicleCertifyTask(this));
        Promise composed = certifyPromise.flatMap(Promise.identitySuccessHandler, new CarOpFailureHandler2(this));
        composed.attach(true, new ChainedPromiseStep(this), new ChainedFailureStep(this), null);
        // composed.next is read before composed is drained. The returned promise continues from it
        // through BuildSkSuccessCallback, and certification failures go to CarOpFailureHandler2.
        Promise next = composed.next;
        Promise.drain(composed);
        return next.thenMap(new BuildSkSuccessCallback(this));
    }

    public final Promise<Void> buildSecureSessionAsync() {
        return new Promise<>(new SkBeginAction(this)).catchError(new KppExceptionMapper(this));
    }

    public final void parseSkBeginResponse(byte[] packData) throws KppException, KPPException, NoSuchAlgorithmException {
        try {
            AppLogger.logDebug(TAG, "Sk begin parse" + vin);
            sessionKey = keyStore.parseBeginPack(vin, packData);
            AppLogger.logInfo(TAG, "Sk begin success!");
            // The key from parseBeginPack is replaced by its SHA-256 digest, so after success
            // sessionKey is always 32 bytes.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(sessionKey);
            sessionKey = messageDigest.digest();
        } catch (KppException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            if (e instanceof KppException) {
                Builders.logError(e, Builders.builder("Sk begin failed!"), TAG);
                // Library errors are mapped with fallback 5 and rethrown as KPPException, while
                // NoSuchAlgorithmException is rethrown unchanged.
                throw new KPPException(ByteUtils.mapErrorCode(((KppException) e).getCode(), 5), e.getMessage());
            } else {
                throw e;
            }
        }
    }

    public final void parseSkBeginResponseDkf(byte[] packData) throws KppException, KPPException, NoSuchAlgorithmException {
        try {
            // vin must be set, and its bytes use the platform default charset. A null vin throws
            // NullPointerException, which the catch below does not handle.
            sessionKey = DkfBase.skGenBeginParse(0, vin.getBytes(), packData);
            AppLogger.logDebug(TAG, "Sk begin parse" + vin);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(sessionKey);
            sessionKey = messageDigest.digest();
        } catch (KppException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            if (e instanceof KppException) {
                throw new KPPException(ByteUtils.mapErrorCode(((KppException) e).getCode(), 5), e.getMessage());
            } else {
                throw e;
            }
        }
    }

    public final Promise<Void> authenticate(UAuthProvider auth, byte[] challenge, UAuthApi.AuthenticatorType authenticatorType) {
        // A null type rejects with 2001003 without running anything. Otherwise CarOpManager2 runs
        // as the task of the promise, with auth, the challenge and the type.
        if (authenticatorType == null) {
            return Promise.ofRejected(new KPPException(2001003, "authenticate failed!"));
        } else {
            AppLogger.logDebug(TAG, HexUtils.bytesToHexString(challenge));
            return new Promise<>(new CarOpManager2(this, auth, challenge, authenticatorType));
        }
    }

    public final Promise<Void> certifyAuthenticator(String authResult) {
        try {
            // Packing errors become a rejected promise instead of being thrown. The reply goes to
            // SkEndSuccessStep, and a failure anywhere in the chain goes to SkEndFailureStep.
            return sendRequest(packSkEndData(authResult)).thenMap(new SkEndSuccessStep(this)).catchError(new SkEndFailureStep(this));
        } catch (KppException | JSONException e) {
            return Promise.ofRejected(e);
        }
    }

    public final void parseSkEndResponse(byte[] packData) throws KPPException {
        try {
            DkfBase.skGenEndParse(packData);
        } catch (KppException e) {
            AppLogger.logError(TAG, Builders.builder("Sk end failed!").append(e.getMessage()).toString());
            // Mapped with fallback 5, the same as the SK begin parsers; certifyVehicleResponse
            // uses fallback 3.
            throw new KPPException(ByteUtils.mapErrorCode(((KppException) e).getCode(), 5), e.getMessage());
        }
        AppLogger.logInfo(TAG, "SK End Success!");
    }

    public final void certifyVehicleResponse(byte[] packData) throws KPPException {
        try {
            DkfBase.rspCertifyVehicle(packData);
            AppLogger.logInfo(TAG, "Certify DK Success!");
        } catch (KppException e) {
            e.printStackTrace();
            AppLogger.logError(TAG, "certify DK failure!" + e.getMessage());
            throw new KPPException(ByteUtils.mapErrorCode(((KppException) e).getCode(), 3), e.getMessage());
        }
    }

    public void buildSecureSessionIfIdle() {
        synchronized (this) {
            // The building flag is checked under this lock, so a build already running is logged
            // rather than answered with the 255 rejection.
            if (!secureSession.isBuildingSecureSession()) {
                buildSecureSessionIfNeeded().register(false, new BuildSuccessStep(this),
                        new SecureSessionFailureHandler(this));
            } else {
                AppLogger.logError(TAG, "Building secure session");
            }
        }
    }

    public void finishOperation(byte[] operation) {
        synchronized (this) {
            // The pending request and the operation timer are cancelled even when no operation is
            // stored. The stored callback runs once and is then cleared, and a RemoteException it
            // throws is dropped.
            releaseRequest();
            if (operationTimer != null) {
                operationTimer.cancel();
                operationTimer = null;
            }
            if (secureSession.isHasOperation()) {
                secureSession.clearOperationData();
                if (operationCallback != null) {
                    try {
                        operationCallback.onResponse(operation);
                    } catch (RemoteException ignored) {

                    }
                    operationCallback = null;
                }
            }
        }
    }

    public void onOperationFailure(KPPException e) {
        synchronized (this) {
            releaseRequest();
            if (operationTimer != null) {
                operationTimer.cancel();
                operationTimer = null;
            }
            // Same steps as finishOperation, except that the stored callback receives the error.
            if (secureSession.isHasOperation()) {
                secureSession.clearOperationData();
                if (operationCallback != null) {
                    try {
                        operationCallback.onFailure(e);
                    } catch (RemoteException ignored) {

                    }
                    operationCallback = null;
                }
            }
        }
    }

    public void onOperationSent(byte[] operation) {

    }

    public boolean hasOperationInProgress() {
        try {
            return secureSession.isHasOperation();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isSecureSessionActive() {
        AppLogger.logDebug(TAG, "Secure session status:" + secureSession.hasSecureSession());
        try {
            return secureSession.hasSecureSession() || secureSession.isSkEndReady();
        } catch (Exception e) {
            return false;
        }
    }

    public void onVehicleNotInit() {
        AppLogger.logError(TAG, "vehicle is not init");
        secureSession.setBuildingSecureSession(false);
        // Sets the flag that makes operateCarPlain and executeOperation refuse with 10006001,
        // after ending any build flag. VehicleInitTask is posted on handler after 30000 ms and
        // kept in timeoutTask.
        secureSession.setVehicleInit(true);
        timeoutTask = new VehicleInitTask(this);
        handler.postDelayed(timeoutTask, 30000L);
    }

    public final Promise<byte[]> operateCar(final byte[] data) {
        // The returned promise is separate from the request promise and is settled by
        // BytesSuccessCallback or BytesFailureCallback. Null data and packing errors both become
        // rejections rather than thrown exceptions.
        Promise<byte[]> promise = new Promise<>();
        Promise<byte[]> promise1;
        try {
            AppLogger.logDebug(TAG, "Start operateCar :" + HexUtils.bytesToHexString(data));
            if (data == null) {
                promise1 = Promise.ofRejected(new KPPException(9001001, "operation is null"));
            } else {
                // OperationResponseStep handles the reply.
                promise1 = sendRequest(DkfBase.reqVehicleOp(data)).thenMap(new OperationResponseStep(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            promise1 = Promise.ofRejected(e);
        }
        promise1.register(false, new BytesSuccessCallback(this, promise), new BytesFailureCallback(this, promise));
        return promise;
    }

    public final Promise<Void> sendHeart() {
        try {
            // The flag is raised before packing, so executeOperation defers new operations while a
            // heartbeat is outstanding.
            sendingHeart = true;
            AppLogger.logDebug(TAG, "start heart");
            return sendRequest(DkfBase.reqKeepHeart()).register(false, new OperationDataHandler(this), new HeartFailureStep(this)).catchError(new HeartFailureHandler(this));
        } catch (Exception e) {
            sendingHeart = false;
            e.printStackTrace();
            if (e instanceof KppException) {
                int errorCode = ByteUtils.mapErrorCode(((KppException) e).getCode(), 8);
                // Mapped with fallback 8: a mapped 515 drops the session and asks for a rebuild,
                // and any other code is reported as BUILD_SECURE_SESSION_FAILURE. Exceptions that
                // are not KppException are only printed. In every case a resolved promise is
                // returned.
                if (errorCode == 515) {
                    secureSession.setHasSecureSession(false);
                    destroySecureSession(true);
                } else {
                    service.notifyState(vin, BleEventInterface.State.BUILD_SECURE_SESSION_FAILURE, new KPPException(errorCode, "Package heart request failed"));
                }
            }
            return Promise.ofResolved(null);
        }
    }

    public final void handleHeartResponse(byte[] packData) {
        try {
            DkfBase.rspHeart(packData);
            AppLogger.logInfo(TAG, "still keeping heart!");
            // Only the first good reply while heartAlive is false reports success and restarts
            // Bluetooth; later replies only log.
            if (!heartAlive) {
                heartAlive = true;
                service.notifyState(vin, BleEventInterface.State.BUILD_SECURE_SESSION_SUCCESS, null);
                service.restartBluetooth();
            }
        } catch (KppException e) {
            e.printStackTrace();
            // rethrown without being declared by this method
            throw CarOpManager.<RuntimeException>sneakyThrow(
                    new KPPException(ByteUtils.mapErrorCode(((KppException) e).getCode(), 9), e.getMessage()));
        }
    }

    public void keepSecureSession(long heartDelay) {
        AppLogger.logError(TAG, "keep secure session");
        // Cancelling first keeps a single keep-alive timer. HeartbeatCheckTask runs after
        // heartDelay ms and then every 30000 ms. With heartDelay 5000, runs happen at 5 s, 35 s,
        // 65 s and so on, until stopSecureSession or the next call.
        cancelKeepAliveTimer();
        keepAliveTimer = new Timer();
        keepAliveTimer.schedule(new HeartbeatCheckTask(this), heartDelay, 30000L);
    }

    public void stopSecureSession() {
        AppLogger.logError(TAG, "stop secure session");
        if (keepAliveTimer != null) {
            keepAliveTimer.cancel();
            keepAliveTimer = null;
        }
    }

    public static byte[] packSkEndData(String authResult) throws JSONException, KppException {
        // authResult must be JSON with string fields data, signature and attestablePubKeyModel,
        // where the last is itself a JSON string holding the int keyType. A missing field throws
        // JSONException.
        JSONObject obj = new JSONObject(authResult);
        String authSignature = obj.getString("data");
        String signature = obj.getString("signature");
        JSONObject pubKeyObj = new JSONObject(obj.getString("attestablePubKeyModel"));
        int keyType = pubKeyObj.getInt("keyType");
        byte[] rawMessage = new byte[0];
        // Only key type 2 reads signingParameters.rawMessage; for any other type, rawMessage stays
        // an empty array.
        if (keyType == 2) {
            JSONObject systemObj = new JSONObject(obj.getString("signingParameters"));
            String rawMessageBase64 = systemObj.getString("rawMessage");
            rawMessage = Base64.decode(rawMessageBase64, Base64.DEFAULT);
        }
        byte[] signatureData = Base64.decode(signature, Base64.DEFAULT);
        byte type = ByteUtils.keyTypeBytes(keyType)[0];
        byte[] keyTypeArray = new byte[1];
        keyTypeArray[0] = type;
        // data is passed as its raw string bytes in the platform charset, while signature and
        // rawMessage are Base64-decoded. Only the first byte from keyTypeBytes is used.
        byte[] resultData = authSignature.getBytes();
        return DkfBase.skGenEndPack(keyTypeArray, resultData, rawMessage, signatureData);
    }

    public final byte[] getDkdHashBytes() {
        String dkdHash = service.getDkdHash();
        AppLogger.logError(TAG, "dkd_hash" + dkdHash);
        // A null or empty hash returns null, which buildSecureSessionIfNeeded treats as no key.
        if (TextUtils.isEmpty(dkdHash)) {
            return null;
        }
        return HexUtils.hexCharsToBytes(dkdHash.toCharArray());
    }

    public final Promise<byte[]> sendRequest(byte[] data) {
        // The previous request's watchdog stops: its timeout task times out whichever request is current.
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        pendingRequest = new ChunkRequest(handler);
        pendingRequest.timeoutTask = new RefreshTask2(this);
        // bleLink must be set, and its lockCallback must be a BleAuthDataGenerator. The first
        // argument is the same 5 that releaseRequest passes to cancel. The promise is stored on
        // the watchdog before start.
        Promise<byte[]> promise = ((BleAuthDataGenerator) bleLink.lockCallback).sendRequest(5, data, 100L, false, pendingRequest);
        pendingRequest.promise = promise;
        pendingRequest.start();
        return promise;
    }

    public final void releaseRequest() {
        // Both steps check for null, so this can run before any request has been sent or after the
        // link is gone.
        if (bleLink != null && bleLink.lockCallback != null) {
            ((BleAuthDataGenerator) bleLink.lockCallback).cancel(5);
        }
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
    }

    public final void cancelBuildTimer() {
        try {
            // Nulling the field makes repeated calls do nothing.
            if (buildTimer != null) {
                buildTimer.cancel();
                buildTimer = null;
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(TAG, "stopBuildingTimer failed", e);
        }
    }

    public final void onBuildTimeout(Promise<byte[]> promise) {
        // A null promise is ignored. Otherwise the building flag is cleared, the pending request
        // is released and the promise is rejected with 7014001. Exceptions here are only printed.
        if (promise == null) {
            return;
        }
        try {
            if (secureSession != null) {
                secureSession.setBuildingSecureSession(false);
            }
            releaseRequest();
            promise.rejectDirect(new KPPException(7014001, "no response from T-BOX for 10s, time out!"));
        } catch (Exception d) {
            d.printStackTrace();
        }
    }

    public void onBuildSecureSessionFailure(KPPException e) {
        synchronized (this) {
            releaseRequest();
            cancelBuildTimer();
            // buildCallback is notified only while the building flag is still set, and is cleared
            // afterwards, so a second outcome arriving later is dropped.
            if (secureSession.isBuildingSecureSession()) {
                if (buildCallback != null) {
                    buildCallback.buildSecureSessionFailure(e);
                    buildCallback = null;
                }
            }
        }
    }

    public void onBuildSecureSessionSuccess() {
        synchronized (this) {
            releaseRequest();
            cancelBuildTimer();
            if (secureSession.isBuildingSecureSession()) {
                if (buildCallback != null) {
                    buildCallback.buildSecureSessionSuccess();
                    buildCallback = null;
                }
            }
        }
    }

    public void destroySecureSession(boolean isRebuild) {
        // Teardown runs only when a session is live: the library session is destroyed (errors are
        // printed), the stored operation fails with 7012001, heartAlive is reset and the
        // keep-alive timer stops.
        if (secureSession.hasSecureSession()) {
            try {
                AppLogger.logInfo(TAG, "destroy secure Session!");
                DkfBase.skDestroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            onOperationFailure(new KPPException(7012001, "secure session revoked"));
            secureSession.setHasSecureSession(false);
            heartAlive = false;
            stopSecureSession();
        }
        if (ByteUtils.getUserId() != null) {
            UAuthApi.AuthenticatorType appType = service.getAuthenticatorType2();
            // A rebuild is requested only when there is a user id, no session remains, the
            // authenticator type is SEAMLESS and isRebuild is true. destroy() passes false, so it
            // never triggers a rebuild.
            if (!secureSession.hasSecureSession() && appType != null && appType == UAuthApi.AuthenticatorType.SEAMLESS && isRebuild) {
                service.resetInstructionState();
            }
        }
    }

    public final void cancelKeepAliveTimer() {
        if (keepAliveTimer != null) {
            keepAliveTimer.cancel();
            keepAliveTimer = null;
        }
    }

    /** Names KPPService, zj and the steps use for the members above. */
    public boolean isReady() {
        return isSecureSessionActive();
    }

    public boolean isConnected() {
        return bleLink != null;
    }

    public void scheduleOperation(long heartDelay) {
        keepSecureSession(heartDelay);
    }

    public void destroy() {
        destroySecureSession(false);
    }

    public void sendData(byte[] data) {
        sendOperation(data);
    }

    public void onError(KPPException e) {
        onOperationFailure(e);
    }

    public void buildSecureSession() {
        buildSecureSessionIfIdle();
    }

    public void operateCarRequest(byte[] operation, CarOperationCallback2 callback) {
        executeOperation(operation, callback);
    }

    /**
     * getPublicKey and getHandle both return the DKD hash bytes, or null when no hash is stored.
     */
    public byte[] getPublicKey() {
        return getDkdHashBytes();
    }

    public byte[] getHandle() {
        return getDkdHashBytes();
    }

    /**
     * Checks a certify-vehicle reply and throws KPPException with fallback 3 when it fails.
     */
    public void onResponse(byte[] packData) throws KPPException {
        certifyVehicleResponse(packData);
    }

    public static void forwardOperation(CarOpManager manager, byte[] data) {
        manager.sendOperation(data);
    }

    /**
     * The caller fixes T as RuntimeException, so a checked exception passes the compiler as
     * unchecked. The method always throws; its return type only lets callers write throw in front
     * of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
