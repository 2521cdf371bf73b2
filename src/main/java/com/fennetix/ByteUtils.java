/*
 * Static helpers shared by the BLE, key and authentication code. Byte helpers pack and unpack
 * little-endian integers, join arrays and parse two TLV formats. File helpers keep JSON objects in
 * app-private files, and each update reads the whole file, deletes it and appends the new JSON to
 * the now-empty file. Preference helpers store strings in the static prefs, while the
 * anti-brute-force fail count and last freeze time live in the context's default preferences. The
 * rest open HTTP connections, hash bytes, pick an error-code mapper by type and return the first
 * connected BLE device's id, and several public methods only forward to one of these.
 */
package com.fennetix;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.fennetix.ble_sdk.ble.data.BleDevice;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javacard.framework.Util;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlignmentSlot;
import unnamed.ErrorLog;

public class ByteUtils {

    /**
     * Backs putPref and getPref. Nothing in this class assigns it, so it must be set before either
     * is called, or they throw NullPointerException.
     */
    public static SharedPreferences prefs;
    /**
     * Context for every private-file helper: readFile, writeFile, deleteFile and everything built
     * on them. Like prefs, it is never assigned here and must be set first.
     */
    public static Context appContext;

    /**
     * Lays out a 4-byte little-endian length of first, then first, then second. Only first's
     * length is stored, so second runs to the end of the array. Example: first {1,2} and second
     * {3} give {02,00,00,00,01,02,03}.
     */
    public static byte[] concatWithLength(byte[] first, byte[] second) {
        byte[] result = new byte[4 + (first).length + (second).length];
        byte[] buffer = new byte[4];

        writeIntLe((first).length, buffer, 0);
        System.arraycopy(buffer, 0, result, 0, 4);
        System.arraycopy(first, 0, result, 4, (first).length);
        System.arraycopy(second, 0, result, (first).length + 4, (second).length);

        return result;
    }

    /**
     * Writes the low byte first and shifts right each round, filling dest[offset..offset+3];
     * 0x01020304 becomes 04 03 02 01. dest needs four bytes from offset.
     */
    public static void writeIntLe(int value, byte[] dest, int offset) {
        for (int i = 0; i < 4; i++) {
            dest[(offset + i)] = ((byte)(value & 0xFF));
            value >>= 8;
        }
    }

    /**
     * Sums the lengths first so the result is allocated once, then copies each array in argument
     * order. Passing no arrays gives an empty array.
     */
    public static byte[] concatAll(byte[]... arrays) {
        int i = 0;
        for (byte[] array : arrays) {
            // Lengths are never negative, so a sum that drops below its old value means the int
            // wrapped past Integer.MAX_VALUE. The overflow is reported and null is returned
            // instead of a too-small array.
            if (i + array.length < i) {
                ErrorLog.report("Overflow");
                return null;
            }
            i += array.length;
        }
        byte[] result = new byte[i];
        int j = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, j, array.length);
            j += array.length;
        }
        return result;
    }

    /**
     * Wraps the context and session in a ReconnectManager task with handler as its callback and
     * queues it. If the queue refuses the task, this only logs, so handler may never hear back.
     */
    public static void initSoter(Context context, AuthStepHandler<CodedException> handler, SessionData data) {
        BaseSoterTask task = new ReconnectManager(context, data);
        task.callback = handler;
        if (!SoterTaskManager.getInstance().addTask(task, new CodedException())) {
            Logger2.error("Soter.SoterWrapperApi", "soter: add init task failed.");
        }
    }

    public static void requestAuthorize(AuthStepHandler<SignatureResponse> handler, AuthorizeRequest request) {
        Logger2.info("Soter.SoterWrapperApi", "soter: request authorize provide challenge. scene: %d", request.scene);
        BaseSoterTask authenticationManager = new AuthenticationManager(request);
        // When the data center is not initialized, the task is not queued and handler hears
        // status 2, the status used while not initialized.
        if (!authenticationManager.dataCenter.getInitialized()) {
            Logger2.debug("Soter.SoterWrapperApi", "soter: add authentication task failed: soter data center not inited");
            handler.onResult(new SignatureResponse(2, "soter data center not inited"));
        } else {
            authenticationManager.callback = handler;
            // If the queue refuses the task, only a debug line is logged. handler is already
            // attached but receives nothing from this method.
            if (!SoterTaskManager.getInstance().addTask(authenticationManager, new SignatureResponse())) {
                Logger2.debug("Soter.SoterWrapperApi", "soter: add requestAuthorizeAndSign task failed.");
            }
        }
    }

    /**
     * The message comes first. A false expression throws with that message, or the no-argument
     * form when message is null; checkState throws the same exception type.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            if (message == null) {
                throw new com.tencent.soter.a.b();
            } else {
                throw new com.tencent.soter.a.b(message);
            }
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new com.tencent.soter.a.b();
        }
    }

    /**
     * Returns the MD5 digest as 32 lowercase hex characters, two per byte, high nibble first. Any
     * exception gives null.
     */
    public static String md5Hex(byte[] data) {
        char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

        try
        {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            byte[] hash = digest.digest();
            int length = hash.length;
            char[] hexChars = new char[length * 2];
            int pos = 0;
            for (int i = 0; i < length; i++)
            {
                byte value = hash[i];
                int next = pos + 1;
                // The byte widens with sign extension, so the mask keeps only the nibble.
                // (byte)0xAB becomes 0xFFFFFFAB; >>> 4 gives 0x0FFFFFFA and & 0xF gives 10, so 'a'
                // is written, then 'b' for the low nibble.
                hexChars[pos] = hexDigits[((value >>> 4) & 0xF)];
                pos = next + 1;
                hexChars[next] = hexDigits[(value & 0xF)];
            }
            return new String(hexChars);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public static boolean isBlank(String value)
    {
        return (value == null) || (value.length() <= 0);
    }

    /**
     * Encodes the 32-byte SHA-256 digest with Android's Base64.DEFAULT, which wraps long lines and
     * ends the string with a newline. Returns null only if the platform lacks SHA-256.
     */
    public static String sha256Base64(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(data);
            byte[] digestBytes = digest.digest();
            return Base64.encodeToString(digestBytes, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Returns url unchanged for null or empty params. Otherwise keys and values go in as they are,
     * with no URL encoding, and a null value appears as the text null.
     */
    public static String appendQuery(String url, Map<String, ?> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }

        StringBuilder sb = new StringBuilder(url);

        // Chooses the separator: "a" gets ?, "a?b=1" gets &, and a url already ending in ? or &
        // gets none. So {x=1} yields a?x=1, a?b=1&x=1, or a?x=1 respectively.
        if (url != null && url.indexOf("?") == -1) {
            sb.append("?");
        } else if (url != null && !url.endsWith("?") && !url.endsWith("&")) {
            sb.append("&");
        }

        boolean first = true;

        // & goes before every pair except the first; pairs follow the map's iteration order.
        for (Map.Entry<String, ?> e : params.entrySet()) {
            if (!first) sb.append("&");
            else first = false;
            sb.append(e.getKey());
            sb.append("=");
            sb.append(e.getValue());
        }

        return sb.toString();
    }

    /**
     * Little-endian read: makeShort takes the high byte first, so data[offset+1] is the high byte.
     * Bytes {0x34, 0x12} at offset 0 give 0x1234.
     */
    public static short readShortAt(byte[] data, short offset) {
        return Util.makeShort(data[(short) (offset + 1)], data[offset]);
    }

    /**
     * Integer division truncates, so 2,999,999 ns gives 2 ms.
     */
    public static long elapsedMillis(long startNanos) {
        long endNanos = System.nanoTime();
        long delta = endNanos - startNanos;

        return delta / 1000 / 1000;
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * Configures but does not connect: no caching, 30 s connect and read timeouts, and fixed
     * Accept, gzip/deflate, no-cache and keep-alive headers. The caller still sets any body and
     * triggers the connection.
     */
    public static HttpURLConnection openConnection2(String urlStr, String method, Map<String, String> headers) throws IOException {
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setUseCaches(false);
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(30000);
        conn.setRequestMethod(method);
        conn.setRequestProperty("Accept", "*/*");
        conn.setRequestProperty("Accept-Encoding", "gzip,deflate");
        conn.setRequestProperty("Cache-Control", "no-cache");
        conn.setRequestProperty("Connection", "keep-alive");
        // Caller headers are set after the defaults, and setRequestProperty replaces an existing
        // value, so a caller header with the same name overrides the default.
        if (!(headers == null || headers.isEmpty())) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                conn.setRequestProperty(e.getKey(), e.getValue());
            }
        }
        // Only URLs whose text starts with https get the SdkHostnameVerifier. The cast holds
        // because such URLs open an HttpsURLConnection.
        if (urlStr.startsWith("https")) {
            ((HttpsURLConnection) conn).setHostnameVerifier(new SdkHostnameVerifier());
        }
        return conn;
    }

    /**
     * Picks an error-code mapper by type: 0 and 1 share one, 2 and 3 share one, and 8 and 9 share
     * one. Types 4 to 7 and 10 to 12 each have their own.
     */
    public static int convertByType(int err, int type) {
        int converter;
        switch (type) {
            case 0:
                converter = err;
                return DefaultErrorCodeMapper.mapErrorCode(converter);
            case 1:
                converter = err;
                return DefaultErrorCodeMapper.mapErrorCode(converter);
            case 2:
            case 3:
                converter = err;
                return ErrorCodeMapper.mapErrorCode(converter);
            case 4:
                converter = err;
                return ErrorCodeMapper4.mapErrorCode(converter);
            case 5:
                converter = err;
                return ErrorCodeMap.mapErrorCode(converter);
            case 6:
                converter = err;
                return SecondaryErrorCodeMap.mapErrorCode(converter);
            case 7:
                converter = err;
                return ErrorCodeMapper5.mapErrorCode(converter);
            case 8:
            case 9:
                converter = err;
                return ErrorCodeMapper2.mapErrorCode(converter);
            case 10:
                converter = err;
                return ErrorCodeMapper6.mapErrorCode(converter);
            case 11:
                converter = err;
                return ErrorCodeMapper3.mapErrorCode(converter);
            case 12:
                converter = err;
                return ExtendedErrorCodeMapper.mapErrorCode(converter);
        }
        // Any type outside 0 to 12, negative ones included, returns err unchanged.
        return err;
    }

    /** The names CarOpManager's steps use for convertByType. */
    public static int mapErrorCode(int err, int type) {
        return convertByType(err, type);
    }

    public static int toErrorCode(int err, int type) {
        return convertByType(err, type);
    }

    /** The connected car (its BLE device id), or null: what CarOpManager checks before it sends. */
    public static String getUserId() {
        return getFirstBleDeviceId();
    }

    public static String getConnection() {
        return getFirstBleDeviceId();
    }

    /** The key type of an auth result as the library takes it, little-endian. */
    public static byte[] keyTypeBytes(int keyType) {
        return intToBytes(keyType);
    }

    /** Big-endian, as Java Card's Util.getShort, for KppApplet's TLV. */
    public static short getShort(byte[] data, short offset) {
        return Util.getShort(data, offset);
    }

    /** The names KPPService uses for putPref, concatAll and isNotNullOrNull. */
    public static void putString(String key, String value) {
        putPref(key, value);
    }

    public static void writeData(String key, String value) {
        putPref(key, value);
    }

    public static boolean hasValue(String value) {
        return isNotNullOrNull(value);
    }

    /** The names the instruction callbacks use: a reply uploaded, the connected device. */
    public static void recordInstructionResult(String vin, int type) {
        // Deletes vin's entry from the white-list response file for type, as removeWhiteListEntry
        // describes.
        removeWhiteListEntry(vin, type);
    }

    public static String getCurrentDevice() {
        return getFirstBleDeviceId();
    }

    /** Remembers the VIN whose pre-instructions are forwarded when no other one is given. */
    public static void storeVin(String vin) {
        putPref("instructionVin", vin);
    }

    /**
     * Splits data into tag-to-bytes entries with ServiceHolder.parse, then decodes each value by
     * its tag into a String, an int or the raw bytes. No entries gives null, not an empty map.
     */
    public static Map<Short, Object> parseTlv(byte[] data) {
        try {
            Map<Short, byte[]> entries = ServiceHolder.parse(data, 0, data.length).entries;
            HashMap<Short, Object> result = new HashMap<>();

            for (Map.Entry<Short, byte[]> entry:
            entries.entrySet()){

                short key = entry.getKey();
                Object o;
                byte[] v = entry.getValue();
                // decode each value according to its tag
                switch (key) {
                    case 0xA1: {
                        String text = new String(v, Charset.forName("UTF-8"));
                        o=text;
                        break;
                    }
                    // Each of these values is read as a signed little-endian short widened to int:
                    // {0xFF, 0xFF} gives -1. Fewer than two bytes throws.
                    case 0xA5:
                    case 0xC0:
                    case 0xF1:{
                        o=readShortLe(v);
                        break;
                    }
                    case 0xC3:{
                        String text = new String(v, Charset.forName("UTF-8"));
                        o = text;
                        break;
                    }
                    // Reads the first four bytes as a little-endian int. A value shorter than four
                    // bytes throws BufferUnderflowException, which the catch below rewraps.
                    case 0xAF:{
                        o = ByteBuffer.wrap(v)
                                .order(ByteOrder.LITTLE_ENDIAN).getInt();
                        break;
                    }
                    case 0xC4:
                    case 0xE0:
                    case 0xE1:
                    case 0xAE:{
                        o=v;break;
                    }
                    case 0xAD:{
                        o=v;break;
                    }
                    // An unlisted tag fails the whole parse rather than being skipped.
                    default:
                        throw new RuntimeException("Failed to parse tlv");
                }
                result.put(key,o);
            }
            int size=result.size();

            if(size==0){
                return null;
            }
            else{
                return result;
            }


        }
         catch (Exception e) {
            // Every failure, including the unknown-tag exception above, leaves as a
            // RuntimeException wrapping its cause.
            throw new RuntimeException(e);
        }
    }





    /**
     * Reads the fail count from the context's default preferences; returns 0 when it was never
     * set.
     */
    public static int getFailTimes(Context context)
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int i = preferences.getInt("key_fail_times", 0);
        Logger2.info("Soter.SoterAntiBruteForceStrategy", "soter: current retry time: " + i);
        return i;
    }

    /**
     * Removes key from the JSON object in the type's white-list response file and keeps the other
     * entries.
     */
    public static void removeWhiteListEntry(String key, int type) {
        String fileName = getWhiteListRspKey(type);

        String content = readFile(fileName);
        // The file is deleted before rewriting because saveFile appends; writing into the old file
        // would leave two JSON objects back to back. If the content was missing or empty, the file
        // stays deleted. On malformed JSON it also stays deleted, with the stack trace printed.
        deleteFile(fileName);
        try
        {
            if (!TextUtils.isEmpty(content))
            {
                JSONObject jsonObject = new JSONObject(content);
                if (jsonObject.has(key)) {
                    jsonObject.remove(key);
                }
                saveFile(fileName, jsonObject.toString());
            }
            return;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns key's value from the type's white-list response file. Returns null when the file is
     * missing or empty, the key is absent, or the JSON does not parse.
     */
    public static String getWhiteListEntry(String key, int type) {
        String fileName = getWhiteListRspKey(type);
        try
        {
            String content = readFile(fileName);
            if (!TextUtils.isEmpty(content))
            {
                JSONObject jsonObject = new JSONObject(content);
                if (jsonObject.has(key)) {
                    return jsonObject.getString(key);
                }
            }
            return null;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes from app-private storage; returns false when no file was deleted.
     */
    public static boolean deleteFile(String fileName) {
        return appContext.deleteFile(fileName);
    }

    /**
     * Asks BleConnectionHub for the connected devices and returns the first one's id, or null for
     * a null or empty list. With several connections, only the first in list order counts.
     */
    public static String getFirstBleDeviceId() {
        List<BleDevice> bleDeviceList = BleConnectionHub.Holder.INSTANCE.getConnectedDevices();
        if (bleDeviceList != null) {
            if (bleDeviceList.size() != 0) {
                return bleDeviceList.get(0).getDeviceId();
            }
        }
        return null;
    }

    /**
     * Appends, so callers that rewrite a whole file delete it first.
     */
    public static void saveFile(String fileName, String content) {
        writeFile(fileName, content, true);
    }

    public static boolean writeFile(String fileName, String content, boolean append) {
        try {
            // Mode 0 is MODE_PRIVATE, which truncates the file. Failures are logged and give false.
            int mode = append ? Context.MODE_APPEND : 0;

            FileOutputStream fos = appContext.openFileOutput(fileName, mode);

            try {
                // getBytes uses the platform default charset, the same one readFile decodes with.
                fos.write(content.getBytes());
            } finally {
                fos.close();
            }
            return true;
        } catch (Exception e) {

            AppLogger.logErrorWithCause("DataManager", "write file failed", e);
            return false;
        }
    }

    /**
     * Reads the whole private file into a string in 1 KB chunks. A null name or a missing file
     * gives null quietly; other I/O errors print a stack trace and also give null.
     */
    public static String readFile(String fileName) {
        if (fileName == null) return null;

        try {
            FileInputStream fileInputStream = appContext.openFileInput(fileName);

            byte[] buffer = new byte[1024];

            int len;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            while ((len = fileInputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }

            fileInputStream.close();

            // An existing empty file gives an empty string, not null, so callers test with
            // TextUtils.isEmpty.
            String content = new String(bos.toByteArray());
            return content;
        } catch (FileNotFoundException e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Joins lines with the terminators that readLine strips, so a, newline, b becomes ab. The
     * stream is closed once its end is reached.
     */
    public static String readStream(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset()));
        StringBuffer buffer = new StringBuffer();
        String line;

        while ((line = reader.readLine()) != null) {
            buffer.append(line);
        }

        inputStream.close();
        return buffer.toString();
    }

    /**
     * commit writes synchronously, but its boolean result is dropped, so a failed write goes
     * unnoticed.
     */
    public static void putPref(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns null when key was never stored.
     */
    public static String getPref(String key) {
        return prefs.getString(key, null);
    }


    /**
     * Least significant byte first: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}. Negative values
     * work because each byte is just the truncated shift.
     */
    public static byte[] intToBytesLe(int val) {
        byte[] b = new byte[4];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) (val >> (8 * i));
        }
        return b;
    }

    /**
     * Same byte order and output as intToBytesLe; keyTypeBytes relies on this little-endian order.
     */
    public static byte[] intToBytes(int val) {
        byte[] b = new byte[4];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) (val >> (8 * i));
        }
        return b;
    }

    /**
     * 小端
     *
     * @return int
     */
    public static int bytesToInt(byte[] bytes) {
        // Byte i adds at bit 8*i: {0x78, 0x56, 0x34, 0x12} gives 0x12345678, and the two bytes
        // {0x01, 0x02} give 0x0201. Masking with 0xff stops bytes above 0x7F from adding sign
        // bits.
        int addr = 0;
        for (int i = 0; i < bytes.length; i++) {
            addr += (bytes[i] & 0xff) << (8 * i);
        }
        return addr;
    }


    /**
     * Reads the first two bytes as a signed short: {0x34, 0x12} gives 0x1234.
     */
    public static int readShortLe(byte[] data) {
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getShort();
    }

    /**
     * Needs at least four bytes and ignores any beyond them. The result matches bytesToInt on a
     * four-byte array.
     */
    public static int readIntLe(byte[] data) {
        return (data[0] & 0xFF) | (data[1] & 0xFF) << 8 | (data[2] & 0xFF) << 16 | (data[3] & 0xFF) << 24;
    }

    public static boolean isNullOrEmpty(String value) {
        return (value == null) || (value.length() <= 0);
    }

    // Names the BLE and ICCE code call.

    public static boolean isNotEmpty(String value) {
        return !isNullOrEmpty(value);
    }

    public static String getString(String key) {
        return getPref(key);
    }

    public static byte[] concat(byte[]... arrays) {
        return concatAll(arrays);
    }

    public static List<String> loadInstructions(String key) {
        return getInstructionList(key);
    }

    public static String getConnectedDevice() {
        return getFirstBleDeviceId();
    }

    public static int bytesToInteger(byte[] bytes) {
        return bytesToInt(bytes);
    }

    /**
     * False for null, for empty, and for the literal text null in any case, such as NULL.
     */
    public static boolean isNotNullOrNull(String value)
    {
        return (!TextUtils.isEmpty(value)) && (!value.equalsIgnoreCase("null"));
    }

    /**
     * Returns -1, the value of PackageManager.PERMISSION_DENIED, for a null context or a blank
     * permission. Otherwise it returns the platform's own answer.
     */
    public static int checkSelfPermission(Context context, String permission) {
        if (context == null)
        {
            Logger2.error("Soter.FingerprintManagerCompatApi23", "soter: check self permission: context is null");
            return -1;
        }
        if (ByteUtils.isBlank(permission))
        {
            Logger2.error("Soter.FingerprintManagerCompatApi23", "soter: requested permission is null or nil");
            return -1;
        }
        return context.checkSelfPermission(permission);
    }

    /**
     * Names the white-list response file for a type: code 0 uses WhiteListRsp itself, and other
     * codes go through Builders.prefixed with WhiteListRsp_.
     */
    public static String getWhiteListRspKey(int code) {
        String data = "WhiteListRsp";
        switch (code) {
            case 0:
                return data;
            default:
                return Builders.prefixed(code, data + "_");
        }
    }

    /**
     * Same naming scheme for the white-list data name, based on WhiteListData.
     */
    public static String getWhiteListDataKey(int code) {
        String data = "WhiteListData";
        switch (code) {
            case 0:
                return data;
            default:
                return Builders.prefixed(code, data + "_");
        }
    }

    /**
     * Replaces key's list in the shared InstructionData file and keeps the other keys. It reads
     * the file, deletes it, rebuilds the object, then appends it into the now-empty file.
     */
    public static void setInstructionList(String key, List<String> list) {
        JSONObject jsonObject = new JSONObject();
        try {
            String str = readFile("InstructionData");
            // Deleted before rewriting because saveFile appends. If the old content fails to
            // parse, the exception is caught after this delete and nothing is written, so every
            // stored key is gone.
            deleteFile("InstructionData");
            if (str != null) {
                jsonObject = new JSONObject(str);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    if (iterator.next().equals(key)) {
                        iterator.remove();
                    }
                }
                JSONArray jsonArray = new JSONArray();
                for (String instruction : list) {
                    jsonArray.put(instruction);
                }
                jsonObject.put(key, jsonArray);
            } else {
                // With no previous file, the new object holds only this key.
                jsonObject.put(key, new JSONArray(list));
            }
            saveFile("InstructionData", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Never returns null. A missing or empty file, an absent key (getJSONArray throws) or
     * malformed JSON all give an empty list.
     */
    public static List<String> getInstructionList(String key) {
        ArrayList<String> data = new ArrayList<>();
        String instructionData = readFile("InstructionData");
        try {
            if (!TextUtils.isEmpty(instructionData)) {

                JSONArray jsonArray = new JSONObject(instructionData).getJSONArray(key);
                for (int i = 0; i < jsonArray.length(); i++) {
                    data.add((String) jsonArray.get(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Drops key from InstructionData with the same read, delete and append-rewrite steps. A
     * missing or empty file stays deleted.
     */
    public static void removeInstruction(String key) {
        String instructionData = readFile("InstructionData");
        try {
            deleteFile("InstructionData");
            if (!TextUtils.isEmpty(instructionData)) {
                JSONObject jsonObject = new JSONObject(instructionData);
                if (jsonObject.has(key)) {
                    jsonObject.remove(key);
                }
                saveFile("InstructionData", jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the defaults the getters fall back to: a last freeze time of -1, the lowest value
     * setLastFreezeTime accepts, and 0 fails.
     */
    public static void resetAntiBruteForce(Context context) {
        long lastFreezeTime = -1;
        int failTimes = 0;
        setLastFreezeTime(context, lastFreezeTime);
        setFailTimes(context, failTimes);
    }

    public static long elapsedMillisSince(long startNanos) {
        long endNanos = System.nanoTime();
        long delta = endNanos - startNanos;

        return delta / 1000 / 1000;
    }

    /**
     * -1 means no freeze and is allowed; anything lower is rejected with a warning. apply saves
     * asynchronously.
     */
    public static void setLastFreezeTime(Context context, long l) {
        AppLogger.info("Soter.SoterAntiBruteForceStrategy", Builders.prefixed(l, "soter: setting last freeze time: "));
        if (l < -1) {
            Logger2.warn("Soter.SoterAntiBruteForceStrategy", "soter: illegal setLastFreezeTime");
            return;
        }
        if (context == null) {
            Logger2.error("Soter.SoterAntiBruteForceStrategy", "soter: context is null");
            return;
        }
        // These counters use the context's default preferences, not the static prefs field.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putLong("key_last_freeze_time", l);
        edit.apply();
    }

    /**
     * Rejects negative counts and a null context. It stores with apply, which updates the
     * in-memory value at once, so getFailTimes sees it right away.
     */
    public static void setFailTimes(Context context, int i) {
        AppLogger.info("Soter.SoterAntiBruteForceStrategy", Builders.prefixed(i, "soter: setting to time: "));
        if (i < 0) {
            Logger2.warn("Soter.SoterAntiBruteForceStrategy", "soter: illegal fail time");
            return;
        }
        if (context == null) {
            Logger2.error("Soter.SoterAntiBruteForceStrategy", "soter: context is null");
            return;
        }
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putInt("key_fail_times", i);
        edit.apply();
    }

    /**
     * Takes the whole seconds since the stored last freeze time and compares them strictly with
     * 30.
     */
    public static boolean isFreezeExpired(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        long defaultFreezeTime = -1;
        long lastFreezeTime = PreferenceManager.getDefaultSharedPreferences(context).getLong("key_last_freeze_time", defaultFreezeTime);
        String tag = "Soter.SoterAntiBruteForceStrategy";
        StringBuilder message = new StringBuilder();
        String prefix = "soter: current last freeze time: ";
        message.append(prefix);
        message.append(lastFreezeTime);
        Logger2.info(tag, message.toString());
        int secondsSinceFreeze = (int) ((currentTimeMillis - lastFreezeTime) / 1000);
        AppLogger.info(tag, Builders.prefixed(secondsSinceFreeze, "soter: tween sec after last freeze: "));
        boolean result;
        // A freeze at 1,000,000 ms with now at 1,031,000 ms gives 31 s, so the result is true.
        // Exactly 30 s still gives false.
        if(secondsSinceFreeze>30){

            result=true;
            Logger2.debug(tag,"soter: after last freeze");
        }
        else{
            result=false;
        }
        return result;

    }

    /**
     * True while the stored fail count is under 5: a count of 4 passes and 5 does not.
     */
    public static boolean isFailTimesBelowLimit(Context context) {
        boolean result;
        if (ByteUtils.getFailTimes(context) < 5) {
            result=true;
            Logger2.info("Soter.SoterAntiBruteForceStrategy", "soter: fail time available");
        }
        else{
            result=false;
        }
        return result;
    }

    /**
     * Takes the key first, then the file name. Returns the matching top-level key's value as a
     * string. Returns null for a missing or empty file, an absent key, or unparsable JSON.
     */
    public static String readJsonValue(String key, String fileName)
    {
        String content = readFile(fileName);
        try
        {
            if ((content != null) &&  (! content.isEmpty()))
            {
                JSONObject jsonObject = new JSONObject(content);
                Iterator iterator = jsonObject.keys();
                while (iterator.hasNext())
                {
                    String name = (String)iterator.next();
                    if (name.equals(key)) {
                        return jsonObject.getString(name);
                    }
                }
            }
            else{
                return null;
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    public static boolean isNullOrEmptyBytes(byte[] data) {
        return (data == null) || (data.length <= 0);
    }

    /**
     * Parses BER-TLV into tag-to-value copies in input order, and returns null after reporting
     * malformed input. An empty array gives an empty map. A repeated tag overwrites the earlier
     * value but keeps its first position.
     */
    public static LinkedHashMap<Integer, byte[]> parseBerTlv(byte[] data) {
        int offset = 0;
        LinkedHashMap<Integer, byte[]> tlv = new LinkedHashMap<>();
        while (offset < data.length) {
            int tag = data[offset] & 0xff;
            // multi-byte tag: continuation bytes have the high bit set
            if ((data[offset] & 31) == 31) {
                offset++;
                while (offset < data.length && (data[offset] & 128) != 0) {
                    tag = (tag << 8) | (data[offset] & 0xff);
                    offset++;
                }
                // The last tag byte has its high bit clear, and offset stays on it, so the length
                // byte is at offset + 1 for single- and multi-byte tags alike. Example: 9F 02 01
                // 05 gives tag 0x9F02 with value {05}.
                if (offset != data.length) {
                    tag = (tag << 8) | (data[offset] & 0xff);
                } else {
                    AlignmentSlot.reportMalformedTlv();
                    return null;
                }
            }
            // A tag with no length byte after it is malformed.
            if (offset + 1 < data.length) {
                int length = data[offset + 1];
                // long form: low bits give the number of length bytes that follow
                if ((length & 128) != 0) {
                    int lengthBytes = length & 0x7f;
                    offset += 2;
                    if (data.length - offset < lengthBytes) {
                        AlignmentSlot.reportMalformedTlv();
                        return null;
                    }
                    // Example: in 5A 81 02 AA BB the length byte is 0x81, so one length byte
                    // follows; that gives length 2 and value {AA, BB}.
                    length = 0;
                    for (int i = 0; i < lengthBytes; i++) {
                        length = (length << 8) | (data[offset] & 0xff);
                        offset++;
                    }
                } else {
                    offset += 2;
                }
                // The value must fit in the bytes that remain. A zero length gives an empty value.
                if (offset > data.length) {
                    AlignmentSlot.reportMalformedTlv();
                    return null;
                } else if (data.length - offset < length) {
                    AlignmentSlot.reportMalformedTlv();
                    return null;
                } else {
                    tlv.put(tag, Arrays.copyOfRange(data, offset, offset + length));
                    offset += length;
                }
            } else {
                AlignmentSlot.reportMalformedTlv();
                return null;
            }
        }
        if (offset == data.length) {
            return tlv;
        }
        AlignmentSlot.reportMalformedTlv();
        return null;
    }


}
