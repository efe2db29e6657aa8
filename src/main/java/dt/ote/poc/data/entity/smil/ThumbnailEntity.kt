/*
 * Holds encoded thumbnail images and maps a playback position to one of them, decoding it into a
 * Drawable on the Default dispatcher.
 */
package dt.ote.poc.data.entity.smil

import com.google.gson.annotations.SerializedName
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThumbnailEntity(
    @SerializedName("height") val height: Int = 0,
    @SerializedName("width") val width: Int = 0,
    @SerializedName("startTime") val startTime: Long = 0,
    @SerializedName("endTime") val endTime: Long = 0,
    @SerializedName("imageCount") val imageCount: Int = 0,
    @SerializedName("thumbnails") val thumbnails: List<ByteArray>? = null
): BaseResponse() {

    suspend fun getThumbnail(resources: Resources, position: Long): Drawable? = withContext(Dispatchers.Default) {
        return@withContext thumbnails?.let {
            // The index scales the position by endTime and ignores startTime: position 2500 with
            // endTime 10000 and 8 images gives 0.25 * 8 = index 2.
            val index = (position.toFloat() / endTime.toFloat() * it.size).toInt()
            // getOrNull yields null rather than throwing when the index is past the list, as for a
            // position beyond endTime.
            return@let it.getOrNull(index)?.let {
                val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                return@let BitmapDrawable(resources, bitmap)
            }
        }
    }
}
