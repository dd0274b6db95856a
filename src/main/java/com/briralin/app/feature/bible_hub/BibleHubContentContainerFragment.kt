/*
 * Shows a pager of note pages for one Bible reference taken from the fragment arguments. The pages
 * are an optional public-notes page, then a journal page that is always last. The tab strip and
 * its mediator exist only when there is more than one page. The fragment also watches the
 * activity-scoped view model's requested content state, scrolls the pager to the matching page,
 * and for private notes asks the view model to focus the note input. initViews runs before
 * initObservers, so the adapter is in place before any state request is applied.
 */
package com.briralin.app.feature.bible_hub

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleHubContentContainerBinding
import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationsFragment
import com.briralin.app.feature.bible_hub.annotations.BibleHubCreatePrivateNoteFragment
import com.briralin.core_ui.common_ui.tabs.TabMediator
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BibleHubContentContainerFragment :
    Fragment(R.layout.fragment_bible_hub_content_container) {

    private val binding by viewBinding(FragmentBibleHubContentContainerBinding::bind)
    /**
     * Scoped to the activity, so other screens in the same activity share this instance.
     */
    private val viewModel: BibleHubViewModel by activityViewModel()
    /**
     * Non-null only while tabs are shown; it is cleared when the view is destroyed.
     */
    private var tabMediator: TabMediator? = null
    private var pagerAdapter: BibleHubContentContainerPagerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()
    }

    private fun initObservers() {
        with(viewLifecycleOwner.lifecycle) {
            // Tied to the view lifecycle because the fragment can outlive its view, and each new
            // view builds a new mediator.
            addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    tabMediator?.detach()
                    tabMediator = null
                    super.onDestroy(owner)
                }
            })
        }

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, so
        // requests are applied only to a visible pager.
        viewModel.requestContentState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { contentState -> onRequestContentState(contentState) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        // requireArguments throws if no arguments were set; create always sets them. The reference
        // itself may be null and is passed through unchanged.
        val bundle = requireArguments()
        val bibleReferenceInfo = getBibleReferenceInfo(bundle = bundle)

        val publicAnnotationsPage = if (viewModel.isPublicAnnotationsSupported()) {
            BibleHubContentContainerPagerAdapter.Page(
                fragmentFactory = { createAnnotationsFragment(bibleReferenceInfo) },
                tabTitleResId = R.string.public_notes
            )
        } else {
            null
        }

        // listOfNotNull drops the missing public page, leaving one or two pages with the journal
        // always last.
        val pages = listOfNotNull(
            publicAnnotationsPage,
            BibleHubContentContainerPagerAdapter.Page(
                fragmentFactory = { createPrivateNotesFragment(bibleReferenceInfo) },
                tabTitleResId = R.string.journal
            )
        )

        // Child pages are owned by the child fragment manager and bound to the view lifecycle, not
        // the fragment's.
        pagerAdapter = BibleHubContentContainerPagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle
        ).also { adapter -> adapter.updatePages(pages = pages) }

        binding.bibleHubContentContainerViewPager.adapter = pagerAdapter

        // A single page needs no tabs, so the strip is hidden when only the journal exists.
        binding.bibleHubContentContainerTabLayout.isGone = pages.size <= 1

        if (binding.bibleHubContentContainerTabLayout.isVisible) {
            tabMediator = TabMediator(
                tabsRv = binding.bibleHubContentContainerTabLayout.tabsRv,
                viewPager = binding.bibleHubContentContainerViewPager,
                isRebrand = true,
                shouldCenterText = true,
                shouldSetItemsToEqualWidthAndFillParent = true,
                getParentWidth = { getTabsWidth() }
            ).also { tabMediator -> tabMediator.attach() }
        }
    }

    /**
     * @param contentState A state to what the view pager must converge.
     */
    private fun onRequestContentState(contentState: BibleHubViewModel.ContentState) {
        // Maps the state to the page index. With public notes supported, the pages are [public,
        // journal], so PRIVATE_NOTES gives 1. Without it, the pages are [journal], so it gives 0.
        // PUBLIC_ANNOTATIONS always gives 0, which is the journal when public notes are
        // unsupported.
        val desiredItem = when (contentState) {
            BibleHubViewModel.ContentState.PUBLIC_ANNOTATIONS -> 0
            BibleHubViewModel.ContentState.PRIVATE_NOTES -> if (viewModel.isPublicAnnotationsSupported()) 1 else 0
        }

        binding.bibleHubContentContainerViewPager.setCurrentItem(desiredItem, true)

        if (contentState == BibleHubViewModel.ContentState.PRIVATE_NOTES) {
            // Runs after the page change is requested, so the focus request targets the journal
            // page.
            viewModel.requestPrivateNoteInputFocus()
        }
    }

    /**
     * Supplies the width the mediator uses to size tabs equally across the strip.
     */
    private fun getTabsWidth(): Int {
        return binding.bibleHubContentContainerTabLayout.tabsRv.width
    }


    companion object {
        /**
         * The single key shared by create and getBibleReferenceInfo, so both must keep using it.
         */
        private const val BIBLE_REFERENCE_INFO_ARG = "bibleReferenceInfo"

        private fun getBibleReferenceInfo(bundle: Bundle): BibleReferenceInfo? {
            return bundle.getParcelableCompat(BIBLE_REFERENCE_INFO_ARG, BibleReferenceInfo::class.java)
        }

        private fun createPrivateNotesFragment(bibleReferenceInfo: BibleReferenceInfo?): Fragment =
            BibleHubCreatePrivateNoteFragment.create(bibleReferenceInfo = bibleReferenceInfo)

        private fun createAnnotationsFragment(bibleReferenceInfo: BibleReferenceInfo?): Fragment =
            BibleHubAnnotationsFragment.create(bibleReferenceInfo = bibleReferenceInfo)


        /**
         * A null reference is still stored under the key, so requireArguments in initViews
         * succeeds.
         */
        fun create(bibleReferenceInfo: BibleReferenceInfo?): BibleHubContentContainerFragment {
            return BibleHubContentContainerFragment().apply {
                arguments = bundleOf(BIBLE_REFERENCE_INFO_ARG to bibleReferenceInfo)
            }
        }
    }
}
