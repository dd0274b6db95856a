/*
 * Each trigger carries a string key, e.g. DW_COMPLETION uses dwComplete.
 */
package com.briralin.model.gamification

enum class LevelProgressTrigger(val key: String) {
    DW_COMPLETION("dwComplete"),
    REFERRAL("social")
}
