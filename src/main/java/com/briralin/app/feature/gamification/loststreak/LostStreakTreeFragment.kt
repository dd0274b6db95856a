/*
 * Shows the lost-streak screen, which offers a streak repair through the calendar and reacts to
 * results posted by other screens. onAttach takes navigators from the host activity. onCreate
 * registers result listeners on the nav host. onViewCreated wires clicks, observes loading and
 * error state, cancels any pending streak-lost notification and fills in the day letter. When a
 * result reports a completed repair or a successful subscription, the screen tells the
 * ScreenPriorityPresenter, waits briefly, sets a flag on the activity view model and navigates
 * back, which also advances the presenter to its next screen.
 */
package com.briralin.app.feature.gamification.loststreak

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentLostStreakTreeBinding
import com.briralin.app.feature.calendar.CalendarNavigation
import com.briralin.app.feature.gamification.GamificationNotificationsController
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.util.observers.ScreenViewObserver
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.model.reminder.ExperienceType
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("TooManyFunctions")
class LostStreakTreeFragment : Fragment(R.layout.fragment_lost_streak_tree) {

    private val binding: FragmentLostStreakTreeBinding by viewBinding(FragmentLostStreakTreeBinding::bind)
    private val viewModel: LostStreakViewModel by viewModel()
    val activityViewModel: BriralinActivityViewModel by activityViewModel()
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
    private val screenPriorityPresenter: ScreenPriorityPresenter by inject()
    private val dateTimeService: DateTimeService by inject()
    private val announcementService: AnnouncementService by inject()
    private val gamificationNotificationsController: GamificationNotificationsController by inject()

    /**
     * Both navigators stay null when the host activity does not implement the interface, and the
     * safe calls then turn their clicks into no-ops.
     */
    private var calendarNavigator: CalendarNavigation? = null
    private var gamificationNavigator: GamificationNavigation? = null

    private fun cancelStreakLostNotification() {
        gamificationNotificationsController.cancelNotifications(
            requireContext(),
            listOf(ExperienceType.STREAK_LOST)
        )
    }

    private fun initListeners() {
        binding.closeIv.setOnClickListener { navigateBack() }

        // Back presses go through navigateBack, just like the close icon, so the presenter
        // advances either way.
        addOnBackPressedCallback { navigateBack() }
        binding.repairMyStreakButton.setSafeGuardOnClickListener {
            // Opens the calendar as if from today, with the tooltip anchored on yesterday's date.
            calendarNavigator?.navigateToCalendar(
                isFromToday = true,
                dayToShowTooltipAt = dateTimeService.getYesterday()
            )
        }
    }

    private fun initObservers() {
        with(viewModel) {
            error.observe(viewLifecycleOwner) { announcementService.showError(requireActivity(), it) }
            isLoading.observe(viewLifecycleOwner) { binding.loadingIndicator.isVisible = it }
        }
    }

    /**
     * Pops this destination first and then asks the presenter for the next queued screen.
     */
    internal fun navigateBack() {
        findNavController().navigateUp()
        screenPriorityPresenter.nextScreen()
    }

    /**
     * Listeners sit on the NavHostFragment's child fragment manager, where destination fragments
     * post their results. They are tied to this fragment's lifecycle. If no NavHostFragment is
     * found, the safe casts skip registration entirely.
     */
    private fun setFragmentResultListener() {
        (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.apply {
            childFragmentManager.setFragmentResultListener(
                KEY_LOST_STREAK_REQUEST,
                this@LostStreakTreeFragment
            ) { _, bundle ->
                val wasRepairDone = bundle.getBoolean(KEY_WAS_DAY_UNLOCKED, false)
                val wasRepairFailedOutOfCurrency = bundle.getBoolean(KEY_STREAK_LOST_OUT_OF_CURRENCY, false)

                // A completed repair is checked first. Running out of currency only informs the
                // presenter and leaves this screen open.
                if (wasRepairDone) {
                    screenPriorityPresenter.onRepairStreakLost()
                    // launchWhenResumed holds the block until the view lifecycle is resumed, so
                    // the 500 ms pause and the exit run only once this screen is in front again.
                    this@LostStreakTreeFragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        delay(BONUS_DELAY_MILLISECONDS)
                        // The flag lives on the activity-scoped view model, so it outlives this
                        // fragment once navigateBack pops it.
                        activityViewModel.shouldSkipNewDay = true
                        navigateBack()
                    }
                } else if (wasRepairFailedOutOfCurrency) {
                    screenPriorityPresenter.onRepairStreakLost()
                }
            }

            // A second result key gets the same delayed exit as a completed repair, but only when
            // the subscription flag is true.
            childFragmentManager.setFragmentResultListener(
                "paywallOfferRequestKey",
                this@LostStreakTreeFragment
            ) { _, bundle ->
                val wasSubscribeSuccessful = bundle.getBoolean("wasSubscribeSuccessful", false)

                if (wasSubscribeSuccessful) {
                    screenPriorityPresenter.onRepairStreakLost()
                    this@LostStreakTreeFragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        delay(BONUS_DELAY_MILLISECONDS)
                        activityViewModel.shouldSkipNewDay = true
                        navigateBack()
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe casts leave each navigator null when the activity lacks that interface, rather than
        // throwing.
        gamificationNavigator = context as? GamificationNavigation
        calendarNavigator = context as? CalendarNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are registered in onCreate, so they are set once per fragment instance and not
        // again for each new view.
        setFragmentResultListener()
        ScreenViewObserver.observe(
            lifecycleOwner = this,
            screenName = "repair_streak"
        )
    }

    override fun onResume() {
        super.onResume()
        // Hides the minimised player on every resume, including a return from the calendar.
        minimisedPlayerActions.notifyMinimisedPlayerVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        initListeners()
        initObservers()
        // The user is already on this screen, so the matching notification is cleared.
        cancelStreakLostNotification()

        // Takes the first character of the day-of-week's string form, for example MONDAY gives
        // "M".
        binding.currentDayLetterTv.text = dateTimeService.now().dayOfWeek.toString().substring(0, 1)
    }

    companion object {
        /**
         * These keys must match the ones used by the screens that post results back here.
         */
        const val KEY_LOST_STREAK_REQUEST = "keyLostStreakRequest"
        const val KEY_WAS_DAY_UNLOCKED = "keyWasDayUnlocked"
        const val KEY_STREAK_LOST_OUT_OF_CURRENCY = "keyStreakLostOutOfCurrency"
        /**
         * Pause in milliseconds before the automatic exit after a repair or subscription.
         */
        private const val BONUS_DELAY_MILLISECONDS = 500L
    }
}
