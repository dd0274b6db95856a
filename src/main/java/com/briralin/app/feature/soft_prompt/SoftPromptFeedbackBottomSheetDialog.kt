/*
 * Shows a bottom sheet that is forced fully expanded on start and whose Compose content collects
 * selected tags and free-text feedback, then hands them to an email app chooser. Koin supplies
 * each service lazily, so none is resolved until a method first reads it. On submit,
 * launchFeedbackEmail builds a SEND intent whose body comes from buildEmailBody, which puts
 * account, build, device and date details ahead of the user's input; dismissing navigates back
 * instead.
 */
package com.briralin.app.feature.soft_prompt

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.briralin.app.R
import com.briralin.app.extensions.navigateBackSafe
import com.briralin.app.util.Constants
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.accessor.BuildVersionAccessor
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.getKoinScope

class SoftPromptFeedbackBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Each dependency is resolved from the fragment's Koin scope on first access, so merely
     * rendering the sheet needs none of them.
     */
    private val languageService: LanguageService by lazy { getKoinScope().get() }
    private val userAccessor: UserAccessor by lazy { getKoinScope().get() }
    private val buildVersionAccessor: BuildVersionAccessor by lazy { getKoinScope().get() }
    private val buildConfigAccessor: BuildConfigAccessor by lazy { getKoinScope().get() }
    private val userSelectionManager: UserSelectionManager by lazy { getKoinScope().get() }
    private val dateTimeService: DateTimeService by lazy { getKoinScope().get() }
    private val announcementService: AnnouncementService by lazy { getKoinScope().get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is set before the dialog itself is created.
        setStyle(
            STYLE_NORMAL,
            R.style.TransparentBottomSheetDialogThemeLegacy
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // The submit callback only launches the email chooser; it does not close the sheet
                // itself.
                SoftPromptReviewBottomSheetContent(
                    onSubmit = { selectedTags, feedback ->
                        launchFeedbackEmail(selectedTags, feedback)
                    },
                    onDismiss = {
                        this@SoftPromptFeedbackBottomSheetDialog.navigateBackSafe()
                    }
                )
            }
        }
    }

    /**
     * Runs each time the fragment starts, when the dialog already exists; the safe cast makes this
     * a no-op if the dialog is not a BottomSheetDialog.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // region Private helpers

    private fun buildEmailBody(selectedTags: List<String>, feedback: String): String {
        // Placeholder for any user field that is null, including every field when there is no user
        // at all.
        val textUnknown = getString(R.string.email_feedback_text_unknown)

        val nickname = userAccessor.user?.nickname ?: textUnknown
        val userId = userAccessor.user?.userId ?: textUnknown
        val userEmail = userAccessor.user?.email ?: textUnknown
        val appVersionHeader = buildVersionAccessor.appVersion
        // For example, an environment named X with build number 57 gives "X 57".
        val buildNumber = "${buildConfigAccessor.environment.name}${WHITE_SPACE}${buildConfigAccessor.buildNumber}"
        // Manufacturer, model, product and OS release joined by single spaces.
        val deviceHeader = StringBuilder().apply {
            append(Build.MANUFACTURER)
            append(WHITE_SPACE)
            append(Build.MODEL)
            append(WHITE_SPACE)
            append(Build.PRODUCT)
            append(WHITE_SPACE)
            append(Build.VERSION.RELEASE)
        }.toString()
        // Both values are embedded through toString(), so the body shows them in whatever form
        // their objects print.
        val purchaseOrderIds = userSelectionManager.getPurchaseOrderIds(userAccessor.user?.userId).toString()
        val userIds = userSelectionManager.getUserIds().toString()
        val referralCode = userAccessor.user?.referral?.code ?: textUnknown
        // Only the date part of the current time is kept.
        val currentDate = dateTimeService.now().toLocalDate().toString()

        // The ten values fill the format string's arguments in this order, so the resource's
        // placeholders must follow the same order.
        val userDetails = getString(
            R.string.email_feedback_user_details,
            nickname,
            userId,
            userEmail,
            appVersionHeader,
            buildNumber,
            deviceHeader,
            purchaseOrderIds,
            userIds,
            referralCode,
            currentDate
        )
        val categoriesText = getString(R.string.soft_prompt_email_categories)
        val feedbackText = getString(R.string.soft_prompt_email_feedback)

        // Each extra section is appended only when non-empty; for example, tags [A, B] with empty
        // feedback add the categories label, ": A, B" and a blank line after the details, and no
        // feedback line.
        return userDetails +
            (if (selectedTags.isNotEmpty()) "$categoriesText: ${selectedTags.joinToString(", ")}\n\n" else "") +
            (if (feedback.isNotEmpty()) "$feedbackText: $feedback\n\n" else "")
    }

    private fun launchFeedbackEmail(selectedTags: List<String>, feedback: String) {
        val language = languageService.getCurrentLanguage()
        // The mailto: SENDTO selector limits matching to email apps, while the SEND intent carries
        // the recipient, subject and body.
        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
        emailSelectorIntent.data = Uri.parse("mailto:")
        val emailIntent = Intent(Intent.ACTION_SEND)
        val recipient: String = Constants.FeedbackAndSupport.getCorrectEmail(language, true)
        emailIntent.putExtra(
            Intent.EXTRA_EMAIL, arrayOf(
                recipient
            )
        )
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.email_feedback_subject)
        )
        emailIntent.putExtra(Intent.EXTRA_TEXT, buildEmailBody(selectedTags, feedback))
        emailIntent.selector = emailSelectorIntent
        // Send it off to the Activity Chooser
        try {
            // If no app can handle the intent, the ActivityNotFoundException is caught and a toast
            // is shown instead of crashing.
            startActivity(
                Intent.createChooser(
                    emailIntent,
                    getString(R.string.send_email_prompt)
                )
            )
        } catch (e: ActivityNotFoundException) {
            announcementService.showToastMessage(
                requireActivity(),
                getString(R.string.no_email_app_found),
            )
        }
    }

    // endregion

    companion object {
        /**
         * Separator used in the build number and device strings.
         */
        private const val WHITE_SPACE: String = " "
    }
}
