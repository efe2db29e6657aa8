/*
 * Pairs a display title with a GenreType; toString returns only the title.
 */
package dt.ote.poc.data.entity.middleware.navbar

data class NavChannelGenre(
    val title: String,
    val genreType: GenreType
) {
    override fun toString() = title
}
