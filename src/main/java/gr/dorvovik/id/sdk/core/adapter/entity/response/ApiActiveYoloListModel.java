/*
 * Holds one channel name together with the list of ApiYoloListModel connections grouped under it,
 * and ApiActiveYoloListResponse carries a list of these. Both fields start null and change only
 * through the setters, which store what they are given.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.util.ArrayList;

public final class ApiActiveYoloListModel {

    private String channelName;

    private ArrayList<ApiYoloListModel> connections;

    public String getChannelName() {
        return channelName;
    }

    /**
     * Returns the stored list itself, so items a caller adds or removes show up in this model too.
     */
    public ArrayList<ApiYoloListModel> getConnections() {
        return connections;
    }

    public void setChannelName(String channelName) {
        try {
            this.channelName = channelName;
        } catch (ApiActiveYoloListModel$Exception e) {
        }
    }

    public void setConnections(ArrayList<ApiYoloListModel> connections) {
        try {
            this.connections = connections;
        } catch (ApiActiveYoloListModel$Exception e) {
        }
    }
}
