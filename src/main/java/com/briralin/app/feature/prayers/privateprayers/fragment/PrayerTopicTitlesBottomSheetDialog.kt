package com.briralin.app.feature.prayers.privateprayers.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetPrayerTopicTitlesDialogBinding
import com.briralin.app.feature.prayers.privateprayers.adapter.PrayerTopicTitlesAdapter
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrayerTopicTitlesViewModel
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.prayer.PrivatePrayingArguments
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet that lists prayer topic titles for the Private Praying flow.
 *
 * The user can pick one of the listed titles, which navigates to the private praying screen,
 * or start a new prayer title instead.
 *
 * It utilizes Jetpack Navigation and inherits from [BottomSheetDialogFragment].
 *
 */
class PrayerTopicTitlesBottomSheetDialog : BottomSheetDialogFragment() {
    private val viewModel by viewModel<PrayerTopicTitlesViewModel>()

    /**
     * Binding is created with bind(), so onCreateView must inflate the layout itself.
     */
    private val binding by viewBinding(BottomSheetPrayerTopicTitlesDialogBinding::bind)

    /**
     * Built with the fragment, not the view, so it survives view recreation; clicks call back into
     * this fragment.
     */
    private val prayerTopicsAdapter = PrayerTopicTitlesAdapter(::onTitleClick)

    // region Initializing Components

    /**
     * Initializes and sets up LiveData observers for the ViewModel.
     *
     * This function should be called within [onViewCreated] to observe changes in the ViewModel
     * and update the UI accordingly.
     * - `navigateAway`: Handles navigation logic.
     * - `prayerTopicTitles`: Observes paged data [PagingData] for Recyclerview list.
     * - `isLoading`: Controls loading indicator visibility.
     */
    private fun initObservers() {
        viewModel.navigateAway.observe(viewLifecycleOwner) {
            // Logs the runtime class name of the navigation lambda before running it.
            viewModel.logNavigationMessage(it::class.java.name)
            it()
        }

        viewModel.prayerTopicTitles.observe(viewLifecycleOwner) {
            // Bound to the view lifecycle so paging stops with the view; each new PagingData
            // replaces the previous one.
            prayerTopicsAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingIndicator.isVisible = it
        }
    }

    /**
     * Initializes the RecyclerView with the adapter and layout manager.
     *
     */
    private fun initRecyclerView(): RecyclerView = binding.prayerTopicsTitlesRV.apply {
        adapter = prayerTopicsAdapter
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Handles item click events for a prayer topic title.
     *
     * Saves the selected prayer title to the ViewModel and navigates to the private praying
     * fragment with the selected title.
     */
    internal fun onTitleClick(title: String) {
        // Retrieve the current prayer topic titles arguments from the ViewModel
        val existingArguments = viewModel.arguments.value ?: return

        // A click before arguments load is dropped by the early return above. Only the title
        // changes; the rest of the topic is copied.
        viewModel.savePrayerArgumentsAndNavigateAway(
            "Id_Private_Praying_Arguments",
            PrivatePrayingArguments(
                prayerTopic = existingArguments.prayerTopic.copy(title = title)
            )
        ) {
            findNavController().navigateSafe(PrayerTopicTitlesBottomSheetDialogDirections.actionPrayerTopicTitlesDialogToPrivatePrayingFragment())
        }

    }

    private fun setUpListeners() = with(binding) {
        newPrayerBtn.setOnClickListener {
            // Pops this sheet first, so the new-title dialog opens in its place instead of on top
            // of it.
            findNavController().navigateUp()
            findNavController().navigateSafe(PrayerTopicTitlesBottomSheetDialogDirections.actionToNewPrayerTitleDialog())
        }
    }

    // endregion


    // region Fragment Lifecycle
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Expands the sheet to full screen.
            setBottomSheetDialogFragmentFullScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the view itself.
        return inflater.inflate(
            R.layout.bottom_sheet_prayer_topic_titles_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restore loading state
        binding.loadingIndicator.isVisible = viewModel.isLoading.value ?: false

        initRecyclerView()

        // Observers use viewLifecycleOwner, so they are dropped with the view and re-added on each
        // onViewCreated.
        initObservers()

        setUpListeners()
    }

    // endregion
}
