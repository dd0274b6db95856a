/*
 * Lists the two subtypes a WorshipItem may carry in its optional subType field.
 */
package com.briralin.app.data.model.worship

enum class WorshipItemSubType {
  DAILY_WALK_WITH_GOD,
  MIND,
}
