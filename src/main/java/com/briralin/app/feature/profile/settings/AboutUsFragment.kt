/*
 * Shows an about screen with two buttons that each open an e-mail app chooser: one for contacting
 * support and one for giving feedback. onViewCreated applies window insets, then initViews
 * restyles the two button layouts, then initListeners wires back navigation, the scroll listener
 * and the e-mail intents. The recipient address depends on the current language and on whether the
 * button is for feedback. The prefilled message body is built when the listeners are set up, not
 * when a button is clicked, so it reflects user and app state at view creation.
 */
package com.briralin.app.feature.profile.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentAboutUsBinding
import com.briralin.app.util.Constants
import com.briralin.app.util.view.ViewElevationOnNestedScrollListener
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setPaddingSimple
import com.briralin.core_ui.extensions.getDp
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.accessor.BuildVersionAccessor
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import org.koin.android.ext.android.inject

class AboutUsFragment : Fragment(R.layout.fragment_about_us) {

    private val binding by viewBinding(FragmentAboutUsBinding::bind)

    private val languageService: LanguageService by inject()
    private val userAccessor: UserAccessor by inject()
    private val buildConfigAccessor: BuildConfigAccessor by inject()
    private val dateTimeService: DateTimeService by inject()
    private val buildVersionAccessor: BuildVersionAccessor by inject()
    private val userSelectionManager: UserSelectionManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top inset goes on the root and the bottom inset on the content, so the toolbar
        // clears the status bar and the last content item clears the navigation bar.
        binding.root.applySystemWindowInsetsPadding(top = true)
        binding.aboutUsContent.applySystemWindowInsetsPadding(bottom = true)

        initViews()
        initListeners()
    }

    private fun initViews() {
        // Both buttons use the same layout and get the same changes. The subtitle is hidden, and
        // the label's top and bottom are constrained to the icon so a single-line label centres
        // vertically beside it.
        binding.contactBtn.run {
            subtitleTv.gone()
            buttonIcon.setImageResource(R.drawable.bic_paper_plane_outline)
            buttonText.text = getString(R.string.contact_us)
            buttonText.setPaddingSimple(paddingEnd = getDp(16))
            buttonText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToTop = R.id.buttonIcon
                bottomToBottom = R.id.buttonIcon
            }
        }
        binding.feedbackBtn.run {
            subtitleTv.gone()
            buttonIcon.setImageResource(R.drawable.bic_group)
            buttonText.text = getString(R.string.give_feedback)
            buttonText.setPaddingSimple(paddingEnd = getDp(16))
            buttonText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToTop = R.id.buttonIcon
                bottomToBottom = R.id.buttonIcon
            }
        }
    }

    private fun initListeners() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.container.setOnScrollChangeListener(
            ViewElevationOnNestedScrollListener(arrayOf(binding.appBar))
        )

        // The language is read once and shared by both buttons, so both addresses are resolved for
        // the same language.
        val currentLanguage = languageService.getCurrentLanguage()

        binding.contactBtn.buttonBackground.initEmail(
            mail = Constants.FeedbackAndSupport.getCorrectEmail(
                currentLanguage,
                isFeedback = false,
            ),
            subject = getString(R.string.email_contact_subject),
            message = buildEmailMessage(),
        )

        binding.feedbackBtn.buttonBackground.initEmail(
            mail = Constants.FeedbackAndSupport.getCorrectEmail(
                currentLanguage,
                isFeedback = true,
            ),
            subject = getString(R.string.email_feedback_subject),
            message = buildEmailMessage(),
        )
    }

    /**
     * Fills the placeholders of email_feedback_user_details in order, so the argument order must
     * match that string resource. Missing user fields fall back to the unknown text. The purchase
     * order ids and the user ids are rendered with toString(), and the date is today's local date
     * from dateTimeService.
     */
    private fun buildEmailMessage(): String? {
        val unknownText = activity?.getString(R.string.email_feedback_text_unknown)
        var text = activity?.getString(
            R.string.email_feedback_user_details,
            userAccessor.user?.nickname ?: unknownText,
            userAccessor.user?.userId ?: unknownText,
            userAccessor.user?.email ?: unknownText,
            buildVersionAccessor.appVersion,
            "${buildConfigAccessor.environment.name} ${buildConfigAccessor.buildNumber}",
            "${Build.MANUFACTURER} ${Build.MODEL} ${Build.PRODUCT} ${Build.VERSION.RELEASE}",
            userSelectionManager.getPurchaseOrderIds(userAccessor.user?.userId).toString(),
            userSelectionManager.getUserIds().toString(),
            userAccessor.user?.referral?.code ?: unknownText,
            dateTimeService.now().toLocalDate().toString()
        )
        // The fixed feedback text is appended after the user, app and device details.
        text = text + activity?.getString(R.string.email_feedback_text)
        return text
    }

    /**
     * The extension receiver is the button's background view, so the click listener set below is
     * attached to that view rather than to the whole button layout.
     */
    private fun View.initEmail(mail: String, subject: String, message: String?) {
        // The SENDTO selector limits the chooser to e-mail apps
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
            .setData(Uri.parse("mailto:"))
        // EXTRA_EMAIL takes an array of recipients, here a single address. A null message is
        // replaced by a single space.
        val emailIntent = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message ?: " ")
        // The selector is set before the intent is wrapped by createChooser, so the chooser lists
        // only apps that handle mailto.
        emailIntent.selector = selectorIntent
        // The intents are built once and reused on every click. Each click opens a new chooser
        // titled with send_email_prompt.
        setOnClickListener {
            startActivity(
                Intent.createChooser(
                    emailIntent,
                    getString(R.string.send_email_prompt)
                )
            )
        }
    }
}
