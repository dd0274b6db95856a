/*
 * Shows a full-screen bottom sheet that introduces a Bible journey and lets the user start it.
 * When the view is created, the journey held by the fragment-scoped entry view model is copied
 * into the activity-scoped journey view model. The sheet's heading and subheading are set once
 * from the entry view model. The title comes from the activity view model's flow. The start button
 * reports the start, navigates to the content screen, then dismisses the sheet.
 */
package com.briralin.app.feature.dailyworship.bible_journey

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleJourneyEntryBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.dailyworship.BibleJourney
import com.briralin.util.extension.findNavControllerAsync
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BibleJourneyEntryFragment : BottomSheetDialogFragment() {
    private val binding by viewBinding(FragmentBibleJourneyEntryBinding::bind)
    private val bibleJourneyEntryViewModel: BibleJourneyEntryViewModel by viewModel()
    /**
     * Koin's activityViewModel returns one instance for the host activity, so the journey pushed
     * into it here stays available after this sheet is dismissed.
     */
    private val bibleJourneyViewModel: BibleJourneyViewModel by activityViewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, because the dialog is built later in onCreateDialog
        // using it.
        setStyle(
            STYLE_NORMAL,
            R.style.FullScreenBottomSheetDialogTheme_Rebrand
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setBottomSheetDialogFragmentFullScreen(true)
            // The window can be null, so the background colour is set only when it exists.
            window?.setBackgroundDrawableResource(R.color.bottom_sheet_behind_color)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated by hand; the binding delegate only binds to the view that is
        // returned here.
        return inflater.inflate(R.layout.fragment_bible_journey_entry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(true, true, true)

        // Share the entry's journey with the activity-scoped view model before the UI reads it
        bibleJourneyViewModel.updateBibleJourney(bibleJourneyEntryViewModel.bibleJourney)
        // Runs after the shared journey is updated, so the observer started next collects from an
        // already-set view model.
        initViews()
        initObservers()
        initListeners()
    }

    private fun initViews() {
        with(binding) {
            bibleJourneyEntryContentHeading.text =
                bibleJourneyEntryViewModel.bibleJourney.introHeading
            bibleJourneyEntryContentSubheading.text =
                bibleJourneyEntryViewModel.bibleJourney.introSubheading
        }
    }

    private fun initObservers() {
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and
        // launchIn ties the collection to the view's scope.
        bibleJourneyViewModel.bibleJourney
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onReceiveBibleJourney)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initListeners() {
        binding.bibleJourneyEntryStartCta.setSafeGuardOnClickListener {
            // Navigation waits until sendBibleJourneyStart returns, because both run in order
            // inside this one coroutine.
            lifecycleScope.launch {
                bibleJourneyViewModel.sendBibleJourneyStart()

                // dismiss is chained with also, so it runs right after navigateSafe returns,
                // whatever that call produced.
                findNavControllerAsync()
                    .navigateSafe(
                        BibleJourneyEntryFragmentDirections.bibleJourneyEntryFragmentToBibleJourneyContentFragment()
                    )
                    .also { dismiss() }
            }
        }
    }

    /**
     * Only the title follows the flow; the heading and subheading stay as initViews set them.
     */
    private fun onReceiveBibleJourney(bibleJourney: BibleJourney) {
        binding.bibleJourneyEntryTitle.text = bibleJourney.habitTitle
    }
}
