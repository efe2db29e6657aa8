/*
 * Describes one recovery candidate: an id, whether it matched by email or by phone, and the email
 * or username shown for it.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

public class RecoverSuggestion implements Serializable {

    private String guid;
    private MatchCase matchCase;
    private String emailOrUsername;

    public String getEmailOrUsername() {
        return emailOrUsername;
    }

    public String getGuid() {
        return guid;
    }

    public MatchCase getMatchCase() {
        return matchCase;
    }

    public void setEmailOrUsername(String emailOrUsername) {
        this.emailOrUsername = emailOrUsername;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMatchCase(MatchCase matchCase) {
        this.matchCase = matchCase;
    }

    @Override
    public String toString() {
        return "RecoverSuggestion{" +
                "guid='" + guid + '\'' +
                ", matchCase=" + matchCase +
                ", emailOrUsername='" + emailOrUsername + '\'' +
                '}';
    }

    /**
     * Each constant carries a lowercase key, email or phone.
     */
    public enum MatchCase {
        EMAIL("email"),

        PHONE("phone");

        public final String value;

        MatchCase(String value) {
            this.value = value;
        }

        /**
         * Scans all constants and returns the first whose key equals the argument exactly,
         * otherwise null; a null argument also yields null. As an instance method it is called on
         * any constant, e.g. EMAIL.findByValue("phone") returns PHONE.
         */
        public MatchCase findByValue(String value) {
            for (MatchCase i : values()) {
                if (i.value.equals(value)) return i;
            }
            return null;
        }
    }
}
