/*
 * Callback receiving a clicked channel together with its section and position.
 */
package player.channels;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

public interface ChannelClickListener {
    void onChannelClick(Playable channel, int section, int position);
}
