package com.fennetix;

import android.nfc.tech.IsoDep;

import com.fennetix.promise.Promise;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Sends the commands the app fetched to the card and hands their responses back to fetch the next
 * round. An empty list ends the binding.
 */
public class ApduCommandExecutor implements ResultCallback<List<String>, Promise<List<String>>> {
    public final NfcCardReader reader;
    public final IsoDep isoDep;

    public ApduCommandExecutor(NfcCardReader reader, IsoDep isoDep) {
        this.reader = reader;
        this.isoDep = isoDep;
    }

    @Override
    public Promise<List<String>> onSuccess(List<String> commands) throws Exception {
        if (commands == null || commands.isEmpty()) {
            return Promise.ofResolved(commands);
        }
        List<String> responses = new ArrayList<>();
        for (String command : commands) {
            responses.add(HexUtils.bytesToLowerHex(reader.sendApdu(isoDep, command)));
        }
        return reader.fetchRemoteCommands(isoDep, new JSONArray(responses).toString());
    }
}
