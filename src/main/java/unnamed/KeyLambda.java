package unnamed;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/** Sort keys of the reverse-geocode helpers: a getter's name (7), an AOI's area (8, 10), a POI's distance (9, 11). */
public final class KeyLambda implements Function1 {
    public final int kind;

    public KeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 7:
                return ((Method) item).getName();
            case 8:
            case 10:
                return ((AoiItem) item).getAoiArea();
            default:
                return ((PoiItem) item).getDistance();
        }
    }
}
