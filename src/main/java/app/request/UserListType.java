/*
 * Names three user lists; ActionsRequest hands the chosen one to WatchlistUpdateListener.
 */
package app.request;

public enum UserListType {
    BOOKMARK, WATCHLIST, LIKE
}
