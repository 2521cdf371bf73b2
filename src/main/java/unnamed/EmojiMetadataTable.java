/*
 * Reads one entry of a binary metadata list stored in a ByteBuffer. getBufferView finds the entry
 * at this object's offset in the list reached through field 6 of the root table, and points a
 * per-thread view at it. getCodepoint and toString then read fields through that view. The view is
 * shared per thread and refilled on each call, so a view returned earlier is overwritten by the
 * next call on the same thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadataTable {
   /**
    * Holds one du1 view per thread; it is created on first use and reused by later calls.
    */
   public static final ThreadLocal threadLocalBuffer = new ThreadLocal();
   public volatile int cachedOffset = 0;
   public final pg0 buffer;
   public final int offset;

   public EmojiMetadataTable(pg0 buffer, int offset) {
      this.buffer = buffer;
      this.offset = offset;
   }

   public final int getCodepoint(int index) {
      hs1 table = this.getBufferView();
      int slot = table.a(16);
      // When a(16) gives 0, getCodepoint returns 0 without reading the buffer.
      if (slot != 0) {
         ByteBuffer buf = (ByteBuffer)table.d;
         int vectorPos = slot + table.a;
         // The int at vectorPos is an offset relative to itself; adding 4 skips the vector's
         // length word. index*4 then selects the element, so index 2 reads 8 bytes past the first
         // element.
         return buf.getInt(index * 4 + (buf.getInt(vectorPos) + vectorPos + 4));
      } else {
         return 0;
      }
   }

   public final du1 getBufferView() {
      ThreadLocal tl = threadLocalBuffer;
      du1 bufferView = (du1)tl.get();
      if (bufferView == null) {
         bufferView = new du1();
         tl.set(bufferView);
      }

      hs1 table = (eu1)this.buffer.a;
      int listSlot = table.a(6);
      if (listSlot != 0) {
         int ttEnd = listSlot + table.a;
         // Follows the self-relative offset stored at ttEnd to the list, then adds 4 to step over
         // its length int.
         int vectorStart = ((ByteBuffer)table.d).getInt(ttEnd) + ttEnd + 4;
         int slotOffset = this.offset * 4 + vectorStart;
         // Each list slot is a 4-byte offset relative to its own position; for example, offset 3
         // reads the slot at vectorStart + 12.
         int elementLocation = ((ByteBuffer)table.d).getInt(slotOffset) + slotOffset;
         ByteBuffer data = (ByteBuffer)table.d;
         bufferView.d = data;
         if (data != null) {
            bufferView.a = elementLocation;
            // The signed int stored at the element is subtracted from its position to reach its
            // vtable. The vtable's leading short goes into c.
            int vtableStart = bufferView.b = elementLocation - data.getInt(elementLocation);
            bufferView.c = ((ByteBuffer)bufferView.d).getShort(vtableStart);
            return bufferView;
         }

         // With a null ByteBuffer, all three position fields are reset to 0.
         bufferView.a = 0;
         bufferView.b = 0;
         bufferView.c = 0;
      }

      return bufferView;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(", id:");
      hs1 view = this.getBufferView();
      int idSlot = view.a(4);
      int index = 0;
      builder.append(Integer.toHexString(idSlot != 0 ? ((ByteBuffer)view.d).getInt(idSlot + view.a) : 0));
      builder.append(", codepoints:");
      hs1 codepointsView = this.getBufferView();
      int codepointsSlot = codepointsView.a(16);
      int count;
      if (codepointsSlot != 0) {
         int vectorPos = codepointsSlot + codepointsView.a;
         int vectorStart = ((ByteBuffer)codepointsView.d).getInt(vectorPos) + vectorPos;
         // The first int of the vector is its element count; when the slot is absent the count is
         // 0 and the loop appends nothing.
         count = ((ByteBuffer)codepointsView.d).getInt(vectorStart);
      } else {
         count = 0;
      }

      for (; index < count; index++) {
         builder.append(Integer.toHexString(this.getCodepoint(index)));
         builder.append(" ");
      }

      return builder.toString();
   }
}
