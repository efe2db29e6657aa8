/*
 * Event asking to play a playable item, with an optional player id and play type; equality and
 * hash compare all three fields in order.
 */
package app.ui.events;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import strings.StringBuilderFactory;

import ui.insets.PreconditionsKt;

public final class PlayPlayableEvent {
  public final Playable playable;
  /**
   * Both fields are mutable, so changing either changes the results of equals and hashCode.
   */
  public int playerId;
  public PlayType playType;

  // Bits of mask select defaults: 2 for playerId, 4 for playType.
  public PlayPlayableEvent(Playable playable, int playerId, PlayType playType, int mask) {
    PreconditionsKt.checkParameterNotNull(playable, "playable");
    // Example: mask 6 resets both, giving playerId 0 and playType null; mask 4 clears only
    // playType; mask 2 resets only playerId.
    if((mask & 2) != 0) {
      playerId = 0;
    }

    if((mask & 4) != 0) {
      playType = null;
    }

    this.playable = playable;
    this.playerId = playerId;
    this.playType = playType;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PlayPlayableEvent) {
        PlayPlayableEvent event = (PlayPlayableEvent)other;
        if (PreconditionsKt.areEqual(this.playable, event.playable) && this.playerId == event.playerId && PreconditionsKt.areEqual(this.playType, event.playType)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    Playable item = this.playable;
    int result = (item != null ? item.hashCode() : 0) * 31 + this.playerId;
    PlayType type = this.playType;
    // Example: playable hash 1, playerId 2 and a null playType give (1*31+2)*31+0 = 1023.
    return result * 31 + (type != null ? type.hashCode() : 0);
  }

  @Override
  public String toString() {
    return StringBuilderFactory.create("PlayPlayableEvent(playable=").append(this.playable).append(", playerId=").append(this.playerId).append(", playType=")
            .append(this.playType).append(")").toString();
  }
}
