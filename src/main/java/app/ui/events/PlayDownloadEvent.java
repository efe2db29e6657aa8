/*
 * Event asking to play a download task on a player id; equality and hash use both values.
 */
package app.ui.events;

import dt.ote.poc.data.entity.downloads.DownloadTask;

import strings.StringBuilderFactory;



import ui.insets.PreconditionsKt;

public final class PlayDownloadEvent {
  public final DownloadTask downloadTask;
  /**
   * Mutable, so changing it changes the results of equals and hashCode.
   */
  public int playerId;

  // Bit 2 of mask selects the default playerId.
  public PlayDownloadEvent(DownloadTask downloadTask, int playerIdArgument, int mask) {
    PreconditionsKt.checkParameterNotNull(downloadTask, "downloadTask");
      // Example: mask 2 or 3 forces playerId to 0 whatever was passed; mask 0 or 1 keeps the
      // argument.
      if((mask & 2)!=0)
          playerIdArgument = 0;

    this.downloadTask = downloadTask;
    this.playerId = playerIdArgument;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PlayDownloadEvent) {
        PlayDownloadEvent event = (PlayDownloadEvent)other;
        if (PreconditionsKt.areEqual(this.downloadTask, event.downloadTask) && this.playerId == event.playerId) {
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
    DownloadTask task = this.downloadTask;
    // Example: a task hash of 10 and playerId 2 give 10*31+2 = 312; equal fields give equal
    // hashes.
    return (task != null ? task.hashCode() : 0) * 31 + this.playerId;
  }

  @Override
  public String toString() {
    return StringBuilderFactory.create("PlayDownloadEvent(downloadTask=").append(this.downloadTask).append(", playerId=").append(this.playerId).append(')').toString();
  }

}
