/*
 * Runs the digital key SDK as a bound Android service. onBind hands every client the binder built
 * by IKPPManager.Stub.of(this), and the static helpers and instance methods here queue SDK init,
 * login, authenticator and DK list requests, install and check DKD and certificate data through
 * DkfBase, and answer ICCE frames from the BLE vehicle link. Init and login requests share one
 * procedure, guarded by procedureRunning and the lock on this service. Each finish method drops
 * its request by UUID and starts the next queued one, and authenticator requests wait until that
 * procedure ends. The BLE and car-operation managers call back through the short adapter methods,
 * which relay state, vehicle status and operation results to the callbacks the app registered.
 */
package com.fennetix.kppsdkv2.service;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.fennetix.AuthCallback;
import com.fennetix.AuthManager;
import com.fennetix.AuthManagerInitializer;
import com.fennetix.AuthenticateCallback2;
import com.fennetix.BleAuthDataGenerator;
import com.fennetix.BleConnectionManager;
import com.fennetix.BleEventForwarder;
import com.fennetix.BleOwner;
import com.fennetix.CalibrationServiceStub;
import com.fennetix.VehicleStatusForwarder;
import com.fennetix.BleDeviceLock;
import com.fennetix.BleEventNotifier;
import com.fennetix.BleEventService;
import com.fennetix.BleIcceManager;
import com.fennetix.BleLogForwarder;
import com.fennetix.BleLogger;
import com.fennetix.BleWakeConfig;
import com.fennetix.BluetoothInfo;
import com.fennetix.BluetoothInfoStore;
import com.fennetix.Builders;
import com.fennetix.ByteUtils;
import com.fennetix.CalibrationDataService;
import com.fennetix.CarCallback;
import com.fennetix.CarOpManager;
import com.fennetix.CarOperationCallback2;
import com.fennetix.CarStateHolder;
import com.fennetix.ContextAware;
import com.fennetix.DKListInterface2;
import com.fennetix.DisconnectCallback2;
import com.fennetix.DkListUpdater;
import com.fennetix.DkLocalStore;
import com.fennetix.DkdAuthHelper;
import com.fennetix.DkdCertCallback;
import com.fennetix.DkdRemoteInterface;
import com.fennetix.EventCallback;
import com.fennetix.GenericBooleanCallback;
import com.fennetix.GenericNetworkListInterface2;
import com.fennetix.HexUtils;
import com.fennetix.IcceMessageHandler;
import com.fennetix.InfoStore;
import com.fennetix.InitSdkResultCallback;
import com.fennetix.InitTimeoutTask;
import com.fennetix.InitializerTask;
import com.fennetix.InstructionManager;
import com.fennetix.KPPSdkInitCallback2;
import com.fennetix.GenericCallback2;
import com.fennetix.IKPPManager;
import com.fennetix.LoginCallback2;
import com.fennetix.LoginTimeoutTask;
import com.fennetix.PromiseCompletionCallback;
import com.fennetix.ReinitializeCallback;
import com.fennetix.RemoteLogBridge;
import com.fennetix.RemoteLogger;
import com.fennetix.RequestInstructionListCallback2;
import com.fennetix.ResultCallback;
import com.fennetix.IccoaWalletPassInterface2;
import com.fennetix.RevokeKeyCallback;
import com.fennetix.ServiceCallback;
import com.fennetix.ServiceCallbackAdapter;
import com.fennetix.ServiceCallbackAdapter2;
import com.fennetix.ServiceLoginStep;
import com.fennetix.ServiceSuccessCallback;
import com.fennetix.ServiceUuidCallback;
import com.fennetix.ShareAuthCallback;
import com.fennetix.SplitWriteProtocol;
import com.fennetix.AppLogger;
import com.fennetix.Task;
import com.fennetix.TaskGate;
import com.fennetix.TaskManager;
import com.fennetix.TaskWorker;
import com.fennetix.TransferCallback;
import com.fennetix.UAuthApiReadyCallback;
import com.fennetix.UpdateDkListCallback;
import com.fennetix.VehicleKeyListCallback2;
import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.ble_sdk.ble.protocol_icce.ICCECommandID;
import com.fennetix.ble_sdk.ble.protocol_icce.ICCEControl$DirectionBit;
import com.fennetix.ble_sdk.ble.protocol_icce.ICCEControl$EncryptionBit;
import com.fennetix.ble_sdk.ble.protocol_icce.ICCEControl$PacketBit;
import com.fennetix.ble_sdk.ble.protocol_icce.ICCEControl$ResponseBit;
import com.fennetix.ble_sdk.ble.protocol_icce.ICCEMessageID;
import com.fennetix.ble_sdk.ble.protocol_icce.ICCEStatus;
import com.fennetix.dkfjava.api.DkfBase;
import com.fennetix.dkfjava.utils.KppException;
import com.fennetix.kppsdkv2.digitalkey.AuthType;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.LogInterface;
import com.fennetix.kppsdkv2.digitalkey.entity.CalibrationData;
import com.fennetix.kppsdkv2.digitalkey.entity.CarState;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.digitalkey.icce.IcceResponseException;
import com.fennetix.promise.Promise;
import com.fennetix.uauth.AuthenticatorListener;
import com.fennetix.uauth.LocalUAuthApiImpl;
import com.fennetix.uauth.RemoteAuthenticatorType;
import com.fennetix.uauth.RemoteUAuthApiWrapper;
import com.fennetix.uauth.UAuthApi;
import com.fennetix.uauth.UAuthProvider;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Implements ContextAware; onCreate calls its attachContext before any store or manager is built.
 */
public class KPPService extends Service implements ContextAware {
    public static final String TAG = "KPPService";
    /**
     * Class name of the app service that onVehicleStatus starts; when null it is filled from
     * BleWakeConfig on first use.
     */
    public String appServiceName;
    public CarCallback vehicleKeyList;
    public GenericNetworkListInterface2 networkImpl;
    /**
     * Local UAuth implementation created in onCreate; startInitSdk wraps it in a
     * RemoteUAuthApiWrapper to form uAuthApi.
     */
    public UAuthProvider uAuthProvider;
    /**
     * Each of these timers is armed for 5000 ms by its start method and cancelled and nulled by
     * its finish method.
     */
    public Timer initSdkTimer;
    public Timer loginTimer;
    /**
     * Hex text of the last self-calibration result; set by onSelfCalibrateSuccess and dropped once
     * saveSelfCalibration writes it to a file.
     */
    public String selfCalibrationData;
    public GenericCallback2 selfCalibrateCallback;
    public Timer selfCalibrateTimer;
    public CarOpManager carOpManager;
    public BleConnectionManager bluetoothManager;
    public DkListUpdater dkListUpdater;
    /**
     * The app's interface that requestDkdCert asks for a DKD certificate; set through
     * setSdkCallback.
     */
    public DkdRemoteInterface sdkCallback;
    public DKListInterface2 dkListInterface;
    public CalibrationDataService taskCallback2;
    public TaskManager taskManager;
    public String clientId;
    public String clientSecret;
    public String userId;
    public String mobile;
    public String token;
    public String baseUrl;
    /**
     * Per-VIN BluetoothInfo records; every put or remove in this class is followed by save().
     */
    public BluetoothInfoStore cacheStore;
    public EventCallback vehicleStatusListener;
    public BleEventService uauthCallback;
    /**
     * Checked and cleared together with operationCallback by onOperationSuccess and
     * onOperationFailure under the service lock.
     */
    public boolean operationPending;
    public Timer operationTimer;
    public CarOperationCallback2 operationCallback;
    public IcceMessageHandler icceProcessor;
    /**
     * Default bridge with no remote logger; setRemoteLogger replaces it.
     */
    public LogInterface logger = new RemoteLogBridge();
    public InstructionManager instructionHandler = new InstructionManager(this);
    public AuthManager authManager = new AuthManager();
    public DkLocalStore storage = new DkLocalStore();
    public BleIcceManager bleIcceManager = null;
    /**
     * The UAuth instance in use; null until startInitSdk runs, and read by shareKey, revokeKey,
     * startLogin and createCarOpManager.
     */
    public UAuthProvider uAuthApi = null;
    /**
     * Share and revoke counter, mirrored in the "DKCount" preference of the user's storage.
     */
    public int dkCount = 0;
    public final CarStateHolder carStateHolder = new CarStateHolder();
    public final Binder binder = IKPPManager.Stub.of(this);
    /**
     * Its isReady() gates pairDevice and processIcceApdu; startInitSdk runs InitializerTask
     * through it.
     */
    public TaskGate initializer = new TaskGate();
    /**
     * True while an init or login request is running or queued behind one; read and written only
     * under the lock on this service.
     */
    public boolean procedureRunning = false;
    /**
     * Each queue holds its requests in arrival order; a request stays at its place until its
     * finish method removes it by UUID.
     */
    public final List<InitSdkParams> initSdkQueue = new ArrayList<>();
    public final List<LoginParams> loginQueue = new ArrayList<>();
    public final List<AuthParams> authQueue = new ArrayList<>();
    public final List<UpdateDkListParams> updateDkListQueue = new ArrayList<>();

    /**
     * A cancelled Timer can't schedule again, so the field is cleared and startLogin builds a
     * fresh one.
     */
    public final void stopLoginTimer() {
        try {
            Timer timer = loginTimer;
            if (timer != null) {
                timer.cancel();
                loginTimer = null;
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, "stopLoginTimer failed", e);
        }
    }

    public final void stopOperationTimer() {
        try {
            Timer timer = operationTimer;
            if (timer != null) {
                timer.cancel();
                operationTimer = null;
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, "stopOperationTimer failed", e);
        }
    }

    /**
     * Unlike the other stop methods, this one has no try block around cancel().
     */
    public final void stopSelfCalibrateTimer() {
        Timer timer = selfCalibrateTimer;
        if (timer != null) {
            timer.cancel();
            selfCalibrateTimer = null;
        }
    }

    /**
     * Asks for the instruction list only while a VIN is connected, and passes no callback.
     */
    public void refreshInstructions() {
        BleConnectionManager manager = bluetoothManager;
        if (manager != null && manager.getConnectedVin() != null) {
            instructionHandler.requestInstructions(bluetoothManager.getConnectedVin(),
                    (RequestInstructionListCallback2) null);
        }
    }

    /**
     * Decodes one ICCE frame: the control byte splits into packet (bits 0-1), response (bit 2),
     * encryption (bit 3) and direction (bit 4) fields; encrypted bodies are decrypted with
     * DkfBase; the first two bytes name the message and command; the rest is served by message
     * type. For control 0x18 the masks give 0, 0, 8 and 16, each then matched against its enum's
     * values. Exceptions that reach the outer catch are only logged, and no reply goes to the car
     * for them.
     */
    public void handleIcceMessage(BleDeviceLock lock, byte control, byte[] body) {
        try {
            // A field whose masked bits match no enum value keeps the default set here.
            ICCEControl$PacketBit packetBit = ICCEControl$PacketBit.SINGLE;
            for (ICCEControl$PacketBit bit : ICCEControl$PacketBit.values()) {
                if ((control & 3) == bit.value) {
                    packetBit = bit;
                    break;
                }
            }

            ICCEControl$ResponseBit responseBit = ICCEControl$ResponseBit.SYNC;
            for (ICCEControl$ResponseBit bit : ICCEControl$ResponseBit.values()) {
                if ((control & 4) == bit.value) {
                    responseBit = bit;
                    break;
                }
            }

            ICCEControl$EncryptionBit encryptionBit = ICCEControl$EncryptionBit.UNENCRYPTED;
            for (ICCEControl$EncryptionBit bit : ICCEControl$EncryptionBit.values()) {
                if ((control & 8) == bit.value) {
                    encryptionBit = bit;
                    break;
                }
            }

            ICCEControl$DirectionBit directionBit = ICCEControl$DirectionBit.RESPONSE;
            for (ICCEControl$DirectionBit bit : ICCEControl$DirectionBit.values()) {
                if ((control & 16) == bit.value) {
                    directionBit = bit;
                    break;
                }
            }

            byte[] data;
            // A body that fails to decrypt is dropped after a log line; no status goes back.
            if (encryptionBit == ICCEControl$EncryptionBit.ENCRYPTED) {
                try {
                    AppLogger.warn("ICCE", "ICCE start decrypt " + HexUtils.toHex(body));
                    data = DkfBase.icceDecrypt(0, body);
                    AppLogger.warn("ICCE", "ICCE end decrypt " + HexUtils.toHex(data));
                } catch (Exception e) {
                    AppLogger.logError("ICCE", "ICCE decrypt failed", e);
                    return;
                }
            } else {
                data = body;
            }

            // Frames too short to hold both the message and the command ID throw ICCEStatus with
            // status 18.
            if (data.length < 2) {
                throw new ICCEStatus(18);
            }

            ICCEMessageID messageID = null;
            for (ICCEMessageID id : ICCEMessageID.values()) {
                // IDs are compared as unsigned values: byte 0x81 is -127 in Java but 129 after the
                // 0xff mask.
                if (id.value == (data[0] & 0xff)) {
                    messageID = id;
                    break;
                }
            }
            if (messageID == null) {
                throw new ICCEStatus(2);
            }

            int commandValue = data[1] & 0xff;
            ICCECommandID.ValueProvider commandID = null;
            // The command byte is looked up only among the commands of that message type; a value
            // not found there throws ICCEStatus(3).
            switch (messageID) {
                case AUTH:
                    for (ICCECommandID.Auth auth : ICCECommandID.Auth.values()) {
                        if (auth.value == commandValue) {
                            commandID = auth;
                            break;
                        }
                    }
                    if (commandID == null) {
                        throw new ICCEStatus(3);
                    }
                    break;
                case COMMAND:
                    for (ICCECommandID.Command command : ICCECommandID.Command.values()) {
                        if (command.value == commandValue) {
                            commandID = command;
                            break;
                        }
                    }
                    if (commandID == null) {
                        throw new ICCEStatus(3);
                    }
                    break;
                case NOTIFICATION:
                    for (ICCECommandID.Notification notification : ICCECommandID.Notification.values()) {
                        if (notification.value == commandValue) {
                            commandID = notification;
                            break;
                        }
                    }
                    if (commandID == null) {
                        throw new ICCEStatus(3);
                    }
                    break;
                case CUSTOM:
                    for (ICCECommandID.Custom custom : ICCECommandID.Custom.values()) {
                        if (custom.value == commandValue) {
                            commandID = custom;
                            break;
                        }
                    }
                    if (commandID == null) {
                        throw new ICCEStatus(3);
                    }
                    break;
                default:
                    commandID = null;
                    break;
            }

            // payload drops the two ID bytes for the AUTH branch; the other branches pass the full
            // data, IDs included, to icceProcessor.
            byte[] payload = Arrays.copyOfRange(data, 2, data.length);
            boolean encrypted = encryptionBit == ICCEControl$EncryptionBit.ENCRYPTED;
            switch (messageID) {
                case AUTH: {
                    // AUTH accepts only the DEFAULT command; any other is answered with status 3
                    // and no data, under the DEFAULT command ID.
                    ICCECommandID.Auth auth = ICCECommandID.Auth.DEFAULT;
                    if (commandID != auth) {
                        sendIcceMessage(lock, ICCEMessageID.AUTH, auth, 3, null);
                        return;
                    }
                    // The payload must be tag 1, then a length byte equal to the number of bytes
                    // after it, as in 01 03 AA BB CC. The length byte is signed, so only lengths 0
                    // to 127 can equal payload.length - 2.
                    if (payload.length >= 2 && payload[0] == 1 && payload[1] == payload.length - 2) {
                        // With no DKD buffer held by authManager, the reply is status 0 without
                        // data.
                        if (authManager.buffer == null) {
                            AppLogger.warn("ICCE", "No DKD");
                            sendIcceMessage(lock, ICCEMessageID.AUTH, auth, 0, null);
                            return;
                        }
                        // The APDU after the tag and length goes to processIcceApdu, which returns
                        // 6F 00 without a native call while the initializer gate is not ready.
                        byte[] rapdu = processIcceApdu(0, Arrays.copyOfRange(payload, 2, payload.length));
                        // A RAPDU shorter than two bytes has no room for a status word and is
                        // answered with status 1.
                        if (rapdu == null || rapdu.length < 2) {
                            AppLogger.warn("ICCE", "Invalid RAPDU");
                            sendIcceMessage(lock, ICCEMessageID.AUTH, auth, 1, null);
                            return;
                        }
                        if (HexUtils.toHex(rapdu).equals("6a88")) {
                            AppLogger.warn("ICCE", "DK not exist");
                            AppLogger.warn(TAG, "Don't need update DK list, return");
                        }
                        // Tag 0x01 followed by a BER-style length
                        byte[] response;
                        // One of three length forms is chosen: up to 127 bytes as one byte, 128 to
                        // 255 as 0x81 and one byte, 256 to 65535 as 0x82 and two bytes, high byte
                        // first. A 300-byte RAPDU gets the header 01 82 01 2C; longer ones are
                        // refused with status 1.
                        if (rapdu.length <= 127) {
                            response = ByteUtils.concat(new byte[][]{{1, (byte) rapdu.length}, rapdu});
                        } else if (rapdu.length <= 255) {
                            response = ByteUtils.concat(new byte[][]{{1, -127, (byte) rapdu.length}, rapdu});
                        } else {
                            if (rapdu.length > 65535) {
                                AppLogger.warn("ICCE", "Response too long");
                                sendIcceMessage(lock, ICCEMessageID.AUTH, auth, 1, null);
                                return;
                            }
                            response = ByteUtils.concat(new byte[][]{{1, -126, (byte) (rapdu.length >> 8),
                                    (byte) rapdu.length}, rapdu});
                        }
                        // Status word 9000 means success
                        if (response[response.length - 2] == -112 && response[response.length - 1] == 0) {
                            sendIcceMessage(lock, ICCEMessageID.AUTH, auth, 0, response);
                            return;
                        }
                        // The last two bytes of response are the RAPDU's status word; any other
                        // word is still forwarded to the car, with status 1.
                        sendIcceMessage(lock, ICCEMessageID.AUTH, auth, 1, response);
                        return;
                    }
                    // A payload that is not tag 1 plus a matching length is answered with status
                    // 6.
                    sendIcceMessage(lock, ICCEMessageID.AUTH, auth, 6, null);
                    return;
                }
                case COMMAND:
                case NOTIFICATION: {
                    // Unencrypted COMMAND or NOTIFICATION requests are refused with status 8,
                    // except an unencrypted OPERATION command, which is dropped with no reply.
                    if (directionBit == ICCEControl$DirectionBit.REQUEST && !encrypted) {
                        if (messageID == ICCEMessageID.COMMAND && commandID == ICCECommandID.Command.OPERATION) {
                            AppLogger.warn("ICCE", "Invalid operation request");
                            return;
                        }
                        sendIcceStatus(lock, messageID, commandID, 8);
                        return;
                    }
                    try {
                        // icceProcessor works on the VIN of the linked device. Only requests that
                        // produce a non-null answer get a reply, and that reply is sent encrypted.
                        byte[] response = icceProcessor.handle(lock.device.getVin(), data, encrypted);
                        if (directionBit != ICCEControl$DirectionBit.REQUEST || response == null) {
                            return;
                        }
                        sendIcceEncrypted(lock, messageID, commandID, 0, response);
                    } catch (IcceResponseException e) {
                        AppLogger.logError("ICCE", "Handle command failed", e);
                        if (directionBit == ICCEControl$DirectionBit.REQUEST) {
                            sendIcceStatus(lock, messageID, commandID, e.getStatus());
                        }
                    }
                    return;
                }
                case CUSTOM: {
                    try {
                        // CUSTOM replies go out unencrypted through sendIcceMessage. An
                        // INSTRUCTION command is answered even when its frame is not a request.
                        // commandID can't be null here, since unknown CUSTOM commands threw
                        // earlier.
                        byte[] response = icceProcessor.handle(lock.device.getVin(), data, encrypted);
                        if (directionBit != ICCEControl$DirectionBit.REQUEST
                                && commandID.getValue() != ICCECommandID.Custom.INSTRUCTION.getValue()) {
                            return;
                        }
                        if (response == null) {
                            return;
                        }
                        sendIcceMessage(lock, messageID, commandID, 0, response);
                    } catch (IcceResponseException e) {
                        AppLogger.logError("ICCE", "Handle command failed", e);
                        if (directionBit == ICCEControl$DirectionBit.REQUEST) {
                            sendIcceStatus(lock, messageID, commandID, e.getStatus());
                        }
                    }
                    return;
                }
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.warn("ICCE", "Body data invalid");
        }
    }

    /**
     * Wipes a user's DKD state: logs the SDK out, unbinds every UAuth credential listed in the
     * user's "scenes" set, passes DkfBase.deviceDataRemove a chain of the user's stored DK hashes,
     * then clears the user's preferences and deletes dkdMap.txt. Any exception is logged and stops
     * the remaining steps, so one bad scenes entry leaves the hashes, preferences and file in
     * place.
     */
    public void rebuildDkdChain(String userId) {
        try {
            logoutSdk();
            DkLocalStore filestorage = new DkLocalStore();
            filestorage.attachContext(getApplicationContext());
            filestorage.initForUser(userId);
            // Iterate over scenes
            for (String authTypeAndScene : filestorage.prefs.getStringSet("scenes", new HashSet<>())) {
                // Each entry reads "TYPE,scene". Scene "3" selects SEAMLESS with scene 3;
                // otherwise the ordinal of TYPE, 0, 1 or 2, selects PASSWORD, FINGERPRINT or
                // SEAMLESS, removed with scene 2.
                String[] authAndScene = authTypeAndScene.split(",");
                int scene;
                if (authAndScene[1].equals("3")) {
                    scene = 3;
                } else {
                    // valueOf throws for an unknown TYPE name, and an ordinal above 2 throws too;
                    // either one ends the whole method in its catch.
                    switch (UAuthApi.AuthenticatorType.valueOf(authAndScene[0]).ordinal()) {
                        case 0:
                            scene = 0;
                            break;
                        case 1:
                            scene = 1;
                            break;
                        case 2:
                            scene = 2;
                            break;
                        default:
                            throw new IllegalArgumentException("Unknown auth type");
                    }
                }
                UAuthApi.AuthenticatorType authenticatorType = null;
                if (scene == 0) {
                    authenticatorType = UAuthApi.AuthenticatorType.PASSWORD;
                } else if (scene == 1) {
                    authenticatorType = UAuthApi.AuthenticatorType.FINGERPRINT;
                } else if (scene == 2 || scene == 3) {
                    authenticatorType = UAuthApi.AuthenticatorType.SEAMLESS;
                }
                int s = scene == 3 ? 3 : 2;
                UAuthApi.removeUserCredentialBinding(authenticatorType, s);
            }

            // Fill buffer: count byte, then 4-byte length and hash for each stored DKD
            int cl = 0;
            // Two stored hashes of 32 bytes give 1 + 2 × (4 + 32) = 73 bytes, with first byte 2;
            // with no hashes the chain is the single byte 0.
            List<Byte> byteData = new ArrayList<>();
            byteData.add((byte) 0);
            for (UAuthApi.AuthenticatorType sceneID : UAuthApi.AuthenticatorType.values()) {
                for (int scene : new int[]{2, 3}) {
                    // Every authenticator type is probed under scenes 2 and 3 with the key
                    // "NAME,scene"; the stored text is decoded as hex, and absent keys are
                    // skipped.
                    String b64Hash = filestorage.getDkHash(sceneID.name() + "," + scene);
                    byte[] ccHash = b64Hash == null ? null : HexUtils.fromHex(b64Hash.toCharArray());
                    if (ccHash == null) {
                        continue;
                    }
                    cl++;
                    byte[] lengthBytes = ByteUtils.intToBytes(ccHash.length);
                    for (int i = 0; i < 4; i++) {
                        byteData.add(lengthBytes[i]);
                    }
                    for (byte b : ccHash) {
                        byteData.add(b);
                    }
                }
            }
            // The count is known only after the scan, so the placeholder byte at index 0 is
            // overwritten here.
            byteData.set(0, (byte) cl);

            byte[] chain = new byte[byteData.size()];
            for (int i = 0; i < byteData.size(); i++) {
                chain[i] = byteData.get(i);
            }
            AppLogger.info(TAG, "dkd chain is: " + HexUtils.toHex(chain));
            DkfBase.deviceDataRemove(chain);
            // commit() writes the cleared preferences synchronously, before the map file is
            // deleted.
            filestorage.prefs.edit().clear().commit();
            filestorage.deleteFile("dkdMap.txt");
        } catch (Exception e) {
            AppLogger.warn(TAG, e.getMessage());
        }
    }

    /**
     * Completes the authenticator request with this UUID: reports success, or the error's code and
     * description, to its callback, then removes it and starts the next queued one. A UUID not in
     * the queue, as after logoutSdk has emptied it, is ignored. startSetAuthenticator can call
     * back into this method directly; Java monitors are reentrant, so a run of instant results
     * drains the queue through nested calls.
     */
    public final void finishSetAuthenticator(UUID uuid, KPPException e) {
        synchronized (this) {
            AuthParams params = null;
            for (Iterator<AuthParams> iterator = authQueue.iterator(); iterator.hasNext(); ) {
                AuthParams item = iterator.next();
                if (item.uuid.equals(uuid)) {
                    params = item;
                    break;
                }
            }

            if (params == null) {
                AppLogger.warn(TAG, "Set authenticator params is null, Ignores this case");
                return;
            }
            AppLogger.warn(TAG, "End set authenticator (" + uuid + ")");
            if (e == null) {
                AppLogger.info(TAG, "Set authenticator success");
                if (params.callback != null) {
                    try {
                        params.callback.onSuccess();
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                AppLogger.logError(TAG, "Set authenticator failed", e);
                if (params.callback != null) {
                    try {
                        params.callback.onError(e.getCode(), e.getDescription());
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            // The finished request leaves before the next starts, so the head of authQueue is
            // always the next one to serve.
            authQueue.remove(params);
            AppLogger.info(TAG, Builders.builder("Set authenticator params size = ").append(authQueue.size()).toString());
            if (!authQueue.isEmpty()) {
                startSetAuthenticator(authQueue.get(0));
            } else {
                AppLogger.warn(TAG, "Finish set authenticator");
            }
        }
    }

    /**
     * Follows the pattern of finishSetAuthenticator for updateDkListQueue. This queue never
     * touches procedureRunning, so DK list updates are not held back by init or login.
     */
    public final void finishUpdateDkList(UUID uuid, KPPException e) {
        synchronized (this) {
            UpdateDkListParams params = null;
            for (Iterator<UpdateDkListParams> iterator = updateDkListQueue.iterator(); iterator.hasNext(); ) {
                UpdateDkListParams item = iterator.next();
                if (item.uuid.equals(uuid)) {
                    params = item;
                    break;
                }
            }

            if (params == null) {
                AppLogger.warn(TAG, "Update dk list params is null, Ignores this case");
                return;
            }
            AppLogger.warn(TAG, "End update dk list (" + uuid + ")");
            if (e == null) {
                AppLogger.info(TAG, "Update dk list success");
                if (params.callback != null) {
                    try {
                        params.callback.onUpdateSuccess();
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                AppLogger.logError(TAG, "Update dk list failed", e);
                if (params.callback != null) {
                    try {
                        // The failure callback receives the exception itself rather than its code
                        // and description.
                        params.callback.onUpdateFailure(e);
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            updateDkListQueue.remove(params);
            AppLogger.info(TAG, Builders.builder("Update dk list params size = ").append(updateDkListQueue.size()).toString());
            if (!updateDkListQueue.isEmpty()) {
                startUpdateDkList(updateDkListQueue.get(0));
            } else {
                AppLogger.warn(TAG, "Finish update dk list");
            }
        }
    }

    /**
     * Clears the secure session's operation data; with no car operation manager it only logs.
     */
    public void clearOperationData() {
        CarOpManager manager = carOpManager;
        if (manager != null) {
            manager.secureSession.clearOperationData();
            return;
        }
        AppLogger.warn(TAG, "carOpManager is null");
    }

    /**
     * Besides marking the vehicle as not initialized, removes the manager's pending timeout task
     * so it can't fire for the old state.
     */
    public void resetVehicleInit() {
        CarOpManager manager = carOpManager;
        if (manager != null) {
            manager.secureSession.setVehicleInit(false);
            manager.handler.removeCallbacks(manager.timeoutTask);
            return;
        }
        AppLogger.warn(TAG, "carOpManager is null");
    }

    /**
     * Created only when missing, and kept until stopCarOperation clears it. It receives the
     * uAuthApi held at that moment, which is null before startInitSdk has run.
     */
    public void createCarOpManager() {
        if (carOpManager == null) {
            carOpManager = new CarOpManager(this, uAuthApi, new DkdAuthHelper(authManager));
        }
    }

    /**
     * Only logs whether BleWakeConfig holds a MAC for the VIN; nothing is fetched.
     */
    public final void checkMac(String vin) {
        String message;
        if (ByteUtils.hasValue(BleWakeConfig.getMac(vin))) {
            message = "Already have mac";
        } else {
            message = "Only use network sdk can get mac from server";
        }
        AppLogger.info(TAG, message);
    }

    /**
     * Returns null, after logging, when the stored auth type can't be read.
     */
    public UAuthApi.AuthenticatorType getAuthenticatorType() {
        try {
            return storage.getAuthType().getAuthenticatorType();
        } catch (Exception e) {
            Builders.logError(e, Builders.builder("Get auth type failed"), TAG);
            return null;
        }
    }

    /**
     * Without a BLE manager, the state reads as DISCONNECTED.
     */
    public BleEventInterface.State getBleState() {
        BleConnectionManager manager = bluetoothManager;
        if (manager != null) {
            return manager.bleState;
        }
        return BleEventInterface.State.DISCONNECTED;
    }

    public void notifySyncState(String vin, BleEventInterface.State state, KPPException e) {
        notifyBleEvent(vin, state, e);
    }

    /**
     * Relies on bluetoothManager, which onCreate creates.
     */
    public String getConnectedVin() {
        return bluetoothManager.getConnectedVin();
    }

    /**
     * The first VIN known to carStateHolder, or null when there is none; onVehicleStatus and
     * requestCalibration depend on it.
     */
    public String getFirstCarVin() {
        List<String> vins = carStateHolder.getVins();
        if (vins.isEmpty()) {
            return null;
        }
        return vins.get(0);
    }

    /**
     * The cache is saved right after the removal.
     */
    public void removeCachedRecord(String uniqueOfVins) {
        BluetoothInfoStore store = cacheStore;
        store.records.remove(uniqueOfVins);
        store.save();
    }

    /**
     * Looks up the stored hash under the current auth type's value; returns null on any failure,
     * such as no stored type.
     */
    public String getDkdHash() {
        try {
            AuthType type = storage.getAuthType();
            return storage.getDkHash(type.getAuthTypeValue());
        } catch (Exception e) {
            Builders.logError(e, Builders.builder("Get dkd hash failed"), TAG);
            return null;
        }
    }

    /**
     * A new array of the devices seen so far, or null without a BLE manager.
     */
    public BleDevice[] getScannedDevices() {
        BleConnectionManager manager = bluetoothManager;
        if (manager != null) {
            return manager.deviceMap.values().toArray(new BleDevice[0]);
        }
        return null;
    }

    /**
     * A check that throws counts as not connected.
     */
    public boolean isCarConnected() {
        CarOpManager manager = carOpManager;
        if (manager == null) {
            AppLogger.warn(TAG, "carOpManager is null");
            return false;
        }
        try {
            return manager.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        AppLogger.log(TAG, "bind service");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        attachContext(getApplicationContext());
        AppLogger.log(TAG, "create service");
        uAuthProvider = new LocalUAuthApiImpl(getApplicationContext());
        BleWakeConfig.init(getApplicationContext());
        Context applicationContext = getApplicationContext();
        // ByteUtils keeps static state, so only the first service instance in the process sets its
        // context and preferences.
        if (ByteUtils.appContext == null) {
            ByteUtils.appContext = applicationContext;
            ByteUtils.prefs = applicationContext.getSharedPreferences("KppData", 0);
        }
        storage.attachContext(getApplicationContext());
        cacheStore = new BluetoothInfoStore();
        dkListUpdater = new DkListUpdater(this);
        bluetoothManager = new BleConnectionManager(this);
        // The link's events go on to the app's relay.
        bluetoothManager.setBleEventListener(new BleEventForwarder(new BleOwner(bluetoothManager)));
        // The car's status frames go on to the app's vehicle status listener.
        bluetoothManager.vehicleStatusListener = new VehicleStatusForwarder(new BleOwner(bluetoothManager));
        // Calibration downloads go to the app's implementation through the service.
        bluetoothManager.calibrationDownloader = new CalibrationServiceStub(new BleOwner(bluetoothManager));
    }

    @Override
    public void onDestroy() {
        if (bluetoothManager != null) {
            AppLogger.log(TAG, "Kpp service is destroy");
            BleConnectionManager manager = bluetoothManager;
            if (manager.bleService != null) {
                try {
                    AppLogger.log(BleConnectionManager.TAG, "Start scan");
                    manager.bleService.getState();
                } catch (RemoteException e) {
                }
            }
        }
        // Drops the ICCE manager's registration for this service, then broadcasts the RECOVER_SDK
        // action; a broadcast failure is logged and teardown continues.
        BleIcceManager icceManager = bleIcceManager;
        if (icceManager != null) {
            icceManager.unregister(this);
        }
        try {
            AppLogger.info(TAG, "sendBroadcast action: com.fennetix.kppsdk.action.RECOVER_SDK");
            Intent intent = new Intent();
            intent.setAction("com.fennetix.kppsdk.action.RECOVER_SDK");
            sendBroadcast(intent);
        } catch (Exception e) {
            AppLogger.logError(TAG, "sendBroadcast action failed", e);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLogger.log(TAG, "start service");
        // 1 is Service.START_STICKY, so after the process is killed the system may recreate the
        // service and call this again with a null intent.
        return 1;
    }

    public boolean isCarReady() {
        CarOpManager manager = carOpManager;
        if (manager == null) {
            AppLogger.warn(TAG, "carOpManager is null");
            return false;
        }
        return manager.isReady();
    }

    public boolean isBuildingSecureSession() {
        CarOpManager manager = carOpManager;
        if (manager == null) {
            AppLogger.warn(TAG, "carOpManager is null");
            return false;
        }
        return manager.secureSession.isBuildingSecureSession();
    }

    public boolean isDkListUpdating() {
        return dkListUpdater.updating;
    }

    public void triggerCarOperation() {
        CarOpManager manager = carOpManager;
        if (manager != null) {
            // Schedules the car operation with no delay.
            manager.scheduleOperation(0L);
            return;
        }
        AppLogger.warn(TAG, "carOpManager is null");
    }

    /**
     * Ends the session. Empties every request queue and clears procedureRunning under the lock, so
     * the next request starts at once and late finish calls for old UUIDs are ignored. Wipes the
     * user ID, mobile, token and base URL from the fields, ByteUtils and wake preferences.
     * Releases the BLE manager and disconnects the current VIN, closes the auth gate, and removes
     * a pending instruction task.
     */
    public final void logoutSdk() {
        AppLogger.warn(TAG, "logout sdk");
        synchronized (this) {
            procedureRunning = false;
            initSdkQueue.clear();
            loginQueue.clear();
            updateDkListQueue.clear();
            authQueue.clear();
        }
        // The fields are cleared before the stored copies.
        userId = mobile = token = baseUrl = null;
        ByteUtils.putString("userId", null);
        ByteUtils.putString("mobile", null);
        ByteUtils.putString("token", null);
        ByteUtils.putString("baseUrl", null);
        SharedPreferences wakePrefs = BleWakeConfig.prefs;
        if (wakePrefs == null) {
            AppLogger.warn("BleWakeConfig", "wakeConfig is null");
        } else {
            wakePrefs.edit().remove("userId").remove("mobile").remove("lastConnectVin").commit();
            BleWakeConfig.userId = null;
            BleWakeConfig.mobile = null;
            BleWakeConfig.lastConnectVin = null;
        }
        BleConnectionManager manager = bluetoothManager;
        if (manager != null) {
            // The current VIN is read after release, and a VIN still held then is disconnected
            // with no callback.
            manager.release(getApplication());
            if (bluetoothManager.getCurrentVin() != null) {
                BleConnectionManager current = bluetoothManager;
                current.disconnect(current.getCurrentVin(), (DisconnectCallback2) null);
            }
        }
        // Marks authManager's gate as not ready; startLogin runs AuthManagerInitializer through
        // the same gate.
        authManager.gate.setReady(false);
        InstructionManager handler = instructionHandler;
        Handler instructionLooper = handler.handler;
        // The instruction handler's Handler and task can be null before any instruction round;
        // only a task that exists is removed.
        if (instructionLooper != null) {
            Runnable task = handler.task;
            if (task != null) {
                instructionLooper.removeCallbacks(task);
            }
        }
    }

    public void cleanBluetooth() {
    }

    public void resetCarFailCount() {
        CarOpManager manager = carOpManager;
        if (manager != null) {
            manager.failCount = 0;
            return;
        }
        AppLogger.warn(TAG, "carOpManager is null");
    }

    public void resetHeartCount() {
        CarOpManager manager = carOpManager;
        if (manager != null) {
            manager.retryCount = 0;
            return;
        }
        AppLogger.warn(TAG, "carOpManager is null");
    }

    public void resetInstructions() {
        instructionHandler.reset();
    }

    public void restartBluetooth() {
        BleConnectionManager manager = bluetoothManager;
        if (manager != null) {
            manager.restart();
            return;
        }
        AppLogger.warn(TAG, "bluetoothManager is null");
    }

    /**
     * Nulls the field after cancelling, since a cancelled Timer can't take new tasks; startInitSdk
     * builds a new one.
     */
    public final void stopInitSdkTimer() {
        try {
            Timer timer = initSdkTimer;
            if (timer != null) {
                timer.cancel();
                initSdkTimer = null;
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, "stopInitSdkTimer failed", e);
        }
    }

    public static TaskManager getTaskManager(KPPService service) {
        return service.taskManager;
    }

    public boolean hasCachedRecord(String uniqueOfVins) {
        return cacheStore.records.containsKey(uniqueOfVins);
    }

    public List<String> getCarVins() {
        return carStateHolder.getVins();
    }

    public static boolean hasPendingDkListUpdate(KPPService service) {
        // True while any DK list update is queued or running, since requests leave the queue only
        // when they finish.
        return !service.updateDkListQueue.isEmpty();
    }

    public static String getUserId(KPPService service) {
        return service.userId;
    }

    public final Promise<String> requestCccNotSupported(String uniqueOfVins) {
        // Each call returns a promise already rejected with 13002001; nothing is requested.
        return Promise.ofRejected(new KPPException(13002001, "CCC not supported"));
    }

    public static void checkStoredMac(KPPService service, String vin) {
        service.checkMac(vin);
    }

    public static UAuthProvider getUAuthApi(KPPService service) {
        return service.uAuthApi;
    }

    public static BleEventService getUauthCallback(KPPService service) {
        return service.uauthCallback;
    }

    /** The app's relay of BLE events, under the name BleEventForwarder reads it by. */
    public static BleEventService getKppService(KPPService service) {
        return service.uauthCallback;
    }

    public void updateInstructionVin(String vin) {
        instructionHandler.updateVin(vin);
    }

    public void finishCarOperation() {
        CarOpManager manager = carOpManager;
        if (manager != null) {
            manager.finishOperation(null);
            return;
        }
        AppLogger.warn(TAG, "carOpManager is null");
    }

    public void removeVin(String vin) {
    }

    public static DKListInterface2 getDkListInterface(KPPService service) {
        return service.dkListInterface;
    }

    public static IcceMessageHandler getIcceProcessor(KPPService service) {
        return service.icceProcessor;
    }

    public BluetoothInfo getBluetoothInfo(String vin) {
        return cacheStore.records.get(vin);
    }

    public boolean isCarSessionActive(String vin) {
        try {
            CarOpManager manager = carOpManager;
            if (manager == null) {
                AppLogger.warn(TAG, "carOpManager is null");
                return false;
            }
            return manager.isReady();
        } catch (Exception e) {
            return false;
        }
    }

    public static void logout(KPPService service) {
        service.logoutSdk();
    }

    public CarState getCarState(String vin) {
        return carStateHolder.getCarState(vin);
    }

    public static String setClientSecret(KPPService service, String clientSecret) {
        service.clientSecret = clientSecret;
        return clientSecret;
    }

    public void stopCarOperation() {
        CarOpManager manager = carOpManager;
        if (manager != null) {
            manager.destroy();
            carOpManager = null;
        }
    }

    public static void endUpdateDkList(KPPService service, UUID uuid, KPPException e) {
        service.finishUpdateDkList(uuid, e);
    }

    public static CalibrationDataService getCalibrationService(KPPService service) {
        return service.taskCallback2;
    }

    /** The app's calibration download, as CalibrationServiceStub names it. */
    public static CalibrationDataService getCalibrationDataImpl(KPPService service) {
        return getCalibrationService(service);
    }

    public void onVehicleStatus(byte[] status) {
        // Relays a vehicle status frame twice: to the registered status listener, then as a
        // VEHICLE_STATUS_CHANGED intent with the status and VIN, sent to the app service named by
        // appServiceName. The VIN is the first one in carStateHolder. A RemoteException from the
        // listener does not stop the intent.
        String vin = getFirstCarVin();
        AppLogger.info(TAG, Builders.builder("Receive vehicle vin: ", vin, ", status: ")
                .append(HexUtils.toHex(status)).toString());
        try {
            if (vehicleStatusListener != null) {
                AppLogger.info(TAG, "Callback vehicle status");
                vehicleStatusListener.onVehicleStatus(status);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        try {
            // The service name falls back to BleWakeConfig's and is cached in the field on first
            // use; with neither set, no intent is sent.
            String serviceName = appServiceName;
            if (serviceName == null) {
                serviceName = BleWakeConfig.appServiceName;
                appServiceName = serviceName;
            }
            if (serviceName != null) {
                AppLogger.info(TAG, "Start app service: " + appServiceName);
                // An unknown class name throws ClassNotFoundException, which is caught below with
                // only a stack trace.
                Class<?> serviceClass = Class.forName(appServiceName);
                Intent intent = new Intent(this, serviceClass);
                intent.setAction("com.fennetix.kppsdk.action.VEHICLE_STATUS_CHANGED");
                intent.putExtra("com.fennetix.kppsdk.extra.VEHICLE_STATUS", status);
                intent.putExtra("com.fennetix.kppsdk.extra.VEHICLE_VIN", vin);
                startService(intent);
            } else {
                AppLogger.info(TAG, "App service is null");
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the app's sdkCallback for a DKD certificate and returns a promise that DkdCertCallback
     * settles. The scene string must parse as a JSON object, which gains "isHce": true when the
     * type's scene is 3 and false otherwise. setSdkCallback must have run first.
     */
    public final Promise<Void> requestDkdCert(String scene, AuthType type) throws RemoteException, JSONException {
        Promise promise = new Promise<>();
        AppLogger.log(TAG, "Waiting for App get DKD cert");
        JSONObject object = new JSONObject(scene);
        object.put("isHce", type.getScene() == 3);
        AppLogger.log(TAG, object.toString());
        sdkCallback.requestCert(object.toString(), new DkdCertCallback(this, type, promise));
        return promise;
    }

    public void removeTaskManager() {
        // Queued tasks go with the manager; the next addTask builds a new manager and worker.
        if (taskManager != null) {
            AppLogger.warn(TAG, "remove taskManager");
            taskManager.queue.tasks.clear();
            taskManager = null;
        }
    }

    public static void logoutAndReset(KPPService service) {
        service.logoutSdk();
        DkfBase.reset();
    }

    public static void deleteSelfCalibration(KPPService service, GenericCallback2 callback) throws RemoteException {
        service.deleteSelfCalibrationData(callback);
    }

    public static void endSetAuthenticator(KPPService service, UUID uuid, KPPException e) {
        service.finishSetAuthenticator(uuid, e);
    }

    public void disconnectCar(String vin) {
        AppLogger.warn(TAG, "Sdk disconnect car " + vin);
        AppLogger.log(TAG, "lastConnectVin set to null");
        // The last connected VIN is cleared before the disconnect, even when there is no BLE
        // manager.
        BleWakeConfig.setLastConnectVin(null);
        BleConnectionManager manager = bluetoothManager;
        if (manager != null) {
            manager.disconnect(vin, (DisconnectCallback2) null);
            return;
        }
        AppLogger.warn(TAG, "bluetoothManager is null");
    }

    public static Promise<String> requestCcc(KPPService service, String uniqueOfVins) {
        return service.requestCccNotSupported(uniqueOfVins);
    }

    public void setDkListUpdating(boolean updating) {
        dkListUpdater.updating = updating;
    }

    public void onOperationSuccess(byte[] data) {
        synchronized (this) {
            // The timer stops on every call. The callback is taken and cleared under the lock, so
            // only the first of onOperationSuccess and onOperationFailure reaches it; a failing
            // remote callback is ignored.
            stopOperationTimer();
            if (operationPending) {
                CarOperationCallback2 callback = operationCallback;
                operationCallback = null;
                operationPending = false;
                if (callback != null) {
                    try {
                        callback.onResult(data);
                    } catch (RemoteException e) {
                    }
                }
            }
        }
    }

    public static String setAppServiceName(KPPService service, String appServiceName) {
        service.appServiceName = appServiceName;
        return appServiceName;
    }

    public void detachInstructionHandler() {
        InstructionManager handler = instructionHandler;
        if (handler != null) {
            handler.bleVehicle = null;
        }
    }

    /**
     * Sends an unencrypted single-packet response laid out as [message ID, command ID, 0, 1,
     * status, data...]; an AUTH reply with status 6 and no data is 5 bytes. The command is matched
     * again within the message's family, so an ID from another family throws ICCEStatus(3) before
     * anything is written. The lock's callback must be a BleAuthDataGenerator, or the cast throws.
     */
    public final void sendIcceMessage(BleDeviceLock lock, ICCEMessageID messageID,
                                      ICCECommandID.ValueProvider commandID, int status, byte[] data) {
        byte[] payload;
        if (data == null) {
            payload = new byte[3];
        } else {
            payload = new byte[data.length + 3];
        }
        payload[0] = 0;
        payload[1] = 1;
        payload[2] = (byte) status;
        if (data != null) {
            System.arraycopy(data, 0, payload, 3, data.length);
        }
        SplitWriteProtocol protocol = (BleAuthDataGenerator) lock.lockCallback;
        int control = ICCEControl$PacketBit.SINGLE.value | ICCEControl$ResponseBit.SYNC.value
                | ICCEControl$EncryptionBit.UNENCRYPTED.value | ICCEControl$DirectionBit.RESPONSE.value;
        int commandValue = commandID.getValue();
        ICCECommandID.ValueProvider resolved = null;
        switch (messageID) {
            case AUTH:
                for (ICCECommandID.Auth auth : ICCECommandID.Auth.values()) {
                    if (auth.value == commandValue) {
                        resolved = auth;
                        break;
                    }
                }
                if (resolved == null) {
                    throw new ICCEStatus(3);
                }
                break;
            case COMMAND:
                for (ICCECommandID.Command command : ICCECommandID.Command.values()) {
                    if (command.value == commandValue) {
                        resolved = command;
                        break;
                    }
                }
                if (resolved == null) {
                    throw new ICCEStatus(3);
                }
                break;
            case NOTIFICATION:
                for (ICCECommandID.Notification notification : ICCECommandID.Notification.values()) {
                    if (notification.value == commandValue) {
                        resolved = notification;
                        break;
                    }
                }
                if (resolved == null) {
                    throw new ICCEStatus(3);
                }
                break;
            case CUSTOM:
                for (ICCECommandID.Custom custom : ICCECommandID.Custom.values()) {
                    if (custom.value == commandValue) {
                        resolved = custom;
                        break;
                    }
                }
                if (resolved == null) {
                    throw new ICCEStatus(3);
                }
                break;
            default:
                resolved = null;
                break;
        }
        byte[] packet = new byte[payload.length + 2];
        packet[0] = (byte) messageID.value;
        packet[1] = (byte) resolved.getValue();
        System.arraycopy(payload, 0, packet, 2, payload.length);
        protocol.write(control, packet, 100L, null);
    }

    public void onOperationFailure(KPPException e) {
        synchronized (this) {
            stopOperationTimer();
            if (operationPending) {
                CarOperationCallback2 callback = operationCallback;
                operationCallback = null;
                operationPending = false;
                if (callback != null) {
                    try {
                        callback.onError(e);
                    } catch (RemoteException e1) {
                    }
                }
            }
        }
    }

    public static void getVehicleKeyList(KPPService service, VehicleKeyListCallback2 callback) {
        // Forwards to the app's CarCallback, and without one fails the callback with 515. A
        // RemoteException from the app is printed, and the caller's callback then hears nothing.
        CarCallback impl = service.vehicleKeyList;
        if (impl != null) {
            try {
                impl.getKeyList(callback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            AppLogger.warn(TAG, "vehicleKeyListImpl is null");
            if (callback != null) {
                try {
                    callback.onFailure(new KPPException(515, "vehicleKeyListImpl is null"));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void saveSelfCalibration(KPPService service, GenericCallback2 callback) throws RemoteException {
        // Needs data from onSelfCalibrateSuccess. After a successful write the data is dropped, so
        // a second save without a new calibration fails with "Not calibrate yet".
        String data = service.selfCalibrationData;
        if (data == null) {
            if (callback != null) {
                Builders.fail(515, "Not calibrate yet", callback);
            }
        } else {
            // A failed write reaches the callback, and the data is kept.
            if (!ByteUtils.writeFile("SelfCalibrationData", data, false)) {
                if (callback != null) {
                    Builders.fail(515, "Save calibration failed", callback);
                }
                return;
            }
            service.selfCalibrationData = null;
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    public static void installDkd(KPPService service, String dkdCert, AuthType type) throws KPPException {
        service.installDkdCert(dkdCert, type);
    }

    public static void endLogin(KPPService service, UUID uuid, KPPException e) {
        service.finishLogin(uuid, e);
    }

    public static String getClientId(KPPService service) {
        return service.clientId;
    }

    public void removeDkd(String userId, AuthType type) {
        // Works on a fresh store opened for the given user, not on the service's own storage.
        AppLogger.log(TAG, Builders.builder("Remove dkd ").append(type.getAuthTypeValue()).toString());
        DkLocalStore store = new DkLocalStore();
        store.attachContext(getApplication());
        store.initForUser(userId);
        store.removeDkd(type.getAuthTypeValue());
    }

    public void setCalibrationData(List<CalibrationData> list) {
    }

    /**
     * Ends the login with this UUID in the way finishSetAuthenticator does, then hands the
     * procedure on. While logins remain, the next one starts; otherwise a queued init runs, or
     * procedureRunning clears and the first authenticator request starts. With init then login
     * queued, finishInitSdk starts the login, and this method, finding the init queue empty, ends
     * the procedure.
     */
    public final void finishLogin(UUID uuid, KPPException e) {
        synchronized (this) {
            LoginParams params = null;
            for (Iterator<LoginParams> iterator = loginQueue.iterator(); iterator.hasNext(); ) {
                LoginParams item = iterator.next();
                if (item.uuid.equals(uuid)) {
                    params = item;
                    break;
                }
            }

            if (params == null) {
                AppLogger.warn(TAG, "Login params is null, Ignores this case");
                return;
            }
            // The timer stops only for a known UUID, so a late timeout for a finished login can't
            // cancel the timer of the login now running.
            stopLoginTimer();
            AppLogger.warn(TAG, "End login (" + uuid + ")");
            if (e == null) {
                AppLogger.info(TAG, "Login success");
                if (params.callback != null) {
                    try {
                        params.callback.onSuccess();
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                AppLogger.logError(TAG, "Login failed", e);
                if (params.callback != null) {
                    try {
                        params.callback.onError(e.getCode(), e.getDescription());
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            loginQueue.remove(params);
            AppLogger.info(TAG, Builders.builder("Login params size = ").append(loginQueue.size()).toString());
            if (!loginQueue.isEmpty()) {
                startLogin(loginQueue.get(0));
            } else {
                AppLogger.warn(TAG, "Finish login");
                if (initSdkQueue.isEmpty()) {
                    AppLogger.warn(TAG, "Init sdk params isEmpty, Finish procedure!");
                    procedureRunning = false;
                    AppLogger.info(TAG, Builders.builder("Set authenticator params size = ").append(authQueue.size()).toString());
                    if (!authQueue.isEmpty()) {
                        startSetAuthenticator(authQueue.get(0));
                    }
                } else {
                    startInitSdk(initSdkQueue.get(0));
                }
            }
        }
    }

    public void setBuildingSession(boolean isBuilding) {
        CarOpManager manager = carOpManager;
        if (manager == null) {
            AppLogger.warn(TAG, "carOpManager is null");
            return;
        }
        manager.secureSession.setBuildingSecureSession(isBuilding);
    }

    public void sendCarData(byte[] data) {
        CarOpManager manager = carOpManager;
        if (manager != null) {
            manager.sendData(data);
            return;
        }
        AppLogger.warn(TAG, "carOpManager is null");
    }

    public boolean removeUAuthKey(AuthType type) {
        // Needs authManager.credentialManager, which startLogin sets from uAuthApi.
        return authManager.credentialManager.removeUserCredentialBinding(type.getAuthenticatorType(), type.getScene());
    }

    public static EventCallback setVehicleStatusListener(KPPService service, EventCallback listener) {
        service.vehicleStatusListener = listener;
        return listener;
    }

    public static BleEventService setUauthCallback(KPPService service, BleEventService callback) {
        service.uauthCallback = callback;
        return callback;
    }

    public static DKListInterface2 setDkListInterface(KPPService service, DKListInterface2 dkListInterface) {
        service.dkListInterface = dkListInterface;
        return dkListInterface;
    }

    public static TaskWorker setTaskWorker(KPPService service, TaskWorker worker) {
        // Returns the worker unchanged and stores nothing.
        return worker;
    }

    public static TaskManager setTaskManager(KPPService service, TaskManager taskManager) {
        service.taskManager = taskManager;
        return taskManager;
    }

    public static CalibrationDataService setCalibrationService(KPPService service, CalibrationDataService calibrationService) {
        service.taskCallback2 = calibrationService;
        return calibrationService;
    }

    public static GenericNetworkListInterface2 setNetworkImpl(KPPService service, GenericNetworkListInterface2 networkImpl) {
        service.networkImpl = networkImpl;
        return networkImpl;
    }

    public static Promise fetchDkdCert(KPPService service, String scene, AuthType type) throws RemoteException, JSONException {
        return service.requestDkdCert(scene, type);
    }

    public Promise<Void> pairDevice(String vin) {
        // Starts bonding with the connected car. The checks run in order: initializer ready (else
        // 1001001), a BLE manager present, its connected VIN equal to vin, and the connected
        // lock's device carrying the same VIN (else 7015001). createBond returning false gives
        // 10004004; true resolves at once, meaning bonding has started, not finished.
        TaskGate gate = initializer;
        if (gate != null && gate.isReady()) {
            BleConnectionManager manager = bluetoothManager;
            if (manager != null) {
                String connectedVin = manager.getConnectedVin();
                if (connectedVin != null && connectedVin.equals(vin)) {
                    BleConnectionManager current = bluetoothManager;
                    BleDeviceLock lock = current.bleDeviceConnected;
                    if (lock != null) {
                        BleDevice device = lock.device;
                        if (device != null && device.getVin().equals(vin)) {
                            if (current.bleDeviceConnected.device.getBluetoothDevice().createBond()) {
                                return Promise.ofResolved(null);
                            }
                            return Promise.ofRejected(new KPPException(10004004, "Pairing fail"));
                        }
                    }
                    return Promise.ofRejected(new KPPException(7015001, "BLE not connected"));
                }
                AppLogger.warn(TAG, "not connected");
                return Promise.ofRejected(new KPPException(7015001, "BLE not connected"));
            }
        }
        AppLogger.warn(TAG, "sdk not init");
        return Promise.ofRejected(new KPPException(1001001, "SDK not init"));
    }

    public static IccoaWalletPassInterface2 setResultCallback(KPPService service, IccoaWalletPassInterface2 callback) {
        // Returns the callback unchanged and stores nothing.
        return callback;
    }

    public static BluetoothInfoStore getCacheStore(KPPService service) {
        return service.cacheStore;
    }

    public static BluetoothInfoStore setCacheStore(KPPService service, BluetoothInfoStore cacheStore) {
        service.cacheStore = cacheStore;
        return cacheStore;
    }

    public static IcceMessageHandler setIcceProcessor(KPPService service, IcceMessageHandler icceProcessor) {
        service.icceProcessor = icceProcessor;
        return icceProcessor;
    }

    public static String setClientId(KPPService service, String clientId) {
        service.clientId = clientId;
        return clientId;
    }

    public List<String> filterCalibrations(List<CalibrationData> list) {
        // Returns an empty list for any input, so checkNeedDownload reports no calibration to
        // download.
        return new ArrayList<>();
    }

    public void buildSecureSession() {
        CarOpManager manager = carOpManager;
        if (manager != null) {
            manager.buildSecureSession();
            return;
        }
        AppLogger.warn(TAG, "carOpManager is null");
    }

    public void onSelfCalibrateSuccess(byte scene, byte[] data) {
        // The scene is only logged. The data is kept as hex until saveSelfCalibration writes it,
        // and the callback is used once, then cleared.
        AppLogger.warn(TAG, "Self calibrate " + (int) scene + " success");
        stopSelfCalibrateTimer();
        selfCalibrationData = HexUtils.toHex(data);
        GenericCallback2 callback = selfCalibrateCallback;
        if (callback != null) {
            try {
                callback.onSuccess();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            selfCalibrateCallback = null;
        }
    }

    public void shareKey(Context context, String vin, long beginTime, long endTime, long permission,
                         String sharedMobile, int times, String[] module, String remarks,
                         AuthType type, TransferCallback callback) {
        // Builds a share request and has the user authenticate it: checks the VIN length, a type
        // and a bound credential, bumps the persisted DKCount, then passes the JSON business data
        // with the type's scene and authenticator to uAuthApi.authenticate. The result reaches
        // callback through ShareAuthCallback. Any exception, including a null vin or a null
        // uAuthApi, fails the callback with 4003001.
        try {
            // Check vin length
            if (vin.length() != 17) {
                callback.onFailure(new KPPException(4001001, "vin length error"));
                return;
            }

            if (type == null) {
                callback.onFailure(new KPPException(5001002, "Invalid type"));
                return;
            }

            if (authManager.needsRebind(type)) {
                callback.onFailure(new KPPException(4002001, "need to rebind user credential!"));
                return;
            }

            // Get share count
            dkCount = storage.prefs.getInt("DKCount", 0) + 1;
            // Each request takes the stored count plus one and saves it before authenticating, so
            // a stored 4 is sent and saved as 5 even if the authentication later fails.
            SharedPreferences.Editor editor = storage.prefs.edit();
            editor.putInt("DKCount", dkCount);
            editor.commit();

            AppLogger.warn(TAG, "share_count\t" + dkCount);

            JSONObject object = new JSONObject();
            object.put("beginTime", beginTime);
            object.put("endTime", endTime);
            object.put("permission", permission);
            object.put("sharedMobile", sharedMobile);
            object.put("times", times);
            object.put("vin", vin);
            object.put("count", dkCount);
            // module and remarks are added only when given; module becomes a JSON array in the
            // given order.
            if (module != null) {
                JSONArray modules = new JSONArray();
                for (int i = 0; i < module.length; i++) {
                    modules.put(module[i]);
                }
                object.put("module", modules);
            }
            if (remarks != null) {
                object.put("remarks", remarks);
            }

            AppLogger.info(TAG, "business: " + object);

            uAuthApi.authenticate(String.valueOf(object), type.getScene(), type.getAuthenticatorType(),
                    new ShareAuthCallback(this, callback));
        } catch (Exception e) {
            Builders.logError(e, Builders.builder("Generate share request fail"), TAG);
            try {
                callback.onFailure(new KPPException(4003001, e.getMessage()));
            } catch (RemoteException ignored) {
            }
        }
    }

    public void revokeKey(Context context, String revokeId, String userId, AuthType type, AuthCallback callback) {
        // Works like shareKey with the ID to revoke, and shares its DKCount counter, so a share
        // followed by a revoke sends consecutive counts, such as 5 then 6. RevokeKeyCallback
        // receives userId along with the app's callback.
        try {
            if (type == null) {
                callback.onFailure(new KPPException(5001002, "Invalid type"));
                return;
            }

            if (authManager.needsRebind(type)) {
                callback.onFailure(new KPPException(5002001, "need to rebind user credential!"));
                return;
            }
            // Get share count
            dkCount = storage.prefs.getInt("DKCount", 0) + 1;
            SharedPreferences.Editor editor = storage.prefs.edit();
            editor.putInt("DKCount", dkCount);
            editor.commit();

            AppLogger.warn(TAG, "revoke_count\t" + dkCount);

            JSONObject object = new JSONObject();
            try {
                object.put("id", revokeId);
                object.put("count", dkCount);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onFailure(new KPPException(5003001, "revoke failed!"));
            }

            uAuthApi.authenticate(String.valueOf(object), type.getScene(),
                    type.getAuthenticatorType(),
                    new RevokeKeyCallback(this, userId, callback));
        } catch (Exception e) {
            Builders.logError(e, Builders.builder("generate revoke request fail"), TAG);
            try {
                callback.onFailure(new KPPException(5003001, e.getMessage()));
            } catch (RemoteException ignored) {
            }
        }
    }

    public final void addLoginParams(Context context, String userId, String mobile, String token,
                                     String baseUrl, LoginCallback2 callback2) {
        // Queues a login. With no procedure running, it starts one with this login at once;
        // otherwise finishInitSdk or finishLogin starts it later.
        synchronized (this) {
            LoginParams params = new LoginParams(context, userId, mobile, token, baseUrl, callback2);
            AppLogger.info(TAG, Builders.builder("Add login params (").append(params.uuid).append(")").toString());
            loginQueue.add(params);

            if (procedureRunning) {
                AppLogger.info(TAG, "In procedure, login next loop");
            } else {
                procedureRunning = true;
                AppLogger.warn(TAG, "Start procedure with login!");
                startLogin(params);
            }
        }
    }

    public void setSdkCallback(DkdRemoteInterface sdkCallback) {
        this.sdkCallback = sdkCallback;
    }

    public void addTask(Task task) {
        // Creates the task manager and a TaskWorker for it on first use; the worker is not kept
        // here.
        if (taskManager == null) {
            AppLogger.warn(TAG, "new taskManager");
            TaskManager manager = taskManager = new TaskManager();
            new TaskWorker(manager);
        }
        taskManager.add(task);
    }

    public void onDeviceConnected(BleDeviceLock lock) {
        // Hands the new link to the instruction handler and the car operation manager. When the
        // wake config exists and holds no MAC for this VIN, VIN plus MAC is added to historyCars,
        // and a copy of the set is saved.
        instructionHandler.bleVehicle = lock;
        CarOpManager manager = carOpManager;
        if (manager != null) {
            manager.bleLink = lock;
        } else {
            AppLogger.warn(TAG, "carOpManager is null");
        }
        String vin = lock.device.getVin();
        String mac = lock.device.getMac();
        if (BleWakeConfig.prefs == null) {
            AppLogger.warn("BleWakeConfig", "wakeConfig is null");
        } else if (BleWakeConfig.getMac(vin) == null) {
            BleWakeConfig.historyCars.add(vin + mac);
            BleWakeConfig.prefs.edit().putStringSet("historyCars", new HashSet<>(BleWakeConfig.historyCars)).commit();
        }
        lock.device.getVin();
        lock.device.getMac();
    }

    public static CarCallback setVehicleKeyList(KPPService service, CarCallback vehicleKeyList) {
        service.vehicleKeyList = vehicleKeyList;
        return vehicleKeyList;
    }

    public final void sendIcceStatus(BleDeviceLock lock, ICCEMessageID messageID,
                                     ICCECommandID.ValueProvider commandID, int status) {
        // Sends an empty data array, so the reply carries only the status.
        sendIcceMessage(lock, messageID, commandID, status, new byte[0]);
    }

    public final void sendIcceEncrypted(BleDeviceLock lock, ICCEMessageID messageID,
                                        ICCECommandID.ValueProvider commandID, int status, byte[] data) {
        // Builds the plaintext [message ID, command ID, 0, 1, status, data...], encrypts it with
        // DkfBase.icceEncrypt and sends it as a single encrypted response; 3 bytes of data make an
        // 8-byte plaintext. Unlike sendIcceMessage, the IDs sit inside the encrypted part, and the
        // command is not matched against the message's family.
        byte[] payload;
        if (data == null) {
            payload = new byte[5];
        } else {
            payload = new byte[data.length + 5];
        }
        payload[0] = (byte) messageID.value;
        payload[1] = (byte) commandID.getValue();
        payload[2] = 0;
        payload[3] = 1;
        payload[4] = (byte) status;
        if (data != null) {
            System.arraycopy(data, 0, payload, 5, data.length);
        }
        AppLogger.warn("ICCE", Builders.builder("ICCE start encrypt ").append(HexUtils.toHex(payload)).toString());
        byte[] encrypted = DkfBase.icceEncrypt(0, payload);
        AppLogger.warn("ICCE", Builders.builder("ICCE end encrypt ").append(HexUtils.bytesToLowerHex(encrypted)).toString());
        SplitWriteProtocol protocol = (BleAuthDataGenerator) lock.lockCallback;
        protocol.write(ICCEControl$PacketBit.SINGLE.value | ICCEControl$ResponseBit.SYNC.value
                | ICCEControl$EncryptionBit.ENCRYPTED.value | ICCEControl$DirectionBit.RESPONSE.value,
                encrypted, 100L, null);
    }

    public final void checkSelfCalibrationData(GenericBooleanCallback callback) throws RemoteException {
        // Reports whether the SelfCalibrationData file opens; any failure, including a missing
        // file or no app context yet, reads as false.
        boolean exists;
        try {
            FileInputStream stream = ByteUtils.appContext.openFileInput("SelfCalibrationData");
            AppLogger.warn("DataManager", "file exits!");
            stream.close();
            exists = true;
        } catch (Exception e) {
            try {
                AppLogger.warn("DataManager", e.toString());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            exists = false;
        }
        if (callback != null) {
            callback.onResult(exists);
        }
    }

    public final void deleteSelfCalibrationData(GenericCallback2 callback) throws RemoteException {
        // The callback hears success whether or not the file was deleted.
        try {
            ByteUtils.deleteFile("SelfCalibrationData");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void onCarOperationFailed(KPPException e) {
        CarOpManager manager = carOpManager;
        if (manager == null) {
            AppLogger.warn(TAG, "carOpManager is null");
            return;
        }
        manager.onError(e);
    }

    public final void startInitSdk(InitSdkParams params) {
        // Runs one init request: arms a 5000 ms InitTimeoutTask for its UUID and picks the UAuth
        // instance. It then either reinitializes that instance with the stored user preference or
        // installs it in authManager directly. After UAuthApiReadyCallback, it runs
        // InitializerTask through the initializer gate, and InitSdkResultCallback receives the
        // outcome for this UUID.
        UUID uuid = params.uuid;
        AppLogger.warn(TAG, "Begin init sdk (" + uuid + ")");
        // Cancels any earlier timer first, so only one init timeout is pending at a time.
        stopInitSdkTimer();
        (initSdkTimer = new Timer()).schedule(new InitTimeoutTask(this, uuid), 5000L);
        UAuthProvider api = uAuthApi;
        // A listener always brings a fresh wrapper around the local provider; with no listener the
        // existing uAuthApi is reused, and a wrapper is made only when none exists.
        if (api == null || params.listener != null) {
            api = new RemoteUAuthApiWrapper(params.listener, uAuthProvider);
            uAuthApi = api;
        }
        AuthManager manager = authManager;
        Promise promise;
        if (manager.hasPreference()) {
            AppLogger.info("KPP-AuthManager", "Re-initialize new UAuth instance with old user preference");
            promise = new Promise<>(new ReinitializeCallback(manager, api));
        } else {
            AppLogger.info("KPP-AuthManager", "set uAuthApi");
            manager.credentialManager = api;
            promise = Promise.ofResolved(null);
        }
        promise.map(new UAuthApiReadyCallback(this)).then((ResultCallback<Void, Promise>) result -> {
            AppLogger.info(TAG, "Set uauth api success");
            return new Promise<>(resolver -> {
                AppLogger.info(TAG, "initializer init");
                initializer.execute(new InitializerTask(this), new ServiceCallbackAdapter(this, resolver));
            });
        }).then(new InitSdkResultCallback(this, uuid));
    }

    public final void startLogin(LoginParams params) {
        // Runs one login: arms a 5000 ms LoginTimeoutTask, records the user in the fields, user
        // storage, ByteUtils and wake preferences, then initializes authManager through its gate
        // with the current uAuthApi. ServiceSuccessCallback and ServiceCallback carry the result
        // back for this UUID. An empty userId is still stored before the login fails with 2001001;
        // other exceptions end it with 2004001.
        UUID uuid = params.uuid;
        AppLogger.warn(TAG, "Begin login (" + uuid + ")");
        stopLoginTimer();
        (loginTimer = new Timer()).schedule(new LoginTimeoutTask(this, uuid), 5000L);
        try {
            String id = this.userId = params.userId;
            this.mobile = params.mobile;
            this.token = params.token;
            this.baseUrl = params.baseUrl;
            storage.initForUser(id);
            storage.putString("userId", this.userId);
            ByteUtils.putString("userId", this.userId);
            ByteUtils.putString("mobile", this.mobile);
            // token and baseUrl overwrite stored values only when given, so a null argument keeps
            // the earlier ones.
            if (this.token != null) {
                ByteUtils.putString("token", this.token);
            }
            if (this.baseUrl != null) {
                ByteUtils.putString("baseUrl", this.baseUrl);
            }
            String currentUserId = this.userId;
            String currentMobile = this.mobile;
            SharedPreferences wakePrefs = BleWakeConfig.prefs;
            if (wakePrefs == null) {
                AppLogger.warn("BleWakeConfig", "wakeConfig is null");
            } else {
                wakePrefs.edit().putString("userId", currentUserId).putString("mobile", currentMobile).commit();
                BleWakeConfig.userId = currentUserId;
                BleWakeConfig.mobile = currentMobile;
            }
            if (TextUtils.isEmpty(this.userId)) {
                finishLogin(uuid, new KPPException(2001001, "userId is null"));
                return;
            }
            AuthManager manager = authManager;
            Application application = getApplication();
            // credentialManager takes uAuthApi as it is now, which is null if no init has run.
            UAuthProvider api = manager.credentialManager = uAuthApi;
            Promise promise = new Promise<>();
            manager.gate.execute(new AuthManagerInitializer(manager, application, api),
                    new PromiseCompletionCallback(manager, promise));
            promise.then(new ServiceSuccessCallback(this)).then(new ServiceCallback(this, uuid));
        } catch (Exception e) {
            AppLogger.logError(TAG, "Login internal error", e);
            finishLogin(uuid, new KPPException(2004001, e.getMessage()));
        }
    }

    public final void startSetAuthenticator(AuthParams params) {
        // Serves one authenticator request. Removal (isSetting false) unbinds the type's UAuth key
        // and drops its DKD when the key is bound, then succeeds; a bound key that won't unbind
        // fails with 2004001. Setting binds through authManager with the client ID, secret and
        // mobile when a rebind is needed, and otherwise succeeds at once.
        UUID uuid = params.uuid;
        AppLogger.warn(TAG, "Begin set authenticator (" + uuid + ")");
        UAuthProvider api = params.uAuthApi;
        AuthType type = params.authType;
        if (!params.isSetting) {
            if (hasUAuthKey(type)) {
                if (!removeUAuthKey(type)) {
                    finishSetAuthenticator(uuid, new KPPException(2004001, "Remove key from uauth failed"));
                    return;
                }
                // The DKD goes only after the key is gone, under the current user ID.
                removeDkd(userId, type);
            }
            finishSetAuthenticator(uuid, null);
            return;
        }
        if (authManager.needsRebind(type)) {
            authManager.bind(api, clientId, clientSecret, mobile, "", type)
                    .then(new ServiceLoginStep(this, type))
                    .then(new ServiceUuidCallback(this, uuid));
            return;
        }
        AppLogger.log(TAG, "SetAuthenticator success: DKD is valid");
        finishSetAuthenticator(uuid, null);
    }

    public final void startUpdateDkList(UpdateDkListParams params) {
        // Starts one DK list update: flags the updater as busy, gathers the dkdCert values from
        // dkdMap.txt, and passes them with the request's certs and force flag to the updater,
        // which reports through ServiceCallbackAdapter2 with this UUID. Any exception ends the
        // request with 3001001.
        UUID uuid = params.uuid;
        AppLogger.warn(TAG, "Begin update dk list (" + uuid + ")");
        String[] certs = params.certs;
        ArrayList<String> dkdCerts = null;
        // A null or empty cert array becomes null rather than an empty list.
        List<String> certList = certs != null && certs.length != 0 ? Arrays.asList(certs) : null;
        try {
            setDkListUpdating(true);
            DkListUpdater updater = dkListUpdater;
            String dkdMap = storage.readFile("dkdMap.txt");
            if (dkdMap != null) {
                // Entries are JSON objects joined by "###", so {"dkdCert":"A"}###{"x":1} yields
                // ["A"]. A bad entry stops the scan but keeps the certs already read; with no file
                // the list stays null.
                String[] entries = dkdMap.split("###");
                dkdCerts = new ArrayList<>();
                try {
                    for (String entry : entries) {
                        if (entry != null) {
                            JSONObject object = new JSONObject(entry);
                            if (object.has("dkdCert")) {
                                dkdCerts.add(object.getString("dkdCert"));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            updater.update(dkdCerts, certList, params.force, new ServiceCallbackAdapter2(this, uuid));
        } catch (Exception e) {
            AppLogger.logError(TAG, "Update dk list internal error", e);
            finishUpdateDkList(uuid, new KPPException(3001001, e.getMessage()));
        }
    }

    public static void startSelfCalibrate(KPPService service, byte scene, GenericCallback2 callback) throws RemoteException {
        // Fails the callback in every case, with the code of the first check that fails: no BLE
        // manager 1001001, no connected device 7015001, state not BUILD_SECURE_SESSION_SUCCESS
        // 7012001, otherwise 1001004. The scene is unused, and with a null callback nothing
        // happens.
        BleConnectionManager manager = service.bluetoothManager;
        int code;
        String message;
        if (manager == null) {
            if (callback == null) {
                return;
            }
            code = 1001001;
            message = "bluetoothManager is null";
        } else if (manager.bleDeviceConnected == null) {
            if (callback == null) {
                return;
            }
            code = 7015001;
            message = "Ble not connected";
        } else if (service.getBleState() != BleEventInterface.State.BUILD_SECURE_SESSION_SUCCESS) {
            if (callback == null) {
                return;
            }
            code = 7012001;
            message = "Not build secure session";
        } else {
            if (callback == null) {
                return;
            }
            code = 1001004;
            message = "Protocol rejected!";
        }
        Builders.fail(code, message, callback);
    }

    public static void login(KPPService service, Context context, String userId, String mobile, String token,
                             String baseUrl, LoginCallback2 callback) {
        service.addLoginParams(context, userId, mobile, token, baseUrl, callback);
    }

    public static void syncVehicleKeyList(KPPService service, VehicleKeyListCallback2 callback) {
        CarCallback impl = service.vehicleKeyList;
        if (impl != null) {
            try {
                impl.syncKeyList(callback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            AppLogger.warn(TAG, "vehicleKeyListImpl is null");
            if (callback != null) {
                try {
                    callback.onFailure(new KPPException(515, "vehicleKeyListImpl is null"));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void checkSelfCalibration(KPPService service, GenericBooleanCallback callback) throws RemoteException {
        service.checkSelfCalibrationData(callback);
    }

    public static void requestCalibration(KPPService service, GenericCallback2 callback) throws RemoteException {
        // Follows startSelfCalibrate, but the first check is for any known VIN rather than a live
        // link; every path fails the callback, or returns when there is none.
        int code;
        String message;
        if (service.getFirstCarVin() == null) {
            if (callback == null) {
                return;
            }
            code = 7015001;
            message = "Ble not connected";
        } else if (service.getBleState() != BleEventInterface.State.BUILD_SECURE_SESSION_SUCCESS) {
            if (callback == null) {
                return;
            }
            code = 7012001;
            message = "Not build secure session";
        } else {
            if (callback == null) {
                return;
            }
            code = 1001004;
            message = "Protocol rejected!";
        }
        Builders.fail(code, message, callback);
    }

    public static void setAuthenticator(KPPService service, UAuthProvider api, AuthType type, boolean isSetting,
                                        AuthenticateCallback2 callback) {
        service.addAuthParams(api, type, isSetting, callback);
    }

    public static void initSdk(KPPService service, AuthenticatorListener listener, KPPSdkInitCallback2 callback) {
        service.addInitSdkParams(listener, callback);
    }

    public static void getVehicleKey(KPPService service, String vin, VehicleKeyListCallback2 callback) {
        CarCallback impl = service.vehicleKeyList;
        if (impl != null) {
            try {
                impl.getKey(vin, callback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            AppLogger.warn(TAG, "vehicleKeyListImpl is null");
            if (callback != null) {
                try {
                    callback.onFailure(new KPPException(515, "vehicleKeyListImpl is null"));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void sendNetworkRequest(KPPService service, String request, GenericCallback2 callback) {
        GenericNetworkListInterface2 impl = service.networkImpl;
        if (impl != null) {
            try {
                impl.request(request, callback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            AppLogger.warn(TAG, "networkImpl is null");
            if (callback != null) {
                try {
                    callback.onFailure(new KPPException(515, "networkImpl is null"));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void setVehicleKey(KPPService service, String vin, boolean enabled, VehicleKeyListCallback2 callback) {
        CarCallback impl = service.vehicleKeyList;
        if (impl != null) {
            try {
                impl.setKey(vin, enabled, callback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            AppLogger.warn(TAG, "vehicleKeyListImpl is null");
            if (callback != null) {
                try {
                    callback.onFailure(new KPPException(515, "vehicleKeyListImpl is null"));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void endInitSdk(KPPService service, UUID uuid, KPPException e) {
        service.finishInitSdk(uuid, e);
    }

    public final void addAuthParams(UAuthProvider uAuthProvider, AuthType authType,
                                    boolean isSettingParam, AuthenticateCallback2 callback) {
        // Queues an authenticator request. It waits while init or login runs, and also while an
        // earlier authenticator request is still queued; otherwise it starts now. It never sets
        // procedureRunning, so an init or login queued meanwhile starts without waiting for it.
        synchronized (this) {
            AuthParams params = new AuthParams(uAuthProvider, authType, isSettingParam, callback);
            AppLogger.info(TAG, Builders.builder("Add set authenticator params (").append(params.uuid).append(")").toString());
            authQueue.add(params);

            if (procedureRunning) {
                AppLogger.info(TAG, "In procedure, Set authenticator next loop");
            } else {
                // A size above one means an earlier request has not finished; this loop only logs
                // the queued UUIDs.
                if (authQueue.size() > 1) {
                    AppLogger.info(TAG, "Set authenticator params size > 1, set authenticator next loop");

                    Iterator<AuthParams> paramsSet = authQueue.iterator();

                    while (paramsSet.hasNext()) {
                        AuthParams authParams = paramsSet.next();
                        AppLogger.info(TAG, Builders.builder("Params: ").append(authParams.uuid).toString());
                    }
                } else {
                    startSetAuthenticator(params);
                }
            }
        }
    }

    public final void addInitSdkParams(AuthenticatorListener authListener, KPPSdkInitCallback2 callback2) {
        // Queues an init request, starting the procedure with it when none is running.
        synchronized (this) {
            InitSdkParams params = new InitSdkParams(authListener, callback2);
            AppLogger.info(TAG, Builders.builder("Add init sdk params (").append(params.uuid).append(")").toString());
            initSdkQueue.add(params);

            if (procedureRunning) {
                AppLogger.info(TAG, "In procedure, init sdk next loop");
            } else {
                procedureRunning = true;
                AppLogger.warn(TAG, "Start procedure with init sdk!");
                startInitSdk(params);
            }
        }
    }

    public void setRemoteLogger(RemoteLogger remoteLogger) {
        // The new bridge replaces the default logger in AppLogger, and BLE logs are routed through
        // a forwarder on this service.
        logger = new RemoteLogBridge(remoteLogger);
        BleLogger.logListener = new BleLogForwarder(this);
        AppLogger.setLogInterface(logger);
    }

    public final void installDkdCert(String dkdCert, AuthType type) throws KPPException {
        // Installs a Base64 DKD certificate natively, then replaces the stored DKD record and
        // caches the certificate in authManager. A failure in either step removes the type's UAuth
        // key, if one is bound, and throws 2003002 for the install or 2003001 for the caching.
        AppLogger.info(TAG, "base 64 dkdCert: " + dkdCert);
        try {
            // Flag 0 is Base64.DEFAULT.
            DkfBase.dkdInstall(Base64.decode(dkdCert, 0));
            AppLogger.info(TAG, "Install dkd cert success");
        } catch (Exception e) {
            AppLogger.logError(TAG, "Install dkd cert failure", e);
            if (hasUAuthKey(type)) {
                removeUAuthKey(type);
            }
            throw new KPPException(2003002, e.getMessage());
        }
        try {
            storage.removeDkd(type.getAuthTypeValue());
            authManager.cacheDkd(dkdCert, type);
            AppLogger.info(TAG, "dkd cert is: " + HexUtils.toHexString(Base64.decode(dkdCert, 0), true));
            AppLogger.info(TAG, "dkd cert is: " + Base64.decode(dkdCert, 0).length);
        } catch (Exception e) {
            AppLogger.logError(TAG, "Cache dkd cert failure", e);
            if (hasUAuthKey(type)) {
                removeUAuthKey(type);
            }
            throw new KPPException(2003001, e.getMessage());
        }
    }

    public void setCarState(String vin, BleEventInterface.State state) {
        carStateHolder.setState(vin, state);
    }

    public void notifyBleEvent(String vin, BleEventInterface.State state, KPPException e) {
        // Posts the event to the BLE manager's main handler, so listeners run on that handler's
        // thread; without a manager it only logs.
        BleConnectionManager manager = bluetoothManager;
        if (manager != null) {
            manager.mainHandler.post(new BleEventNotifier(manager, vin, state, e));
            return;
        }
        AppLogger.warn(TAG, "bluetoothManager is null");
    }

    // The BLE manager's calls.

    public void onBleEvent(String vin, BleEventInterface.State state) {
        // Only updates the stored state; the three-argument overload notifies listeners.
        setCarState(vin, state);
    }

    public boolean isVehicleInitialized() {
        return isCarReady();
    }

    public void notifyError(KPPException e) {
        onOperationFailure(e);
    }

    /** The stored record of a VIN as a device: its MAC and Bluetooth name. */
    public BleDevice findPairedDevice(String vin) {
        BluetoothInfo info = getBluetoothInfo(vin);
        if (info == null) {
            return null;
        }
        // Only the MAC and the name are set; the other constructor values are null or zero.
        BleDevice device = new BleDevice(null, 0, null, 0L);
        device.setMac(info.mac);
        device.setName(info.bluetoothName);
        return device;
    }

    public List<String> checkNeedDownload(List<CalibrationData> list) {
        return filterCalibrations(list);
    }

    public void onDataReceived(byte[] data) {
        onVehicleStatus(data);
    }

    public void onSecondaryDataReceived(byte[] data) {
        handleInstructionData(data);
    }

    public void setSessionEstablished(boolean established) {
        setBuildingSession(established);
    }

    public void closeSession() {
        clearOperationData();
    }

    public void putDkdRecord(String vin, String mac, String name) {
        addRecord(vin, mac, name);
    }

    public boolean hasScanRecord(String vin) {
        return hasCachedRecord(vin);
    }

    public BluetoothInfo getVehicleInfo(String vin) {
        return getBluetoothInfo(vin);
    }

    public boolean isSessionBuilt(String vin) {
        return isCarSessionActive(vin);
    }

    /** No keep-alive while a mirror image goes to the vehicle. */
    public void prepareMirror() {
        setHeartEnabled(false);
    }

    public void runTask(Task task) {
        addTask(task);
    }

    public void onConnectTimeout(String vin) {
        // A timed-out connection is reported as CONNECT_FAIL with no exception.
        notifyBleEvent(vin, BleEventInterface.State.CONNECT_FAIL, null);
    }

    public boolean isSlaveModeEnabled() {
        return bluetoothManager.isSlaveModeEnabled();
    }

    public void startSlaveSync() {
        bluetoothManager.updateSlaveWhitelist();
    }

    public void onConnected() {
        // Makes the car operation manager only if it does not exist yet.
        createCarOpManager();
    }

    public void setConnectedDevice(BleDeviceLock lock) {
        onDeviceConnected(lock);
    }

    public void onConnectionEstablished() {
        resetCarFailCount();
    }

    /** A new link starts without the old session's data. */
    public void prepareSession() {
        clearOperationData();
    }

    public void setSessionActive(boolean active) {
        setBuildingSession(active);
    }

    public void handleVehicleMessage(BleDeviceLock lock, byte type, byte[] payload) {
        // type is the ICCE control byte.
        handleIcceMessage(lock, type, payload);
    }

    public void saveCalibrationData(List<CalibrationData> list) {
        setCalibrationData(list);
    }

    // The names the ICCE layer calls.

    public void onOperationResult(byte[] data) {
        onOperationSuccess(data);
    }

    public void reportError(KPPException e) {
        onOperationFailure(e);
    }

    /** The vehicle ended the session (debug info with a session error). */
    public void abortSession(String vin) {
        clearOperationData();
    }

    public void onVehicleDisconnected(String vin) {
        clearOperationData();
    }

    public BleDevice[] getBleDevices() {
        return getScannedDevices();
    }

    /** The names CarOpManager uses for notifyBleEvent. */
    public void notifyState(String vin, BleEventInterface.State state, KPPException e) {
        notifyBleEvent(vin, state, e);
    }

    public void onBleEvent(String vin, BleEventInterface.State state, KPPException e) {
        notifyBleEvent(vin, state, e);
    }

    public UAuthApi.AuthenticatorType getAuthenticatorType2() {
        return getAuthenticatorType();
    }

    /**
     * Sends the pending instructions to the car and uploads their replies; the round ends in
     * building the secure session (a missing key, no session yet, a lost one).
     */
    public void resetInstructionState() {
        instructionHandler.sendInstructionMap();
    }

    /** A built session clears the count of failed car operations. */
    public void onSessionBuilt() {
        resetCarFailCount();
    }

    /** Whether the car is still connected, so a failed certification is tried again. */
    public boolean isVehicleRunning() {
        return isCarConnected();
    }

    public void addRecord(String vin, String serviceUuid, String cccToken) {
        // Overwrites any record for the VIN and saves at once.
        BluetoothInfoStore store = cacheStore;
        store.records.put(vin, new BluetoothInfo(serviceUuid, cccToken));
        store.save();
    }

    public void setPreInstruction(String vin, ArrayList<String> ins) {
        // Does nothing unless a pre-instruction callback is registered; otherwise stores the VIN,
        // sets the instructions, then notifies.
        InstructionManager handler = instructionHandler;
        if (handler.preInstructionCallback == null) {
            AppLogger.info(InstructionManager.TAG, "preInstructionCallback is null");
            return;
        }
        ByteUtils.storeVin(vin);
        handler.setInstructions(ins, vin);
        handler.notifyInstructions(vin, ins);
    }

    public final void finishInitSdk(UUID uuid, KPPException e) {
        // Ends the init request with this UUID. After the last init, a queued login continues the
        // procedure; otherwise the procedure ends and the first authenticator request starts.
        synchronized (this) {
            InitSdkParams params = null;
            for (Iterator<InitSdkParams> iterator = initSdkQueue.iterator(); iterator.hasNext(); ) {
                InitSdkParams item = iterator.next();
                if (item.uuid.equals(uuid)) {
                    params = item;
                    break;
                }
            }

            if (params == null) {
                AppLogger.warn(TAG, "Init sdk params is null, Ignores this case");
                return;
            }
            // Only a known UUID stops the timer, so a late timeout for a finished init leaves the
            // current timer alone.
            stopInitSdkTimer();
            AppLogger.warn(TAG, "End init sdk (" + uuid + ")");
            if (e == null) {
                AppLogger.info(TAG, "SDK init success");
                if (params.callback != null) {
                    try {
                        params.callback.onInitSuccess();
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                AppLogger.logError(TAG, "SDK init failed", e);
                if (params.callback != null) {
                    try {
                        params.callback.onInitFailure(e);
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            initSdkQueue.remove(params);
            AppLogger.info(TAG, Builders.builder("Init sdk params size = ").append(initSdkQueue.size()).toString());
            if (!initSdkQueue.isEmpty()) {
                startInitSdk(initSdkQueue.get(0));
            } else {
                AppLogger.warn(TAG, "Finish init sdk");
                if (loginQueue.isEmpty()) {
                    AppLogger.warn(TAG, "Login params isEmpty, Finish procedure!");
                    procedureRunning = false;
                    AppLogger.info(TAG, Builders.builder("Set authenticator params size = ").append(authQueue.size()).toString());
                    if (!authQueue.isEmpty()) {
                        startSetAuthenticator(authQueue.get(0));
                    }
                } else {
                    startLogin(loginQueue.get(0));
                }
            }
        }
    }

    public void setHeartEnabled(boolean enabled) {
        // Enabling passes 30000L to keepSecureSession; disabling stops the secure session.
        CarOpManager manager = carOpManager;
        if (manager == null) {
            AppLogger.warn(TAG, "carOpManager is null");
            return;
        }
        if (enabled) {
            manager.keepSecureSession(30000L);
        } else {
            manager.stopSecureSession();
        }
    }

    public void handleInstructionData(byte[] data) {
        instructionHandler.onData(data);
    }

    public void updateDkList(String[] certList, boolean isForce, UpdateDkListCallback callback2) {
        // Queues a DK list update and starts it when no other is pending, whatever
        // procedureRunning says.
        synchronized (this) {
            UpdateDkListParams params = new UpdateDkListParams(certList, isForce, callback2);
            AppLogger.info(TAG, Builders.builder("Add update dk list params (").append(params.uuid).append(")").toString());
            updateDkListQueue.add(params);

            if (updateDkListQueue.size() > 1) {
                AppLogger.info(TAG, "Update dk list params size > 1, update dk list next loop");

                for (Iterator<UpdateDkListParams> iterator = updateDkListQueue.iterator(); iterator.hasNext(); ) {
                    UpdateDkListParams param = iterator.next();
                    AppLogger.info(TAG, Builders.builder("Params: ").append(param.uuid).toString());
                }
            } else {
                startUpdateDkList(params);
            }
        }
    }

    public boolean hasUAuthKey(AuthType type) {
        // Needs authManager.credentialManager, set by startLogin.
        return authManager.credentialManager.isUserCredentialBound(type.getAuthenticatorType(), type.getScene());
    }

    public static boolean verifyCerts(KPPService service, String[] certList) throws KPPException {
        // Returns true or throws; it never returns false.
        service.verifyCertChain(certList);
        return true;
    }

    public boolean checkDkId(String userId, String keyId, int authenticatorType) {
        // True when the user's stored hash for the authenticator type exists and DkfBase.dkIdGet
        // runs with the key ID and that hash without throwing; its return value is not used. A
        // missing hash or any exception gives false.
        try {
            DkLocalStore store = new DkLocalStore();
            store.attachContext(getApplicationContext());
            store.initForUser(userId);
            RemoteAuthenticatorType type = new RemoteAuthenticatorType(authenticatorType);
            String hash = store.getDkHash(new AuthType(type.getType()).getAuthTypeValue());
            if (TextUtils.isEmpty(hash)) {
                return false;
            }
            byte[] hashBytes = HexUtils.fromHex(hash.toCharArray());
            DkfBase.dkIdGet(0, keyId.getBytes(), hashBytes);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean verifyCertChain(String[] certList) throws KPPException {
        // Checks a Base64 DER chain ordered leaf first, each certificate followed by its issuer.
        // It parses all (else 1002001), verifies each signature with the next one's key and checks
        // validity now, from the second-to-last down to the leaf (else 1002002), installs the
        // leaf's public key natively (else 1002003), and saves the list as a JSON array. For three
        // certificates it checks c1 with c2, then c0 with c1; the last one is neither verified nor
        // time-checked.
        X509Certificate[] certs = new X509Certificate[certList.length];

        try {
            for (int i = 0; i < certList.length; ++i) {
                certs[i] = (X509Certificate) CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(Base64.decode(certList[i], 0)));
            }

            AppLogger.log(TAG, "Cert list trust success!");
        } catch (Exception e) {
            AppLogger.log(TAG, Builders.builder("Cert list trust fail!").append(e.getMessage()).toString());
            throw new KPPException(1002001, "root ca invalid");
        }

        // Each certificate must be signed by the next one in the chain
        try {
            // With a single certificate this loop does not run.
            for (int i = certList.length - 2; i >= 0; --i) {
                certs[i].verify(certs[i + 1].getPublicKey());
                certs[i].checkValidity(new Date());
            }
        } catch (Exception e) {
            AppLogger.log(TAG, Builders.builder("Cert list trust fail!").append(e.getMessage()).toString());
            throw new KPPException(1002002, "root ca invalid");
        }

        try {
            AppLogger.warn(TAG, certList[0]);
            DkfBase.kssInstall(certs[0].getPublicKey().getEncoded());
            AppLogger.info(TAG, "Native install kss cert success");
        } catch (KppException e) {
            AppLogger.warn(TAG, Builders.builder("Native install kss cert fail with code:")
                    .append(e.getCode())
                    .append("\t").append(e.getMessage()).toString());
            throw new KPPException(1002003, "root ca invalid");
        }

        try {
            // A failure to save the chain is only printed; the key stays installed and true is
            // returned.
            ByteUtils.writeData("CertChainData",
                    (new JSONArray(Arrays.asList(certList))).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public final byte[] processIcceApdu(int seId, byte[] apdu) {
        // While the initializer is not ready, the answer is the two bytes 6F 00 and no native call
        // is made; otherwise the DKD buffer is passed as a copy, or null when absent.
        if (!initializer.isReady()) {
            return new byte[]{0x6F, 0};
        }
        byte[] buffer = authManager.buffer;
        return DkfBase.processIcceApdu(seId, 0,
                buffer == null ? null : buffer.clone(), apdu);
    }

    public static byte[] processApdu(KPPService service, int seId, byte[] apdu) {
        return service.processIcceApdu(seId, apdu);
    }

    /**
     * Each request carries a random UUID, which the finish methods match to find the request in
     * its queue.
     */
    public class InitSdkParams {
        public UUID uuid = UUID.randomUUID();
        public AuthenticatorListener listener;
        public KPPSdkInitCallback2 callback;

        public InitSdkParams(AuthenticatorListener listener, KPPSdkInitCallback2 callback2) {
            this.listener = listener;
            this.callback = callback2;
        }
    }

    public class LoginParams {
        public UUID uuid = UUID.randomUUID();
        public String userId;
        public String mobile;
        public String token;
        public String baseUrl;
        public LoginCallback2 callback;

        /**
         * The context argument is not stored.
         */
        public LoginParams(Context context, String userId, String mobile, String token, String baseUrl, LoginCallback2 callback2) {
            this.userId = userId;
            this.mobile = mobile;
            this.token = token;
            this.baseUrl = baseUrl;
            this.callback = callback2;
        }
    }

    public class AuthParams {
        public UUID uuid = UUID.randomUUID();
        public UAuthProvider uAuthApi;
        public AuthType authType;
        public boolean isSetting;
        public AuthenticateCallback2 callback;

        public AuthParams(UAuthProvider uAuthProvider, AuthType authType, boolean isSettingParam, AuthenticateCallback2 callback2) {
            this.uAuthApi = uAuthProvider;
            this.authType = authType;
            this.isSetting = isSettingParam;
            this.callback = callback2;
        }
    }

    public class UpdateDkListParams {
        public UUID uuid = UUID.randomUUID();
        public String[] certs;
        /**
         * Passed to the DK list updater as its force flag.
         */
        public boolean force;
        public UpdateDkListCallback callback;

        public UpdateDkListParams(String[] certList, boolean isForce, UpdateDkListCallback callback2) {
            this.certs = certList;
            this.force = isForce;
            this.callback = callback2;
        }
    }

    /*
     * The names KppServiceBinder calls, each handed to the method that serves it.
     */
    public static String readDataOf(KPPService service) {
        // Returns the current user ID.
        return getUserId(service);
    }

    public static String deleteEntryOf(KPPService service, String clientSecret) {
        // Stores the client secret and returns it.
        return setClientSecret(service, clientSecret);
    }

    public static String clearEntryOf(KPPService service, String appServiceName) {
        // Stores the app service name that onVehicleStatus starts.
        return setAppServiceName(service, appServiceName);
    }

    public static boolean isConnectedOf(KPPService service) {
        // Reports whether any DK list update is queued or running.
        return hasPendingDkListUpdate(service);
    }

    public static String getStatusMessageOf(KPPService service) {
        // Returns the client ID.
        return getClientId(service);
    }

    public static String setStatusMessageOf(KPPService service, String clientId) {
        return setClientId(service, clientId);
    }

    public List<String> listAll() {
        return getCarVins();
    }

    public static void startOf(KPPService service) {
        // Logs the SDK out.
        logout(service);
    }

    public static void unsubscribeCallbackOf(KPPService service, GenericCallback2 callback) throws RemoteException {
        // Deletes the saved self-calibration file.
        deleteSelfCalibration(service, callback);
    }

    public static void unregisterStatusCallbackOf(KPPService service, VehicleKeyListCallback2 callback) {
        // Syncs the vehicle key list through the app's CarCallback.
        syncVehicleKeyList(service, callback);
    }

    public static void unregisterDataCallbackOf(KPPService service, GenericCallback2 callback) throws RemoteException {
        // Saves the pending self-calibration data to its file.
        saveSelfCalibration(service, callback);
    }

    public Promise<Void> requestPairing(String vin) {
        return pairDevice(vin);
    }

    public static void clearRegistrationsOf(KPPService service) {
        // Logs out, then resets DkfBase.
        logoutAndReset(service);
    }

    public static void registerByteCallbackOf(KPPService service, byte scene, GenericCallback2 callback) throws RemoteException {
        // Starts self calibration, which fails its callback in every case.
        startSelfCalibrate(service, scene, callback);
    }

    public static void registerStatusCallbackOf(KPPService service, VehicleKeyListCallback2 callback) {
        getVehicleKeyList(service, callback);
    }

    public static CarCallback registerCarCallbackOf(KPPService service, CarCallback vehicleKeyList) {
        return setVehicleKeyList(service, vehicleKeyList);
    }

    public static EventCallback registerEventCallbackOf(KPPService service, EventCallback listener) {
        return setVehicleStatusListener(service, listener);
    }

    public static BleEventService registerConnectionCallbackOf(KPPService service, BleEventService callback) {
        // Stores the BLE event relay that getUauthCallback and getKppService return.
        return setUauthCallback(service, callback);
    }

    public void registerScanCallback(DkdRemoteInterface sdkCallback) {
        setSdkCallback(sdkCallback);
    }

    public static DKListInterface2 registerDeviceCallbackOf(KPPService service, DKListInterface2 dkListInterface) {
        return setDkListInterface(service, dkListInterface);
    }

    public static CalibrationDataService registerReportCallbackOf(KPPService service, CalibrationDataService calibrationService) {
        return setCalibrationService(service, calibrationService);
    }

    public static GenericNetworkListInterface2 registerErrorCallbackOf(KPPService service, GenericNetworkListInterface2 networkImpl) {
        return setNetworkImpl(service, networkImpl);
    }

    public static void registerSessionCallbackOf(KPPService service, GenericBooleanCallback callback) throws RemoteException {
        // Reports whether saved self-calibration data exists.
        checkSelfCalibration(service, callback);
    }

    public static void registerDataCallbackOf(KPPService service, GenericCallback2 callback) throws RemoteException {
        // Requests calibration, which fails its callback in every case.
        requestCalibration(service, callback);
    }

    public static IccoaWalletPassInterface2 registerResultCallbackOf(KPPService service, IccoaWalletPassInterface2 callback) {
        return setResultCallback(service, callback);
    }

    public void registerList(String[] certList, boolean isForce, UpdateDkListCallback callback) {
        updateDkList(certList, isForce, callback);
    }

    public static void registerAuthenticatorOf(KPPService service, AuthenticatorListener listener, KPPSdkInitCallback2 callback) {
        initSdk(service, listener, callback);
    }

    public void registerCommandCallback(RemoteLogger remoteLogger) {
        setRemoteLogger(remoteLogger);
    }

    public static void registerStatusCallbackForOf(KPPService service, String vin, VehicleKeyListCallback2 callback) {
        getVehicleKey(service, vin, callback);
    }

    public static void registerStatusListenerOf(KPPService service, String vin) {
        // Only logs whether a MAC is stored for the VIN.
        checkStoredMac(service, vin);
    }

    public static Promise<String> registerItemCallbackOf(KPPService service, String uniqueOfVins) {
        // Returns an already rejected promise.
        return requestCcc(service, uniqueOfVins);
    }

    public static void registerDataCallbackForOf(KPPService service, String request, GenericCallback2 callback) {
        // Forwards a network request to the app's implementation.
        sendNetworkRequest(service, request, callback);
    }

    public static AuthManager getAuthManagerOf(KPPService service) {
        return service.authManager;
    }

    public static void registerReceiverCallbackOf(KPPService service, Context context, String userId, String mobile,
                                                  String token, String baseUrl, LoginCallback2 callback) {
        login(service, context, userId, mobile, token, baseUrl, callback);
    }

    public static InfoStore getInfoStoreOf(KPPService service) {
        return getCacheStore(service);
    }

    public static void setStatusCallbackOf(KPPService service, String vin, boolean enabled, VehicleKeyListCallback2 callback) {
        setVehicleKey(service, vin, enabled, callback);
    }

    public static boolean registerAppListOf(KPPService service, String[] certList) throws KPPException {
        // Verifies, installs and saves a certificate chain.
        return verifyCerts(service, certList);
    }

    public boolean checkDkIdentity(String userId, String keyId, int authenticatorType) {
        return checkDkId(userId, keyId, authenticatorType);
    }

    public static byte[] transformDataOf(KPPService service, int seId, byte[] apdu) {
        // Runs an APDU through processIcceApdu.
        return processApdu(service, seId, apdu);
    }

    public static void finishLogin(KPPService service, UUID uuid, KPPException e) {
        endLogin(service, uuid, e);
    }

    public static String getDeviceId(KPPService service) {
        // Returns the client ID.
        return getClientId(service);
    }
}
