/*
 * A track node that holds a label, four paddings, a size, a corner radius, an entries list and a
 * node list. It has value equality and hashing over all ten fields and iterates through
 * TrackIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TrackCollection extends Track implements Iterable, MutabilityMarker {
   public final String label;
   public final float paddingLeft;
   public final float paddingTop;
   public final float paddingRight;
   public final float paddingBottom;
   public final float width;
   public final float height;
   public final float cornerRadius;
   /**
    * entries is compared null-aware but nodes is called directly, so nodes must be non-null for
    * equals and hashCode, and label must be non-null for hashCode.
    */
   public final List entries;
   public final ArrayList nodes;

   public TrackCollection(String label, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom, float width, float height, float cornerRadius, List entries, ArrayList nodes) {
      this.label = label;
      this.paddingLeft = paddingLeft;
      this.paddingTop = paddingTop;
      this.paddingRight = paddingRight;
      this.paddingBottom = paddingBottom;
      this.width = width;
      this.height = height;
      this.cornerRadius = cornerRadius;
      this.entries = entries;
      this.nodes = nodes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof TrackCollection) {
         TrackCollection that = (TrackCollection)other;
         String otherLabel = that.label;
         // Floats are compared with !=, so NaN never matches itself and 0.0 matches -0.0 here,
         // unlike Float.equals.
         return (!Intrinsics.areEqual(this.label, otherLabel) || this.paddingLeft != that.paddingLeft || this.paddingTop != that.paddingTop || this.paddingRight != that.paddingRight || this.paddingBottom != that.paddingBottom || this.width != that.width || this.height != that.height || this.cornerRadius != that.cornerRadius || !Intrinsics.areEqual(this.entries, that.entries) || !this.nodes.equals(that.nodes)) ? false : true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The label hash starts the fold, each helper then takes the running hash and multiplier 31
      // in field order, and the nodes hash is added last with no multiplier.
      int hash = this.label.hashCode() * 31;
      hash = HashUtils.combineFloat(this.paddingLeft, hash, 31);
      hash = HashUtils.combineFloat(this.paddingTop, hash, 31);
      hash = HashUtils.combineFloat(this.paddingRight, hash, 31);
      hash = HashUtils.combineFloat(this.paddingBottom, hash, 31);
      hash = HashUtils.combineFloat(this.width, hash, 31);
      hash = HashUtils.combineFloat(this.height, hash, 31);
      hash = HashUtils.combineFloat(this.cornerRadius, hash, 31);
      int entriesHash = HashAndBuildHelper.combineHash(this.entries, hash, 31);
      return this.nodes.hashCode() + entriesHash;
   }

   @Override
   public final Iterator iterator() {
      // Each call creates a new TrackIterator over this collection.
      return new TrackIterator(this);
   }
}
