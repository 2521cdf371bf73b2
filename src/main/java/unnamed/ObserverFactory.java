/*
 * Creates an ng2 holder for a value, chosen by kind. Kind 0 attaches structural equality and
 * passes true as the last argument, and any other kind passes null and false. A null value sets
 * the third argument to true.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class ObserverFactory extends kg2 {
	public final int kind;

	public ObserverFactory(int kind, Function0 defaultFactory) {
		super(defaultFactory);
		this.kind = kind;
	}

	public final ng2 a(Object value) {
		switch (this.kind) {
			case 0:
				ng2 provided;
				return provided = new ng2(this, value, value == null ? true : false, SnapshotStateKt.structuralEqualityPolicy(), true);

			default:
				return new ng2(this, value, value == null ? true : false, null, false);
		}
	}
}
