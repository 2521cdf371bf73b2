/*
 * Java Card applet that answers command APDUs with data it gets from a KppManager, which
 * setService must supply before commands 5, 7, 9 and 0xDA can use it. Command data may arrive in
 * several APDUs. CLA 0x90 segments build up in receiveBuffer, and a CLA 0x80 command ends the
 * chain, after which dataEnd marks the total length that the handlers and TLV lookups read.
 * Replies are built in responseBuffer and sent through sendResponse, which splits anything over
 * 255 bytes into parts that the reader fetches with INS 0xC1. Commands 5 and 7 store vin and mode
 * so that a later 0xDA command can reuse them.
 */
package com.fennetix.kppnfc.applet;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.fennetix.AppLogger;
import com.fennetix.ByteUtils;
import com.fennetix.HexUtil;
import com.fennetix.KppManager;
import com.fennetix.SignCallbackAdapter2;
import com.fennetix.SyncFuture;
import com.fennetix.TlvUtil;

import java.util.List;

import javacard.framework.APDU;
import javacard.framework.APDUException;
import javacard.framework.Applet;
import javacard.framework.ISO7816;
import javacard.framework.ISOException;
import javacard.framework.JCSystem;
import javacard.framework.MultiSelectable;
import javacard.framework.Util;
import javacard.security.CryptoException;

public class KppApplet extends Applet implements MultiSelectable {
    public static String version = "1.0";
    public static String logTag = "KppApplet";
    /**
     * Caps the bytes sent per APDU and is also added to a 0x61xx or 0x64xx base to form a status
     * word, so it must fit in the low byte.
     */
    public static short maxOutgoing = 0xff;

    public KppManager kppService;

    /**
     * The transient buffer where a reply is assembled before sendResponse sends it.
     */
    public final byte[] responseBuffer;
    /**
     * A value of -1 means no reply is pending. Otherwise it is the index in responseBuffer of the
     * next byte to send, and pendingLength is the reply's full length.
     */
    public short pendingOffset;
    public short pendingLength;

    public final byte[] receiveBuffer;
    /**
     * bufferOffset is where the next chained segment is written. dataEnd is the length of the
     * completed command data that takeReceived and the handlers read.
     */
    public short bufferOffset;
    public short dataEnd;

    /**
     * Set by commands 5 and 7 from the received TLV data. A later 0xDA command reads them, seeing
     * null and 0 if neither command has run.
     */
    public String vin = null;
    public int mode = 0;

    /**
     * Java Card install entry point. The install parameters are ignored.
     */
    public static void install(byte[] bArray, short bOffset, byte bLength) {
        new KppApplet(bArray, bOffset, bLength);
    }

    public KppApplet(byte[] bArray, short bOffset, byte bLength) {
        // Because both arrays are CLEAR_ON_DESELECT, they are zeroed whenever the applet is
        // deselected. Their sizes limit a reply to 2048 bytes and a chained command to 1024 bytes.
        responseBuffer = JCSystem.makeTransientByteArray((short) 2048, JCSystem.CLEAR_ON_DESELECT);
        receiveBuffer = JCSystem.makeTransientByteArray((short) 1024, JCSystem.CLEAR_ON_DESELECT);

        register();
    }

    @Override
    public boolean select(boolean b) {
        return true;
    }

    @Override
    public void deselect(boolean b) {

    }

    @Override
    public void process(APDU apdu) {
        byte[] buf = apdu.getBuffer();
        byte cla = buf[ISO7816.OFFSET_CLA];
        byte ins = buf[ISO7816.OFFSET_INS];

        // Clears the two logical-channel bits, so CLA 0x81 is handled like 0x80 and 0x93 like
        // 0x90.
        cla = (byte) (cla & 0xfc);

        // A SELECT drops any half-received chain and any pending reply, then returns 9000 with no
        // data.
        if (selectingApplet()) {
            resetSend();
            resetReceive();
            return;
        }

        if (pendingOffset != -1) {
            // While a reply is pending, only INS 0xC1 continues it. Any other command gets 0x64xx
            // with the remaining count, and the pending state is kept.
            if (ins != (byte) 0xc1) {
                // another command while a response is still pending
                throwPending((short) 0x6400);
            }
            short sendLength = apdu.setOutgoing();
            short remaining = (short) (pendingLength - pendingOffset);
            // Example: with pendingLength 300 and pendingOffset 255, a reader asking for 255 bytes
            // gets the last 45 bytes, and then the reply state is reset.
            if (sendLength > remaining) sendLength = remaining;
            apdu.setOutgoingLength(sendLength);
            apdu.sendBytesLong(responseBuffer, pendingOffset, sendLength);
            pendingOffset += sendLength;
            if (pendingOffset < pendingLength) {
                throwPending(ISO7816.SW_BYTES_REMAINING_00);
            }
            resetSend();
            return;
        }

        // Only proprietary class bytes (0x80-0x9F) are accepted.
        if ((byte) (cla & (byte) 0xE0) != (byte) 0x80) {
            ISOException.throwIt(ISO7816.SW_CLA_NOT_SUPPORTED);
        }
        short length = apdu.setIncomingAndReceive();
        // Rejects a segment that would push the chain past the 1024-byte buffer. It also discards
        // the partial chain, so the next command starts from offset 0.
        if (bufferOffset < 0 || length < 0 || bufferOffset + length > receiveBuffer.length) {
            resetReceive();
            ISOException.throwIt(ISO7816.SW_WRONG_LENGTH);
        }
        Util.arrayCopyNonAtomic(buf, ISO7816.OFFSET_CDATA, receiveBuffer, bufferOffset, length);
        // dataEnd first takes the offset where this segment begins, and the 0x80 branch adds the
        // segment's length. Example: a 200-byte 0x90 segment followed by a 100-byte 0x80 segment
        // leaves dataEnd at 300 and bufferOffset back at 0.
        dataEnd = bufferOffset;

        if (cla == (byte) 0x90) {
            bufferOffset += length;

            // Chained command: keep the data in receiveBuffer for the next command.
            short sendLength = apdu.setOutgoing();
            // Acknowledges the segment with an empty reply and status 9000. A zero-length reply
            // also makes sendResponse clear responseBuffer.
            sendResponse(apdu, (short) 0, sendLength);
            return;
        } else if (cla == (byte) 0x80) {
            // The next command writes from index 0 again. Bytes left from a longer earlier command
            // stay past dataEnd, but nothing reads them.
            bufferOffset = 0;
            dataEnd += length;
        }

        short sendLen = 0;
        // P1 is the high byte and P2 the low byte, so P1 0x00 with P2 0x08 gives 8.
        short p1p2 = Util.makeShort(buf[2], buf[3]);
        try {
            switch (ins) {
                // INS 0xCA returns a small data object chosen by P1P2: 8 returns the version
                // string, 10 returns a single byte 0x01, and any other value gets 0x6A83.
                case (byte) 0xca:
                    switch (p1p2) {
                        case 8: {
                            short maxResponse = apdu.setOutgoing();
                            try {
                                // Version "1.0" gives 3 bytes. If encoding fails, sendLen stays 0
                                // and the reply is empty.
                                byte[] appVersion = version.getBytes("US-ASCII");
                                sendLen = (short) appVersion.length;
                                Util.arrayCopyNonAtomic(appVersion, (short) 0, responseBuffer, (short) 0, sendLen);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            sendResponse(apdu, sendLen, maxResponse);
                            return;
                        }
                        case 10: {
                            short maxResponse = apdu.setOutgoing();
                            byte[] caps = new byte[1];
                            caps[0] = 0x1;
                            sendLen = (short) caps.length;
                            Util.arrayCopyNonAtomic(caps, (short) 0, responseBuffer, (short) 0, sendLen);
                            sendResponse(apdu, sendLen, maxResponse);
                            return;
                        }
                    }
                    ISOException.throwIt((short) 0x6a83);
                    break;
                // With P1P2 6, the whole received data is Base64-encoded and saved under the vin
                // and mode from the last 5 or 7 command. No data is returned, and process ends
                // normally with 9000.
                case (byte) 0xda:
                    if (p1p2 == 6) {
                        try {
                            byte[] whiteListRspBytes = new byte[dataEnd];
                            Util.arrayCopyNonAtomic(receiveBuffer, (short) 0, whiteListRspBytes, (short) 0, dataEnd);
                            String whiteListRsp = Base64.encodeToString(whiteListRspBytes, Base64.DEFAULT);
                            AppLogger.logError(logTag, "whiteListRsp: " + whiteListRsp);
                            // Empty command data encodes to an empty string, so nothing is saved.
                            if (!TextUtils.isEmpty(whiteListRsp)) {
                                kppService.saveEntry(vin, mode, whiteListRsp);
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        apdu.setOutgoing();
                        break;
                    }
                    ISOException.throwIt((short) 0x6a83);
                    break;
                // INS 5 reads vin from TLV tag 22 and mode from tag 0x67, then returns what
                // readData gives. A missing vin, null data or any exception leads to an empty
                // reply.
                case 5: {
                    short maxResponse = apdu.setOutgoing();
                    try {
                        if (kppService != null) {
                            vin = getVin();
                            mode = getMode();
                            if (!TextUtils.isEmpty(vin)) {
                                byte[] certifyBytes = kppService.readData(vin, mode);
                                AppLogger.logError(logTag, "certifyBytes: " + HexUtil.bytesToHex(certifyBytes));
                                if (certifyBytes != null) {
                                    sendLen = (short) certifyBytes.length;
                                    Util.arrayCopyNonAtomic(certifyBytes, (short) 0, responseBuffer, (short) 0, sendLen);
                                }
                            }
                        } else AppLogger.logError(logTag, "not set KppService");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    sendResponse(apdu, sendLen, maxResponse);
                    return;
                }
                // INS 7 returns the first stored list only when its revoke count passes the
                // comparison with the received one.
                case 7: {
                    short maxResponse = apdu.setOutgoing();

                    try {
                        if (kppService != null) {
                            vin = getVin();
                            mode = getMode();
                            if (!TextUtils.isEmpty(vin)) {
                                List<String> whiteLists = kppService.listItems(vin, mode);
                                if (!whiteLists.isEmpty()) {

                                    byte[] whiteListBytes = Base64.decode(whiteLists.get(0), Base64.DEFAULT);
                                    AppLogger.logError(logTag, "whiteListBytes: " + HexUtil.bytesToHex(whiteListBytes));

                                    byte[] tempBytes = new byte[whiteListBytes.length];
                                    Util.arrayCopy(whiteListBytes, (short) 0, tempBytes, (short) 0, (short) tempBytes.length);

                                    if (tempBytes[1] != 0x1) {
                                        throw new ISOException((short) 0x6984);  //invalid ObjectType
                                    }

                                    // Reads records from offset 14 onward, each a two-byte tag, a
                                    // two-byte length and the value, keeping the value offset of
                                    // the tag 0x39 record. Example: tag 0x0039 with length 8 at
                                    // offset 14 puts the value at 18 and the next record at 26. If
                                    // no such tag exists, tagValueOffset stays 0.
                                    short offset = 14;
                                    short tagValue;
                                    short tagValueOffset = 0;
                                    while (offset < tempBytes.length) {
                                        tagValue = ByteUtils.getShort(tempBytes, offset);
                                        if (tagValue == (short) 0x39) {
                                            tagValue = ByteUtils.getShort(tempBytes, (short) (offset + 2));
                                            if (tagValue == 0x8) {
                                                tagValueOffset = (short) (offset + 2 + 2);
                                            } else {
                                                throw new ISOException((short) 0x6984);      //invalid length of tag 0x39
                                            }
                                        }
                                        offset = (short) (offset + 2 + ByteUtils.getShort(tempBytes, (short) (offset + 2)) + 2);
                                    }

                                    // A received count shorter than 8 bytes makes the loop below
                                    // throw an index exception, which the generic catch turns into
                                    // an empty reply.
                                    byte[] countBytes = takeReceived((short) 0x39);
                                    AppLogger.logError(logTag, "revokeCountBytes: " + HexUtil.bytesToHex(countBytes));

                                    // Compare the received revoke count with the one stored in the white list.
                                    int result = 0;
                                    // Bytes are compared from index 7 down to 0, and the first
                                    // pair that differs decides. Example: if only index 7 differs,
                                    // with 0x05 received against 0x03 stored, result is 1 and
                                    // nothing is sent.
                                    for (short i = 7; i >= 0; i--) {
                                        short countByte = (short) (countBytes[i] & 0xff);
                                        short listByte = (short) (tempBytes[(short) (tagValueOffset + i)] & 0xff);
                                        if (countByte < listByte) {
                                            result = -1;
                                            break;
                                        }
                                        if (countByte > listByte) {
                                            result = 1;
                                            break;
                                        }
                                    }

                                    // Only result 1, a received count greater than the stored one,
                                    // withholds the list. An equal or smaller count sends the
                                    // whole list.
                                    if (result != -1 && result != 0) {
                                        AppLogger.logError(logTag, "whiteList is an old version");
                                    } else {
                                        Util.arrayCopyNonAtomic(tempBytes, (short) 0, responseBuffer, (short) 0, (short) tempBytes.length);
                                        sendLen = (short) tempBytes.length;
                                    }
                                } else {
                                    AppLogger.logError(logTag, "whiteList is empty");
                                }
                            }
                        } else AppLogger.logError(logTag, "not set KppService");
                    } catch (ISOException e) {
                        // Rethrown so that the 0x6984 status reaches the reader rather than the
                        // generic catch below turning it into an empty reply.
                        throw e;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    sendResponse(apdu, sendLen, maxResponse);
                    return;
                }
                case 9: {
                    short maxResponse = apdu.setOutgoing();
                    try {
                        final byte[][] outParams = new byte[1][1];
                        byte[] nonceBytes = new byte[dataEnd];
                        Util.arrayCopyNonAtomic(receiveBuffer, (short) 0, nonceBytes, (short) 0, dataEnd);
                        // The nonce is the lowercase hex of all the command data, so bytes 0xAB
                        // 0x01 become "ab01".
                        String nonce = HexUtil.bytesToHex(nonceBytes).toLowerCase();
                        AppLogger.logError(logTag, "nonceBytes: " + HexUtil.bytesToHex(nonceBytes));
                        SyncFuture<Object> future = new SyncFuture<Object>();
                        SignCallbackAdapter2 callback = new SignCallbackAdapter2(this, outParams, future);
                        kppService.requestSign(nonce, callback);
                        // Blocks until the future is completed. The callback is given this applet,
                        // outParams and the future, and the signature is then read from
                        // outParams[0].
                        future.get();
                        // If the callback leaves outParams[0] unchanged, it still holds the
                        // one-byte zero array made above, so one zero byte is sent.
                        if (outParams.length != 0) {
                            byte[] signBytes = outParams[0];
                            if (signBytes.length != 0) {
                                AppLogger.logError(logTag, "signBytes: " + HexUtil.bytesToHex(signBytes));
                                sendLen = (short) signBytes.length;
                                Util.arrayCopyNonAtomic(signBytes, (short) 0, responseBuffer, (short) 0, sendLen);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    sendResponse(apdu, sendLen, maxResponse);
                    return;
                }
                case 13: {
                    // Replies with 3 bytes: 7 followed by two bytes that are whatever
                    // responseBuffer already holds, which resetSend leaves at zero.
                    responseBuffer[0] = 7;
                    short maxResponse = apdu.setOutgoing();
                    sendResponse(apdu, (short) 3, maxResponse);
                    return;
                }
                default:
                    ISOException.throwIt(ISO7816.SW_INS_NOT_SUPPORTED);
                    break;
            }
        } catch (CryptoException e) {
            // Folds the exception reason into a status word. For example, an APDUException with
            // reason 3 becomes 0xA123.
            ISOException.throwIt((short) (0xa100 + e.getReason()));
        } catch (APDUException e) {
            ISOException.throwIt((short) (0xa120 + e.getReason()));
        }
    }

    /**
     * Decodes the value of tag 22 as ASCII. Returns null if the lookup or the decoding throws.
     */
    public final String getVin() {
        String vin = null;
        try {
            byte[] vinBytes = takeReceived((short) 22);
            String value = new String(vinBytes, "US-ASCII");
            AppLogger.logError(logTag, "vin: " + value);
            vin = value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vin;
    }

    /**
     * Uses the first byte of tag 0x67 as an unsigned value, so 0xFF gives 255. Returns 0 when the
     * value is empty or the lookup throws.
     */
    public final int getMode() {
        int mode = 0;
        try {
            byte[] modeBytes = takeReceived((short) 0x67);
            if (modeBytes.length == 0) {
                return mode;
            }
            int value = modeBytes[0] & 0xff;
            AppLogger.logError(logTag, "mode: " + value);
            mode = value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mode;
    }

    public void setService(KppManager service) {
        kppService = service;
    }

    /**
     * Also zeroes the buffer, so no data from an abandoned chain is left behind.
     */
    public final void resetReceive() {
        bufferOffset = 0;
        dataEnd = 0;
        Util.arrayFillNonAtomic(receiveBuffer, (short) 0, (short) receiveBuffer.length, (byte) 0);
    }

    /**
     * Copies only the first dataEnd bytes and returns whatever TlvUtil.findValue gives for the
     * tag, searching from offset 0.
     */
    public final byte[] takeReceived(short tag) {
        byte[] bytes = new byte[dataEnd];
        Util.arrayCopyNonAtomic(receiveBuffer, (short) 0, bytes, (short) 0, dataEnd);
        AppLogger.logError(logTag, "receiveBytes: " + HexUtil.bytesToHex(bytes));
        return TlvUtil.findValue(bytes, (short) 0, tag);
    }

    /**
     * Setting -1 marks that no reply is pending, which process and throwPending both check.
     */
    public final void resetSend() {
        pendingOffset = -1;
        pendingLength = 0;
        Util.arrayFillNonAtomic(responseBuffer, (short) 0, (short) responseBuffer.length, (byte) 0);
    }

    /**
     * Always throws. The status word is sw plus the remaining byte count, capped at 255. If
     * nothing is pending, it throws SW_UNKNOWN instead.
     */
    public final void throwPending(short sw) {
        if (pendingOffset == -1) {
            throw new ISOException(ISO7816.SW_UNKNOWN);
        }
        // Example: with 345 bytes left, 0x6100 becomes 0x61FF, and with 45 left it becomes 0x612D.
        if ((short) (pendingLength - pendingOffset) > maxOutgoing) {
            throw new ISOException((short) (sw + maxOutgoing));
        } else {
            throw new ISOException((short) (sw + (pendingLength - pendingOffset)));
        }
    }

    /**
     * Sends the whole reply when it fits. Otherwise it sends the first part, records the rest as
     * pending and throws 61xx.
     */
    public final void sendResponse(APDU apdu, short sendLen, short maxResponse) {
        if (maxResponse >= maxOutgoing) {
            maxResponse = maxOutgoing;
        }
        // Example: with sendLen 300 and a reader allowing 256, the cap is 255, so 255 bytes are
        // sent, pending becomes 255 of 300, and 0x612D is thrown.
        if (maxResponse >= sendLen) {
            apdu.setOutgoingLength(sendLen);
            apdu.sendBytesLong(responseBuffer, (short) 0, sendLen);
            resetSend();
        } else {
            apdu.setOutgoingLength(maxResponse);
            apdu.sendBytesLong(responseBuffer, (short) 0, maxResponse);
            pendingOffset = maxResponse;
            pendingLength = sendLen;
            throwPending(ISO7816.SW_BYTES_REMAINING_00);
        }
    }
}
