/*
 * One shared ObjectFactory instance, created when this class is first initialised.
 */
package app.theme;

public abstract class ObjectFactories {
    public static final ObjectFactory factory = new ObjectFactory();
}
