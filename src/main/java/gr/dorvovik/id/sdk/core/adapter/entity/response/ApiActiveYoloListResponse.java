/*
 * Extends StatusResponse with a list of ApiActiveYoloListModel entries, each a channel with its
 * connections. The list stays null until setAppYolos is called, and the getter hands back that
 * same list reference.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.util.ArrayList;

public final class ApiActiveYoloListResponse extends StatusResponse {

    private ArrayList<ApiActiveYoloListModel> appYolos;

    public ArrayList<ApiActiveYoloListModel> getAppYolos() {
        return appYolos;
    }

    public void setAppYolos(ArrayList<ApiActiveYoloListModel> appYolos) {
        try {
            this.appYolos = appYolos;
        } catch (ApiActiveYoloListResponse$ParseException e) {
        }
    }
}
