/*
 * Request body for changing the username or e-mail. It carries the new username together with the
 * current password and a token, all three set in one constructor call and replaceable through
 * setters.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class ChangeUsernameEmailRequest extends BaseRequest {

    private String newUsername;
    private String password;
    private String token;

    /**
     * The order is newUsername, then password, then token; all three are Strings, so swapping two
     * arguments still compiles.
     */
    public ChangeUsernameEmailRequest(String newUsername, String password, String token) {
        this.newUsername = newUsername;
        this.password = password;
        this.token = token;
    }

    public String getNewUsername() {
        return newUsername;
    }

    public void setNewUsername(String newUsername) {
        this.newUsername = newUsername;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
