package unnamed;

import androidx.compose.animation.core.Easing;

/** The shrunk build's merged easing lambda; kind 25 is LinearEasing ({ fraction -> fraction }). */
public final class Logging implements Easing {
    public Logging(int kind) {
    }

    @Override
    public float transform(float fraction) {
        return fraction;
    }
}
