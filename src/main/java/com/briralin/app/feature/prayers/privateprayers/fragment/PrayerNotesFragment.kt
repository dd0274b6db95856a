/*
 * Shows a paged list of prayer notes the user can select, and passes taps, new-note requests and
 * completion to PrayerNotesViewModel. onViewCreated sets up the RecyclerView first, then the
 * observers, then the click listeners, so the adapter exists before any callback touches it. A tap
 * adds or removes a note in the view model's selected list. Both buttons give the view model a
 * key, an arguments object and a navigation lambda. The fragment runs the lambdas that arrive
 * through navigateAway.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPrayerNotesBinding
import com.briralin.app.feature.prayers.privateprayers.adapter.PrayerNotesAdapter
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrayerNotesViewModel
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.prayer.PrayerNoteArguments
import com.briralin.model.arguments.prayer.PrivatePrayingArguments
import com.briralin.model.prayers.PrayerNote
import com.briralin.util.extension.isResumed
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrayerNotesFragment : Fragment(R.layout.fragment_prayer_notes) {

    private val binding by viewBinding(FragmentPrayerNotesBinding::bind)

    private lateinit var prayerNotesAdapter: PrayerNotesAdapter

    private val viewModel: PrayerNotesViewModel by viewModel()

    /**
     * Toggles selection: a note whose isChecked is true is removed, while false or null adds it.
     */
    private fun onPrayerNoteClicked(prayerNote: PrayerNote) {
        if (prayerNote.isChecked == true) {
            viewModel.removeFromSelectedNotesList(prayerNote)
        } else {
            viewModel.addToSelectedNotesList(prayerNote)
        }
    }

    /**
     * Lets other code report a newly created note, which is selected at once. The paged list is
     * reloaded only while the lifecycle is resumed.
     */
    fun onNewPrayerNote(prayerNote: PrayerNote) {
        viewModel.addToSelectedNotesList(prayerNote)
        if (lifecycle.isResumed) {
            prayerNotesAdapter.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        initObservers()
        initListeners()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        // The adapter is created here, so onNewPrayerNote and the observers depend on this step
        // running first.
        prayerNotesAdapter = PrayerNotesAdapter(::onPrayerNoteClicked)
        // Keep the list scrolled to the top when items are inserted at the start
        prayerNotesAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only inserts at index 0 scroll the list, so new notes at the top stay in view.
                // Appends further down leave the position unchanged.
                if (positionStart == 0) {
                    layoutManager.scrollToPosition(0)
                }
            }
        })
        binding.prayerNotesRV.adapter = prayerNotesAdapter
        binding.prayerNotesRV.layoutManager = layoutManager
        binding.prayerNotesRV.itemAnimator = null
    }

    private fun initObservers() {
        viewModel.navigateAway.observe(viewLifecycleOwner) {
            // Logs the lambda's class name before running it, which performs the navigation.
            viewModel.logNavigationMessage(it.javaClass.name)
            it.invoke()
        }
        // Each new PagingData is submitted tied to the view lifecycle, not the fragment's.
        viewModel.prayerNotes.observe(viewLifecycleOwner) { prayerNotes ->
            prayerNotesAdapter.submitData(viewLifecycleOwner.lifecycle, prayerNotes)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Empty state comes from the adapter, not the view model. For example, refresh
            // NotLoading with 0 items shows emptyStateGroup and hides the list. While refresh is
            // Loading, isEmpty is false and the list stays shown.
            prayerNotesAdapter.loadStateFlow.collectLatest { combinedLoadStates ->
                val isEmpty =
                    combinedLoadStates.refresh is LoadState.NotLoading && prayerNotesAdapter.itemCount == 0
                binding.emptyStateGroup.isVisible = isEmpty
                binding.prayerNotesRV.isGone = isEmpty
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // One loading flag drives both the animation and the done button's loading look.
            binding.loadingIndicatorLottie.setIsLoading(it)
            binding.doneBtn.setIsLoading(it)
        }
        viewModel.isBtnEnabled.observe(viewLifecycleOwner, binding.doneBtn::setIsEnabled)
    }

    private fun initListeners() {
        binding.newPrayerNoteBtn.setOnClickListener {
            // The string key names the saved arguments. Navigation is deferred to the view model
            // through the lambda.
            viewModel.savePrayerArgumentsAndNavigateAway(
                "Id_Prayer_Note_Arguments",
                PrayerNoteArguments(analyticsContext = "prayer_creation")
            ) {
                findNavController().navigateSafe(
                    PrayerTopicsBottomSheetDialogDirections.actionToPrayerNoteDialog()
                )
            }
        }
        binding.doneBtn.setButtonClickListener {
            viewModel.savePrayerArgumentsAndNavigateAway(
                "Id_Private_Praying_Arguments",
                PrivatePrayingArguments(prayerNotes = viewModel.selectedNotesList.value.orEmpty())
            ) {
                findNavController().navigateSafe(
                    PrayerTopicsBottomSheetDialogDirections.actionPrayerTopicsDialogToPrivatePrayingFragment()
                )
            }
        }
    }
}
