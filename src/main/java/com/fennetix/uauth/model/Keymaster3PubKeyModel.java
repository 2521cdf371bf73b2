/*
 * KM3 key model built from a certificate chain. The constructor checks that each certificate is
 * signed by the next one and that the last is self-signed, then stores every certificate as Base64
 * text. getPublicKey decodes the first entry, parses it as X.509 and returns its public key as
 * PEM. The static Stub instance comes from the keyName-only constructor, which skips verification
 * and stores one empty string. A custom Gson adapter writes the fields, with certs as a JSON
 * array.
 */
package com.fennetix.uauth.model;

import android.util.Base64;

import com.fennetix.Builders;
import com.fennetix.LogFacade;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import unnamed.ErrorThrowers;
import com.google.gson.stream.JsonReader;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(Keymaster3PubKeyModel.JsonAdapter.class)
public class Keymaster3PubKeyModel extends AttestablePubKeyModel {

    public static final String TAG = "Keymaster3PubKeyModel";
    public String[] certs;
    public short keyAlgorithm;

    public Keymaster3PubKeyModel(String keyName, Certificate[] certs, short algorithm)
            throws InvalidKeyException, CertificateException {

        // KM3 with a null attestation key name never trips the base-class check, which rejects
        // only SOTER_AUTHK.
        super(keyName, KeyType.KM3, null);

        // An empty array also fails: verifyCertificateChain then indexes position -1, and its
        // catch returns false.
        if (certs == null || !verifyCertificateChain(certs)) {
            LogFacade.error(TAG, "invalid cert chain");
            throw new CertificateException("cert chain not verifiable");
        }

        this.certs = new String[certs.length];
        for (int i = 0; i < this.certs.length; i++) {
            try {
                this.certs[i] = Base64.encodeToString(certs[i].getEncoded(), Base64.DEFAULT);
            } catch (CertificateEncodingException e) {
                LogFacade.error(TAG, Builders.builder("invalid encoding for certificate ")
                        .append(e.getMessage()).toString());
                // CertificateEncodingException is a CertificateException, so rethrowing it matches
                // the constructor's throws clause and aborts construction.
                throw e;
            }
        }
        this.keyAlgorithm = algorithm;
    }

    /**
     * The chain runs leaf first, root last. For three certificates, cert 0 is verified with cert
     * 1's key, cert 1 with cert 2's key, and cert 2 with its own key. Any exception, including a
     * signature mismatch, yields false.
     */
    private boolean verifyCertificateChain(Certificate[] certs) {
        for (int i = 0; i < certs.length - 1; i++) {
            Certificate upper = certs[i];
            try {
                upper.verify(certs[i + 1].getPublicKey());
            } catch (Exception e) {
                LogFacade.error(TAG, "Cert " + i + " verify failed: " + e);
                return false;
            }
        }
        // The last certificate in the chain must be self-signed
        try {
            // A single-certificate chain skips the loop and reaches only this check.
            certs[certs.length - 1].verify(certs[certs.length - 1].getPublicKey());
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public String[] getCertificateChain() {
        return certs;
    }

    public short getKeyAlgorithm() {
        return keyAlgorithm;
    }

    @Override
    public String getPublicKey() {
        if (this.certs == null || this.certs.length == 0) {
            return null;
        }
        try {
            // Reads the first entry, the leaf holding the attested key.
            // Stub's single empty entry is not a parseable certificate.
            byte[] keyCertificate = Base64.decode(certs[0], Base64.DEFAULT);
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            InputStream inputStream = new ByteArrayInputStream(keyCertificate);
            Certificate keyCert = certFactory.generateCertificate(inputStream);
            StringBuilder sb = new StringBuilder();
            sb.append("-----BEGIN PUBLIC KEY-----\n")
                    .append(Base64.encodeToString(keyCert.getPublicKey()
                            .getEncoded(), Base64.DEFAULT))
                    .append("-----END PUBLIC KEY-----");
            return sb.toString();
        } catch (CertificateException e) {
            LogFacade.error(TAG, Builders.builder("invalid certificate")
                    .append(e.getMessage()).toString());
        }
        return null;
    }

    /**
     * Gson calls the Object overload of write, which casts and hands off to the typed one.
     */
    public static class JsonAdapter extends TypeAdapter {
        public JsonAdapter() {
        }

        @Override
        public Keymaster3PubKeyModel read(JsonReader reader) {
            return null;
        }

        public void write(JsonWriter writer, Keymaster3PubKeyModel value) throws IOException {
            JsonObject object = new JsonObject();
            object.addProperty("version", value.getVersion());
            object.addProperty("keyName", value.getKeyName());
            object.addProperty("keyType", value.getKeyType()
                            .value());
            if (value.getAttKeyName() != null) {
                object.addProperty("attKeyName", value.getAttKeyName());
            }
            JsonArray certArray = new JsonArray();
            String[] certs = value.getCertificateChain();
            // A null entry becomes JSON null, so array positions still match the chain order.
            for (String cert : certs) {
                JsonElement cert1 = cert == null ? JsonNull.INSTANCE : new JsonPrimitive(cert);
                certArray.add(cert1);
            }
            object.add("certs", certArray);
            object.addProperty("keyAlgorithm", value.getKeyAlgorithm());
            writer.jsonValue(object.toString());
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            write(writer, (Keymaster3PubKeyModel) value);
        }
    }

    public static final Keymaster3PubKeyModel Stub;

    static {
        Keymaster3PubKeyModel stub_model = null;
        try {
            stub_model = new Keymaster3PubKeyModel("stub");
        } catch (InvalidKeyException e) {
            ErrorThrowers.throwRuntime("Invalid stub key");
        }
        Stub = stub_model;
    }

    /**
     * Skips chain verification and leaves keyAlgorithm at 0; certs holds one empty string, so the
     * adapter writes a one-element array.
     */
    public Keymaster3PubKeyModel(String keyName) throws InvalidKeyException {
        super(keyName, KeyType.KM3, null);
        this.certs = new String[]{""};
    }
}
