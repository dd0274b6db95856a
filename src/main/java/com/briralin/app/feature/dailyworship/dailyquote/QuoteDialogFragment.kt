/*
 * Shows a single quote in a dialog, either a daily quote or a shared quote or verse, over an
 * ambiance background, and lets the user save it to the journal as a favorite or share it with a
 * rendered image. Setup waits until the view model's arguments emit; only then are the journal
 * check, views, listeners and observers set up, since every derived property below reads those
 * arguments. The ambiance chosen for the background is kept so the share screenshot can reuse it.
 * View model LiveData then drive the heart icon, its loader, errors and the journal refresh flag.
 */
package com.briralin.app.feature.dailyworship.dailyquote

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentQuoteBinding
import com.briralin.app.databinding.ScreenshotDailyQuoteBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.extensions.saveBitmapToCache
import com.briralin.app.feature.dailyworship.reflection.AmbianceCoordinator
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.core.analytics.interactor.CurrentDailyWorshipDateProvider
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.core.analytics.interactor.JournalAnalyticsInteractor
import com.briralin.core_ui.common_ui.extensions.createScreenshotForInvisibleView
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.core_ui.image_loading.setImageTint
import com.briralin.model.isAutomationBuild
import com.briralin.model.note.Note
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.extension.isResumed
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuoteDialogFragment :
    DialogFragment(R.layout.fragment_quote) {
    private val binding by viewBinding(FragmentQuoteBinding::bind)

    private val notesViewModel by activityViewModel<NotesViewModel>()

    private val activityViewModel by activityViewModel<BriralinActivityViewModel>()

    private val args by navArgs<QuoteDialogFragmentArgs>()

    /**
     * The view model is built with the quote id taken from the navigation arguments.
     */
    private val quoteViewModel by viewModel<QuoteViewModel>(
        parameters = { parametersOf(args.dailyQuoteId) }
    )

    private val announcementService by inject<AnnouncementService>()

    private val imageLoader by inject<ImageLoader>()

    private val ambianceCoordinator by inject<AmbianceCoordinator>()

    private val journalAnalyticsInteractor by inject<JournalAnalyticsInteractor>()

    private val analyticsInteractor by inject<DailyWorshipAnalyticsInteractor>()

    private val buildConfigAccessor by inject<BuildConfigAccessor>()

    private val dateTimeService by inject<DateTimeService>()

    private val currentDailyWorshipDateProvider by inject<CurrentDailyWorshipDateProvider>()

    /**
     * These getters re-read the LiveData value on every access and stay null until the arguments
     * have emitted.
     */
    private val quoteArguments get() = quoteViewModel.arguments.value

    private val customAnalyticsShareContext get() = quoteArguments?.customAnalyticsShareContext

    private val dailyQuoteArgs get() = quoteArguments?.dailyQuoteArgs

    private val dailyQuote get() = dailyQuoteArgs?.dailyQuote

    private val sharedQuote get() = quoteArguments?.sharedQuote

    /**
     * True only when a shared quote is present; a daily quote on its own gives false.
     */
    private val isFromShared get() = sharedQuote != null

    /**
     * Set in initViews; while it is still null, the share screenshot falls back to the
     * coordinator's current daily quote ambiance.
     */
    private var dailyQuoteAmbiance: Int? = null

    /**
     * Inflates a fresh, unattached layout on every access; it is used only to draw the share
     * image, so the on-screen views are never touched.
     */
    private val quoteView
        get() = ScreenshotDailyQuoteBinding.inflate(layoutInflater).apply {
            backgroundIV.setImageResource(dailyQuoteAmbiance ?: ambianceCoordinator.getCurrentDQAmbianceResourceId())
            // Text precedence is daily quote text, then shared text, then shared description.
            fullQuoteTv.text = dailyQuote?.text ?: sharedQuote?.text ?: sharedQuote?.description
            // Only shared verses take their reference from the view model; a daily quote's own
            // reference still wins on the next assignment.
            val quoteReference = if (sharedQuote?.type == "sharedVerse") {
                quoteViewModel.getVerseReference()
            } else {
                sharedQuote?.reference
            }
            quoteAuthorTV.text = dailyQuote?.reference ?: quoteReference
            root.requestLayout()
        }.root

    override fun onCreateDialog(savedInstanceState: Bundle?) = (super.onCreateDialog(savedInstanceState)).apply {
        // Called here because a window feature has to be requested before the dialog's content is
        // set.
        requestWindowFeature(STYLE_NO_TITLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        quoteViewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) { args ->
            checkIfDailyQuoteInJournal()
            initViews()
            initListeners()
            initObservers()
            viewLifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle runs the block each time the view reaches STARTED, so the
                // start event is sent again on every return to the foreground, and only for daily
                // quotes.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    args.dailyQuoteArgs?.let { analyticsInteractor.sendDailyQuoteStart(it.dailyQuote.id) }
                }
            }
        }
    }

    private fun initObservers() {
        // Reads dailyQuoteArgs when the view is destroyed, so the done event is sent only if a
        // daily quote is loaded at that point.
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    dailyQuoteArgs?.let { analyticsInteractor.sendDailyQuoteDone(it.dailyQuote.id) }
                }
            },
        )
        quoteViewModel.apply {
            containsItem.observe(viewLifecycleOwner, ::onFavoriteStateChanged)
            error.observe(viewLifecycleOwner, ::onErrorShown)
            note.observe(viewLifecycleOwner, ::onNoteChanged)
            // The emitted value is ignored; any emission ends the share button's loading state.
            activityViewModel.isLoaderInvisible.observe(viewLifecycleOwner, ::onShareLoadingChanged)
            isLoading.observe(viewLifecycleOwner, ::onFavoriteVisibilityChanged)
        }
    }

    /**
     * Exactly one of the heart button and the progress bar is visible; isInvisible keeps the
     * hidden one's layout space, so nothing shifts.
     */
    private fun onFavoriteVisibilityChanged(loading: Boolean) = with(binding) {
        favoriteButtonIB.isInvisible = loading
        progressBar.isInvisible = !loading
    }

    private fun onNoteChanged(note: Note) {
        // Any note emission flags the activity-scoped journal for a refresh.
        notesViewModel.setShouldRefreshJournal(true)
    }

    private fun onShareLoadingChanged(isLoading: Boolean?) {
        binding.shareButton.setIsLoading(false)
    }

    private fun onErrorShown(message: String) {
        announcementService.showError(requireActivity(), message)
    }

    /**
     * Filled heart for favorites and outline otherwise, each with its own tint; automation builds
     * also get a content description that tests can read.
     */
    private fun onFavoriteStateChanged(isFavorite: Boolean) = with(binding.favoriteButtonIB) {
        setImageDrawable(getFavoriteDrawable(isFavorite))

        if (isFavorite) {
            setImageTint(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    R.color.Neutral_FloralWhite,
                    null,
                ),
            )
        } else {
            setImageTint(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    R.color.white,
                    null,
                ),
            )
        }
        if (buildConfigAccessor.environment.isAutomationBuild()) {
            contentDescription = if (isFavorite) "favorited" else "unfavorited"
        }
    }

    private fun getFavoriteDrawable(favorite: Boolean) = ResourcesCompat.getDrawable(
        resources,
        if (favorite) R.drawable.bic_heart_fill else R.drawable.bic_heart_outline,
        null,
    )

    /**
     * also() stores the chosen ambiance before its drawable is loaded, so the share image later
     * uses the same background.
     */
    private fun initViews() {
        imageLoader.loadCenterCropImage(
            requireContext(),
            ResourcesCompat.getDrawable(
                resources,
                ambianceCoordinator.getNextAmbianceIdForDailyQuote().also { dailyQuoteAmbiance = it },
                null,
            ),
            binding.backgroundIV,
        )

        // Falls through to the shared path whenever there is no daily quote, even if sharedQuote
        // is also null.
        if (dailyQuote != null) {
            initViewsForDailyQuote()
        } else {
            initViewsForSharedQuote()
        }
    }

    @SuppressLint("ResourceType")
    private fun initViewsForDailyQuote() {
        binding.quoteTV.text = dailyQuote?.text
        binding.quoteAuthorTV.text = dailyQuote?.reference
    }

    private fun initViewsForSharedQuote() {
        // Shared verses get the view model's reference and the verse share label; every other type
        // uses the stored reference and the daily quote share label.
        when (sharedQuote?.type) {
            "sharedVerse" ->
                setQuoteText(
                    quoteAuthorRef = quoteViewModel.getVerseReference(),
                    shareButtonText = getString(R.string.button_share_verse),
                )

            else ->
                setQuoteText(
                    quoteAuthorRef = sharedQuote?.reference,
                    shareButtonText = getString(R.string.daily_quote_share_button_text),
                )
        }
    }

    private fun setQuoteText(quoteAuthorRef: String?, shareButtonText: String) {
        binding.quoteTV.text = sharedQuote?.text ?: sharedQuote?.description
        binding.quoteAuthorTV.text = quoteAuthorRef
        binding.shareButton.setButtonText(shareButtonText)
    }

    private fun initListeners() = with(binding) {
        completeButton.setSafeGuardOnClickListener { onCloseClicked(it) }
        shareButton.setButtonClickListener { onShareClicked() }
        favoriteButtonIB.setSafeGuardOnClickListener { onFavoriteClicked(it) }
    }

    private fun onCloseClicked(v: View) {
        findNavController().navigateUp()
    }

    private fun onShareClicked() {
        // The loading state is cleared by onShareLoadingChanged when the activity loader LiveData
        // emits.
        binding.shareButton.setIsLoading(true)
        createSharingLink()
    }

    private fun onFavoriteClicked(v: View) {
        // A null or false favorite state counts as not saved, so the tap adds.
        if (quoteViewModel.containsItem.value == true) {
            removeQuoteFromJournal()
        } else {
            addQuoteToJournal()
        }
    }

    /**
     * Daily quotes and shared daily quotes are favorited by id; any other shared type is saved as
     * a note from its version, book, chapter and id. The highlight event follows every add
     * attempt, even when neither quote is present.
     */
    private fun addQuoteToJournal() {
        if (dailyQuote != null) {
            quoteViewModel.setDailyQuoteAsFavorite(dailyQuote!!.id)
        } else if (sharedQuote != null) {
            when (sharedQuote!!.type) {
                "sharedDailyQuote" ->
                    quoteViewModel.setDailyQuoteAsFavorite(sharedQuote!!.id)
                else ->
                    quoteViewModel.addNoteToJournal(
                        sharedQuote!!.bibleVersion,
                        sharedQuote!!.book,
                        sharedQuote!!.chapter,
                        sharedQuote!!.id,
                    )
            }
        }
        sendHighlightEvent()
    }

    /**
     * Mirrors the add path, but sends no analytics event; the extra true argument is passed only
     * for shared types other than shared daily quotes.
     */
    private fun removeQuoteFromJournal() {
        if (dailyQuote != null) {
            quoteViewModel.removeNoteFromJournal(dailyQuote!!.id)
        } else if (sharedQuote != null) {
            when (sharedQuote!!.type) {
                "sharedDailyQuote" -> {
                    quoteViewModel.removeNoteFromJournal(sharedQuote!!.id, sharedQuote!!.bibleVersion)
                }
                else ->
                    quoteViewModel.removeNoteFromJournal(sharedQuote!!.id, sharedQuote!!.bibleVersion, true)
            }
        }
    }

    /**
     * Shared types other than verses and shared daily quotes are never queried, so the favorite
     * state keeps whatever the view model started with.
     */
    private fun checkIfDailyQuoteInJournal() {
        if (dailyQuote != null) {
            quoteViewModel.isQuoteAlreadyInPersonalJournal(quoteId = dailyQuote?.id)
        } else if (sharedQuote?.type == "sharedVerse") {
            // isFavorite verse
            quoteViewModel.isQuoteAlreadyInPersonalJournal(sharedQuote?.bibleVersion, sharedQuote = sharedQuote)
        } else if (sharedQuote?.type == "sharedDailyQuote") {
            // isFavorite Sharedquote
            quoteViewModel.isQuoteAlreadyInPersonalJournal(sharedQuote?.bibleVersion, sharedQuote?.id)
        }
    }

    /**
     * Verses send nothing. Example: a shared daily quote gives source shared_content and
     * isCurrentDailyQuote null; a daily quote gives daily_worship plus whether the stored worship
     * date is today, or null if no date is stored. The id always comes from the navigation
     * arguments.
     */
    private fun sendHighlightEvent() {
        if (sharedQuote?.type != "sharedVerse") {
            val source =
                if (sharedQuote?.type == "sharedDailyQuote") "shared_content" else "daily_worship"
            val isCurrentDailyQuote =
                if (source == "daily_worship") {
                    currentDailyWorshipDateProvider.currentDailyWorshipDate?.let { dateTimeService.isToday(it) }
                } else {
                    null
                }
            journalAnalyticsInteractor.sendQuoteHighlight(
                args.dailyQuoteId,
                source,
                isCurrentDailyQuote,
            )
        }
    }

    private fun createSharingLink() = viewLifecycleOwner.lifecycleScope.launch {
        // Waits, off the main thread, until the screenshot is saved to the cache; when the fragment
        // is not resumed the image is null and the link is still created without it.
        val quoteImage = withContext(Dispatchers.IO) { getDailyQuoteImageForSharing() }

        // A share context carried in the arguments overrides the one the view model computes from
        // isFromShared.
        val sharingContext = customAnalyticsShareContext ?: quoteViewModel.getSharingContext(isFromShared)
        quoteViewModel.createSharingLink(
            dailyQuote,
            sharedQuote,
            quoteImage,
            isFromShared,
            sharingContext,
            requireActivity(),
        )
    }

    /**
     * The screenshot is sized to the dialog's current root width and height; it is null when the
     * fragment is not resumed or has no activity.
     */
    private fun getDailyQuoteImageForSharing(): String? =
        if (lifecycle.isResumed) {
            activity?.let { context ->
                context.saveBitmapToCache(
                    quoteView.createScreenshotForInvisibleView(this.binding.root.width, this.binding.root.height),
                )
            }
        } else {
            null
        }

    companion object {
        private const val TYPE_VERSE = "verse"
    }
}
