/*
 * Sends an MSISDN with an optional pin, a ticket and a doHijack flag as a BaseRequest; the
 * four-argument constructor fills all of them at once.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class LoginWithMSISDNRequest extends BaseRequest {
    private String ticket;
    private LoginWithMSISDNRequestData msisdn;
    private boolean doHijack;

    public LoginWithMSISDNRequest() {
    }

    public LoginWithMSISDNRequest(String ticket, String msisdn, String pass, boolean doHijack){
        this.ticket = ticket;
        // The pass argument becomes the pin of the nested data object.
        this.msisdn = new LoginWithMSISDNRequestData(msisdn, pass);
        this.doHijack = doHijack;
    }

    public LoginWithMSISDNRequestData getMsisdn() {
        return msisdn;
    }

    public void setDoHijack(boolean doHijack) {
        this.doHijack = doHijack;
    }

    public void setMsisdn(LoginWithMSISDNRequestData msisdn) {
        this.msisdn = msisdn;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public String toString() {
        // Shows only msisdn, and that nested object has no toString, so ticket, doHijack and the
        // pin never appear.
        return "LoginWithMSISDNRequest{" +
                "msisdn=" + msisdn +
                '}';
    }

    public class LoginWithMSISDNRequestData {
        private String msisdn;
        private String pin;

        /**
         * Leaves pin null.
         */
        public LoginWithMSISDNRequestData(String msisdn) {
            this.msisdn = msisdn;
        }

        public LoginWithMSISDNRequestData(String msisdn, String pin) {
            this.msisdn = msisdn;
            this.pin = pin;
        }
    }
}
