/*
 * Loads products for a given href and posts the outcome to productsLiveData as a (result, error)
 * pair.
 */
package app.vod

import dt.ote.poc.data.entity.middleware.HrefContainer

suspend fun ChannelActionsViewModel.setProductsHref(productsHref: HrefContainer?) {
    try {
        // A null container or href throws here, and the catch posts it as (null, exception).
        getProductUseCase.href = productsHref?.href!!
        productsLiveData.postValue(Pair(getProductUseCase.execute(), null))
    } catch (e: Exception) {
        productsLiveData.postValue(Pair(null, e))
    }


}
