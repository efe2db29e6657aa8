/*
 * Adds a suppressed throwable through a reflective Method held in SuppressedMethodHolder, if
 * present, and supplies a fallback Kotlin Random.
 */
package app.util2;

import java.lang.reflect.Method;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class ThrowableHelper {
	public void addSuppressed(Throwable throwable, Throwable throwable1) {
		try {
			Method method = SuppressedMethodHolder.addSuppressed;
			if (method != null) {
				method.invoke(throwable, throwable1);
			}
		} catch (Throwable thrown) {
			// Failures, including invoke's InvocationTargetException, pass through unwrapped;
			// rethrow never returns.
			throw rethrow(thrown);
		}
	}

	public Random createReporter() {
		return new FallbackThreadLocalRandom();
	}

	// Rethrows the throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
