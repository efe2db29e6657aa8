package app.home.cards

/**
 * Change payload of HeaderAdapter's rows when the current playable changes: rows rebind their
 * content but keep their scroll position.
 */
class PlaceholderItem
