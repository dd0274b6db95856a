/*
 * Defines one compile-time constant: the family plan size cap, counting the subscriber.
 */
package com.briralin.app.feature.hybrid.family_plan

const val MAX_FAMILY_PLAN_MEMBERS_INCLUDING_SELF = 4
