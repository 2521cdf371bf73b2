/*
 * Turns a two-argument Compose call (a Composer and an Integer) into a call to one of two
 * composables, chosen by which constructor built the object. Both constructors store the same
 * eight values in a different parameter order and set mode to 0 or 1. invoke passes the values in
 * one fixed order to either HistoryScreenKt.iosAlertAction or
 * ClimateScheduleUi.ToggleActionButton.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 按模式把调用分派给两个可组合函数之一
 */
public final class LambdaDispatcher implements Function2 {

    /** 构造所需的依赖 */
    public final String vin;
    public final long requestId;
    public final ContentProvider handler;
    public final Modifier options;
    public final boolean verbose;
    public final boolean strict;
    public final int retries;
    public final int limit;
    /**
     * The first constructor sets 0 and the second sets 1; any value other than 0 selects
     * ToggleActionButton.
     */
    public final int mode;

    public LambdaDispatcher(String vin, long requestId, ContentProvider handler, Modifier options, boolean verbose, boolean strict, int retries, int limit) {
        this.mode = 0;
        this.vin = vin;
        this.requestId = requestId;
        this.handler = handler;
        this.options = options;
        this.verbose = verbose;
        this.strict = strict;
        this.retries = retries;
        this.limit = limit;
    }


    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit result = Unit.INSTANCE;
        int retries = this.retries;

        switch (mode) {
            case 0 -> {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // retries | 1 forces the lowest bit on before interleaveBits, so retries 4 becomes
                // 5 and 5 stays 5.
                HistoryScreenKt.iosAlertAction(ComposeUtils.interleaveBits(retries | 1), limit, this.requestId, composer, handler, options, vin, verbose, strict);
                return result;
            }
            default -> {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ContentProvider base = handler;
                Modifier modifier = options;
                boolean isSelected = verbose;
                ClimateScheduleUi.ToggleActionButton(ComposeUtils.interleaveBits(retries | 1), limit, this.requestId, composer, base, modifier, vin, isSelected, strict);
                return result;
            }
        }
    }

    public LambdaDispatcher(String vin, long requestId, boolean verbose, boolean strict, Modifier options, ContentProvider handler, int retries, int limit) {
        this.mode = 1;
        this.vin = vin;
        this.requestId = requestId;
        this.verbose = verbose;
        this.strict = strict;
        this.options = options;
        this.handler = handler;
        this.retries = retries;
        this.limit = limit;
    }

}
