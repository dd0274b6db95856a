package com.briralin.util.manager

import com.briralin.model.referral.RewardsProgramInfo
import com.briralin.model.subscription.UserSubscriptionType
import com.briralin.model.user.AccountType
import com.briralin.model.user.UserRole
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.service.DateTimeService
import com.briralin.model.user.User

/**
 * Derives account type and UI role state from the user's role and subscription type. Methods
 * without a user argument read userAccessor.user on every call.
 */
class PaywallManager(
    private val dateTimeService: DateTimeService,
    private val userAccessor: UserAccessor
) {
    //region Check User Eligibility
    private fun isRewardsActive(user: User?): Boolean {
        // An explicit user takes precedence over the current one. With no user at all, rewards
        // count as inactive. Status must equal the exact string "active".
        val usr = user ?: userAccessor.user ?: return false
        return usr.referral?.status == "active"
    }
    //endregion

    //region Get User Subscription
    /**
     * If there is no subscriptionExpirationDate set in the future, or it is within
     * "NR_SUBSCRIPTION_DAYS_PLUS_ATTACK" days, return true, otherwise return false
     */
    private fun shouldPlusAttack(user: User?): Boolean {
        // With no user this returns false, but a user without a future expiration returns true.
        val usr = user ?: userAccessor.user ?: return false
        val nrDays = getNumberOfSubscriptionDays(usr)

        // The threshold is inclusive: 7 days left returns true, 8 returns false.
        if (nrDays == null || nrDays <= NR_SUBSCRIPTION_DAYS_PLUS_ATTACK) {
            return true
        }

        return false
    }

    /**
     * If the subscriptionExpirationDate is set in the future, return number of days until expiration,
     * otherwise return null
     */
    fun getNumberOfSubscriptionDays(user: User? = null): Int? {
        val usr = user ?: userAccessor.user ?: return null
        val subExpiration = usr.subscriptionExpirationDate ?: return null

        // An expiration already in the past yields null before any day counting.
        if (subExpiration < dateTimeService.now()) return null

        // Counts calendar days between dates, so the time of day is dropped. An expiration later
        // today gives 0, which still counts as a subscription.
        val numberOfDays = dateTimeService.determineNumberOfDaysBetween(
            dateTimeService.now().toLocalDate(),
            subExpiration.toLocalDate()
        ).toInt()

        // we just need to make sure an expiration date is set in the future
        return if (numberOfDays < 0) null else numberOfDays
    }
    //endregion

    //region Account Type(s)
    /**
     * Uses role and subscription type to determine what the user's account type is
     */
    fun getUserAccountType(user: User? = null): AccountType {
        // Without any user the type is UNKNOWN, which getUserRoleState shows as BASIC.
        val usr = user ?: userAccessor.user ?: return AccountType.UNKNOWN
        val role = usr.role
        val subType = usr.subscriptionType

        // This when has no else branch, so every UserRole must be listed. A new role will not
        // compile until it is added here and in getUserAccountTypeForAnalytics.
        return when(role) {
            UserRole.BASIC -> AccountType.BASIC
            // Unlisted or missing subscription types fall back to HYBRID_DEFAULT here, whereas PIF
            // and PLUS fall back to UNKNOWN.
            UserRole.HYBRID -> {
                when (subType) {
                    UserSubscriptionType.WAITLIST -> AccountType.HYBRID_WAITLIST
                    UserSubscriptionType.SPONSORED -> AccountType.HYBRID_SPONSORED
                    UserSubscriptionType.PAID -> AccountType.HYBRID_PAID
                    UserSubscriptionType.FAMILY_PLAN_MEMBER -> AccountType.FAMILY_PLAN_MEMBER
                    UserSubscriptionType.FAMILY_PLAN_OWNER -> AccountType.FAMILY_PLAN_OWNER
                    UserSubscriptionType.PLUS_COMPLIMENTARY_HYBRID -> AccountType.HYBRID_COMPLIMENTARY
                    else -> AccountType.HYBRID_DEFAULT
                }
            }
            UserRole.PIF -> {
                when (subType) {
                    UserSubscriptionType.PAID -> AccountType.PIF_PAYING
                    UserSubscriptionType.FAMILY_PLAN_MEMBER -> AccountType.FAMILY_PLAN_MEMBER
                    UserSubscriptionType.FAMILY_PLAN_OWNER -> AccountType.FAMILY_PLAN_OWNER
                    UserSubscriptionType.PLUS_COMPLIMENTARY_PIF -> AccountType.PIF_NON_PAYING
                    else -> AccountType.UNKNOWN
                }
            }
            UserRole.PLUS -> {
                when (subType) {
                    // Referral and challenge rewards collapse into PLUS here; only the analytics
                    // mapping keeps them apart.
                    UserSubscriptionType.PAID,
                    UserSubscriptionType.LIFETIME,
                    UserSubscriptionType.REFERRAL,
                    UserSubscriptionType.CHALLENGE_LEVEL_REWARD -> AccountType.PLUS
                    UserSubscriptionType.FAMILY_PLAN_MEMBER -> AccountType.FAMILY_PLAN_MEMBER
                    UserSubscriptionType.FAMILY_PLAN_OWNER -> AccountType.FAMILY_PLAN_OWNER
                    UserSubscriptionType.PLUS_COMPLIMENTARY -> AccountType.PLUS_COMPLIMENTARY
                    UserSubscriptionType.PLUS_COMPLIMENTARY_CHURCH -> AccountType.PLUS_COMPLIMENTARY_CHURCH
                    else -> AccountType.UNKNOWN
                }
            }
        }
    }

    /**
     * Same logic as [getUserAccountType], except that plus users with a referral or
     * challenge level reward subscription get their own account types for analytics
     */
    fun getUserAccountTypeForAnalytics(user: User? = null): AccountType {
        // Mirrors getUserAccountType branch for branch except PLUS, so changes to one mapping
        // should be made to both.
        val usr = user ?: userAccessor.user ?: return AccountType.UNKNOWN
        val role = usr.role
        val subType = usr.subscriptionType

        return when(role) {
            UserRole.BASIC -> AccountType.BASIC
            UserRole.HYBRID -> {
                when (subType) {
                    UserSubscriptionType.WAITLIST -> AccountType.HYBRID_WAITLIST
                    UserSubscriptionType.SPONSORED -> AccountType.HYBRID_SPONSORED
                    UserSubscriptionType.PAID -> AccountType.HYBRID_PAID
                    UserSubscriptionType.FAMILY_PLAN_MEMBER -> AccountType.FAMILY_PLAN_MEMBER
                    UserSubscriptionType.FAMILY_PLAN_OWNER -> AccountType.FAMILY_PLAN_OWNER
                    UserSubscriptionType.PLUS_COMPLIMENTARY_HYBRID -> AccountType.HYBRID_COMPLIMENTARY
                    else -> AccountType.HYBRID_DEFAULT
                }
            }
            UserRole.PIF -> {
                when (subType) {
                    UserSubscriptionType.PAID -> AccountType.PIF_PAYING
                    UserSubscriptionType.FAMILY_PLAN_MEMBER -> AccountType.FAMILY_PLAN_MEMBER
                    UserSubscriptionType.FAMILY_PLAN_OWNER -> AccountType.FAMILY_PLAN_OWNER
                    UserSubscriptionType.PLUS_COMPLIMENTARY_PIF -> AccountType.PIF_NON_PAYING
                    else -> AccountType.UNKNOWN
                }
            }
            UserRole.PLUS -> {
                when (subType) {
                    UserSubscriptionType.PAID,
                    UserSubscriptionType.LIFETIME -> AccountType.PLUS
                    UserSubscriptionType.FAMILY_PLAN_MEMBER -> AccountType.FAMILY_PLAN_MEMBER
                    UserSubscriptionType.FAMILY_PLAN_OWNER -> AccountType.FAMILY_PLAN_OWNER
                    UserSubscriptionType.PLUS_COMPLIMENTARY -> AccountType.PLUS_COMPLIMENTARY
                    UserSubscriptionType.PLUS_COMPLIMENTARY_CHURCH -> AccountType.PLUS_COMPLIMENTARY_CHURCH
                    // These two types come only from this method. getUserRoleState uses
                    // getUserAccountType and never receives them.
                    UserSubscriptionType.REFERRAL -> AccountType.REFERRAL
                    UserSubscriptionType.CHALLENGE_LEVEL_REWARD -> AccountType.CHALLENGE_LEVEL_REWARD
                    else -> AccountType.UNKNOWN
                }
            }

        }
    }
    //endregion

    //region User Roles
    /**
     * Maps the user role and subscription to the approach it's used in the UI
     */
    fun getUserRoleState(user: User? = null): UserRoleUIState {
        // A null user resolves to UNKNOWN, which maps to BASIC.
        val accountType = getUserAccountType(user = user ?: userAccessor.user)

        return when (accountType) {
            AccountType.BASIC -> UserRoleUIState.BASIC
            AccountType.UNKNOWN -> UserRoleUIState.BASIC
            AccountType.PLUS -> UserRoleUIState.PLUS
            AccountType.PLUS_COMPLIMENTARY -> UserRoleUIState.PLUS
            AccountType.PLUS_COMPLIMENTARY_CHURCH -> UserRoleUIState.PLUS
            AccountType.PIF_NON_PAYING -> UserRoleUIState.PLUS
            AccountType.PIF_PAYING -> UserRoleUIState.PLUS
            // Hybrid users without a sponsored, complimentary or paid subscription are shown as
            // basic. All other hybrid types are shown as plus.
            AccountType.HYBRID_DEFAULT -> UserRoleUIState.BASIC
            AccountType.HYBRID_WAITLIST -> UserRoleUIState.BASIC
            AccountType.HYBRID_SPONSORED -> UserRoleUIState.PLUS
            AccountType.HYBRID_COMPLIMENTARY -> UserRoleUIState.PLUS
            AccountType.HYBRID_PAID -> UserRoleUIState.PLUS
            AccountType.FAMILY_PLAN_OWNER -> UserRoleUIState.PLUS
            AccountType.FAMILY_PLAN_MEMBER -> UserRoleUIState.PLUS
            else -> UserRoleUIState.BASIC
        }
    }

    /**
     * If user is a plus user or not
     */
    fun isPlusUserRole(): Boolean = getUserRoleState() == UserRoleUIState.PLUS

    /**
     * If user is a basic user or not
     */
    fun isBasicUserRole(): Boolean = getUserRoleState() == UserRoleUIState.BASIC

    /**
     * If user is a basic type of user or not
     */
    fun isBasicAccountType(): Boolean = getUserAccountType() == AccountType.BASIC

    /**
     * Checks if the user is now basic while their last known subscription was a free one
     * (referral, complimentary or complimentary church).
     */
    fun isFreeSubscriptionExpired(): Boolean {
        // Without a stored last known subscription type, the free subscription is never reported
        // as expired.
        val lastKnownSubscriptionType = userAccessor.lastKnownSubscriptionType ?: return false

        val isLastKnownFreeType =
            lastKnownSubscriptionType == UserSubscriptionType.REFERRAL ||
            lastKnownSubscriptionType == UserSubscriptionType.PLUS_COMPLIMENTARY ||
            lastKnownSubscriptionType == UserSubscriptionType.PLUS_COMPLIMENTARY_CHURCH

        // Uses the UI state, so a user now mapped to HYBRID_DEFAULT, HYBRID_WAITLIST or UNKNOWN
        // counts as basic here too.
        return isBasicUserRole() && isLastKnownFreeType
    }
    //endregion

    //region Specific User Types
    /**
     * If user is part of an existing family plan, regardless of type (owner or member)
     */
    fun isPartOfExistingFamilyPlan(): Boolean {
        // Checks only the subscription type, ignoring role. A BASIC-role user with a family
        // subscription matches here, while isFamilyPlanOwner returns false.
        val subscription = userAccessor.user?.subscriptionType ?: return false

        return subscription in setOf(
            UserSubscriptionType.FAMILY_PLAN_OWNER,
            UserSubscriptionType.FAMILY_PLAN_MEMBER
        )
    }

    /**
     * If user is a family plan owner or not
     */
    fun isFamilyPlanOwner() = getUserAccountType() == AccountType.FAMILY_PLAN_OWNER

    /**
     * If user is a family plan member or not
     */
    fun isFamilyPlanMember() = getUserAccountType() == AccountType.FAMILY_PLAN_MEMBER

    /**
     * If user is PIF or not
     */
    fun isPifAccountType() = isPifNonPaying() || isPifPaying()

    /**
     * If user is a PIF paying or not
     */
    fun isPifPaying() = getUserAccountType() == AccountType.PIF_PAYING

    /**
     * If user is a PIF non paying or not
     */
    fun isPifNonPaying() = getUserAccountType() == AccountType.PIF_NON_PAYING

    /**
     * If user is waitlist or not
     */
    fun isHybridWaitlist() = getUserAccountType() == AccountType.HYBRID_WAITLIST

    /**
     * If user's role is hybrid, regardless of the subscription type
     */
    fun isHybridUserRole() = userAccessor.user?.role == UserRole.HYBRID

    /**
     * If user is hybrid sponsored or not
     */
    fun isHybridSponsored() = getUserAccountType() == AccountType.HYBRID_SPONSORED

    /**
     * If user is hybrid paid or not
     */
    fun isHybridPaid() = getUserAccountType() == AccountType.HYBRID_PAID

    /**
     * If user is hybrid without a specific hybrid subscription type
     */
    fun isHybridDefault() = getUserAccountType() == AccountType.HYBRID_DEFAULT

    /**
     * If previous role was basic, regardless if the current role is hybrid, plus, etc
     */
    fun isPreviousRoleBasic() = userAccessor.user?.previousRole == UserRole.BASIC

    /**
     * If user has a complimentary church subscription
     */
    fun hasB2BActiveSubscription(): Boolean {
        // Role is not checked, only the subscription type.
        return userAccessor.user?.subscriptionType == UserSubscriptionType.PLUS_COMPLIMENTARY_CHURCH
    }
    //endregion

    //region Eligibility
    /** Subscription is either "referral" with an active referral, or "plus_complimentary_church" */
    fun isPlusUserEligibleForPromo(): Boolean {
        val usr = userAccessor.user ?: return false

        // A referral subscription qualifies only while its referral status is exactly "active".
        val isDowngradedReferralUser = usr.subscriptionType == UserSubscriptionType.REFERRAL &&
            usr.referral?.status == "active"
        val isChurcUserWithActiveSub = usr.subscriptionType == UserSubscriptionType.PLUS_COMPLIMENTARY_CHURCH

        // Church subscribers qualify without any referral check.
        return isDowngradedReferralUser || isChurcUserWithActiveSub
    }

    /***
     * Users eligible to participate in the "refer a friend" program:
     * any account type except plus, plus complimentary, plus complimentary church and unknown.
     *
     * They must not have a referral object, or if a referral object exists, it must be "active".
     */
    private fun isEligibleForRewards(user: User?): Boolean {
        val usr = user ?: userAccessor.user ?: return false
        // Basic, hybrid, PIF and family plan types can be eligible; plus types and UNKNOWN never
        // are.
        val accountType = getUserAccountType(user = usr)

        return when(accountType) {
            AccountType.PLUS,
            AccountType.PLUS_COMPLIMENTARY,
            AccountType.PLUS_COMPLIMENTARY_CHURCH,
            AccountType.UNKNOWN -> {
                false
            }
            else -> {
                // A user without a referral object is eligible. With one, only an "active" status
                // qualifies.
                if (usr.referral != null) {
                    usr.referral?.status == "active"
                } else {
                    true
                }
            }
        }
    }
    //endregion

    fun getUserReferralProgramInfo(): RewardsProgramInfo {
        // The user is read once so every field is computed from the same user rather than
        // rereading the accessor.
        val user = userAccessor.user
        // nrOfInvites is 0 when there is no user or no referral.
        return RewardsProgramInfo(
            isEligibleForRewards = isEligibleForRewards(user),
            userRole = getUserRoleState(user),
            nbOfSubscriptionDays = getNumberOfSubscriptionDays(user),
            isRewardsActive = isRewardsActive(user),
            nrOfInvites = user?.referral?.nbOfInvites ?: 0,
            shouldPlusAttack = shouldPlusAttack(user)
        )
    }

    companion object {
        /**
         * Inclusive upper bound in days for shouldPlusAttack.
         */
        private const val NR_SUBSCRIPTION_DAYS_PLUS_ATTACK = 7
    }
}
