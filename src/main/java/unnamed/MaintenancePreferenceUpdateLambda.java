/*
 * Function1 that turns a boolean into a MaintenancePreferenceRequest and passes it to onResult.
 * The constructor fixes which of the request's three flag slots the boolean fills, and it also
 * fixes the preference whose version goes with each request. invoke builds one request per call
 * and returns Unit.
 */
package unnamed;

import com.dream.pan3car.MaintenancePreferenceDTO;
import com.dream.pan3car.MaintenancePreferenceRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MaintenancePreferenceUpdateLambda implements Function1
{

    public final int preferenceField;
    public final Function1 onResult;
    public final MaintenancePreferenceDTO preference;

    public MaintenancePreferenceUpdateLambda(Function1 function1, MaintenancePreferenceDTO maintenancePreferenceDTO, int i)
    {
        this.preferenceField = i;
        this.onResult = function1;
        this.preference = maintenancePreferenceDTO;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int i = this.preferenceField;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.onResult;
        MaintenancePreferenceDTO maintenancePreferenceDTO = this.preference;
        // The argument must be a non-null Boolean, or the cast or the unboxing throws.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        // Case 0 sets the first flag, case 1 the second, and any other value the third; the
        // other two flags are passed as null.
        switch (i)
        {
            case 0:
                // getVersion is read on each call from the preference given to the constructor.
                function1.invoke(new MaintenancePreferenceRequest(Boolean.valueOf(zBooleanValue), null, null, maintenancePreferenceDTO.getVersion()));
                return unit;
            case 1:
                function1.invoke(new MaintenancePreferenceRequest(null, Boolean.valueOf(zBooleanValue), null, maintenancePreferenceDTO.getVersion()));
                return unit;
            default:
                function1.invoke(new MaintenancePreferenceRequest(null, null, Boolean.valueOf(zBooleanValue), maintenancePreferenceDTO.getVersion()));
                return unit;
        }
    }
}
