/*
 * Gson model whose single optional navigationBar field is read from the "navigationBar" JSON key.
 */
package dt.ote.poc.data.entity.middleware.navbar

import com.google.gson.annotations.SerializedName
data class NavBar(
    @field:SerializedName("navigationBar")
    val navigationBar: NavigationBar? = null
)
