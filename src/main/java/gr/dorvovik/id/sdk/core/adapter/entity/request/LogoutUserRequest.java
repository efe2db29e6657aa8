/*
 * Request body for a logout, carrying only the ticket, which stays null until setTicket is called.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class LogoutUserRequest extends BaseRequest {

    private String ticket;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

}
