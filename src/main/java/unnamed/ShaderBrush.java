/*
 * Brush wrapping one Shader, which b returns for every requested size.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends hx2 {
    public final Shader shader;

    @Override
    public final Shader b(long size) {
        return this.shader;
    }

    public ShaderBrush(Shader shader) {
        super();
        this.shader = shader;
    }
}
