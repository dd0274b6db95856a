/*
 * Builds and maintains the rows of the settings screen and runs the sign-out and account-deletion
 * flows. The constructor picks one of two menu layouts, and each row label is read from user
 * selections, storage, the language service or the night-mode setting. Later update calls replace
 * only the matching row's label in a new list. Sign-out and deletion share one path: loading is
 * raised, the device is unregistered, the remote call runs, then onSessionEnd clears local state
 * and signals hasUserSignedOut on success, or loading drops and isError fires on failure.
 */
package com.briralin.app.feature.profile.settings

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briralin.app.R
import com.briralin.app.data.model.NarratorVoices
import com.briralin.app.data.model.profile.ButtonMenuItem
import com.briralin.app.data.model.profile.MenuItem
import com.briralin.app.data.model.profile.SettingsMenuItemType
import com.briralin.app.data.model.profile.SubtitleMenuItem
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.app.util.branch.BranchContentManager
import com.briralin.core.analytics.interactor.AppAnalyticsInteractor
import com.briralin.core.analytics.interactor.ClearCustomerIoIdentity
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.core.experiment.feature_flags.BibleHubMvpFeatureFlag
import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.core.paywall.BillingAuthenticationInteractor
import com.briralin.data.datasource.LocalSourceCacheManager
import com.briralin.data.datasource.arguments.ProfileArgumentsLocalSource
import com.briralin.domain.repo.device.DeviceRepository
import com.briralin.domain.repo.notification.NotificationsRepository
import com.briralin.domain.usecase.authentication.SignOutUseCase
import com.briralin.domain.usecase.profile.DeleteAccount
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.model.user.AccountType
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.LanguageService
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every dependency is passed in through the constructor. Besides the base class, the only state
 * this class declares is four LiveData fields and the cached user id.
 */
class SettingsViewModel(
    private val internalStorageManager: StorageManager,
    private val userSelectionManager: UserSelectionManager,
    private val signOutUseCase: SignOutUseCase,
    private val languageService: LanguageService,
    private val appAnalyticsInteractor: AppAnalyticsInteractor,
    private val userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor,
    private val notificationsRepository: NotificationsRepository,
    private val deviceRepository: DeviceRepository,
    private val paywallManager: PaywallManager,
    private val profileArgumentsLocalSource: ProfileArgumentsLocalSource,
    private val localSourceCacheManager: LocalSourceCacheManager,
    private val branchContentManager: BranchContentManager,
    private val deleteAccount: DeleteAccount,
    private val billingAuthenticationInteractor: BillingAuthenticationInteractor,
    private val clearCustomerIoIdentity: ClearCustomerIoIdentity
) : ArgumentsViewModel<WebViewArguments>() {

    /**
     * Fires true when a sign-out or deletion request fails. It is set from viewModelScope, so the
     * direct value assignment happens on the main thread.
     */
    private val _isError = SingleLiveEvent<Boolean>()
    val isError = _isError as LiveData<Boolean>

    /**
     * Set with postValue in onSessionEnd, because that method can run on an IO thread when called
     * after account deletion.
     */
    private val _hasUserSignedOut = SingleLiveEvent<Boolean>()
    val hasUserSignedOut = _hasUserSignedOut as LiveData<Boolean>

    /**
     * Holds the current menu rows. The label updaters treat an unset value as nothing to do and
     * return early.
     */
    private val _menuItems = MutableLiveData<List<MenuItem>>()
    val menuItems = _menuItems as LiveData<List<MenuItem>>

    /**
     * Starts false, becomes true when sign-out or deletion begins, and goes back to false only on
     * failure.
     */
    private val _isLoading = MutableLiveData(false)
    val isLoading = _isLoading as LiveData<Boolean>

    /**
     * Computed once and then cached. The menu builders read it during init, so its value is fixed
     * before onSessionEnd clears the session, and resetTreeWelcomeTimestamp still receives the
     * previous user's id. It is null when no user is stored.
     */
    private val userId by lazy {
        internalStorageManager.user?.userId
    }

    /**
     * Runs at construction, so the menu is present before any observer subscribes.
     */
    init {
        // The plus layout is used only for a non-basic role that is not eligible for referral
        // rewards. For example, a non-basic user who is eligible for rewards still gets the basic
        // layout.
        val isAccountReferralRewardEligible = paywallManager.getUserReferralProgramInfo().isEligibleForRewards
        _menuItems.value = if (!paywallManager.isBasicUserRole() &&
            !isAccountReferralRewardEligible
        ) createMenuItemsForPlusUser()
        else createMenuItemsForBasicUser()
    }

    /**
     * Supports only "en", "es" and "pt". Any other code throws, and because both menu builders
     * call this during init, construction of the view model fails as well.
     */
    private fun getLanguageLabelId(currentLanguage: String): Int {
        return when (currentLanguage) {
            "en" -> R.string.english
            "es" -> R.string.spanish
            "pt" -> R.string.portuguese
            else -> throw IllegalArgumentException("unknown language $currentLanguage")
        }
    }

    private fun getBibleAnnotationsSettingStringId(isEnabled: Boolean): Int {
        return if (isEnabled) {
            R.string.on
        } else {
            R.string.off
        }
    }

    /**
     * Same on/off mapping as the annotations helper. false gives off and true gives on.
     */
    private fun getCommunityReactionsStringId(toggle: Boolean) = if (!toggle) R.string.off else R.string.on

    /**
     * Reads the process-wide AppCompat default, not a stored user value. This is why
     * updateDarkModeLabel can refresh the label after the mode changes.
     */
    private fun getDarkModeStringId(): Int {
        return when (AppCompatDelegate.getDefaultNightMode()) {
            // MODE_NIGHT_NO maps to off and MODE_NIGHT_YES maps to on. Any other mode, such as
            // follow-system or unspecified, shows the device-settings label.
            AppCompatDelegate.MODE_NIGHT_NO -> R.string.off
            AppCompatDelegate.MODE_NIGHT_YES -> R.string.on
            else -> R.string.device_settings
        }
    }

    /**
     * Both a null selection and an unrecognised one fall back to the female label. For example, no
     * stored voice still displays the female name.
     */
    private fun getNarratorVoiceLabelId(narratorVoice: String?): Int {
        return when (narratorVoice) {
            "FEMALE" -> R.string.narrator_voice_picker_female_name
            "MALE" -> R.string.narrator_voice_picker_male_name
            else -> R.string.narrator_voice_picker_female_name
        }
    }

    /**
     * Grouped under three subtitles: personal settings, about, and get in touch. Two rows appear
     * only when their feature flags are on. A flag that is off yields null, and listOfNotNull
     * drops it, so the rows below move up.
     */
    private fun createMenuItemsForBasicUser(): List<MenuItem> {
        return listOfNotNull(
            SubtitleMenuItem(
                titleRes = R.string.personal_settings
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.DARK_MODE,
                drawable = R.drawable.bic_moon_outline,
                title = R.string.dark_mode,
                label = getDarkModeStringId()
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.NARRATOR_VOICE,
                drawable = R.drawable.bic_user_voice_outline,
                title = R.string.narrator_voice,
                label = getNarratorVoiceLabelId(userSelectionManager.getNarratorVoiceSelection(userId))
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.LANGUAGE,
                drawable = R.drawable.bic_msg_outline,
                title = R.string.language,
                label = getLanguageLabelId(languageService.getCurrentLanguage())
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.NOTIFICATIONS,
                drawable = R.drawable.bic_bell_on_outline,
                title = R.string.option_notifications
            ),
            if (BibleHubMvpFeatureFlag.isEnabled()) {
                // Requires the annotations LiveData to already hold a value. If it does not, the
                // !! throws during menu creation.
                ButtonMenuItem(
                    type = SettingsMenuItemType.BIBLE_ANNOTATIONS,
                    drawable = R.drawable.bic_message_lines,
                    title = R.string.bible_annotations_settings_toggle_title,
                    label = getBibleAnnotationsSettingStringId(
                        userSelectionManager.isBibleReadingPublicAnnotationsEnabled().value!!
                    )
                )
            } else {
                null
            },
            if (GroupsMasterSwitchFeatureFlag.isEnabled()) {
                // Same precondition: isCommunityReactionsOn must already hold a value, or the !!
                // throws here.
                ButtonMenuItem(
                    type = SettingsMenuItemType.COMMUNITY_REACTIONS,
                    drawable = R.drawable.bic_user_msg,
                    title = R.string.community_reactions_settings_toggle_title,
                    label = getCommunityReactionsStringId(
                        internalStorageManager.isCommunityReactionsOn().value!!
                    )
                )
            } else {
                null
            },
            SubtitleMenuItem(
                titleRes = R.string.about_briralin
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.ABOUT_US,
                drawable = R.drawable.bic_smile,
                title = R.string.about_us
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.BIBLE_VERSIONS,
                drawable = R.drawable.bic_book_open_outline,
                title = R.string.bible_versions
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.TERMS_CONDITIONS,
                drawable = R.drawable.bic_circle_info_outline,
                title = R.string.terms_conditions
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.PRIVACY_POLICY,
                drawable = R.drawable.bic_post_outline,
                title = R.string.privacy_policy
            ),
            SubtitleMenuItem(
                titleRes = R.string.get_in_touch
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.GIVE_FEEDBACK,
                drawable = R.drawable.bic_group,
                title = R.string.give_feedback
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.CONTACT_US,
                drawable = R.drawable.bic_paper_plane_outline,
                title = R.string.contact_us
            )
        )
    }

    /**
     * Has no subtitle rows and no give-feedback row, and it lists terms and privacy before Bible
     * versions. The returned List<ButtonMenuItem> fits the List<MenuItem> LiveData because
     * Kotlin's List is covariant.
     */
    private fun createMenuItemsForPlusUser(): List<ButtonMenuItem> {
        return listOfNotNull(
            ButtonMenuItem(
                type = SettingsMenuItemType.DARK_MODE,
                drawable = R.drawable.bic_moon_outline,
                title = R.string.dark_mode,
                label = getDarkModeStringId()
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.NARRATOR_VOICE,
                drawable = R.drawable.bic_user_voice_outline,
                title = R.string.narrator_voice,
                label = getNarratorVoiceLabelId(userSelectionManager.getNarratorVoiceSelection(userId))
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.LANGUAGE,
                drawable = R.drawable.bic_msg_outline,
                title = R.string.language,
                label = getLanguageLabelId(languageService.getCurrentLanguage())
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.NOTIFICATIONS,
                drawable = R.drawable.bic_bell_on_outline,
                title = R.string.option_notifications
            ),
            if (BibleHubMvpFeatureFlag.isEnabled()) {
                ButtonMenuItem(
                    type = SettingsMenuItemType.BIBLE_ANNOTATIONS,
                    drawable = R.drawable.bic_message_lines,
                    title = R.string.bible_annotations_settings_toggle_title,
                    label = getBibleAnnotationsSettingStringId(
                        userSelectionManager.isBibleReadingPublicAnnotationsEnabled().value!!
                    )
                )
            } else {
                null
            },
            if (GroupsMasterSwitchFeatureFlag.isEnabled()) {
                ButtonMenuItem(
                    type = SettingsMenuItemType.COMMUNITY_REACTIONS,
                    drawable = R.drawable.bic_user_msg,
                    title = R.string.community_reactions_settings_toggle_title,
                    label = getCommunityReactionsStringId(
                        internalStorageManager.isCommunityReactionsOn().value!!
                    )
                )
            } else {
                null
            },
            ButtonMenuItem(
                type = SettingsMenuItemType.ABOUT_US,
                drawable = R.drawable.bic_smile,
                title = R.string.about_us
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.TERMS_CONDITIONS,
                drawable = R.drawable.bic_circle_info_outline,
                title = R.string.terms_conditions
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.PRIVACY_POLICY,
                drawable = R.drawable.bic_post_outline,
                title = R.string.privacy_policy
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.BIBLE_VERSIONS,
                drawable = R.drawable.bic_book_open_outline,
                title = R.string.bible_versions
            ),
            ButtonMenuItem(
                type = SettingsMenuItemType.CONTACT_US,
                drawable = R.drawable.bic_paper_plane_outline,
                title = R.string.contact_us
            )
        )
    }

    private fun createDebugMenuItems() = listOf(
        SubtitleMenuItem(
            titleRes = R.string.debug_settings_menu_item_title
        ),
        ButtonMenuItem(
            type = SettingsMenuItemType.OVERRIDE_FEATURE_FLAGS,
            drawable = R.drawable.bic_flag_outline,
            title = R.string.debug_settings_override_feature_flags
        ),
        ButtonMenuItem(
            type = SettingsMenuItemType.UI_TESTS,
            drawable = R.drawable.bic_images_outline,
            title = R.string.debug_settings_ui_tests
        ),
        ButtonMenuItem(
            type = SettingsMenuItemType.DEBUG_MENU,
            drawable = R.drawable.bic_circle_info_outline,
            title = R.string.debug_settings_debug_menu
        ),
        ButtonMenuItem(
            type = SettingsMenuItemType.REBRAND_COMPONENTS,
            drawable = R.drawable.ic_design_services_filled,
            title = R.string.debug_settings_rebrand
        ),
        ButtonMenuItem(
            type = SettingsMenuItemType.BIBLE_HUB_TESTING,
            drawable = R.drawable.bic_book_open_outline,
            title = R.string.debug_settings_bible_hub
        ),
        ButtonMenuItem(
            type = SettingsMenuItemType.JETPACK_COMPOSE,
            drawable = R.drawable.ic_celebrate,
            title = R.string.debug_settings_jetpack_compose
        )
    )

    /**
     * Maps over the list instead of mutating it, so observers receive a new list instance. Only
     * the row typed NARRATOR_VOICE is copied with a new label, and all other rows are passed
     * through unchanged.
     */
    private fun updateNarratorVoiceLabel(narratorVoice: String) {
        val menuItems = menuItems.value ?: return
        _menuItems.value = menuItems.map {
            if (it is ButtonMenuItem &&
                it.type == SettingsMenuItemType.NARRATOR_VOICE
            ) {
                it.copy(label = getNarratorVoiceLabelId(narratorVoice))
            } else {
                it
            }
        }
    }

    /**
     * Any failure while unregistering the device is swallowed. This lets sign-out or deletion go
     * ahead even when that call fails.
     */
    private suspend fun onPreSessionEnd() {
        kotlin.runCatching {
            deviceRepository.unregisterCurrentDevice()
        }
    }

    /**
     * Runs only after the remote sign-out or deletion has succeeded. Exceptions thrown here are
     * not caught by the callers' runCatching, because those blocks have already completed.
     */
    private suspend fun onSessionEnd() {
        notificationsRepository.disableNotifications()
        clearCustomerIoIdentity()
        internalStorageManager.clearSession()
        userSelectionManager.resetTreeWelcomeTimestamp(userId)
        appAnalyticsInteractor.logOut()
        billingAuthenticationInteractor.onSignOut()
        localSourceCacheManager.clearAllLocalSources()
        // The Branch content manager is cleared on the main dispatcher, because this method can
        // run on an IO thread.
        withContext(Dispatchers.Main) {
            branchContentManager.clear()
        }
        _hasUserSignedOut.postValue(true)
    }

    /**
     * Reads the account type. The menu choice in init instead uses the basic-role check and
     * referral eligibility.
     */
    fun isPlusUser() = paywallManager.getUserAccountType() == AccountType.PLUS

    /**
     * The arguments are stored under the given id before the navigation callback is published. As
     * a result, navigation is triggered only after saveArguments has returned.
     */
    fun saveWebViewArgumentsAndNavigateAway(id: String, webViewArguments: WebViewArguments, navigateAway: () -> Unit) {
        viewModelScope.launch {
            profileArgumentsLocalSource.saveArguments(id, webViewArguments)
            _navigateAway.value = navigateAway
        }
    }

    /**
     * Unregisters the device before calling signOutUseCase, while the session is still present. On
     * success, isLoading stays true and completion is reported through hasUserSignedOut.
     */
    fun signOut() = viewModelScope.launch {
        _isLoading.value = true
        onPreSessionEnd()
        kotlin.runCatching {
            signOutUseCase()
        }.onSuccess {
            onSessionEnd()
        }.onFailure {
            _isLoading.value = false
            _isError.value = true
        }
    }

    /**
     * Follows the same sequence as signOut. On success, cleanup is handed to
     * onAccountDeletedWithSuccess, whose returned Job is not awaited here.
     */
    fun deleteAccount(context: Context) = viewModelScope.launch {
        _isLoading.value = true
        onPreSessionEnd()
        kotlin.runCatching {
            deleteAccount()
        }.onSuccess {
            onAccountDeletedWithSuccess(context)
        }.onFailure {
            _isLoading.value = false
            _isError.value = true
        }
    }

    /**
     * Launched in a new IO scope, not in viewModelScope. The advertising-id lookup needs a Context
     * and a background thread, and onSessionEnd runs whether the lookup succeeds or fails.
     */
    private fun onAccountDeletedWithSuccess(context: Context): Job = CoroutineScope(Dispatchers.IO).launch {
        kotlin.runCatching {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        }.onSuccess {
            onSessionEnd()
        }.onFailure { t ->
            t.message
            onSessionEnd()
        }
    }

    /**
     * Call this after the night mode changes. The label is recomputed once from the current
     * AppCompat default, and only the DARK_MODE row is replaced.
     */
    fun updateDarkModeLabel() {
        val menuItems = menuItems.value ?: return
        val darkModeLabelRes = getDarkModeStringId()
        _menuItems.value = menuItems.map {
            if (it is ButtonMenuItem &&
                it.type == SettingsMenuItemType.DARK_MODE
            ) {
                it.copy(label = darkModeLabelRes)
            } else {
                it
            }
        }
    }

    /**
     * Takes the new toggle state from the caller instead of re-reading storage. For example, isOn
     * = false sets the BIBLE_ANNOTATIONS row to the off label.
     */
    fun updateBibleAnnotationsSettingLabel(isOn: Boolean) {
        val menuItems = menuItems.value ?: return
        val valueRes = getBibleAnnotationsSettingStringId(isOn)
        _menuItems.value = menuItems.map {
            if (it is ButtonMenuItem &&
                it.type == SettingsMenuItemType.BIBLE_ANNOTATIONS
            ) {
                it.copy(label = valueRes)
            } else {
                it
            }
        }
    }

    /**
     * Works the same way for the COMMUNITY_REACTIONS row. If that row was left out by its feature
     * flag, the map changes nothing but still publishes a new list.
     */
    fun updateCommunityReactionsLabel(isOn: Boolean) {
        val menuItems = menuItems.value ?: return
        val valueRes = getCommunityReactionsStringId(isOn)
        _menuItems.value = menuItems.map {
            if (it is ButtonMenuItem &&
                it.type == SettingsMenuItemType.COMMUNITY_REACTIONS
            ) {
                it.copy(label = valueRes)
            } else {
                it
            }
        }
    }

    /**
     * Returns early without saving when there is no user id or when the id matches neither voice.
     * For example, passing NarratorVoices.Male.id stores NarratorVoices.Male.name, relabels the
     * row, and sends that name lowercased with the default locale to analytics.
     */
    fun updateVoiceSelection(voiceSelectionId: Int) {
        val userId = userId ?: return
        val voiceSelection = if (voiceSelectionId == NarratorVoices.Female.id) {
            NarratorVoices.Female.name
        } else if (voiceSelectionId == NarratorVoices.Male.id) {
            NarratorVoices.Male.name
        } else {
            return
        }
        // The selection is saved before the label and analytics are updated, so the displayed row
        // matches what was stored.
        userSelectionManager.setNarratorVoiceSelection(userId, voiceSelection)
        updateNarratorVoiceLabel(voiceSelection)
        userPropertyAnalyticsInteractor.sendVoiceSelection(voiceSelection.lowercase(Locale.getDefault()))
    }
}
