/*
 * Holds one Bible passage of a daily worship habit, readable as JSON through a Moshi-generated
 * adapter and passable as an Android Parcel; verses default to an empty list.
 */
package com.briralin.model.dailyworship

import android.os.Parcel
import android.os.Parcelable
import com.briralin.model.bible.BibleVerse
import com.briralin.model.media.VoiceOver
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Passage(
    override val id: String,
    var voiceOver: VoiceOver?,
    val introTitle: String?,
    val introDescription: String?,
    val name: String,
    val versesInterval: String,
    val book: String,
    val chapter: String,
    val verseStart: String,
    val verseEnd: String,
    val time: Long,
    val bibleVersion: String,
    var verses: List<BibleVerse> = listOf(),
    val voiceOverOptions: List<VoiceOverOption>?
) : Habit(), Parcelable {
    /**
     * True only when both intro fields are non-null, so a title without a description counts as no
     * context.
     */
    val hasContext: Boolean
        get() = introTitle != null && introDescription != null
}
