/*
 * Runs one settings action chosen by mode when provide or a is called. It reads text from input,
 * writes to the Pan3Repository and its preferences, and passes a result or warning message to
 * emitter. Each validating branch emits its message and returns early on bad input, leaving the
 * repository and preferences untouched. Every path returns Unit.
 */
package unnamed;

import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SettingsAction implements ContentProvider {
    public final int mode;
    public final Pan3Repository settings;
    public final Function1 emitter;
    public final MutableState input;

    /**
     * Both constructors set the same fields; only the argument order differs.
     */
    public SettingsAction(Function1 function1, Pan3Repository pan3Repository, MutableState mutableState, int n) {
        this.mode = n;
        this.emitter = function1;
        this.settings = pan3Repository;
        this.input = mutableState;
    }

    public SettingsAction(Pan3Repository pan3Repository, Function1 function1, MutableState mutableState, int n) {
        this.mode = n;
        this.settings = pan3Repository;
        this.emitter = function1;
        this.input = mutableState;
    }

    @Override
    public final Object provide() {
        return a();
    }

    // mode: 0 greeting, 1 save electricity price, 2 reset price, 3 save plate text, other restore plate
    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                // Trimmed before checking, so input of only spaces counts as blank and the stored
                // greeting has no outer spaces.
                String s = StringsKt.trim((CharSequence) (String) this.input.getValue()).toString();
                if (StringsKt.isBlank(s)) {
                    this.emitter.invoke(new Alert("\u8bf7\u8f93\u5165\u6b22\u8fce\u8bcd", "\u81ea\u5b9a\u4e49\u6b22\u8fce\u8bcd\u4e0d\u80fd\u4e3a\u7a7a\u3002", IconButtons.getWarningIcon(), hy.e, null, 48));
                    return Unit.INSTANCE;
                }
                this.settings.customGreeting.setValue(s);
                // Writes getCustomGreeting's value under CustomGreeting after the state update,
                // then marks the greeting type custom.
                this.settings.prefs.edit().putString("CustomGreeting", this.settings.getCustomGreeting()).apply();
                this.settings.setGreetingType("custom");
                this.emitter.invoke(ay3.info("\u81ea\u5b9a\u4e49\u6b22\u8fce\u8bcd\u5df2\u4fdd\u5b58", s));
                return Unit.INSTANCE;
            }
            case 1: {
                Double d = NumberParser.parseDouble((String) this.input.getValue());
                // A null result or a negative value is refused; zero passes.
                if (d == null || d < 0.0) {
                    this.emitter.invoke(ay3.error("\u4ef7\u683c\u65e0\u6548", "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u7535\u8d39\u5355\u4ef7"));
                    return Unit.INSTANCE;
                }
                this.settings.setElectricityPrice(d);
                // Rewrites the field with the formatted amount, so the user sees the normalised
                // value that was saved.
                this.input.setValue(SubscriptionComponents.formatAmount(d));
                this.emitter.invoke(ay3.info("\u7535\u8d39\u5df2\u4fdd\u5b58", "\u5f53\u524d\u6309\u6bcf\u5ea6\u7535 " + SubscriptionComponents.formatAmount(d) + " \u5143\u4f30\u7b97"));
                return Unit.INSTANCE;
            }
            case 2: {
                // Resets the price to 0.5 and sets the field text to match.
                this.settings.setElectricityPrice(0.5);
                this.input.setValue("0.5");
                this.emitter.invoke(ay3.info("\u5df2\u6062\u590d\u9ed8\u8ba4\u7535\u8d39", "\u5f53\u524d\u6309\u6bcf\u5ea6\u7535 0.5 \u5143\u4f30\u7b97"));
                return Unit.INSTANCE;
            }
            case 3: {
                Pan3Repository it = this.settings;
                MutableState carNumber = it.carNumber;
                String s = StringsKt.trim((CharSequence) (String) this.input.getValue()).toString();
                if (StringsKt.isBlank(s)) {
                    this.emitter.invoke(new Alert("\u8bf7\u8f93\u5165\u663e\u793a\u5185\u5bb9", "\u8f66\u724c\u663e\u793a\u4e0d\u80fd\u4e3a\u7a7a\u3002", IconButtons.getWarningIcon(), hy.e, null, 48));
                    return Unit.INSTANCE;
                }
                carNumber.setValue(s);
                // Persists the value read back from carNumber under custom_car_number_default, so
                // the plate text is kept in the app's preferences across restarts.
                it.prefs.edit().putString("custom_car_number_default", (String) carNumber.getValue()).apply();
                this.input.setValue(s);
                this.emitter.invoke(new Alert("\u5df2\u4fdd\u5b58\u8f66\u724c\u663e\u793a", s, BaseNode.getCheckIcon(), hy.a, null, 48));
                return Unit.INSTANCE;
            }
        }
        // Any mode outside 0 to 3 restores the plate from getPlate and persists it under the same
        // key as mode 3.
        Pan3Repository it = this.settings;
        String plate = it.getPlate();
        MutableState carNumber = it.carNumber;
        carNumber.setValue(plate);
        it.prefs.edit().putString("custom_car_number_default", (String) carNumber.getValue()).apply();
        // The field and the message show getCarLabel rather than the plate string just stored.
        this.input.setValue(it.getCarLabel());
        this.emitter.invoke(new Alert("\u5df2\u6062\u590d\u539f\u59cb\u8f66\u724c", it.getCarLabel(), ws1.getRestoreIcon(), hy.a, null, 48));
        return Unit.INSTANCE;
    }
}
