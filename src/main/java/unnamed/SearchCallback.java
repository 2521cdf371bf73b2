/*
 * Callback given each emoji span in a text range with its rasterizer metadata, plus a getResult
 * accessor.
 */
package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface SearchCallback {

  boolean search(CharSequence text, int charStart, int charEnd,
      TypefaceEmojiRasterizer metadata);

  Object getResult();

}
