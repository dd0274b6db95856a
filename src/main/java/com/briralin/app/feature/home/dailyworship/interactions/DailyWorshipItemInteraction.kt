package com.briralin.app.feature.home.dailyworship.interactions

data class DailyWorshipItemInteraction(
    val dailyWorshipItemId: String,
    val name: String,
    val type: Type
) {
    /**
     * Handlers pick interactions by type; DailyQuoteInteractionHandler, for example, accepts only
     * DAILY_QUOTE_READ.
     */
    enum class Type {
        DAILY_QUOTE_READ,
        PASSAGE_READ,
        PASSAGE_LISTEN,
        DEVOTIONAL_READ,
        DEVOTIONAL_LISTEN,
        REFLECTION_LISTEN,
        TRACK_DETAIL_LISTEN,
        EPISODE_DETAIL_LISTEN,
        DEVOTIONAL_READ_LOCKED,
        DEVOTIONAL_LISTEN_LOCKED,
        PASSAGE_LOCKED,
        ADDITIONAL_LOCKED,
        PRAYER_READ,
        PRAYER_LISTEN,
        PRAYER_LISTEN_LOCKED,
        BIBLE_JOURNEY_READ
    }
}
