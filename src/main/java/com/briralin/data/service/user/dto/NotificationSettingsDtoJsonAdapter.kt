/*
 * Converts NotificationSettingsDto to and from a JSON object. fromJson walks the object once,
 * matches each name against options, and routes every value through one shared nullable Boolean
 * adapter into a local. The DTO is built only after endObject. toJson writes all eight keys in a
 * fixed order. The positions in options must stay aligned with the when branches in fromJson.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationSettingsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationSettingsDto>() {
    /**
     * Each key's position here is its branch number in fromJson, so reordering or inserting a key
     * without renumbering sends values to the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "groupInvitationAccepted", "storyPosted", "prayerRequests",
            "prayerUpdates", "prayerResponses", "fellowshipRequests",
            "feedReaction", "feedResponse",
        )

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null is accepted as null. One instance
     * serves all eight fields, and the name passed is only a label for Moshi's messages.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "groupInvitations")

    override fun fromJson(reader: JsonReader): NotificationSettingsDto {
        var groupInvitations: Boolean? = null
        var groupNewStoryPosted: Boolean? = null
        var prayerRequests: Boolean? = null
        var prayerUpdates: Boolean? = null
        var prayerResponses: Boolean? = null
        var fellowshipRequests: Boolean? = null
        var feedLikes: Boolean? = null
        var feedComments: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any other name. A key
            // missing from the input leaves its local null, and a repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> groupInvitations = nullableBooleanAdapter.fromJson(reader)
                1 -> groupNewStoryPosted = nullableBooleanAdapter.fromJson(reader)
                2 -> prayerRequests = nullableBooleanAdapter.fromJson(reader)
                3 -> prayerUpdates = nullableBooleanAdapter.fromJson(reader)
                4 -> prayerResponses = nullableBooleanAdapter.fromJson(reader)
                5 -> fellowshipRequests = nullableBooleanAdapter.fromJson(reader)
                6 -> feedLikes = nullableBooleanAdapter.fromJson(reader)
                7 -> feedComments = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // stays positioned on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return NotificationSettingsDto(
            groupInvitations, groupNewStoryPosted, prayerRequests, prayerUpdates,
            prayerResponses, fellowshipRequests, feedLikes, feedComments,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationSettingsDto?) {
        // A null DTO is refused, and callers wanting null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("groupInvitationAccepted")
        nullableBooleanAdapter.toJson(writer, value_.groupInvitations)
        writer.name("storyPosted")
        nullableBooleanAdapter.toJson(writer, value_.groupNewStoryPosted)
        writer.name("prayerRequests")
        nullableBooleanAdapter.toJson(writer, value_.prayerRequests)
        writer.name("prayerUpdates")
        nullableBooleanAdapter.toJson(writer, value_.prayerUpdates)
        writer.name("prayerResponses")
        nullableBooleanAdapter.toJson(writer, value_.prayerResponses)
        writer.name("fellowshipRequests")
        nullableBooleanAdapter.toJson(writer, value_.fellowshipRequests)
        writer.name("feedReaction")
        nullableBooleanAdapter.toJson(writer, value_.feedLikes)
        writer.name("feedResponse")
        nullableBooleanAdapter.toJson(writer, value_.feedComments)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the exact result length: 21 for the prefix with its parenthesis, 23 for the class
        // name, and 1 for the closing parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("NotificationSettingsDto").append(')')
        }
    }
}
