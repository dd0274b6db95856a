/*
 * Runs the actions behind profile menu buttons: copying a referral link, composing a feedback
 * e-mail and opening bottom-sheet dialogs. The feedback path gathers user, build, device and
 * purchase details from the injected accessors and services into one formatted message for an
 * e-mail chooser. Each dialog method shows its sheet only when no fragment holds its tag.
 */
package com.briralin.app.data.model.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.briralin.app.R
import com.briralin.app.feature.profile.BibleAnnotationsSettingBottomSheetDialog
import com.briralin.app.feature.profile.DarkModeBottomSheetDialog
import com.briralin.app.feature.profile.settings.CommunityReactionsBottomSheetDialog
import com.briralin.app.util.Constants
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.accessor.BuildVersionAccessor
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService

class ProfileButtonsActions(
	private val languageService: LanguageService,
	private val userAccessor: UserAccessor,
	private val buildVersionAccessor: BuildVersionAccessor,
	private val buildConfigAccessor: BuildConfigAccessor,
	private val dateTimeService: DateTimeService,
	private val userSelectionManager: UserSelectionManager,
	private val announcementService: AnnouncementService
) {
	companion object {
		/**
		 * The clip label describes the copied text; only the link itself is pasted.
		 */
		const val BRIRALIN_REFERRAL_LINK = "Briralin Referral Link"
	}

	fun copyReferralLink(activity: FragmentActivity, link: String) {
		val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		val clip = ClipData.newPlainText(BRIRALIN_REFERRAL_LINK, link)
		// Overwrites the previous primary clip before the announcement confirms the copy.
		clipboard.setPrimaryClip(clip)
		announcementService.showLinkCopiedMessage(activity)
	}

	fun sendFeedback(activity: FragmentActivity) {
		// Selector restricts the chooser to e-mail apps
		val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
			data = Uri.parse("mailto:")
		}
		val sendIntent = Intent(Intent.ACTION_SEND)
		// The support address depends on the app's current language.
		val chosenEmail = Constants.FeedbackAndSupport.getCorrectEmail(languageService.currentLanguage, true)
		val unknown = activity.getString(R.string.email_feedback_text_unknown)
		// Each user field falls back to the localized unknown text, so a signed-out user still
		// produces a complete message.
		val userNickname = userAccessor.user?.nickname ?: unknown
		val userId = userAccessor.user?.userId ?: unknown
		val email = userAccessor.user?.email ?: unknown
		val appVersion = buildVersionAccessor.appVersion
		// Environment name plus build number, e.g. an environment named RELEASE with build 412
		// gives "RELEASE 412".
		val androidPhoneVersion = buildConfigAccessor.environment.name + " " + buildConfigAccessor.buildNumber
		val phoneInfo = Build.MANUFACTURER + " " + Build.MODEL + " " + Build.PRODUCT
		val androidVersion = phoneInfo + " " + Build.VERSION.RELEASE
		// The user id may be null here, since it does not use the unknown fallback the other
		// fields use.
		val activePurchaseIds = userSelectionManager.getPurchaseOrderIds(userAccessor.user?.userId).toString()
		val recentUsers = userSelectionManager.getUserIds().toString()
		val referralCode = userAccessor.user?.referral?.code ?: unknown

		// The arguments must follow the placeholder order in email_feedback_user_details, with
		// today's date last; the fixed feedback text is appended after the details.
		val messageBody = activity.getString(R.string.email_feedback_user_details,
			userNickname,
			userId,
			email,
			appVersion,
			androidPhoneVersion,
			androidVersion,
			activePurchaseIds,
			recentUsers,
			referralCode, dateTimeService.now().toLocalDate().toString()) + activity.getString(
			R.string.email_feedback_text)

		sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(chosenEmail))
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.email_feedback_subject))
		sendIntent.putExtra(Intent.EXTRA_TEXT, messageBody)
		// The chosen app still receives the ACTION_SEND intent with its address, subject and text
		// extras; the selector only decides which apps qualify.
		sendIntent.selector = emailIntent

		// Wraps the intent in a chooser titled by send_email_prompt, so the user picks the mail
		// app each time.
		activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.send_email_prompt)))
	}

	fun showBibleAnnotationsSetting(childFragmentManager: FragmentManager, tag: String) {
		// When a fragment already holds this tag it is left in place and no second sheet is added;
		// the two other dialog methods follow the same rule.
		if (childFragmentManager.findFragmentByTag(tag) == null) {
			val dialog = BibleAnnotationsSettingBottomSheetDialog()
			dialog.show(childFragmentManager, tag)
		}
	}

	fun showCommunityReactionsToggleDialog(childFragmentManager: FragmentManager, tag: String) {
		if (childFragmentManager.findFragmentByTag(tag) == null) {
			val dialog = CommunityReactionsBottomSheetDialog()
			dialog.show(childFragmentManager, tag)
		}
	}

	fun showDarkModeDialog(childFragmentManager: FragmentManager, tag: String) {
		if (childFragmentManager.findFragmentByTag(tag) == null) {
			val dialog = DarkModeBottomSheetDialog()
			dialog.show(childFragmentManager, tag)
		}
	}
}
