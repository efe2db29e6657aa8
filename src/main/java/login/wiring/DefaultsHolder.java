package login.wiring;

import specs.DefaultSpec;

public abstract class DefaultsHolder {
    /**
     * One shared DefaultSpec, created when the class loads and reused by every reader.
     */
    public static final DefaultSpec DEFAULT = new DefaultSpec(null, 27);
}
