/*
 * A custom toolbar that builds its child views from a binding, configures them from XML attributes
 * and a feature flag, and shows one of two layouts. One layout has a streak counter, a centred
 * title and an evangelism button; the other has the older streak layout with a PIF home button or
 * a connect button. Construction sets up the static state. Each attach to a window subscribes to
 * connectivity, notification-count and evangelism-badge sources through the view tree's lifecycle
 * owner, and each detach removes those subscriptions. Navigation happens only when the hosting
 * Context implements the matching navigation interface; otherwise the buttons do nothing.
 */
package com.briralin.core_ui.common_ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.annotation.OptIn
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.briralin.core.experiment.determinator.ShowPifDeterminator
import com.briralin.core.experiment.feature_flags.EvangelismCenterFeatureFlag
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.invisible
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.databinding.ViewToolbarBinding
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.color
import com.briralin.util.extension.drawable
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.navigation.EvangelismCenterNavigation
import com.briralin.util.navigation.MyJourneyNavigation
import com.briralin.util.navigation.PifNavigation
import com.briralin.util.navigation.PrayersNavigation
import com.briralin.util.navigation.ProfileNavigation
import com.briralin.util.notifier.NotificationCountNotifier
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BriralinToolbar @JvmOverloads constructor(
    context: Context,
    private val attributeSet: AttributeSet? = null,
) : ConstraintLayout(
    context,
    attributeSet
), KoinComponent {

    /**
     * The binding inflates its views straight into this layout. It is declared before the init
     * block, so it already exists when init configures the children.
     */
    private val binding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Each injected dependency is resolved lazily by Koin, on first access rather than at
     * construction.
     */
    private val paywallManager by inject<PaywallManager>()
    private val internetConnectionDetectionController by inject<InternetConnectionDetectionController>()
    private val internalStorageManager by inject<StorageManager>()
    private val notificationCountNotifier by inject<NotificationCountNotifier>()
    private val showPifDeterminator: ShowPifDeterminator by inject()
    /**
     * Starts as true and is replaced by the titleDisabledWhenOffline attribute. setConnectionState
     * uses it to decide whether the title dims when offline.
     */
    private var shouldDisableTitleWhenOffline = true
    /**
     * Set from the showPifHome attribute in setAttributes. That runs before initHomeButton, so the
     * value is ready when the PIF button's visibility is chosen.
     */
    private var showPifHome = true
    /**
     * Caches one badge per menu item id. Repeated setBadgeNumber calls update the same drawable,
     * and removeMenuItems can detach every badge it has attached.
     */
    private val badgeDrawablesByMenuItemId = mutableMapOf<Int, BadgeDrawable>()
    /**
     * The flag is read once per instance, so a later change to the flag does not switch an
     * existing toolbar between layouts.
     */
    private val isEvangelismCenterEnabled = EvangelismCenterFeatureFlag.isEnabled()
    /**
     * Holds the one-shot layout listener registered by initStreakCount until it fires. A repeated
     * call or a detach can then remove it before it runs.
     */
    private var pendingTitleAlignmentListener: OnLayoutChangeListener? = null
    private var bibleVersionClickListener: BibleVersionClickListener? = null
    /**
     * Read from attributes before setThemeColor runs, which is why init calls setAttributes first.
     */
    private var isUseRebrand = false
    /**
     * These three handles exist only so onDetachedFromWindow can undo what onAttachedToWindow set
     * up.
     */
    private var connectionObserver: Observer<Boolean>? = null
    private var notificationCountJob: Job? = null
    private var evangelismBadgeJob: Job? = null

    companion object {
        /**
         * Full opacity for enabled views. Offline views drop to half opacity and also stop being
         * clickable.
         */
        private const val ALPHA_VISIBLE = 1f
        private const val ALPHA_OFFLINE = 0.5f
    }

    init {
        // The order matters: setAttributes must fill isUseRebrand and showPifHome before
        // setThemeColor and initHomeButton read them.
        setStyle()
        setAttributes()
        setThemeColor()
        initHomeButton()
        initStreakMyJourneyButton()
        initEvangelismButton()
    }

    /**
     * Keeps a reference to the observer so detach can remove it explicitly. Attach runs again on
     * every re-attach, so without the removal the observers would pile up.
     */
    private fun initConnectionObserver(lifecycleOwner: LifecycleOwner) {
        val observer = Observer<Boolean> { isConnected ->
            setConnectionState(isConnected)
        }
        connectionObserver = observer
        internetConnectionDetectionController.isConnected.observe(lifecycleOwner, observer)
    }

    private fun initEvangelismButton() {
        // The cast is done once at construction. If the Context does not implement the interface,
        // taps are ignored, and a fixed source string is passed to the navigation call.
        val navigation = context as? EvangelismCenterNavigation
        binding.evangelismBtn.setSafeGuardOnClickListener {
            navigation?.navigateToEvangelismCenter("today_icon")
        }
    }

    /**
     * Chooses one of three states. With the evangelism flag on, the connect button is removed and
     * the PIF views stay invisible but keep their space. If the determinator allows PIF home, the
     * PIF button replaces the connect button. Otherwise the connect button is shown with its
     * count.
     */
    private fun initHomeButton() {
        if (isEvangelismCenterEnabled) {
            binding.connectBtn.gone()
            binding.pifHomeBtn.invisible()
            binding.pifHomeBadge.invisible()
            return
        }
        val pifNavigation = context as? PifNavigation
        val prayersNavigation = context as? PrayersNavigation
        val showPifHomeInToolbar = showPifDeterminator.shouldShowPifHome()
        if (showPifHomeInToolbar) {
            binding.connectBtn.invisible()
            binding.pifHomeBtn.apply {
                // The PIF home button also needs the showPifHome attribute. Its badge additionally
                // needs the determinator's badge check, so showPifHome false hides both.
                visibility = if (showPifHome) View.VISIBLE else View.GONE
                setSafeGuardOnClickListener {
                    // The paying status is read at tap time, not at construction.
                    pifNavigation?.navigateToPifNewHome(paywallManager.isPifPaying())
                }
            }
            binding.pifHomeBadge.apply {
                visibility =
                    if (showPifHome && showPifDeterminator.shouldShowPifHomeBadge()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        } else {
            binding.pifHomeBtn.invisible()
            binding.pifHomeBadge.invisible()
            binding.connectBtn.visible()
            // Seeds the bubble from stored data so a count shows before the notification flow
            // emits anything.
            updateNotificationCount(internalStorageManager.notificationsFellowshipCount)
            binding.connectBtn.setSafeGuardOnClickListener {
                prayersNavigation?.navigateToFellowshipFragment()
            }
        }
    }

    /**
     * Both the legacy layout and the new hotspot lead to the same destination. initStreakCount
     * decides which of them is visible.
     */
    private fun initStreakMyJourneyButton() {
        val navigation = context as? MyJourneyNavigation
        binding.legacyStreaksLayout.setSafeGuardOnClickListener {
            navigation?.navigateToMyJourney()
        }
        binding.streaksHotSpot.setSafeGuardOnClickListener {
            navigation?.navigateToMyJourney()
        }
    }

    private fun setAttributes() {
        // The attribute defaults are: Bible version chip hidden, beta label hidden, PIF home
        // shown, rebrand off, title disabled when offline, and a fixed string resource as the
        // title.
        context.obtainStyledAttributes(attributeSet, R.styleable.BriralinToolbar).apply {
            val isBibleVersionVisible = getBoolean(
                R.styleable.BriralinToolbar_bibleVersionIsVisible,
                false
            )
            val showBetaLabel = getBoolean(
                R.styleable.BriralinToolbar_showBetaLabel,
                false
            )
            showPifHome = getBoolean(
                R.styleable.BriralinToolbar_showPifHome,
                true
            )
            isUseRebrand = getBoolean(
                R.styleable.BriralinToolbar_isUseRebrand,
                false
            )
            binding.profilePictureView.isUseRebrand = isUseRebrand
            shouldDisableTitleWhenOffline = getBoolean(
                R.styleable.BriralinToolbar_titleDisabledWhenOffline,
                true
            )
            val title = getResourceId(
                R.styleable.BriralinToolbar_toolbarTitle,
                R.string.home_bottom_navigation_third_button_text
            ).let { context.getString(it) }
            // The TypedArray is recycled once every value has been read. The rest of this block
            // only uses local copies, never the array.
            recycle()

            val profileNavigation = context as? ProfileNavigation
            binding.profilePictureView.setSafeGuardOnClickListener {
                profileNavigation?.navigateToProfile()
            }

            binding.streakProfilePictureView.isUseRebrand = isUseRebrand
            binding.streakProfilePictureView.setSafeGuardOnClickListener {
                profileNavigation?.navigateToProfile()
            }

            // The chip and beta label visibilities are set only here, from attributes. No public
            // method changes them later.
            binding.bibleVersionChip.visibility =
                if (isBibleVersionVisible) View.VISIBLE else View.GONE
            binding.betaLabel.visibility =
                if (showBetaLabel) View.VISIBLE else View.GONE
            // The title becomes a second tap target for the chip only when the chip is visible.
            // The listener field is read at tap time, so setBibleVersionClickListener may be
            // called after construction.
            if (isBibleVersionVisible) {
                binding.bibleVersionChip.setSafeGuardOnClickListener {
                    bibleVersionClickListener?.onBibleVersionClicked()
                }
                binding.titleTv.setSafeGuardOnClickListener {
                    bibleVersionClickListener?.onBibleVersionClicked()
                }
            }
            setTitle(title)
        }
    }

    /**
     * Offline, both profile pictures and the connect button drop to half opacity and ignore taps.
     * The title dims only if shouldDisableTitleWhenOffline is true; with false, isConnected false
     * still yields enabled, because false || true is true.
     */
    private fun setConnectionState(isConnected: Boolean) {
        binding.profilePictureView.setEnabledState(isConnected)
        binding.streakProfilePictureView.setEnabledState(isConnected)
        binding.connectBtn.setEnabledState(isConnected)
        binding.titleTv.setEnabledState(isConnected || !shouldDisableTitleWhenOffline)
    }

    /**
     * Alpha and clickability always change together, so a view that looks dimmed also stops
     * reacting to taps.
     */
    private fun View.setEnabledState(stateEnabled: Boolean) {
        alpha = if (stateEnabled) {
            ALPHA_VISIBLE
        } else {
            ALPHA_OFFLINE
        }
        isClickable = stateEnabled
    }

    /**
     * Does nothing when the flag is off. repeatOnLifecycle collects only while the owner is at
     * least STARTED and restarts on every start. The badge appears only when the stored flag is
     * true and the evangelism button is visible.
     */
    private fun setEvangelismBadgeListener(lifecycleOwner: LifecycleOwner) {
        if (!isEvangelismCenterEnabled) return
        evangelismBadgeJob = lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                internalStorageManager.hasEvangelismCenterNotification.collect {
                    binding.evangelismBadge.visibility =
                        if (it && binding.evangelismBtn.visibility == VISIBLE) VISIBLE else GONE
                }
            }
        }
    }

    /**
     * Applies the non-rebrand look. Setting imageTintList to null drops any tint, so the legacy
     * icons show their own colours.
     */
    private fun setInactiveRebrandTheme() {
        setBackgroundColor(context.color(R.color.colorPrimary))
        binding.titleTv.setTextAppearance(R.style.Heading2)
        binding.titleTv.setTextColor(context.color(R.color.default_text_color))
        binding.connectBtnImage.setImageResource(R.drawable.ic_connect)
        binding.connectBtnImage.imageTintList = null

        binding.pifBtnImage.setImageResource(R.drawable.ic_open_hands_sun)
        binding.pifBtnImage.imageTintList = null
        binding.pifHomeBadge.background = context.drawable(R.drawable.ic_pif_home_badge)
        binding.notificationTv.background =
            context.drawable(R.drawable.bg_notification_bullet_legacy)

        binding.pifHomeBtn.setBackgroundColor(context.color(R.color.colorPrimary))
        binding.connectBtn.setBackgroundColor(context.color(R.color.colorPrimary))

        binding.pifHomeBtn.setShadowColorLight(resources.getColor(R.color.neumorph_light_shadow))
        binding.pifHomeBtn.setShadowColorDark(resources.getColor(R.color.neumorph_dark_shadow))
        binding.connectBtn.setShadowColorLight(resources.getColor(R.color.neumorph_light_shadow))
        binding.connectBtn.setShadowColorDark(resources.getColor(R.color.neumorph_dark_shadow))
    }

    /**
     * Looks up the lifecycle owner itself; if none is found, nothing is launched and the job stays
     * null. collectLatest drops the handling of an older count once a newer one arrives.
     */
    private fun setNotificationCountListener() {
        notificationCountJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenStarted {
            this@BriralinToolbar.findViewTreeLifecycleOwner()?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The count is applied even when the connect button is hidden, so the bubble text
                // stays current.
                notificationCountNotifier.notificationCountFlow.collectLatest { notificationCount ->
                    updateNotificationCount(notificationCount.fellowshipCount)
                }
            }
        }
    }

    private fun setStyle() {
        val horizontalPadding =
            resources.getDimension(R.dimen.spacing_delta).toInt()
        val verticalPadding =
            resources.getDimension(R.dimen.spacing_gamma).toInt()
        val endPadding =
            resources.getDimension(R.dimen.spacing_alpha).toInt()
        // The left padding uses the horizontal dimension, but the right padding uses a separate,
        // different dimension.
        setPadding(horizontalPadding, verticalPadding, endPadding, verticalPadding)
    }

    /**
     * The two conditions are exclusive. With rebrand, only the floral white background is set;
     * without it, the whole legacy theme is applied.
     */
    private fun setThemeColor() {
        if (isUseRebrand) setBackgroundColor(context.color(R.color.Background_FloralWhite))
        if (!isUseRebrand) {
            setInactiveRebrandTheme()
            binding.root.setBackgroundResource(R.color.colorPrimary)
        }
    }

    /**
     * Examples: 150 shows the prayer_max_notifications string, 5 shows "5", and 0 or any negative
     * number hides the bubble.
     */
    private fun updateNotificationCount(notificationCount: Int) {
        binding.notificationTv.text = when {
            notificationCount > 99 -> context.getString(R.string.prayer_max_notifications)
            else -> notificationCount.toString()
        }
        binding.notificationTv.visibility =
            if (notificationCount > 0) View.VISIBLE else View.GONE
    }

    fun addMenuItems(@MenuRes menuResId: Int) {
        binding.toolbarForMenuItems.apply {
            // inflateMenu adds items to whatever the menu already holds. Calling this twice
            // without removeMenuItems in between duplicates the items.
            inflateMenu(menuResId)
            visible()
        }
    }

    fun getBiblePublicAnnotationsToggle(): CompoundButton = binding.biblePublicAnnotationsToggle

    fun hideConnectView() {
        binding.connectBtn.gone()
    }

    /**
     * With the flag on, this switches to the streak layout and centres the title; with it off, it
     * only fills in the legacy streak. A null count is shown as "0" in both cases.
     */
    fun initStreakCount(streakCount: Int?) {
        if (isEvangelismCenterEnabled) {
            binding.boltIv.visible()
            binding.streakNumberTv.visible()
            binding.streakNumberTv.text = streakCount?.toString() ?: "0"
            binding.legacyStreaksLayout.gone()
            binding.profilePictureView.gone()
            binding.streakProfilePictureView.visible()
            binding.streakContainer.visible()
            binding.evangelismBtn.visible()
            binding.evangelismBadge.visibility =
                if (internalStorageManager.hasEvangelismCenterNotification.value) {
                    VISIBLE
                } else {
                    GONE
                }
            binding.titleTv.visible()
            binding.titleTv.textAlignment = TEXT_ALIGNMENT_CENTER
            // Joining the title to both parent edges with a 0.5 bias centres it horizontally
            // inside the parent's padding.
            val set = ConstraintSet()
            set.clone(this)
            set.connect(R.id.titleTv, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.setMargin(R.id.titleTv, ConstraintSet.START, 0)
            set.connect(R.id.titleTv, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            set.setHorizontalBias(R.id.titleTv, 0.5f)
            set.applyTo(this)

            // After the next layout, move the title between the streak and the evangelism button if it overlaps the streak.
            pendingTitleAlignmentListener?.let(binding.titleTv::removeOnLayoutChangeListener)
            // This listener removes itself on its first callback, so the overlap check runs once,
            // after the centred layout has been measured.
            val titleAlignmentListener =
                object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
    ) {
                        binding.titleTv.removeOnLayoutChangeListener(this)
                        pendingTitleAlignmentListener = null
                        // The guard is the minimum gap kept between the title and the streak
                        // container.
                        val guard = resources.getDimensionPixelSize(R.dimen.spacing_sm)
                        // Example: with streak right 200, guard 16 and paddingStart 24, a title
                        // whose left edge is below 216 gets a start margin of 216 - 24 = 192.
                        // ConstraintLayout measures parent margins from inside the padding, which
                        // is why paddingStart is subtracted.
                        if (left < binding.streakContainer.right + guard) {
                            val fallbackSet = ConstraintSet()
                            fallbackSet.clone(this@BriralinToolbar)
                            fallbackSet.connect(
                                R.id.titleTv,
                                ConstraintSet.START,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.START,
                                binding.streakContainer.right + guard - this@BriralinToolbar.paddingStart,
                            )
                            // The title's end is then pinned a guard's distance before the
                            // evangelism button, so it sits between the streak and that button.
                            fallbackSet.connect(
                                R.id.titleTv,
                                ConstraintSet.END,
                                R.id.evangelismBtn,
                                ConstraintSet.START,
                                guard,
                            )
                            fallbackSet.applyTo(this@BriralinToolbar)
                        }
                    }
                }
            // Storing the listener lets a repeated call or onDetachedFromWindow remove it before
            // it fires.
            pendingTitleAlignmentListener = titleAlignmentListener
            binding.titleTv.addOnLayoutChangeListener(titleAlignmentListener)
        } else {
            // The legacy branch changes nothing else; the profile picture and other views keep
            // their current state.
            binding.legacyStreaksLayout.visible()
            binding.legacyStreakNumberTv.text = streakCount?.toString() ?: "0"
        }
    }

    @OptIn(ExperimentalBadgeUtils::class)
    fun setBadgeNumber(@IdRes menuItemResId: Int, badgeNumber: Int, maxDigitCount: Int = 2) {
        // A badge is created, attached to the menu item and styled only the first time an id is
        // seen. After that, only its number and visibility change.
        val badge = badgeDrawablesByMenuItemId[menuItemResId] ?: BadgeDrawable.create(context).also {
            badgeDrawablesByMenuItemId[menuItemResId] = it
            BadgeUtils.attachBadgeDrawable(it, binding.toolbarForMenuItems, menuItemResId)
            it.backgroundColor = context.color(R.color.Validation_Success)
            it.badgeTextColor = context.color(R.color.TextContent_Light)
            it.badgeGravity = Gravity.TOP or Gravity.START
        }
        badge.number = badgeNumber
        // Material counts the overflow "+" as a character. With the default of 2,
        // maxCharacterCount is 3, so numbers above 99 show as "99+".
        badge.maxCharacterCount = maxDigitCount + 1
        // A count of zero or less hides the badge but leaves it attached and cached.
        badge.isVisible = badgeNumber > 0
    }

    /**
     * Throws if the view is attached somewhere without a view tree lifecycle owner. All three
     * subscriptions depend on one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (
                findViewTreeLifecycleOwner()
                    ?: throw IllegalStateException("Can't find viewTreeLifecycleOwner")
                )
            .run {
                initConnectionObserver(this)
                setNotificationCountListener()
                setEvangelismBadgeListener(this)
            }
    }

    /**
     * This also clears the Bible version listener, so a host that re-attaches the toolbar must set
     * it again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bibleVersionClickListener = null
        pendingTitleAlignmentListener?.let(binding.titleTv::removeOnLayoutChangeListener)
        pendingTitleAlignmentListener = null
        connectionObserver?.let { internetConnectionDetectionController.isConnected.removeObserver(it) }
        connectionObserver = null
        notificationCountJob?.cancel()
        notificationCountJob = null
        evangelismBadgeJob?.cancel()
        evangelismBadgeJob = null
    }

    @OptIn(ExperimentalBadgeUtils::class)
    fun removeMenuItems() {
        binding.toolbarForMenuItems.apply {
            // Every cached badge is detached before the menu is cleared. The map is emptied too,
            // so the next setBadgeNumber builds a fresh badge.
            badgeDrawablesByMenuItemId.forEach { (id, badge) -> BadgeUtils.detachBadgeDrawable(badge, this, id) }
            badgeDrawablesByMenuItemId.clear()
            menu.clear()
            gone()
        }
    }

    fun setBibleVersionText(text: String) {
        binding.bibleVersionChip.text = text
    }

    fun setBiblePublicAnnotationsToggleVisible(isVisible: Boolean) {
        binding.toolbarBiblePublicAnnotationsToggleContainer.visibility =
            if (isVisible) VISIBLE else GONE
    }

    fun setBibleVersionClickListener(listener: BibleVersionClickListener) {
        bibleVersionClickListener = listener
    }

    fun setFavoritesClickListener(action: () -> Unit) {
        // All three favorite views run the same action. Plain click listeners are used here, not
        // the safeguarded ones used elsewhere.
        binding.exploreFavoritesTv.setOnClickListener { action.invoke() }
        binding.exploreFavoritesHeartIcon.setOnClickListener { action.invoke() }
        binding.exploreTabFavoritesHeartIcon.setOnClickListener { action.invoke() }
    }

    fun setOnMenuItemClickListener(listener: Toolbar.OnMenuItemClickListener) {
        binding.toolbarForMenuItems.setOnMenuItemClickListener(listener)
    }

    fun setTitle(titleText: String) {
        binding.titleTv.text = titleText
    }

    /**
     * While loading, the text and both heart icons turn grey and are disabled. Otherwise they
     * return to the brand colour and are enabled again.
     */
    fun shouldDisableExploreFavoritesButton(isLoading: Boolean) {
        if (isLoading) {
            binding.exploreFavoritesTv.setTextColor(binding.root.context.color(R.color.Actions_Inactive))
            binding.exploreFavoritesTv.isEnabled = false

            binding.exploreFavoritesHeartIcon.imageTintList =
                ColorStateList.valueOf(binding.root.context.color(R.color.Actions_Inactive))
            binding.exploreFavoritesHeartIcon.isEnabled = false
        } else {
            binding.exploreFavoritesTv.isEnabled = true
            binding.exploreFavoritesTv.setTextColor(binding.root.context.color(R.color.TextContent_Brand))

            binding.exploreFavoritesHeartIcon.imageTintList =
                ColorStateList.valueOf(binding.root.context.color(R.color.TextContent_Brand))
            binding.exploreFavoritesHeartIcon.isEnabled = true
        }

        if (isLoading) {
            binding.exploreTabFavoritesHeartIcon.imageTintList =
                ColorStateList.valueOf(binding.root.context.color(R.color.Actions_Inactive))
            binding.exploreTabFavoritesHeartIcon.isEnabled = false
        } else {
            binding.exploreTabFavoritesHeartIcon.imageTintList =
                ColorStateList.valueOf(binding.root.context.color(R.color.TextContent_Brand))
            binding.exploreTabFavoritesHeartIcon.isEnabled = true
        }
    }

    fun shouldShowExploreFavoritesButton(isVisible: Boolean) {
        binding.exploreFavoritesGroup.visibility = if (isVisible) VISIBLE else GONE

        // The PIF home button and its badge are hidden whatever isVisible is, and neither branch
        // brings them back.
        binding.pifHomeBtn.invisible()
        binding.pifHomeBadge.invisible()
    }

    /**
     * The connect button is always removed. Only when there is no bottom navigation are the
     * journal bar and its back button shown and the other header views hidden; passing true
     * restores nothing.
     */
    fun shouldShowJournalNoBottomNavToolBar(shouldShowBottomNav: Boolean) {
        binding.connectBtn.gone()
        if (!shouldShowBottomNav) {
            binding.journalToolBarLayout.visible()
            binding.journalBackBtn.setOnClickListener {
                // Navigates up through the NavController found from this view.
                findNavController().navigateUpSafe()
            }
            binding.titleTv.gone()
            binding.profilePictureView.gone()
            binding.pifHomeBtn.gone()
            binding.pifHomeBadge.gone()
        }
    }

    /**
     * The host implements this to react to taps on the Bible version chip or on the title.
     */
    interface BibleVersionClickListener {
        fun onBibleVersionClicked()
    }
}
