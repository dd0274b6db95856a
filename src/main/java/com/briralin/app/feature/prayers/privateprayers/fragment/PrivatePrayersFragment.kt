/*
 * Shows the user's private prayers as a paged list and turns row clicks into a delete
 * confirmation, a details screen or a new praying session. Navigation requests, page data and
 * delete events come from the ViewModel as LiveData. The adapter's load-state flow drives the
 * swipe spinner, the loading indicator and the empty state. A fragment result sent under
 * RELOAD_PRAYERS_REQUEST_KEY scrolls the list to the top and reloads it.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPrivatePrayersBinding
import com.briralin.app.extensions.init
import com.briralin.app.feature.prayers.PrayersFragmentDirections
import com.briralin.app.feature.prayers.privateprayers.adapter.PrivatePrayerAdapter
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrivatePrayersViewModel
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.postSafe
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.prayer.PrivatePrayerDetailsArguments
import com.briralin.model.arguments.prayer.PrivatePrayingArguments
import com.briralin.model.prayers.PrivatePrayer
import com.briralin.util.extension.isDarkThemeOn
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivatePrayersFragment : Fragment(R.layout.fragment_private_prayers) {

    private val binding by viewBinding(FragmentPrivatePrayersBinding::bind)
    private val privatePrayersViewModel by viewModel<PrivatePrayersViewModel>()
    private val internalStorageManager by inject<StorageManager>()
    private val dateTimeService by inject<DateTimeService>()
    private val dialogService by inject<DialogService>()

    /**
     * Assigned only in initRecyclerView; reading it before that throws
     * UninitializedPropertyAccessException, so the observers and result listener depend on that
     * call running first.
     */
    private lateinit var privatePrayerAdapter: PrivatePrayerAdapter

    companion object {
        /**
         * Other screens send a result under this key on the nav host's child fragment manager to
         * make this list reload.
         */
        const val RELOAD_PRAYERS_REQUEST_KEY = "reloadPrayersRequestKey"

        /**
         * Exact insert count that triggers scrolling to the top in onItemRangeInserted.
         */
        private const val ITEM_COUNT_MAX = 1
    }

    private fun initObservers() {
        // Each emission is a function: its class name is logged, then it is invoked to perform the
        // navigation.
        privatePrayersViewModel.navigateAway.observe(viewLifecycleOwner) { navigation ->
            privatePrayersViewModel.logNavigationMessage(navigation.javaClass.name)
            navigation()
        }

        // Passing the view lifecycle lets paging stop submitting when the view is destroyed.
        privatePrayersViewModel.privatePrayers.observe(viewLifecycleOwner) { pagingData ->
            privatePrayerAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }

        // The deleted row is not removed locally; refresh reloads the list from its paging source.
        privatePrayersViewModel.prayerDeleted.observe(viewLifecycleOwner) {
            privatePrayerAdapter.refresh()
        }

        // Update the refresh indicator, loading indicator and empty state from the adapter's load state
        viewLifecycleOwner.lifecycleScope.launch {
            privatePrayerAdapter.loadStateFlow.collectLatest { loadState ->
                val isRefreshing = loadState.refresh is LoadState.Loading
                // Example: refresh NotLoading with 0 items shows the empty state and hides the
                // list; refresh Loading with 3 items only turns the swipe spinner on.
                val isEmpty = loadState.refresh is LoadState.NotLoading && privatePrayerAdapter.itemCount == 0
                val isLoadingWithEmptyList = loadState.refresh is LoadState.Loading && privatePrayerAdapter.itemCount == 0
                
                binding.swipeRefreshLayout.setRefreshing(isRefreshing)
                
                // Show the loading indicator only while the list is still empty
                binding.loadingIndicator.setIsLoading(isLoadingWithEmptyList)
                
                // Show the empty state only once loading finished without items
                binding.emptyStateGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding.prayersRV.visibility = if (isEmpty) View.GONE else View.VISIBLE
            }
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.prayersRV.layoutManager = layoutManager
        privatePrayerAdapter = PrivatePrayerAdapter(
            isDarkModeOn(),
            dateTimeService,
            ::onDeletePrayerClickListener,
            ::onPrayerClickListener,
            ::onPrayAgainClickListener,
        )
        binding.prayersRV.adapter = privatePrayerAdapter
        // A swipe calls refresh, and the resulting Loading state turns the spinner on through the
        // load-state collector.
        binding.swipeRefreshLayout.init { privatePrayerAdapter.refresh() }
        
        // Observe adapter data changes to auto-scroll new items into view
        privatePrayerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                
                // Only scroll to top if a single item is inserted at the beginning
                if (positionStart == 0 && itemCount == ITEM_COUNT_MAX) {
                    layoutManager.scrollToPosition(0)
                }
            }
            
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                // Auto-scroll when data updates if we're already at the top
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // Positions 0 and 1 both count as being at the top: a first visible item of 1
                // snaps back to 0, while 5 keeps the scroll position.
                if (firstVisibleItem == 0 || firstVisibleItem == 1) {
                    layoutManager.scrollToPosition(0)
                }
            }
        })
    }

    // The stored dark mode setting overrides the system theme
    private fun isDarkModeOn() =
        when (internalStorageManager.darkMode) {
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_YES -> true
            else -> resources.isDarkThemeOn
        }

    /**
     * The clicked position is kept so that cancelling the dialog can hand it back to the adapter.
     */
    private fun onDeletePrayerClickListener(prayer: PrivatePrayer, click_position: Int) {
        showDeletePrayerConfirmationDialog(prayer, click_position)
    }

    private fun onPrayAgainClickListener(prayer: PrivatePrayer) {
        // Arguments are saved under a fixed key and the navigation lambda is handed to the
        // ViewModel; null notes become an empty string.
        privatePrayersViewModel.savePrayerArgumentsAndNavigateAway(
            "Id_Private_Praying_Arguments",
            PrivatePrayingArguments(
                prayer.topic,
                prayer.id,
                prayer.prayerNotes.orEmpty(),
                prayer.title
            )
        ) {
            findNavController().navigateSafe(
                PrayersFragmentDirections.actionPrayersFragmentToPrivatePrayingFragment()
            )
        }
    }

    /**
     * Prayers with null or empty notes ignore the click.
     */
    private fun onPrayerClickListener(prayer: PrivatePrayer) {
        // Only navigate if there are notes to display
        if (!prayer.prayerNotes.isNullOrEmpty()) {
            // Here the arguments are keyed by the prayer id, the same id passed to the details
            // destination.
            privatePrayersViewModel.savePrayerArgumentsAndNavigateAway(
                prayer.id,
                PrivatePrayerDetailsArguments(prayer)
            ) {
                findNavController().navigateSafe(
                    PrayersFragmentDirections.actionPrayersFragmentToPrivatePrayerDetailsFragment(prayer.id)
                )
            }
        }
    }

    private fun showDeletePrayerConfirmationDialog(prayer: PrivatePrayer, click_position: Int) {
        dialogService.showDeleteItemDialog(
            context = requireContext(),
            message = getString(R.string.prayer_alert_delete_prayer_message),
            positiveButtonConfiguration = dialogService.defaultRebrandedPositiveButtonConfiguration(requireContext())
                .copy(
                    text = getString(R.string.delete),
                    action = { privatePrayersViewModel.deletePrayer(prayer.id) }
                ),
            negativeButtonConfiguration = dialogService.defaultRebrandedNegativeButtonConfiguration(
                requireContext()
            )
                .copy(
                    action = { privatePrayerAdapter.updateItem(click_position) }
                )
        )
    }

    /* Fragment's Result Listener */

    private fun setChildFragmentManagerResultListeners() {
        // If the fragment is detached or the activity has no nav host fragment, no listener is
        // registered.
        val activity = activity ?: return
        val fragmentManager = activity.supportFragmentManager
        val currentFragmentInNavHost =
            fragmentManager.findFragmentById(R.id.nav_host_fragment) ?: return

        if (currentFragmentInNavHost is NavHostFragment) {
            // The listener is registered on the nav host's child fragment manager, where sibling
            // destinations set results, and with this fragment as the lifecycle owner.
            currentFragmentInNavHost.childFragmentManager.setFragmentResultListener(
                RELOAD_PRAYERS_REQUEST_KEY,
                this
            ) { _, _ ->
                binding.prayersRV.postSafe(this) {
                    binding.prayersRV.scrollToPosition(0)
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(150L)
                        privatePrayerAdapter.refresh()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before initObservers submits data to it and collects its load
        // state.
        initRecyclerView()
        initObservers()
        setChildFragmentManagerResultListeners()
    }
}
