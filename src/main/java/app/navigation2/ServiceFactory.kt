/*
 * Gathers many unrelated library callbacks in one class, and its integer kind changes only how
 * encode delegates. It serves as a Glide request-manager factory, a DiskCache that stores nothing,
 * a pass-through value adjuster, a module-version policy, a ZXing barcode writer and a six-bit
 * symbol packer. It also has helpers that build navigation directions and read fragment arguments
 * back out of Bundles. decodeAlphanumeric works on a shared AccessInfo: it reads its message,
 * writes packed characters to its output and moves its offset and buffer position. For the packing
 * it relies on the companion decodeGroup.
 */
package app.navigation2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.bumptech.glide.load.engine.cache.DiskCache as Cache
import trackers.ManageTrackersFragmentArgs as FromSplashArgs
import app.login.selectsubscriber.SelectSubscriberFragmentArgs
import app.profiles.ui.FirstTimeLoginDirections
import app.profiles.ui.RentalLimitFragmentArgs
import app.ui.replacedevice.ReplaceDeviceFragmentArgs
import com.google.zxing.oned.CodaBarWriter
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.Code39Writer
import com.google.zxing.oned.Code93Writer
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import com.google.zxing.oned.ITFWriter
import com.google.zxing.oned.UPCEWriter
import com.google.android.gms.dynamite.DynamiteModule
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.WriterException
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.auth.Subscriber
import dt.ote.poc.data.entity.middleware.profile.EditProfileInfoResponse
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import dt.ote.poc.data.general.Devices
import encoding.AccessInfo
import encoding.SymbolEncoder
import com.bumptech.glide.util.pool.FactoryPools.Factory as RequestFactory
import com.google.zxing.datamatrix.DataMatrixWriter
import com.bumptech.glide.RequestManager as ImageRequestManagerImpl
import com.bumptech.glide.load.Key
import lifecycle.ActivityHook
import com.bumptech.glide.manager.RequestManagerTreeNode as RequestController
import com.bumptech.glide.manager.RequestManagerRetriever as RequestLoaderRetriever
import com.bumptech.glide.manager.Lifecycle as TargetRegistry
import kotlin.jvm.internal.DefaultConstructorMarker as ConstructorMarker
import com.google.zxing.common.BitMatrix
import androidx.navigation.NavDirections
import com.bumptech.glide.RequestManager as RequestLoader
import com.bumptech.glide.Glide as RequestManager
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult as CallableResult
import com.google.zxing.aztec.AztecWriter
import suppliers.InstanceSupplier
import java.util.ArrayList as EmptyRequest
import com.bumptech.glide.load.engine.cache.DiskCache.Writer as Token
import textencoding.EncodingHelper
import timing.ValueAdjuster
import com.google.zxing.pdf417.PDF417Writer
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.io.Serializable
import java.util.ArrayList

/**
 * kind is a public, mutable JvmField, so callers can change it after construction, and that alters
 * the path encode takes.
 */
class ServiceFactory(@JvmField var kind: Int) : RequestLoaderRetriever.RequestManagerFactory, Cache, ValueAdjuster, ActivityHook,
    RequestFactory<Any>, InstanceSupplier, DynamiteModule.VersionPolicy, Writer, SymbolEncoder {

    // Only kinds 20 to 29 are kept; any other kind falls back to 0.
    constructor(marker: ConstructorMarker?, kind: Int) : this(kind) {
        // Every value outside 20..29, including 17, becomes 0, so an instance built through this
        // constructor never takes encode's direct path.
        this.kind = when (kind) {
            20, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> kind
            else -> 0
        }
    }

    override fun attachActivity(activity: Activity?) { }

    /**
     * Every lookup misses with null, and put, delete and clear below do nothing, so nothing
     * written to this cache can be read back.
     */
    override fun get(key: Key?): File? = null

    override fun put(key: Key?, token: Token?) { }

    override fun delete(key: Key?) { }

    override fun clear() { }

    /**
     * Returns the value untouched, so adjust(500) yields 500.
     */
    override fun adjust(request: Long): Long = request

    override fun build(
        manager: RequestManager, registry: TargetRegistry, controller: RequestController, context: Context
    ): RequestLoader {
        // Builds a new Glide RequestManager from the given Glide instance, lifecycle, tree node
        // and context on every call.
        return ImageRequestManagerImpl(manager, registry, controller, context)
    }

    @Throws(DynamiteModule.LoadingException::class)
    override fun selectModule(context: Context, module: String, versions: DynamiteModule.VersionPolicy.IVersions): CallableResult {
        // The result of zza is stored as the local version. The result of zzb, called with true,
        // is stored as the remote version.
        val result = CallableResult()
        result.localVersion = versions.zza(context, module)
        val remoteVersion = versions.zzb(context, module, true)
        result.remoteVersion = remoteVersion
        var localVersion = result.localVersion
        // When both versions are 0, the selection is 0 and the method returns early. A local 0
        // with a nonzero remote falls through to the comparison.
        if (localVersion == 0) {
            if (remoteVersion == 0) {
                result.selection = 0
                return result
            }
            localVersion = 0
        }
        // Ties go to 1. Local 3 with remote 3 gives 1, local 5 with remote 2 gives -1, and local 0
        // with remote 4 gives 1.
        if (remoteVersion >= localVersion) {
            result.selection = 1
        } else {
            result.selection = -1
        }
        return result
    }

    /**
     * Turns each message character into a six-bit value and packs every four values into three
     * output characters with decodeGroup. It then handles the leftover values at the end of the
     * data.
     */
    override fun decodeAlphanumeric(accessInfo: AccessInfo) {
        val builder = StringBuilder()
        while (accessInfo.hasMore()) {
            val c = accessInfo.readChar()
            // Codes 32 to 63 are kept as they are, and codes 64 to 94 lose 64, so 65 becomes 1.
            // Any other code is reported to EncodingHelper and then aborts with a
            // NullPointerException.
            when (c) {
                in 32..63 -> builder.append(c.toChar())
                in 64..94 -> builder.append((c - 64).toChar())
                else -> {
                    EncodingHelper.illegalCharacter(c.toChar())
                    throw NullPointerException()
                }
            }
            // The offset moves only after a character is accepted, so a rejected character leaves
            // the offset pointing at it.
            accessInfo.offset++
            if (builder.length < 4) continue
            // Four buffered values become three characters. For example, values 1, 2, 3 and 4 pack
            // to character codes 4, 32 and 196.
            val decodeGroup = decodeGroup(builder, 0)
            accessInfo.output.append(decodeGroup)
            builder.delete(0, 4)
            // If the look-ahead from the new offset does not report 4, end is reset and the loop
            // stops before reading further characters.
            if (EncodingHelper.lookAhead(accessInfo.message, accessInfo.offset, 4) != 4) {
                accessInfo.end = 0
                break
            }
        }

        // Adding 31 after the leftovers means the tail handled below always holds one to four
        // values.
        builder.append(31.toChar())
        try {
            when (builder.length) {
                0 -> return
                // When only the 31 is left, the buffer is aligned and its free room is compared
                // with bits(). If bits() does not fit, the position moves forward by one and the
                // room is measured again.
                1 -> run {
                    accessInfo.align()
                    var bitsRemaining = accessInfo.buffer.capacity - accessInfo.position()
                    val bits = accessInfo.bits()
                    if (bits > bitsRemaining) {
                        accessInfo.seek(accessInfo.position() + 1)
                        bitsRemaining = accessInfo.buffer.capacity - accessInfo.position()
                    }
                    // The tail is dropped without output when bits() fits into a room of at most
                    // 2. Otherwise the single value goes through the general path below.
                    if (bits <= bitsRemaining && bitsRemaining <= 2) return
                }
            }
            if (builder.length > 4) throw IllegalStateException("Count must not exceed 4")
            // padding counts the leftover values before the added 31, from 0 to 3.
            val padding = builder.length - 1
            // For example, a leftover value 1 plus the 31 packs to two characters with codes 5 and
            // 240.
            val decodeGroup = decodeGroup(builder, 0)
            // When set, the remaining characters are left unencoded and the offset is rewound.
            var endOfData = !(accessInfo.hasMore() || padding > 2)
            // With at most two leftovers, the position first skips the padding. If at least 3
            // units of capacity remain, it also skips the packed length, and the group is kept.
            if (padding <= 2) {
                accessInfo.seek(accessInfo.position() + padding)
                if (accessInfo.buffer.capacity - accessInfo.position() >= 3) {
                    accessInfo.seek(accessInfo.position() + decodeGroup.length)
                    endOfData = false
                }
            }
            if (!endOfData) accessInfo.output.append(decodeGroup)
            else {
                // The offset moves back by the padding. For example, two leftovers turn an offset
                // of 10 into 8.
                accessInfo.buffer = null
                accessInfo.offset = accessInfo.offset - padding
            }
        } finally {
            // end is reset to 0 on every exit, including the early returns and any exception.
            accessInfo.end = 0
        }
    }

    @Throws(WriterException::class)
    override fun encode(content: String?, format: BarcodeFormat?, width: Int, height: Int): BitMatrix? {
        // Only kind 17 encodes directly. Any other kind builds a fresh kind-17 instance through
        // the primary constructor and calls this method on it, so the call goes one level deep.
        return when (kind) {
            17 -> encode(content, format, width, height, null)
            else -> try {
                ServiceFactory(17).encode(content, format, width, height)
            } catch (e: WriterException) {
                throw e
            } catch (e: Exception) {
                throw WriterException(e)
            }
        }
    }

    @Throws(WriterException::class)
    override fun encode(
        content: String?, format: BarcodeFormat?, width: Int, height: Int, hints: Map<EncodeHintType, *>?
    ): BitMatrix? {
        // The writer is chosen by the format's enum ordinal, so the choice depends on the
        // declaration order of BarcodeFormat. A null format fails the non-null assertion. Ordinals
        // 9, 12, 13 and anything above 15 throw IllegalArgumentException.
        val writer: Writer = when (format!!.ordinal) {
            0 -> AztecWriter()
            1 -> CodaBarWriter()
            2 -> Code39Writer()
            3 -> Code93Writer()
            4 -> Code128Writer()
            5 -> DataMatrixWriter()
            6 -> EAN8Writer()
            7 -> EAN13Writer()
            8 -> ITFWriter()
            10 -> PDF417Writer()
            11 -> QRCodeWriter()
            14 -> com.google.zxing.oned.UPCAWriter()
            15 -> UPCEWriter()
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        // The content, size and hints go unchanged to the chosen ZXing writer; on the
        // four-argument path the hints are null.
        return writer.encode(content, format, width, height, hints)
    }

    fun createProfile(profile: SimpleProfile, avatarId: String? = null, avatarUserImage: String? = null, avatarUserImageAlt: String? = null, myInterests: Array<MyInterestsItem>? = null, settings: SettingsItem? = null, renderLabel: Boolean = false): NavDirections {
        // The arguments are passed in the same order they were received. Any optional argument
        // left out defaults to null, or false for renderLabel.
        val f = FirstTimeLoginDirections(
            profile, avatarId, avatarUserImage, avatarUserImageAlt, myInterests, settings, renderLabel
        )
        return f
    }

    fun fromBundleSubscribers(bundle: Bundle): SelectSubscriberFragmentArgs {
        // The class loader is set before any read so that parcelled objects in the Bundle can be
        // rebuilt with this app's classes.
        bundle.setClassLoader(SelectSubscriberFragmentArgs::class.java.classLoader)
        var subscribers: Array<Subscriber>? = null
        // A missing key or a null array leaves subscribers null. Each element is cast to
        // Subscriber, so an element of another type makes the cast throw.
        if (bundle.containsKey("subscribers")) {
            val parcelables = bundle.getParcelableArray("subscribers")
            if (parcelables != null) {
                val list = ArrayList<Subscriber>(parcelables.size)
                for (parcelable in parcelables) {
                    list.add(parcelable as Subscriber)
                }
                subscribers = list.toTypedArray()
            }
        }

        var container: HrefContainer? = null
        if (bundle.containsKey("href")) {
            // This check runs on the declared class at runtime and throws only if HrefContainer is
            // neither Parcelable nor Serializable. An absent key leaves the container null.
            if (!Parcelable::class.java.isAssignableFrom(HrefContainer::class.java) && !Serializable::class.java.isAssignableFrom(HrefContainer::class.java)) {
                throw UnsupportedOperationException(HrefContainer::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }

            container = bundle.get("href") as HrefContainer?

        }

        return SelectSubscriberFragmentArgs(subscribers, container)
    }

    /**
     * Returns a new empty ArrayList on every call.
     */
    override fun create(): Any = EmptyRequest<Any>()

    fun fromBundleEditProfile(bundle: Bundle): RentalLimitFragmentArgs {
        bundle.setClassLoader(RentalLimitFragmentArgs::class.java.classLoader)
        // editProfileResponse is required. A missing key and a stored null both throw
        // IllegalArgumentException, so the returned args always hold a response.
        if (!bundle.containsKey("editProfileResponse")) {
            throw IllegalArgumentException("Required argument \"editProfileResponse\" is missing and does not have an android:defaultValue")
        } else {
            val response: EditProfileInfoResponse?
            if (Parcelable::class.java.isAssignableFrom(EditProfileInfoResponse::class.java) || Serializable::class.java.isAssignableFrom(EditProfileInfoResponse::class.java)) {
                response = bundle.get("editProfileResponse") as EditProfileInfoResponse?
                response ?: throw IllegalArgumentException("Argument \"editProfileResponse\" is marked as non-null but was passed a null value.")

            } else {
                throw UnsupportedOperationException(EditProfileInfoResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return RentalLimitFragmentArgs(response)
        }
    }

    fun fromBundleDevices(bundle: Bundle): ReplaceDeviceFragmentArgs {
        bundle.setClassLoader(ReplaceDeviceFragmentArgs::class.java.classLoader)
        var devices: Devices? = null
        // devices is optional. Without the key the args carry null, and a stored null is kept as
        // null.
        if (bundle.containsKey("devices")) {
            if (!Parcelable::class.java.isAssignableFrom(Devices::class.java) && !Serializable::class.java.isAssignableFrom(Devices::class.java)) {
                throw UnsupportedOperationException(Devices::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            devices = bundle.get("devices") as Devices?
        }

        return ReplaceDeviceFragmentArgs(devices)
    }


    fun fromBundleSplash(bundle: Bundle): FromSplashArgs {
        bundle.setClassLoader(FromSplashArgs::class.java.classLoader)
        var isFromSplash: Boolean
        // When the key is missing, isFromSplash falls back to false, so an empty Bundle still
        // yields args.
        if (bundle.containsKey("isFromSplash")) {
            isFromSplash = bundle.getBoolean("isFromSplash")
        } else {
            isFromSplash = false
        }


        return FromSplashArgs(isFromSplash)
    }

    /**
     * decodeGroup is static, so decodeAlphanumeric and Java callers can pack values without an
     * instance.
     */
    companion object {
        // Packs up to four 6-bit values into up to three 8-bit characters.
        @JvmStatic
        fun decodeGroup(sequence: CharSequence, start: Int): String {
            // Only the characters from start onward count. An empty tail throws, and anything past
            // the fourth character is ignored.
            val remaining = sequence.length - start
            if (remaining == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            }
            // Each value is shifted into its six-bit slot of a 24-bit number, and missing values
            // count as 0. The values must be below 64, which decodeAlphanumeric's mapping ensures.
            val packed = (sequence[start].code shl 18) +
                ((if (remaining >= 2) sequence[start + 1].code else 0) shl 12) +
                ((if (remaining >= 3) sequence[start + 2].code else 0) shl 6) +
                (if (remaining >= 4) sequence[start + 3].code else 0)
            // The 24 bits split into three bytes from high to low. For example, values 1 and 31
            // give 389120, which splits into 5, 240 and 0.
            val first = ((packed shr 16) and 0xff).toChar()
            val second = ((packed shr 8) and 0xff).toChar()
            val third = (packed and 0xff).toChar()
            val builder = StringBuilder(3)
            builder.append(first)
            // The output length follows the input: one value gives one character, two values give
            // two, and three or four give three. A lone value drops the two trailing bytes.
            if (remaining >= 2) {
                builder.append(second)
            }
            if (remaining >= 3) {
                builder.append(third)
            }
            return builder.toString()
        }
    }
}
