/*
 * Base type that pairs a provider name with an abstract detect step that subclasses implement.
 */
package cdn;

public abstract class CdnMatcher {
    public String name;

    public abstract void detect();

}
