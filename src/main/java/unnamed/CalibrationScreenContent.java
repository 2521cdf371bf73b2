/*
 * Compose restart lambda that calls one of three settings composables again with the saved
 * repository, content function and flags. Kind 0 calls showElectricityPrice, kind 1 calls
 * showPlateSection, and any other kind calls showGreeting.
 */
package unnamed;

import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalibrationScreenContent implements Function2 {
    public final int kind;
    public final Pan3Repository repository;
    public final Function1 content;
    public final int flags;

    public CalibrationScreenContent(Pan3Repository p, Function1 content, int flags, int kind) {
        this.kind = kind;
        this.repository = p;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.flags;
        Function1 function1 = this.content;
        Pan3Repository repository = this.repository;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The saved flags get bit 0 forced on and then go through
                // ComposeUtils.interleaveBits as the callee's changed mask. For example, saved
                // flags 6 become 7 before that call, and saved flags 7 stay 7.
                SettingsScreenKt.showElectricityPrice(repository, function1, composer, ComposeUtils.interleaveBits(changedFlags | 1));
                return unit;
            case 1:
                SettingsScreenKt.showPlateSection(repository, function1, composer, ComposeUtils.interleaveBits(changedFlags | 1));
                return unit;
            default:
                SettingsScreenKt.showGreeting(repository, function1, composer, ComposeUtils.interleaveBits(changedFlags | 1));
                return unit;
        }
    }
}
