package app.download

/** Where a download's artwork was saved on the device (null where the item has none). */
data class ImagePaths(
    val posterPath: String?,
    val thumbnailPath: String?,
    val backgroundPath: String?,
    val filmstripPath: String?
)
