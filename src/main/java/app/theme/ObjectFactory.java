/*
 * Provider that returns a new DefaultObjectHolder on every get() call.
 */
package app.theme;

import javax.inject.Provider;
public final class ObjectFactory implements Provider {
    @Override
    public Object get() {
        return new DefaultObjectHolder();
    }
}
