package app.associations

// Loads the like and watchlist states behind the given associations link.
internal suspend fun FavoriteButtonController.getAssociations(associationsHref: String) {
    // Clears any previous PIN before building the request for this link.
    val response = associationsUseCase.apply {
        href = associationsHref
        pin = null
    }.build()
    // A missing associations block passes null to both setters.
    setLikeActions(response.associations?.likeStatus)
    setWatchlistActions(response.associations?.watchlistStatus)
}
