/*
 * Shows one Bible book as swipeable chapter pages in a ViewPager2, driven by an activity-scoped
 * BibleViewModel that supplies the chapter list and the current chapter. Setup waits for the
 * screen arguments emitted by the fragment-scoped view model: onViewCreated observes them, then
 * onArgumentsReceived builds the adapter, the observers, the pager and a view lifecycle observer
 * that loads the book and restores the position. Each chapter page registers a
 * ChaptersNavigationCallback through child fragment lifecycle callbacks, stored by chapter id.
 * Navigate-up, previous-chapter and stop events are then forwarded only to the callback of the
 * chapter at the pager's current position.
 */
package com.briralin.app.feature.bible.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.Fragment
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleReadingBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.bible.adapters.BibleReadingViewPagerAdapter
import com.briralin.app.feature.bible.callbacks.ChapterFragmentLifecycleCallbacks
import com.briralin.app.feature.bible.callbacks.ChaptersNavigationCallback
import com.briralin.app.feature.bible.callbacks.OnPageChangeCallback
import com.briralin.app.feature.bible.viewmodel.BibleViewModel
import com.briralin.app.feature.home.TextSizeSeekBar
import com.briralin.app.util.pagetransformer.PopPageTransformer
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.model.arguments.bible.BibleReadingArguments
import com.briralin.model.bible.BibleChapter
import com.briralin.model.bible.BibleReadingContext
import com.briralin.util.extension.doOnceOnViewLifecycleResumed
import com.briralin.util.extension.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class BibleReadingFragment : Fragment(R.layout.fragment_bible_reading) {

    private val binding by viewBinding(FragmentBibleReadingBinding::bind)
    private val viewModel: BibleViewModel by activityViewModel()
    /**
     * Scoped to this fragment and created with the book id and chapter id from the navigation
     * arguments, in that order.
     */
    private val bibleReadingViewModel: BibleReadingViewModel by viewModel {
        createViewModelParameters()
    }
    private val fontSizeAccessor by inject<FontSizeAccessor>()
    private val textSizeSeekBar by inject<TextSizeSeekBar>()
    private val args by navArgs<BibleReadingFragmentArgs>()
    /**
     * Created in onArgumentsReceived for each view, once arguments have arrived. It reads
     * viewLifecycleOwner, so it must not be touched before the view exists.
     */
    private lateinit var bibleReadingViewPagerAdapter: BibleReadingViewPagerAdapter
    /**
     * Filled and emptied as chapter page views are created and destroyed, so it holds only pages
     * whose view currently exists; a missing id makes the forwarding calls below do nothing.
     */
    private val chaptersNavigationCallbackMap = HashMap<String, ChaptersNavigationCallback>()
    /**
     * Pager position of the selected chapter; it is 0 until a chapter list or a resume sets it.
     */
    private var currentSelectedItem: Int = 0
    /**
     * Set on view creation when a verse was preselected; restoreViewPagerPosition clears it on the
     * next resume, so that one resume skips repositioning.
     */
    private var hasSelectedVerses: Boolean = false

    private fun createViewModelParameters(): ParametersHolder {
        return parametersOf(args.bookId, args.chapterId)
    }

    /**
     * Null until the arguments LiveData has a value; then paragraphId is null and the bookmark
     * flag is false.
     */
    private val bibleReadingArguments get() = bibleReadingViewModel.arguments.value as BibleReadingArguments?

    private fun createPagerAdapter(): BibleReadingViewPagerAdapter {
        return BibleReadingViewPagerAdapter(
            args.bookId,
            bibleReadingArguments?.paragraphId,
            bibleReadingArguments?.bibleReadingContext == BibleReadingContext.BOOKMARK,
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
        )
    }

    private fun initIncreaseFontSizeBtn() {
        binding.increaseFontIv.setOnClickListener {
            onIncreaseFontSizeClicked(it)
        }
    }

    private fun onIncreaseFontSizeClicked(view: View) {
        // The seek bar is shown over the root view, and its callback defers the font update until
        // the view lifecycle is resumed.
        textSizeSeekBar.display(binding.root) {
            updateFontSizeOnResume()
        }
    }

    private fun updateFontSizeOnResume() {
        doOnceOnViewLifecycleResumed {
            // The tag is the prefix plus the adapter item id of the current page, e.g. item id 42
            // gives "f42"; a missing fragment or one of another type leaves the font unchanged.
            val fragment = childFragmentManager.findFragmentByTag(
                VIEW_PAGER_FRAGMENT_PREFIX + bibleReadingViewPagerAdapter.getItemId(
                    binding.bibleReadingViewPager.currentItem,
                )
            )
            (fragment as? BibleReadingChapterFragment)?.updateFontSize()
        }
    }

    private fun initObservers() {
        with(viewModel) {
            bibleChapters.observe(viewLifecycleOwner) { onChaptersChanged(it) }
            bibleChapter.observe(viewLifecycleOwner) { onChapterTitleChanged(it) }
        }
    }

    /**
     * A new list replaces the old one and the pager jumps without animation to the chapter from
     * the navigation arguments, not to the page shown before.
     */
    private fun onChaptersChanged(list: List<BibleChapter>) {
        bibleReadingViewPagerAdapter.chapters = list
        bibleReadingViewPagerAdapter.notifyDataSetChanged()
        currentSelectedItem = viewModel.getChapterPosition(list, args.chapterId)
        binding.bibleReadingViewPager.setCurrentItem(currentSelectedItem, false)
    }

    private fun onChapterTitleChanged(bibleChapter: BibleChapter) {
        binding.toolbarTitleTv.text =
            viewModel.buildBibleReadingTitle(bibleChapter.chapterNumber)
    }

    private fun initViewPager() {
        with(binding.bibleReadingViewPager) {
            adapter = bibleReadingViewPagerAdapter
            setPageTransformer(PopPageTransformer())
            // The callback receives currentSelectedItem as it is at registration, which is 0 on a
            // first view because no chapter list has arrived yet.
            registerOnPageChangeCallback(
                OnPageChangeCallback(
                    currentSelectedItem,
                    ::onPageUp,
                    ::onScrollToNext,
                )
            )
        }
    }

    /**
     * Analytics are sent first, then the current page's callback is told before the back stack is
     * popped.
     */
    private fun onNavigateUpClicked(v: View) {
        viewModel.sendBibleEndAnalytics()
        val itemId = viewModel.bibleChapters.value?.getOrNull(binding.bibleReadingViewPager.currentItem)?.id
        chaptersNavigationCallbackMap[itemId]?.onNavigateUp()
        findNavController().navigateUp()
    }

    internal fun onChildFragmentViewCreated(callback: ChaptersNavigationCallback) {
        chaptersNavigationCallbackMap[callback.bibleChapterId] = callback
    }

    internal fun onChildFragmentViewDestroyed(callback: ChaptersNavigationCallback) {
        chaptersNavigationCallbackMap.remove(callback.bibleChapterId)
    }

    /**
     * A position outside the current chapter list gives a null id, which finds no callback.
     */
    internal fun onPageUp(position: Int) {
        val item = viewModel.bibleChapters.value?.getOrNull(position)
        val itemId = item?.id
        chaptersNavigationCallbackMap[itemId]?.onNavigateToPreviousChapter()
    }

    /**
     * Only moves the view model's current chapter; the page fragments are not called here.
     */
    internal fun onScrollToNext(position: Int) {
        viewModel.setCurrentChapterByPosition(position)
    }

    /**
     * Runs each time the arguments LiveData emits for this view, and each run creates a new
     * adapter and registers observers again.
     */
    private fun onArgumentsReceived(arguments: BibleReadingArguments) {
        binding.toolbar.setNavigationOnClickListener(::onNavigateUpClicked)
        // A null version leaves the view model's needed version as it was.
        arguments.bibleVersion?.let(viewModel::setNeededBibleVersion)
        viewModel.bibleReadingContext = arguments.bibleReadingContext
        bibleReadingViewPagerAdapter = createPagerAdapter()

        initIncreaseFontSizeBtn()
        initObservers()
        initViewPager()

        // Adding a lifecycle observer replays the events up to the current state, so onCreate and
        // onResume still run when the arguments arrive after the view is already resumed.
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    // Set before the replayed onResume, so the position for the selected verse is
                    // not overwritten by restoreViewPagerPosition.
                    hasSelectedVerses = arguments.selectedVerse != null
                    viewModel.apply {
                        getBibleBook(
                            args.bookId,
                            arguments.bibleVersion,
                            args.chapterId,
                            arguments.selectedVerse
                        )
                        sendBibleStartAnalytics()
                    }
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    // Clears the requested version and detaches the adapter from the pager when
                    // the view lifecycle is destroyed.
                    viewModel.setNeededBibleVersion(null)
                    binding.bibleReadingViewPager.adapter = null
                    super.onDestroy(owner)
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    // Runs on every resume of the view, including the first one.
                    restoreViewPagerPosition()
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    // Finds the chapter at the current pager position; if the list is not loaded,
                    // the id is null and no callback is called.
                    val itemId = viewModel.bibleChapters.value?.getOrNull(
                        binding.bibleReadingViewPager.currentItem
                    ).let { item -> item?.id }

                    chaptersNavigationCallbackMap[itemId]?.onFragmentStopped()
                    super.onStop(owner)
                }
            }
        )
    }

    /**
     * Skips exactly once when a verse was preselected; otherwise it jumps to the position of the
     * view model's current chapter and returns early when there is no current chapter.
     */
    internal fun restoreViewPagerPosition() {
        if (hasSelectedVerses) {
            hasSelectedVerses = false
            return
        }

        val chapterId = viewModel.bibleChapter.value
            ?.id
            ?: return

        currentSelectedItem = viewModel.getChapterPosition(viewModel.bibleChapters.value, chapterId)
        binding.bibleReadingViewPager.setCurrentItem(currentSelectedItem, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate so the callbacks already exist when restored child
        // fragments create their views; false limits them to direct children of this fragment.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            ChapterFragmentLifecycleCallbacks(
                ::onChildFragmentViewCreated,
                ::onChildFragmentViewDestroyed,
            ),
            false
        )
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the status bar inset only; navigation bar insets are not applied.
        binding.root.applyInsetter {
            type(
                statusBars = true,
                navigationBars = false
            ) {
                padding()
            }
        }

        with(bibleReadingViewModel) {
            // Nothing beyond the insets is set up until this observer delivers arguments.
            arguments.observeOrRestartActivityIfNull(
                viewLifecycleOwner,
                requireActivity(),
            ) { argumentsDto -> onArgumentsReceived(argumentsDto) }
        }
    }

    companion object {
        // ViewPager2 tags its page fragments with this prefix followed by the item id
        private const val VIEW_PAGER_FRAGMENT_PREFIX = "f"
    }
}
