package com.landevan.locpush

import com.landevan.locpush.model.response.GetBannerResponse
import com.landevan.locpush.model.response.LocpushResult

/**
 * Banner access is gated by the JW token; without one the implementation reports MissingJWToken
 * instead of the banners.
 */
interface BannersCenter {

    /**
     * Save JW token for use in banners requests.
     * */
    var jwToken: String?

    /**
     * Perform action related to banner.
     * @param buttonData Extras data related to banner.
     * */
    fun performBannerButtonAction(buttonData: HashMap<String, String>)

    /**
     * Get banners for provided areas and language, without limit and offset.
     * @param callback for failure and response.
     * @param language to get localized banners.
     * @param areas to get for.
     * */
    fun getBanners(callback: GetBannersCallback, language: String, areas: String): Cancelable {
        // Null limit and offset ask for every banner in one response, with no paging.
        return getBanners(callback, language, areas, null, null)
    }

    /**
     * Get banners for provided areas and language.
     * This method includes paging, thus you may have to call it multiple times to fetch all banners available.
     * @param callback for failure and response.
     * @param language for which banners will be translated to.
     * @param areas to get for.
     * @param limit the number of expected elements per page.
     * @param offset the page id.
     * */
    fun getBanners(callback: GetBannersCallback, language: String, areas: String, limit: Int?, offset: Int?): Cancelable

    /**
     * Get banners for provided areas and language.
     * This method includes paging, thus you may have to call it multiple times to fetch all banners available.
     * @param language the language for which banners will be translated to (e.g, "en").
     * @param areas to get for.
     * @param limit the number of expected elements per page.
     * @param offset the page id.
     * @return a [LocpushResult] containing [GetBannerResponse] if succeeded, otherwise an error.
     * */
    suspend fun getBanners(language: String, areas: String, limit: Int?, offset: Int?): LocpushResult<GetBannerResponse>

    /**
     * Get banners for provided areas and language, without limit and offset.
     * @param language the language for which banners will be translated to (e.g, "en").
     * @param areas to get for.
     * @return a [LocpushResult] containing [GetBannerResponse] if succeeded, otherwise an error.
     * */
    suspend fun getBanners(language: String, areas: String): LocpushResult<GetBannerResponse> {
        // Null limit and offset ask for every banner in one response, with no paging.
        return getBanners(language, areas, null, null)
    }
}
