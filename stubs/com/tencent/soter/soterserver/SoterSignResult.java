package com.tencent.soter.soterserver;

/**
 * Stands in for the Tencent Soter server's sign result: a status and the signed blob.
 */
public class SoterSignResult extends SoterExportResult {
    public SoterSignResult(int resultCode, byte[] exportData) {
        super(resultCode, exportData);
    }

    public static final Creator<SoterSignResult> CREATOR =
            creator(in -> new SoterSignResult(in.readInt(), in.createByteArray()), SoterSignResult[]::new);
}
