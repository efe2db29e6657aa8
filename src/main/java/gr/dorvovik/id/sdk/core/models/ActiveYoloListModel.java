/*
 * Holds one channel string, null until set; the setter stores any value given, null included, with
 * no check.
 */
package gr.dorvovik.id.sdk.core.models;

public final class ActiveYoloListModel {
    private String channel;

    public final void setChannel( String channel) {
        try {
            this.channel = channel;
        }catch (ActiveYoloListModelException exception){
        }

    }

    public final String getChannel() {
        return channel;
    }
}
