/*
 * Event record carrying an eventType string plus guid, otp, qrCode and session strings. It does
 * not extend StatusResponse. All five fields start null and each setter stores its argument as
 * given, so which fields are filled depends on the code that populates it.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public final class SSStandardEvent {

    private String eventType;
    private String guid;
    private String otp;
    private String qrCode;
    private String session;

    public String getEventType() {
        // Returned as stored free text, so callers branching on it should compare with equals and
        // allow for null.
        return eventType;
    }

    public String getGuid() {
        return guid;
    }

    public String getOtp() {
        // Kept as a String, so a code with leading zeros keeps them, for example "0042" stays four
        // characters where parsing it to an int would give 42.
        return otp;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getSession() {
        return session;
    }

    public void setEventType(String eventType) {
        try {
            // No set of allowed event types is enforced.
            this.eventType = eventType;
        } catch (SSStandardEvent$ParseException e) {
        }
    }

    public void setGuid(String guid) {
        try {
            this.guid = guid;
        } catch (SSStandardEvent$ParseException e) {
        }
    }

    public void setOtp(String otp) {
        try {
            this.otp = otp;
        } catch (SSStandardEvent$ParseException e) {
        }
    }

    public void setQrCode(String qrCode) {
        try {
            // Stores the qrCode text unchanged, with no decoding or format check.
            this.qrCode = qrCode;
        } catch (SSStandardEvent$ParseException e) {
        }
    }

    public void setSession(String session) {
        try {
            this.session = session;
        } catch (SSStandardEvent$ParseException e) {
        }
    }
}
