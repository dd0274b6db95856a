/*
 * Shows the onboarding screen and sends its two buttons to the sign-in or sign-up flow, each
 * wrapped in navigateIfNotOffline. When the revamp experiment is on, a looping Lottie animation is
 * shown instead of the slide pager. Otherwise the pager and dot indicator are shown and rebuilt
 * whenever the branch content flow emits, at most once per second. Slides are built from parallel
 * title, description and image arrays. The tab mediator is replaced on each rebuild and detached
 * in onDestroyView so it does not outlive the view.
 */
package com.briralin.app.feature.onboarding

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.briralin.app.BriralinActivity
import com.briralin.app.R
import com.briralin.app.databinding.FragmentOnboardingBinding
import com.briralin.app.feature.onboarding.coordinator.OnboardingViewModel
import com.briralin.app.util.branch.BranchContentManager
import com.briralin.core.experiment.feature_flags.OnboardingRevampExperiment
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.invisible
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.core_ui.navigation.OnboardingNavigator
import com.briralin.model.onboarding.OnboardingData
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.LanguageService
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class OnboardingFragment : Fragment(R.layout.fragment_onboarding) {
    private val binding: FragmentOnboardingBinding by viewBinding(
        FragmentOnboardingBinding::bind
    )

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModel()
    private val internalStorageManager: StorageManager by inject()
    private val imageLoader: ImageLoader by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val languageService: LanguageService by inject()
    private val branchContentManager: BranchContentManager by inject()
    private val buildConfigAccessor: BuildConfigAccessor by lazy { inject<BuildConfigAccessor>().value }

    /**
     * Kept so that the previous mediator can be detached before a rebuild and when the view is
     * destroyed.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onDestroyView() {
        // Detached before super.onDestroyView so the pager and tab layout are unlinked while the
        // view still exists.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(
            top = true,
            bottom = true
        )

        initListeners()

        // Only the non-revamp branch calls initObservers, so in the revamp path the pager never
        // receives an adapter.
        if (OnboardingRevampExperiment.isOnboardingRevampEnabled()) {
            binding.lottieView.visible()
            binding.lottieView.setAnimation(R.raw.briralin_onboard_copy)
            binding.lottieView.loop(true)
            binding.lottieView.playAnimation()

            // This nested flag only relabels the button here; onCreateAccountClick checks the same
            // flag to decide whether to send the tap event.
            if (OnboardingRevampExperiment.isSampleDailyWorshipEnabled()) {
                binding.createAccountButton.text = getString(R.string.try_it_out)
            }
        } else {
            binding.rootContainer.backgroundTintList =
                ColorStateList.valueOf(
                    binding.root.context.color(
                        R.color.Background_FloralWhite
                    )
                )
            binding.signInButton.backgroundTintList =
                ColorStateList.valueOf(
                    binding.root.context.color(
                        R.color.Background_FloralWhite
                    )
                )

            binding.onboardingViewPager.visible()
            binding.dotsTabLayout.visible()

            initObservers()
        }
    }

    private fun initListeners() {
        binding.signInButton.setOnClickListener {
            navigateIfNotOffline(internetConnectionDetectionController, onboardingNavigator) {
                // Onboarding is marked complete only on the sign-in path, and only inside the
                // lambda passed to navigateIfNotOffline.
                internalStorageManager.isOnBoardingComplete = true
                onboardingNavigator?.navigateToSignInGraph()
            }
        }
        binding.createAccountButton.setOnClickListener {
            onCreateAccountClick()
        }
    }

    private fun onCreateAccountClick() {
        navigateIfNotOffline(internetConnectionDetectionController, onboardingNavigator) {
            onboardingNavigator?.navigateToSignUpGraph()
        }

        // This sits outside the navigateIfNotOffline lambda, so the event is sent on every tap
        // while the flag is on, whether or not navigation ran.
        if (OnboardingRevampExperiment.isSampleDailyWorshipEnabled()) {
            onboardingViewModel.sendTryItOutButtonTapEvent()
        }
    }

    private fun initObservers() {
        // The emitted value is ignored and only triggers a rebuild; sample passes on at most one
        // emission per second. The collection runs in the view lifecycle scope, so it stops when
        // the view is destroyed, matching the binding's lifetime.
        branchContentManager.branchContentFlow
            .sample(DateUtils.SECOND_IN_MILLIS)
            .onEach {
                initViewPager()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViewPager() {
        // The getter rebuilds the list on each access, so slide strings are read again from
        // resources on every rebuild.
        val dataList = onboardingData
        val adapter =
            OnboardingAdapter(
                onboardingData = dataList,
                imageLoader = imageLoader,
                languageCode = languageService.currentLanguage
            )
        binding.onboardingViewPager.adapter = adapter

        // If another mediator is already attached to binding.onboardingViewPager, detach it first
        tabMediator?.detach()

        // The empty configure lambda gives tabs no text or icon; their look comes from the
        // background set below. attach must run before the loop, because it creates the tabs that
        // tabCount counts.
        tabMediator = TabLayoutMediator(
            binding.dotsTabLayout,
            binding.onboardingViewPager
        ) { _: TabLayout.Tab, _: Int -> }.apply {
            attach()
        }

        // Iterate over the tabs and set the drawable
        binding.dotsTabLayout.apply {
            // With the single configured slide, tabCount is 1: that one dot gets its background
            // and then the whole layout is made invisible.
            for (i in 0 until tabCount) {
                // This reaches into the TabLayout's first child, the strip that holds the tab
                // views, and depends on that view hierarchy.
                val tabView = (getChildAt(0) as ViewGroup).getChildAt(i)
                tabView.setBackgroundResource(R.drawable.dot_tab_item)
            }
            // Hide the dots tab layout if there is only one tab.
            if (tabCount <= 1) invisible()
        }
    }

    private val onboardingData: MutableList<OnboardingData>
        get() {
            val dataList = mutableListOf<OnboardingData>()
            val onboardingConfig = createOnboardingConfig()
            // Iterates over the titles' indices, so descriptions and images must be at least as
            // long as titles or indexing throws. With one entry in each array, the result is a
            // single OnboardingData.
            for (i in onboardingConfig.titles.indices) {
                dataList.add(
                    OnboardingData(
                        onboardingConfig.titles[i],
                        onboardingConfig.descriptions[i],
                        onboardingConfig.images[i]
                    )
                )
            }
            return dataList
        }

    /**
     * Reads strings through getString, so it needs the fragment to be attached to a context.
     */
    private fun createOnboardingConfig(): OnboardingDataConfiguration =
        OnboardingDataConfiguration(
            titles = arrayOf(
                getString(R.string.onboarding_slide_1_title),
            ),
            descriptions = arrayOf(
                getString(R.string.onboarding_slide_1_subtitle),
            ),
            images = intArrayOf(
                R.drawable.onboarding_slide_1,
            )
        )

    /**
     * Three parallel arrays, where entry i of each array together makes up slide i.
     */
    internal class OnboardingDataConfiguration(
        val titles: Array<String>,
        val descriptions: Array<String>,
        val images: IntArray
    )

    /**
     * This is null when the host isn't a BriralinActivity or the fragment is detached, which turns
     * the navigation calls into no-ops.
     */
    private val onboardingNavigator: OnboardingNavigator?
        get() = activity as? BriralinActivity
}
