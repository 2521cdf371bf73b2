/*
 * Reads an NFC ISO-DEP card for card binding. The constructor prepares the dispatch intent,
 * filters and tech lists, and onNewIntent then connects to the tapped tag. fetchRemoteCommands
 * asks the listener for commands using the card id, token and user id, then runs them on the card
 * through ApduCommandExecutor. Failures reach the listener, which is cast to KPPManagerBridge, as
 * KPPException codes. sendApdu collects chained responses, and selectApplet checks the select
 * status word.
 */
package com.fennetix;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.os.Build;

import com.fennetix.kppsdkv2.digitalkey.callback.NfcGetCommandCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.promise.Promise;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NfcCardReader {

    public static final String TAG = "";

    public NfcAdapter nfcAdapter;
    /**
     * The constructor sets these only when NFC is enabled; otherwise construction throws.
     */
    public IntentFilter[] intentFilters = null;
    public PendingIntent pendingIntent = null;
    public String[][] techLists = null;

    /**
     * Hex form of the tag id from the most recent onNewIntent, sent as cardId in command requests.
     */
    public String cardId;
    public String userId;
    public String token;

    public interface NfcListener {
        void fetchNfcCommand(Map<String, String> parameters, NfcGetCommandCallback callback);

        void notifyBindCardFailure(KPPException exception);

        void notifyBindCardSuccess();
    }

    /**
     * Must be set before a tag arrives, because onNewIntent and fetchRemoteCommands cast it to
     * KPPManagerBridge.
     */
    public NfcListener listener;

    public NfcCardReader(String token, String userId, Activity activity)
            throws KPPException {
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        this.token = token;
        this.userId = userId;
        // A null user id is rejected with 1001002 before the adapter is checked.
        if (this.userId == null) {
            AppLogger.logError(TAG, "");
            throw new KPPException(1001002, "");
        }
        if (nfcAdapter == null) {
            AppLogger.logError(TAG, "");
            throw new KPPException(12001001, "");
        } else if (nfcAdapter.isEnabled()) {
            // From API 31 a mutability flag is required, and a mutable intent lets the system add
            // the tag extras.
            if(Build.VERSION.SDK_INT >= 31){
                pendingIntent = PendingIntent.getActivity(activity, 0,
                        new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
            }else{
                pendingIntent = PendingIntent.getActivity(activity, 0,
                        new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            }
            IntentFilter ndef = new IntentFilter(
                    NfcAdapter.ACTION_NDEF_DISCOVERED);
            IntentFilter td = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
            try {
                // Accepts NDEF messages of any MIME type; a malformed type is only printed.
                ndef.addDataType("*/*");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                e.printStackTrace();
            }
            intentFilters = new IntentFilter[]{
                    ndef, td
            };
            // Each inner array is a separate alternative, so a tag with any one of IsoDep, NfcA or
            // NfcB matches.
            techLists = new String[][]{
                    new String[]{IsoDep.class.getName()},
                    new String[]{NfcA.class.getName()},
                    new String[]{NfcB.class.getName()}
            };
        } else {
            AppLogger.logError(TAG, "");
            throw new KPPException(12001002, "");
        }
    }

    public void onNewIntent(Intent intent) {
        android.nfc.Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        cardId = HexUtil.toHex(tag.getId());
        NfcListener l = listener;
        String[] strList = tag.getTechList();
        for (String t : strList) {
            AppLogger.logError(TAG, "" + t);
        }
        // Only IsoDep tags continue; other tags fail with 12001007.
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep == null) {
            ((KPPManagerBridge) l).notifyBindCardFailure(new KPPException(12001007, "NFC connect fail!"));
            return;
        }
        // Gives each transceive up to 10000 ms.
        isoDep.setTimeout(10000);
        AppLogger.logError(TAG, "timeout: " + isoDep.getTimeout());
        try {
            // Connect to the remote NFC device
            isoDep.connect();
            if (isoDep.isConnected()) {
                // The first request carries no card data, and RemoteCommandsResultHandler receives
                // the outcome of the command chain.
                fetchRemoteCommands(isoDep, null)
                        .subscribe(new RemoteCommandsResultHandler(this));
            } else {
                ((KPPManagerBridge) l).notifyBindCardFailure(new KPPException(12001007, "NFC connect fail!"));
            }
        } catch (Exception e) {
            // Any exception during connect or request setup is reported as 12001004.
            e.printStackTrace();
            ((KPPManagerBridge) l).notifyBindCardFailure(new KPPException(12001004, "NFC read fail!"));
        }

    }

    /**
     * Sends one hex APDU and follows status 61xx: while the second-to-last byte is 0x61, the data
     * before the status word is kept and GET RESPONSE is sent with the last byte as the length.
     * For example, a reply ending 61 10 triggers 00 C0 00 00 10. The final reply is appended with
     * its status word.
     */
    public final byte[] sendApdu(IsoDep isoDep, String apduCommand) throws IOException {

        AppLogger.logError(TAG, "send command: " + apduCommand);
        //发送命令，接受返回数据
        byte[] commandResult = HexUtil.fromHex(apduCommand);
        byte[] recvBytes = new byte[]{};
        byte[] response = isoDep.transceive(commandResult);
        // The length check keeps replies shorter than two bytes from being indexed as a status
        // word.
        while (response.length >= 2 && response[response.length - 2] == (byte) (0x61)) {
            recvBytes = InstructionStore.concat(recvBytes, Arrays.copyOfRange(response, 0, response.length-2));
            response = isoDep.transceive(new byte[]{0x00, (byte) 0xC0, 0x00, 0x00, response[response.length - 1]});
        }
        recvBytes = InstructionStore.concat(recvBytes, response);
        AppLogger.logError(TAG, "commandResult: " + HexUtil.toHex(recvBytes));
        return recvBytes;
    }

    /**
     * Throws 12001003 unless the whole reply is exactly 9000 in hex, so a reply with data before
     * the status word also fails; transport errors become 12001004.
     */
    public final void selectApplet(IsoDep isoDep) throws KPPException{
        //选择卡里面的应用;连接上卡，得到的第一步就是选择应用，指定上使用应用的哪一个，应用名称即为附加数据
        byte[] selectCommand = buildSelectCommand();
        try {
            byte[] response = isoDep.transceive(selectCommand);
            String result = HexUtil.toHex(response);
            AppLogger.logError(TAG, "selectResult: " + result);
            if (!result.equals("9000")) {
                throw new KPPException(12001003, "NFC select fail!");
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new KPPException(12001004, "NFC read fail!");
        }
    }

    /**
     * Writes six bytes into a 15-byte buffer: CLA 00, INS A4, P1 04 for select by name, P2 00, a
     * length byte of 9 and a trailing 00. array() returns the whole backing buffer, so the last
     * nine bytes stay zero.
     */
    public final byte[] buildSelectCommand() {
        final ByteBuffer selectApplet = ByteBuffer.allocate(7 + 7 + 1);
        selectApplet.put((byte) 0x00).put((byte) 0xA4).put((byte) 0x04)
                .put((byte) 0x00).put((byte) 9).put(new byte[]{}).put((byte) 0x00);
        return selectApplet.array();
    }

    /**
     * Sends the card id, token, user id and optional data to the listener.
     * NfcGetCommandPromiseCallback settles firstPromise, and register attaches ApduCommandExecutor
     * for success and RemoteCommandsFailureHandler for failure.
     */
    public final Promise<List<String>> fetchRemoteCommands(IsoDep isoDep, String respData) {
        AppLogger.logError(TAG, "getRemoteCommands");
        Promise<List<String>> firstPromise = new Promise<>();
        NfcListener l = listener;
        HashMap<String, String> params = new HashMap<>();
        params.put("cardId", cardId);
        params.put("", token);
        params.put("userId", userId);
        // Data is omitted when respData is null, as on the first call from onNewIntent.
        if (respData != null)
            params.put("data", respData);
        NfcGetCommandPromiseCallback callback = new NfcGetCommandPromiseCallback(this, firstPromise);
        ((KPPManagerBridge)l).fetchNfcCommand(params, callback);

        return firstPromise.register(true,
                new ApduCommandExecutor(this, isoDep),
                new RemoteCommandsFailureHandler(this));
    }

}
