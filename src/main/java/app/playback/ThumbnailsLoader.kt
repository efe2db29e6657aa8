/*
 * Fetches the thumbnail entity for a source, runs WriteThumbnailsContinuation with it on the IO
 * dispatcher, and hands the resulting list to the callback.
 */
package app.playback

import dt.ote.poc.data.entity.smil.ThumbnailEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun PlayerController.thumbnailsLoader(thumbnailSrc: String, thumbnailsCallback: ThumbnailsCallback, scope: CoroutineScope) {
    try {
        if (timber.log.Timber.treeCount() > 0) {
            timber.log.Timber.d("Begin loading thumbnails")
        }
        thumbnailsUseCase.src = thumbnailSrc
        val thumbnails = thumbnailsUseCase.execute() as ThumbnailEntity
        // This check runs after the fetch, and the CancellationException thrown here is caught
        // below, so cancellation also reports null.
        if (!scope.isActive) {
            timber.log.Timber.i("Thumbnail coroutine cancelled")
            throw CancellationException()
        }
        thumbnailsCallback.setThumbnails(withContext(kotlinx.coroutines.Dispatchers.IO, WriteThumbnailsContinuation(this, thumbnails, null)) as List<*>)
    } catch (e: Exception) {
        e.printStackTrace()
        thumbnailsCallback.setThumbnails(null)
    }
}
