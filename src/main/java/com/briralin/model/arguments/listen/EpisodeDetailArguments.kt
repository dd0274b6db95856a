/*
 * Episode-detail arguments as one immutable data class that is both Moshi-serializable and
 * Parcelable, extending ListenArguments. Only six properties lack defaults, so callers must supply
 * the episode list, index, course identifiers and the two course flags.
 */
package com.briralin.model.arguments.listen

import android.os.Parcelable
import com.briralin.model.dailyworship.EpisodeHabit
import com.briralin.model.listen.course.Episode
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

/**
 * With Moshi codegen, JSON missing a defaulted property takes its default, while a missing
 * non-null property without a default fails parsing; the OffsetDateTime fields need an adapter
 * registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class EpisodeDetailArguments(
    val episodeHabit: EpisodeHabit? = null,
    val episodeId: String? = null,
    val allEpisodes: List<Episode>,
    val currentEpisodeIndex: Int,
    val courseId: String,
    val courseName: String,
    val isFromCourse: Boolean,
    val isCourseFromFavorites: Boolean,
    val isSharedItem: Boolean = false,
    val selectionScreen: String? = null,
    val selectionCategory: String? = null,
    val isPublished: Boolean? = null,
    val isFeatured: Boolean? = null,
    val datePublished: OffsetDateTime? = null,
    val dateMadeFree: OffsetDateTime? = null,
    val nextListenableDailyWorshipItems: List<DailyWorshipItem>? = null,
    val isEpisodeHabit: Boolean = false,
    val isPartOfDailyWorship: Boolean = false,
    val dailyWorshipTitle: String? = null,
    val weeklyTheme: String? = null,
    val launchContextId: String? = null,
    val isFromTodayTab: Boolean = false,
    val initialPlaybackPositionMs: Long? = null,
    val evangelismItemId: String? = null,
) : ListenArguments(), Parcelable {

    companion object {
        /**
         * As a const val, this string is inlined into every use site at compile time.
         */
        const val KEY_EPISODE_DETAIL_ARGS_ID = "Id_Episode_Detail_Arguments"
    }
}
