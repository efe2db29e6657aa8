/*
 * Holds a start-page response, read from JSON by Gson, as nullable links, subscriber and profile
 * data, and login options, and derives four status flags from which of these are present. It
 * inherits error fields from BaseResponse and is parceled by hand. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Each nullable object or list
 * is preceded by an int flag (1 present, 0 absent), and each list also carries its element count,
 * so the two sides must change together.
 */
package dt.ote.poc.data.entity.middleware.landing

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import app.measurement2.ParcelUtil
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.auth.GuestLogin
import dt.ote.poc.data.entity.middleware.auth.Login
import dt.ote.poc.data.entity.middleware.auth.Register
import dt.ote.poc.data.entity.middleware.auth.Subscriber
import dt.ote.poc.data.entity.middleware.profile.CurrentProfile
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem
import dt.ote.poc.data.entity.middleware.profile.OnboardingProfile
import dt.ote.poc.data.entity.middleware.profile.ProfileBasics
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import com.google.gson.annotations.SerializedName
/**
 * Every field is nullable and defaults to null, and Creator passes them by position, so reordering
 * these parameters changes how parcels are decoded.
 */
data class StartPageContent(
        val activateAction: HrefContainer? = null,
        val itsDailyPass: Boolean? = null,
        val subscriberId: String? = null,
        val title: String? = null,
        val availableSubscribers: List<Subscriber>? = null,
        val profile: OnboardingProfile? = null,
        val action: HrefContainer? = null,
        val interests: List<MyInterestsItem>? = null,
        val addNewProfile: HrefContainer? = null,
        val availableProfiles: List<SimpleProfile>? = null,
        val validatePinHoH: HrefContainer? = null,
        val getAllChannelsKidCreate: HrefContainer? = null,
        val hoHDetails: ProfileBasics? = null,
        val currentProfile: CurrentProfile? = null,
        val profileMenu: HrefContainer? = null,
        @field:SerializedName("login")
        val login: Login? = null,
        @field:SerializedName("register")
        val register: Register? = null,
        @field:SerializedName("guestLogin")
        val guestLogin: GuestLogin? = null

) : BaseResponse(), Parcelable {

    /**
     * True only when both profile and action are present; for example, a profile with a null
     * action gives false.
     */
    val needsOnboarding: Boolean
        get() = profile != null && action != null

    /**
     * Only checks that availableProfiles is non-null, so an empty list still counts as
     * authenticated.
     */
    val isAuthenticated: Boolean
        get() = availableProfiles != null

    /**
     * Reads errorCode and errorMessage inherited from BaseResponse; both must be non-null, so a
     * code without a message gives false.
     */
    val isBlocked: Boolean
        get() = (errorCode != null
                && errorMessage != null)

    /**
     * The safe call makes a null currentProfile give false instead of throwing, and profileMenu
     * must also be present.
     */
    val isCurrentProfile: Boolean
        get() = profileMenu != null && currentProfile?.activeProfileDetails != null

    /**
     * Decodes in exactly the order writeToParcel encodes, consuming one flag per nullable field
     * before any payload.
     */
    class Creator : Parcelable.Creator<StartPageContent> {
        override fun createFromParcel(parcel: Parcel): StartPageContent {
            // A flag of 0 yields null and reads nothing more, so the next readInt belongs to the
            // following field.
            return StartPageContent(
                    parcel.readInt().takeIf { it != 0 }?.let { HrefContainer.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // a non-zero flag is followed by the element count
                        val size = parcel.readInt()
                        // The count read just before is used as the initial capacity; a negative
                        // count from a malformed parcel makes ArrayList throw
                        // IllegalArgumentException.
                        val list = ArrayList<Subscriber>(size)
                        for (i in 0 until size) {
                            // Each element consumes its own bytes in sequence, matching the
                            // forEach order used when writing.
                            list.add(Subscriber.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<OnboardingProfile>().createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { HrefContainer.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        val list = ArrayList<MyInterestsItem>(size)
                        for (i in 0 until size) {
                            list.add(MyInterestsItem.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readInt().takeIf { it != 0 }?.let { HrefContainer.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        val list = ArrayList<SimpleProfile>(size)
                        for (i in 0 until size) {
                            list.add(SimpleProfile.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readInt().takeIf { it != 0 }?.let { HrefContainer.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { HrefContainer.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<ProfileBasics>().createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { CurrentProfile.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { HrefContainer.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { Login.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { Register.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { GuestLogin.CREATOR.createFromParcel(parcel) })

        }

        /**
         * Only allocates a null-filled array of the requested size; the caller fills it.
         */
        override fun newArray(size: Int): Array<StartPageContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartPageContent> = Creator()
    }

    /**
     * 0 declares that no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        activateAction?.let {
            // The presence flag is written before the payload so the reader can tell whether a
            // payload follows.
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        itsDailyPass?.let {
            // The reader expects a non-zero flag followed by an int that it treats as true when
            // non-zero, so this call must write that pair.
            ParcelUtil.writeBoolean(parcel, 1, it)
        } ?: parcel.writeInt(0)
        // Strings get no separate flag because Parcel.writeString encodes null itself and
        // readString returns it as null.
        parcel.writeString(subscriberId)
        parcel.writeString(title)
        availableSubscribers?.let {
            parcel.writeInt(1)
            // For example, two subscribers are written as 1, then 2, then the two element payloads
            // in list order.
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        // Written with its own writeToParcel but read back through
        // parcelableCreator<OnboardingProfile>(), so both must use the same layout.
        profile?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        action?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        interests?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        addNewProfile?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        availableProfiles?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        validatePinHoH?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        getAllChannelsKidCreate?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Like profile, this is read back through parcelableCreator<ProfileBasics>(), not a
        // CREATOR field.
        hoHDetails?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        currentProfile?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        profileMenu?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        login?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        register?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // This is the last field in the stream, so a new property must be appended here and as the
        // final Creator argument together.
        guestLogin?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }
}
