/*
 * Shows a scrolling list with one fixed verse row followed by challenge rows from
 * MyJourneyViewModel. In onViewCreated the two adapters are joined in a ConcatAdapter. Observers
 * tied to the view lifecycle then feed the challenge list into the second adapter and report
 * errors. A ScrollStateHolder built in onCreate from the saved bundle is passed to the challenge
 * adapter and written back in onSaveInstanceState. Tapping a challenge fetches badge details from
 * the view model and hands them to the host's navigator.
 */
package com.briralin.app.feature.profile.myjourney

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentMyJourneyBinding
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.feature.profile.myjourney.challenge.MyJourneyChallengesAdapter
import com.briralin.app.feature.profile.myjourney.verse.Verse
import com.briralin.app.feature.profile.myjourney.verse.VerseAdapter
import com.briralin.app.util.view.ScrollStateHolder
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyJourneyFragment : Fragment(R.layout.fragment_my_journey) {

    private val binding by viewBinding(FragmentMyJourneyBinding::bind)
    private val myJourneyViewModel by viewModel<MyJourneyViewModel>()
    /**
     * Scoped to the activity, so the visibility calls below reach a view model that outlives this
     * fragment.
     */
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
    private val announcementService: AnnouncementService by inject()

    private var verseAdapter: VerseAdapter? = null
    private var myJourneyChallengesAdapter: MyJourneyChallengesAdapter? = null

    private var gamificationNavigator: GamificationNavigation? = null
    private var scrollStateHolder: ScrollStateHolder? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement GamificationNavigation, and badge taps then
        // do nothing.
        gamificationNavigator = context as? GamificationNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than per view, so each rebuilt challenge
        // adapter gets the same holder.
        scrollStateHolder = ScrollStateHolder(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        gamificationNavigator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both adapters are rebuilt in onViewCreated, and clearing them here keeps no adapter of a
        // destroyed view.
        verseAdapter = null
        myJourneyChallengesAdapter = null

        // Pairs with the call in onViewCreated, which passes false without animation, while this
        // one passes true as the view is torn down.
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(
            isNewHideState = true
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        scrollStateHolder?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyNavAndStatusBarInsets()

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        minimisedPlayerActions.notifyMinimisedPlayerVisibility(
            isNewHideState = false,
            isRemoveAnimation = true
        )

        initAdapters()
        initObservers()
    }

    private fun initAdapters() {
        verseAdapter = VerseAdapter().apply {
            submitList(listOf(Verse(stringResource = R.string.my_journey_verse)))
        }
        myJourneyChallengesAdapter = MyJourneyChallengesAdapter(
            scrollStateHolder,
            onItemClick = ::navigateToBadgeDetails
        )
        // The order given to ConcatAdapter keeps the verse as the first row, above all challenges.
        binding.containerRv.adapter = ConcatAdapter(verseAdapter, myJourneyChallengesAdapter)
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner so updates stop with the view, and the safe call covers the
        // time after the adapter is cleared.
        myJourneyViewModel.uiChallenges.observe(viewLifecycleOwner) {
            myJourneyChallengesAdapter?.submitList(it)
        }
        myJourneyViewModel.isError.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                // Only a true value shows the message, and false values are ignored.
                announcementService.showError(requireActivity(), getString(R.string.error))
            }
        }
    }

    private fun navigateToBadgeDetails(id: String) {
        // A null result from the view model means no navigation happens, and the second argument
        // is always null here.
        myJourneyViewModel.getBadgeDetailsInfo(id)?.let { badgeDetailsInfo ->

            gamificationNavigator?.navigateToBadgeDetailsFragment(
                badgeDetailsInfo,
                null
            )
        }
    }
}
