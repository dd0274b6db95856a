/*
 * Full-screen reminder whose look comes from a variant read from the fragment's arguments.
 * onViewCreated paints the screen in the variant's two colours, binds the card and sets its top
 * margin, wires the buttons, then stores the current time as the last viewed date. onStart sends a
 * screen-view event each time the screen becomes visible. Close reports to this screen's view
 * model and to the activity-scoped TodayViewModel before navigating up. The call-to-action logs a
 * transition and opens the rethink screen.
 */
package com.briralin.app.feature.pif.reminder

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPifReminderBinding
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.core_ui.image_loading.setImageTint
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PifReminderFragment : Fragment(R.layout.fragment_pif_reminder) {
    private val binding: FragmentPifReminderBinding by viewBinding(FragmentPifReminderBinding::bind)
    private val viewModel: PifReminderViewModel by viewModel()
    private val todayViewModel: TodayViewModel by activityViewModel()
    private val storageManager: StorageManager by inject()
    private val dateTimeService: DateTimeService by inject()

    private fun initListeners() {
        binding.closeIb.setOnClickListener {
            // Both view models are told before navigating up, so the shared TodayViewModel learns
            // this screen was closed.
            viewModel.onScreenClosed(variant)
            todayViewModel.closeScreen(TodayScreen.PIF_REMINDER)
            findNavController().navigateUp()
        }
        binding.ctaBtn.setOnClickListener {
            // The transition event carries a fixed label and is sent before navigating.
            viewModel.sendScreenTransition(
                variant,
                "pif_subscription_a"
            )
            findNavController().navigateSafe(
                PifReminderFragmentDirections.actionPifReminderFragmentToPifRethinkFragment()
            )
        }
    }

    private fun initView() {
        // The variant getter re-reads the arguments on every access, so one local copy is used for
        // the whole setup.
        val variant = variant
        val color = requireContext().getColor(variant.primaryColor)
        val color2 = requireContext().getColor(variant.secondaryColor)
        // The secondary colour fills the scroll view, the button area and the background tint; the
        // primary colour fills only the content container.
        binding.scrollView.setBackgroundColor(color2)
        binding.contentContainer.setBackgroundColor(color)
        binding.headerIv.setImageResource(variant.headerImage)
        binding.backgroundIv.setImageTint(color2)
        binding.buttonContainer.setBackgroundColor(color2)
        with(binding.cardView) {
            bind(variant)
            // The margin is applied only when the card sits in a ConstraintLayout.
            setTopMargin(this, variant.cardViewMargin)
        }
    }

    private fun setScreenViewed() {
        // Runs each time the view is created, so a recreated view stores a new date.
        storageManager.setLastPifViewedDate(dateTimeService.now())
    }

    /**
     * Returns null and leaves the view untouched when its params are not
     * ConstraintLayout.LayoutParams; reassigning layoutParams makes the view lay itself out again.
     */
    private fun setTopMargin(view: View, margin: Int): Unit? {
        return (view.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            topMargin = margin
            view.layoutParams = this
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent from onStart, so it fires again on every return to the screen, unlike the date
        // saved once per view creation.
        viewModel.sendScreenView(variant)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListeners()
        setScreenViewed()
    }

    // Read from the arguments; unknown or missing values fall back to Default
    private val variant: PifReminderVariant
        get() = when (arguments?.getString(KEY_VARIANT)) {
            KEY_VARIANT_BIBLE -> PifReminderVariant.Bible
            KEY_VARIANT_COMMUNITY -> PifReminderVariant.Community
            else -> PifReminderVariant.Default
        }

    companion object {
        /**
         * Callers put one of the variant strings below under this key.
         */
        const val KEY_VARIANT = "variant"
        /**
         * The getter never matches this value, so it reaches the else branch, which also yields
         * Default.
         */
        const val KEY_VARIANT_DEFAULT = "variant_default"
        const val KEY_VARIANT_BIBLE = "variant_bible"
        const val KEY_VARIANT_COMMUNITY = "variant_community"
    }
}
