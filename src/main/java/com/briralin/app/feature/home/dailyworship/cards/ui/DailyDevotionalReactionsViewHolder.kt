/*
 * Binds one daily devotional reactions row. Each reaction view gets an icon, a click action and a
 * count that comes from a flow collected in the supplied coroutine scope. bind is the only entry
 * point. It cancels the jobs from the previous bind before it starts new collectors, so only the
 * latest bound item updates the views. The internal count fields hold the most recent emission of
 * each flow.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui

import com.briralin.app.R
import com.briralin.app.databinding.ItemDailyDevotionalReactionsBinding
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.core_ui.common_ui.extensions.gone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The flag is fixed for the life of the holder, so the second share button is either collected on
 * every bind or hidden on every bind.
 */
class DailyDevotionalReactionsViewHolder(
    private val coroutineScope: CoroutineScope,
    private val binding: ItemDailyDevotionalReactionsBinding,
    private val shouldShowSecondReactionShareButton: Boolean = false
) : DailyWorshipListItemViewHolder(binding) {

    private var currentBoundReactions: DailyWorshipListItem.DailyDevotionalReactions? = null
    /**
     * Holds one job per collected flow, which is three or four depending on the flag. The jobs run
     * until the next bind with a different instance cancels them.
     */
    private val observerJobs = mutableListOf<Job>()
    
    // Latest counts received from the reaction flows
    internal var currentDiscussionCount: Int? = null
    internal var currentPrayerCount: Int? = null
    internal var currentShareCount: Int? = null

    fun bind(reactions: DailyWorshipListItem.DailyDevotionalReactions) {
        // This is an identity comparison, so an equal but distinct instance still rebinds and
        // restarts every collector.
        if (currentBoundReactions === reactions) {
            // Same instance is already bound, no need to rebind
            return
        }

        // Cancel any existing observers
        observerJobs.forEach { it.cancel() }
        observerJobs.clear()

        currentBoundReactions = reactions

        with(binding) {
            with(devotionalReactionDiscussionReaction) {
                // The placeholder is set before collection starts, so a count left over from the
                // previously bound item stays hidden until the new flow emits.
                showReactionCountPlaceholder()
                setIcon(R.drawable.bic_msg_outline)
                setClickListener { reactions.launchComment() }
                
                // Collect the flow and remember the latest count
                observerJobs.add(
                    reactions.discussionCount
                        .onEach { count ->
                            count?.let { 
                                setReactionCount(it)
                            }
                            // A null emission leaves the displayed count unchanged but still
                            // resets the field. For example, emissions 5 then null keep showing 5
                            // while currentDiscussionCount becomes null.
                            currentDiscussionCount = count
                        }
                        .launchIn(coroutineScope)
                )
            }

            with(devotionalReactionPrayerReaction) {
                showReactionCountPlaceholder()
                setIcon(R.drawable.bic_prayers_outline)
                setClickListener { reactions.launchPrayer() }
                
                observerJobs.add(
                    reactions.prayerCount
                        .onEach { count ->
                            count?.let { 
                                setReactionCount(it)
                            }
                            currentPrayerCount = count
                        }
                        .launchIn(coroutineScope)
                )
            }

            with(devotionalReactionShareReaction) {
                showReactionCountPlaceholder()
                setIcon(R.drawable.bic_launch_outline)
                setClickListener { reactions.launchShare() }
                
                observerJobs.add(
                    reactions.shareCount
                        .onEach { count ->
                            count?.let { 
                                setReactionCount(it)
                            }
                            currentShareCount = count
                        }
                        .launchIn(coroutineScope)
                )
            }

            if (shouldShowSecondReactionShareButton) {
                with(devotionalReactionShareReaction2) {
                    showReactionCountPlaceholder()
                    setIcon(R.drawable.bic_launch_outline)
                    setClickListener { reactions.launchShare() }
                    
                    observerJobs.add(
                        reactions.shareCount
                            .onEach { count ->
                                count?.let { 
                                    setReactionCount(it)
                                }
                                // Both share collectors read the same flow and write this same
                                // field, so it holds whichever emission was processed last.
                                currentShareCount = count
                            }
                            .launchIn(coroutineScope)
                    )
                }
            } else {
                // The view is only hidden. No listener, icon or collector is set on it.
                devotionalReactionShareReaction2.gone()
            }
        }
    }
}
