/*
 * Starts one async request per ribbon and appends each Deferred to ribbonRequestsList in ribbon
 * order, leaving the awaiting to the caller. Terrestrial channel ribbons are built locally from
 * the DVB channel repository; all others are fetched from their items URL.
 */
package app.ribbon

import dt.ote.poc.data.entity.middleware.common.HomeRibbon
import dt.ote.poc.data.entity.middleware.common.RibbonItems
import dt.ote.poc.data.general.RowType

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.requestRibbonsCoroutine(
    ribbonsList: Ref.ObjectRef<List<HomeRibbon>>,
    ribbonRequestsList: MutableList<Deferred<RibbonItems?>>,
    viewModel: RibbonViewModel
) {
    ribbonsList.element.forEach { ribbon ->
        if (ribbon.type != RowType.TERRESTRIAL_CHANNELS) {
            ribbonRequestsList.add(
                async {
                    // A ribbon without an items href yields null, as does a failed request below.
                    val url = ribbon.itemsUrl.href ?: return@async null
                    try {
                        viewModel.ribbonItemsUseCase.href = url
                        viewModel.ribbonItemsUseCase.execute() as RibbonItems?
                    } catch (e: Exception) {
                        null
                    }
                }
            )
        } else {
            ribbonRequestsList.add(
                async {
                    val programs = viewModel.dvbChannelRepository
                        .get()
                        .let { app.content.ProgramsForSelectedChannels(it).invoke() }
                    // Channels without a current EPG item are dropped, so the total counts only
                    // kept items: 5 channels with 3 current items give a total of 3.
                    val items = programs.mapNotNull {
                        it.channelExtensions?.currentEpgItem
                    }
                    RibbonItems(items, null, null, null, null, null, null, items.size)
                }
            )
        }
    }
}
