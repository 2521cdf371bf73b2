/*
 * Composable lambda with three bodies, chosen by kind. Kind 0 draws a settings dropdown with a
 * Chinese title and a pencil icon. Its content is a kind-1 copy of this object, built from the
 * same captured values. Kind 1 draws an explanatory line, a full-width text input bound to
 * tagState, and a glass button that runs an NfcWriteAction. Kind 2 reads the VIN from the
 * repository and draws FaqSource.screen. The untyped fields hold different types per kind: primary
 * is a Boolean MutableState in kinds 0 and 1, but an API client in kind 2.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import com.dream.pan3car.MainActivity;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TagEditorLambda implements Function3 {

    /**
     * Used for kinds 0 and 1. primary, secondary and tertiary receive MutableStates, and context
     * receives the activity.
     */
    public TagEditorLambda(MutableState mutableState, Function1 function1, MainActivity mainActivity, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        this.kind = i;
        this.tagState = mutableState;
        this.onTagChanged = function1;
        this.context = mainActivity;
        this.primary = mutableState2;
        this.secondary = mutableState3;
        this.tertiary = mutableState4;
    }

    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final MutableState tagState;
    public final Object tertiary;
    public final Function1 onTagChanged;
    public final Object context;

    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        Composer composerJ = (Composer) p1;
        ((Number) p2).intValue();
        switch (this.kind) {
            case 0:
                // The body runs unless the changed mask, ANDed with 17, equals 16 while the
                // composer is skipping. For example, p2 = 18 gives 16 and can skip, but p2 = 17
                // gives 17 and always draws.
                if ((((Number) p2).intValue() & 17) != 16 || !composerJ.getSkipping()) {
                    // The nested kind-1 lambda goes through Strings.rememberLambda under a fixed
                    // key; 28038 is the packed changed mask for the call.
                    SettingsScreenKt.ConfigDropdown("自由写入标签", CopyIcons.getIcon(), hy.a, IconType.SquarePencil, Strings.rememberLambda(56924152, new TagEditorLambda(this.tagState, this.onTagChanged, (MainActivity) this.context, (MutableState) this.primary, (MutableState) this.secondary, (MutableState) this.tertiary, 1), composerJ), composerJ, 28038, 0);
                } else {
                    composerJ.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) p2).intValue() & 17) != 16 || !composerJ.getSkipping()) {
                    StatusText.render("也可以写入自定义文本内容，保留给其他 App、自动化工具或你自己的流程读取使用。", null, ky.getS((ColorScheme) composerJ.consume(ly.a)), CommonUtils.packIntFloat(13), null, null, 0L, null, CommonUtils.packIntFloat(19), 0, false, 0, 0, null, null, composerJ, 3078, 6, 130034);
                    MutableState mutableState = this.tagState;
                    String str = (String) mutableState.getValue();
                    // Compose remember pattern: a new FieldUpdater is built only when tagState
                    // changed or nothing is cached yet; otherwise the cached callback is reused.
                    boolean zChanged = composerJ.changed(mutableState);
                    Object objRememberedValue = composerJ.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new FieldUpdater(mutableState, 18);
                        composerJ.updateRememberedValue(objRememberedValue);
                    }
                    SettingsScreenKt.drawTextInput(str, (Function1) objRememberedValue, "输入要写入标签的内容", androidx.compose.foundation.layout.d.e(ModifierFactory.INSTANCE, 1.0f), true, 0, 0, composerJ, 28032, 96);
                    MutableState mutableState2 = (MutableState) this.primary;
                    // The button's second argument is the negation of primary's Boolean, so it
                    // flips whenever that state flips.
                    boolean z = !((Boolean) mutableState2.getValue()).booleanValue();
                    boolean zChanged2 = composerJ.changed(mutableState);
                    MainActivity mainActivity = (MainActivity) this.context;
                    MutableState mutableState3 = (MutableState) this.secondary;
                    MutableState mutableState4 = (MutableState) this.tertiary;
                    Function1 onTagChanged = this.onTagChanged;
                    // A change in any of the six captured values rebuilds the NfcWriteAction, so
                    // the click handler holds the current states and callback.
                    boolean zChangedInstance = (((((zChanged2 | composerJ.changed(onTagChanged)) | composerJ.changedInstance(mainActivity)) | composerJ.changed(mutableState2)) | composerJ.changed(mutableState3)) | composerJ.changed(mutableState4));
                    Object objRememberedValue2 = composerJ.rememberedValue();
                    if (zChangedInstance || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new NfcWriteAction(onTagChanged, mutableState, mainActivity, mutableState2, mutableState3, mutableState4);
                        composerJ.updateRememberedValue(objRememberedValue2);
                    }
                    SubscriptionComponents.glassButton(false, z, (Function0) objRememberedValue2, androidx.compose.foundation.layout.d.e(ModifierFactory.INSTANCE, 1.0f), 0.0f, 0.0f, StyleTokens.buttonTextStyle, composerJ, 1575942, 48);
                } else {
                    composerJ.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) p2).intValue() & 17) != 16 || !composerJ.getSkipping()) {
                    // A null VIN becomes an empty string before it reaches FaqSource.screen.
                    String vin = ((Pan3Repository) this.secondary).getVin();
                    if (vin == null) {
                        vin = "";
                    }
                    Function1 obj3 = this.onTagChanged;
                    boolean callbackChanged = composerJ.changed(obj3);
                    Object objRememberedValue3 = composerJ.rememberedValue();
                    if (callbackChanged || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        // This click action wraps onTagChanged and is rebuilt only when that
                        // callback changes.
                        objRememberedValue3 = new TrackEventAction(obj3, 2);
                        composerJ.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 clickAction = (Function0) objRememberedValue3;
                    MutableState obj4 = this.tagState;
                    boolean stateChanged = composerJ.changed(obj4);
                    Object objRememberedValue4 = composerJ.rememberedValue();
                    if (stateChanged || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        // The tagState updater is cached the same way, keyed on tagState alone.
                        objRememberedValue4 = new FieldUpdater(obj4, 14);
                        composerJ.updateRememberedValue(objRememberedValue4);
                    }
                    FaqSource.screen((Pan3ApiClient) this.primary, vin, clickAction, (Function1) this.tertiary, (Function1) this.context, (Function1) objRememberedValue4, composerJ, 0);
                } else {
                    composerJ.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used only for kind 2. primary and secondary hold the API client and repository, and tertiary
     * and context hold callbacks that pass straight to FaqSource.screen.
     */
    public TagEditorLambda(Pan3ApiClient pan3apiclient, Pan3Repository pan3repository, Function1 function1, Function1 function12, Function1 function13, MutableState mutableState) {
        this.kind = 2;
        this.primary = pan3apiclient;
        this.secondary = pan3repository;
        this.onTagChanged = function1;
        this.tertiary = function12;
        this.context = function13;
        this.tagState = mutableState;
    }
}
