/*
 * Shows a prompt screen styled with the fixed Connection reminder variant and routes the user
 * either back or on to the rethink screen. When the view is created, the screen's styling is
 * applied, the listeners are wired and the current time is stored as the last prompt view date.
 * Closing notifies this screen's view model and the activity-scoped TodayViewModel before
 * navigating up. The call-to-action reports a transition and then navigates forward.
 */
package com.briralin.app.feature.pif.prompt

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPifReminderBinding
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.pif.reminder.PifReminderVariant
import com.briralin.core_ui.extensions.getDp
import com.briralin.core_ui.image_loading.setImageTint
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PifPromptFragment : Fragment(R.layout.fragment_pif_reminder) {

    private val binding by viewBinding(FragmentPifReminderBinding::bind)
    private val viewModel by viewModel<PifPromptViewModel>()
    /**
     * Scoped to the activity, so closeScreen reaches the same TodayViewModel instance the home
     * screen holds.
     */
    private val todayViewModel by activityViewModel<TodayViewModel>()
    private val storageManager by inject<StorageManager>()
    private val dateTimeService by inject<DateTimeService>()

    /**
     * onStart runs on every start, including after coming back to this screen, so onScreenStarted
     * can fire more than once per instance.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onScreenStarted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListeners()
        // Runs on every view creation, so the stored date is overwritten each time the view is
        // rebuilt.
        setScreenViewed()
    }

    private fun initListeners() {
        binding.apply {
            closeIb.setOnClickListener {
                // Both view models are told about the close before navigateUp leaves this
                // destination.
                viewModel.onScreenClosed()
                todayViewModel.closeScreen(TodayScreen.PIF_PROMPT)
                findNavController().navigateUp()
            }
            ctaBtn.setOnClickListener {
                viewModel.sendScreenTransition("pif_subscription_a")
                findNavController().navigateSafe(
                    PifPromptFragmentDirections.actionPifPromptFragmentToPifRethinkFragment(),
                )
            }
        }
    }

    private fun initView() {
        // Every color, the header image and the card margin below come from this single variant.
        val reminderType = PifReminderVariant.Connection
        val primaryColor = requireContext().getColor(reminderType.primaryColor)
        val secondaryColor = requireContext().getColor(reminderType.secondaryColor)
        binding.apply {
            scrollView.setBackgroundColor(secondaryColor)
            contentContainer.setBackgroundColor(primaryColor)

            headerIv.apply {
                setImageResource(reminderType.headerImage)
                setTopMargin(this, MARGIN_TOP_HEADER_IMAGE)
            }
            backgroundIv.setImageTint(secondaryColor)
            buttonContainer.setBackgroundColor(secondaryColor)
            cardView.apply {
                bind(reminderType)
                setTopMargin(this, reminderType.cardViewMargin)
            }
        }
    }

    private fun setScreenViewed() {
        storageManager.setLastPifPromptViewedDate(dateTimeService.now())
    }

    /**
     * Sets the top margin of a view placed in a ConstraintLayout; other views are left unchanged.
     */
    private fun setTopMargin(view: View, margin: Int) {
        (view.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.topMargin = margin
            // Assigning layoutParams back, rather than only mutating the object, makes the view
            // request a new layout.
            view.layoutParams = it
        }
    }

    companion object {
        /**
         * Evaluated once, when the companion object is initialized.
         */
        val MARGIN_TOP_HEADER_IMAGE = 160.getDp()
    }
}
