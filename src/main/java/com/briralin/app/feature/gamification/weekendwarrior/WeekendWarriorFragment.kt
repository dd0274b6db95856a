/*
 * Shows the weekend challenge screen. It reads the activity-scoped challenge list to load the
 * weekend badge into the progress view, and fills in the candle count and a description picked by
 * the user's paywall role. Either button returns to the previous screen. When the view is created,
 * it clears a reminder notification and records the current date as seen. When the view lifecycle
 * is destroyed, it tells the screen priority presenter to move on and flips a flag that stops late
 * badge images from reaching the binding.
 */
package com.briralin.app.feature.gamification.weekendwarrior

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentWeekendWarriorBinding
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.profile.reminder.ReminderScheduler
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.image_loading.GlideUrlCustomCacheKey
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.domain.usecase.gamification.CandleManager
import com.briralin.model.gamification.ChallengeType
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class WeekendWarriorFragment : Fragment(R.layout.fragment_weekend_warrior) {

    private val binding by viewBinding(FragmentWeekendWarriorBinding::bind)

    private val todayViewModel: TodayViewModel by activityViewModel()
    private val screenPriorityPresenter: ScreenPriorityPresenter by inject()
    private val imageLoader: ImageLoader by inject()
    private val dateTimeService: DateTimeService by inject()
    private val internalStorageManager: StorageManager by inject()
    private val candleManager: CandleManager by inject()
    private val paywallManager: PaywallManager by inject()
    private val reminderScheduler: ReminderScheduler by inject()

    /**
     * Starts true and is set false only by the view-lifecycle destroy callback. The badge callback
     * checks it because the image can arrive after the view and its binding are gone.
     */
    private var isViewCreated = true

    /**
     * Close and continue behave the same. Both call navigateUp, which leads to the view destroy
     * callback below.
     */
    private fun initListeners() = with(binding) {
        closeIb.setOnClickListener { findNavController().navigateUp() }
        continueBtn.setOnClickListener { findNavController().navigateUp() }
    }

    private fun initObserver() {
        // Observes the view lifecycle rather than the fragment, so nextScreen runs each time this
        // screen's view is torn down, whatever caused it.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                screenPriorityPresenter.nextScreen()
                isViewCreated = false
                super.onDestroy(owner)
            }
        })
    }

    private fun initViews() {
        // Uses the first challenge of the weekend type. If there is none, or it has no current
        // level or no badge, no image is requested.
        todayViewModel.challenges.observe(viewLifecycleOwner) { items ->
            val badge = items.find { it.type == ChallengeType.WEEKEND }?.currentLevel?.badge
            if (badge != null) {
                // The load is asynchronous and shows the placeholder meanwhile. The cache key is
                // built from both the badge image and its id.
                imageLoader.loadImageAsBitmapWithCache(
                    context = requireContext(),
                    customCacheKey = GlideUrlCustomCacheKey(badge.image, badge.id),
                    doOnResourceReady = { resource ->
                        if (isViewCreated) binding.challengeProgressView.setBadge(resource)
                    },
                    placeholderRes = R.drawable.ic_badge_placeholder
                )
            }
        }
        binding.challengeProgressView.setStrokeWidth(resources.getDimension(R.dimen.weekend_warrior_challenge_progress_view_stroke_width))

        // Read once per view creation. Basic users get the basic candle display and the basic
        // description text; all other users get the plus text.
        val isBasicUser = paywallManager.isBasicUserRole()
        binding.candleV.setIsBasicUser(isBasicUser)
        binding.candleV.setQuantity(candleManager.getCandleQuantity())
        binding.descriptionTv.text =
            requireContext().getString(if (isBasicUser) R.string.the_weekend_warrior_description_basic_v4 else R.string.the_weekend_warrior_description_plus)

        binding.continueBtn.text = requireContext().getString(R.string.continue_button_text)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(top = true, bottom = true)
        initViews()
        initListeners()
        initObserver()
        // Removes the reminder notification with this fixed id now that the screen is open.
        reminderScheduler.removeReminderNotification(
            context = requireContext(),
            notificationId = 140
        )
        // Stores the date service's current time as the seen date. This runs on every view
        // creation, including recreation after configuration changes.
        internalStorageManager.setHasSeenWeekendWarriorForDate(dateTimeService.now())
    }
}
