/*
 * Holds the metadata and local download state of one offline video, turns it into a Playable for
 * playback, and moves it between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. Nullable numbers and
 * enums are written as a 0/1 presence flag followed by the value. Equality and hashing use a
 * shared subset of the fields, and keyId is compared by content.
 */
package dt.ote.poc.data.entity.downloads

import android.os.Parcel
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.metadata.ImageResolutions
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.MovieDataObject
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.metadata.QualityType
import dt.ote.poc.data.entity.middleware.metadata.RatingType
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils

/**
 * equals and hashCode are overridden, so the data class defaults do not apply. Two tasks that
 * differ only in wallpaper, filmstrip, genres, year, actors, directors, countries, languages,
 * quality, dolby, isTVOD, associationsUrl, playUrl or assetExpireTime compare equal.
 */
data class DownloadTask(
    val videoGuid: String,
    val title: String,
    val description: String,
    val rating: RatingType?,
    val season: Int?,
    val episode: Int?,
    val thumbnail: String?,
    val poster: String?,
    val wallpaper: String?,
    val filmstrip: String?,
    val genres: List<String>?,
    val year: Int?,
    val actors: List<String>?,
    val directors: List<String>?,
    val countries: List<String>?,
    val languages: List<String>?,
    val quality: QualityType?,
    val dolby: Boolean,
    val isTVOD: Boolean,
    var state: Int,
    val associationsUrl: String,
    val playUrl: String,
    val url: String,
    val duration: Int,
    val downloadProgress: Float? = 0f,
    val downloadedBytes: Long = 0,
    val downloadPath: String?,
    val seriesId: String? = null,
    val channelGuid: String? = null,
    var assetExpireTime: DateTime,
    var downloadExpireTime: DateTime,
    val keyId: ByteArray?
) : Parcelable {

    /**
     * Copies the stored metadata into a Playable and wraps each plain string of the people and
     * place lists in a MovieDataObject. Expiry comes from downloadExpireTime, not assetExpireTime.
     * Season 3 becomes "3", and a null season stays null. The download flag and entitlement are
     * always true and live is always false.
     */
    fun toPlayable(castUrl: String? = null) = Playable(
        guid = videoGuid,
        title = title,
        posters = ImageResolutions(original = poster),
        thumbnails = ImageResolutions(original = thumbnail),
        wallpapers = ImageResolutions(original = wallpaper),
        year = year,
        genres = genres,
        type = when {
            // Order matters because channelGuid is checked first: a task with both channelGuid and
            // seriesId becomes PROGRAM, not EPISODE.
            channelGuid != null -> ItemType.PROGRAM
            seriesId != null-> ItemType.EPISODE
            else -> ItemType.MOVIE
        },
        actors = actors?.map { MovieDataObject(it) },
        directors = directors?.map { MovieDataObject(it) },
        countries = countries?.map { MovieDataObject(it) },
        languages = languages?.map { MovieDataObject(it) },
        seasonNumber = season?.toString(),
        episodeNumber = episode?.toString(),
        expirationDate = downloadExpireTime,
        isProgram = channelGuid != null,
        isTVOD = isTVOD,
        duration = duration,
        quality = quality,
        rating = rating,
        isLive = false,
        description = description,
        seriesId = seriesId,
        isDownload = true,
        isEntitled = true,
        castId = castUrl,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This exact runtime class check makes any other type, and null, unequal before the cast
        // below.
        if (javaClass != other?.javaClass) return false

        other as DownloadTask

        if (videoGuid != other.videoGuid) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (rating != other.rating) return false
        if (season != other.season) return false
        if (episode != other.episode) return false
        if (thumbnail != other.thumbnail) return false
        if (poster != other.poster) return false
        if (state != other.state) return false
        if (url != other.url) return false
        if (duration != other.duration) return false
        if (downloadProgress != other.downloadProgress) return false
        if (downloadedBytes != other.downloadedBytes) return false
        if (downloadPath != other.downloadPath) return false
        if (seriesId != other.seriesId) return false
        if (channelGuid != other.channelGuid) return false
        if (downloadExpireTime != other.downloadExpireTime) return false
        // A ByteArray compared with != would match only the same array instance, so the keys are
        // compared by content. Two null keys are equal, and null is never equal to a non-null key.
        if (keyId != null) {
            if (other.keyId == null) return false
            if (!keyId.contentEquals(other.keyId)) return false
        } else if (other.keyId != null) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, so equal tasks always get equal hashes. Null values
     * add 0, which means a null season and season 0 hash the same while equals still tells them
     * apart.
     */
    override fun hashCode(): Int {
        var result = videoGuid.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (season ?: 0)
        result = 31 * result + (episode ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (poster?.hashCode() ?: 0)
        result = 31 * result + state
        result = 31 * result + url.hashCode()
        result = 31 * result + duration
        result = 31 * result + (downloadProgress?.hashCode() ?: 0)
        result = 31 * result + downloadedBytes.hashCode()
        result = 31 * result + (downloadPath?.hashCode() ?: 0)
        result = 31 * result + (seriesId?.hashCode() ?: 0)
        result = 31 * result + (channelGuid?.hashCode() ?: 0)
        result = 31 * result + downloadExpireTime.hashCode()
        // contentHashCode pairs with contentEquals above, so two equal keys held in different
        // arrays hash the same.
        result = 31 * result + (keyId?.contentHashCode() ?: 0)
        return result
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * The write order is a format shared with Creator. Adding, removing or reordering a field here
     * without the same change there shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoGuid)
        dest.writeString(title)
        dest.writeString(description)
        // A present rating writes 1 and then its enum name, and an absent one writes only 0. The
        // name is read back with valueOf, so renaming an enum constant breaks reading parcels
        // written before the rename.
        rating?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        // For example, season 3 writes the ints 1 and 3, while a null season writes the single int
        // 0.
        season?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        episode?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(thumbnail)
        dest.writeString(poster)
        dest.writeString(wallpaper)
        dest.writeString(filmstrip)
        // writeStringList also accepts a null list, and createStringArrayList returns null for it,
        // so a null list stays null after the round trip.
        dest.writeStringList(genres)
        year?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeStringList(actors)
        dest.writeStringList(directors)
        dest.writeStringList(countries)
        dest.writeStringList(languages)
        quality?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        // Booleans are written as ints, where any non-zero value reads back as true.
        dest.writeInt(if (dolby) 1 else 0)
        dest.writeInt(if (isTVOD) 1 else 0)
        dest.writeInt(state)
        dest.writeString(associationsUrl)
        dest.writeString(playUrl)
        dest.writeString(url)
        dest.writeInt(duration)
        // downloadProgress defaults to 0f but can still be null, so it gets a presence flag like
        // the other nullable numbers.
        downloadProgress?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)
        dest.writeLong(downloadedBytes)
        dest.writeString(downloadPath)
        dest.writeString(seriesId)
        dest.writeString(channelGuid)
        // Joda DateTime values are carried through Java serialization rather than as plain millis.
        dest.writeSerializable(assetExpireTime)
        dest.writeSerializable(downloadExpireTime)
        dest.writeByteArray(keyId)
    }

    /**
     * The time comes from Joda's DateTimeUtils, which tests can fix. The comparison is strict:
     * with the expiry at 1000 ms, a current time of 1000 gives false and 1001 gives true.
     */
    fun hasExpired() = downloadExpireTime.millis < DateTimeUtils.currentTimeMillis()

    /**
     * Reads each field in the order writeToParcel wrote it. The !! on the required strings relies
     * on the writer always storing a non-null value for them.
     */
    class Creator : Parcelable.Creator<DownloadTask> {
        override fun createFromParcel(parcel: Parcel): DownloadTask {
            return DownloadTask(
                videoGuid = parcel.readString()!!,
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                rating = if (parcel.readInt() != 0) RatingType.valueOf(parcel.readString()!!) else null,
                season = if (parcel.readInt() != 0) parcel.readInt() else null,
                episode = if (parcel.readInt() != 0) parcel.readInt() else null,
                thumbnail = parcel.readString(),
                poster = parcel.readString(),
                wallpaper = parcel.readString(),
                filmstrip = parcel.readString(),
                genres = parcel.createStringArrayList(),
                year = if (parcel.readInt() != 0) parcel.readInt() else null,
                actors = parcel.createStringArrayList(),
                directors = parcel.createStringArrayList(),
                countries = parcel.createStringArrayList(),
                languages = parcel.createStringArrayList(),
                quality = if (parcel.readInt() != 0) QualityType.valueOf(parcel.readString()!!) else null,
                dolby = parcel.readInt() != 0,
                isTVOD = parcel.readInt() != 0,
                state = parcel.readInt(),
                associationsUrl = parcel.readString()!!,
                playUrl = parcel.readString()!!,
                url = parcel.readString()!!,
                duration = parcel.readInt(),
                downloadProgress = if (parcel.readInt() != 0) parcel.readFloat() else null,
                downloadedBytes = parcel.readLong(),
                downloadPath = parcel.readString(),
                seriesId = parcel.readString(),
                channelGuid = parcel.readString(),
                assetExpireTime = parcel.readSerializable() as DateTime,
                downloadExpireTime = parcel.readSerializable() as DateTime,
                keyId = parcel.createByteArray()
            )
        }

        // Returns an empty array of the requested size for Parcel to fill.
        override fun newArray(size: Int): Array<DownloadTask?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadTask> = Creator()
    }
}
