/*
 * Login answer holding the matching users and a Model with the flow name and its LoginInfo. Unlike
 * most answers here, it does not extend StatusResponse, so it has no response code.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.io.Serializable;
import java.util.List;

public class LoginResponse implements Serializable {

    private List<UserResponse> users;
    private Model model;

    public List<UserResponse> getUsers() {
        return users;
    }

    public void setUsers(List<UserResponse> users) {
        this.users = users;
    }

    public Model getModel() {
        return model;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    /**
     * Model has only getters, so flow and info can't be set through this class's methods.
     */
    public static class Model implements Serializable {
        private String flow;
        private gr.dorvovik.id.sdk.core.models.LoginInfo info;

        public String getFlow() {
            return flow;
        }

        public gr.dorvovik.id.sdk.core.models.LoginInfo getInfo() {
            return info;
        }
    }

}
