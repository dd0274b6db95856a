/*
 * Handles the listen interaction for a reflection item in daily worship. It finds the matching
 * reflection in the current modular daily worship, settles the narrator voice and navigates to the
 * audio or video reflection screen. handleInteraction finds the item and its reflection from the
 * view model's current value. checkNarratorSelectionAndNavigate then either applies a temporary
 * narrator selection and navigates at once, or gives a navigation callback to the injected voice
 * picker. navigateToReflectionListen builds ReflectionArguments, saves them with the nav
 * directions through the continuity view model, emits the item on the shared flow and then resets
 * the temporary narrator selection.
 */
package com.briralin.app.feature.home.dailyworship.interactions

import androidx.navigation.NavDirections

import com.briralin.model.modularized_daily_worship.DailyWorshipItems
import com.briralin.app.extensions.hasMultipleStoryVoiceOverOptions
import com.briralin.app.extensions.setAppropriateNarratorVoice
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.home.TodayFragmentDirections
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.dailyworship.extensions.DailyWorshipAndWorshipItemAndHabit
import com.briralin.model.arguments.ReflectionArguments
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.listen.StoryArgs
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.ModularDailyWorship
import com.briralin.model.modularized_daily_worship.allItemsMinusOptionalDailyQuote

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The voice picker lambda gets three things: whether several voice-over options exist, a
 * suspending navigation action, and an optional extra action, which this class always passes as
 * null.
 */
public class ReflectionInteractionHandler(
    private val listeningContinuityViewModel: ListeningExperienceContinuityViewModel,
    private val dailyWorshipViewModel: DailyWorshipViewModel,
    private val _navigatedToDailyWorshipItem: MutableSharedFlow<DailyWorshipItem>,
    private val displayNarratorVoicePicker: (
        hasMultipleVoiceOverOptions: Boolean,
        navigationAction: suspend () -> Unit,
        additionalAction: (suspend () -> Unit)?,
    ) -> Unit,
) : DailyWorshipItemInteractionHandler {

    override fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean =
        interaction.type == DailyWorshipItemInteraction.Type.REFLECTION_LISTEN

    override suspend fun handleInteraction(interaction: DailyWorshipItemInteraction) {
        assertCanHandle(interaction)

        val dailyWorshipItemId = interaction.dailyWorshipItemId
        // This is a one-time snapshot. If no worship is loaded yet, listItem becomes null and the
        // interaction is dropped.
        val modularDailyWorship: ModularDailyWorship? = dailyWorshipViewModel.modularDailyWorship.value

        // Looks up the item among regular and optional items and keeps it only if its habit is a reflection
        val listItem =
            modularDailyWorship?.dailyWorshipInfo?.let { dailyWorshipInfo ->
                (dailyWorshipInfo.items + dailyWorshipInfo.optionalItems)
                    .firstOrNull { DailyWorshipItems.hasHabitId(it, dailyWorshipItemId) }
                    ?.let { item -> (item.habit as? Reflection)?.let { item to it } }
                    ?.let { (item, reflection) ->
                        DailyWorshipAndWorshipItemAndHabit(dailyWorshipInfo, item, reflection)
                    }
            }
        // An unknown id, or a matching item whose habit is not a Reflection, ends the interaction
        // without navigation, emission or a narrator reset.
        if (listItem == null) return

        val (dailyWorship, item, reflection) = listItem

        checkNarratorSelectionAndNavigate(
            dailyWorship = dailyWorship,
            item = item,
            reflection = reflection,
        )
    }

    private suspend fun checkNarratorSelectionAndNavigate(
        dailyWorship: DailyWorshipInfo,
        item: DailyWorshipItem,
        reflection: Reflection,
    ) {
        val temporaryNarratorSelection =
            listeningContinuityViewModel.temporaryNarratorSelection.value
        // A narrator chosen earlier in the listening session takes precedence. The picker is
        // skipped, and the voice is applied to the reflection before the arguments are built from
        // it.
        if (temporaryNarratorSelection != null) {
            reflection.setAppropriateNarratorVoice(temporaryNarratorSelection)
            navigateToReflectionListen(
                dailyWorship = dailyWorship,
                item = item,
                reflection = reflection,
            )
        } else {
            // A null voiceOverOptions is treated the same as a single option, so the picker is
            // told there is no choice to offer.
            val hasMultipleVoiceOverOptions =
                reflection.voiceOverOptions?.hasMultipleStoryVoiceOverOptions() ?: false

            // Navigation is deferred to the picker, which decides whether and when to run the
            // callback.
            displayNarratorVoicePicker(
                hasMultipleVoiceOverOptions,
                {
                    navigateToReflectionListen(
                        dailyWorship = dailyWorship,
                        item = item,
                        reflection = reflection,
                    )
                },
                null,
            )
        }
    }

    private fun createReflectionArguments(
        dailyWorship: DailyWorshipInfo,
        item: DailyWorshipItem,
        reflection: Reflection,
        storyArgs: StoryArgs?,
    ): ReflectionArguments {
        val baseThemeImage = dailyWorship.weeklyTheme?.theme

        val currentUserSession = dailyWorshipViewModel.getCurrentDailyWorshipUserSession()
        // With no current user session, the next listenable items are not computed and the
        // arguments carry null for them.
        val nextSequentialDailyWorshipItems =
            currentUserSession?.let { userSession ->
                getNextSequentialDailyWorshipItemsIfListenable(
                    currentDailyWorshipItem = item,
                    allDailyWorshipItems = dailyWorship.allItemsMinusOptionalDailyQuote,
                    currentDailyWorshipUserSession = userSession,
                )
            }

        // This path always marks the arguments as part of the daily worship.
        return ReflectionArguments(
            reflection = reflection,
            isPartOfDailyWorship = true,
            weeklyTheme = baseThemeImage,
            storyArgs = storyArgs,
            dailyWorshipTitle = dailyWorship.title,
            nextListenableDailyWorshipItems = nextSequentialDailyWorshipItems,
        )
    }

    private fun createReflectionNavDirections(reflection: Reflection): NavDirections {
        val reflectionId = reflection.id

        return when {
            // Any reflection with audio opens the audio screen. Only reflections whose audio is
            // null go to the video screen, and nothing here checks that a video exists.
            reflection.audio != null -> {
                TodayFragmentDirections.actionTodayFragmentToReflectionAudioFragment(id = reflectionId)
            }

            else -> {
                TodayFragmentDirections.actionTodayFragmentToReflectionVideoFragment(id = reflectionId)
            }
        }
    }

    private suspend fun navigateToReflectionListen(
        dailyWorship: DailyWorshipInfo,
        item: DailyWorshipItem,
        reflection: Reflection,
    ) {
        val reflectionArgs = createReflectionArguments(
            dailyWorship = dailyWorship,
            item = item,
            reflection = reflection,
            storyArgs = null,
        )
        // The three steps run in order, and the scope does not return until they and any child
        // coroutines started in it have completed.
        coroutineScope {
            listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
                id = reflection.id,
                reflectionArguments = reflectionArgs,
                navigateAway = createReflectionNavDirections(reflection = reflection),
            )

            // Under MutableSharedFlow rules, this emit can suspend when the flow's buffer is full
            // and subscribers are not ready.
            _navigatedToDailyWorshipItem.emit(item)

            // The temporary narrator is cleared only after saving and emitting. The next
            // reflection interaction therefore goes through the picker again unless a new
            // selection is made.
            listeningContinuityViewModel.resetTemporaryNarratorSelection()
        }
    }
}
