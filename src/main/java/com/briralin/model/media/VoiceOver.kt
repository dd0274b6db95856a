/*
 * Holds a voice-over clip, an optional audio URL plus a duration, which can be parcelled and
 * converted to and from JSON. Equality compares URLs through audioVideoUrlEquals instead of plain
 * string equality.
 */
package com.briralin.model.media

import android.os.Parcel
import android.os.Parcelable
import com.briralin.model.dailyworship.audioVideoUrlEquals
import com.briralin.model.dailyworship.getUrlWithoutQueryParamsOrFragment
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VoiceOver(val audioUrl: String?, val duration: Long) : Parcelable
{

    override fun equals(other: Any?): Boolean
    {

        if (this === other) return true
        // Comparing javaClass rejects null and every other class, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as VoiceOver

        return audioVideoUrlEquals(audioUrl, other.audioUrl) &&
            duration == other.duration
    }

    override fun hashCode(): Int
    {

        // Must agree with equals: any two URLs that audioVideoUrlEquals accepts as equal have to
        // produce the same value from getUrlWithoutQueryParamsOrFragment, or equal voice-overs
        // would hash differently.
        var result = audioUrl.getUrlWithoutQueryParamsOrFragment().hashCode()
        result = 31 * result + duration.hashCode()

        return result
    }
}
