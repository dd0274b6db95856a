/*
 * Renders the profile screen: an avatar and name header, streak and referral stats, and one of
 * four card views chosen by user role and a feature flag. onViewCreated sets isPrayerCardAllowed
 * first, because every helper that picks a card pair branches on it. Subscription state from
 * PaywallManager, the user record and the purchased SKUs decides whether the visible
 * spread-the-love card gets an upgrade action or a family-plan action. ViewModel LiveData fill in
 * the stats, and a saved-state flag written by the edit screen triggers a reload. Navigation goes
 * through the nav controller or through host navigator interfaces captured in onAttach.
 */
package com.briralin.app.feature.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentProfileBinding
import com.briralin.app.extensions.isHybridPlanAnnual
import com.briralin.app.extensions.isHybridPlanMonthly
import com.briralin.app.feature.paywall.BillingLifecycleClient
import com.briralin.app.feature.paywall.purchasedSkus
import com.briralin.app.util.view.ViewElevationOnNestedScrollListener
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.gamification.SpreadTheLoveCardsHelper
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.subscription.SubscriptionPlatform
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.drawable
import com.briralin.util.extension.findNavControllerSafe
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.navigation.PaywallNavigation
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.LanguageService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : Fragment(R.layout.fragment_profile) {

    private val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    private val viewModel: ProfileViewModel by viewModel()

    /**
     * Taken from the host context in onAttach and null when the host does not implement
     * PaywallNavigation; every call uses ?., so paywall and promo-code taps then do nothing.
     */
    private var paywallNavigator: PaywallNavigation? = null

    private val storageManager: StorageManager by inject()

    private var gamificationNavigator: GamificationNavigation? = null

    private val announcementService: AnnouncementService by inject()

    private val userAccessor: UserAccessor by inject()

    private val languageService: LanguageService by inject()

    private val paywallManager: PaywallManager by inject()

    private val showHybridDeterminator: ShowHybridDeterminator by inject()

    private val billingLifecycleClient: BillingLifecycleClient by inject()

    /**
     * True only when the groups master switch flag is off, and false until onViewCreated assigns
     * it; it picks the prayer or non-prayer variant of each card pair.
     */
    private var isPrayerCardAllowed: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null instead of throwing when the host lacks the interface, so the fragment
        // still attaches to any activity.
        paywallNavigator = context as? PaywallNavigation
        gamificationNavigator = context as? GamificationNavigation
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy, so the fragment keeps no reference to the host activity after it
        // is destroyed.
        paywallNavigator = null
        gamificationNavigator = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground; on the first showing it repeats the setup that
        // setUpView already did.
        refreshPrayerSharedAction()
    }

    /**
     * Sets up only the pair that isPrayerCardAllowed selects. The prayer variants also get a
     * send-prayer action routed through gamificationNavigator, so they do nothing if the host
     * lacks GamificationNavigation.
     */
    private fun refreshPrayerSharedAction() {
        if (!isPrayerCardAllowed) {
            binding.rewardCardsV.setRewardCardsView()
            binding.spreadTheLoveV.init()
        } else {
            binding.rewardCardsWithPrayers.setRewardCardsView()
            binding.rewardCardsWithPrayers.setSendPrayerAction { gamificationNavigator?.navigateToSendPrayer() }
            binding.spreadTheLoveWithPrayers.setPrayerAction()
            binding.spreadTheLoveWithPrayers.setSendPrayerAction { gamificationNavigator?.navigateToSendPrayer() }
        }
    }

    /**
     * Only the spread-the-love card of the selected pair gets this action; the reward cards are
     * untouched.
     */
    private fun initFamilyPlanManagementAction() {
        if (!isPrayerCardAllowed) {
            binding.spreadTheLoveV.initFamilyPlanManagementAction()
        } else {
            binding.spreadTheLoveWithPrayers.initFamilyPlanManagementAction()
        }
    }

    /**
     * Passes the upgrade type, which carries its own click callback, to the spread-the-love card
     * of the selected pair.
     */
    private fun initHybridUpgradeAction(hybridUpgradeType: SpreadTheLoveCardsHelper.HybridUpgradeType) {
        if (!isPrayerCardAllowed) {
            binding.spreadTheLoveV.initHybridUpgradeAction(hybridUpgradeType)
        } else {
            binding.spreadTheLoveWithPrayers.initHybridUpgradeAction(hybridUpgradeType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(true, true)

        // Must be assigned before the calls below, since setUpView, setUpUserRoleInfo and the
        // refresh helpers all branch on it.
        isPrayerCardAllowed = !GroupsMasterSwitchFeatureFlag.isEnabled()

        initProfilePicture()

        setUpView()

        initListeners()

        initObservers()
    }

    private fun initProfilePicture() {
        ImageViewUtil.loadCircleUserProfileImage(
            binding.profileContainer.profilePictureIv,
            userAccessor.user?.profilePictureUrl,
            userAccessor.user?.profilePictureUploadId,
            requireContext().drawable(R.drawable.bg_profile_placeholder),
        )

        // The letter placeholder is shown only when the user has no picture URL; an upload id
        // alone still leaves it visible.
        binding.profileContainer.profilePictureTv.isVisible = userAccessor.user?.profilePictureUrl == null
        // Takes the nickname's first character if it is a letter, otherwise "G". For example,
        // "anna" gives "a", while "7x", an empty nickname or a null user gives "G".
        binding.profileContainer.profilePictureTv.text = userAccessor.user?.nickname?.firstOrNull()
            ?.takeIf { it.isLetter() }
            ?.toString() ?: "G"
    }

    private fun setUpView() = with(binding) {
        refreshPrayerSharedAction()
        setUpUserRoleInfo(viewModel.getUserRoleState())
        profileContainer.rewardsProfileNameTv.text = viewModel.name
        profileContainer.emailTv.text = viewModel.email
        // English-language users see the daily_devotionals label; everyone else sees
        // daily_worships.
        binding.gamificationUserStats.dailyWorshipsLabelTv.text = root.context.getString(
            if (languageService.isEnglishLanguage()) {
                R.string.daily_devotionals
            } else {
                R.string.daily_worships
            }
        )

        // Hybrid user
        val hybridUserSkus = billingLifecycleClient.purchasedSkus
        // The checks run in order: family plan member, then owner, then sponsored hybrid, then a
        // Google-platform subscriber. A member returns early, so no upgrade or management action
        // is set up.
        if (paywallManager.isFamilyPlanMember()) return@with
        if (paywallManager.isFamilyPlanOwner()) {
            initFamilyPlanManagementAction()
        } else if (paywallManager.isHybridSponsored()) {
            initHybridUpgradeAction(SpreadTheLoveCardsHelper.HybridUpgradeType.Sponsored(::navigateToPlanUpgrade))
        } else if (userAccessor.user?.subscriptionPlatform == SubscriptionPlatform.GOOGLE) {
            if (hybridUserSkus.any { it.isHybridPlanMonthly() }) {
                initHybridUpgradeAction(SpreadTheLoveCardsHelper.HybridUpgradeType.Monthly(::showPlanSelection))
                return@with
            }
            if (hybridUserSkus.any { it.isHybridPlanAnnual() }) {
                initHybridUpgradeAction(SpreadTheLoveCardsHelper.HybridUpgradeType.Annual(::showPlanSelection))
                return@with
            }
        }
    }

    private fun initListeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            // Passes the app bar to ViewElevationOnNestedScrollListener, which receives the
            // container's scroll changes.
            container.setOnScrollChangeListener(ViewElevationOnNestedScrollListener(arrayOf(appBar)))

            settingsButton.setOnClickListener {
                findNavController().navigateSafe(
                    ProfileFragmentDirections.actionProfileFragmentToSettingsFragment()
                )
            }
            reminderButton.setOnClickListener {
                findNavController().navigateSafe(
                    ProfileFragmentDirections.actionProfileFragmentToReminderFragment()
                )
            }
            // All four card views get listeners whatever their visibility, so changing which card
            // shows needs no rewiring.
            rewardCardsV.setJournalAction { navigateToJournal() }
            rewardCardsV.setPaywallAction { showPaywallOffer() }
            rewardCardsV.setReferAFriendAction { showReferAFriend() }
            rewardCardsWithPrayers.setJournalAction { navigateToJournal() }
            rewardCardsWithPrayers.setPaywallAction { showPaywallOffer() }
            rewardCardsWithPrayers.setReferAFriendAction { showReferAFriend() }
            spreadTheLoveV.setJournalAction { navigateToJournal() }
            spreadTheLoveV.setReferFriendAction { showReferAFriend() }
            spreadTheLoveV.setManageFamilyPlanAction { navigateToManageFamilyPlan() }
            spreadTheLoveWithPrayers.setJournalAction { navigateToJournal() }
            spreadTheLoveWithPrayers.setReferFriendAction { showReferAFriend() }
            spreadTheLoveWithPrayers.setManageFamilyPlanAction { navigateToManageFamilyPlan() }
            promoCodeTv.setOnClickListener {
                paywallNavigator?.navigateToPromoCode()
            }
        }
    }

    private fun initObservers() {
        with(viewModel) {
            currentStreak.observe(viewLifecycleOwner) { currentStreak ->
                storageManager.updateCurrentStreak(currentStreak!!)
            }
            longestStreak.observe(viewLifecycleOwner) { longestStreak ->
                binding.gamificationUserStats.longestStreakTv.text = longestStreak.toString()
            }
            dailyWorship.observe(viewLifecycleOwner) { dailyWorship ->
                binding.gamificationUserStats.dailyWorshipsTv.text = dailyWorship.toString()
            }
            noOfReferredUsers.observe(viewLifecycleOwner) { noOfReferredUsers ->
                binding.gamificationUserStats.referredTv.text = noOfReferredUsers.toString()
            }
            isError().observe(viewLifecycleOwner) { isError ->
                if (isError) {
                    // Shown each time isError emits true; a false emission does nothing.
                    announcementService.showError(requireActivity(), getString(R.string.error))
                }
            }
            // The header becomes clickable only after userStats first emits, so taps before that
            // do nothing. Later emissions just replace the same listener.
            userStats.observe(viewLifecycleOwner) {
                setUpProfileListener()
            }
        }
        // The edit-profile screen signals through this saved-state key. On true, the data is
        // reloaded and the key is reset to false, so the reload does not repeat when the LiveData
        // is observed again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("keyWasProfileEdited")
            ?.observe(viewLifecycleOwner) { isProfileEdited ->
                if (isProfileEdited) {
                    viewModel.getProfileData()
                    findNavController().currentBackStackEntry?.savedStateHandle?.set("keyWasProfileEdited", false)
                }
            }
    }

    private fun setUpProfileListener() {
        binding.profileContainer.root.setSafeGuardOnClickListener {
            navigateToEditProfile()
        }
    }

    private fun setUpUserRoleInfo(userRole: UserRoleUIState) {
        // Basic users see the reward cards and the promo code; other roles see spread-the-love.
        // The flag picks the variant. For example, BASIC with the flag off makes
        // isPrayerCardAllowed true, so only rewardCardsWithPrayers is shown.
        val isBasic = userRole == UserRoleUIState.BASIC
        with(binding.profileContainer) {
            // The plus badge and ring depend only on the hybrid-basic check, not on the userRole
            // argument.
            plusUserIv.isVisible = !showHybridDeterminator.isHybridBasicUser()
            plusUserRing.isVisible = !showHybridDeterminator.isHybridBasicUser()
        }
        binding.rewardCardsV.isVisible = isBasic && !isPrayerCardAllowed
        binding.rewardCardsWithPrayers.isVisible = isBasic && isPrayerCardAllowed
        binding.spreadTheLoveV.isVisible = !isBasic && !isPrayerCardAllowed
        binding.spreadTheLoveWithPrayers.isVisible = !isBasic && isPrayerCardAllowed
        binding.promoCodeTv.isVisible = isBasic
    }

    private fun navigateToEditProfile() {
        findNavController().navigateSafe(ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment())
    }

    fun navigateToJournal() {
        // Opens the journal graph with plain navigate, not navigateSafe, and passes
        // shouldShowBottomNav=false.
        findNavController().navigate(R.id.journal_graph, bundleOf("shouldShowBottomNav" to false))
    }

    fun showPlanSelection() {
        // The navigation runs inside the block that findNavControllerSafe calls with the
        // controller as it.
        findNavControllerSafe {
            it.navigateSafe(ProfileFragmentDirections.actionProfileFragmentToHybridPlanSelectionFragment())
        }
    }

    fun navigateToManageFamilyPlan() {
        findNavController().navigateSafe(ProfileFragmentDirections.actionProfileFragmentToHybridFamilyPlanManagementFragment())
    }

    /**
     * Sponsored-hybrid upgrades reuse showPaywallOffer, whose sponsored check sends them to the
     * hybrid paywall.
     */
    fun navigateToPlanUpgrade() {
        showPaywallOffer()
    }

    fun showReferAFriend() {
        gamificationNavigator?.navigateToReferAFriendFragment()
    }

    fun showPaywallOffer() {
        // Hybrid basic or sponsored users get the hybrid paywall, and the view model is told
        // first. Everyone else gets the standard offer. With no paywallNavigator, the view model
        // is still told but nothing opens.
        if (showHybridDeterminator.isHybridBasicUser() || paywallManager.isHybridSponsored()) {
            viewModel.onNavigateToHybridPaywall()
            paywallNavigator?.navigateToHybridPaywall()
        } else {
            paywallNavigator?.navigateToPaywallOffer()
        }
    }
}
