/*
 * Builds a learning action from the playable, the task's start time and a type chosen from the
 * fragment's play type. It then sends the action through the settings store, aimed at the root
 * page's learn-action link. A failure is logged and not rethrown.
 */
package player.ui

import dt.ote.poc.data.entity.middleware.metadata.filteredTitle
import dt.ote.poc.data.entity.middleware.metadata.LearningAction
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import logging.Logger2
suspend fun sendLearningAction(task: LearningActionTask, realPlayable: Playable) {
    // Logging is skipped when Logger2 reports no outputs.
    if (Logger2.outputCount() > 0)
        Logger2.log(null as Throwable?, "Learning Action: Sending for " + realPlayable.filteredTitle)

    val context = task.fragment

    // For example, VOD with a TVOD playable gives TVodPlay, and any play type not listed falls
    // back to EpgWatch.
    val playType = when (context.currentPlayType) {
        PlayType.CATCHUP -> "CatchupWatch"
        PlayType.TIMESHIFT -> "StartOverWatch"
        PlayType.VOD -> {
            if (realPlayable.isTVOD) "TVodPlay" else "SVodPlay"
        }

        else -> "EpgWatch"
    }
    val action = LearningAction(
        playType,
        realPlayable.guid,
        task.startTime.toString(),
        realPlayable.channel?.guid,
        realPlayable.channel?.genre
    )

    try {
        val useCase = task.fragment.settingsStore
        // A missing root page or link leaves href null.
        useCase.href = context.memoryDataSource.loadRootPage()?.postLearnAction?.href
        useCase.action = action
        useCase.execute()
    } catch (e: Exception) {
        if (Logger2.outputCount() > 0)
            Logger2.error(e, "Learning action failed")
    }
}
