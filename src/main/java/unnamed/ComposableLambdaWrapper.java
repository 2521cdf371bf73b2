/*
 * Holds the arguments of one oq2.b call, so that Compose can rerun that call when its scope
 * recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaWrapper extends Lambda implements mx0 {
	public final jv1 modifier;
	public final d5 config;
	public final boolean enabled;
	public final ComposableLambdaImpl content;
	public final int changed;
	public final int flags;

	public ComposableLambdaWrapper(jv1 modifier, d5 config, boolean enabled, ComposableLambdaImpl content, int changed, int flags) {
		super(2);
		this.modifier = modifier;
		this.config = config;
		this.enabled = enabled;
		this.content = content;
		this.changed = changed;
		this.flags = flags;
	}

	/**
	 * The composer comes from the first argument, and the caller's changed mask is read but not
	 * used. The stored mask gets bit 0 forced on and passes through updateChangedFlags, while the
	 * stored flags pass through unchanged.
	 */
	@Override
	public final Object j(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		int updatedChanged = this.changed;
		updatedChanged = RecomposeScopeImplKt.updateChangedFlags(updatedChanged | 1);
		int defaultFlags = this.flags;

		oq2.b(this.modifier, this.config, this.enabled, this.content, composer, updatedChanged, defaultFlags);
		return Unit.INSTANCE;
	}
}
