/*
 * Value object made of a locked flag, a revision, a binding string and an epoch. equals, hashCode
 * and toString are built from those four fields only. The mutable dirty flag is left out of all
 * three, so two actions that differ only in dirty compare equal and hash alike.
 */
package unnamed;

public final class ProximityAction {
   public boolean dirty;
   public final boolean locked;
   public final long revision;
   public final String binding;
   public final long epoch;

   public ProximityAction(long revision, long epoch, String binding, boolean locked) {
      this.locked = locked;
      this.revision = revision;
      this.binding = binding;
      this.epoch = epoch;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProximityAction) {
            ProximityAction action = (ProximityAction)other;
            // binding is dereferenced directly, so a null binding on this side throws
            // NullPointerException.
            if (!this.locked == !action.locked && this.revision == action.revision && this.binding.equals(action.binding) && this.epoch == action.epoch) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds locked, revision and binding together with multiplier 31 through the helper calls,
      // then adds the epoch's hash last without a further multiply.
      int hash = HashAndBuildHelper.g(HashUtils.c(Boolean.hashCode(this.locked) * 31, 31, this.revision), 31, this.binding);
      return Long.hashCode(this.epoch) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ProximityAction(locked=").append(this.locked).append(", revision=").append(this.revision).append(", binding=").append(this.binding).append(", epoch=");
      return HashAndBuildHelper.n(this.epoch, ")", builder);
   }
}
