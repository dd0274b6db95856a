/*
 * Shows a paged list of the members a prayer was sent to, and lets the user remove a member or
 * open the screen for sending the prayer to more people. All setup runs inside the callback given
 * to the arguments observer, so views, click handlers and observers are wired only once that
 * callback fires. Paged member data flows from the view model into the adapter. The adapter's load
 * states report the final member count back to the view model. Row remove clicks go through a
 * confirmation dialog before `removeUser`, and a true `closeScreen` value pops this screen.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import com.briralin.app.R
import com.briralin.app.databinding.FragmentSentToBinding
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.prayers.sharedprayers.adapter.SentToAdapter
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SentToViewModel
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.prayer.SentToArguments
import com.briralin.model.prayers.SharedPrayerMember
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SentToFragment : Fragment(R.layout.fragment_sent_to) {
    private val binding by viewBinding(FragmentSentToBinding::bind)
    private val viewModel: SentToViewModel by viewModel()
    private val announcementService: AnnouncementService by inject()
    private val dialogService: DialogService by inject()
    /**
     * Lazy on the fragment, so one adapter is built on first use and kept for the fragment's
     * lifetime, including across view recreation.
     */
    private val adapter: SentToAdapter by lazy {
        initAdapter()
    }

    private fun initActions() {
        with(binding.sentToToolbar) {
            backIv.setOnClickListener { findNavController().navigateUp() }
            addPeopleIv.setOnClickListener {
                // Without loaded arguments the click does nothing, since the next screen needs the
                // prayer id, title and share type.
                val arguments: SentToArguments = viewModel.arguments.value ?: return@setOnClickListener
                findNavController().navigateSafe(
                    SentToFragmentDirections.actionSentToFragmentToSendPrayerFragment(
                        prayerId = arguments.prayerId,
                        prayerTitle = arguments.prayerTitle,
                        shareType = arguments.shareType
                    )
                )
            }
        }

    }


    private fun initAdapter(): SentToAdapter {
        // Rows report remove taps here, so each removal passes through the confirmation dialog
        // rather than going straight to the view model.
        return SentToAdapter(::onRemoveUserClicked)
    }

    private fun initObservers() {
        viewModel.onError.nonNullObserve(viewLifecycleOwner) { error: Throwable ->
            announcementService.showError(
                requireActivity(),
                error.message
            )
        }
        viewModel.users.nonNullObserve(viewLifecycleOwner) { data -> submitPagingData(this, data!!) }
        viewModel.closeScreen.nonNullObserve(viewLifecycleOwner) { shouldGoBack -> navigateUpOnTrue(this, shouldGoBack) }

        // Tied to the view's lifecycle scope so collection stops when the view is destroyed;
        // `collectLatest` drops an unfinished handler when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { states: CombinedLoadStates ->
                if (states.append.endOfPaginationReached) {
                    val count = adapter.itemCount
                    viewModel.setTotalUsers(count)
                }
            }
        }
        viewModel.isLoading
            .observe(viewLifecycleOwner) { isProgressBarVisible: Boolean? ->
                updateLoadingIndicator(
                    this,
                    isProgressBarVisible!!
                )
            }
    }

    private fun initRecyclerView() {
        binding.membersRv.adapter = adapter
    }

    private fun onRemoveUserClicked(member: SharedPrayerMember) {
        // The nickname is wrapped before formatting, so "Ann" is inserted into the message as
        // "^Ann$".
        val modifiedName = "^${member.nickname}$"
        dialogService.showAlertDialog(
            context = requireContext(),
            message = getString(R.string.alert_remove_joiner_description_format, modifiedName),
            positiveButtonConfiguration = dialogService.defaultRebrandedPositiveButtonConfiguration(
                requireContext()
            ).copy(
                text = getString(R.string.button_yes),
                action = { viewModel.removeUser(member) }
            ),
            negativeButtonConfiguration = dialogService.defaultRebrandedNegativeButtonConfiguration(
                requireContext()
            )
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true)
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity()
        ) {
            // The adapter is attached before the observers start, so paged data submitted by them
            // has a list to show in.
            initRecyclerView()
            initActions()
            initObservers()
        }
    }

    companion object {
        private fun submitPagingData(
            fragment: SentToFragment,
            data: PagingData<SharedPrayerMember>
        ) {
            // Uses the lifecycle overload, so the submission is bound to the view's lifecycle
            // rather than the fragment's.
            fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, data)
        }

        private fun navigateUpOnTrue(fragment: SentToFragment, shouldGoBack: Boolean) {
            if (shouldGoBack) {
                fragment.findNavController().navigateUp()
            }
        }

        private fun updateLoadingIndicator(fragment: SentToFragment, isVisible: Boolean) {
            // `GONE` hides the indicator and also frees its layout space, unlike `INVISIBLE`.
            fragment.binding.loadingIndicator.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
