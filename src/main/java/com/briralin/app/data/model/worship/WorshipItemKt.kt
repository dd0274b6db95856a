/*
 * Derives hasAmbiance: only reflection, story or prayer-habit items whose video is null or reports
 * isEmpty qualify.
 */
@file:JvmName("WorshipItemKt")

package com.briralin.app.data.model.worship

import com.briralin.model.dailyworship.isEmpty

val WorshipItem.hasAmbiance: Boolean
  get() = (type == WorshipItemType.REFLECTION || type == WorshipItemType.STORY || type == WorshipItemType.PRAYER_HABIT) && ((video) == null || video.isEmpty())
