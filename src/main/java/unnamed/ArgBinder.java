/*
 * Packs the arguments for one of several composable calls into an immutable object so they can be
 * invoked later through j, the single method it implements from mx0. Each constructor fixes kind
 * to the branch it serves and fills the shared subject, context, timeMs and flags fields, whose
 * meaning depends on kind. When j runs, it casts those fields back to the types its branch needs
 * and forwards them, with the Composer it receives, to the matching composable.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.dream.pan3car.HistoryRecord;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ArgBinder implements mx0 {
    public final Object context;
    public final int flags;
    public final int kind;
    public final long timeMs;
    public final Object subject;

    public ArgBinder(String label, Modifier modifier, long timeMs, int flags) {
        this.kind = 0;
        this.subject = label;
        this.context = modifier;
        this.timeMs = timeMs;
        this.flags = flags;
    }

    /**
     * Only the type of changed is checked. The cast on each branch throws if changed is null or
     * not an Integer, and its value is otherwise ignored.
     */
    @Override
    public final Object j(Object composer, Object changed) {
        int currentKind = this.kind;
        int currentFlags = this.flags;
        Unit unit = Unit.INSTANCE;
        Object currentSubject = this.subject;
        Object currentContext = this.context;
        switch (currentKind) {
            case 0: {
                Composer labelComposer = (Composer) composer;
                ((Integer) changed).getClass();
                // Branch 0 and the default branch pass flags, with its lowest bit forced on,
                // through interleaveBits. Branches 2 and 3 pass interleaveBits(1) and hand flags
                // over as a separate argument.
                int ifDirty = ComposeUtils.interleaveBits(currentFlags | 1);
                HistoryScreenKt.responsiveLabel((String) currentSubject, (Modifier) currentContext, this.timeMs, labelComposer, ifDirty);
                return unit;
            }
            // Kind 1, which no code constructs, stands in ArgBinderUnreached.
            case 2: {
                Composer progressComposer = (Composer) composer;
                ((Integer) changed).getClass();
                int ifDirtyInt = ComposeUtils.interleaveBits(1);
                TripHistoryViewKt.ProgressCard((ChargeRecordItem) currentSubject, currentFlags, this.timeMs, (Modifier) currentContext, progressComposer, ifDirtyInt, 0);
                return unit;
            }
            case 3: {
                Composer recordComposer = (Composer) composer;
                ((Integer) changed).getClass();
                int ifDirtyInt = ComposeUtils.interleaveBits(1);
                AddressFormatter.HistoryRecordRow((HistoryRecord) currentSubject, this.timeMs, (Modifier) currentContext, recordComposer, ifDirtyInt, currentFlags);
                return unit;
            }
            default: {
                Composer iconCompComposer = (Composer) composer;
                ((Integer) changed).getClass();
                int ifDirtyInt = ComposeUtils.interleaveBits(currentFlags | 1);
                AddressFormatter.IconCaption((ImageVector) currentContext, this.timeMs, (String) currentSubject, iconCompComposer, ifDirtyInt);
                return unit;
            }
        }
    }

    /**
     * Builds a kind 2 binder. Here flags goes to ProgressCard as its second argument rather than
     * into the dirty bits.
     */
    public ArgBinder(ChargeRecordItem progressCard, int flags, long timeMs, Modifier progressComposer, int i) {
        this.kind = 2;
        this.subject = progressCard;
        this.flags = flags;
        this.timeMs = timeMs;
        this.context = progressComposer;
    }

    /**
     * Builds a kind 4 binder, handled by the default branch. The icon goes into context and the
     * caption into subject, the reverse of the other constructors, to match the casts in that
     * branch.
     */
    public ArgBinder(ImageVector icon, long timeMs, String caption, int flagsAndKind) {
        this.kind = 4;
        this.context = icon;
        this.timeMs = timeMs;
        this.subject = caption;
        this.flags = flagsAndKind;
    }

    /**
     * Builds a kind 3 binder. Here flags becomes the last argument of HistoryRecordRow.
     */
    public ArgBinder(HistoryRecord record, long timeMs, Modifier modifier, int i, int flags) {
        this.kind = 3;
        this.subject = record;
        this.timeMs = timeMs;
        this.context = modifier;
        this.flags = flags;
    }

    public ArgBinder(List items, long timeMs, Modifier modifier, int flags) {
        this.kind = 1;
        this.subject = items;
        this.timeMs = timeMs;
        this.context = modifier;
        this.flags = flags;
    }
}
