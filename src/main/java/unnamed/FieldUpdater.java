/*
 * Serves as a one-argument callback that writes its argument into a single MutableState, with kind
 * choosing how the argument is cast or changed first. Most kinds store the value unchanged, such
 * as dates, strings, booleans, floats, selections or domain objects. A few kinds trim or filter
 * text, clamp and format a float, call a function held in the state, or emit list items into a
 * LazyListScope. Every branch returns Unit. A kind that doesn't match the argument's type fails at
 * the cast.
 */
package unnamed;

import com.dream.pan3car.MaintenanceServiceItem;
import com.dream.pan3car.MaintenanceServiceStage;

import java.time.LocalDate;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class FieldUpdater implements Function1 {
    public final int kind;
    public final MutableState mutableState;

    public FieldUpdater(MutableState mutableState, int i) {
        this.kind = i;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LocalDate localDate = (LocalDate) obj;
                this.mutableState.setValue(localDate);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                this.mutableState.setValue(str);
                return Unit.INSTANCE;
            case 2:
                MaintenanceServiceItem maintenanceServiceItem = (MaintenanceServiceItem) obj;
                this.mutableState.setValue(maintenanceServiceItem);
                return Unit.INSTANCE;
            case 3:
                MaintenanceServiceStage maintenanceServiceStage = (MaintenanceServiceStage) obj;
                this.mutableState.setValue(maintenanceServiceStage);
                return Unit.INSTANCE;
            case 4:
                ServiceChangeState serviceChangeState = (ServiceChangeState) obj;
                this.mutableState.setValue(serviceChangeState);
                return Unit.INSTANCE;
            case 5:
                // Re-boxing the Boolean also throws a NullPointerException on a null argument.
                this.mutableState.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 6:
                LocalDate localDate2 = (LocalDate) obj;
                this.mutableState.setValue(localDate2);
                return Unit.INSTANCE;
            case 7:
                String str2 = (String) obj;
                this.mutableState.setValue(str2);
                return Unit.INSTANCE;
            case 8:
                String str3 = (String) obj;
                this.mutableState.setValue(str3);
                return Unit.INSTANCE;
            case 9:
                String str4 = (String) obj;
                this.mutableState.setValue(str4);
                return Unit.INSTANCE;
            case 10:
                this.mutableState.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                this.mutableState.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 12:
                LocalDate localDate3 = (LocalDate) obj;
                this.mutableState.setValue(localDate3);
                return Unit.INSTANCE;
            case 13:
                MaintenanceServiceStage maintenanceServiceStage2 = (MaintenanceServiceStage) obj;
                this.mutableState.setValue(maintenanceServiceStage2);
                return Unit.INSTANCE;
            case 14:
                this.mutableState.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 15:
                this.mutableState.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 16:
                String str5 = (String) obj;
                this.mutableState.setValue(str5);
                return Unit.INSTANCE;
            case 17:
                String str6 = (String) obj;
                // Keeps at most the first 16 characters. A 20-character input is stored as its
                // first 16, and shorter input is stored as it is.
                this.mutableState.setValue(StringsKt.take(str6, 16));
                return Unit.INSTANCE;
            case 18:
                String str7 = (String) obj;
                this.mutableState.setValue(str7);
                return Unit.INSTANCE;
            case 19:
                String str8 = (String) obj;
                // Accept both full-width and ASCII commas as decimal separators
                String normalized = str8.replace('\uff0c', '.').replace(',', '.');
                // Keeps only digits and dots, so "1,5 kg" becomes "1.5". Several dots are kept as
                // given.
                StringBuilder sb = new StringBuilder();
                int length = normalized.length();
                for (int i = 0; i < length; i++) {
                    char charAt = normalized.charAt(i);
                    if (Character.isDigit(charAt) || charAt == '.') {
                        sb.append(charAt);
                    }
                }
                this.mutableState.setValue(sb.toString());
                return Unit.INSTANCE;
            // For example, 1.3 ends as 1.0 and 0.05 ends as 0.1 after clamping, before
            // formatAmount turns the result into the stored value.
            case 20:
                // Snap to steps of 0.01 and keep the value within [0.1, 1.0]
                this.mutableState.setValue(SubscriptionComponents.formatAmount(Math.max(0.1f, Math.min(1.0f, FloatMath.roundToNearest(((Float) obj).floatValue() / 0.01f) * 0.01f))));
                return Unit.INSTANCE;
            case 21:
                String str9 = (String) obj;
                this.mutableState.setValue(str9);
                return Unit.INSTANCE;
            case 22:
                this.mutableState.setValue((Float) obj);
                return Unit.INSTANCE;
            case 23:
                this.mutableState.setValue((Float) obj);
                return Unit.INSTANCE;
            case 24:
                this.mutableState.setValue((Float) obj);
                return Unit.INSTANCE;
            case 25:
                this.mutableState.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 26:
                this.mutableState.setValue((Selection) obj);
                return Unit.INSTANCE;
            case 27:
                ((Function1) this.mutableState.getValue()).invoke((Float) obj);
                return Unit.INSTANCE;
            default:
                LazyListScope callerIdentity = (LazyListScope) obj;
                List list = (List) this.mutableState.getValue();
                // Emits one lazy item per element. The key, type and content lambdas all read the
                // same list fetched from the state just above.
                callerIdentity.items(list.size(), new ItemKeyLambda(21, new SelectorLambda(9), list), new ItemTypeLambda(4, list), (Function4) new ComposableLambdaImpl(-632812321, true, new ItemContentLambda(1, list)));
                return Unit.INSTANCE;
        }
    }
}
