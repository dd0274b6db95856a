package com.briralin.app.feature.home.dailyworship

import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.EpisodeProgress
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update

/**
 * Data classes to represent the list items (including headers) that are used on the
 * Daily Worship Screen
 */

sealed interface DailyWorshipListItem {

    /**
     *  This data class is used on the UI to show the contents of its sub [DailyWorshipItem],
     *  tracking whether it is active and whether it is complete.
     */
    data class DailyWorshipHabitItem(
        val coroutineScope: CoroutineScope,
        val dailyWorshipItem: DailyWorshipItem,
    ) : DailyWorshipListItem {

        /**
         * A child Job of the parent's Job, so cancelScope stops only this item, while cancelling
         * the parent still cancels it. If the parent context has no Job, this Job has no parent.
         */
        private val itemScope: CoroutineScope =
            CoroutineScope(coroutineScope.coroutineContext + Job(coroutineScope.coroutineContext[Job]))

        /**
         * Stops the shared status flow, which runs from its first collector until this scope ends.
         * Call it when the item is dropped; afterwards late collectors get only the last replayed
         * pair.
         */
        fun cancelScope() {
            itemScope.cancel()
        }

        /**
         * These flows are not constructor properties, so equals and hashCode ignore them, and a
         * copy starts inactive and incomplete with its own scope.
         */
        private val _isActive: MutableStateFlow<Boolean> = MutableStateFlow(false)
        val isActive: StateFlow<Boolean> = _isActive

        /**
         * Setting the current value again emits nothing, because StateFlow skips equal values.
         */
        fun setActive(isActive: Boolean) {
            _isActive.update { isActive }
        }

        private val _isComplete: MutableStateFlow<Boolean> = MutableStateFlow(false)
        val isComplete: StateFlow<Boolean> = _isComplete

        /**
         * Completion only goes one way; nothing here sets it back to false.
         */
        fun setComplete() {
            _isComplete.update { true }
        }

        data class ActiveAndCompleteStatus(
            val isActive: Boolean,
            val isComplete: Boolean,
        )
        data class OldAndNewActiveAndCompleteStatus(
            val old: ActiveAndCompleteStatus?,
            val new: ActiveAndCompleteStatus
        )

        // Pairs each status with the one before it; the first emission has no old status
        val oldAndNewActiveAndCompleteStatus: Flow<OldAndNewActiveAndCompleteStatus>
            = isActive.combine(isComplete) { isActive, isComplete ->
                    ActiveAndCompleteStatus(isActive, isComplete)
            }.runningFold(initial = null) { _old: OldAndNewActiveAndCompleteStatus?, _new: ActiveAndCompleteStatus
            -> OldAndNewActiveAndCompleteStatus(old = _old?.new, new = _new)
            }
            .filterNotNull()
           .shareIn(itemScope, SharingStarted.Lazily, replay = 1)
    }

    /**
     * This data class is used on the UI to display the header of the particular section
     *  Courses
     *  Core Habits
     *  Optional Habits
     */
    data class DailyWorshipHeader(
        val heading: String,
        val headerType: HeaderType,
        val isFavorite: Boolean = false,
        val isUpdatingFavorite: Boolean = false,
    ) : DailyWorshipListItem {
        enum class HeaderType {
            CORE_HABITS, OPTIONAL_HABITS, COURSES
        }
    }

    /**
     * This data class is used for the episode items of a course
     */
    data class EpisodeItem(
        val episodeProgress: EpisodeProgress,
        val course: Course,
        val onEpisodeClicked: (EpisodeProgress) -> Unit,
        val onViewDetails: (Course) -> Unit,
        val onRemoveFromList: (Course) -> Unit,
    ) : DailyWorshipListItem

    /**
     * This data class is used for the display of a Course item
     */

    data class CourseItem(
        val course: Course,
        val onCourseClicked: (Course) -> Unit,
    ) : DailyWorshipListItem


    /**
     * This data class holds the discussion, prayer and share counts of the daily devotional
     * together with the actions that launch each of them
     */

    data class DailyDevotionalReactions(
        val discussionCount: Flow<Int>,
        val prayerCount: Flow<Int>,
        val shareCount: Flow<Int>,
        val launchComment: () -> Unit,
        val launchPrayer: () -> Unit,
        val launchShare: () -> Unit,
    ) : DailyWorshipListItem

    /**
     * Holds plain items with no per-item active or complete state.
     */
    data class MultipleDailyWorshipHabitItems(
        val items: List<DailyWorshipItem>,
    ) : DailyWorshipListItem
}
