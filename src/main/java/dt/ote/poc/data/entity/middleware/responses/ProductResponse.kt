/*
 * Holds a list of rent items and an optional pin-validation link, filled from JSON by Gson and
 * also passable through an Android Parcel. writeToParcel and CREATOR.createFromParcel must stay in
 * step: both handle the product count, then each item, then the presence flag and link, in that
 * order.
 */
package dt.ote.poc.data.entity.middleware.responses

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.play.RentItem

data class ProductResponse(
    @field:SerializedName("products")
    val products: List<RentItem>,
    @field:SerializedName("pinValidation")
    val pinValidation: HrefContainer?
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items to rebuild; an empty list writes
        // just 0.
        parcel.writeInt(products.size)
        for (item in products) {
            item.writeToParcel(parcel, 0)
        }
        // A leading 1 or 0 marks whether pinValidation follows
        if (pinValidation != null) {
            parcel.writeInt(1)
            pinValidation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductResponse> {
        override fun createFromParcel(parcel: Parcel): ProductResponse {
            // Reads values in exactly the order writeToParcel wrote them; for example, a count of
            // 2 means two RentItem reads before the presence flag.
            var size = parcel.readInt()
            val products = ArrayList<RentItem>(size)
            while (size != 0) {
                products.add(RentItem.CREATOR.createFromParcel(parcel))
                size--
            }
            val pinValidation = if (parcel.readInt() != 0) HrefContainer.CREATOR.createFromParcel(parcel) else null
            return ProductResponse(products, pinValidation)
        }

        override fun newArray(size: Int): Array<ProductResponse?> {
            return arrayOfNulls(size)
        }
    }
}
