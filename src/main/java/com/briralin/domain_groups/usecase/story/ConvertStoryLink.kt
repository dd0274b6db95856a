/*
 * Converts a StoryLink to and from the generic StoryExtra form by passing it through Moshi JSON.
 * convertToStoryExtra serializes the link and re-parses that JSON as a string-to-string map stored
 * under the tag "storyLink". findAndConvertStoryLink finds the first extra with the same tag and
 * rebuilds a StoryLink from its map, so both methods must use the same tag string.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain_groups.model.story.StoryExtra
import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.util.extension.mapStringStringToJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class ConvertStoryLink(private val moshi: Moshi) {

    fun convertToStoryExtra(storyLink: StoryLink): StoryExtra {
        val stringListType: ParameterizedType =
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        val adapter: JsonAdapter<Map<String, String>> = moshi.adapter(stringListType)
        // The link is turned into JSON first, and that JSON is then read back as a flat string
        // map; a null parse result becomes an empty map.
        val storyLinkMap = adapter.fromJson(
            moshi.adapter(StoryLink::class.java).toJson(storyLink)
        ) ?: emptyMap()
        return StoryExtra(
            "storyLink",
            1,
            storyLinkMap
        )
    }

    fun findAndConvertStoryLink(storyExtras: List<StoryExtra>): StoryLink? {
        try {
            val storyLink = storyExtras.find { it.type == "storyLink" }?.let {
                val foundJson = moshi.mapStringStringToJson(it.json)
                moshi.adapter(StoryLink::class.java).fromJson(foundJson)
            }
            return storyLink
        } catch (e: Exception) {
            return null
        }
    }
}
