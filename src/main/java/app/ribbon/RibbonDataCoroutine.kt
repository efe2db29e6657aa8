/*
 * Suspending entry point that just runs the view model's loadNextRibbons.
 */
package app.ribbon

internal suspend fun RibbonViewModel.getRibbonDataCoroutine(){
    loadNextRibbons()
}
