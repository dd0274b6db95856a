/*
 * Bundles one required Reflection with eight optional flags and context values, each defaulting to
 * false or null. The Moshi annotation asks for a JSON adapter, so the whole bundle can be passed
 * around as JSON text.
 */
package com.briralin.model.arguments

import com.briralin.model.dailyworship.Reflection
import com.briralin.model.listen.StoryArgs
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReflectionArguments(
    val reflection: Reflection,
    val isPartOfDailyWorship: Boolean = false,
    val isFromStory: Boolean = false,
    val categoryIconId: String? = null,
    val isDownload: Boolean = false,
    val weeklyTheme: String? = null,
    val storyArgs: StoryArgs? = null,
    val dailyWorshipTitle: String? = null, // title for daily worship
    val nextListenableDailyWorshipItems: List<DailyWorshipItem>? = null,
)
