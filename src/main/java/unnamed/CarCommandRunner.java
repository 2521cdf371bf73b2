/*
 * Runs one of five vehicle commands, picked by switch_mode, each time provide() is called. Both
 * constructors fill the same fields and differ only in parameter order. provide() builds a command
 * object, either a VehicleCommandCoroutine or a ClimateCommandRunner with a sub-mode. It hands
 * that object to CloseableUtils.runCommand together with the busy flag, the scope, the two
 * callbacks, the client, the repository, fifteen state holders, a command key and a status text.
 * The order of the state holders in that call changes from command to command, so runCommand's
 * parameter order is part of how this class works.
 */
package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class CarCommandRunner implements ContentProvider {
    /**
     * Chooses the command in provide(): 0 clears background apps, 1 sets all windows, 2 turns on
     * the black screen, 3 sets the temperature, and any other value, negatives or 7 included, sets
     * the fan level.
     */
    public final int switch_mode;
    public final Pan3ApiClient client;
    /**
     * Besides its slot in the runCommand call, this is the state that the ClimateCommandRunner in
     * mode 1, mode 3 and the default branch is built with.
     */
    public final MutableState firstState;
    /**
     * Copied once at construction and passed as runCommand's first argument, so later changes made
     * elsewhere do not reach this instance.
     */
    public final boolean busy;
    public final CoroutineScope scope;
    public final MutableState secondState;
    public final Function1 onBusyChange;
    public final Function1 onLocalUpdate;
    public final MutableState thirdState;
    public final Pan3Repository repository;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final MutableState tenthState;
    public final MutableState eleventhState;
    public final MutableState twelfthState;
    public final MutableState thirteenthState;
    public final MutableState fourteenthState;
    public final MutableState fifteenthState;

    /**
     * In this overload firstState follows scope and secondState follows onLocalUpdate, while the
     * other overload puts firstState right after client. Every state parameter has the type
     * MutableState, so a state argument placed in the wrong position still compiles.
     */
    public CarCommandRunner(Pan3ApiClient client, boolean busy, CoroutineScope scope, MutableState firstState, Function1 onBusyChange, Function1 onLocalUpdate, MutableState secondState, Pan3Repository repository, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState, MutableState eleventhState, MutableState twelfthState, MutableState thirteenthState, MutableState fourteenthState, MutableState fifteenthState, int mode) {
        this.switch_mode = mode;
        this.client = client;
        this.busy = busy;
        this.scope = scope;
        this.firstState = firstState;
        this.onBusyChange = onBusyChange;
        this.onLocalUpdate = onLocalUpdate;
        this.secondState = secondState;
        this.repository = repository;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.fourteenthState = fourteenthState;
        this.fifteenthState = fifteenthState;
    }

    /**
     * Fills the same fields as the first overload, but firstState comes right after client,
     * secondState after scope and thirdState after onLocalUpdate.
     */
    public CarCommandRunner(Pan3ApiClient client, MutableState firstState, boolean busy, CoroutineScope scope, MutableState secondState, Function1 onBusyChange, Function1 onLocalUpdate, MutableState thirdState, Pan3Repository repository, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState, MutableState eleventhState, MutableState twelfthState, MutableState thirteenthState, MutableState fourteenthState, MutableState fifteenthState, int mode) {
        this.switch_mode = mode;
        this.client = client;
        this.firstState = firstState;
        this.busy = busy;
        this.scope = scope;
        this.secondState = secondState;
        this.onBusyChange = onBusyChange;
        this.onLocalUpdate = onLocalUpdate;
        this.thirdState = thirdState;
        this.repository = repository;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.fourteenthState = fourteenthState;
        this.fifteenthState = fifteenthState;
    }

    @Override
    public final Object provide() {
        int i = this.switch_mode;
        // Every branch returns this Unit, so no result of runCommand is passed back to the caller.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Sub-mode 1 of VehicleCommandCoroutine is used here and sub-mode 0 for the black
                // screen, so both commands share one class and differ only in this number.
                VehicleCommandCoroutine coroutine = new VehicleCommandCoroutine(this.client, null, 1);
                // Modes 0 and 2 pass firstState as runCommand's third argument, secondState as the
                // seventh and thirdState as the ninth.
                CloseableUtils.runCommand(this.busy, this.scope, this.firstState, this.onBusyChange, this.onLocalUpdate, this.client, this.secondState, this.repository, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState, this.fifteenthState, "clear_background_apps", "正在清理后台应用", coroutine);
                return unit;
            case 1:
                // ClimateCommandRunner sub-modes are 2 here for the windows, 0 for temperature and
                // 1 for fan level, and each one also captures firstState directly.
                ClimateCommandRunner runner = new ClimateCommandRunner(this.client, this.firstState, null, 2);
                // Modes 1, 3 and 4 pass secondState where modes 0 and 2 pass firstState. They
                // insert firstState at a mode-specific slot: after the repository, seventhState
                // or eighthState. These positions must line up with runCommand's parameter list.
                CloseableUtils.runCommand(this.busy, this.scope, this.secondState, this.onBusyChange, this.onLocalUpdate, this.client, this.thirdState, this.repository, this.firstState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState, this.fifteenthState, "set_all_windows_percent", "正在调整四个车窗", runner);
                return unit;
            case 2:
                VehicleCommandCoroutine coroutine2 = new VehicleCommandCoroutine(this.client, null, 0);
                CloseableUtils.runCommand(this.busy, this.scope, this.firstState, this.onBusyChange, this.onLocalUpdate, this.client, this.secondState, this.repository, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState, this.fifteenthState, "set_black_screen", "正在开启车机黑屏", coroutine2);
                return unit;
            case 3:
                ClimateCommandRunner runner2 = new ClimateCommandRunner(this.client, this.firstState, null, 0);
                // Compared with mode 1, fourthState through seventhState each move up one place,
                // so firstState lands as the 13th argument and eighthState as the 14th.
                CloseableUtils.runCommand(this.busy, this.scope, this.secondState, this.onBusyChange, this.onLocalUpdate, this.client, this.thirdState, this.repository, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.firstState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState, this.fifteenthState, "set_temperature", "正在应用目标温度", runner2);
                return unit;
            default:
                ClimateCommandRunner runner3 = new ClimateCommandRunner(this.client, this.firstState, null, 1);
                // The default branch keeps fourthState through eighthState in the 9th to 13th
                // arguments and puts firstState 14th, ahead of ninthState.
                CloseableUtils.runCommand(this.busy, this.scope, this.secondState, this.onBusyChange, this.onLocalUpdate, this.client, this.thirdState, this.repository, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.firstState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState, this.fifteenthState, "set_fan_level", "正在应用风量", runner3);
                return unit;
        }
    }
}
