/*
 * Abstract drawing step given an alpha, a long position and a paint.
 */
package unnamed;

import androidx.compose.ui.graphics.Paint;

public abstract class DrawableOperation
{

    public abstract void drawAt(float alpha, long position, Paint paint);

}
