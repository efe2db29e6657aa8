package app.vod

import dt.ote.poc.data.entity.middleware.HrefContainer

suspend fun VodDetailsViewModel.setProductsHref(productsHref: HrefContainer?) {
    try {
        // A null container or href throws here and is posted as failure.
        getProductUseCase.href = productsHref?.href!!
        productLiveData.postValue(Pair(getProductUseCase.execute(), null))
    } catch (e: Exception) {
        productLiveData.postValue(Pair(null, e))
    }


}
