/*
 * Fetches help groups for the current language and shows them as one flat list, with each group
 * becoming a topic header followed by its trimmed items. The grouped and flattened forms are kept
 * in helpGroups and helpObjects; any exception goes to handleError.
 */
package app.settings

import dt.ote.poc.data.entity.middleware.profile.HelpItem
import dt.ote.poc.data.entity.middleware.profile.HelpObject
import dt.ote.poc.presentation.settings.HelpFragment
import gr.dorvovik.cosmotetv.android.R

/** Fetch the help data from the remote. */
suspend fun HelpFragment.fetchHelpDataContinuation() {
    try {
        // Any other language uses helpURLEl; if no parameters are cached, url is null and is still
        // passed to getHelpItems.
        val url = if (getString(R.string.current_language) == getString(R.string.english_language))
            controller.loadCachedParameters()?.helpURLEn
        else
            controller.loadCachedParameters()?.helpURLEl

        val result = middlewareApi.getHelpItems(url)
        result.body()?.let { body ->
            helpGroups = body.map {
                buildList {
                    add(HelpObject(title = it.title))
                    it.items.forEach { item ->
                        add(HelpObject(helpItem = HelpItem(item.title.trim(), item.description.trim())))
                    }
                }
            }.toMutableList()

            helpGroups.forEach {
                // Index 0 is the title added first, so it exists even for a group with no items.
                it[0].type = HelpObject.HelpType.HELP_TOPIC
                for (i in 1 until it.size) {
                    it[i].type = HelpObject.HelpType.HELP_ITEM
                }
            }
            helpObjects = helpGroups.flatten()
            adapter.submitList(helpObjects)
        }
    } catch (e: Exception) {
        handleError(e)
        e.printStackTrace()
    }
}
