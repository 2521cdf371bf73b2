/*
 * Trie keyed by code points that stores emoji metadata at the node where a code point sequence
 * ends.
 */
package unnamed;

import android.util.SparseArray;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class SparseTree {
    public final SparseArray children;
    public TypefaceEmojiRasterizer value;

    /**
     * Walks the code points from start to end inclusive; e.g. start 0 and end 1 add a child for
     * the first code point, then a grandchild for the second, and that grandchild receives the
     * metadata.
     */
    public final void insert(TypefaceEmojiRasterizer emojiMetadataTable, int start, int end) {
        SparseTree child;
        int codepoint = emojiMetadataTable.getCodepointAt(start);
        SparseArray sparseArray = this.children;
        SparseTree existing = (SparseTree) sparseArray.get(codepoint);
        // Existing children are reused, so sequences with a shared prefix share nodes.
        if (existing == null) {
            SparseTree created = new SparseTree(1);
            sparseArray.put(emojiMetadataTable.getCodepointAt(start), created);
            child = created;
        } else {
            child = existing;
        }
        if (end > start) {
            child.insert(emojiMetadataTable, start + 1, end);
        } else {
            child.value = emojiMetadataTable;
        }
    }

    public SparseTree(int capacity) {
        this.children = new SparseArray(capacity);
    }
}
