package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** sun.misc.Unsafe's instance (theUnsafe), as the recovered atomics read it. */
final class jk {
	static final Unsafe a;

	static {
		try {
			Field field = Unsafe.class.getDeclaredField("theUnsafe");
			field.setAccessible(true);
			a = (Unsafe) field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private jk() {
	}
}
