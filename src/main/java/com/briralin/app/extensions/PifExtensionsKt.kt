/*
 * Maps subscription product IDs for the three monthly tiers to the strings shown on subscription
 * cards. getPifMemberCount turns an ID into a people count, and the card title and subtitle
 * helpers feed that count into plural resources. The label and title helpers pick string resources
 * directly by ID.
 */
package com.briralin.app.extensions

import android.content.Context
import com.briralin.app.R

/**
 * Returns null when no badge applies. Tier 2 always gets the most-popular label, and tier 3 gets
 * the biggest-impact label only when isRethink is false.
 */
fun String.getLabel(context: Context, isRethink: Boolean): String? {
    return when {
        this == "com.briralin.pif_monthly_tier_2" ->
            context.getString(R.string.pif_label_most_popular)
        this == "com.briralin.pif_monthly_tier_3" && !isRethink ->
            context.getString(R.string.pif_label_biggest_impact)
        else -> null
    }
}

/**
 * Unknown IDs count as one person, the same as tier 1.
 */
fun String.getPifMemberCount(): Int {
    return when (this) {
        "com.briralin.pif_monthly_tier_1" -> 1
        "com.briralin.pif_monthly_tier_2" -> 3
        "com.briralin.pif_monthly_tier_3" -> 5
        else -> 1
    }
}

fun String.toPifCardTitle(context: Context): String {
    val people = getPifMemberCount()
    // The count is passed twice: once to choose the plural form and once as the format argument,
    // so tier 3 gives 5 for both.
    return context.resources.getQuantityString(
        R.plurals.subscription_card_view_title, people, people
    )
}

fun String.toPifRethinkCardPrice(context: Context): String {
    // The receiver is an already formatted price, which is inserted into the template as is.
    return context.getString(R.string.pif_rethink_card_price, this)
}

fun String.toPifRethinkCardSubtitle(context: Context): String {
    val people = getPifMemberCount()
    return context.resources.getQuantityString(
        R.plurals.pif_rethink_card_subtitle, people, people
    )
}

fun String.toPifRethinkCardTitle(context: Context): String {
    // Unknown IDs fall back to the tier 2 title.
    return when (this) {
        "com.briralin.pif_monthly_tier_1" ->
            context.getString(R.string.pif_rethink_card_title1)
        "com.briralin.pif_monthly_tier_2" ->
            context.getString(R.string.pif_rethink_card_title2)
        "com.briralin.pif_monthly_tier_3" ->
            context.getString(R.string.pif_rethink_card_title3)
        else -> context.getString(R.string.pif_rethink_card_title2)
    }
}
