/*
 * Answers a seed-and-response authentication per channel string. Incoming bytes are parsed into a
 * BLEAuthCommand, and a SEED is answered through the sender with a computed RESPONSE. A RESULT
 * settles the channel's AuthState and, on success, notifies the connection's completion callback.
 * State lives in two maps keyed by channel id, which reset replaces. Every use of sender casts it
 * to BleAuthCallbackAdapter, so it must be one.
 */
package com.fennetix.ble_sdk.ble.protocol_v9.auth;

import com.fennetix.AuthCompletionHandler;
import com.fennetix.BleAuthCallbackAdapter;
import com.fennetix.BleSessionManager;
import com.fennetix.AuthCrypto;
import com.fennetix.ble_sdk.ble.protocol_v9.utils.BLEException;
import com.fennetix.BleLogger;
import com.fennetix.BleMessageHandler;
import com.fennetix.BleCallbackHolder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class BLEAuthManager {
    public enum AuthState {
        NOT_AUTH,
        IN_AUTH,
        SUCCESS,
        FAIL;

        public static final AuthState[] allValues = new AuthState[]{
                NOT_AUTH,
                IN_AUTH,
                SUCCESS,
                FAIL};
    }

    public Map<String, AuthState> authStates = new HashMap<>();
    public Map<String, Timer> timers = new HashMap<>();
    public BLEAuthManager.AuthSender sender;

    public BLEAuthManager(BLEAuthManager.AuthSender sender) {
        this.sender = sender;
    }

    /**
     * data[0] is matched to a command by ordinal (REQUEST 0 to DISCONNECT 4); a negative byte or
     * one above 4 matches nothing. Only BLEException is caught and logged, so a null array or any
     * other exception reaches the caller.
     */
    public void receiveAuthData(byte[] data, String channel, String secret) {
        // check data length
        try {
            if (data.length < 1) {
                throw new BLEException(BLEException.INVALID_DATA);
            }

            byte opInt = data[0];
            BLEAuthCommand op = null;
            for (BLEAuthCommand authCommand : BLEAuthCommand.values()) {
                if (authCommand.ordinal() == opInt) {
                    op = authCommand;
                    break;
                }
            }

            if (op == null) {
                throw new BLEException(BLEException.INVALID_DATA);
            }

            // check command data
            int requiredLength = 1;
            // Minimum total length including the command byte: SEED and RESPONSE need 5, RESULT
            // needs 2, the rest 1. Example: {3} alone is a RESULT without its status byte and is
            // rejected.
            switch (op) {
                case SEED:
                    requiredLength += 4;
                    break;
                case RESPONSE:
                    requiredLength += 4;
                    break;
                case RESULT:
                    requiredLength += 1;
                    break;
            }

            if (data.length < requiredLength) {
                throw new BLEException(BLEException.INVALID_DATA);
            }
            // trim command data from auth data
            byte[] opData = Arrays.copyOfRange(data, 1, data.length);
            // do auth
            switch (op) {
                // Marks the channel IN_AUTH before replying. Example: {1, s0, s1, s2, s3} passes
                // the four seed bytes to AuthCrypto and sends [2, response bytes] back on the same
                // channel; bytes past the fourth are passed along too.
                case SEED:
                    authStates.put(channel, AuthState.IN_AUTH);
                    byte[] res = AuthCrypto.computeResponse(secret, opData);
                    BLEAuthCommand responseCommand = BLEAuthCommand.RESPONSE;
                    // prefix the response with its command byte
                    byte[] response = new byte[res.length + 1];
                    response[0] = (byte) responseCommand.ordinal();
                    System.arraycopy(res, 0, response, 1, res.length);
                    ((BleAuthCallbackAdapter) sender).sendBytes(response, channel);
                    break;
                case RESULT:
                    handleAuthResult(opData, channel);
                    break;
            }
        } catch (BLEException e) {
            BleLogger.log(channel + " receive invalid auth data");
        }
    }

    /**
     * Cancels and forgets the channel's timer; a missing entry is ignored.
     */
    public final void cancelTimer(String id) {
        Timer timer = timers.get(id);
        if (timer != null) {
            timer.cancel();
            timers.remove(id);
        }
    }

    /**
     * Expects at least one byte: 0 means success, any other value failure, and the timer is
     * cancelled first either way. On success, a null listener or callback skips notification. On
     * failure, the channel id is handed to sender.getChannel.
     */
    public final void handleAuthResult(byte[] result, String id) {
        cancelTimer(id);
        if (result[0] == 0) {
            authStates.put(id, AuthState.SUCCESS);
            BleLogger.log(id + " auth success");
            BleSessionManager.Listener listener = ((BleAuthCallbackAdapter) sender).sender.listener;
            if (listener != null) {
                BleCallbackHolder.CompletionCallback callback = ((BleMessageHandler) listener).connection.completionCallback;
                if (callback != null)
                    ((AuthCompletionHandler) callback).onAuthenticated();
            }
        } else {
            authStates.put(id, AuthState.FAIL);
            BleLogger.log(id + " auth fail");
            ((BleAuthCallbackAdapter) sender).getChannel(id);
        }
    }

    /**
     * Cancels every stored timer, then replaces both maps with new ones rather than clearing them.
     */
    public void reset() {
        authStates = new HashMap<>();
        for (Timer timer : timers.values()) {
            timer.cancel();
        }
        timers = new HashMap<>();
    }

    public interface AuthSender {
        void sendBytes(byte[] data, String channel);

        void getChannel(String channel);
    }
}
