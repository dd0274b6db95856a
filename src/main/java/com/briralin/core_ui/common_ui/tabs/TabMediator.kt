/*
 * Ties the tab list to the pager through one attach and one detach call. attach builds the tab
 * adapter, registers a page callback and an observer on the pager's adapter, and submits one tab
 * per page. A page change resubmits the same tabs with a new selected flag, and a change to the
 * pager's data rebuilds them from the titles. The isAttached and tabAdapter fields let callbacks
 * that arrive late see that the mediator was detached.
 */
package com.briralin.core_ui.common_ui.tabs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps a tab list ([tabsRv], filled from the pager's [TabPagerAdapter] titles) and a [ViewPager2]
 * in step: a tap on a tab turns the pager, a page change selects its tab. The flags and
 * [getParentWidth] go to the [TabAdapter] that draws the tabs.
 */
class TabMediator(
    private val tabsRv: RecyclerView,
    private val viewPager: ViewPager2,
    private val isRebrand: Boolean = false,
    private val shouldCenterText: Boolean = false,
    private val shouldSetItemsToEqualWidthAndFillParent: Boolean = false,
    private val shouldProportionalWidths: Boolean = false,
    private val getParentWidth: (() -> Int)? = null,
) {
    private var onTabSelected: ((Int) -> Unit)? = null
    private var onTabsLoaded: (() -> Unit)? = null
    private var tabAdapter: TabAdapter? = null
    private var pagerAdapter: RecyclerView.Adapter<*>? = null
    /**
     * List-diff callbacks run once the diff is applied, possibly after detach, so they check this
     * flag before scrolling or notifying.
     */
    private var isAttached = false

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateSelection(position)
            onTabSelected?.invoke(position)
        }
    }

    private val pagerDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = submitTabs()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = submitTabs()
        // Move and range-change notifications keep the base class's empty handlers, so they leave
        // the tabs as they are.
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = submitTabs()
    }

    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        onTabSelected = listener
    }

    fun setOnTabsLoadedListener(listener: () -> Unit) {
        onTabsLoaded = listener
    }

    /**
     * The pager must already have its adapter; a pager without one gets no tabs.
     */
    fun attach() {
        // A second attach without a detach in between throws IllegalStateException.
        check(!isAttached) { "TabMediator is already attached" }
        isAttached = true
        val adapter = TabAdapter(
            onTabSelectedListener = object : TabAdapter.OnTabSelectedListener {
                override fun onTabSelected(position: Int) {
                    // Only turns the pager; the tab's selected look then changes through the page
                    // callback.
                    viewPager.currentItem = position
                }
            },
            isRebrand = isRebrand,
            shouldCenterText = shouldCenterText,
            shouldSetItemsToEqualWidthAndFillParent = shouldSetItemsToEqualWidthAndFillParent,
            shouldProportionalWidths = shouldProportionalWidths,
            getParentWidth = getParentWidth,
        )
        tabAdapter = adapter
        if (tabsRv.layoutManager == null) {
            tabsRv.layoutManager = LinearLayoutManager(tabsRv.context, LinearLayoutManager.HORIZONTAL, false)
        }
        tabsRv.adapter = adapter
        // Remembers the adapter it observed, so detach unregisters from that same adapter even if
        // the pager has been given a new one.
        pagerAdapter = viewPager.adapter?.also { it.registerAdapterDataObserver(pagerDataObserver) }
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        submitTabs()
    }

    fun detach() {
        if (!isAttached) return
        isAttached = false
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        pagerAdapter?.unregisterAdapterDataObserver(pagerDataObserver)
        pagerAdapter = null
        tabsRv.adapter = null
        tabAdapter = null
    }

    private fun submitTabs() {
        val adapter = tabAdapter ?: return
        val titles = viewPager.adapter as? TabPagerAdapter
        val count = titles?.itemCount ?: 0
        val current = viewPager.currentItem
        // The !! cannot fail, because count is above 0 only when titles is non-null; a pager
        // adapter that isn't a TabPagerAdapter gives an empty tab list.
        val items = (0 until count).map { TabItem(title = titles!!.getTabTitle(it), isSelected = it == current) }
        adapter.submitList(items) {
            if (isAttached) {
                // Clamps the pager's item into the list, e.g. item 5 with 3 tabs scrolls to 2;
                // with no tabs the upper bound is raised to 0, because coerceIn throws when its
                // maximum is below its minimum.
                tabsRv.scrollToPosition(current.coerceIn(0, (count - 1).coerceAtLeast(0)))
                onTabsLoaded?.invoke()
            }
        }
    }

    private fun updateSelection(position: Int) {
        val adapter = tabAdapter ?: return
        // A position outside the list, e.g. one that arrives before the tabs, clears every
        // selected flag and skips the scroll.
        adapter.submitList(adapter.currentList.mapIndexed { index, item -> item.copy(isSelected = index == position) }) {
            if (isAttached && position in 0 until adapter.itemCount) tabsRv.smoothScrollToPosition(position)
        }
    }
}
