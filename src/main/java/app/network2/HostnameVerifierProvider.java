/*
 * Provider that builds a new AcceptAllHostnameVerifier on every get call. A null wrapper is caught
 * only at that point, through the NullPointerException from requireNonNull.
 */
package app.network2;

import java.util.Objects;

import javax.inject.Provider;
public final class HostnameVerifierProvider implements Provider {
	public final WeakContextWrapper contextWrapper;

	public HostnameVerifierProvider(WeakContextWrapper contextWrapper) {
		this.contextWrapper = contextWrapper;
	}

	@Override
	public Object get() {
		WeakContextWrapper contextWrapper = this.contextWrapper;
		Objects.requireNonNull(contextWrapper);
		return new AcceptAllHostnameVerifier(contextWrapper);
	}
}
