package unnamed;

import android.nfc.NdefMessage;

/** The NDEF message waiting for the next tag that is brought to the phone. */
public final class PendingNfcWrite {
    public final NdefMessage message;

    public PendingNfcWrite(NdefMessage message) {
        this.message = message;
    }
}
