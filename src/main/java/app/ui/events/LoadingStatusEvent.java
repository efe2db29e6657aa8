/*
 * Immutable event wrapping one LoadingState, with equality, hash and text form based on that state
 * alone.
 */
package app.ui.events;

import strings.StringBuilderFactory;

import ui.insets.PreconditionsKt;

public final class LoadingStatusEvent {
  public final LoadingState loadingState;

  public LoadingStatusEvent(LoadingState loadingState) {
    PreconditionsKt.checkParameterNotNull(loadingState, "loadingState");


    this.loadingState = loadingState;
  }


  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof LoadingStatusEvent) {
        LoadingStatusEvent event = (LoadingStatusEvent)other;
        if (PreconditionsKt.areEqual(this.loadingState, event.loadingState)) {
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
    LoadingState state = this.loadingState;
    // The hash is the enum's own hash, so events with equal states hash alike, as equals requires.
    return state != null ? state.hashCode() : 0;
  }

  @Override
  public String toString() {
    // Example: an event holding LOADING prints as LoadingStatusEvent(loadingState=LOADING).
    return StringBuilderFactory.create("LoadingStatusEvent(loadingState=").append(this.loadingState).append(")").toString();
  }
}
