/*
 * A snapshot state record that holds a State and an int count. copyFrom overwrites both fields
 * from another record while holding Snapshots.lock. copy creates a new record with the same State
 * but with count at its default of 0.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class SharedState extends Copyable {
   public int count;
   public State state;

   public SharedState(State state) {
      this.state = state;
   }

   @Override
   public final void copyFrom(Copyable other) {
      // getClass() forces a NullPointerException when other is null, before the cast is reached.
      other.getClass();
      // The cast throws ClassCastException if the record belongs to another Copyable type.
      SharedState source = (SharedState)other;
      synchronized(Snapshots.lock) {
         this.state = source.state;
         this.count = source.count;
      }
   }

   @Override
   public final Copyable copy() {
      // Only the State is carried over; a copy of a record with count 5 starts with count 0.
      return new SharedState(this.state);
   }
}
