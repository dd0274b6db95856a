/*
 * Builds a RecyclerView of daily worship cards for onboarding and routes card interactions to the
 * caller's callbacks. On each interaction it finds the interacted habit in items and reports the
 * id of the next incomplete habit after it, or null. It then signals completion and forwards the
 * item id according to the interaction type. After the adapter is set and filled, an optional
 * scroll is posted to the view's queue and an optional highlight runs one second later, so both
 * act on a view that already holds the list.
 */
package com.briralin.app.feature.onboarding

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.app.feature.home.dailyworship.cards.ui.DailyWorshipCardsAdapter
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.model.modularized_daily_worship.DailyWorshipItem

private class OnboardingRecyclerFactory(
    private val height: Int,
    private val owner: LifecycleOwner,
    private val model: BriralinActivityViewModel,
    private val items: List<DailyWorshipListItem>,
    private val firstId: String?,
    private val secondId: String?,
    private val flag: Boolean,
    private val onLayoutChanged: (Int) -> Unit,
    private val onItemTapped: (String) -> Unit,
    private val onNextHabitId: (String?) -> Unit,
    private val setComplete: (Boolean) -> Unit,
    private val onPassageRead: (String) -> Unit,
    private val onPassageListen: (String) -> Unit,
    private val onDevotionalRead: (String) -> Unit,
    private val onDevotionalListen: (String) -> Unit,
    private val onDelayedDone: (Boolean) -> Unit
) : Function1<Context, RecyclerView> {
    override fun invoke(context: Context): RecyclerView {
        val view = RecyclerView(context)
        // -1 is MATCH_PARENT width; a positive height is used as pixels, otherwise -2
        // (WRAP_CONTENT), so a height of 0 or below wraps content.
        view.layoutParams = ViewGroup.LayoutParams(-1, if (height > 0) height else -2)
        view.layoutManager = DailyWorshipCardsLayoutManagerFactory().invoke(context)
        view.isNestedScrollingEnabled = false
        view.addOnLayoutChangeListener(DailyWorshipLayoutChangeListenerFactory(onLayoutChanged))
        val onInteraction: (DailyWorshipItemInteraction) -> Unit = { interaction ->
            val currentIndex = items.indexOfFirst {
                (it as DailyWorshipListItem.DailyWorshipHabitItem).dailyWorshipItem.habit.id == interaction.dailyWorshipItemId
            }
            // The next habit after the interacted one that is not yet complete
            val nextIncomplete = if (currentIndex >= 0) {
                // Only habits after the interacted one are searched: with currentIndex 2, items
                // from index 3 on are checked, and the first whose isComplete is false wins.
                items.drop(currentIndex + 1).firstOrNull {
                    !(it as DailyWorshipListItem.DailyWorshipHabitItem).isComplete.value
                }
            } else {
                // An id not found in items gives null, so onNextHabitId receives null.
                null
            }
            onNextHabitId((nextIncomplete as? DailyWorshipListItem.DailyWorshipHabitItem)?.dailyWorshipItem?.habit?.id)
            when (interaction.type) {
                // Passage interactions pass false to setComplete and devotional ones pass true;
                // any other type only updates the next habit id.
                DailyWorshipItemInteraction.Type.PASSAGE_READ -> {
                    setComplete.invoke(false)
                    onPassageRead(interaction.dailyWorshipItemId)
                }
                DailyWorshipItemInteraction.Type.PASSAGE_LISTEN -> {
                    setComplete.invoke(false)
                    onPassageListen(interaction.dailyWorshipItemId)
                }
                DailyWorshipItemInteraction.Type.DEVOTIONAL_READ -> {
                    setComplete.invoke(true)
                    onDevotionalRead(interaction.dailyWorshipItemId)
                }
                DailyWorshipItemInteraction.Type.DEVOTIONAL_LISTEN -> {
                    setComplete.invoke(true)
                    onDevotionalListen(interaction.dailyWorshipItemId)
                }
                else -> Unit
            }
        }
        // Apart from onInteraction and the item selection, the lambdas passed here do nothing.
        val adapter = DailyWorshipCardsAdapter(
            owner,
            DailyWorshipCardItemTapActionImpl(),
            DailyWorshipItemSelectionImpl(items = items, onHabitsFirstItemTapped = onItemTapped),
            onInteraction,
            { _: DailyWorshipItem -> },
            { _: Int -> },
            {},
            {},
            {},
            false,
            null,
            model,
            null,
            false,
            {},
            R.color.Background_White
        )
        view.adapter = adapter
        adapter.submitList(items)
        // The scroll is posted so it runs after the adapter and list set above are in place.
        firstId?.let { id ->
            view.post(DailyWorshipScrollRunnableFactory().invoke(items, id))
        }
        // The highlight is delayed 1000 ms and is handed the view and callbacks, including
        // setComplete and onDelayedDone.
        secondId?.let { id ->
            view.postDelayed(DailyWorshipHighlightRunnableFactory().invoke(items, onItemTapped, id, onNextHabitId, flag, setComplete, view, onDelayedDone), 1000L)
        }
        return view
    }
}
