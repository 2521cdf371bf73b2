/*
 * Wraps Android accessibility actions as objects that pair an integer id with a platform
 * AccessibilityAction. The static block builds the standard action table when the class loads, and
 * keeps eight of the entries in public constants. Newer actions take the platform constant only
 * when Build.VERSION.SDK_INT is high enough; on older releases the constructor builds an
 * equivalent action from the framework id instead. Equality and hashing look only at the wrapped
 * platform action, and toString names the action through ActionNames.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/**
 * Immutable wrapper; callers read id and action directly, and no setter exists.
 */
public final class AccessibilityActionCompat {
   public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS_ACTION;
   public static final AccessibilityActionCompat CLEAR_ACCESSIBILITY_FOCUS_ACTION;
   public static final AccessibilityActionCompat SCROLL_FORWARD_ACTION;
   public static final AccessibilityActionCompat SCROLL_BACKWARD_ACTION;
   public static final AccessibilityActionCompat SCROLL_UP_ACTION;
   public static final AccessibilityActionCompat SCROLL_LEFT_ACTION;
   public static final AccessibilityActionCompat SCROLL_DOWN_ACTION;
   public static final AccessibilityActionCompat SCROLL_RIGHT_ACTION;
   /**
    * Either a bit value from 1 to 2097152 or an android.R.id accessibility action id, depending on
    * which table entry built this instance.
    */
   public final int id;
   /**
    * Always holds an object after construction, because a null argument is replaced with a newly
    * built AccessibilityAction.
    */
   public final Object action;

   static {
      // Each of the first twenty-two ids is double the one before, running from 1 to 2097152.
      // These entries pass no platform object, so the constructor creates an AccessibilityAction
      // from the id alone, with no label.
      new AccessibilityActionCompat(null, 1, null, null);
      new AccessibilityActionCompat(null, 2, null, null);
      new AccessibilityActionCompat(null, 4, null, null);
      new AccessibilityActionCompat(null, 8, null, null);
      new AccessibilityActionCompat(null, 16, null, null);
      new AccessibilityActionCompat(null, 32, null, null);
      // Only a few entries are stored in public fields; the rest are still built while the class
      // initializes.
      ACCESSIBILITY_FOCUS_ACTION = new AccessibilityActionCompat(null, 64, null, null);
      CLEAR_ACCESSIBILITY_FOCUS_ACTION = new AccessibilityActionCompat(null, 128, null, null);
      new AccessibilityActionCompat(null, 256, null, MoveAtGranularityArguments.class);
      new AccessibilityActionCompat(null, 512, null, MoveAtGranularityArguments.class);
      new AccessibilityActionCompat(null, 1024, null, MoveHtmlArguments.class);
      new AccessibilityActionCompat(null, 2048, null, MoveHtmlArguments.class);
      SCROLL_FORWARD_ACTION = new AccessibilityActionCompat(null, 4096, null, null);
      SCROLL_BACKWARD_ACTION = new AccessibilityActionCompat(null, 8192, null, null);
      new AccessibilityActionCompat(null, 16384, null, null);
      new AccessibilityActionCompat(null, 32768, null, null);
      new AccessibilityActionCompat(null, 65536, null, null);
      new AccessibilityActionCompat(null, 131072, null, BaseHolder.class);
      new AccessibilityActionCompat(null, 262144, null, null);
      new AccessibilityActionCompat(null, 524288, null, null);
      new AccessibilityActionCompat(null, 1048576, null, null);
      new AccessibilityActionCompat(null, 2097152, null, SetTextArguments.class);
      // From here on, ids come from android.R.id and each entry passes the matching
      // AccessibilityAction constant directly.
      new AccessibilityActionCompat(AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, BaseWrapper.class);
      SCROLL_UP_ACTION = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
      SCROLL_LEFT_ACTION = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
      SCROLL_DOWN_ACTION = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
      SCROLL_RIGHT_ACTION = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_PAGE_UP, android.R.id.accessibilityActionPageUp, null, null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_PAGE_DOWN, android.R.id.accessibilityActionPageDown, null, null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_PAGE_LEFT, android.R.id.accessibilityActionPageLeft, null, null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_PAGE_RIGHT, android.R.id.accessibilityActionPageRight, null, null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, SetProgressArguments.class);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, MoveWindowArguments.class);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_SHOW_TOOLTIP, android.R.id.accessibilityActionShowTooltip, null, null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_HIDE_TOOLTIP, android.R.id.accessibilityActionHideTooltip, null, null);
      // This variable is reused for each version-gated action, and it is reassigned on both
      // branches before every use.
      AccessibilityAction action;
      // On API 30 and above the platform constant is used. Below that, null makes the constructor
      // build an action from android.R.id.accessibilityActionPressAndHold with a null label.
      if (Build.VERSION.SDK_INT >= 30) {
         action = AccessibilityAction.ACTION_PRESS_AND_HOLD;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPressAndHold, null, null);
      if (Build.VERSION.SDK_INT >= 30) {
         action = AccessibilityAction.ACTION_IME_ENTER;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionImeEnter, null, null);
      // Drag start, drop and cancel share the API 32 threshold; below 32 each falls back to a
      // built action in the same way.
      if (Build.VERSION.SDK_INT >= 32) {
         action = AccessibilityAction.ACTION_DRAG_START;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragStart, null, null);
      if (Build.VERSION.SDK_INT >= 32) {
         action = AccessibilityAction.ACTION_DRAG_DROP;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragDrop, null, null);
      if (Build.VERSION.SDK_INT >= 32) {
         action = AccessibilityAction.ACTION_DRAG_CANCEL;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragCancel, null, null);
      if (Build.VERSION.SDK_INT >= 33) {
         action = AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionShowTextSuggestions, null, null);
      // On API 34 and above the action comes from the Api34Actions helper; on older releases a
      // built action from the framework id is used.
      if (Build.VERSION.SDK_INT >= 34) {
         action = Api34Actions.scrollInDirection();
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollInDirection, null, null);
   }

   /**
    * Convenience form that supplies no platform action, so an AccessibilityAction is always
    * created from this id and label.
    */
   public AccessibilityActionCompat(int id, String label) {
      this(null, id, label, null);
   }

   /**
    * The label is used only when action is null, and argumentsClass is not stored.
    */
   public AccessibilityActionCompat(Object action, int id, CharSequence label, Class argumentsClass) {
      super();
      this.id = id;
      // A null action is replaced by new AccessibilityAction(id, label). For example, (null, 64,
      // null, null) wraps an action with id 64 and no label.
      if (action == null) {
         this.action = new AccessibilityAction(id, label);
      } else {
         this.action = action;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof AccessibilityActionCompat)) {
         return false;
      } else {
         Object otherAction = ((AccessibilityActionCompat)other).action;
         Object ownAction = this.action;
         // This branch treats two null actions as equal and a null and a non-null action as
         // unequal.
         if (ownAction == null) {
            if (otherAction != null) {
               return false;
            }
         } else if (!ownAction.equals(otherAction)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      Object action = this.action;
      int hash;
      if (action != null) {
         hash = action.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AccessibilityActionCompat: ");
      // Starts from the symbolic name for the id. Only when that name is ACTION_UNKNOWN and the
      // action has a label does the label text replace it; the && keeps the cast from running
      // otherwise.
      String name = ActionNames.symbolicName(this.id);
      if (name.equals("ACTION_UNKNOWN") && ((AccessibilityAction)this.action).getLabel() != null) {
         name = ((AccessibilityAction)this.action).getLabel().toString();
      }

      builder.append(name);
      return builder.toString();
   }
}
