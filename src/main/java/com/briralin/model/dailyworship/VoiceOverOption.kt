package com.briralin.model.dailyworship

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VoiceOverOption(
    val type: String, val audio: String?, val duration: Long
) : Parcelable {

    /**
     * Two options are equal when type and duration match exactly and audioVideoUrlEquals accepts
     * the audio pair, so URLs differing only in query parameters or fragment count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VoiceOverOption

        if (type != other.type) return false
        if (!audioVideoUrlEquals(audio, other.audio)) return false
        if (duration != other.duration) return false

        return true
    }

    /**
     * This combines type, a value derived from audio, and duration. Keep it in step with any
     * change to the equality fields.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        // hash the audio url without its query parameters or fragment
        result = 31 * result + audio.getUrlWithoutQueryParamsOrFragment().hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String =
        "VoiceOverOption(type=$type, audio=$audio, duration=$duration)"
}
