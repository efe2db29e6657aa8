/*
 * Pre-caches every subtitle text stream named in a SMIL document through the controller's cache
 * data source, one after another in list order, and returns those streams so callers know what was
 * cached.
 */
package app.download

import android.net.Uri
import logging.Logger2
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import dt.ote.poc.controllers.DownloadController
import dt.ote.poc.data.entity.smil.Smil
import dt.ote.poc.data.entity.smil.TextStream

class SubtitleDownload(
    private val controller: DownloadController,
    private val smil: Smil,
) {
    suspend operator fun invoke(): List<TextStream>? {
        val streams = smil.textStreams(false) ?: return null

        // An empty list is reported the same way as an absent one, so callers get null in both
        // cases.
        if (streams.isEmpty()) return null
        
        if (Logger2.getLevel() > 0) Logger2.debug(null as Throwable?, "Downloading subtitles")
        
        for (stream in streams) {
            val spec = DataSpec(Uri.parse(stream.src))
            val downloader = CacheWriter(
                controller.cacheDataSourceFactory.createDataSource(),
                spec,
                null,
                DownloadProgressLogger.INSTANCE
            )
            // cache() blocks until the whole resource is written; an exception here ends the loop
            // and leaves later streams uncached.
            downloader.cache()
        }
        return streams
    }
}
