/*
 * Groups three enums for unlocking content. Each constant carries a fixed lowercase
 * analyticsParamName, which can differ from its constant name, as ONLY_SUBSCRIBE maps to
 * subscribe_only.
 */
package com.briralin.model.listen

object UnlockContentEvent {

    enum class Context(val analyticsParamName: String) {
        DAILY_WORSHIP("daily_worship"),
        LISTEN_MIND("listen_mind"),
        LISTEN_MUSIC("listen_music"),
        LISTEN_COURSE("listen_course"),
    }

    enum class PopoverType(val analyticsParamName: String) {
        UNLOCK_OR_SUBSCRIBE("unlock_or_subscribe"),
        ONLY_SUBSCRIBE("subscribe_only"),
    }

    enum class CTA(val analyticsParamName: String) {
        SUBSCRIBE("subscribe"),
        UNLOCK("unlock"),
    }
}
