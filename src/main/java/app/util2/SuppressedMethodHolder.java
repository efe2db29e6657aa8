package app.util2;

import java.lang.reflect.Method;

/** Holds Throwable.addSuppressed(Throwable), looked up once; null where the platform has none. */
final class SuppressedMethodHolder {
	static final Method addSuppressed = find();

	private static Method find() {
		for (Method method : Throwable.class.getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if (method.getName().equals("addSuppressed") && types.length == 1 && types[0] == Throwable.class) {
				return method;
			}
		}
		return null;
	}
}
