package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** EmojiCompat under the shrunk name: c is isConfigured, a is get, d is load. */
public final class ao0 {
    public final EmojiCompat compat;

    public ao0(EmojiCompat compat) {
        this.compat = compat;
    }

    public static boolean c() {
        return EmojiCompat.isConfigured();
    }

    public static ao0 a() {
        return new ao0(EmojiCompat.get());
    }

    public void d() {
        compat.load();
    }
}
