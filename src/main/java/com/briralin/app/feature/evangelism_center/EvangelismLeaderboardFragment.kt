/*
 * Shows the evangelism leaderboard in a fragment as a full-screen Compose view, with a this-month
 * tab and an all-time tab. The view model exposes the ranking entries and the current user's row
 * for each period as state flows, which the composable collects. It also exposes an error flow,
 * which the fragment turns into error announcements. The selected tab starts from the navigation
 * argument and lives in saved state. First creation and each real tab change send a screen-view
 * analytics event tagged with the period.
 */
package com.briralin.app.feature.evangelism_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.briralin.app.extensions.navigateBackSafe
import com.briralin.core.analytics.interactor.EvangelismCenterAnalyticsInteractor
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Leaderboard screen with this-month and all-time rankings.
 */
class EvangelismLeaderboardFragment : Fragment() {

    private val args: EvangelismLeaderboardFragmentArgs by navArgs()
    private val viewModel: EvangelismLeaderboardViewModel by viewModel()
    private val analyticsInteractor: EvangelismCenterAnalyticsInteractor by inject()
    private val announcementService: AnnouncementService by inject()

    /**
     * The subsection comes from toSubSection, so period 0 is reported as "this_month" and any
     * other value as "all".
     */
    private fun sendLeaderboardScreenView(period: Int) {
        analyticsInteractor.sendScreenView(
            "leaderboard",
            period.toSubSection()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle being destroyed, which
            // for a fragment follows its view lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                showLeaderboardContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null bundle means first creation, so the initial screen view is sent once and not
        // again after rotation or restore; later events come only from onPeriodChanged.
        if (savedInstanceState == null) {
            sendLeaderboardScreenView(args.selectedPeriod)
        }

        // flowWithLifecycle collects only while the view lifecycle is at least started, and
        // activity?.let skips the announcement when the fragment has no activity.
        viewModel
            .errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { errorMessage ->
                activity?.let { context -> announcementService.showError(context, errorMessage) }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @Composable
    private fun showLeaderboardContent() {
        // The navigation argument only seeds the first value; after that the saveable state keeps
        // the user's tab across configuration changes.
        val selectedPeriod = rememberSaveable {
            mutableIntStateOf(args.selectedPeriod)
        }

        // Collect leaderboard data
        val thisMonthEntries by viewModel.thisMonthEntries.collectAsState()
        val allTimeEntries by viewModel.allTimeEntries.collectAsState()
        val thisMonthCurrentUser by viewModel.thisMonthCurrentUser.collectAsState()
        val allTimeCurrentUser by viewModel.allTimeCurrentUser.collectAsState()

        Box(
            modifier = Modifier.fillMaxSize().background(backgroundWhiteColor()),
            contentAlignment = Alignment.TopStart
        ) {
            EvangelismLeaderboardContent(
                modifier = Modifier.fillMaxSize().systemBarsPadding(),
                thisMonthEntries = thisMonthEntries,
                allTimeEntries = allTimeEntries,
                thisMonthCurrentUser = thisMonthCurrentUser,
                allTimeCurrentUser = allTimeCurrentUser,
                isFullScreen = true,
                selectedIndex = selectedPeriod.intValue,
                onSelectedIndexChange = { onPeriodChanged(selectedPeriod, it) },
                onBack = ::onBackClicked
            )
        }
    }

    /**
     * Invoked by the back click button press event.
     */
    private fun onBackClicked() {
        navigateBackSafe()
    }

    /**
     * Invoked by the period changes event.
     */
    private fun EvangelismLeaderboardFragment.onPeriodChanged(
        selectedPeriod: MutableIntState,
        period: Int
    ) {
        // The guard ignores reselecting the current tab, so no duplicate event is sent. Switching
        // from 0 to 1 updates the state, recomposes with selectedIndex 1 and sends "all".
        if (period != selectedPeriod.intValue) {
            selectedPeriod.intValue = period
            sendLeaderboardScreenView(period)
        }
    }

    /**
     * Every value other than PERIOD_THIS_MONTH maps to "all", including indexes beyond the two
     * tabs.
     */
    private fun Int.toSubSection(): String = when (this) {
        PERIOD_THIS_MONTH -> "this_month"
        else -> "all"
    }

    private companion object {
        /**
         * Tab index of the this-month ranking; tab indexes double as period codes here and in the
         * navigation argument.
         */
        const val PERIOD_THIS_MONTH = 0
    }
}
