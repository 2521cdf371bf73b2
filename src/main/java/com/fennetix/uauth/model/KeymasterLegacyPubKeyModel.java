/*
 * Key model whose payload is Base64 text of nested TLV data, plus a key-algorithm code.
 * getPublicKey decodes that text and walks two TLV layers, entry 224 and then entry 196 inside it.
 * It parses the innermost bytes as an X.509 certificate and returns the certificate's public key
 * as PEM. Any missing layer or a parse failure gives null. A custom Gson adapter writes the
 * fields, with data copied as it is.
 */
package com.fennetix.uauth.model;

import android.util.Base64;

import com.fennetix.ByteUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Map;

import com.google.gson.stream.JsonReader;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(KeymasterLegacyPubKeyModel.JsonAdapter.class)
public class KeymasterLegacyPubKeyModel extends AttestablePubKeyModel {

    public static final String TAG = "KeymasterLegacyPubKeyModel";
    public String data;
    public short keyAlgorithm;

    /**
     * Unlike the KM3 model, the caller picks the key type, so passing SOTER_AUTHK with a null
     * attKeyName throws from the base constructor.
     */
    public KeymasterLegacyPubKeyModel(String kn, AttestablePubKeyModel.KeyType kt, String attKeyName, String data, short algorithm)
            throws InvalidKeyException {
        super(kn, kt, attKeyName);

        this.data = data;
        this.keyAlgorithm = algorithm;
    }

    public String getData() {
        return data;
    }

    public short getKeyAlgorithm() {
        return keyAlgorithm;
    }

    @Override
    public String getPublicKey() {
        if (data == null) {
            return null;
        }
        byte[] bckmsCertificate = Base64.decode(data, Base64.DEFAULT);
        if (bckmsCertificate == null) {
            return null;
        }
        Map<Short, Object> kv = ByteUtils.parseTlv(bckmsCertificate);
        // Tags 224 and 196 have the same values as CryptoPubKeyModel.TAG.DATA and TAG.RAW, so the
        // layout matches the one that class reads, minus the FORMAT entry.
        byte[] keymasterInfo = (byte[]) kv.get((short) 224);
        if (keymasterInfo == null) {
            return null;
        }
        kv = ByteUtils.parseTlv(keymasterInfo);
        byte[] rawData = (byte[]) kv.get((short) 196);
        if (rawData == null) {
            return null;
        }
        try {
            // Unlike CryptoPubKeyModel, the inner bytes are a whole certificate, and only its
            // public key, re-encoded, reaches the PEM text.
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            InputStream inputStream = new ByteArrayInputStream(rawData);
            Certificate keyCert = certFactory.generateCertificate(inputStream);
            StringBuilder sb = new StringBuilder();
            sb.append("-----BEGIN PUBLIC KEY-----\n")
                    .append(Base64.encodeToString(keyCert.getPublicKey()
                            .getEncoded(), Base64.DEFAULT))
                    .append("-----END PUBLIC KEY-----");
            return sb.toString();
        } catch (CertificateException e) {
            // The exception is swallowed without logging, unlike in the KM3 model; the caller just
            // sees null.
            return null;
        }
    }

    public static class JsonAdapter extends TypeAdapter {
        public JsonAdapter() {
        }

        @Override
        public KeymasterLegacyPubKeyModel read(JsonReader reader) {
            return null;
        }

        public void write(JsonWriter writer, KeymasterLegacyPubKeyModel value) throws IOException {
            JsonObject object = new JsonObject();
            object.addProperty("version", value.getVersion());
            object.addProperty("keyName", value.getKeyName());
            object.addProperty("keyType", value.getKeyType()
                            .value());
            if (value.getAttKeyName() != null) {
                object.addProperty("attKeyName", value.getAttKeyName());
            }
            // data is already Base64 text, so it is written unchanged; a null value becomes JSON
            // null.
            object.addProperty("data", value.getData());
            object.addProperty("keyAlgorithm", value.getKeyAlgorithm());
            writer.jsonValue(object.toString());
        }

        /**
         * Gson invokes this Object overload; it casts to the model and delegates.
         */
        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            write(writer, (KeymasterLegacyPubKeyModel) value);
        }
    }
}
