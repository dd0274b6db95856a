/*
 * Hosts a RecyclerView in Compose so the onboarding sample can reuse the home screen's daily
 * worship card adapter. The view is built once in the factory, which captures the habit list, the
 * callbacks and the posted runnables. The caller keeps the active, pending-next and auto-listen
 * state and the measured list height, and passes them back in as parameters.
 */
package com.briralin.app.feature.onboarding

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.app.feature.home.dailyworship.cards.ui.CardAnimations
import com.briralin.app.feature.home.dailyworship.cards.ui.DailyWorshipCardsAdapter
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction

/**
 * The sample daily worship's habit cards, Today's cards in a list that does not scroll by itself.
 * [activeHabitId] is the habit shown active, [pendingNextHabitId] the habit that is selected a
 * second after the list shows (and, with [shouldAutoListen], listened to 600 ms later through
 * [onAutoListen]). A tap on a card toggles it active and reports it through [onActiveHabitChange];
 * an interaction reports the next habit not yet complete through [onPendingNextHabitChange] before
 * its own callback. Nothing shows while [habits] is null.
 */
@Composable
fun SampleDailyWorshipHabitCards(
    modifier: Modifier = Modifier,
    viewModel: BriralinActivityViewModel,
    habits: List<DailyWorshipListItem.DailyWorshipHabitItem>?,
    activeHabitId: String?,
    pendingNextHabitId: String?,
    shouldAutoListen: Boolean,
    onActiveHabitChange: (String?) -> Unit,
    onPendingNextHabitChange: (String?) -> Unit,
    onShouldAutoListenChange: (Boolean) -> Unit,
    onPassageRead: (String) -> Unit,
    onPassageListen: (String) -> Unit,
    onDevotionalRead: (String) -> Unit,
    onDevotionalListen: (String) -> Unit,
    onAutoListen: (String) -> Unit,
    listHeight: Int,
    onListHeightChange: (Int) -> Unit,
) {
    // Returning before AndroidView means no view is created until habits arrive.
    if (habits == null) return
    val lifecycleOwner = LocalLifecycleOwner.current
    AndroidView(modifier = modifier.fillMaxWidth(), factory = { context ->
        RecyclerView(context).apply {
            // A positive listHeight fixes the list at that height; 0 or less lets it wrap its
            // content.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (listHeight > 0) listHeight else ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = NonScrollingLinearLayoutManager(context)
            isNestedScrollingEnabled = false
            // Each layout change goes to HeightChangeListener, which is given onListHeightChange.
            addOnLayoutChangeListener(HeightChangeListener(onListHeightChange))
            // The next habit is the first one after the interacted habit, in list order, that is
            // not yet complete. For example, with A, B (complete) and C and an interaction on A, C
            // is reported. An id that is not in the list reports null.
            val onInteraction: (DailyWorshipItemInteraction) -> Unit = { interaction ->
                val index = habits.indexOfFirst { it.dailyWorshipItem.habit.id == interaction.dailyWorshipItemId }
                val next = if (index >= 0) habits.drop(index + 1).firstOrNull { !it.isComplete.value } else null
                onPendingNextHabitChange(next?.dailyWorshipItem?.habit?.id)
                when (interaction.type) {
                    // Passage actions turn auto-listen off and devotional actions turn it on,
                    // before the matching callback runs; other interaction types only report the
                    // pending next habit.
                    DailyWorshipItemInteraction.Type.PASSAGE_READ -> onShouldAutoListenChange(false).also { onPassageRead(interaction.dailyWorshipItemId) }
                    DailyWorshipItemInteraction.Type.PASSAGE_LISTEN -> onShouldAutoListenChange(false).also { onPassageListen(interaction.dailyWorshipItemId) }
                    DailyWorshipItemInteraction.Type.DEVOTIONAL_READ -> onShouldAutoListenChange(true).also { onDevotionalRead(interaction.dailyWorshipItemId) }
                    DailyWorshipItemInteraction.Type.DEVOTIONAL_LISTEN -> onShouldAutoListenChange(true).also { onDevotionalListen(interaction.dailyWorshipItemId) }
                    else -> Unit
                }
            }
            // Tapping the active card clears every card and reports null. Tapping any other card
            // makes it the only active one and reports its habit id. A card missing from habits
            // clears all cards but its id is still reported.
            val onCardTapped: (com.briralin.model.modularized_daily_worship.DailyWorshipItem) -> Unit = { item ->
                val tapped = habits.firstOrNull { it.dailyWorshipItem == item }
                val wasActive = tapped?.isActive?.value == true
                habits.forEach { it.setActive(false) }
                if (!wasActive) tapped?.setActive(true)
                onActiveHabitChange(if (wasActive) null else item.habit.id)
            }
            // The {} arguments are no-op callbacks. The list is submitted only once, when the view
            // is built.
            adapter = DailyWorshipCardsAdapter(
                lifecycleOwner, ::CardAnimations, onCardTapped, onInteraction, {}, {}, {}, {}, {},
                false, null, viewModel, null, false, {}, R.color.Background_White
            ).also { it.submitList(habits) }
            // Posted to the view's queue, so it runs after the adapter has been set.
            activeHabitId?.let { post(ActivateHabitRunnable(habits, it)) }
            // Runs 1000 ms after the view is built, using the shouldAutoListen value captured at
            // that moment.
            pendingNextHabitId?.let { postDelayed(SelectHabitRunnable(habits, onActiveHabitChange, it, onPendingNextHabitChange, shouldAutoListen, onShouldAutoListenChange, this, onAutoListen), 1000L) }
        }
    })
}
