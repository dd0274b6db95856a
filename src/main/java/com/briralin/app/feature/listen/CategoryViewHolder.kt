/*
 * Binds one listen category into a row that holds a nested list, and gives the featured category
 * paging, dot tabs and timed auto-scrolling. bind stores the category, computes the last
 * auto-scroll index, attaches or detaches the snap helper, rebuilds the title, list and dots,
 * restores scroll state and then tries to start auto-scroll. Auto-scroll runs as a single
 * coroutine in a main-thread scope. It starts on view attach, bind, onStart and scrollToFirst, and
 * it stops on detach, onStop and any user drag. selectedFeaturedTabIndex is supplied from outside
 * the holder and keeps the chosen dot for the next bind.
 */
package com.briralin.app.feature.listen

import android.view.View
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.BriralinActivity
import com.briralin.app.R
import com.briralin.app.databinding.ItemListenCategoryBinding
import com.briralin.app.extensions.isFunctional
import com.briralin.app.feature.listen.storyadapter.ListenDisplayItemAdapter
import com.briralin.app.util.buildconfig.RuntimeBuildConfigAccessor
import com.briralin.app.util.view.ScrollStateHolder
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.model.isAutomationBuild
import com.briralin.model.listen.ListenCategory
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.PlaylistCategory
import com.briralin.model.listen.Story
import com.briralin.model.listen.StoryCategory
import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.CourseCategory
import com.briralin.model.listen.isFeatured
import com.google.android.material.tabs.TabLayout
import java.time.OffsetDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.view.ViewAttachEvent
import reactivecircus.flowbinding.android.view.attachEvents

class CategoryViewHolder(
    private val binding: ItemListenCategoryBinding,
    private val scrollStateHolder: ScrollStateHolder?,
    private val orientation: Int,
    private val today: OffsetDateTime,
    private val shouldShowLock: (ListenDisplayItem) -> Boolean,
    private val isHybridBasicUser: Boolean,
    private val onSeeAllClicked: (String, String, Boolean) -> Unit,
    private val onStoryClicked: (Story, String, Boolean) -> Unit,
    private val onPlaylistClicked: (Playlist, ListenCategory) -> Unit,
    private val onCourseClicked: (Course, ListenCategory) -> Unit,
    private val selectedFeaturedTabIndex: MutableStateFlow<Int?>,
    private val isConnected: () -> Boolean
) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateKeyProvider,
    DefaultLifecycleObserver {

    /**
     * Main-thread scope that runs the attach-event collector, the auto-scroll loop and the
     * tab-index writes.
     */
    private val scope = MainScope()

    /**
     * A snap helper, not an adapter; it is attached only while the bound category is featured.
     */
    private val pagerAdapter = AlignLeftPagerSnapHelper()

    /**
     * Null after onViewRecycled until the next bind; the click handler and setUpCategoryView throw
     * if they run while it is null.
     */
    private var latestListenCategory: ListenCategory? = null
    private lateinit var adapter: ListenDisplayItemAdapter

    /**
     * At most one loop runs at a time, because startAutoScrollIfNeeded returns early while this
     * job is active.
     */
    private var autoScrollJob: Job? = null

    private val interpolator = getEaseOutInterpolator()

    /**
     * Last index auto-scroll moves to before it jumps back. For example, a story category with 10
     * stories is capped at 7, so the value is 6. Non-story categories get 0, which blocks
     * auto-scroll.
     */
    private var lastFeaturedItemPosition: Int = 0

    /**
     * Pixel distance of each auto-scroll step, read from a dimension resource.
     */
    private val scrollDistance =
        itemView.context.resources.getDimensionPixelSize(R.dimen.listen_featured_card_auto_scroll)

    /**
     * Cleared when the user drags and reset on every bind; the auto-scroll loop ends once it is
     * false.
     */
    private var isAutoScrollActiveForFeatured: Boolean = true

    init {
        binding.viewAllTv.setOnClickListener {
            latestListenCategory?.let {
                onSeeAllClicked.invoke(it.id, it.name, it.isFunctional())
            }
        }
        initRecyclerView()

        // Passes this holder as the key provider, so scroll state is stored under the category id.
        scrollStateHolder?.setupRecyclerView(binding.recyclerView, this)

        // Auto-scroll follows attachment: the loop starts when the row comes on screen and is
        // cancelled when it leaves.
        itemView.attachEvents()
            .onEach { event ->
                when (event) {
                    is ViewAttachEvent.Attached -> {
                        startAutoScrollIfNeeded()
                    }

                    is ViewAttachEvent.Detached -> {
                        cancelAutoScroll()
                    }
                }
            }
            .launchIn(scope)
        binding.categoryIconIv.gone()
    }

    private fun attachPagerSnapHelperIfNeeded(listenCategory: ListenCategory) {
        // Holders are reused, so a non-featured bind passes null to detach any helper left from an
        // earlier featured bind.
        val recyclerView = if (listenCategory.isFeatured) binding.recyclerView else null
        pagerAdapter.attachToRecyclerView(recyclerView)
    }

    /**
     * Each pass reads the position, waits 3 s on the first item or 5 s on any other, then steps
     * forward. For example, with a last index of 6, a position of 6 scrolls back to 0. Cancelling
     * the job stops the loop at the delay.
     */
    private suspend fun autoScroll() {
        while (isAutoScrollActiveForFeatured) {
            val currentFeaturedItem = getCurrentFeaturedItemPosition()
            //If on first item then wait 3 seconds otherwise 5
            val timeOnItem =
                if (currentFeaturedItem == INDEX_OF_FIRST)
                    TIME_ON_FIRST_FEATURED_ITEM
                else
                    TIME_ON_FEATURED_ITEM
            delay(timeOnItem)
            // Uses the position read before the delay, so a scroll during the wait does not change
            // which branch runs.
            if (currentFeaturedItem < lastFeaturedItemPosition) {
                binding.recyclerView.smoothScrollBy(scrollDistance, 0, interpolator)
            } else {
                //ends already, go back to the start
                binding.recyclerView.smoothScrollToPosition(INDEX_OF_FIRST)
            }
        }
    }

    private fun cancelAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    /**
     * The cast depends on initRecyclerView installing a LinearLayoutManager. NO_POSITION, returned
     * when no item is fully visible, counts as the first item and so gets the 3 s wait.
     */
    private fun getCurrentFeaturedItemPosition(): Int = with(
        (binding.recyclerView.layoutManager as LinearLayoutManager)
    ) {
        val currentItem = findFirstCompletelyVisibleItemPosition()
        if (currentItem == RecyclerView.NO_POSITION) {
            INDEX_OF_FIRST
        } else {
            currentItem
        }
    }

    /**
     * Cubic curve with control points (0.87, 0) and (0.13, 1); both end tangents are flat, so each
     * step starts slowly and settles slowly.
     */
    private fun getEaseOutInterpolator() =
        PathInterpolatorCompat.create(
            EASE_IN_OUT_X_START,
            EASE_IN_OUT_Y_START,
            EASE_IN_OUT_X_FINAL,
            EASE_IN_OUT_Y_FINAL
        )

    /**
     * Only the "featured" id is capped at 7 items, matching the dot count; other categories show
     * every item, and unknown category types show an empty list.
     */
    private fun getListWithSeeMoreButton(listenCategory: ListenCategory): List<ListenDisplayItem> {
        return when (listenCategory) {
            is StoryCategory -> if (listenCategory.id == "featured") {
                listenCategory.stories.take(MAX_FEATURED_STORIES_TO_SHOW).map { item ->
                    ListenDisplayItem.StoryItem(item)
                }
            } else {
                listenCategory.stories.map { item ->
                    ListenDisplayItem.StoryItem(item)
                }
            }

            is PlaylistCategory -> if (listenCategory.id == "featured") {
                listenCategory.playlists.take(MAX_FEATURED_STORIES_TO_SHOW).map { item ->
                    ListenDisplayItem.PlaylistItem(item)
                }
            } else {
                listenCategory.playlists.map { item ->
                    ListenDisplayItem.PlaylistItem(item)
                }
            }

            is CourseCategory -> if (listenCategory.id == "featured") {
                listenCategory.courses.take(MAX_FEATURED_STORIES_TO_SHOW).map { item ->
                    ListenDisplayItem.CourseItem(item)
                }
            } else {
                listenCategory.courses.map { item ->
                    ListenDisplayItem.CourseItem(item)
                }
            }

            else -> listOf()
        }
    }

    /**
     * Maps the clicked item to its callback. See-more and story clicks receive the category's id
     * or name plus isFunctional; playlist and course clicks receive the whole category.
     */
    private fun handleListenDisplayItemClick(displayItem: ListenDisplayItem) {
        val category =
            latestListenCategory ?: throw (Exception("ListenCategory cannot be null!"))
        when (displayItem) {
            is ListenDisplayItem.SeeMoreButton -> onSeeAllClicked.invoke(
                category.id, category.name, category.isFunctional()
            )

            is ListenDisplayItem.StoryItem -> onStoryClicked.invoke(
                displayItem.story, category.name, category.isFunctional()
            )

            is ListenDisplayItem.PlaylistItem -> onPlaylistClicked.invoke(
                displayItem.playlist, category
            )

            is ListenDisplayItem.CourseItem -> onCourseClicked.invoke(
                displayItem.course,
                category
            )
        }
    }

    private fun initRecyclerView() {
        adapter = ListenDisplayItemAdapter(
            today,
            shouldShowLock,
            isHybridBasicUser,
            isConnected,
            ::handleListenDisplayItemClick
        )
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, orientation, false)
        binding.recyclerView.adapter = adapter
        // A drag stops auto-scroll for the rest of this bind. On every scroll-state change, the
        // dot for the first visible item is selected.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    cancelAutoScroll()
                    isAutoScrollActiveForFeatured = false
                }
                super.onScrollStateChanged(recyclerView, newState)

                val cateSnapHelper = recyclerView.layoutManager as LinearLayoutManager

                val position = cateSnapHelper.findFirstVisibleItemPosition()

                binding.dotsTabLayout.selectTab(
                    binding.dotsTabLayout.getTabAt(position)
                )
            }
        })
    }

    private fun setContentDescriptionForAutomation(categoryId: String) {
        // Applies only in automation builds and only to the downloads row.
        if (RuntimeBuildConfigAccessor().environment.isAutomationBuild() && categoryId == "downloads") {
            binding.categoryCl.contentDescription = "downloads"
        }
    }

    private fun setDotsIndicator(
        storyItems: List<Story?>?,
        playlistItems: List<Playlist?>?,
        courseItems: List<Course?>?
    ) {
        // On the featured tab
        val viewPagerAdapter = storyItems ?: playlistItems ?: courseItems
        when {
            // A single item gets no dots. For example, 5 stories add 5 tabs and a listener.
            viewPagerAdapter == null || viewPagerAdapter.size == 1 -> {
                return
            }

            else -> {
                repeat(viewPagerAdapter.size) {
                    binding.dotsTabLayout.addTab(
                        binding.dotsTabLayout.newTab()
                    )
                }
                binding.dotsTabLayout.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                    // Fires for taps and also for the scroll listener's selectTab calls, so a
                    // change of dot always scrolls the list to that position.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val position = tab.position
                        binding.recyclerView.smoothScrollToPosition(position)

                        scope.launch {
                            // Stores the index so the next featured bind can restore the same dot.
                            selectedFeaturedTabIndex.value = tab.position
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        //Do nothing.
                    }
                })
            }
        }
    }

    private fun setUpCategoryView() {
        // Clears tabs and listeners first, because a reused holder would otherwise stack old tabs
        // and listeners from its earlier bind.
        binding.dotsTabLayout.gone()
        binding.dotsTabLayout.clearOnTabSelectedListeners()
        binding.dotsTabLayout.removeAllTabs()
        val category =
            latestListenCategory ?: throw (Exception("ListenCategory cannot be null!"))

        // Featured rows then hide this again, whatever shouldShowSeeAll says.
        binding.viewAllTv.isVisible = category.shouldShowSeeAll

        val titleId = when (category.id) {
            "downloads" -> R.string.downloads
            "featured" -> {
                binding.viewAllTv.gone()
                binding.dotsTabLayout.visible()

                //Scroll to the saved tab position if one was selected
                selectedFeaturedTabIndex.value?.let { position ->
                    if (binding.dotsTabLayout.isLaidOut && !binding.dotsTabLayout.isLayoutRequested) {
                        // Already laid out, proceed directly
                        binding.dotsTabLayout.selectTab(binding.dotsTabLayout.getTabAt(position))
                    } else {
                        // Wait until after layout
                        binding.dotsTabLayout.addOnLayoutChangeListener(object :
                            View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                v?.removeOnLayoutChangeListener(this)
                                binding.dotsTabLayout.selectTab(
                                    binding.dotsTabLayout.getTabAt(position)
                                )
                            }
                        })
                    }
                }

                val storyItems =
                    (category as? StoryCategory)?.stories?.take(MAX_FEATURED_STORIES_TO_SHOW)
                val playlistItems =
                    (category as? PlaylistCategory)?.playlists?.take(MAX_FEATURED_STORIES_TO_SHOW)
                val courseItems =
                    (category as? CourseCategory)?.courses?.take(MAX_FEATURED_STORIES_TO_SHOW)

                setDotsIndicator(storyItems, playlistItems, courseItems)

                R.string.featured_category_title
            }

            "listenAgain" -> R.string.listen_again_category_title
            "playlists" -> {
                // The "playlists" id can hold courses, and the title follows the actual category
                // type.
                if (category is CourseCategory) {
                    R.string.courses_category_title
                } else {
                    R.string.playlists_category_title
                }
            }

            "favorite",
            "favoriteSongs" -> R.string.favorites_category_title

            else -> null
        }
        // Ids not mapped above fall back to the category's own name.
        binding.categoryTitleTv.text = titleId?.let {
            itemView.context.getString(it)
        } ?: category.name
        ImageViewUtil.loadStoryIconFromApi(
            binding.categoryIconIv,
            category.categoryIcon
        )

        adapter.submitList(getListWithSeeMoreButton(category))
    }

    /**
     * Does nothing while a loop is running, when the category is not featured, or when the last
     * index is 0. A loop started after a drag exits at once because the active flag is false.
     */
    private fun startAutoScrollIfNeeded() {
        if (autoScrollJob?.isActive == true) return
        if (latestListenCategory?.isFeatured == false) return
        if (lastFeaturedItemPosition == INDEX_OF_FIRST) return

        autoScrollJob = scope.launch {
            autoScroll()
        }
    }

    fun bind(listenCategory: ListenCategory) {
        (itemView.context as BriralinActivity).lifecycle.addObserver(this)
        latestListenCategory = listenCategory
        // Must be set before startAutoScrollIfNeeded at the end of bind, which reads it.
        lastFeaturedItemPosition = (listenCategory as? StoryCategory)?.stories
            ?.take(MAX_FEATURED_STORIES_TO_SHOW)?.lastIndex ?: 0
        attachPagerSnapHelperIfNeeded(listenCategory)
        setUpCategoryView()
        setContentDescriptionForAutomation(listenCategory.id)
        // Runs after submitList inside setUpCategoryView, so the saved offset is applied to the
        // new items.
        scrollStateHolder?.restoreScrollState(binding.recyclerView, this)
        isAutoScrollActiveForFeatured = listenCategory.isFeatured
        startAutoScrollIfNeeded()
    }

    /**
     * Null after recycling, which leaves nothing to key scroll state under.
     */
    override fun getScrollStateKey(): String? {
        return latestListenCategory?.id
    }

    override fun onStart(owner: LifecycleOwner) {
        // Restarts auto-scroll when the activity returns to the foreground, subject to the usual
        // guards.
        startAutoScrollIfNeeded()
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Stops the loop while the activity is not visible.
        cancelAutoScroll()
        super.onStop(owner)
    }

    /**
     * Saves the scroll offset under the current id before clearing it, then detaches from the
     * activity lifecycle.
     */
    fun onViewRecycled() {
        scrollStateHolder?.saveScrollState(binding.recyclerView, this)
        latestListenCategory = null
        (itemView.context as BriralinActivity).lifecycle.removeObserver(this)
    }

    /**
     * Cancels before scrolling so the old loop cannot fight the jump, then restarts subject to the
     * guards and the drag flag.
     */
    fun scrollToFirst() {
        cancelAutoScroll()
        binding.recyclerView.smoothScrollToPosition(INDEX_OF_FIRST)
        startAutoScrollIfNeeded()
    }

    companion object {
        private const val EASE_IN_OUT_X_START = 0.87f
        private const val EASE_IN_OUT_Y_START = 0.0f
        private const val EASE_IN_OUT_X_FINAL = 0.13f
        private const val EASE_IN_OUT_Y_FINAL = 1.0f

        private const val INDEX_OF_FIRST = 0

        private const val TIME_ON_FIRST_FEATURED_ITEM = 3000L
        private const val TIME_ON_FEATURED_ITEM = 5000L

        /**
         * Cap shared by the featured list, its dots and the last auto-scroll index.
         */
        private const val MAX_FEATURED_STORIES_TO_SHOW = 7
    }
}
