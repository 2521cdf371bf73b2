package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;

/** Decodes base64 text (white space ignored) into a stream; the codec Base64Decoder calls. */
public class Base64Codec {
    public static final Base64Codec DEFAULT = new Base64Codec();

    public int decode(String data, OutputStream out) throws IOException {
        byte[] bytes = Base64.getDecoder().decode(data.replaceAll("\\s", ""));
        out.write(bytes);
        return bytes.length;
    }
}
