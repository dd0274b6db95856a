/*
 * Lists the four subtypes a Reflection's subtype field may hold.
 */
package com.briralin.model.dailyworship

enum class ReflectionSubType {
    REFLECTION,
    DAILY_WALK_WITH_GOD,
    MIND_PRIMARY,
    MIND_SECONDARY
}
