/*
 * Shows the user's fellowship contacts as a paged, searchable list with pull-to-refresh and a
 * confirmation dialog for removing a contact. onViewCreated applies insets and then sets up
 * keyboard handling, toolbar, list, search and observers. One lazily built adapter is used by the
 * list, the refresh gesture and the load-state collector. Typed search text goes to the view
 * model, and the view model's contacts LiveData supplies paging data to the adapter. The adapter's
 * load states drive the empty label and the refresh spinner, and a confirmed removal is passed to
 * the view model.
 */
package com.briralin.app.feature.fellowship.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.briralin.app.R
import com.briralin.app.databinding.FragmentMyFellowshipBinding
import com.briralin.app.extensions.init
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.feature.fellowship.adapter.MyFellowshipContactsAdapter
import com.briralin.app.feature.fellowship.viewmodel.MyFellowshipContactsViewModel
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.closeKeyboardWhenClickOutsideEditText
import com.briralin.model.fellowship.Fellowship
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyFellowshipFragment : Fragment(R.layout.fragment_my_fellowship) {
    private val binding by viewBinding(FragmentMyFellowshipBinding::bind)
    private val viewModel by viewModel<MyFellowshipContactsViewModel>()
    private val dialogService by inject<DialogService>()
    private val announcementService by inject<AnnouncementService>()

    /**
     * Built once, on first access in initRecyclerView, and then reused; its remove callback opens
     * the confirmation dialog.
     */
    private val friendsAdapter by lazy { initFriendsAdapter() }

    private fun initFriendsAdapter(): MyFellowshipContactsAdapter =
        MyFellowshipContactsAdapter(::onRemoveUserClicked)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            root.applySystemWindowInsetsPadding(true, true, true)

            initKeyboardCloseMechanism()
            initToolbar()
            initRecyclerView()
            initSearch()
            initObservers()
        }
    }

    // Private Inits

    private fun initKeyboardCloseMechanism() = with(binding) {
        root.closeKeyboardWhenClickOutsideEditText()
    }

    private fun initToolbar() = with(binding) {
        fellowshipToolbar.toolbarTitleTv.setText(getString(R.string.contacts_my_fellowship))
        fellowshipToolbar.backIv.setOnClickListener { findNavController().navigateUp() }
    }

    private fun initRecyclerView() = with(binding) {
        contactsRv.adapter = friendsAdapter

        // A pull both reloads the adapter's paging data and notifies the view model.
        swipeRefreshLayout.init {
            friendsAdapter.refresh()
            viewModel.onRefresh()
        }
    }

    private fun initSearch() = with(binding) {
        searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every text change, including clearing the field; null text is passed on
                // as null.
                viewModel.search(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Everything here is bound to the view lifecycle, so observers and the coroutine stop when the
     * view is destroyed; inside with, lifecycleScope resolves to the view owner's scope.
     */
    private fun initObservers() = with(viewLifecycleOwner) {
        viewModel.onError.nonNullObserve(this) { error ->
            announcementService.showError(requireActivity(), error.message)
        }

        // Each new paging data emission replaces what the adapter shows.
        viewModel.contacts.observe(this) { data ->
            friendsAdapter.submitData(viewLifecycleOwner.lifecycle, data)
        }

        lifecycleScope.launch {
            // The empty label appears only when appending has reached the end and the adapter
            // holds zero items, for example when a search matches nobody; the spinner shows only
            // while a refresh load is running.
            friendsAdapter.loadStateFlow.collectLatest { loadState ->
                binding.emptyTv.visibility =
                    if (loadState.append.endOfPaginationReached && friendsAdapter.itemCount == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.swipeRefreshLayout.isRefreshing = loadState.refresh is LoadState.Loading
            }
        }

        viewModel.isLoading.observe(this, binding.loadingIndicatorLottie::setIsLoading)
    }

    // Dialogs

    private fun onRemoveUserClicked(clickedFellowship: Fellowship) {
        // The nickname is wrapped before formatting, so "sam" is inserted as "^sam$".
        val titleFormat = getString(
            R.string.alert_remove_friend_description_format,
            "^" + clickedFellowship.user.nickname + "$"
        )

        // Only the positive button removes the relationship; the negative button keeps the default
        // configuration with no extra action.
        dialogService.showAlertDialog(
            context = requireContext(),
            message = titleFormat,
            positiveButtonConfiguration = dialogService.defaultRebrandedPositiveButtonConfiguration(requireContext())
                .copy(
                    text = getString(R.string.button_yes),
                    action = { viewModel.removeRelationship(clickedFellowship) }
                ),
            negativeButtonConfiguration = dialogService.defaultRebrandedNegativeButtonConfiguration(
                context = requireContext()
            )
        )
    }
}
