/*
 * Recomposition callback that holds every argument of one x6.a call and, when the Composer invokes
 * it, calls x6.a again with the same values. It does not use the changed flags the Composer passes
 * in. Instead it recomputes them from the stored q (with its lowest bit set) and r through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class z50 extends Lambda implements mx0 {
	public final ca3 b;
	public final Function1 c;
	public final jv1 d;
	public final hb3 e;
	public final ht3 f;
	public final Function1 g;
	public final iw1 h;
	public final z03 i;
	public final boolean j;
	public final int k;
	public final int l;
	public final h81 m;
	public final vf1 n;
	public final boolean o;
	public final ComposableLambdaImpl p;
	public final int q;
	public final int r;

	public z50(ca3 b, Function1 c, jv1 d, hb3 e, ht3 f, Function1 g, iw1 h, z03 i, boolean j, int k, int l, h81 m, vf1 n,
			boolean o, ComposableLambdaImpl p, int q, int r) {
		super(2);
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
		this.g = g;
		this.h = h;
		this.i = i;
		this.j = j;
		this.k = k;
		this.l = l;
		this.m = m;
		this.n = n;
		this.o = o;
		this.p = p;
		this.q = q;
		this.r = r;
	}

	@Override
	public final Object j(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// OR-ing 1 into the stored flags before updateChangedFlags marks the re-invocation as
		// forced.
		int changed = RecomposeScopeImplKt.updateChangedFlags(this.q | 1);
		int changedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.r);
		x6.a(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n,
				this.o, this.p, composer, changed, changedDefaults);
		return Unit.INSTANCE;
	}
}
