/*
 * Maps each DailyWorshipListItem subtype to an integer view type, builds the matching view holder
 * from the callbacks and lifecycle given to the constructor, and binds each entry by casting the
 * holder and the item to the pair for that type. getItemViewType drives both onCreateViewHolder
 * and onBindViewHolder, so all three must agree on the same constants. ListAdapter diffs submitted
 * lists with DailyWorshipItemDiffUtilCallback. The private scrollTo turns a habit item into its
 * index in the current list for the scroll callback. The carousel type can only be created when a
 * fragment was supplied.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.ItemDailyDevotionalReactionsBinding
import com.briralin.app.databinding.ItemDailyWorshipCarouselViewBinding
import com.briralin.app.databinding.ItemDailyWorshipHeaderBinding
import com.briralin.app.databinding.ItemHabitCardBinding
import com.briralin.app.feature.home.TodayFragment
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.core_ui.common_ui.tabs.TabMediator
import com.briralin.model.modularized_daily_worship.DailyWorshipItem

/**
 *  Adapter for the daily worship list on the Today screen
 *  ([com.briralin.app.feature.home.TodayFragment]): habit cards, the header,
 *  daily devotional reactions and the carousel of multiple habit items.
 */
class DailyWorshipCardsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val createCardAnimations: (binding: ItemHabitCardBinding) -> CardAnimations,
    private val toggleActiveDailyWorshipItem: (DailyWorshipItem) -> Unit,
    private val requestDailyWorshipItemInteraction: (DailyWorshipItemInteraction) -> Unit,
    private val onComplete: (DailyWorshipItem) -> Unit,
    private val scrollTo: (Int) -> Unit,
    private val onViewAllExploreClicked: () -> Unit,
    private val onViewAllCoursesClicked: () -> Unit,
    private val onFavoriteButtonClicked: () -> Unit,
    private val isHybridBasicUser: Boolean,
    private var tabMediator: TabMediator?,
    private val activityViewModel: BriralinActivityViewModel,
    private val fragment: TodayFragment?,
    private val isCommunityReactionsOn: Boolean,
    private val onShareButtonClicked: () -> Unit,
    private val tintColor: Int = R.color.Background_FloralWhite
) : ListAdapter<DailyWorshipListItem, DailyWorshipListItemViewHolder>(DailyWorshipItemDiffUtilCallback()) {

    /**
     * getItemViewType returns one of these values, and both create and bind switch on them, so a
     * new item subtype needs a constant and a branch in all three methods.
     */
    companion object {
        private const val DAILY_WORSHIP_ITEM_VIEW_TYPE = 0
        private const val HEADER_VIEW_TYPE = 1
        private const val DAILY_DEVOTIONAL_REACTIONS_VIEW_TYPE = 2
        private const val MULTIPLE_DAILY_WORSHIP_HABIT_ITEMS_VIEW_TYPE = 3
        private const val UNSUPPORTED_ITEM_VIEW_TYPE = -1
    }

    /**
     * Method to bind the [DailyWorshipListItem] to the [ViewHolder] based on the item type.
     * It determines the view type of the item and binds it accordingly.
     */
    override fun onBindViewHolder(holder: DailyWorshipListItemViewHolder, position: Int) {
        // The type is recomputed from the item at this position, so the casts below match the
        // holder that onCreateViewHolder built for the same type.
        when (getItemViewType(position)) {
            DAILY_WORSHIP_ITEM_VIEW_TYPE -> {
                val cardViewHolder = holder as DailyWorshipCardViewHolder
                cardViewHolder.bind(getItem(position) as DailyWorshipListItem.DailyWorshipHabitItem)
            }
            HEADER_VIEW_TYPE -> {
                val headerViewHolder = holder as DailyWorshipHeaderViewHolder
                headerViewHolder.bind(getItem(position) as DailyWorshipListItem.DailyWorshipHeader)
            }
            DAILY_DEVOTIONAL_REACTIONS_VIEW_TYPE -> {
                val reactionsViewHolder = holder as DailyDevotionalReactionsViewHolder
                reactionsViewHolder.bind(getItem(position) as DailyWorshipListItem.DailyDevotionalReactions)
            }
            MULTIPLE_DAILY_WORSHIP_HABIT_ITEMS_VIEW_TYPE -> {
                val carouselHolder = holder as DailyWorshipCarouselViewHolder
                // The carousel holder's bind takes no argument; the list entry's content is not
                // passed to it.
                carouselHolder.bind()
            }
            // For an unsupported item onCreateViewHolder throws before any bind can happen, so
            // this branch does nothing.
            UNSUPPORTED_ITEM_VIEW_TYPE -> {}
        }
    }

    /**
     * Method to create the appropriate [DailyWorshipListItemViewHolder] based on the item view type.
     * It creates the view holder and returns it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DailyWorshipListItemViewHolder {
        // Every branch inflates with attachToParent false, because RecyclerView attaches item
        // views itself.
        return when (viewType) {
            DAILY_WORSHIP_ITEM_VIEW_TYPE -> {
                val binding = ItemHabitCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The card holder runs its coroutines in lifecycleScope; selectItem unwraps the
                // habit item to its DailyWorshipItem before toggling it, and its scrollTo lambda
                // goes to the private overload below, which converts the item to a list index.
                DailyWorshipCardViewHolder(
                    coroutineScope = lifecycleOwner.lifecycleScope,
                    binding = binding,
                    selectItem = { toggleActiveDailyWorshipItem(it.dailyWorshipItem) },
                    showInteraction = requestDailyWorshipItemInteraction,
                    createCardAnimations = createCardAnimations,
                    scrollTo = { dailyWorshipItemHabitItem -> scrollTo(dailyWorshipItemHabitItem) },
                    onComplete = onComplete,
                    isHybridBasicUser = isHybridBasicUser,
                    tintColor = tintColor
                )
            }
            UNSUPPORTED_ITEM_VIEW_TYPE -> {
                // Unknown types, here and in the else branch, throw, so any item subtype without a
                // constant crashes when its view is first created.
                throw Exception("Unsupported view type")
            }
            HEADER_VIEW_TYPE -> {
                val binding = ItemDailyWorshipHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The header holder gets only the community reactions flag and click callbacks,
                // with no scope or lifecycle.
                DailyWorshipHeaderViewHolder(
                    binding = binding,
                    isCommunityReactionsOn = isCommunityReactionsOn,
                    onViewAllExploreClicked = onViewAllExploreClicked,
                    onViewAllCoursesClicked = onViewAllCoursesClicked,
                    onFavoriteButtonClicked = onFavoriteButtonClicked,
                    onShareButtonClicked = onShareButtonClicked
                )
            }
            DAILY_DEVOTIONAL_REACTIONS_VIEW_TYPE -> {
                ItemDailyDevotionalReactionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    // The reactions holder's coroutine work runs in lifecycleScope and is
                    // cancelled when lifecycleOwner is destroyed.
                    DailyDevotionalReactionsViewHolder(
                        lifecycleOwner.lifecycleScope,
                        binding = it
                    )
                }
            }
            MULTIPLE_DAILY_WORSHIP_HABIT_ITEMS_VIEW_TYPE -> {
                // The carousel needs the fragment and its childFragmentManager, so with a null
                // fragment this type throws; an adapter built without a fragment must never be
                // given MultipleDailyWorshipHabitItems.
                fragment?.let {
                    val binding = ItemDailyWorshipCarouselViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).also {
                        // Lets views inside the carousel that look up a LifecycleOwner from the
                        // view tree find lifecycleOwner.
                        it.root.setViewTreeLifecycleOwner(lifecycleOwner)
                    }
                    DailyWorshipCarouselViewHolder(
                        tabMediator = tabMediator,
                        binding = binding,
                        childFragmentManager = fragment.childFragmentManager,
                        lifecycle = lifecycleOwner.lifecycle,
                        activityViewModel = activityViewModel,
                        fragment = fragment
                    )
                } ?: throw Exception("Fragment is null, expected to be non-null on Today Screen")
            }
            else -> {
                throw Exception("Unsupported view type")
            }
        }
    }

    /**
     * indexOf compares with equals; if habitItem sits at index 3, the constructor callback gets
     * scrollTo(3), and a missing item (-1) causes no scroll. The call with an Int resolves to the
     * constructor callback, not to this overload.
     */
    private fun scrollTo(habitItem: DailyWorshipListItem.DailyWorshipHabitItem) {
        currentList.indexOf(habitItem)
            .takeIf { indexOf -> indexOf >= 0 }
            ?.let { index -> scrollTo(index) }
    }

    /**
     * Uses the position of the item in the list as its id.
     */
    override fun getItemId(position: Int): Long {
        // Ids follow the slot rather than the item: after a move, position 2 keeps id 2 whatever
        // item is now there.
        return position.toLong()
    }

    /**
     * Method to determine the view type of the item in the list.
     * It returns an integer based on the type of the item.
     * The different view types are used to render different types of items in the list.
     */
    override fun getItemViewType(position: Int): Int {
        // Subtypes are checked in order and anything else maps to UNSUPPORTED_ITEM_VIEW_TYPE; for
        // example, a DailyWorshipListItem.CourseItem gets -1 here and would throw in
        // onCreateViewHolder.
        val item = getItem(position)
        return when {
            item is DailyWorshipListItem.DailyWorshipHabitItem -> {
                DAILY_WORSHIP_ITEM_VIEW_TYPE
            }
            item is DailyWorshipListItem.DailyWorshipHeader -> {
                HEADER_VIEW_TYPE
            }
            item is DailyWorshipListItem.DailyDevotionalReactions -> {
                DAILY_DEVOTIONAL_REACTIONS_VIEW_TYPE
            }
            item is DailyWorshipListItem.MultipleDailyWorshipHabitItems -> {
                MULTIPLE_DAILY_WORSHIP_HABIT_ITEMS_VIEW_TYPE
            }

            else -> {
                UNSUPPORTED_ITEM_VIEW_TYPE
            }
        }
    }
}
