/*
 * Holds four nullable drawing resources for one border: a bitmap, a canvas, a draw scope and a
 * path. It gives value equality, hashing and a readable dump over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {
   /**
    * All four fields start null and are public and mutable, so a cache's equality and hash change
    * whenever a caller fills or replaces a field.
    */
   public ImageBitmap imageBitmap = null;
   public Canvas2 canvas = null;
   public PaintDrawScope canvasDrawScope = null;
   public Path2 borderPath = null;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof BorderCache) {
         BorderCache that = (BorderCache)other;
         // Fields are compared with null-aware equality, so two caches whose fields are all null
         // are equal.
         return Intrinsics.areEqual(this.imageBitmap, that.imageBitmap) && Intrinsics.areEqual(this.canvas, that.canvas) && Intrinsics.areEqual(this.canvasDrawScope, that.canvasDrawScope) && Intrinsics.areEqual(this.borderPath, that.borderPath);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with multiplier 31, and a null field adds 0. An
      // all-null cache gives 0*31 = 0, then (0+0)*31 = 0 twice, plus 0, so it hashes to 0.
      ImageBitmap imageBitmap = this.imageBitmap;
      int pathHash = 0;
      int result;
      if (imageBitmap == null) {
         result = 0;
      } else {
         result = imageBitmap.hashCode();
      }

      result *= 31;
      Canvas2 canvas = this.canvas;
      int partHash;
      if (canvas == null) {
         partHash = 0;
      } else {
         partHash = canvas.hashCode();
      }

      result = (result + partHash) * 31;
      PaintDrawScope canvasDrawScope = this.canvasDrawScope;
      if (canvasDrawScope == null) {
         partHash = 0;
      } else {
         partHash = canvasDrawScope.hashCode();
      }

      partHash = (result + partHash) * 31;
      Path2 borderPath = this.borderPath;
      if (borderPath != null) {
         pathHash = borderPath.hashCode();
      }

      return partHash + pathHash;
   }

   @Override
   public final String toString() {
      // For an empty cache this yields BorderCache(imageBitmap=null, canvas=null,
      // canvasDrawScope=null, borderPath=null).
      StringBuilder builder = new StringBuilder("BorderCache(imageBitmap=");
      builder.append(this.imageBitmap);
      builder.append(", canvas=");
      builder.append(this.canvas);
      builder.append(", canvasDrawScope=");
      builder.append(this.canvasDrawScope);
      builder.append(", borderPath=");
      builder.append(this.borderPath);
      builder.append(')');
      return builder.toString();
   }
}
