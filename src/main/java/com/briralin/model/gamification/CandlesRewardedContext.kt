/*
 * Names each event that awards candles and pairs it with the string sent as that event's analytics
 * parameter.
 */
package com.briralin.model.gamification

enum class CandlesRewardedContext(val analyticsParamName: String) {
    FIRST_DAILY_WORSHIP("1st_daily_worship"),
    REFERRAL_FRIEND_JOINED("referral_friend_joined"),
    REFERRAL_INVITE_ACCEPTED("referral_invite_accepted"),
    PRAYER_SENT("prayer_sent"),
    NON_ACTIVATED_USER("non_activated_user"),
    DAILY_WORSHIP_DONE("daily_worship_done"),
    /**
     * These four challenge values end with an underscore, while the six entries above do not.
     */
    CHALLENGE_HERALD_LEVEL_DONE("challenge_herald_level_"),
    CHALLENGE_PILGRIM_LEVEL_DONE("challenge_pilgrim_level_"),
    CHALLENGE_WEEKEND_WARRIOR_LEVEL_DONE("challenge_weekend_warrior_level_"),
    CHALLENGE_COMPANION_LEVEL_DONE("challenge_companion_level_")
}
