/*
 * Shows a full-screen bottom sheet where the user picks prayer notes from a paged list and hands
 * the selection back. The view model holds the arguments and the selected notes. Once the
 * arguments arrive, onViewCreated adds any notes the caller passed to the selection and then
 * builds the list, observers, buttons and result listeners in that order. Tapping a row toggles
 * its selection. Done either returns the selected list as a fragment result or asks the view model
 * to update a prayer. An empty list sends the user on to the add-note dialog.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetPrayerNotesBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.prayers.privateprayers.adapter.PrayerNotesAdapter
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrayerNotesViewModel
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.prayer.PrayerNoteArguments
import com.briralin.model.arguments.prayer.PrayerNotesBottomSheetArguments
import com.briralin.model.prayers.PrayerNote
import com.briralin.util.extension.findNavControllerSafe
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrayerNotesBottomSheetDialog : BottomSheetDialogFragment() {
    private val binding by viewBinding(BottomSheetPrayerNotesBinding::bind)

    /**
     * Assigned in initRecyclerView, which runs before initObservers and
     * setChildFragmentManagerResultListeners read it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var prayerNotesAdapter: PrayerNotesAdapter
    private val viewModel: PrayerNotesViewModel by viewModel()

    /**
     * Null until the view model has arguments, so initListeners and initObservers return early in
     * that case.
     */
    private val currentArguments: PrayerNotesBottomSheetArguments?
        get() = viewModel.arguments.value


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is in place before onCreateDialog builds the dialog.
        setStyle(
            STYLE_NORMAL,
            R.style.PrayerNotesBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setBottomSheetDialogFragmentFullScreen()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_prayer_notes, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the loading state the view model already had at view creation, before any
        // arguments arrive; the callback sets it again later.
        binding.loadingIndicator.visibility = if (viewModel.isLoading.value == true) View.VISIBLE else View.GONE

        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity()
        ) { arguments ->
            // Notes passed in by the caller start out selected
            arguments.prayerNotes?.toList().orEmpty().forEach { note ->
                viewModel.addToSelectedNotesList(note)
            }
            binding.loadingIndicator.visibility = if (viewModel.isLoading.value == true) View.VISIBLE else View.GONE
            // Order matters: the adapter must exist before initObservers submits paging data and
            // collects its load states.
            initRecyclerView()
            initObservers()
            initListeners()
            setChildFragmentManagerResultListeners()
        }
    }

    // The + button saves the prayer note arguments and navigates to the prayer note dialog.
    // The Done button sends the selected notes back when notes were passed in,
    // otherwise it updates the prayer when a prayer id was passed in.
    private fun initListeners() {
        // The arguments are captured once here, so both click handlers keep using these values
        // even if the view model's arguments change later.
        val args = currentArguments ?: return

        binding.newPrayerNoteBtn.setOnClickListener {
            viewModel.savePrayerArgumentsAndNavigateAway(
                "Id_Prayer_Note_Arguments",
                PrayerNoteArguments(analyticsContext = args.analyticsContext)
            ) {
                findNavController().navigateSafe(PrayerNotesBottomSheetDialogDirections.actionToPrayerNoteDialog())
            }

        }

        binding.doneBtn.setButtonClickListener {
            // A non-null notes list wins over a prayer id. Even an empty list returns the current
            // selection. If both are null, Done does nothing.
            if (args.prayerNotes != null) {
                setFragmentResult(
                    KEY_PRAYER_NOTES_UPDATED,
                    bundleOf(KEY_PRAYER_NOTES to viewModel.selectedNotesList.value)
                )
                findNavController().navigateUp()
            } else if (args.prayerId != null) {
                viewModel.updatePrayer()
            }
        }
    }

    private fun initObservers() {
        // Registered before the argument check, so queued navigation lambdas still run when
        // arguments are missing.
        viewModel.navigateAway.observe(viewLifecycleOwner) { navigation ->
            viewModel.logNavigationMessage(navigation.javaClass.name)
            navigation()
        }
        val args = currentArguments ?: return  // some arguments are required to continue
        viewModel.prayerNotes.observe(viewLifecycleOwner) { pagingData ->
            prayerNotesAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }

        // Observe the result of updating a prayer
        viewModel.prayerUpdated.observe(viewLifecycleOwner) { _ ->
            setFragmentResult(KEY_PRAYER_UPDATED, bundleOf())
            // Sends an empty bundle as the result, then closes the sheet once the prayer is
            // updated.
            findNavController().navigateUp()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.doneBtn.setIsLoading(isLoading)
        }
        // Passes each Boolean straight to the Done button.
        viewModel.isBtnEnabled.observe(viewLifecycleOwner, binding.doneBtn::setIsEnabled)

        // Listen for the adapter's load state changes
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops older load states. The sheet moves on only when the refresh has
            // finished, no more pages can be appended, and the adapter holds zero items. A first
            // page that comes back empty meets all three.
            prayerNotesAdapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    prayerNotesAdapter.itemCount == 0
                ) {
                    // There are no prayer notes available - navigate to the prayer note dialog
                    viewModel.savePrayerArgumentsAndNavigateAway(
                        "Id_Prayer_Note_Arguments",
                        PrayerNoteArguments(analyticsContext = args.analyticsContext)
                    ) {
                        findNavController().navigateSafe(PrayerTopicsBottomSheetDialogDirections.actionToPrayerNoteDialog())
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        prayerNotesAdapter = PrayerNotesAdapter(::onPrayerNoteClicked)
        // When a refresh inserts rows starting at position 0, the list scrolls to the top, so the
        // top rows are in view after refreshing for a newly added note.
        prayerNotesAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    linearLayoutManager.scrollToPosition(0)
                }
            }
        })
        binding.prayerNotesRV.adapter = prayerNotesAdapter
        binding.prayerNotesRV.layoutManager = linearLayoutManager
        // Removing the item animator turns off all RecyclerView item animations for this list.
        binding.prayerNotesRV.itemAnimator = null
    }

    private fun onPrayerNoteClicked(prayerNote: PrayerNote) {
        // A null isChecked counts as unchecked, so tapping such a row adds it to the selection.
        if (prayerNote.isChecked == true) {
            viewModel.removeFromSelectedNotesList(prayerNote)
            return
        }
        viewModel.addToSelectedNotesList(prayerNote)
    }

    private fun setChildFragmentManagerResultListeners() {
        // The add-note dialog returns the created note under this key. It is selected and the
        // paged list reloads so the note can appear.
        setFragmentResultListener("keyPrayerNoteAdded") { _, data ->
            val prayerNote = data.getParcelableCompat("keyPrayerNote", PrayerNote::class.java)
            if (prayerNote != null) {
                viewModel.addToSelectedNotesList(prayerNote)
                prayerNotesAdapter.refresh()
            }
        }

        // The add-note sheet sends this on every dismissal; one left from an add opened elsewhere is stale.
        parentFragmentManager.clearFragmentResult("keyFromAddPrayerNote")
        setFragmentResultListener("keyFromAddPrayerNote") { _, _ ->
            val selectedNotes = viewModel.selectedNotesList.value
            // Close this sheet when returning with no notes at all
            if (selectedNotes != null && selectedNotes.isEmpty() && prayerNotesAdapter.itemCount == 0) {
                // Posting defers navigateUp to the view's message queue, so it runs after this
                // result callback has returned. A null selection never closes the sheet; only an
                // empty selection with an empty list does.
                binding.prayerNotesRV.post {
                    findNavControllerSafe { it.navigateUp() }
                }
            }
        }
    }

    /**
     * KEY_PRAYER_NOTES_UPDATED carries the selection under KEY_PRAYER_NOTES. KEY_PRAYER_UPDATED
     * carries an empty bundle after a prayer update.
     */
    companion object {
        const val KEY_PRAYER_UPDATED = "keyPrayerUpdated"
        const val KEY_PRAYER_NOTES = "keyPrayerNotes"
        const val KEY_PRAYER_NOTES_UPDATED = "keyPrayerNotesUpdated"
    }

}
