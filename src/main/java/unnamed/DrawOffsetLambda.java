/*
 * One-argument callback tied to an OffsetDrawNode. With arity 0 the argument is a PressEvent: the
 * callback sets the owner's d flag and calls a() on its f. With any other arity it draws the
 * owner's DrawBlock inside a saved canvas state, after passing the owner's k and l values to the
 * ShortcutMap's y.
 */
package unnamed;

import kotlin.Unit;

public final class DrawOffsetLambda extends TaggedSerializable implements kx0 {

    public final int arity;
    public final OffsetDrawNode owner;

    public DrawOffsetLambda(OffsetDrawNode owner, int arity) {
        super(1);
        this.arity = arity;
        this.owner = owner;
    }

    @Override
    public final Object f(Object arg1) {
        switch (arity) {
            case 0: {
                PressEvent pressInteraction = (PressEvent) arg1;
                OffsetDrawNode lambda = this.owner;
                lambda.d = true;
                // d is set before f.a() runs, so anything f.a() triggers already sees the flag as
                // true.
                lambda.f.a();
                return Unit.INSTANCE;
            }

            default: {
                DrawingScope drawScope = (DrawingScope) arg1;
                OffsetDrawNode lambda63 = this.owner;
                DrawBlock painter = lambda63.b;
                float alpha = lambda63.k;
                float colorFilter = lambda63.l;
                NodeContext nodeContext = drawScope.c0();
                // The long from v() is captured before save(), and the finally block hands it to
                // StringConcat.resetAndSeek, so restoring happens even when y or the painter
                // throws.
                long saveRect = nodeContext.v();
                nodeContext.o().save();
                try {
                    ((ShortcutMap) nodeContext.b).y(alpha, colorFilter, 0L);
                    painter.a(drawScope);

                } finally {
                    StringConcat.resetAndSeek(nodeContext, saveRect);
                }
                return Unit.INSTANCE;
            }
        }

    }
}
