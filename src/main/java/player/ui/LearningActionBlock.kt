package player.ui

import dt.ote.poc.data.entity.middleware.metadata.Playable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine LearningActionTask launches: sends the learning action for the playable. */
class LearningActionBlock(private val task: LearningActionTask, private val playable: Playable) :
    suspend (CoroutineScope) -> Unit {

    /** The Java launch form: no completion is passed in. */
    constructor(task: LearningActionTask, playable: Playable, completion: Continuation<*>?) : this(task, playable)

    override suspend fun invoke(scope: CoroutineScope) {
        sendLearningAction(task, playable)
    }
}
