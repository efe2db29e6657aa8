/*
 * Downloads a playable's poster, thumbnail, wallpaper and filmstrip into an "images" folder under
 * the app's files directory and returns the four paths together. The downloads run concurrently as
 * child coroutines of one scope, so the call returns only after all finish, and a failure in any
 * of them cancels the others and propagates to the caller.
 */
package app.download

import dt.ote.poc.controllers.ArtworkType
import dt.ote.poc.controllers.DownloadController
import dt.ote.poc.data.entity.middleware.metadata.Playable
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class DownloadImages(
    private val controller: DownloadController,
    private val playable: Playable,
    private val filmstripUrl: String?
) {
    suspend operator fun invoke(): ImagePaths {
        val imagesPath = File(controller.application.filesDir, "images")
        // mkdirs also creates missing parents and returns false when the folder already exists, a
        // result ignored here.
        imagesPath.mkdirs()

        return coroutineScope {
            val posterDownload = async { controller.downloadImage(playable, ArtworkType.POSTER, imagesPath) }
            val thumbnailDownload = async { controller.downloadImage(playable, ArtworkType.THUMBNAIL, imagesPath) }
            val wallpaperDownload = async { controller.downloadImage(playable, ArtworkType.WALLPAPER, imagesPath) }
            val film = async { FilmstripDownloader(controller, playable, filmstripUrl, imagesPath).download() }

            ImagePaths(
                posterPath = posterDownload.await(),
                thumbnailPath = thumbnailDownload.await(),
                backgroundPath = wallpaperDownload.await(),
                filmstripPath = film.await()
            )
        }
    }
}
