/*
 * Holds a token split into a header part and a payload part, each a nested class with its own
 * setters and getters. The header keeps the algorithm and type strings; the payload keeps the
 * registered JWT claims issuer, subject, audience and the issued-at, expiry and not-before times.
 * Nothing here parses, signs or checks a token: every field is a plain reference, null until set,
 * and the parts can be filled in any order.
 */
package gr.dorvovik.id.sdk.core.models;

public final class JWTModel {

    /**
     * Header and payload start null and are set separately, so a JWTModel may hold either one
     * without the other.
     */
    private JWTHeader header;
    private JWTPayload payload;

    public final void setHeader( JWTHeader header) {
        try {
            // Stores the given object itself, so later changes made through that header object
            // show here.
            this.header = header;
        }catch (JWTModelException exception){
        }
    }

    public final JWTHeader getHeader() {
        return header;
    }

    public final void setPayload( JWTPayload payload) {
        try {
            this.payload = payload;
        }catch (JWTModelException exception){
        }
    }

    public final JWTPayload getPayload() {
        return payload;
    }


    /**
     * Claim holder whose fields all start null; each setter stores its value as given, with no
     * check against the others.
     */
    public static final class JWTPayload {
        private String iss;
        private String sub;
        /**
         * The audience is held as one string, not as a list.
         */
        private String aud;
        /**
         * Boxed Integer rather than int, so a time claim that was never set reads as null instead
         * of 0.
         */
        private Integer iat;
        private Integer exp;
        private Integer nbf;

        public final void setIss( String iss) {
            try {
                this.iss = iss;
            }catch (JWTModelException exception){
            }
        }

        public final String getIss() {
            return iss;
        }

        public final void setSub( String sub) {
            try {
                this.sub = sub;
            }catch (JWTModelException exception){
            }
        }

        public final String getSub() {
            return sub;
        }

        public final void setAud( String aud) {
            try {
                this.aud = aud;
            }catch (JWTModelException exception){
            }
        }

        public final String getAud() {
            return aud;
        }

        public final void setIat( Integer iat) {
            try {
                this.iat = iat;
            }catch (JWTModelException exception){
            }
        }

        public final Integer getIat() {
            return iat;
        }

        public final void setExp( Integer exp) {
            // Stores the expiry as given; no comparison with iat or nbf is made, so exp may lie
            // before either of them.
            try {
                this.exp = exp;
            }catch (JWTModelException exception){
            }
        }

        public final Integer getExp() {
            return exp;
        }

        public final void setNbf( Integer nbf) {
            try {
                this.nbf = nbf;
            }catch (JWTModelException exception){
            }
        }

        public final Integer getNbf() {
            return nbf;
        }
    }

    /**
     * Header holder with two strings, alg and typ, both null until set and never checked for
     * allowed values.
     */
    public static final class JWTHeader {
        private String alg;
        private String typ;



        public final void setAlg( String alg) {
            try {
                this.alg = alg;
            }catch (JWTModelException exception){
            }
        }

        public final String getAlg() {
            return alg;
        }

        public final void setTyp( String typ) {
            try {
                this.typ = typ;
            }catch (JWTModelException exception){
            }
        }

        public final String getTyp() {
            return typ;
        }
    }

}
