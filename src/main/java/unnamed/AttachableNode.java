/*
 * Keeps a node registered with its parent's registry while attached and removes it on detach;
 * isRoot always reports false.
 */
package unnamed;

public final class AttachableNode extends BaseNode2 {
   public NodeParent parent;

   @Override
   public final boolean isRoot() {
      return false;
   }

   @Override
   public final void onAttach() {
      NodeParent parent = this.parent;
      // Detaching first means a node already in the registry is removed before it is added again.
      // With no parent, nothing happens.
      if (parent != null) {
         parent.registry.detach(this);
      }

      if (parent != null) {
         parent.registry.attach(this);
      }

      this.parent = parent;
   }

   @Override
   public final void onDetach() {
      NodeParent parent = this.parent;
      if (parent != null) {
         parent.registry.detach(this);
      }

   }
}
