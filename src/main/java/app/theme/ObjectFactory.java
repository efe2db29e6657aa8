package app.theme;

import inject.Provider;

public final class ObjectFactory implements Provider {
    @Override
    public Object get() {
        return new DefaultObjectHolder();
    }
}
