package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the vendor's digital-key server that unnamed.DigitalKeyApi calls: user login,
 * third-party identity, vehicle list, trusted root chain, device (DKD) certificates, key ids and
 * key download, calibration data and pre-executed instructions. It listens on 127.0.0.1 only and
 * keeps everything in memory. Its key server key (KSS) signs the root chain, the DKD certificates
 * it issues from a CSR, and the digital keys, which each vehicle's KeyIssuer (the car's side)
 * builds for a device. Phones travel AES-CBC encrypted under the key of phoneKeyBase64().
 * Envelopes: {"code":"0","data":...} for login and identity, {"status":"SUCCEED","data":...} for
 * the rest; a missing or unknown identity gets status FAILED with errorCode 401.
 */
public final class DigitalKeyServer {

    /** The car's part of a key: a key of this vehicle, signed with the KSS key, for a device. */
    public interface KeyIssuer {
        byte[] issue(PrivateKey kss, byte[] dkdHash);
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final byte[] phoneKey = new byte[16];
    private final KeyPair root, kss;
    private final String rootCert, kssCert;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> identities = new HashMap<>();
    private final Map<String, Vehicle> vehicles = new HashMap<>();
    /** DKD certificates issued, by serial in uppercase hex. */
    private final Map<String, byte[]> certificates = new HashMap<>();
    /** Instruction results the app reported. */
    public final List<String> results = new ArrayList<>();

    static final class Account {
        String phone, password, userNo, id;
        final List<String> vins = new ArrayList<>();
        final List<String> serials = new ArrayList<>();
    }

    static final class Vehicle {
        String vin, plate, model, calibration;
        KeyIssuer issuer;
        final List<String> instructions = new ArrayList<>();
    }

    private DigitalKeyServer(HttpServer server) throws GeneralSecurityException {
        this.server = server;
        new SecureRandom().nextBytes(phoneKey);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        root = generator.generateKeyPair();
        kss = generator.generateKeyPair();
        rootCert = Base64.getEncoder().encodeToString(certificate(root.getPrivate(), "Key Root", "Key Root", root.getPublic(), BigInteger.ONE));
        kssCert = Base64.getEncoder().encodeToString(certificate(root.getPrivate(), "Key Root", "KSS", kss.getPublic(), BigInteger.TWO));
    }

    public static DigitalKeyServer start() throws IOException, GeneralSecurityException {
        DigitalKeyServer keys = new DigitalKeyServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
        keys.server.createContext("/", keys::handle);
        keys.server.start();
        return keys;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String phoneKeyBase64() {
        return Base64.getEncoder().encodeToString(phoneKey);
    }

    /** The KSS public key, which the cars trust. */
    public PublicKey kssPublicKey() {
        return kss.getPublic();
    }

    public void stop() {
        server.stop(0);
    }

    /** An account; the password is stored as the app sends it (MD5 hex). */
    public synchronized void addAccount(String phone, String password, String userNo) {
        Account account = new Account();
        account.phone = phone;
        account.password = password;
        account.userNo = userNo;
        account.id = "id-" + phone;
        accounts.put(phone, account);
    }

    public synchronized void addVehicle(String phone, String vin, String plate, String model, KeyIssuer issuer) {
        Vehicle vehicle = new Vehicle();
        vehicle.vin = vin;
        vehicle.plate = plate;
        vehicle.model = model;
        vehicle.issuer = issuer;
        vehicle.calibration = Base64.getEncoder().encodeToString(("calibration " + vin).getBytes(StandardCharsets.UTF_8));
        vehicles.put(vin, vehicle);
        accounts.get(phone).vins.add(vin);
    }

    public synchronized void addInstruction(String vin, String instruction) {
        vehicles.get(vin).instructions.add(instruction);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
        boolean identity = !path.contains("userLogin") && !path.contains("searchThirdParty");
        try {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length < 2 ? "" : URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            JsonElement data;
            synchronized (this) {
                data = route(path, query, body, exchange.getRequestHeaders().getFirst("Timatoken"),
                        exchange.getRequestHeaders().getFirst("identityParam"));
            }
            envelope.add("data", data);
            if (identity) {
                envelope.addProperty("status", "SUCCEED");
            } else {
                envelope.addProperty("code", "0");
            }
        } catch (Refused e) {
            envelope.addProperty(identity ? "status" : "code", identity ? "FAILED" : e.code);
            envelope.addProperty("errorCode", e.code);
            envelope.addProperty("message", e.getMessage());
        } catch (RuntimeException | GeneralSecurityException e) {
            envelope.addProperty(identity ? "status" : "code", identity ? "FAILED" : "500");
            envelope.addProperty("errorCode", "500");
            envelope.addProperty("message", String.valueOf(e.getMessage()));
        }
        byte[] reply = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private JsonElement route(String path, Map<String, String> query, JsonObject body, String token, String identityParam)
            throws GeneralSecurityException {
        if (path.endsWith("/userBaseInformation/userLogin")) {
            Account account = accounts.get(decryptPhone(string(body, "userCode")));
            if (account == null || !account.password.equals(string(body, "password"))) {
                throw new Refused("1001", "账号或密码错误");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", account.id);
            user.addProperty("no", account.userNo);
            user.addProperty("phone", body.has("needEncrypt") && body.get("needEncrypt").getAsBoolean() ? encryptPhone(account.phone) : account.phone);
            return user;
        }
        if (path.endsWith("/searchThirdPartyUserBaseInformationOne")) {
            Account account = accounts.values().stream().filter(a -> a.userNo.equals(string(body, "userNo"))).findFirst().orElse(null);
            if (token == null || token.isBlank() || account == null) {
                throw new Refused("401", "未找到第三方用户");
            }
            String a3Token = UUID.randomUUID().toString();
            identities.put(a3Token, account);
            JsonObject user = new JsonObject();
            user.addProperty("token", a3Token);
            user.addProperty("aaaid", "aaa-" + account.id);
            user.addProperty("tspId", "tsp-" + account.id);
            return user;
        }
        if (path.endsWith("/cert/kssCertChain")) {
            return array(kssCert, rootCert);
        }
        JsonObject param = identityParam == null ? null : JsonParser.parseString(identityParam).getAsJsonObject();
        Account account = param == null ? null : identities.get(string(param, "token"));
        if (token == null || account == null || !account.id.equals(string(param, "userId"))) {
            throw new Refused("401", "登录已失效");
        }
        if (path.endsWith("/digitalKey/getAllVehicle")) {
            JsonArray list = new JsonArray();
            for (String vin : account.vins) {
                Vehicle vehicle = vehicles.get(vin);
                JsonObject item = new JsonObject();
                item.addProperty("vin", vin);
                item.addProperty("vehiclePlate", vehicle.plate);
                item.addProperty("vehicleModel", vehicle.model);
                list.add(item);
            }
            return list;
        }
        if (path.endsWith("/cert/dkdApply")) {
            BigInteger serial = new BigInteger(63, new SecureRandom());
            byte[] cert = certificate(kss.getPrivate(), "KSS", "DKD " + account.phone, devicePublicKey(string(body, "csr")), serial);
            String number = serial.toString(16).toUpperCase();
            certificates.put(number, cert);
            account.serials.add(number);
            return new JsonPrimitive(Base64.getEncoder().encodeToString(cert));
        }
        if (path.endsWith("/digitalKey/list")) {
            JsonArray list = new JsonArray();
            byte[] dkdHash = dkdHash(account, string(body, "certNo"));
            for (String vin : account.vins) {
                byte[] id = Arrays.copyOf(sha256(concat(vin.getBytes(StandardCharsets.UTF_8), dkdHash)), 16);
                JsonObject item = new JsonObject();
                item.addProperty("dkId", hex(id));
                list.add(item);
            }
            return list;
        }
        if (path.endsWith("/digitalKey/downloadDk")) {
            byte[] dkdHash = dkdHash(account, string(body, "dkdCertNum"));
            List<String> wanted = new ArrayList<>();
            body.getAsJsonArray("dkIds").forEach(id -> wanted.add(id.getAsString().toUpperCase()));
            JsonArray keys = new JsonArray();
            for (String vin : account.vins) {
                byte[] id = Arrays.copyOf(sha256(concat(vin.getBytes(StandardCharsets.UTF_8), dkdHash)), 16);
                if (wanted.contains(hex(id))) {
                    keys.add(Base64.getEncoder().encodeToString(vehicles.get(vin).issuer.issue(kss.getPrivate(), dkdHash)));
                }
            }
            return keys;
        }
        if (path.endsWith("/digitalKey/getVehicleCode") || path.endsWith("/digitalKey/downloadCalibrationData")) {
            List<String> vins = new ArrayList<>();
            if (body.has("vins")) {
                body.getAsJsonArray("vins").forEach(vin -> vins.add(vin.getAsString()));
            }
            JsonArray list = new JsonArray();
            for (String vin : account.vins) {
                Vehicle vehicle = vehicles.get(vin);
                if (body.has("vins") && !vins.contains(vin) && !vins.contains("VC-" + vin)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("vin", vin);
                item.addProperty("vehicleCode", "VC-" + vin);
                if (body.has("vins")) {
                    item.addProperty("data", vehicle.calibration);
                } else {
                    item.addProperty("dataHash", hex(sha256(vehicle.calibration.getBytes(StandardCharsets.UTF_8))));
                }
                list.add(item);
            }
            return list;
        }
        if (path.endsWith("/instructions/queryPreExec")) {
            Vehicle vehicle = vehicles.get(query.get("vin"));
            if (vehicle == null || !account.vins.contains(vehicle.vin)) {
                throw new Refused("404", "车辆不存在");
            }
            JsonArray list = new JsonArray();
            vehicle.instructions.forEach(list::add);
            return list;
        }
        if (path.endsWith("/instructions/execResultSync")) {
            body.getAsJsonArray("cmdContents").forEach(result -> results.add(result.getAsString()));
            return new JsonObject();
        }
        throw new Refused("404", "未知接口 " + path);
    }

    private byte[] dkdHash(Account account, String serial) throws GeneralSecurityException {
        byte[] cert = account.serials.contains(serial.toUpperCase()) ? certificates.get(serial.toUpperCase()) : null;
        if (cert == null) {
            throw new Refused("404", "设备证书不存在");
        }
        return sha256(cert);
    }

    private String encryptPhone(String phone) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(phoneKey, "AES"), new IvParameterSpec(iv));
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString(iv) + ":" + encoder.encodeToString(cipher.doFinal(phone.getBytes(StandardCharsets.UTF_8)));
    }

    private String decryptPhone(String value) throws GeneralSecurityException {
        String[] parts = value.split(":");
        if (parts.length != 2) {
            throw new Refused("1002", "手机号格式无效");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(phoneKey, "AES"), new IvParameterSpec(Base64.getUrlDecoder().decode(parts[0])));
        return new String(cipher.doFinal(Base64.getUrlDecoder().decode(parts[1])), StandardCharsets.UTF_8);
    }

    /**
     * The device key that a request carries: the first EC or RSA SubjectPublicKeyInfo found in a
     * base64 block of it (a JSON field, a PEM body or the whole text), bare or inside what the
     * block holds (a certificate, a PKCS#10 request, a key record).
     */
    private static PublicKey devicePublicKey(String request) {
        java.util.regex.Matcher blocks = java.util.regex.Pattern.compile("[A-Za-z0-9+/=\\s]{60,}").matcher(request.replace("\\n", "\n").replace("\\r", "\r").replace("\\/", "/"));
        while (blocks.find()) {
            byte[] der;
            try {
                der = Base64.getMimeDecoder().decode(blocks.group().trim());
            } catch (IllegalArgumentException notBase64) {
                continue;
            }
            for (int at = 0; at < der.length - 1; at++) {
                int end;
                try {
                    end = der[at] == 0x30 ? Der.end(der, at) : -1;
                } catch (RuntimeException outside) {
                    continue;
                }
                if (end <= at || end > der.length) {
                    continue;
                }
                for (String algorithm : new String[]{"EC", "RSA"}) {
                    try {
                        return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(Arrays.copyOfRange(der, at, end)));
                    } catch (RuntimeException | GeneralSecurityException notKey) {
                        // not a key here; the next offset may hold one
                    }
                }
            }
        }
        throw new Refused("1003", "设备证书请求无效");
    }

    /** An X.509 v3 certificate of subjectKey, signed ECDSA-SHA256 by signer, valid for a year. */
    private static byte[] certificate(PrivateKey signer, String issuer, String subject, PublicKey subjectKey, BigInteger serial)
            throws GeneralSecurityException {
        byte[] algorithm = Der.tlv(0x30, Der.tlv(0x06, new byte[]{0x2A, (byte) 0x86, 0x48, (byte) 0xCE, 0x3D, 0x04, 0x03, 0x02}));
        SimpleDateFormat time = new SimpleDateFormat("yyMMddHHmmss'Z'");
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        byte[] tbs = Der.tlv(0x30,
                Der.tlv(0xA0, Der.tlv(0x02, new byte[]{2})),
                Der.tlv(0x02, serial.toByteArray()),
                algorithm,
                Der.name(issuer),
                Der.tlv(0x30, Der.tlv(0x17, time.format(new Date(now - 86_400_000L)).getBytes()),
                        Der.tlv(0x17, time.format(new Date(now + 365 * 86_400_000L)).getBytes())),
                Der.name(subject),
                subjectKey.getEncoded());
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(signer);
        signature.update(tbs);
        return Der.tlv(0x30, tbs, algorithm, Der.tlv(0x03, new byte[]{0}, signature.sign()));
    }

    /** The little of DER that certificates and CSRs need. */
    static final class Der {
        static byte[] tlv(int tag, byte[]... parts) {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            for (byte[] part : parts) {
                content.writeBytes(part);
            }
            int length = content.size();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(tag);
            if (length < 128) {
                out.write(length);
            } else {
                byte[] size = BigInteger.valueOf(length).toByteArray();
                int skip = size[0] == 0 ? 1 : 0;
                out.write(0x80 | (size.length - skip));
                out.write(size, skip, size.length - skip);
            }
            out.writeBytes(content.toByteArray());
            return out.toByteArray();
        }

        static byte[] name(String commonName) {
            byte[] cn = tlv(0x30, tlv(0x06, new byte[]{0x55, 0x04, 0x03}), tlv(0x0C, commonName.getBytes(StandardCharsets.UTF_8)));
            return tlv(0x30, tlv(0x31, cn));
        }

        /** {start of the content, end} of the element at. */
        static int[] inner(byte[] der, int at) {
            int length = der[at + 1] & 0xFF, start = at + 2;
            if (length >= 0x80) {
                int count = length & 0x7F;
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = (length << 8) | (der[start + i] & 0xFF);
                }
                start += count;
            }
            return new int[]{start, start + length};
        }

        /** Where the element at ends, which is where the next one starts. */
        static int end(byte[] der, int at) {
            return inner(der, at)[1];
        }
    }

    private static JsonArray array(String... items) {
        JsonArray array = new JsonArray();
        for (String item : items) {
            array.add(item);
        }
        return array;
    }

    private static byte[] sha256(byte[] bytes) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(bytes);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02X", b));
        }
        return out.toString();
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
