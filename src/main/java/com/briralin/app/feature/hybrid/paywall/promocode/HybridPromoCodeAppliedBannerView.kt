/*
 * Shows a banner whose message states an applied promo code, with the code itself handed to
 * typefaceSubstring for semibold styling; the layout is inflated lazily the first time a message
 * is set.
 */
package com.briralin.app.feature.hybrid.paywall.promocode

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.R
import com.briralin.app.databinding.ViewHybridPromoCodeAppliedBannerBinding
import com.briralin.core_ui.common_ui.extensions.typefaceSubstring

class HybridPromoCodeAppliedBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Lazy, so the layout is inflated into this view only on first access, which in this class
     * happens only in setPromoCode.
     */
    private val binding by lazy { createBinding(context, this) }

    fun setPromoCode(promoCode: String) {
        val message = context.getString(R.string.hybrid_promo_code_applied_message, promoCode)
        binding.hybridPromoCodeAppliedBannerMessage.apply {
            // Inside apply, plain this is the message view, so the banner's context is named
            // explicitly for loading the font.
            text = SpannableString(message).typefaceSubstring(
                promoCode,
                this@HybridPromoCodeAppliedBannerView.context,
                R.font.switzer_600_semibold
            )
        }
    }

    private companion object {
        fun createBinding(context: Context, promoCodeAppliedBannerView: HybridPromoCodeAppliedBannerView) = ViewHybridPromoCodeAppliedBannerBinding.inflate(
            LayoutInflater.from(context),
            promoCodeAppliedBannerView
        )
    }
}
