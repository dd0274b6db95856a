/*
 * Drives the settings screen: it shows the menu list supplied by SettingsViewModel and turns each
 * tap into a navigation, a dialog, a system settings screen or an email intent. Sign-out and
 * account deletion follow a fixed chain: a confirmation, then closing the minimised player, then a
 * resumed-state check, then stopping downloads and cancelling reminders, then the view model call.
 * Dialog results come back through child fragment manager result listeners, which update menu
 * labels in the view model. Returning from language settings always finishes and relaunches the
 * activity.
 */
package com.briralin.app.feature.profile.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivity
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.data.model.NarratorVoices
import com.briralin.app.data.model.profile.MenuType
import com.briralin.app.data.model.profile.ProfileButtonsActions
import com.briralin.app.data.model.profile.SettingsMenuItemType
import com.briralin.app.databinding.BottomSheetNarratorVoicePickerBinding
import com.briralin.app.databinding.FragmentSettingsBinding
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.feature.offline.DownloadStoriesService
import com.briralin.app.feature.profile.MenuItemsAdapter
import com.briralin.app.feature.profile.reminder.ReminderScheduler
import com.briralin.app.util.Constants
import com.briralin.app.util.view.ViewElevationOnNestedScrollListener
import com.briralin.core_ui.common_ui.bottomsheet.BottomSheetAlert
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.accessor.BuildVersionAccessor
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.isResumed
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : Fragment(R.layout.fragment_settings) {

	private val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)
	private val viewModel: SettingsViewModel by viewModel()
	private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
	private val screenPriorityPresenter: ScreenPriorityPresenter by inject()
	private val internalStorageManager: StorageManager by inject()
	private val languageService: LanguageService by inject()
	private val userSelectionManager: UserSelectionManager by inject()
	private val announcementService: AnnouncementService by inject()
	private val confirmationDialogService: DialogService by inject()
	private val buildVersionAccessor: BuildVersionAccessor by inject()
	private val profileButtonsActions: ProfileButtonsActions by inject()

	private val userAccessor: UserAccessor by inject()
	private val buildConfigAccessor: BuildConfigAccessor by inject()
	private val dateTimeService: DateTimeService by inject()
	private val reminderScheduler: ReminderScheduler by inject()
	private val bottomSheetAlert: BottomSheetAlert by inject()

	/**
	 * Read from storage once, on first access, and kept for the life of this fragment instance; it
	 * is null when no user is stored.
	 */
	private val userId by lazy { internalStorageManager.getUser()?.userId }
	/**
	 * Lazy and held by the fragment rather than the view, so the same adapter is reattached when
	 * the view is recreated.
	 */
	private val menuItemsAdapter by lazy { MenuItemsAdapter(onMenuItemClick = ::onMenuItemClicked) }
	/**
	 * Assigned in onCreate; launching it before then throws UninitializedPropertyAccessException.
	 */
	private lateinit var launchDeviceLanguageSettings: ActivityResultLauncher<Intent>

	private var gamificationNavigator: GamificationNavigation? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Safe cast, so this stays null when the host context does not implement
		// GamificationNavigation.
		gamificationNavigator = context as? GamificationNavigation
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered in onCreate with this fragment as lifecycle owner, so results from dialogs
		// restored after recreation still reach the handlers.
		setChildFragmentManagerResultListeners()

		// The Activity Result API requires registration before the fragment is started. The
		// callback ignores the result code, so any return from a settings screen triggers the
		// relaunch.
		launchDeviceLanguageSettings = registerForActivityResult(
			ActivityResultContracts.StartActivityForResult()
		) {
			onChangeLanguage()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Top insets pad the root and bottom insets pad the scroll container, so the toolbar and
		// the last menu rows both clear the system bars.
		binding.root.applySystemWindowInsetsPadding(top = true)
		binding.container.applySystemWindowInsetsPadding(bottom = true)
		// initViews attaches the adapter before initObservers starts submitting menu lists to it.
		initListeners()
		initViews()
		initObservers()
	}
	private fun initListeners() {
		binding.toolbar.setNavigationOnClickListener {
			findNavController().navigateUp()
		}
		binding.container.setOnScrollChangeListener(
			ViewElevationOnNestedScrollListener(arrayOf(binding.appBar))
		)
		// The sheet's confirm button does not sign out directly. It closes the minimised player
		// first, and sign-out runs from that call's completion callback.
		binding.buttonSignOut.setOnClickListener {
			val bottomSheetRootView = binding.root.context
			bottomSheetAlert.showAlertBottomSheet(
				bottomSheetRootView,
				"",
				confirmationDialogService.defaultRebrandedPositiveButtonConfiguration(bottomSheetRootView).copy(
					text = getString(R.string.sign_out),
					action = {
						onSignOutPlayerClosed()
					}
				),
				confirmationDialogService.defaultRebrandedPositiveButtonConfiguration(bottomSheetRootView).copy(
					text = getString(R.string.cancel)
				),
				getString(R.string.settings_alert_sign_out_message),
				true,
				true
			)
		}
		binding.buttonDeleteAccount.setOnClickListener {
			DeleteAccountBottomSheetDialog.show(childFragmentManager)
		}
	}

	private fun initObservers() {
		viewModel.isError.observe(viewLifecycleOwner) { isError: Boolean ->
			if (!isError) return@observe

			announcementService.showError(requireActivity(), getString(R.string.error))
		}
		viewModel.hasUserSignedOut.observe(viewLifecycleOwner) { hasUserSignedOut: Boolean ->
			if (!hasUserSignedOut) return@observe

			signOutFromGoogle()
			requireActivity().finish()
			requireActivity().startActivity(requireActivity().intent)
			screenPriorityPresenter.clearScreenState()
		}
		// Each emitted list replaces the adapter's contents.
		viewModel.menuItems.observe(viewLifecycleOwner, menuItemsAdapter::submitList)
		viewModel.navigateAway.observe(
			viewLifecycleOwner,
			::onNavigationRequested
		)
		viewModel.isLoading.observe(viewLifecycleOwner) { isLoading: Boolean ->
			binding.loadingIndicator.isVisible = isLoading
		}
	}

	/**
	 * Logs the runtime class name of the navigation lambda before invoking it, so logs can show
	 * which navigation ran.
	 */
	private fun onNavigationRequested(navigate: () -> Unit) {
		viewModel.logNavigationMessage(navigate::class.java.name)
		navigate()
	}

	/**
	 * binding.apply returns the binding, but the value is not used.
	 */
	private fun initViews() = binding.apply {
		menuItemsRv.adapter = menuItemsAdapter
		versionTv.text = getString(R.string.version_no, buildVersionAccessor.appVersion)

	}

	private fun onMenuItemClicked(menuItem: MenuType) {
		// Menu types that are not SettingsMenuItemType are ignored.
		val menuItemType = menuItem as? SettingsMenuItemType ?: return
		val currentLocale = languageService.getCurrentLanguage()

		when (menuItemType) {
			SettingsMenuItemType.NARRATOR_VOICE -> showVoicePickerDialog()
			SettingsMenuItemType.LANGUAGE -> onClickLanguage()
			SettingsMenuItemType.ABOUT_US -> findNavController().navigateSafe(
				SettingsFragmentDirections.actionSettingsFragmentToAboutUsFragment()
			)
			SettingsMenuItemType.TERMS_CONDITIONS -> {
				// isTerms picks the terms URL here and the privacy policy URL in the
				// PRIVACY_POLICY branch, both for the current language.
				val url = Constants.TermsAndConditions.getCorrectUrl(currentLocale, isTerms = true)
				val title = getString(R.string.terms_conditions_title)
				// The WebView arguments are stored under this key, and the view model receives the
				// navigation callback that opens the WebView destination.
				viewModel.saveWebViewArgumentsAndNavigateAway(
					"Id_Web_View_Arguments",
					WebViewArguments(url, title),
					::openWebViewOnMenuClick
				)
			}
			SettingsMenuItemType.PRIVACY_POLICY -> {
				val url = Constants.TermsAndConditions.getCorrectUrl(currentLocale, isTerms = false)
				val title = getString(R.string.privacy_policy_title)
				viewModel.saveWebViewArgumentsAndNavigateAway(
					"Id_Web_View_Arguments",
					WebViewArguments(url, title),
					::openWebViewOnMenuSelect
				)
			}
			SettingsMenuItemType.BIBLE_VERSIONS -> findNavController().navigateSafe(
				SettingsFragmentDirections.actionSettingsFragmentToBibleVersionsFragment()
			)
			SettingsMenuItemType.CONTACT_US -> sendEmail()
			SettingsMenuItemType.DARK_MODE -> {
				// The tag names the dialog in the child fragment manager, and its result returns
				// through the darkModeRequestKey listener.
				profileButtonsActions.showDarkModeDialog(childFragmentManager, TAG_DARK_MODE_DIALOG)
			}
			SettingsMenuItemType.COMMUNITY_REACTIONS -> {
				profileButtonsActions.showCommunityReactionsToggleDialog(childFragmentManager, TAG_COMMUNITY_REACTION_DIALOG)
			}
			SettingsMenuItemType.GIVE_FEEDBACK -> {
				profileButtonsActions.sendFeedback(requireActivity())
			}
			SettingsMenuItemType.NOTIFICATIONS -> findNavController().navigateSafe(
				SettingsFragmentDirections.actionSettingsFragmentToNotificationsSettingsFragment()
			)
			SettingsMenuItemType.BIBLE_ANNOTATIONS -> {
				profileButtonsActions.showBibleAnnotationsSetting(childFragmentManager, TAG_BIBLE_ANNOTATIONS_SETTING_DIALOG)
			}
			SettingsMenuItemType.OVERRIDE_FEATURE_FLAGS -> findNavController().navigateSafe(
				SettingsFragmentDirections.actionSettingsFragmentToOverrideFeatureFlagsFragment()
			)
			SettingsMenuItemType.UI_TESTS -> findNavController().navigateSafe(
				SettingsFragmentDirections.actionSettingsFragmentToUiTestsFragment()
			)
			SettingsMenuItemType.DEBUG_MENU -> findNavController().navigateSafe(
				SettingsFragmentDirections.actionSettingsFragmentToDebugMenuFragment()
			)
			SettingsMenuItemType.REBRAND_COMPONENTS -> findNavController().navigateSafe(
				SettingsFragmentDirections.actionSettingsFragmentToRebrandSwitchboardFragment()
			)
			SettingsMenuItemType.BIBLE_HUB_TESTING -> findNavController().navigateSafe(
				SettingsFragmentDirections.actionSettingsFragmentToBibleHubTestingFragment()
			)
			SettingsMenuItemType.JETPACK_COMPOSE -> findNavController().navigateSafe(
				SettingsFragmentDirections.actionSettingsFragmentToJetpackComposeTestingFragment()
			)
		}
	}

	/**
	 * Navigates to the same destination as openWebViewOnMenuSelect.
	 */
	private fun openWebViewOnMenuClick() {
		findNavController().navigateSafe(SettingsFragmentDirections.actionSettingsFragmentToWebViewFragment())
	}

	private fun openWebViewOnMenuSelect() {
		findNavController().navigateSafe(SettingsFragmentDirections.actionSettingsFragmentToWebViewFragment())
	}

	private fun onChangeLanguage() {
		// Closes playback screen if present before destroying or recreating the activity
		minimisedPlayerActions.closeAndDetachMinimisedPlayer()
		val mainActivity = requireActivity()
		// This coroutine runs in the activity's scope, not the fragment's. The language update is
		// allowed to finish before finishAndRelaunch replaces the activity.
		mainActivity.lifecycleScope.launch {
			languageService.onLanguageMaybeChanged()
			BriralinActivity.finishAndRelaunch(mainActivity)
			screenPriorityPresenter.clearScreenState()
		}
	}

	private fun onClickLanguage() {
		goToLanguageSettings()
	}

	private fun goToLanguageSettings() {
		fun goToDeviceLanguageSettings() {
			launchDeviceLanguageSettings.launch(Intent(Settings.ACTION_LOCALE_SETTINGS))
		}

		// Devices that support per-app languages get the app's own locale page. If no activity
		// handles that intent, or the device lacks support, the system-wide locale settings open
		// instead. Either way, the return lands in the same launcher callback.
		if (languageService.deviceSupportsAppLevelLanguage()) {
			try {
				launchDeviceLanguageSettings.launch(
					Intent(
						Settings.ACTION_APP_LOCALE_SETTINGS,
						Uri.parse("package:com.briralin.app")
					)
				)
			} catch (exception: ActivityNotFoundException) {
				goToDeviceLanguageSettings()
			}
		} else {
			goToDeviceLanguageSettings()
		}
	}

	/**
	 * Builds an ACTION_SEND email whose selector is an ACTION_SENDTO intent with a mailto URI. The
	 * selector limits the chooser to email apps while the extras still carry the recipient,
	 * subject and body.
	 */
	private fun sendEmail() {
		val noValueString = getString(R.string.email_feedback_text_unknown)
		val emailSelectorIntent = Intent(Intent.ACTION_SENDTO).setData(Uri.parse(URI_MAIL_TO))

		val emailIntent = Intent(Intent.ACTION_SEND).apply {
			putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(
				Constants.FeedbackAndSupport.getCorrectEmail(languageService.getCurrentLanguage(), false)
			))
			putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_contact_subject))

			// Each user field missing from userAccessor becomes the localized unknown text. The
			// body also carries the app version, environment, build number, device details,
			// purchase order IDs, stored user IDs, referral code and today's date.
			val user = getActivity()?.let {
				it.getString(
					R.string.email_feedback_user_details,
					userAccessor.getUser()?.nickname ?: noValueString,
					userAccessor.getUser()?.userId ?: noValueString,
					userAccessor.getUser()?.email ?: noValueString,
					buildVersionAccessor.appVersion,
					"${buildConfigAccessor.environment.name} ${buildConfigAccessor.buildNumber}",
					"${Build.MANUFACTURER} ${Build.MODEL} ${Build.PRODUCT} ${Build.VERSION.RELEASE}",
					userSelectionManager.getPurchaseOrderIds(userAccessor.getUser()?.userId).toString(),
					userSelectionManager.getUserIds().toString(),
					userAccessor.getUser()?.referral?.code ?: noValueString,
					dateTimeService.now().toLocalDate().toString()
				)
			}
			putExtra(
				Intent.EXTRA_TEXT,
				user + getActivity()?.getString(R.string.email_feedback_text)
			)

			selector = emailSelectorIntent
		}
		startActivity(
			Intent.createChooser(emailIntent, getString(R.string.send_email_prompt))
		)
	}

	private fun setChildFragmentManagerResultListeners() {
		// These request keys must match the keys used by the dialogs that set the results; a
		// mismatch means the result is silently dropped.
		childFragmentManager.setFragmentResultListener("darkModeRequestKey", this, ::onDarkModeResult)
		childFragmentManager.setFragmentResultListener("community_reactions_request_key", this, ::onCommunityReactionsResult)
		childFragmentManager.setFragmentResultListener("bibleAnnotationsSettingRequestKey", this, ::onBibleAnnotationsSettingResult)
		childFragmentManager.setFragmentResultListener("delete_account_request_key", this, ::onDeleteAccountResult)
	}

	private fun showVoicePickerDialog() {
		val dialog = BottomSheetDialog(binding.root.context)
		val dialogBinding = BottomSheetNarratorVoicePickerBinding.inflate(
			layoutInflater,
			binding.root,
			false
		)
		// The stored selection is compared against the NarratorVoices enum names. If it matches
		// neither Female nor Male, no button is preselected.
		val userVoiceSelection = userSelectionManager.getNarratorVoiceSelection(userId)

		if (userVoiceSelection == NarratorVoices.Female.name) {
			dialogBinding.narratorVoiceGroup.root.check(R.id.femaleNarratorBtn)
		} else if (userVoiceSelection == NarratorVoices.Male.name) {
			dialogBinding.narratorVoiceGroup.root.check(R.id.maleNarratorBtn)
		}
		// The listener is attached after the preselection, so checking the stored voice neither
		// saves it again nor closes the sheet. A user tap saves the new choice and dismisses the
		// sheet.
		dialogBinding.narratorVoiceGroup.root.setOnCheckedChangeListener { _, checkedId ->
			viewModel.updateVoiceSelection(checkedId)
			dialog.dismiss()
		}
		dialog.setContentView(dialogBinding.root)
		dialog.show()
	}

	private fun onSignOutConfirmed() {
		// This runs as the player-close callback, which may fire later. If the fragment is no
		// longer resumed by then, sign-out does not happen.
		if (lifecycle.isResumed) {
			doBeforeSessionEnd()
			viewModel.signOut()
		}
	}

	private fun onDeleteAccountConfirmed() {
		// The same resumed-state check as sign-out applies here. requireContext is passed so the
		// view model can work with a context.
		if (lifecycle.isResumed) {
			doBeforeSessionEnd()
			viewModel.deleteAccount(requireContext())
		}
	}

	/**
	 * Stops the offline story download service and cancels every scheduled reminder, so none of
	 * them keeps running once the session ends.
	 */
	private fun doBeforeSessionEnd() {
		requireContext().stopService(Intent(requireContext(), DownloadStoriesService::class.java))
		cancelAllReminders()
	}

	/**
	 * Both the regular reminders and the gamification reminders from storage are cancelled, one
	 * scheduler call each.
	 */
	private fun cancelAllReminders() {
		internalStorageManager.reminders.forEach {
			reminderScheduler.cancelReminder(requireContext(), it)
		}

		internalStorageManager.getGamificationReminders().forEach {
			reminderScheduler.cancelReminder(requireContext(), it)
		}
	}

	private fun onDarkModeResult(requestKey: String, bundle: Bundle) {
		// The bundle is ignored; the view model rebuilds the dark mode label itself.
		viewModel.updateDarkModeLabel()
	}

	private fun onCommunityReactionsResult(requestKey: String, bundle: Bundle) {
		// Bundle.getBoolean returns false when the key is absent, so a missing value shows
		// reactions as off.
		viewModel.updateCommunityReactionsLabel(bundle.getBoolean("key_community_reactions"))
	}

	private fun onBibleAnnotationsSettingResult(requestKey: String, bundle: Bundle) {
		viewModel.updateBibleAnnotationsSettingLabel(bundle.getBoolean("bibleAnnotationsSetting"))
	}

	private fun onDeleteAccountResult(requestKey: String, result: Bundle) {
		// An absent key reads as false, so deletion proceeds only on an explicit confirmation.
		val buttonClicked = result.getBoolean("key_confirmed")
		if (buttonClicked) {
			// Account deletion starts only after the player has closed, through the callback.
			minimisedPlayerActions.closeAndDetachMinimisedPlayer(::onDeleteAccountConfirmed)
		}
	}

	private fun onSignOutPlayerClosed() {
		// Sign-out goes through the same player-close callback path as account deletion.
		minimisedPlayerActions.closeAndDetachMinimisedPlayer(::onSignOutConfirmed)
	}

	private fun signOutFromGoogle() {
		// Uses the default sign-in options to get a client for the current Google account.
		val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
		val signInClient = GoogleSignIn.getClient(requireContext(), gso)
		// The returned Task is not awaited; the activity is finished right after this call.
		signInClient.signOut()
	}

	companion object {
		/**
		 * Used only as the data URI of the email selector intent.
		 */
		private const val URI_MAIL_TO = "mailto:"

		/**
		 * Fragment tags for the settings dialogs shown through the child fragment manager.
		 */
		private const val TAG_DARK_MODE_DIALOG = "DarkModeDialog"
		private const val TAG_COMMUNITY_REACTION_DIALOG = "CommunityReactionsDialog"
		private const val TAG_BIBLE_ANNOTATIONS_SETTING_DIALOG = "BibleAnnotationsSettingDialog"
	}
}
