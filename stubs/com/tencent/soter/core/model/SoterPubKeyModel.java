package com.tencent.soter.core.model;

import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.security.InvalidKeyException;

/**
 * Stands in for Tencent Soter's public key model in the shape the SDK uses it: an
 * AttestablePubKeyModel holding the key JSON a Soter backend exports ("pub_key" is the PEM) and the
 * attesting key's signature over it.
 */
public class SoterPubKeyModel extends AttestablePubKeyModel {
    public String json;
    public String signature;

    public SoterPubKeyModel(String keyName, KeyType keyType, String attKeyName, String json, String signature)
            throws InvalidKeyException {
        super(keyName, keyType, attKeyName);
        this.json = json;
        this.signature = signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String getPublicKey() {
        try {
            return new JSONObject(json).optString("pub_key", null);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Writes the model for the key server; like the SDK's other key adapters it does not read.
     */
    public static class JsonAdapter extends TypeAdapter<SoterPubKeyModel> {
        @Override
        public void write(JsonWriter writer, SoterPubKeyModel value) throws IOException {
            JsonObject object = new JsonObject();
            object.addProperty("version", value.getVersion());
            object.addProperty("keyName", value.getKeyName());
            object.addProperty("keyType", value.getKeyType().value());
            if (value.getAttKeyName() != null) {
                object.addProperty("attKeyName", value.getAttKeyName());
            }
            object.addProperty("json", value.json);
            object.addProperty("signature", value.signature);
            writer.jsonValue(object.toString());
        }

        @Override
        public SoterPubKeyModel read(JsonReader reader) {
            return null;
        }
    }
}
