package app.watchlist2

import app.content.DvbChannelRepository
import app.data.dao.DvbChannelDao
import db.channels.ClearDvbChannels
import db.tasks.DaoTask
import dt.ote.poc.data.entity.dvb.DvbChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Replaces the stored DVB channel selection (the dvbChannels table the repository reads its
 * selected channels from) with [channels], in one transaction, off the main thread.
 */
internal suspend fun DvbChannelRepository.saveDvbChannels(channels: List<DvbChannel>) = withContext(Dispatchers.IO) {
    val dao = dvbChannelsDao as DvbChannelDao
    dao.db.runInTransaction(Runnable {
        ClearDvbChannels(dao).call()
        DaoTask(dao, channels).call()
    })
}
