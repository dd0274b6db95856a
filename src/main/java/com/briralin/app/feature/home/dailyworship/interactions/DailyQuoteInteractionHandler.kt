/*
 * Turns a daily-quote-read interaction into navigation to that quote's dialog. handleInteraction
 * checks the type and finds the matching item and its DailyQuote in the current modular daily
 * worship. It then calls navigateToDailyQuote, which hands quote arguments to the activity view
 * model and, in its callback, emits navigation and visited-item events on the two shared flows the
 * owner supplies.
 */
package com.briralin.app.feature.home.dailyworship.interactions

import androidx.navigation.NavDirections

import com.briralin.model.modularized_daily_worship.DailyWorshipItems
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.SplashGraphDirections
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.dailyworship.extensions.DailyWorshipAndWorshipItemAndHabit
import com.briralin.model.arguments.dailyworship.DailyQuoteDailyWorshipArguments
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.DailyQuoteArgs
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipItem

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Handle a daily quote interaction from the dailyworship flow
 */
class DailyQuoteInteractionHandler(
    private val activityViewModel: BriralinActivityViewModel,
    private val dailyWorshipViewModel: DailyWorshipViewModel,
    private val _navigationRequest: MutableSharedFlow<NavDirections>,
    private val _navigatedToDailyWorshipItem: MutableSharedFlow<DailyWorshipItem>,
) : DailyWorshipItemInteractionHandler {

    private suspend fun navigateToDailyQuote(
        dailyWorshipInfo: DailyWorshipInfo,
        dailyWorshipItem: DailyWorshipItem,
        dailyQuote: DailyQuote
    ) {
        // Marks the quote as opened from worship and carries the weekly theme text, using an empty
        // string when the info has no weekly theme.
        val dailyQuoteArgs = DailyQuoteArgs(
            dailyQuote = dailyQuote,
            isFromWorship = true,
            weeklyTheme = dailyWorshipInfo.weeklyTheme?.theme ?: ""
        )
        val dailyQuoteDailyWorshipArguments = DailyQuoteDailyWorshipArguments(dailyQuoteArgs, null)
        // The launch inside the callback uses this scope as its receiver, so the emissions are
        // children of this coroutineScope rather than of the caller's scope.
        coroutineScope {
            activityViewModel.saveDailyQuoteArgumentsAndNavigateAwayAsync(
                dailyQuote.id,
                dailyQuoteDailyWorshipArguments
            ) {
                launch {
                    _navigationRequest.emit(
                        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuote.id)
                    )

                    // The item is reported after the navigation direction, so collectors see the
                    // navigation request first.
                    _navigatedToDailyWorshipItem.emit(dailyWorshipItem)
                }
            }
        }
    }

    override fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean {
        return interaction.type == DailyWorshipItemInteraction.Type.DAILY_QUOTE_READ
    }

    /**
     * Throws IllegalStateException for any type other than DAILY_QUOTE_READ, before any lookup is
     * done.
     */
    override suspend fun handleInteraction(interaction: DailyWorshipItemInteraction) {
        assertCanHandle(interaction)

        dailyWorshipViewModel.modularDailyWorship.value?.dailyWorshipInfo?.run {
            // Required items come before optional ones, so a required item wins if both match the
            // same habit id.
            val allItems = this.items + this.optionalItems
            // The lookup ends silently, with no navigation, when there is no worship value, no
            // item matches the id, or the matched item's habit is not a DailyQuote.
            allItems.firstOrNull { DailyWorshipItems.hasHabitId(it, interaction.dailyWorshipItemId) }?.let { item ->
                (item.habit as? DailyQuote)?.let { item to it }
            }?.let { (item, quote) ->
                DailyWorshipAndWorshipItemAndHabit(
                    this,
                    item,
                    quote
                )
            }
        }?.let { (dailyWorshipInfo, item, quote) ->
            navigateToDailyQuote(dailyWorshipInfo, item, quote)
        }
    }
}
