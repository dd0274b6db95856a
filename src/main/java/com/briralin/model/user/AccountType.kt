/*
 * Enumerates every account type a user can have and gives each one the name reported to analytics.
 * The names come from the file-private constants below, so they can only be referenced within this
 * file. They are not unique across entries, so analyticsName cannot be used to find a single entry
 * again.
 */
package com.briralin.model.user

import androidx.annotation.VisibleForTesting

/**
 * This class represents an enum of all possible account types.
 *
 * @param analyticsName Analytics name of the account type to be used for Analytics.
 */
enum class AccountType(val analyticsName: String) {
    BASIC(TYPE_BASIC),
    PLUS_COMPLIMENTARY(TYPE_PLUS_COMPLIMENTARY),
    PLUS(TYPE_PLUS),
    PLUS_COMPLIMENTARY_CHURCH(TYPE_PLUS_COMPLIMENTARY_CHURCH),
    /**
     * PIF_PAYING and PIF_NON_PAYING both report "pif", so analytics cannot tell them apart and a
     * lookup by analyticsName would match two entries.
     */
    PIF_PAYING(TYPE_PIF),
    PIF_NON_PAYING(TYPE_PIF),
    REFERRAL(TYPE_REFERRAL),
    CHALLENGE_LEVEL_REWARD(TYPE_CHALLENGE_LEVEL_REWARD),
    HYBRID_DEFAULT(TYPE_HYBRID_DEFAULT),
    HYBRID_WAITLIST(TYPE_HYBRID_WAITLIST),
    HYBRID_SPONSORED(TYPE_HYBRID_SPONSORED),
    HYBRID_PAID(TYPE_HYBRID_PAID),
    HYBRID_COMPLIMENTARY(TYPE_HYBRID_COMPLIMENTARY),
    /**
     * UNKNOWN sits before the family plan entries, so code relying on ordinal order would see it
     * before FAMILY_PLAN_OWNER and FAMILY_PLAN_MEMBER.
     */
    UNKNOWN(TYPE_UNKNOWN),
    FAMILY_PLAN_OWNER(TYPE_FAMILY_PLAN_OWNER),
    FAMILY_PLAN_MEMBER(TYPE_FAMILY_PLAN_MEMBER);
}

/**
 * These compile-time constants are declared after the enum, yet its entries can still use them
 * because they are inlined wherever they are referenced.
 */
@VisibleForTesting
private const val TYPE_BASIC = "basic"

@VisibleForTesting
private const val TYPE_PLUS_COMPLIMENTARY = "plus_complimentary"

@VisibleForTesting
private const val TYPE_PLUS_COMPLIMENTARY_CHURCH = "plus_complimentary_church"

@VisibleForTesting
private const val TYPE_PLUS = "plus"

@VisibleForTesting
private const val TYPE_PIF = "pif"

@VisibleForTesting
private const val TYPE_REFERRAL = "referral"

@VisibleForTesting
private const val TYPE_CHALLENGE_LEVEL_REWARD = "challenge_level_reward"

@VisibleForTesting
private const val TYPE_HYBRID_DEFAULT = "hybrid_default"

@VisibleForTesting
private const val TYPE_HYBRID_WAITLIST = "hybrid_waitlist"

@VisibleForTesting
private const val TYPE_HYBRID_SPONSORED = "hybrid_sponsored"

@VisibleForTesting
private const val TYPE_HYBRID_PAID = "hybrid_paid"

@VisibleForTesting
private const val TYPE_HYBRID_COMPLIMENTARY = "hybrid_complimentary"

@VisibleForTesting
private const val TYPE_UNKNOWN = "unknown"

@VisibleForTesting
private const val TYPE_FAMILY_PLAN_OWNER = "family_plan_owner"

@VisibleForTesting
private const val TYPE_FAMILY_PLAN_MEMBER = "family_plan_member"
