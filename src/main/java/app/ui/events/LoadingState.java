/*
 * The three loading states carried by LoadingStatusEvent.
 */
package app.ui.events;

public enum LoadingState {
  LOADING, NOT_LOADING, FORCE_SHOW
}
