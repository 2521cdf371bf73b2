package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** EmojiCompat under the shrunk name, process taking its arguments in the shrunk order. */
public final class EmojiSupport {
    public final EmojiCompat compat;

    public EmojiSupport(EmojiCompat compat) {
        this.compat = compat;
    }

    public static EmojiSupport get() {
        return new EmojiSupport(EmojiCompat.get());
    }

    public int getLoadState() {
        return compat.getLoadState();
    }

    public CharSequence process(int start, int end, int maxEmojiCount, CharSequence text) {
        return compat.process(text, start, end, maxEmojiCount);
    }
}
