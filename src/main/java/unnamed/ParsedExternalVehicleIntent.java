/*
 * Immutable value pairing an external vehicle action with the launch source that triggered it,
 * with string, hash and equality built from both fields.
 */
package unnamed;

import com.dream.pan3car.ExternalVehicleAction;

public final class ParsedExternalVehicleIntent {
   public final ExternalVehicleAction action;
   public final LaunchSource trigger;

   public ParsedExternalVehicleIntent(ExternalVehicleAction action, LaunchSource trigger) {
      this.action = action;
      this.trigger = trigger;
   }

   @Override
   public final String toString() {
      return "ParsedExternalVehicleIntent(action=" + this.action + ", trigger=" + this.trigger + ')';
   }

   @Override
   public final int hashCode() {
      // Hash is action.hashCode() * 31 + trigger.hashCode(), so both fields must be non-null here.
      int result = this.action.hashCode();
      result = result * 31 + this.trigger.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ParsedExternalVehicleIntent)) {
         return false;
      } else {
         ParsedExternalVehicleIntent intent = (ParsedExternalVehicleIntent)other;
         // Both fields are compared by reference with ==, not with equals.
         return this.action == intent.action && this.trigger == intent.trigger;
      }
   }
}
