/*
 * Public-key model whose data is a nested TLV blob. getPublicKey reads the DATA entry, then its
 * FORMAT and RAW entries, and turns the RAW bytes into PEM text. With FORMAT_ASN1 the bytes are
 * wrapped directly; otherwise they are read as TLV coordinates plus a curve size, rebuilt into an
 * EC key and encoded. A custom Gson adapter writes the fields, with data as Base64.
 */
package com.fennetix.uauth.model;

import android.util.Base64;

import com.fennetix.EcCurves;
import com.fennetix.ByteUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;

import com.google.gson.stream.JsonReader;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(CryptoPubKeyModel.JsonAdapter.class)
public class CryptoPubKeyModel extends AttestablePubKeyModel {

    public static final int FORMAT_ASN1 = 0;
    /**
     * Raw TLV bytes, stored by reference exactly as passed to the constructor; the adapter writes
     * them as Base64 with line breaks.
     */
    public byte[] data;

    public CryptoPubKeyModel(String keyName, KeyType keyType, String attKeyName, byte[] data)
            throws InvalidKeyException {
        super(keyName, keyType, attKeyName);
        this.data = data;
    }


    /**
     * Maps the curve size read from ECC_CURVE to the matching EcCurves parameters; a size not
     * listed, such as 255, yields null, and parseTLVPubKey then returns null.
     */
    private ECParameterSpec getECParameterSpec(int curve) {
        switch (curve) {
            case 192:
                return EcCurves.CURVE_192;
            case 224:
                return EcCurves.CURVE_224;
            case 256:
                return EcCurves.CURVE_256;
            case 384:
                return EcCurves.CURVE_384;
            case 521:
                return EcCurves.CURVE_521;
            default:
                return null;
        }
    }

    private String parseASN1PubKey(byte[] rawData) {
        // Wraps the bytes unchanged in PEM markers. Base64.DEFAULT breaks lines every 76
        // characters and ends with a newline, which puts the END marker on its own line.
        StringBuilder sb = new StringBuilder();
        sb.append("-----BEGIN PUBLIC KEY-----\n")
                .append(Base64.encodeToString(rawData, Base64.DEFAULT))
                .append("-----END PUBLIC KEY-----");
        return sb.toString();
    }

    private String parseTLVPubKey(byte[] rawData) {
        Map<Short, Object> kv = ByteUtils.parseTlv(rawData);
        // The casts assume parseTlv stores these tags as byte arrays and the curve as an Integer;
        // if any of the three is missing, the method returns null.
        byte[] x = (byte[]) kv.get(TAG.ECC_X);
        byte[] y = (byte[]) kv.get(TAG.ECC_Y);
        Integer curve = (Integer) kv.get(TAG.ECC_CURVE);
        if (x == null || y == null || curve == null) {
            return null;
        }
        // Signum 1 reads each coordinate as unsigned big-endian, so a leading byte 0xFF counts as
        // 255 rather than making the number negative.
        ECPoint ecPoint = new ECPoint(new BigInteger(1, x), new BigInteger(1, y));
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("EC");
            ECParameterSpec ecParameterSpec = getECParameterSpec(curve);
            if (ecParameterSpec == null) {
                return null;
            }
            ECPublicKeySpec publicKeySpec = new ECPublicKeySpec(ecPoint, ecParameterSpec);
            // Like the ASN.1 branch, this returns the key's X.509 encoding as PEM.
            return parseASN1PubKey(((ECPublicKey) keyFactory.generatePublic(publicKeySpec)).getEncoded());
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            // A missing EC provider or a spec the factory rejects yields null, like the other
            // failure paths.
            return null;
        }
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String getPublicKey() {
        // Returns null when data, the DATA entry, the FORMAT entry or the RAW entry is missing.
        if (data == null) {
            return null;
        }
        Map<Short, Object> kv = ByteUtils.parseTlv(data);
        byte[] authAttestationCertificate = (byte[]) kv.get(TAG.DATA);
        if (authAttestationCertificate == null) {
            return null;
        }
        kv = ByteUtils.parseTlv(authAttestationCertificate);
        Integer format = (Integer) kv.get(TAG.FORMAT);
        byte[] rawData = (byte[]) kv.get(TAG.RAW);
        if (rawData == null || format == null) {
            return null;
        }
        // Any format other than ASN.1 carries the EC point as TLV-encoded coordinates
        if (format == FORMAT_ASN1) {
            return parseASN1PubKey(rawData);
        } else {
            return parseTLVPubKey(rawData);
        }
    }

    /**
     * This is a raw TypeAdapter, so Gson calls write(JsonWriter, Object), which casts and forwards
     * to the typed overload; the typed write on its own overrides nothing.
     */
    public static class JsonAdapter extends TypeAdapter {
        public JsonAdapter() {
        }

        @Override
        public CryptoPubKeyModel read(JsonReader reader) {
            return null;
        }

        public void write(JsonWriter writer, CryptoPubKeyModel value) throws IOException {
            JsonObject object = new JsonObject();
            // Writes keyType as its numeric value(), so CRYPTO_ASK becomes 5, and omits attKeyName
            // when it is null.
            object.addProperty("version", value.getVersion());
            object.addProperty("keyName", value.getKeyName());
            object.addProperty("keyType", value.getKeyType()
                            .value());
            if (value.getAttKeyName() != null) {
                object.addProperty("attKeyName", value.getAttKeyName());
            }
            object.addProperty("data", value.getData() == null ? null
                    : Base64.encodeToString(value.getData(), Base64.DEFAULT));
            // jsonValue inserts the built object into the output as raw JSON text, not as a quoted
            // string.
            writer.jsonValue(object.toString());
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            write(writer, (CryptoPubKeyModel) value);
        }
    }

    /**
     * Short tag numbers used as keys in the maps that ByteUtils.parseTlv returns.
     */
    public static class TAG {
        public static final short FORMAT = (short) 192;
        public static final short RAW = (short) 196;
        public static final short DATA = (short) 224;
        public static final short SIGN = (short) 225;
        public static final short ECC_X = (short) 173;
        public static final short ECC_Y = (short) 174;
        public static final short ECC_CURVE = (short) 175;
        public static final short ATTKEY_NAME = (short) 161;
        public static final short DEVICE_ID = (short) 195;
        public static final short KEY_PURPOSE = (short) 165;
        public static final short AUTHEN_TYPE = (short) 241;
    }

    public static class KEY_ALGORITHM {
        public static final short RSA = 0;
        public static final short ECC = 1;
    }
}
