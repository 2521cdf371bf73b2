package unnamed;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.BusinessArea;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/**
 * The reverse-geocode helpers' selectors: a public getter without parameters other than getClass (2); the
 * non-blank name of a POI (1, 4), an AOI (3, 6) or a business area (5).
 */
public final class SelectorLambda implements Function1 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 2:
                Method method = (Method) item;
                String name = method.getName();
                return method.getParameterTypes().length == 0 && !name.equals("getClass")
                        && (name.startsWith("get") || name.startsWith("is"));
            case 3:
            case 6:
                return MapViewHelper.nonBlankOrNull(((AoiItem) item).getAoiName());
            case 5:
                return MapViewHelper.nonBlankOrNull(((BusinessArea) item).getName());
            default:
                return MapViewHelper.nonBlankOrNull(((PoiItem) item).getTitle());
        }
    }
}
