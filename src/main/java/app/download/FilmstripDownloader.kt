/*
 * Downloads a playable's filmstrip over HTTP into the images directory as a file named from the
 * playable's guid plus ".fs", and returns the file's absolute path or null. When that file already
 * exists it is returned without any network call; otherwise the request runs on the IO dispatcher
 * through the controller's OkHttp client.
 */
package app.download

import dt.ote.poc.controllers.DownloadController
import dt.ote.poc.data.entity.middleware.metadata.Playable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2 as L
import okhttp3.Request
import okio.buffer
import okio.sink
import java.io.File

class FilmstripDownloader(
    private val controller: DownloadController,
    private val playable: Playable,
    private val filmstripUrl: String?,
    private val imagesPath: File
) {

    suspend fun download(): String? {
        // A null URL returns null before any file is checked or created.
        val fsUrl = filmstripUrl ?: return null
        val fs = File(imagesPath, playable.guid + ".fs")
        // Only the file's existence decides the skip, so a file that is present is returned
        // whatever its size or content.
        if (fs.exists()) {
            if (L.treeCount() > 0) {
                L.debug(null as Throwable?, "Filmstrip for ${playable.title} already exists. Skipping download.")
            }
            return fs.absolutePath
        }
        if (L.treeCount() > 0) L.debug(null as Throwable?, "Downloading filmstrip for ${playable.title}")
        return withContext(Dispatchers.IO) {
            val request = Request.Builder().url(fsUrl).build()
            // `use` closes the response, and its body with it, whether the copy succeeds, fails or
            // throws.
            controller.okHttp.newCall(request).execute().use { response ->
                val body = response.body
                if (response.isSuccessful && body != null) {
                    val sink = fs.sink().buffer()
                    try {
                        @Suppress("BlockingMethodInNonBlockingContext")
                        sink.use { it.writeAll(body.source()) }
                    } catch (e: Exception) {
                        // Deleting the partly written file keeps the existence check above from
                        // returning it as finished on a later call; the exception is then rethrown
                        // to the caller.
                        fs.delete()
                        throw e
                    }
                    if (L.treeCount() > 0) L.debug(null as Throwable?, "Successfully downloaded poster")
                    return@withContext fs.absolutePath
                } else {
                    if (L.treeCount() > 0) L.e(null, "Failed to download poster")
                    return@withContext null
                }
            }
        }
    }
}
