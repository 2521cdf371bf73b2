/*
 * Encrypts strings to upper-case hex and back with AES-CBC under a PBKDF2 key whose password is
 * the given package name. encryptToHex draws a fresh 16-byte salt through createSecureSpec, and
 * encryptAes writes that salt ahead of the ciphertext. decryptHex parses the hex so that
 * decryptAes can read the salt back and rebuild the same key, with getKeyBytes supplying the IV on
 * both sides. Beside this sit small byte, file and package-name utilities, a statistics report and
 * a value store that starts a background thread. The Compose methods fill in change masks and
 * defaults, delegate drawing to other composables and, when the composer returns a scope, register
 * a lambda that replays the call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.IOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Collection;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.CoroutineContext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Library internals that the shrinker merged into AppHelpers: the device-id SDK's key, file and
 * statistics helpers (beside DeviceIdProvider), the coroutines' last-resort exception handler and two
 * Compose geometry helpers (roundToIntRect, boundsInWindow); then three composables nothing calls,
 * built on dialog and indicator internals no library here serves: material3's AlertDialog body
 * (drawGlassBackdrop), iconBadge and glassButton.
 * Nothing of the app calls them; like the other library copies they stay out of the build.
 */
public abstract class AppHelpersLibrary {
    public static SharedValue sharedValue;
    public static SharedState sharedState;
    public static SharedResource sharedResource;

    /** 生成IV字节 */
    public static byte[] getKeyBytes() {
        // Takes the characters at even indices 0 to 46 of the literal, 24 in all, and returns what
        // Arrays2.decodeString makes of them. These bytes are the IV for both encryption and
        // decryption, so changing them makes earlier ciphertext unreadable. Any exception is
        // printed and yields null.
        try {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 48; i += 2) {
                s.append("AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0".charAt(i));
            }
            return Arrays2.decodeString(s.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 解密AES */
    public static byte[] decryptAes(PBEKeySpec keySpec, byte[] data, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // With 16 bytes or fewer nothing follows the salt prefix, so null is returned; decryptHex
        // turns that null into its own null result.
        if (data.length <= 16) {
            return null;
        }
        // The first 16 bytes are the salt that encryptAes wrote ahead of the ciphertext. Only the
        // password is taken from keySpec, and its own salt is ignored. The iteration count 10 and
        // key length 128 must match createSecureSpec, or the derived key differs and doFinal fails
        // with a padding error.
        PBEKeySpec saltedSpec = new PBEKeySpec(keySpec.getPassword(), Arrays.copyOf(data, 16), 10, 128);
        byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(saltedSpec).getEncoded();
        SecretKeySpec secretKeySpec = new SecretKeySpec(encoded, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE, and the IV must be the same bytes the encryption used.
        cipher.init(2, secretKeySpec, new IvParameterSpec(iv));
        // Decrypts from offset 16 to the end, skipping the salt. For example, a 48-byte input
        // decrypts its last 32 bytes and returns them without the PKCS5 padding.
        return cipher.doFinal(data, 16, data.length - 16);
    }

    /** 十六进制到字节数组 */
    public static byte[] hexToBytes(String str) {
        String indexMessage;
        char[] chars = str.toCharArray();
        // An odd length cannot form whole bytes, so input such as "abc" is logged and yields null.
        if ((chars.length & 1) != 0) {
            indexMessage = "Odd number of characters.";
        } else {
            // Two characters make one byte, so "0aFF" gives {0x0A, (byte) 0xFF}; upper and lower
            // case are both accepted.
            byte[] bytes = new byte[chars.length >> 1];
            int index = 0;
            int out = 0;
            while (index < chars.length) {
                int digit = Character.digit(chars[index], 16);
                // Character.digit returns -1 outside 0-9, a-f and A-F. The failing index is logged
                // and the whole conversion yields null rather than a partial array.
                if (digit == -1) {
                    indexMessage = HashUtils.indexMessage(index, "Illegal hexadecimal character at index ");
                    Logger2.log(indexMessage);
                    return null;
                }
                int next = index + 1;
                // next stays in bounds because the length was checked to be even.
                int digit2 = Character.digit(chars[next], 16);
                if (digit2 == -1) {
                    indexMessage = HashUtils.indexMessage(next, "Illegal hexadecimal character at index ");
                    Logger2.log(indexMessage);
                    return null;
                }
                // The first digit fills the upper nibble: digits 15 and 15 give 0xFF, which is
                // stored as -1 in the signed byte.
                bytes[out] = (byte) (((digit << 4) | digit2) & 255);
                index += 2;
                out++;
            }
            return bytes;
        }
        Logger2.log(indexMessage);
        return null;
    }

    /** 处理协程异常 */
    public static final void handleCoroutineException(CoroutineContext operationChain, Throwable th) {
        // Every registered handler runs first. handle() takes no arguments, so a handler sees
        // neither the context nor the throwable here.
        for (ExceptionHandler exceptionHandler : (Collection<ExceptionHandler>) ExceptionHandlers.handlers) {
            try {
                exceptionHandler.handle();
            } catch (Throwable th2) {
                Throwable runtimeException;
                // A failing handler does not stop the loop. If it rethrew the original, that
                // exception is reported as is. Otherwise its failure is wrapped with the original
                // attached as suppressed, sent to the thread's uncaught-exception handler, and the
                // next handler runs.
                if (th == th2) {
                    runtimeException = th;
                } else {
                    runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                    SharedHelpers.addSuppressedSafely(runtimeException, th);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, runtimeException);
            }
        }
        // Attaches the context to th as a suppressed CoroutineExceptionInfo. Any failure of this
        // step is swallowed so that the final report still happens.
        try {
            SharedHelpers.addSuppressedSafely(th, new CoroutineExceptionInfo(operationChain));
        } catch (Throwable ignored) {
        }
        // After all handlers, the original exception goes to the current thread's
        // uncaught-exception handler.
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }

    /** 包名补齐为24位 */
    public static String getPackageKey() {
        String packageName;
        try {
            // If the application context cannot be reached, the throwable is logged and an empty
            // name is used instead.
            packageName = AppContextHolder.instance.getApplicationContext().getPackageName();
        } catch (Throwable th) {
            KeyEvents.logThrowable(th);
            packageName = "";
        }
        // Appends 28 zeros and cuts the result to 24 characters, so the length is fixed.
        // "com.example.app" (15 characters) gains nine zeros, and names longer than 24 are
        // truncated.
        return (packageName + "0000000000000000000000000000").substring(0, 24);
    }

    /**
     * 从文件中读取text
     *
     * @param fileName 文件名
     * @return text文本
     */
    public static String readFileText(String fileName) {
        StringBuilder sb = new StringBuilder();
        File file = new File(fileName);
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            try {
                // Decodes as UTF-8 whatever the platform default charset is.
                inputStreamReader = new InputStreamReader(new FileInputStream(file), "UTF-8");
                bufferedReader = new BufferedReader(inputStreamReader);
                // readLine drops line terminators and none are added back, so "a\nb" on disk comes
                // back as "ab".
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                }
            } catch (FileNotFoundException e) {
                // A missing file or a read error is only logged. The method still returns the text
                // gathered before the failure, which is nothing for a missing file.
                HMSLog.e("StreamUtil", "file not exist.");
            } catch (IOException e2) {
                HMSLog.e("StreamUtil", "read value IOException.");
            }
            IOUtils.closeQuietly(inputStreamReader);
            IOUtils.closeQuietly(bufferedReader);
            return sb.toString();
        } catch (Throwable th) {
            // Repeats the closes so that an unchecked throwable escaping the reads still releases
            // both readers before it is rethrown.
            IOUtils.closeQuietly(inputStreamReader);
            IOUtils.closeQuietly(bufferedReader);
            throw th;
        }
    }

    /**
     * 加密
     */
    public static String encryptToHex(String oDPackageName, String str) {
        try {
            // A new random salt is drawn on each call, so encrypting the same text twice gives
            // different hex. The salt travels as the first 16 bytes of the output.
            PBEKeySpec keySpec = createSecureSpec(oDPackageName);
            byte[] iv = getKeyBytes();
            // getBytes uses the platform default charset, and decryptHex rebuilds the text with
            // new String the same way, so both ends must share that charset.
            byte[] encrypted = encryptAes(keySpec, str.getBytes(), iv);
            if (encrypted == null) {
                return "";
            }
            // Each byte becomes two upper-case hex digits, upper nibble first: 0x0A gives "0A" and
            // -1 gives "FF". Masking with 15 after the shift drops the sign-extended bits.
            StringBuffer stringBuffer = new StringBuffer(encrypted.length * 2);
            for (int i = 0; i < encrypted.length; i++) {
                stringBuffer.append("0123456789ABCDEF".charAt((encrypted[i] >> 4) & 15));
                stringBuffer.append("0123456789ABCDEF".charAt(encrypted[i] & 15));
            }
            return stringBuffer.toString();
        } catch (Exception ignored) {
            // Any exception yields null, which callers must tell apart from the empty string
            // returned when encryptAes gives null.
            return null;
        }
    }

    /**
     * 保存值并启动后台线程
     */
    public static void dispatchUpdate(Context context, VersionSource updateMode, String deviceId, String signKeyPrefix) {
        // Holds the AppHelpers class lock while the value is fetched, stored and the thread
        // started. The inner block locks the same class again, which Java permits, so it adds no
        // further exclusion.
        synchronized (AppHelpers.class) {
            // A null context, version source or device id makes the call do nothing; a null
            // signKeyPrefix is passed on to storeValue as it is.
            if (context == null || updateMode == null || deviceId == null) {
                return;
            }
            String value = updateMode.latestVersion(deviceId);
            synchronized (AppHelpers.class) {
                // An empty or null value is not stored, but the background thread still starts
                // with it.
                if (!TextUtils.isEmpty(value)) {
                    ComposableLambda2Helpers.storeValue(context, value, signKeyPrefix);
                }
                // The thread is started while the lock is held, but it runs outside the lock.
                // UpdateRunnable receives 16, the value, the context and false.
                new Thread(new UpdateRunnable(16, value, context, false)).start();
            }
        }
    }

    /**
     * 确保文件存在
     *
     * @param file 文件
     */
    public static void ensureFileExists(File file) throws IOException {
        // An existing file returns at once. Otherwise a missing parent directory is created first,
        // then the file.
        if (!file.exists()) {
            // A bare relative name such as new File("data.txt") has no parent, so it is reported
            // and the file is not created.
            if (file.getParentFile() == null) {
                HMSLog.e("StreamUtil", "parent file is null.");
                ErrorThrowers.logFailure("parent file is null");
                return;
            }
            // If the parent directories cannot be made, the failure is reported through HMSLog and
            // ErrorThrowers.logFailure and file creation is not attempted.
            if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                HMSLog.e("StreamUtil", "make parent dirs failed.");
                ErrorThrowers.logFailure("make parent dirs failed");
            } else {
                // createNewFile also returns false if the file appeared in the meantime, and that
                // case is reported as a failure too.
                if (file.createNewFile()) {
                    return;
                }
                HMSLog.e("StreamUtil", "create file failed.");
                ErrorThrowers.logFailure("create file failed");
            }
        }
    }

    /**
     * 加密AES
     */
    public static byte[] encryptAes(PBEKeySpec keySpec, byte[] data, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        // The key uses keySpec's own password, salt, iteration count and key length. Mode 1 is
        // Cipher.ENCRYPT_MODE.
        byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(keySpec).getEncoded();
        SecretKeySpec secretKeySpec = new SecretKeySpec(encoded, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(1, secretKeySpec, new IvParameterSpec(iv));
        // The output is the salt followed by the ciphertext. With a 16-byte salt and 20 bytes of
        // data it is 16 + 32 = 48 bytes, because PKCS5 padding fills the data up to the next
        // 16-byte block.
        byte[] salt = keySpec.getSalt();
        ByteBuffer buffer = ByteBuffer.allocate(salt.length + cipher.getOutputSize(data.length));
        int length = salt.length;
        buffer.put(salt);
        // doFinal writes right after the salt because put advanced the buffer's position; array()
        // returns the whole backing array, salt included.
        cipher.doFinal(ByteBuffer.wrap(data), buffer);
        return buffer.array();
    }

    /**
     * 构建密钥串
     */
    public static String buildKeyString() {
        String str = new String();
        // Appends every fourth character of the literal, at indices 0 to 56, giving a 15-character
        // string.
        for (int i = 0; i < 58; i += 4) {
            str = new StringBuilder(str).append("idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#".charAt(i))
                    .toString();
        }
        return str;
    }

    /**
     * 十六进制串解密
     */
    public static String decryptHex(String oDPackageName, String hexEncryptStr) {
        try {
            PBEKeySpec keySpec = createSecureSpec(oDPackageName);
            // Two hex digits make one byte: "0AFF" gives {10, -1}. Integer division drops an odd
            // trailing character, and a non-hex pair throws NumberFormatException, which ends in
            // null.
            int length = hexEncryptStr.length() / 2;
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                data[i] = Integer.valueOf(hexEncryptStr.substring(i2, i2 + 2), 16).byteValue();
            }
            byte[] decrypted = decryptAes(keySpec, data, getKeyBytes());
            if (decrypted == null) {
                // Input too short for salt plus ciphertext makes decryptAes return null. Throwing
                // here sends that case to the same null result as a decryption error.
                throw new Exception();
            }
            String text = new String(decrypted);
            // Decrypted text whose default-charset bytes include 0 to 31 or 127 counts as a
            // failure and yields null. Bytes of non-ASCII characters are negative as Java bytes
            // and pass this test.
            for (byte b : text.getBytes()) {
                if ((b >= 0 && b <= 31) || b >= Byte.MAX_VALUE) {
                    return null;
                }
            }
            return text;
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 创建安全Key
     */
    public static PBEKeySpec createSecureSpec(String oDPackageName) throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Loads a class by a name that Arrays2.decodeString yields, creates it with its
        // no-argument constructor, and fills the 16-byte salt through its nextBytes(byte[]) via
        // reflection. Reflection failures propagate to the caller; encryptToHex and decryptHex
        // turn them into null.
        Class<?> cls = Class.forName(new String(Arrays2.decodeString("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=")));

        Object instance = cls.newInstance();
        byte[] salt = new byte[16];

        Method nextBytes = cls.getMethod("nextBytes", salt.getClass());
        nextBytes.setAccessible(true);
        nextBytes.invoke(instance, salt);

        // The package name is the password. The iteration count 10 and key length 128 must stay
        // equal to the values decryptAes rebuilds the key with.
        return new PBEKeySpec(oDPackageName.toCharArray(), salt, 10, 128);
    }

    /**
     * 上报统计数据
     */
    public static boolean reportStat(Context context, String reportData) {
        AbstractStatReporter statReporter;

        // Logs the data before sending. The reporter kind is read from AppConfig on every call: 3
        // in debug mode, 4 otherwise.
        KeyEvents.log("mspl", "stat sub " + reportData);
        if (AppConfig.getInstance().debugMode) {
            statReporter = new StatReporter(3);
        } else {
            statReporter = new StatReporter(4);
        }
        try {
            // A non-null result counts as success and the data is also stored through storeEvent.
            // A null result returns false without storing, and any throwable is logged and returns
            // false.
            if (statReporter.report(null, context, reportData) != null) {
                ComposableLambda2Helpers.storeEvent(context, reportData);
                return true;
            }
            return false;
        } catch (Throwable th) {
            KeyEvents.logThrowable(th);
            return false;
        }
    }

    /** 四舍五入矩形 */
    public static final IntRect roundRect(TextRange textRange) {
        // Each edge is rounded on its own with Math.round, which rounds halves upward: left 1.5
        // becomes 2 and right 3.4 becomes 3.
        return new IntRect(Math.round(textRange.left), Math.round(textRange.top), Math.round(textRange.right), Math.round(textRange.bottom));
    }

    /** 窗口坐标下的边界 */
    public static final TextRange boundsInWindow(ColorSpace2 coordinates) {
        // Only the top-left and bottom-right corners pass through clampPacked, each as a packed
        // offset. Their x and y become the edges of the returned rectangle.
        TextRange bounds = ObjectsUtil.boundsOf(coordinates);
        long topLeft = coordinates.clampPacked(Offsets.toOffset(bounds.left, bounds.top));
        long bottomRight = coordinates.clampPacked(Offsets.toOffset(bounds.right, bounds.bottom));
        return new TextRange(OffsetMath.x(topLeft), OffsetMath.y(topLeft), OffsetMath.x(bottomRight), OffsetMath.y(bottomRight));
    }

    /** 绘制Glass背景 */
    public static final void drawGlassBackdrop(Function0 function0, androidx.compose.runtime.internal.ComposableLambda composableLambda, Modifier modifier3, Function2 function2, Function2 function22, BackdropSource backdropSource, long color1, long color2, long color3, long color4, GlassConfig glassConfig, Composer composer, int i) {
        // The restart group key ties this call to its slot in the composition, so it must stay
        // stable and unique between compositions.
        composer.startRestartGroup(-2081346864);
        int dirty;
        // Each parameter owns a few bits of i. When the caller has not settled a parameter's bits,
        // the composer is asked whether it changed: 4 or 2 for the first parameter, 32 or 16 for
        // the second.
        if ((i & 6) == 0) {
            dirty = i | (composer.changedInstance(function0) ? 4 : 2);
        } else {
            dirty = i;
        }
        // 0x6d80 and the fixed ORs below fill the bits of later parameters with set values instead
        // of asking the composer about them.
        int dirty2 = ((i & 0x30) == 0 ? dirty | (composer.changedInstance(composableLambda) ? 32 : 16) : dirty) | 0x6d80;
        if ((i & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(function2) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(function22) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty2 |= 0x400000;
        }
        if ((i & 0x6000000) == 0) {
            dirty2 |= 0x2000000;
        }
        if ((i & 0x30000000) == 0) {
            dirty2 |= 0x10000000;
        }
        Modifier modifierValue;
        BackdropSource sourceValue;
        GlassConfig configValue;
        // When every compared parameter reports unchanged and the composer is skipping, the
        // previous output is reused and the values passed in are kept for the restart lambda.
        if ((0x12492493 & dirty2) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier3;
            sourceValue = backdropSource;
            configValue = glassConfig;
        } else {
            composer.startDefaults();
            int dirtyMasked;
            // If bit 0 of i is set and the composer's defaults are still valid, the defaults group
            // is skipped and the caller's modifier, source and config stay in use.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyMasked = dirty2 & 0x803fffff;
                modifierValue = modifier3;
                sourceValue = backdropSource;
                configValue = glassConfig;
            } else {
                // Otherwise defaults are computed: a remembered backdrop source, four colours
                // looked up by token number, a new GlassConfig and the companion modifier. They
                // replace whatever the caller passed, including the four colours.
                sourceValue = BackdropSources.rememberDefault(1, composer);
                color1 = LocalContentColor.tokenColor(38, composer);
                color2 = LocalContentColor.tokenColor(31, composer);
                color3 = LocalContentColor.tokenColor(18, composer);
                color4 = LocalContentColor.tokenColor(19, composer);
                configValue = new GlassConfig(7, false, false);
                Modifier2 companion = Modifier2.Companion;
                // Masking with 0x803fffff clears bits 22 to 30, the part of the mask that covers
                // the parameters just defaulted.
                dirtyMasked = dirty2 & 0x803fffff;
                modifierValue = companion;
            }
            composer.endDefaults();
            // 0x7ffffffe clears bits 0 and 31 of the mask before it goes to
            // GlassBackdropImpl.content, together with a fixed second mask of 3456.
            GlassBackdropImpl.content(function0, composableLambda, modifierValue, function2, function22, sourceValue, color1, color2, color3, color4, configValue, composer, dirtyMasked & 0x7ffffffe, 3456);
        }
        // endRestartGroup returns null when nothing read in this call can trigger recomposition.
        // Otherwise the stored lambda replays the call with the resolved modifier, source and
        // config but the original mask i.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GlassBackdropRecompose(function0, composableLambda, modifierValue, function2, function22, sourceValue, color1, color2, color3, color4, configValue, i));
        }
    }

    /**
     * Bit 4 of i2 makes f default to 32 and bit 8 makes z default to false. f sets both radii of
     * the rounded corners of the indicator canvas.
     */
    public static final void iconBadge(Function0 function0, Modifier modifier3, float f, boolean z, androidx.compose.runtime.internal.ComposableLambda composableLambda, Composer composer, int i, int i2) {
        composer.startRestartGroup(1708981226);
        int dirty0;
        if ((i & 6) == 0) {
            dirty0 = (composer.changedInstance(function0) ? 4 : 2) | i;
        } else {
            dirty0 = i;
        }
        // 0x30 presets the modifier's bits; when the size is defaulted its bits are preset as
        // well, which gives 0x1b0.
        int dirty = dirty0 | 0x30;
        int sizeDefault = i2 & 4;
        if (sizeDefault != 0) {
            dirty = dirty0 | 0x1b0;
        } else if ((i & 0x180) == 0) {
            dirty |= composer.changed(f) ? 256 : 128;
        }
        int selectedDefault = i2 & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changedInstance(composableLambda) ? 16384 : 8192;
        }
        Modifier modifier;
        // Skipping needs every compared parameter to report unchanged and the composer to be
        // skipping, which the mask shows as 9362.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = modifier3;
        } else {
            if (sizeDefault != 0) {
                f = 32.0f;
            }
            if (selectedDefault != 0) {
                z = false;
            }
            // The surface gets alpha 0.86 in dark theme and 0.94 in light; the third colour is
            // Color2.Default at 0.42 or 0.24.
            boolean dark = Lazies.isDarkTheme(composer);
            Shape shape = CornerShapes.roundedCorners(f, f);
            // Shifts z's change bits down to the place where rememberState reads its first
            // parameter's bits.
            IndicatorState state = IndicatorHelpers.rememberState(dirty >> 9 & 0xe, 2, composer, z);
            ProvidableCompositionLocal colorsLocal = LocalContentColor.colorsLocal;
            IndicatorHelpers.indicatorCanvas(function0, state, 0.0f, shape, Color2.withAlpha(dark ? 0.86f : 0.94f, ((ThemeColors) composer.consume(colorsLocal)).surface), ((ThemeColors) composer.consume(colorsLocal)).onSurface,
                    Color2.withAlpha(dark ? 0.42f : 0.24f, Color2.Default), ComparisonUtils.defaultSpec, null, null, composableLambda, composer, dirty & 0x70 | (dirty & 0xe | 0x30c00000),
                    dirty >> 6 & 0x380);
            // The restart lambda replays with the companion modifier rather than modifier3.
            modifier = Modifier2.Companion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay gets the already defaulted f and z with the original i and i2, so the
            // defaults are applied again on each run.
            scope.updateScope(new RecomposeBlock(function0, modifier, f, z, composableLambda, i, i2));
        }
    }

    /**
     * Works like iconBadge with one more default flag: bit 16 of i2 makes z2 true. The size
     * defaults to 28 and z to false.
     */
    public static final void glassButton(Function0 function0, Modifier modifier3, float f, boolean z, boolean z2, androidx.compose.runtime.internal.ComposableLambda composableLambda, Composer composer, int i, int i2) {
        composer.startRestartGroup(1657406989);
        int dirty0;
        if ((i & 6) == 0) {
            dirty0 = (composer.changedInstance(function0) ? 4 : 2) | i;
        } else {
            dirty0 = i;
        }
        int dirty = dirty0 | 0x30;
        int sizeDefault = i2 & 4;
        if (sizeDefault != 0) {
            dirty = dirty0 | 0x1b0;
        } else if ((i & 0x180) == 0) {
            dirty |= composer.changed(f) ? 256 : 128;
        }
        int selectedDefault = i2 & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer.changed(z) ? 2048 : 1024;
        }
        int glassDefault = i2 & 0x10;
        if (glassDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= composer.changed(z2) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.changedInstance(composableLambda) ? 131072 : 65536;
        }
        Modifier modifier;
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = modifier3;
        } else {
            if (sizeDefault != 0) {
                f = 28.0f;
            }
            if (selectedDefault != 0) {
                z = false;
            }
            if (glassDefault != 0) {
                z2 = true;
            }
            long baseColor = Color2.Default;
            // Computed once for both branches: alpha 0.42 in dark theme and 0.24 in light.
            long shadowColor = Color2.withAlpha(Lazies.isDarkTheme(composer) ? 0.42f : 0.24f, baseColor);
            // With z2 true the indicator canvas draws with the highlight colour around a
            // remembered wrapper of the content. With false the content sits in a GlassPillContent
            // inside a glassContainer. The two replace-group keys keep each branch's slots apart
            // when z2 flips.
            if (z2) {
                composer.startReplaceGroup(868024698);
                IndicatorState state = IndicatorHelpers.rememberState(dirty >> 9 & 0xe, 2, composer, z);
                long highlight = Color2.Highlight;
                long onSurface = ((ThemeColors) composer.consume(LocalContentColor.colorsLocal)).onSurface;
                IndicatorHelpers.indicatorCanvas(function0, state, 0.0f, CornerShapes.roundedCorners(f, f), highlight, onSurface, shadowColor, null, null, null,
                        ComposableLambda2Helpers.rememberComposableLambda(532663557, new ModeSwitchFunction(composableLambda, 1), composer), composer,
                        dirty & 0x70 | (dirty & 0xe | 0x30c30000), 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(868675481);
                GlassConfig glassConfig = new GlassConfig(4);
                GlassPillContent pillContent = new GlassPillContent(shadowColor, function0, f, composableLambda);
                GlassContainers.glassContainer(function0, glassConfig, ComposableLambda2Helpers.rememberComposableLambda(1540591816, pillContent, composer), composer, dirty & 0xe | 0x1b0);
                composer.endReplaceGroup();
            }
            modifier = Modifier2.Companion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay gets the resolved f, z and z2 with the original i and i2.
            scope.updateScope(new GlassButtonRecompose(function0, modifier, f, z, z2, composableLambda, i, i2));
        }
    }
}
