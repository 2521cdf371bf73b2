/*
 * Holds a string helper and a zero default flag; the class initializer also compiles a regular
 * expression.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class StringUtils3 {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Pattern.compile("[0-9]*[a-z|A-Z]*[一-龥]*");
    }

    /**
     * Returns a new string equal to s, or "" when TextUtils.isEmpty reports s as null or of length
     * 0.
     */
    public static String copyOrEmpty(String s) {
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(s)) {
            builder.append(s);
        }
        return builder.toString();
    }
}
