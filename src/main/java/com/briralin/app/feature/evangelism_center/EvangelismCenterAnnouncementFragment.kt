/*
 * Shows a Compose announcement screen and records the current date as the last-seen announcement
 * date each time its view is created. Close and system back both go through navigateBack, which
 * pops this screen and then calls ScreenPriorityPresenter.nextScreen straight away. The call to
 * action pops this screen and opens the evangelism center with the entry context "announcement".
 * In that case nextScreen is held back until the NavController next reaches todayFragment.
 */
package com.briralin.app.feature.evangelism_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.SplashGraphDirections
import com.briralin.app.extensions.navigateBackSafe
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.findNavControllerSafe
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import org.koin.android.ext.android.inject
import java.time.LocalDate

class EvangelismCenterAnnouncementFragment : Fragment() {

    private val storageManager: StorageManager by inject()
    private val dateTimeService: DateTimeService by inject()
    private val screenPriorityPresenter: ScreenPriorityPresenter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // LocalDate.toString gives the ISO-8601 year-month-day form. LocalDate.from throws
        // DateTimeException if the value from now() carries no date fields.
        val currentDate = LocalDate.from(dateTimeService.now()).toString()
        // This runs on every onCreateView, so a recreated view writes the date again.
        storageManager.setLastSeenEvangelismCenterAnnouncementDate(currentDate)

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle rather than the
            // fragment's own lifecycle, so it is released when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                renderContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back is routed here so it also advances the screen queue, just like the close
        // button.
        addOnBackPressedCallback { navigateBack() }
    }

    @Composable
    private fun renderContent() {
        EvangelismCenterAnnouncementContent(
            { navigateBack() },
            { navigateToEvangelismCenter() },
        )
    }

    /** The close button and back both close through here, and the home queue moves on (after the gift button, once back on Today). */
    private fun navigateBack() {
        navigateBackSafe()
        screenPriorityPresenter.nextScreen()
    }

    private fun navigateToEvangelismCenter() {
        findNavControllerSafe {
            popAndNavigateToEvangelismCenter(it)
            // nextScreen is not called here because the evangelism center is showing. The listener
            // ignores every destination except todayFragment. It removes itself on the first
            // arrival there and only then advances the queue, so it fires once per call to action.
            it.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                    if (destination.id != R.id.todayFragment) return
                    controller.removeOnDestinationChangedListener(this)
                    screenPriorityPresenter.nextScreen()
                }
            })
        }
    }

    private fun popAndNavigateToEvangelismCenter(controller: NavController) {
        // The pop comes first so this announcement is not left on the back stack under the
        // evangelism center.
        controller.popBackStack()
        controller.navigateSafe(
            SplashGraphDirections.actionToEvangelismCenterFragment("announcement"),
        )
    }
}
