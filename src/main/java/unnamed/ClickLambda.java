package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on the location bar opens the navigation sheet that the state shows. */
public final class ClickLambda implements Function0 {
    public final MutableState sheetState;
    public final int site;

    public ClickLambda(MutableState sheetState, int site) {
        this.sheetState = sheetState;
        this.site = site;
    }

    @Override
    public Object invoke() {
        sheetState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
