/*
 * Shows one Bible journey (its titles, an HTML description, a list of passages and a complete
 * button) using flows from a BibleJourneyViewModel scoped to the activity. onViewCreated sets up
 * the views, then the click listeners, then the flow observers. The journey flow fills the text
 * views, the passages flow feeds the recycler adapter, and the all-complete flow shows the
 * complete button and scrolls down to it. Tapping a passage loads its habit, stores arguments in
 * the view model, opens the reading screen and marks the passage complete. The scroll position is
 * saved into the view model when the view is destroyed and restored once passages are present.
 */
package com.briralin.app.feature.dailyworship.bible_journey

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleJourneyContentBinding
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor.BibleJourneyCloseType.COMPLETE_CTA
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor.BibleJourneyCloseType.DISMISS
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.itemdecoration.MarginItemDecoration
import com.briralin.core_ui.extensions.addItem
import com.briralin.core_ui.extensions.onSaveInstanceState
import com.briralin.core_ui.extensions.restoreInstanceState
import com.briralin.core_ui.extensions.scrollToBottom
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.model.dailyworship.BibleJourney
import com.briralin.util.extension.findNavControllerAsync
import com.briralin.util.extension.findNavControllerAsyncAndPerformAction
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BibleJourneyContentFragment : Fragment(R.layout.fragment_bible_journey_content) {
    private val binding by viewBinding(FragmentBibleJourneyContentBinding::bind)
    /**
     * Scoped to the activity, so its scroll state and journey data outlive this fragment's view
     * and are shared with other fragments of that activity.
     */
    private val bibleJourneyViewModel by activityViewModel<BibleJourneyViewModel>()
    /**
     * Held by the fragment rather than the view, so it keeps its items when the view is recreated;
     * initObservers relies on this when it checks itemCount.
     */
    private val bibleJourneyPassagesAdapter by lazy {
        BibleJourneyPassagesRecyclerAdapter(
            onBibleJourneyPassageClick = ::onClickPassage,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom edge is left unpadded; only the left, top and right insets are applied.
        binding.root.applySystemWindowInsetsPadding(
            left = true,
            top = true,
            right = true,
        )

        initViews()
        initListeners()
        initObservers()
    }

    private fun initViews() {
        binding.bibleJourneyContentPassages.apply {
            adapter = bibleJourneyPassagesAdapter
            resources?.let {
                // The dimension is truncated to whole pixels and used only as spacing between
                // items, with no outer margin.
                val innerItemMargin = it.getDimension(R.dimen.spacing_sm).toInt()
                addItemDecoration(
                    MarginItemDecoration(
                        betweenItems = innerItemMargin,
                    ),
                )
            }
        }

        binding.bibleJourneyContentToolbar.menu.addItem(
            title = R.string.close,
            iconId = R.drawable.bic_xmark_outline,
        ) {
            // The analytics end event is sent before navigating up, tagged as a dismissal to tell
            // it apart from the complete button.
            bibleJourneyViewModel.sendBibleJourneyEnd(DISMISS)
            closeBibleJourney()
        }
    }

    private fun initListeners() {
        binding.bibleJourneyContentCompleteCta.setSafeGuardOnClickListener {
            bibleJourneyViewModel.sendBibleJourneyEnd(COMPLETE_CTA)
            closeBibleJourney()
        }
    }

    private fun initObservers() {
        // flowWithLifecycle stops collecting below STARTED and resumes afterwards, and launchIn on
        // the view's lifecycle scope cancels collection when the view is destroyed.
        bibleJourneyViewModel.bibleJourney
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onReceiveBibleJourney)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        bibleJourneyViewModel.bibleJourneyPassagesWithCompleteStatus
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onReceivePassages)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        bibleJourneyViewModel.areAllPassagesComplete
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { completeCtaVisible ->

                binding.bibleJourneyContentCompleteCta.isVisible = completeCtaVisible
                // The delay is DELAY_SCROLL_TO_COMPLETE_CTA, 500 ms, so the button that was just
                // made visible can be laid out before the scroll; scrolling earlier could stop
                // short of it.
                if (completeCtaVisible) {
                    // Scroll down to the complete CTA after a short delay
                    val scrollView = binding.bibleJourneyContentScrollView
                    scrollView.postDelayed(
                        {
                            scrollView.scrollToBottom()
                        },
                        DELAY_SCROLL_TO_COMPLETE_CTA,
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Scroll state is restored only once the first non-empty batch of passages has been
        // inserted, since before that the content is too short and a restored offset would be cut
        // off. The observer then removes itself, so later list updates never move the scroll
        // position. If the adapter already holds passages from an earlier view, no insert will
        // follow, so the state is restored at once.
        if (bibleJourneyPassagesAdapter.itemCount > 0) {
            updateScrollState()
            return
        }
        bibleJourneyPassagesAdapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(
                    positionStart: Int,
                    itemCount: Int,
                ) {
                    // An insert of zero items is ignored, so the observer stays registered until
                    // real content arrives.
                    if (itemCount > 0) {
                        updateScrollState()
                        bibleJourneyPassagesAdapter.unregisterAdapterDataObserver(this)
                    }
                }
            },
        )
    }

    private fun closeBibleJourney() {
        // Uses the fragment's own lifecycle scope, so navigation is not cancelled just because the
        // view is torn down first.
        lifecycleScope.launch {
            val navController = findNavControllerAsync()
            navController.navigateUpSafe()
        }
    }

    private fun onReceiveBibleJourney(bibleJourney: BibleJourney) {
        with(binding) {
            bibleJourneyContentTitle.text = bibleJourney.habitTitle
            bibleJourneyContentHeading.text = bibleJourney.contentHeading
            // context is turned into a string and parsed as HTML; compact mode separates block
            // elements with single line breaks.
            bibleJourneyContentDescription.text =
                Html.fromHtml(
                    bibleJourney.context.toString(),
                    Html.FROM_HTML_MODE_COMPACT,
                )
            bibleJourneyContentRelatedHeading.text = bibleJourney.relatedHeading
            bibleJourneyContentRelatedSubheading.text = bibleJourney.relatedSubheading
        }
    }

    private fun onReceivePassages(passagesWithCompleteStatus: List<BibleJourneyPassageWithExtras>) {
        bibleJourneyPassagesAdapter.submitList(passagesWithCompleteStatus)
    }

    private fun onClickPassage(passageWithExtras: BibleJourneyPassageWithExtras) {
        lifecycleScope.launch {
            // If the view model finds no habit for the passage, the click does nothing: there is
            // no navigation and the passage is not marked complete.
            val passage =
                bibleJourneyViewModel.getPassageHabit(
                    passageWithExtras = passageWithExtras,
                ) ?: return@launch
            bibleJourneyViewModel.savePassageHabitArguments(passage)
            findNavControllerAsyncAndPerformAction { navController ->
                navController.navigateSafe(
                    BibleJourneyContentFragmentDirections
                        .actionBibleJourneyContentFragmentToPassageReadingFragment(
                            passage.id,
                            "topical_bible_journey",
                        ),
                )
                // The passage is marked complete only inside the navigation action, after
                // navigateSafe has been called.
                bibleJourneyViewModel.completeBibleJourneyPassage(passageWithExtras.bibleJourneyPassage)
            }
        }
    }

    private fun updateScrollState() {
        with(binding) {
            with(bibleJourneyContentScrollView) {
                restoreInstanceState(bibleJourneyViewModel.contentScrollState)
                // Cleared after use so the same offset is not applied again on a later restore.
                bibleJourneyViewModel.contentScrollState = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new bundle is filled with the scroll view's state and kept in the view model, so the
        // next view can restore it.
        var scrollViewState = bundleOf()
        binding.bibleJourneyContentScrollView.onSaveInstanceState(scrollViewState)
        bibleJourneyViewModel.contentScrollState = scrollViewState
    }

    companion object {
        /**
         * Milliseconds, passed to postDelayed before scrolling to the complete button.
         */
        private const val DELAY_SCROLL_TO_COMPLETE_CTA = 500L
    }
}
