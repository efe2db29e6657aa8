/*
 * Writes each thumbnail's bytes to cacheDir/thumbnails/<index>.jpg and returns a ThumbnailFile for
 * each, with an offset taken from endTime split evenly over imageCount. For example, endTime 100
 * and imageCount 4 give offsets 0, 25, 50 and 75. It returns null when the directory can't be
 * made, when there are no thumbnails, or on an IOException; files already written stay on disk.
 */
package app.playback

import android.app.Application
import dt.ote.poc.data.entity.smil.ThumbnailEntity
import dt.ote.poc.data.entity.smil.ThumbnailFile
import logging.Logger2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun writeThumbnailsToDisk(application: Application, thumbnailEntity: ThumbnailEntity): List<ThumbnailFile>? {
    val directory = application.cacheDir.absolutePath + "/thumbnails/"
    val thumbDir = File(directory)
    // mkdirs returns false when the directory already exists, so the result is judged by
    // isDirectory instead.
    thumbDir.mkdirs()
    if (!thumbDir.isDirectory) return null
    if (Logger2.getLevel() > 0) Logger2.debug(null as Throwable?, "Writing thumbnails to ${thumbDir.absolutePath}")
    try {
        // With imageCount zero this is Infinity or NaN, and toInt then gives 0 for index 0 and
        // Int.MAX_VALUE for later indexes.
        val timePerImage = thumbnailEntity.endTime.toDouble() / thumbnailEntity.imageCount.toDouble()
        val thumbnails = thumbnailEntity.thumbnails ?: return null
        val thumbnailFiles = ArrayList<ThumbnailFile>()
        for ((i, thumbBytes) in thumbnails.withIndex()) {
            // Files left by an earlier run with the same index are overwritten.
            val file = File(thumbDir, "$i.jpg")
            FileOutputStream(file).use { stream ->
                stream.write(thumbBytes)
            }
            thumbnailFiles.add(ThumbnailFile((i * timePerImage).toInt(), file))
        }
        return thumbnailFiles
    } catch (e: IOException) {
        if (Logger2.getLevel() > 0) Logger2.e(e, "Error writing thumbnails to disk")
        return null
    }
}
