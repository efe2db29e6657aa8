/*
 * Four channel-list kinds, as plain constants with no wire names or methods.
 */
package dt.ote.poc.data.entity.middleware.navbar;

public enum GenreType {
    TYPE_ALL_CHANNELS,
    TYPE_FAVORITE_CHANNELS,
    TYPE_TERRESTRIAL_CHANNELS,
    TYPE_FILTER
}
