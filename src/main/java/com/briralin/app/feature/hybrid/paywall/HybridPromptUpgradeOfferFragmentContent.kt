/*
 * Lays out a price upgrade offer in Jetpack Compose: a full-width white Surface with rounded top
 * corners wraps a ConstraintLayout holding four price texts and a full-width call-to-action
 * button. Every string arrives preformatted from the caller, so this code only places the texts,
 * and a button tap goes straight to onCtaButtonClicked. A preview feeds sample prices, and a
 * Spanned extension turns Android foreground-colour spans into Compose styles of one chosen
 * colour.
 */
package com.briralin.app.feature.hybrid.paywall

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.core_ui.compose.spacing3xl
import com.briralin.core_ui.compose.spacing5xl
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingSm
import com.briralin.core_ui.compose.spacingXl
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.spacingXxs

@Composable
fun HybridPromptUpgradeOfferFragmentContent(
    titlePrice: String,
    currentPlanYearlyPrice: String,
    currentPlanMonthlyPrice: String,
    specialYearlyPrice: String,
    onCtaButtonClicked: () -> Unit,
) {
    // Each spacing token is read once into a local Dp, so the padding and constraint blocks below
    // use plain values.
    val spacing5xl = spacing5xl()
    val spacing3xl = spacing3xl()
    val spacingXl = spacingXl()
    val spacingMd = spacingMd()
    val spacingSm = spacingSm()
    val spacingXs = spacingXs()
    val spacingXxs = spacingXxs()
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = spacing3xl, topEnd = spacing3xl),
        color = backgroundWhiteColor(),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacingMd)
                .padding(top = spacingXl, bottom = spacing3xl),
        ) {
            // createRefs destructures into five references. Each constrainAs binds one composable
            // to its reference, which lets siblings link to each other's edges.
            val (
                title,
                currentPlanYearlyPriceTxt,
                currentPlanMonthlyPriceTxt,
                specialYearlyPriceTxt,
                ctaBtn,
            ) = createRefs()

            /* Title */
            Text(
                modifier = Modifier.constrainAs(title) {
                    // Linking both start and end to the parent centres the title horizontally.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = titlePrice,
            )

            /* Current plan yearly price */
            Text(
                modifier = Modifier
                    .constrainAs(currentPlanYearlyPriceTxt) {
                        top.linkTo(title.bottom, margin = spacingXs)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                text = currentPlanYearlyPrice,
            )

            /* Current plan monthly price */
            Text(
                modifier = Modifier.constrainAs(currentPlanMonthlyPriceTxt) {
                    // The end is linked to the special yearly price's start, so this text is
                    // centred in the space left of that text rather than across the full width.
                    top.linkTo(currentPlanYearlyPriceTxt.bottom, margin = spacingSm)
                    start.linkTo(parent.start)
                    end.linkTo(specialYearlyPriceTxt.start)
                },
                text = currentPlanMonthlyPrice,
            )

            /* Special yearly price */
            Text(
                modifier = Modifier.constrainAs(specialYearlyPriceTxt) {
                    // This text is anchored to the parent's top and centred on its own, without
                    // reference to the other texts.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = specialYearlyPrice,
            )

            /* CTA button */
            Button(
                modifier = Modifier.constrainAs(ctaBtn) {
                    // The button's vertical position is measured from the yearly price text,
                    // spacing5xl below its bottom edge.
                    top.linkTo(currentPlanYearlyPriceTxt.bottom, margin = spacing5xl)
                    // matchParent makes the button span the layout's width inside the horizontal
                    // spacingMd padding.
                    width = Dimension.matchParent
                },
                onClick = { onCtaButtonClicked() },
            ) {
            }

        }
    }
}

@Composable
@Preview(showBackground = true)
fun HybridPromptUpgradeOfferFragmentContentPreview() {
    // The positional arguments map in order to titlePrice, currentPlanYearlyPrice,
    // currentPlanMonthlyPrice and specialYearlyPrice.
    HybridPromptUpgradeOfferFragmentContent("$69.89", "$119.88", "$9.99", "$49.99",
        onCtaButtonClicked = {},
    )
}

/**
 * Copies the plain text, then recolours each ForegroundColorSpan range with the given color. The
 * span's own colour is ignored and other span kinds are dropped. For example, "Save 40%" with a
 * span over 5..8 gives "40%" in color.
 */
fun Spanned.toAnnotatedString(color: Color): AnnotatedString = buildAnnotatedString {
    append(this@toAnnotatedString.toString())
    // The range from 0 to length covers the whole text. An empty text yields no spans, so the
    // result is an unstyled empty string.
    val spans = getSpans(0, length, ForegroundColorSpan::class.java)
    for (span in spans) {
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        addStyle(
            style = SpanStyle(
                color = color
            ), start = start, end = end
        )
    }
}
