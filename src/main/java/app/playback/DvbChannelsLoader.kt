/*
 * Always returns an empty list; no channels are loaded here.
 */
package app.playback

suspend fun DownloadedEpisodesPresenter.dvbChannelsLoader(): List<*> = emptyList<Any?>()
