/*
 * Receives a location result and an optional error message from a location request and updates the
 * Compose states that describe it. The loading flag and locationState are cleared first in every
 * case. A null location, or one at exactly 0,0, counts as a failure: coordinates and resultState
 * are cleared, errorState is set and the error message is shown. Otherwise, the location details
 * are logged, the coordinate is published, the error is cleared and addressText is set from the
 * formatted address. A coroutine task is then launched in the given scope with the context, the
 * coordinate and the same addressText state.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;

import java.util.LinkedHashSet;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UserLocationCallback implements mx0 {
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState locationState;
    public final MutableState coordinates;
    public final MutableState errorState;
    public final MutableState resultState;
    public final MutableState errorMessage;
    public final MutableState addressText;
    public final Context context;

    public UserLocationCallback(CoroutineScope scope, MutableState loadingState, MutableState locationState, MutableState coordinates, MutableState errorState, MutableState resultState, MutableState errorMessage, MutableState addressText, Context context) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.locationState = locationState;
        this.coordinates = coordinates;
        this.errorState = errorState;
        this.resultState = resultState;
        this.errorMessage = errorMessage;
        this.addressText = addressText;
        this.context = context;
    }

    @Override
    public final Object j(Object o, Object o2) {
        String formatted2;
        AMapLocation amapLocation = (AMapLocation) o;
        String errorMessage = (String) o2;
        // A missing message is replaced by a fixed default, so the failure branch always shows a
        // non-null message.
        if (errorMessage == null) {
            errorMessage = "\u9ad8\u5fb7\u5b9a\u4f4d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
        }
        VehicleUiKt.setFlag(this.loadingState, false);
        this.locationState.setValue(null);
        GeoPoint coordinate = amapLocation != null ? new GeoPoint(amapLocation.getLatitude(), amapLocation.getLongitude()) : null;
        // Only both parts being exactly zero counts as failure. Latitude 0.0 with longitude 116.4
        // is accepted.
        if (coordinate == null || (coordinate.latitude == 0.0 && coordinate.longitude == 0.0)) {
            this.coordinates.setValue(null);
            this.errorState.setValue(yo0.a);
            this.resultState.setValue(null);
            this.errorMessage.setValue(errorMessage);
        } else {
            // Here amapLocation is already non-null, because a null location yields a null
            // coordinate.
            if (amapLocation != null) {
                String latitude = MapViewHelper.formatCoordinate(amapLocation.getLatitude());
                String longitude = MapViewHelper.formatCoordinate(amapLocation.getLongitude());
                String provider = amapLocation.getProvider();
                int errorCode = amapLocation.getErrorCode();
                String errorInfo = amapLocation.getErrorInfo();
                // A null provider or null error info is logged as an empty string.
                Log.d("Pan3ReverseGeocode", "[vehicle-location/user-location-callback] location=" + latitude + "," + longitude + " provider=" + (provider == null ? "" : provider) + " errorCode=" + errorCode + " errorInfo=" + (errorInfo == null ? "" : errorInfo));
                String formatted = MapViewHelper.formatLocationAddress(amapLocation);
                Log.d("Pan3ReverseGeocode", "[vehicle-location/user-location-callback] formatted=" + (formatted == null ? "" : formatted));
                // A new LinkedHashSet is passed on each call, so no entries carry over between
                // dumps.
                MapViewHelper.dumpObject("vehicle-location/user-location-callback", "amapLocation", amapLocation, 2, 0, new LinkedHashSet());
            }
            this.coordinates.setValue(coordinate);
            this.errorMessage.setValue(null);
            // addressText gets the formatted address at once, before the launched task runs.
            formatted2 = MapViewHelper.formatLocationAddress(amapLocation);
            this.addressText.setValue(formatted2);
            // The launch uses the default start and does not wait, so the callback returns while
            // the task is still running.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this.context, coordinate, this.addressText, null, 7));
        }
        return Unit.INSTANCE;
    }
}
