/*
 * Passes the first two arguments through the combined flow's transform and emits the single result
 * downstream.
 */
package app.flow.producer

class TransformArgsCoroutine(private val flow: CombinedFlow){
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>, args: Array<Any?>) {
        val value = this.flow.transform(args.get(0), args.get(1))
        flowCollector.emit(value)
    }
}
