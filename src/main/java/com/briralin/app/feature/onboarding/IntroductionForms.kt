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
 * [name] is the habit shown active, [email] the habit that is selected a second after the list
 * shows (and, with [enabled], listened to 600 ms later through [onAutoListen]). A tap on a card
 * toggles it active and reports it through [onNameChange]; an interaction reports the next habit
 * not yet complete through [onEmailChange] before its own callback. Nothing shows while [habits]
 * is null.
 */
@Composable
fun IntroductionForms(
    modifier: Modifier = Modifier,
    viewModel: BriralinActivityViewModel,
    habits: List<DailyWorshipListItem.DailyWorshipHabitItem>?,
    name: String?,
    email: String?,
    enabled: Boolean,
    onNameChange: (String?) -> Unit,
    onEmailChange: (String?) -> Unit,
    onToggle: (Boolean) -> Unit,
    onPassageRead: (String) -> Unit,
    onPassageListen: (String) -> Unit,
    onDevotionalRead: (String) -> Unit,
    onDevotionalListen: (String) -> Unit,
    onAutoListen: (String) -> Unit,
    height: Int,
    onHeightChange: (Int) -> Unit,
) {
    if (habits == null) return
    val lifecycleOwner = LocalLifecycleOwner.current
    AndroidView(modifier = modifier.fillMaxWidth(), factory = { context ->
        RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(-1, if (height > 0) height else -2)
            layoutManager = NonScrollingLinearLayoutManager(context)
            isNestedScrollingEnabled = false
            addOnLayoutChangeListener(HeightChangeListener(onHeightChange))
            val onInteraction: (DailyWorshipItemInteraction) -> Unit = { interaction ->
                val index = habits.indexOfFirst { it.dailyWorshipItem.habit.id == interaction.dailyWorshipItemId }
                val next = if (index >= 0) habits.drop(index + 1).firstOrNull { !it.isComplete.value } else null
                onEmailChange(next?.dailyWorshipItem?.habit?.id)
                when (interaction.type) {
                    DailyWorshipItemInteraction.Type.PASSAGE_READ -> onToggle(false).also { onPassageRead(interaction.dailyWorshipItemId) }
                    DailyWorshipItemInteraction.Type.PASSAGE_LISTEN -> onToggle(false).also { onPassageListen(interaction.dailyWorshipItemId) }
                    DailyWorshipItemInteraction.Type.DEVOTIONAL_READ -> onToggle(true).also { onDevotionalRead(interaction.dailyWorshipItemId) }
                    DailyWorshipItemInteraction.Type.DEVOTIONAL_LISTEN -> onToggle(true).also { onDevotionalListen(interaction.dailyWorshipItemId) }
                    else -> Unit
                }
            }
            val onCardTapped: (com.briralin.model.modularized_daily_worship.DailyWorshipItem) -> Unit = { item ->
                val tapped = habits.firstOrNull { it.dailyWorshipItem == item }
                val wasActive = tapped?.isActive?.value == true
                habits.forEach { it.setActive(false) }
                if (!wasActive) tapped?.setActive(true)
                onNameChange(if (wasActive) null else item.habit.id)
            }
            adapter = DailyWorshipCardsAdapter(
                lifecycleOwner, ::CardAnimations, onCardTapped, onInteraction, {}, {}, {}, {}, {},
                false, null, viewModel, null, false, {}, R.color.Background_White
            ).also { it.submitList(habits) }
            name?.let { post(ActivateHabitRunnable(habits, it)) }
            email?.let { postDelayed(SelectHabitRunnable(habits, onNameChange, it, onEmailChange, enabled, onToggle, this, onAutoListen), 1000L) }
        }
    })
}
