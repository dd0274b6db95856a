/*
 * Shows one private prayer, chosen by the prayer id in the navigation arguments: its creation
 * date, the current user as author, its title and a paged list of its notes, with actions to edit
 * notes, pray again or delete it. No views are bound or observers attached until the view model
 * publishes its arguments. Every move to another screen goes through
 * savePrayerArgumentsAndNavigateAway with a string key, an argument object and a navigation
 * lambda, and navigation runs when navigateAway emits that lambda back. Deletion and results from
 * the notes screens post "reloadPrayersRequestKey" to the nav host's child fragment manager.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import com.briralin.app.R
import com.briralin.app.data.model.OptionPopUp
import com.briralin.app.data.model.OptionPopUpType
import com.briralin.app.databinding.FragmentPrivatePrayerDetailsBinding
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.prayers.privateprayers.adapter.PrayerDetailsNotesAdapter
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrivatePrayerDetailsViewModel
import com.briralin.app.views.optionspopup.OptionsPopUpMenu
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.prayer.PrayerNoteArguments
import com.briralin.model.arguments.prayer.PrayerNotesBottomSheetArguments
import com.briralin.model.arguments.prayer.PrivatePrayerDetailsArguments
import com.briralin.model.arguments.prayer.PrivatePrayingArguments
import com.briralin.model.prayers.PrayerNote
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.getStringByIdentifier
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.DateTimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PrivatePrayerDetailsFragment : Fragment(R.layout.fragment_private_prayer_details) {
    private val binding by viewBinding(FragmentPrivatePrayerDetailsBinding::bind)
    private val args by navArgs<PrivatePrayerDetailsFragmentArgs>()

    /**
     * The view model receives args.prayerId as its construction parameter, so it is keyed to the
     * prayer passed in navigation.
     */
    private val privatePrayersViewModel by viewModel<PrivatePrayerDetailsViewModel> {
        parametersOf(
            args.prayerId,
        )
    }

    private val userAccessor: UserAccessor by inject()
    private val dateTimeService by inject<DateTimeService>()

    /**
     * Lazy, so the popup is built on the first options click, after the binding can supply a
     * context.
     */
    private val popUpMenu by lazy { createOptionsPopUpMenu() }

    /**
     * Lazy, so the list, submitData and both refresh paths share one adapter instance.
     */
    private val prayerNotesAdapter by lazy { createPrayerNotesAdapter() }

    private val dialogService by inject<DialogService>()
    /**
     * Read afresh on each access; it is null until the view model holds arguments, so callers
     * return early on null.
     */
    private val prayer get() = privatePrayersViewModel.arguments.value?.prayer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true)

        // All further setup is deferred to onArgumentsLoaded, so no click listener can fire before
        // the prayer is available.
        privatePrayersViewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity(), this::onArgumentsLoaded)
    }

    /**
     * Views are filled first, then the adapter is attached, and observers come last, after the
     * adapter is already on the RecyclerView.
     */
    private fun onArgumentsLoaded(args: PrivatePrayerDetailsArguments) {
        initViews()
        initPrayerNotesRV()
        initActions()
        setChildFragmentManagerResultListeners()
        initObservers()
    }

    private fun initObservers() {
        // The emitted value is a function, so the navigation itself runs here, in the view
        // lifecycle, after the view model has stored the arguments.
        privatePrayersViewModel.navigateAway.observe(viewLifecycleOwner) { navigate -> navigate() }
        // Null values are skipped, and any non-null value, true or false, triggers the list reload
        // and the pop back.
        privatePrayersViewModel.prayerDeleted.nonNullObserve(viewLifecycleOwner, this::onPrayerDeleted)
        privatePrayersViewModel.prayerNotes.observe(viewLifecycleOwner, this::onPrayerNotesChanged)
    }

    private fun initPrayerNotesRV() {
        binding.prayerNotesRV.adapter = prayerNotesAdapter
    }

    private fun createPrayerNotesAdapter(): PrayerDetailsNotesAdapter {
        return PrayerDetailsNotesAdapter(this::onPrayerNoteClicked)
    }

    private fun initViews() {
        val prayer = prayer ?: return
        // createdTs is converted to a local date before formatting as day without leading zero,
        // full month name and four-digit year.
        val localDate = dateTimeService.getDateInLocalTime(prayer.createdTs)

        binding.toolbar.dateTv.text = dateTimeService.getDateFormatted(localDate, "d MMMM yyyy")
        // Empty strings stand in when there is no user or the URL or nickname is missing.
        binding.toolbar.profilePictureView.loadProfilePicture(
            userAccessor.user?.profilePictureUrl ?: "",
            userAccessor.user?.nickname ?: "",
            placeholderTextSize = R.dimen.shared_prayer_toolbar_profile_picture_text_size,
        )

        binding.toolbar.nameTv.text = getString(R.string.you)
        // A non-blank title wins; otherwise the topic's localiseKey is looked up as a string
        // resource name, and the text is null if the fragment has no context.
        binding.prayerTitleTv.text = if (!prayer.title.isNullOrBlank()) {
            prayer.title
        } else {
            context?.getStringByIdentifier(prayer.topic.localiseKey)
        }
    }

    private fun createOptionsPopUpMenu(): OptionsPopUpMenu {
        // The menu has a single entry, which opens the delete confirmation rather than deleting
        // directly.
        return OptionsPopUpMenu(
            binding.root.context,
            listOf(
                OptionPopUp(OptionPopUpType.DELETE_PRAYER, ::onDeletePrayer),
            )
        )
    }

    private fun initActions() {
        binding.toolbar.backIv.setOnClickListener { onBackClicked() }
        binding.toolbar.optionsIb.setOnClickListener { onOptionsClicked(it) }
        binding.editNotesBtn.setOnClickListener { onEditNotesClicked() }
        binding.prayAgainBtn.setOnClickListener { onPrayClicked() }
    }

    private fun onEditNotesClicked() {
        // The key string names the stored argument slot the bottom sheet reads; analyticsContext
        // records that it was opened from details.
        privatePrayersViewModel.savePrayerArgumentsAndNavigateAway(
            "Id_Prayer_Notes_Bottom_Sheet_Arguments",
            PrayerNotesBottomSheetArguments(args.prayerId, analyticsContext = "prayer_details"),
        ) { openPrayerNotesDialog() }
    }

    private fun openPrayerNotesDialog() {
        findNavController().navigateSafe(PrivatePrayerDetailsFragmentDirections.actionToPrayerNotesDialog())
    }

    private fun onBackClicked() = findNavController().navigateUp()

    private fun onOptionsClicked(view: View) = popUpMenu.show(view)
    private fun onDeletePrayer() {
        showDeletePrayerConfirmationDialog()
    }

    private fun showDeletePrayerConfirmationDialog() {
        // Only the positive button's action calls confirmDeletePrayer; the negative button keeps
        // its default configuration.
        dialogService.showDeleteItemDialog(
            requireContext(),
            requireContext().getString(R.string.prayer_alert_delete_prayer_message),
            dialogService
                .defaultRebrandedPositiveButtonConfiguration(requireContext())
                .copy(
                    text = requireContext().getString(R.string.delete),
                    action = ::confirmDeletePrayer,
                ),
            dialogService.defaultRebrandedNegativeButtonConfiguration(requireContext())
        )
    }

    private fun confirmDeletePrayer() {
        // The outcome returns through the prayerDeleted observer, not from this call.
        privatePrayersViewModel.deletePrayer(args.prayerId)
    }

    private fun onPrayerDeleted(deleted: Boolean) {
        // The reload result is posted before navigateUp so it is pending when the previous screen
        // resumes.
        setReloadPrivatePrayersListFragmentResult()
        findNavController().navigateUp()
    }

    // region Prayer Notes

    private fun onPrayerNoteClicked(prayerNote: PrayerNote) {
        // Stores the tapped note under its own key, then opens the note dialog through the same
        // deferred navigation path.
        privatePrayersViewModel.savePrayerArgumentsAndNavigateAway(
            "Id_Prayer_Note_Arguments",
            PrayerNoteArguments(prayerNote, "prayer_details"),
        ) { navigateToPrayerNote() }
    }

    private fun navigateToPrayerNote() {
        findNavController().navigateSafe(PrivatePrayerDetailsFragmentDirections.actionToPrayerNoteDialog())
    }

    private fun onPrayerNotesChanged(prayerNotes: PagingData<PrayerNote>) {
        // Bound to the view lifecycle so paging submission stops when the view is destroyed.
        prayerNotesAdapter.submitData(viewLifecycleOwner.lifecycle, prayerNotes)
    }

    // endregion

    private fun onPrayClicked() {
        // Does nothing if the prayer has not loaded yet.
        val prayer = prayer ?: return
        val prayerPageArguments = PrivatePrayingArguments(
            prayerTopic = prayer.topic,
            prayerId = prayer.id,
            prayerTitle = prayer.title
        )

        privatePrayersViewModel.savePrayerArgumentsAndNavigateAway(
            "Id_Private_Praying_Arguments",
            prayerPageArguments,
            ::openPrayingFragment,
        )
    }

    private fun openPrayingFragment() {
        findNavController().navigateSafe(
            PrivatePrayerDetailsFragmentDirections.actionPrivatePrayerDetailsFragmentToPrivatePrayingFragment()
        )
    }

    private fun setChildFragmentManagerResultListeners() {
        // The Fragment KTX extension registers on this fragment's parent fragment manager; both
        // keys have the same effect, refreshing the notes and asking the list to reload.
        setFragmentResultListener("keyPrayerUpdated") { _, _ -> onPrayerNotesRefreshRequested() }

        setFragmentResultListener("keyUpdatePrayer") { _, _ -> onPrayerUpdateRequested() }
    }

    private fun onPrayerNotesRefreshRequested() {
        prayerNotesAdapter.refresh()
        setReloadPrivatePrayersListFragmentResult()
    }

    private fun onPrayerUpdateRequested() {
        prayerNotesAdapter.refresh()
        setReloadPrivatePrayersListFragmentResult()
    }

    private fun setReloadPrivatePrayersListFragmentResult() {
        // Safe casts and null-safe calls mean no result is sent if the activity, nav host or its
        // child manager is missing; the bundle is empty because the key alone is the signal.
        val navHostFragment = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        val parent = navHostFragment?.childFragmentManager
        parent?.let {
            it.setFragmentResult(
                "reloadPrayersRequestKey",
                bundleOf()
            )

        }
    }
}
