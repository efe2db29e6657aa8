/*
 * Pairs an afm string with a nullable Boolean access flag; both are set in the constructor and can
 * be replaced later through setters.
 */
package gr.dorvovik.id.sdk.core.models;

public class AfmAccess {

    private String afm;
    private Boolean hasAccess;

    public AfmAccess(String afm, Boolean hasAccess) {
        this.afm = afm;
        this.hasAccess = hasAccess;
    }

    public String getAfm() {
        return afm;
    }

    public Boolean getHasAccess() {
        return hasAccess;
    }

    public void setAfm(String afm) {
        this.afm = afm;
    }

    public void setHasAccess(Boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    @Override
    public String toString() {
        // The output starts with the bare afm followed by a single quote, then hasAccess and a
        // closing brace.
        return "" +
                afm + '\'' +
                ", hasAccess=" + hasAccess +
                '}';
    }
}
