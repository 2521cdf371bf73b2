package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import com.dream.pan3car.R;
import kotlin.jvm.functions.Function0;

/**
 * Loads the car picture the widget renderer draws: the user's own image when one is set and
 * readable, else the app's car drawing; null when neither loads.
 */
public final class Unavailable implements Function0<Bitmap> {
    public final VehicleWidgetRenderer renderer;
    public final int id;

    public Unavailable(VehicleWidgetRenderer renderer, int id) {
        this.renderer = renderer;
        this.id = id;
    }

    @Override
    public Bitmap invoke() {
        String path = renderer.config.getCarImagePath();
        Bitmap custom = path != null ? BitmapFactory.decodeFile(path) : null;
        if (custom != null) {
            return custom;
        }
        Drawable drawable = ResourceLoader.getDrawable(renderer.context, R.drawable.vehicle_widget_car);
        if (drawable == null) {
            return null;
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
