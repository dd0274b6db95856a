/*
 * Reflection is a data model that Moshi can read from JSON and Android can pass in a Parcel. It
 * extends Habit, and two extension helpers below work on its video. Its hand-written equals and
 * hashCode cover every constructor property, including the mutable vars. So changing narrator,
 * audio, video, videoToAudio or duration changes its hash, and a stored instance can then be lost
 * from a hash-based set or map.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi codegen builds the JSON adapter and Parcelize builds the Parcel code, both from the
 * primary constructor. isShared and subtype have defaults, so they can be left out when the object
 * is built.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Reflection(
    override val id: String,
    val hasBackgroundMusic: Boolean,
    val title: String,
    val description: String,
    var narrator: String?,
    val image: String,
    val imageUploadId: String?,
    val imageThumbnail: String,
    var audio: String?,
    var video: Video?,
    var videoToAudio: String?,
    var duration: Long,
    val rating: Int?,
    val isFavorite: Boolean?,
    val voiceOverOptions: List<StoryVoiceOverOption>?,
    val categoryIcon: String?,
    val categoryName: String?,
    val isShared: Boolean = false,
    val subtype: ReflectionSubType = ReflectionSubType.REFLECTION
)  : Habit(), Parcelable {

    /**
     * Checks run in declaration order and stop at the first differing property. Nullable
     * properties are equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reflection) return false

        if (id != other.id) return false
        if (hasBackgroundMusic != other.hasBackgroundMusic) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (narrator != other.narrator) return false
        if (image != other.image) return false
        if (imageUploadId != other.imageUploadId) return false
        if (imageThumbnail != other.imageThumbnail) return false
        if (audio != other.audio) return false
        if (video != other.video) return false
        if (videoToAudio != other.videoToAudio) return false
        if (duration != other.duration) return false
        if (rating != other.rating) return false
        if (isFavorite != other.isFavorite) return false
        if (voiceOverOptions != other.voiceOverOptions) return false
        if (categoryIcon != other.categoryIcon) return false
        if (categoryName != other.categoryName) return false
        if (isShared != other.isShared) return false
        if (subtype != other.subtype) return false

        return true
    }

    /**
     * Each step multiplies the running hash by 31 and adds the next property's hash; a null adds
     * 0. Any property added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + hasBackgroundMusic.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (narrator?.hashCode() ?: 0)
        result = 31 * result + image.hashCode()
        result = 31 * result + (imageUploadId?.hashCode() ?: 0)
        result = 31 * result + imageThumbnail.hashCode()
        result = 31 * result + (audio?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (videoToAudio?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (isFavorite?.hashCode() ?: 0)
        result = 31 * result + (voiceOverOptions?.hashCode() ?: 0)
        result = 31 * result + (categoryIcon?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + isShared.hashCode()
        result = 31 * result + subtype.hashCode()
        return result
    }

}

/**
 * True only if all three sources are absent: no converted URL, and both uploadUrl and
 * unconvertedUrl empty.
 */
fun Video.isEmpty(): Boolean = (this.videoToAudioConvertedUrl == null && uploadUrl.isEmpty() && unconvertedUrl.isEmpty())

/**
 * Only tests for a non-null video, so a Video whose isEmpty is true still counts.
 */
fun Reflection.isReflectionVideo(): Boolean = video != null
