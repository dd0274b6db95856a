/*
 * Turns the sign-up consent sentence into TextView text in which the terms phrase and the privacy
 * phrase each respond to taps. The sentence is formatted from a string resource with both phrases
 * inserted, and each phrase is then found in it by text search. A ClickableSpan covers each phrase
 * and passes WebViewArguments, holding a URL and the phrase as its title, to the caller's
 * callback. Navigation itself is left to the caller.
 */
package com.briralin.app.feature.auth.signup

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.briralin.app.R
import com.briralin.app.util.Constants
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.util.service.LanguageService

object TermsAndPrivacyTextHelper {
    fun configureTextView(
        textView: TextView,
        languageService: LanguageService,
        onClickTerms: (WebViewArguments) -> Unit,
        onClickPrivacy: (WebViewArguments) -> Unit,
    ) {
        val context = textView.context
        // The language is read once, during setup. Both links therefore use the language that was
        // current when the view was configured, not the one current at the time of the tap.
        val currentLanguage = languageService.getCurrentLanguage()
        val termsConditions = context.getString(R.string.terms_conditions)
        val privacyPolicy = context.getString(R.string.privacy_policy)
        val fullText =
            context.getString(R.string.sign_up_consent_check_box_text, termsConditions, privacyPolicy)

        // Create a SpannableString
        val spannableString = SpannableString(fullText)

        // Define the click listener for "Terms & Conditions"
        val termsAndConditionsClickableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickTerms(
                        WebViewArguments(
                            Constants.TermsAndConditions.getCorrectUrl(currentLanguage, true),
                            termsConditions,
                        ),
                    )
                }
            }

        // Define the click listener for "Privacy Policy"
        val PrivacyPolicyClickableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickPrivacy(
                        WebViewArguments(
                            Constants.TermsAndConditions.getCorrectUrl(currentLanguage, false),
                            privacyPolicy,
                        ),
                    )
                }
            }

        // Find the start and end indices of the substrings
        val termsStart = spannableString.indexOf(termsConditions)
        val termsEnd = termsStart + termsConditions.length
        // On -1 no span is set and the phrase stays plain text. This avoids calling setSpan with a
        // negative start, for example -1 to 17 for a 18-character phrase.
        if (termsStart >= 0) spannableString.setSpan(
            termsAndConditionsClickableSpan,
            termsStart,
            termsEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        val PrivacyPolicyStart = spannableString.indexOf(privacyPolicy)
        val PrivacyPolicyEnd = PrivacyPolicyStart + privacyPolicy.length
        if (PrivacyPolicyStart >= 0) spannableString.setSpan(
            PrivacyPolicyClickableSpan,
            PrivacyPolicyStart,
            PrivacyPolicyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // Set the SpannableString to the TextView
        textView.text = spannableString
        // Without this movement method, taps on the text would not reach the ClickableSpan onClick
        // handlers.
        textView.movementMethod = LinkMovementMethod.getInstance() // Make the TextView clickable
    }
}
