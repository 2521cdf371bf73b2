/*
 * Per-user local storage for digital key data. SharedPreferences hold the BLE and NFC auth types,
 * and app files whose names end in the user id hold text, including a record file of JSON objects
 * each ended by ###. attachContext must run first, then initForUser or setUserName, which opens
 * the user's preferences and sets the file suffix; before that, the preference methods have no
 * prefs to use. deleteDkByAuthType and getDkHash read the record file through readFile, and the
 * delete rewrites it through deleteFile and writeFile.
 */
package com.fennetix;

import android.content.Context;
import android.content.SharedPreferences;

import com.fennetix.kppsdkv2.digitalkey.AuthType;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class DkLocalStore {
    public Context context;

    public SharedPreferences prefs;
    public String userId;

    public void initForUser(String userId) {
        // Each user gets a separate preferences file; e.g. userId u1 reads and writes KppData_u1.
        this.prefs = this.context.getSharedPreferences("KppData_" + userId, 0);
        this.userId = userId;
    }

    public void attachContext(Context context) {
        this.context = context;
        // Clearing prefs means initForUser must be called again after a new context is attached,
        // before any preference method runs.
        this.prefs = null;
    }

    public void saveAuthType(AuthType authType) {
        String value;
        String key;
        // Only scene 2 (stored as bleAuthType) and scene 3 (stored as nfcAuthType) are saved, and
        // any other scene returns without writing. The value is the authenticator type's enum
        // name, a comma and the scene, e.g. name,2.
        if (authType.getScene() == 2) {
            value = authType.getAuthenticatorType().name() + "," + 2;
            key = "bleAuthType";
        } else if (authType.getScene() == 3) {
            value = authType.getAuthenticatorType().name() + "," + 3;
            key = "nfcAuthType";
        } else {
            return;
        }

        putPref(key, value);
    }

    public void putPref(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously before returning.
        editor.commit();
    }

    public AuthType getBleAuthType() {
        String bleAuthType = prefs.getString("bleAuthType", null);
        if (bleAuthType == null) {
            return null;
        }
        // The stored text, name and scene joined by a comma, goes to AuthType's string
        // constructor; a missing key gives null.
        return new AuthType(bleAuthType);
    }

    public AuthType getNfcAuthType() {
        String nfcAuthType = prefs.getString("nfcAuthType", null);
        if (nfcAuthType == null) {
            return null;
        }
        return new AuthType(nfcAuthType);
    }

    public void writeFile(String filename, String info) {
        try {
            // The user id is appended to the name, e.g. dkdMap.txt for user u1 becomes
            // dkdMap.txtu1; initForUser must have set userId first.
            String fname = filename + this.userId;
            try (FileOutputStream fos = this.context.openFileOutput(fname, 32768)) {
                fos.write(info.getBytes());
            }
        } catch (Exception e) {
            // Any failure is printed and not rethrown, so callers get no signal.
            e.printStackTrace();
        }

    }

    public String readFile(String filename) {
        String fname = Builders.builder(filename).append(this.userId).toString();
        Logger2.logDebug("read file uid", this.userId);

        try {
            try (FileInputStream fis = this.context.openFileInput(fname)) {
                // Reads in 1024-byte chunks, turning each chunk into text and appending it until
                // read returns -1; an empty file gives an empty string.
                byte[] buffer = new byte[1024];
                StringBuilder builder = new StringBuilder();

                while (true) {
                    int readSize;
                    if ((readSize = fis.read(buffer)) == -1) {
                        return builder.toString();
                    }

                    builder.append(new String(buffer, 0, readSize));
                }
            }
        } catch (Exception e) {
            // A missing file or any read error gives null, which the callers below treat as no
            // records.
            return null;
        }
    }

    public boolean deleteFile(String filename) {
        String fname = Builders.builder(filename).append(this.userId).toString();
        return this.context.deleteFile(fname);
    }

    public void deleteDkByAuthType(String authType) {
        try {
            StringBuilder builder = new StringBuilder();
            String res = this.readFile("dkdMap.txt");
            if (res == null) {
                return;
            }

            // Each record ends with ###, and split drops the trailing empty piece, so A###B###
            // yields two entries.
            String[] entries = res.split("###");
            int count = entries.length;

            for (int index = 0; index < count; ++index) {
                String value = entries[index];
                if (value != null) {
                    JSONObject obj;
                    String valueAuthType;
                    try {
                        obj = new JSONObject(value);
                        valueAuthType = obj.getString("authType");
                    } catch (JSONException e) {
                        // A malformed record cannot be read back; it is dropped and the others kept.
                        Logger2.logError("deleteDK", "drop malformed record " + e);
                        continue;
                    }
                    // Matching records are dropped and the others are kept and ended with ###
                    // again; e.g. authType x on records x, y, x keeps only the y record.
                    if (valueAuthType.equals(authType)) {
                        Logger2.logDebug("", "remove inValid DK: " + obj.optString("sn"));
                    } else {
                        builder.append(value).append("###");
                    }
                }
            }

            // Deleting first means the write below starts a new file holding only the kept
            // records; if every record matched, the file is recreated empty.
            this.deleteFile("dkdMap.txt");
            this.writeFile("dkdMap.txt", builder.toString());
        } catch (Exception e) {
            Logger2.logError("deleteDK", "delete failed" + e);
        }

    }

    public String getDkHash(String authType) {
        try {
            // Unlike deleteDkByAuthType, a malformed record, or one with no authType, ends the
            // search with null, because its JSONException leaves the loop.
            String res = this.readFile("dkdMap.txt");
            Logger2.logError("UserData", "res: " + res);
            if (res == null) {
                return null;
            } else {
                String[] entries = res.split("###");
                int count = entries.length;

                for (int index = 0; index < count; ++index) {
                    String value = entries[index];
                    if (value != null) {
                        JSONObject obj = new JSONObject(value);
                        String valueAuthType = obj.getString("authType");
                        if (valueAuthType.equals(authType)) {
                            // The first record whose authType matches supplies the hash; later
                            // records with the same authType are never reached.
                            return obj.getString("hash");
                        }
                    }
                }

                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /** The names the service and the manager call. */
    public void putString(String key, String value) {
        putPref(key, value);
    }

    public AuthType getAuthType() {
        // Under this name, only the BLE auth type is returned.
        return getBleAuthType();
    }

    public void removeDkd(String authType) {
        deleteDkByAuthType(authType);
    }

    public void setUserName(String userId) {
        // Besides reopening preferences, this changes the suffix used by the file methods.
        initForUser(userId);
    }
}
