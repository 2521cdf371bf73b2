/*
 * Decodes ICCE application messages per connection key and either answers them or dispatches them.
 * A message is one message-id byte, one command byte and a payload. handleMessage picks a branch
 * by the message id's enum ordinal and the command value. It then returns a reply (a tag-1 TLV, an
 * empty array, or null) or throws IcceResponseException or ICCEStatus with a code. Per-key state
 * lives in the maps, and results go to KPPService and the owner's main handler, both of which
 * start null.
 */
package com.fennetix;

import android.util.Base64;

import com.fennetix.ble_sdk.ble.protocol_icce.ICCECommandID;
import com.fennetix.ble_sdk.ble.protocol_icce.ICCEMessageID;
import com.fennetix.ble_sdk.ble.protocol_icce.ICCEStatus;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.digitalkey.icce.IcceResponseException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javacard.framework.Util;

public class IcceMessageHandler {

    /**
     * One shared instance, so connections are told apart only by the key string.
     */
    public static final IcceMessageHandler INSTANCE = new IcceMessageHandler();

    /**
     * Session events are posted on this object's main handler and are dropped when it is null.
     */
    public BleConnectionManager owner = null;
    /**
     * Some branches skip delivery when this is null, while the instruction, self-calibration and
     * debug paths call it directly.
     */
    public KPPService service = null;

    /**
     * Last accepted vehicle-status count per key; a new count must not be below it.
     */
    public final Map<String, Integer> notificationCounts = new HashMap<>();
    /**
     * Set to true for a key by any call with isNotif true; it is never set back to false in this
     * class.
     */
    public final Map<String, Boolean> authenticated = new HashMap<>();
    /**
     * Unsigned byte at position 2 of the session-built notification, or -1 when that byte is
     * absent.
     */
    public final Map<String, Integer> dataTypes = new HashMap<>();
    /**
     * Set to zero together with the notification count on session build and on debug info; this
     * class never reads it.
     */
    public final Map<String, Integer> syncCounters = new HashMap<>();
    /**
     * Instructions still to send per key, as hex or Base64 strings; the entry is removed once the
     * queue is empty.
     */
    public final Map<String, List<String>> pendingInstructions = new HashMap<>();
    /**
     * Base64 text of each non-empty payload received during an instruction sync, handed to the
     * service when the queue runs out.
     */
    public final Map<String, List<String>> instructionReplies = new HashMap<>();

    /**
     * handle and processCommand both pass their arguments unchanged to handleMessage.
     */
    public byte[] handle(String key, byte[] message, boolean isNotif) {
        return handleMessage(key, message, isNotif);
    }

    public byte[] processCommand(String key, byte[] message, boolean isNotif) {
        return handleMessage(key, message, isNotif);
    }

    /**
     * isNotif marks the message as arriving encrypted: it authenticates the key and sets the local
     * encrypted flag. A key authenticated earlier therefore still fails the encrypted checks on a
     * later call with isNotif false. Branches that give no reply return null.
     */
    public byte[] handleMessage(String key, byte[] message, boolean isNotif) {
        boolean encrypted = false;
        if (isNotif) {
            this.authenticated.put(key, true);
            encrypted = true;
        }
        // At least the message-id and command bytes are required; shorter input raises status
        // 0x12.
        if (message.length < 2) {
            throw new ICCEStatus(0x12);
        }
        ICCEMessageID messageId = null;
        byte mid = message[0];
        // Linear search for the enum constant whose value equals the unsigned first byte; an
        // unknown id raises status 0x02.
        for (ICCEMessageID item : ICCEMessageID.values()) {
            if (item.value == (mid & 0xFF)) {
                messageId = item;
                break;
            }
        }
        if (messageId == null) {
            throw new ICCEStatus(0x02);
        }
        ICCECommandID cmd = new ICCECommandID(messageId, message[1] & 0xFF);
        int size = message.length;
        int offset = 2;
        // The payload after the two header bytes, which is empty when the message is exactly two
        // bytes long.
        byte[] data = Arrays.copyOfRange(message, offset, size);
        // The switch uses the enum ordinal rather than the wire value, so reordering the
        // ICCEMessageID constants changes which branch runs.
        switch (messageId.ordinal()) {

            // Ordinal 2 carries notifications, and only VEHICLE_EXTRA_INFO is accepted, on an
            // authenticated and encrypted call.
            case 2: {
                if (cmd.command.getValue() == ICCECommandID.Notification.VEHICLE_EXTRA_INFO.getValue()) {
                    if (isAuthenticated(key) && encrypted) {
                        LinkedHashMap obj = null;
                        try {
                            // The payload is BER-TLV, and the entry keyed 1 holds a
                            // notification-kind byte followed by its body.
                            obj = ByteUtils.parseBerTlv(data);
                        } catch (Exception e) {
                            throw new IcceResponseException("Invalid payload", 6);
                        }
                        byte[] ntf = (byte[]) obj.get(1);
                        if (ntf == null || ntf.length < 1) {
                            throw new IcceResponseException("Invalid payload", 6);
                        }
                        // The first byte selects the notification kind, and unknown kinds get an
                        // empty reply.
                        switch (ntf[0]) {
                            case 0: {
                                if (ntf.length < 5) {
                                    throw new IcceResponseException("Notification too short", 6);
                                }
                                // Bytes 1 to 4 are a little-endian count, e.g. 05 00 00 00 reads
                                // as 5; the bytes from position 5 on go to the service as vehicle
                                // status.
                                int count = ByteBuffer.wrap(ntf, 1, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                                int last = this.notificationCounts.containsKey(key) ? this.notificationCounts.get(key) : 0;
                                // An equal count is accepted and delivered again, and a lower one
                                // is refused with code 8. The test subtracts rather than compares,
                                // so a count of Integer.MIN_VALUE after a last count of
                                // Integer.MAX_VALUE gives 1 and is accepted.
                                if (count - last >= 0) {
                                    this.notificationCounts.put(key, count);
                                    if (this.service != null) {
                                        this.service.onVehicleStatus(Arrays.copyOfRange(ntf, 5, ntf.length));
                                    }
                                } else {
                                    throw new IcceResponseException("Invalid notification count", 8);
                                }
                            } break;

                            case 1: {
                                if (ntf.length < 2) {
                                    throw new IcceResponseException("Notification too short", 6);
                                }
                                // A second byte of 0 means the secure session was built, so
                                // counters are reset and the owner is told on its main thread. Any
                                // other value gets only the empty reply.
                                if (ntf[1] == 0) {
                                    this.notificationCounts.put(key, 0);
                                    this.syncCounters.put(key, 0);
                                    this.dataTypes.put(key, ntf.length > 2 ? (int) ntf[2] & 0xFF : -1);
                                    if (this.owner != null) {
                                        this.owner.mainHandler.post(new BleEventNotifier(this.owner, key, BleEventInterface.State.BUILD_SECURE_SESSION_SUCCESS, null));
                                    }
                                }
                                return new byte[0];
                            }

                            default:
                                return new byte[0];
                        }
                    } else {
                        // Code 8 is used when the key is unauthenticated or this call is not
                        // marked as a notification.
                        throw new IcceResponseException("Not authenticated", 0x08);
                    }
                } else {
                    throw new IcceResponseException("Command not supported", 3);
                }
            } break;

            // Ordinal 1 carries commands: OPERATION reports problems to the service, while
            // PHONE_INFO throws them back.
            case 1: {
                if (cmd.command.getValue() == ICCECommandID.Command.OPERATION.getValue()) {
                    // The expected shape is 00 01 followed by a status byte, with 0 meaning
                    // success. For example, 00 01 05 reports "Car return error 5".
                    if (data.length >= 3 && data[0] == 0 && data[1] == 1) {
                        if (data[2] == 0) {
                            // Success is delivered only on an authenticated, encrypted call;
                            // otherwise the service gets error 9001001.
                            if (isAuthenticated(key) && encrypted) {
                                if (this.service != null) {
                                    this.service.onOperationResult(new byte[0]);
                                }
                            } else {
                                if (this.service != null) {
                                    this.service.reportError(new KPPException(9001001, "Car response not encrypted"));
                                }
                            }
                        } else {
                            if (this.service != null) {
                                this.service.reportError(new KPPException(9001003, "Car return error " + data[2]));
                            }
                        }
                    } else {
                        if (this.service != null) {
                            this.service.reportError(new KPPException(9001003, "Car response format error"));
                        }
                    }
                } else if (cmd.command.getValue() == ICCECommandID.Command.PHONE_INFO.getValue()) {
                    if (isAuthenticated(key) && encrypted) {
                        if (data.length < 3) {
                            throw new IcceResponseException("Invalid payload", 6);
                        }
                        // 01 01 01 requests calibration data, answered as a tag-1 TLV. A different
                        // third byte gives code 32, different first two bytes give 7, and missing
                        // data gives 33.
                        if (data[0] == 1 && data[1] == 1) {
                            if (data[2] == 1) {
                                AppLogger.logError("IcceApplicationLayer", "ICCE request calibration data");
                                byte[] calData = BleKeyManager.loadCalibrationData(key);
                                if (calData != null) {
                                    return wrapTlv(calData);
                                } else {
                                    throw new IcceResponseException("Calibration data not found", 33);
                                }
                            } else {
                                throw new IcceResponseException("Unknown data type", 32);
                            }
                        } else {
                            throw new IcceResponseException("Invalid tag", 7);
                        }
                    } else {
                        throw new IcceResponseException("Not authenticated", 0x08);
                    }
                } else {
                    throw new IcceResponseException("Command not supported", 3);
                }
            } break;

            // Ordinal 3 carries custom commands: instruction sync, self calibration and debug
            // info.
            case 3: {
                // Instruction sync is driven by the peer. Each call may carry the reply to the
                // previous instruction and is answered with the next instruction, until the queue
                // is empty.
                if (cmd.command.getValue() == ICCECommandID.Custom.INSTRUCTION.getValue()) {
                    AppLogger.logError("IcceApplicationLayer", "ICCE request instruction data");
                    // The first call for a key loads the queue and starts an empty reply list.
                    List<String> instruction = this.pendingInstructions.get(key);
                    if (instruction == null) {
                        AppLogger.logError("IcceApplicationLayer", "Begin sync instruction");
                        instruction = ByteUtils.loadInstructions(key);
                        this.pendingInstructions.put(key, instruction);
                        this.instructionReplies.put(key, new ArrayList<>());
                    }
                    // Any non-empty payload is recorded as a reply, including one on the call that
                    // starts the sync.
                    if (data != null && data.length > 0) {
                        AppLogger.logError("IcceApplicationLayer", "Receive instruction reply");
                        List<String> resp = this.instructionReplies.get(key);
                        if (resp == null) {
                            resp = new ArrayList<>();
                        }
                        resp.add(Base64.encodeToString(data, Base64.DEFAULT));
                        this.instructionReplies.put(key, resp);
                    }
                    // When the queue is exhausted, the key's state is dropped and any replies go
                    // to the service; the call then returns null.
                    if (instruction.isEmpty()) {
                        AppLogger.logError("IcceApplicationLayer", "Finish sync instruction");
                        this.pendingInstructions.remove(key);
                        List<String> replies = this.instructionReplies.remove(key);
                        if (replies != null && !replies.isEmpty()) {
                            this.service.setPreInstruction(key, (ArrayList<String>) replies);
                        }
                    } else {
                        try {
                            String base64 = instruction.remove(0);
                            AppLogger.logError("IcceApplicationLayer", "Begin sync instruction: " + base64);
                            this.pendingInstructions.put(key, instruction);
                            // Each entry may be hex or Base64, and a string that passes the hex
                            // test is decoded as hex.
                            if (HexUtils.isHexString(base64)) {
                                return wrapTlv(HexUtils.hexStringToBytes(base64));
                            } else {
                                return wrapTlv(Base64.decode(base64, Base64.DEFAULT));
                            }
                        } catch (Exception e) {
                            // A decode failure is only logged; the entry has already left the
                            // queue, and the call returns null.
                            AppLogger.logErrorWithCause("IcceApplicationLayer", "Parse instruction failed", e);
                        }
                    }
                } else if (cmd.command.getValue() == ICCECommandID.Custom.SELF_CALIBRATE.getValue()) {
                    // The payload is 0x11, then one byte passed as the first argument, then the
                    // body. For example, 11 05 AA BB passes 05 and AA BB.
                    if (data != null && data.length > 2 && data[0] == 17) {
                        byte[] newData = new byte[data.length - 2];
                        System.arraycopy(data, 2, newData, 0, newData.length);
                        this.service.processIcceApdu(data[1], newData);
                        return new byte[0];
                    } else {
                        throw new IcceResponseException("Invalid payload", 6);
                    }
                } else if (cmd.command.getValue() == ICCECommandID.Custom.DEBUG_INFO.getValue()) {
                    // Debug info reports a failed session build: counters are reset and the error
                    // byte under TLV type 3 is mapped to a KPP code.
                    AppLogger.logError("IcceApplicationLayer", Builders.of("ICCE receive debug info ").append(HexUtils.bytesToHexString(data)).toString());
                    this.notificationCounts.put(key, 0);
                    this.syncCounters.put(key, 0);
                    byte[] error = findTlvValue(data, 0, 0x03);
                    int code;
                    // A missing or empty error entry maps to 515. An error byte n from 2 to 6
                    // gives 16001000 + n, and any other byte gives 16001001.
                    if (error == null || error.length == 0) {
                        code = 515;
                    } else {
                        switch (error[0] & 0xff) {
                            case 0x04 :
                                code = 16001004;
                                break;
                            case 0x05 :
                                code = 16001005;
                                break;
                            case 0x06 :
                                code = 16001006;
                                break;
                            case 0x03 :
                                code = 16001003;
                                break;
                            case 0x02 :
                                code = 16001002;
                                break;
                            default :
                                code = 16001001;
                                break;
                        }
                    }
                    AppLogger.logError("IcceApplicationLayer", "ICCE receive error code " + code);
                    if (this.owner != null) {
                        this.owner.mainHandler.post(new BleEventNotifier(this.owner, key, BleEventInterface.State.BUILD_SECURE_SESSION_FAILURE, new KPPException(code, "Car response debug info")));
                    }
                    // Only codes 16001003 and 16001005 also make the service abort the session.
                    if (code == 16001003 || code == 16001005) {
                        this.service.abortSession(key);
                    }
                } else {
                    throw new IcceResponseException("Command not supported", 3);
                }
            } break;

            default:
                // Any other ordinal is refused with code 2.
                throw new IcceResponseException("Message not supported", 2);
        }
        // Branches that finish without returning give null as the reply.
        return null;
    }

    /**
     * A key that has never been seen counts as not authenticated.
     */
    public boolean isAuthenticated(String key) {
        if (this.authenticated.containsKey(key)) {
            return this.authenticated.get(key);
        } else {
            return false;
        }
    }

    /**
     * Wraps data under tag 1 with a BER length. Up to 127 bytes uses one length byte (10 bytes
     * gives 01 0A). Up to 255 uses 81 plus one byte. Up to 65535 uses 82 plus two big-endian bytes
     * (300 bytes gives 01 82 01 2C). Longer data comes back unwrapped.
     */
    public final byte[] wrapTlv(byte[] data) {
        if (data.length <= 0x7f) {
            return ByteUtils.concat(new byte[][]{ new byte[]{1, (byte) data.length}, data });
        } else if (data.length <= 0xff) {
            return ByteUtils.concat(new byte[][]{ new byte[]{1, (byte) 0x81, (byte) data.length}, data });
        } else if (data.length <= 0xffff) {
            return ByteUtils.concat(new byte[][]{ new byte[]{1, (byte) 0x82, (byte) (data.length >> 8), (byte) data.length}, data });
        } else {
            return data;
        }
    }

    /**
     * Walks TLVs whose length is one unsigned byte, recursing past each entry that does not match.
     * It returns null when a header or a value runs past the end. For example, 01 01 AA 03 01 05
     * searched for type 3 moves to offset 3 and returns 05.
     */
    public final byte[] findTlvValue(byte[] data, int offset, int type) {
        if (data.length < offset + 2) {
            return null;
        } else {
            byte t = data[offset];
            int l = data[offset + 1] & 0xff;
            if ((t & 0xff) == type) {
                if (data.length < offset + 2 + l) return null;
                byte[] value = new byte[l];
                Util.arrayCopyNonAtomic(data, (short) (offset + 2), value, (short) 0, (short) l);
                return value;
            } else {
                return findTlvValue(data, offset + 2 + l, type);
            }
        }
    }

}
