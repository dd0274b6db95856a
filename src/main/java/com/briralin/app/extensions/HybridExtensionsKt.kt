/*
 * Turns paywall product ids, subscriptions, prices and trial periods into text for the plan
 * selection screen. The plan kind comes from the id text: substring checks for monthly, annual and
 * introductory, a prefix for family plans, and exact ids for specific terms and labels. The
 * PaywallSubscription wrappers pass their id to the String versions. The subscription-level term
 * first checks for an introductory discount and otherwise falls back to the id mapping.
 */
package com.briralin.app.extensions

import android.content.Context
import com.briralin.app.R
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.RecurrencePeriod
import com.briralin.domain.model.paywall.TrialPeriod
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

/**
 * These markers are matched as substrings anywhere in a product id.
 */
const val INTRODUCTORY = "introductory"
const val TERM_MONTHLY = "monthly"
const val TERM_ANNUAL = "annual"

fun PaywallSubscription.isHybridPlanMonthly() = id.isHybridPlanMonthly()
fun PaywallSubscription.isHybridPlanAnnual() = id.isHybridPlanAnnual()
fun PaywallSubscription.isAnnualFamilyPlan() = id.isAnnualFamilyPlan()
/**
 * Uses discount wording when the subscription has an introductory price with no trial and a
 * monthly or annual recurrence. Inside run, this is the id string, so the final branch calls the
 * String overload with hasIntroPrice left false rather than calling itself.
 */
fun PaywallSubscription.toHybridPlanSelectionTerm(context: Context) = id
    .run {
        // Copying into a local val lets the null check smart-cast recurrence for the calls that
        // follow.
        val recurrence = recurrence
        if (hasIntroductoryPriceWithNoTrialPeriod() && recurrence != null && RecurrencePeriod.isAnnualOrMonthly(recurrence))
            if (RecurrencePeriod.isMonthly(recurrence)) {
                context.getString(R.string.hybrid_intro_plan_selection_term_discount_no_free_trial_monthly)
            } else {
                context.getString(R.string.hybrid_intro_plan_selection_term_discount_no_free_trial_annual)
            }
        else {
            this.toHybridPlanSelectionTerm(context)
        }
    }

/**
 * Substring match, so a family id such as "com.briralin.hybrid_annual_group_x" is also treated as
 * annual.
 */
fun String.isHybridPlanAnnual() = contains(TERM_ANNUAL)
/**
 * This is a substring test, so an id such as "com.briralin.hybrid_monthly_notrial" also counts as
 * monthly.
 */
fun String.isHybridPlanMonthly() = contains(TERM_MONTHLY)
fun String.isHybridPlanIntroductory() = contains(INTRODUCTORY)
fun String.isHybridPlanAnnualTier1() = contains("com.briralin.hybrid_annual_tier_1")

/**
 * This prefix test is narrower than isHybridPlanAnnual, which any id containing "annual" passes.
 */
fun String.isAnnualFamilyPlan() = startsWith("com.briralin.hybrid_annual_group_")

/**
 * The family prefix is checked first, so group ids never reach the when. Any id not listed falls
 * back to the annual term. hasIntroPrice changes the text only for the two introductory ids.
 */
fun String.toHybridPlanSelectionTerm(context: Context, hasIntroPrice: Boolean = false) = if (isAnnualFamilyPlan()) {
    context.getString(R.string.hybrid_plan_selection_term_annual_family_plan)
} else {
    when (this) {
        "com.briralin.hybrid_monthly_tier_1" -> context.getString(R.string.hybrid_plan_selection_term_monthly)
        "com.briralin.hybrid_annual_tier_1" -> context.getString(R.string.hybrid_plan_selection_term_annual)
        "com.briralin.hybrid_monthly_notrial" -> context.getString(R.string.hybrid_plan_selection_term_monthly)
        "com.briralin.hybrid_annual_introductory_1" -> {
            if (hasIntroPrice) {
                context.getString(R.string.hybrid_intro_plan_selection_term_first_year_special)
            } else {
                context.getString(R.string.hybrid_plan_selection_term_annual)
            }
        }

        "com.briralin.hybrid_annual_introductory_2" -> {
            if (hasIntroPrice) {
                context.getString(R.string.hybrid_intro_plan_selection_term_first_year_special)
            } else {
                context.getString(R.string.hybrid_plan_selection_term_annual)
            }
        }

        else -> context.getString(R.string.hybrid_plan_selection_term_annual)
    }
}

/**
 * Family plans get the general subtitle plus a second line. trimIndent removes the shared
 * indentation and the blank first and last lines, leaving two lines.
 */
fun PaywallSubscription.getSelectionSubtitle(context: Context) = if (isAnnualFamilyPlan() == true) {
    """
            ${context.getString(R.string.hybrid_plan_selection_term_subtitle)}
            ${context.getString(R.string.hybrid_plan_selection_term_subtitle_annual_family_plan)}
        """.trimIndent()
} else {
    context.getString(R.string.hybrid_plan_selection_term_subtitle)
}

/**
 * Only the annual tier-1 id gets the best-value label, and every other id gets an empty string.
 */
fun String.toHybridPlanSelectionLabel(context: Context) = when {
    this == "com.briralin.hybrid_annual_tier_1" -> context.getString(R.string.hybrid_plan_selection_term_label_best_value)
    else -> ""
}

/**
 * Treats the receiver as a yearly total and truncates a twelfth of it to cents, so 59.99 / 12 =
 * 4.999… gives 4.99. The formatter follows the default locale but uses the given currency.
 * Currency.getInstance throws IllegalArgumentException for an unknown code.
 */
fun Double.toHybridPlanSelectionMonthlyPrice(context: Context, currencyCode: String, isAbbreviated: Boolean = false): String {
    val price = BigDecimal(this / 12).setScale(2, RoundingMode.DOWN)
    val formatter = NumberFormat.getCurrencyInstance()
    formatter.currency = Currency.getInstance(currencyCode)
    return context.getString(
        if (isAbbreviated) R.string.hybrid_plan_selection_price_per_month_abbreviated else R.string.hybrid_plan_selection_price_per_month,
        formatter.format(price)
    )
}

/**
 * Only 3-day and one-week trials have labels, and any other period yields an empty string.
 */
fun TrialPeriod.toHybridPlanSelectionTrialLabel(context: Context) = when (this) {
    TrialPeriod.P3D -> context.getString(R.string.hybrid_plan_selection_free_trial_3_day)
    TrialPeriod.P1W -> context.getString(R.string.hybrid_plan_selection_free_trial_7_day)
    else -> ""
}
