/*
 * Converts a feed activity JSON object with six keys to and from FeedActivityItemDto. fromJson
 * matches each key against a fixed name table and parses its value with the string, author or date
 * adapter. Each value goes into a nullable local, and once the object closes, any field that was
 * never set raises a missingProperty error that names the absent JSON key. Unknown keys are
 * skipped and JSON nulls fail immediately. toJson writes all six keys in table order.
 */
package com.briralin.data.service.feed.dto

import com.briralin.data.service.bible_hub.dto.ContentAuthorDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class FeedActivityItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedActivityItemDto>() {

    /**
     * The when branches in fromJson use these positions, so 0 is "activityId" and 5 is
     * "activityTime"; reordering this table means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activityId", "actionType", "author", "targetType", "targetId", "activityTime"
    )

    /**
     * One string adapter is reused for id, actionType, targetType and targetId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val contentAuthorDtoAdapter: JsonAdapter<ContentAuthorDto> = moshi.adapter(ContentAuthorDto::class.java, emptySet(), "author")
    /**
     * This adapter is looked up when the class is constructed, so the given Moshi must already
     * provide an adapter for OffsetDateTime.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "activityDate")

    override fun fromJson(reader: JsonReader): FeedActivityItemDto {
        var id: String? = null
        var actionType: String? = null
        var author: ContentAuthorDto? = null
        var targetType: String? = null
        var targetId: String? = null
        var activityDate: OffsetDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "activityId", reader)
                1 -> actionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType", "actionType", reader)
                2 -> author = contentAuthorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author", reader)
                3 -> targetType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetType", "targetType", reader)
                4 -> targetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetId", "targetId", reader)
                // The error names the Kotlin property first and the JSON key second, here
                // activityDate and activityTime.
                5 -> activityDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityDate", "activityTime", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in parameter order, so if both id and author are missing, the error names
        // "activityId".
        return FeedActivityItemDto(
            id = id ?: throw Util.missingProperty("id", "activityId", reader),
            actionType = actionType ?: throw Util.missingProperty("actionType", "actionType", reader),
            author = author ?: throw Util.missingProperty("author", "author", reader),
            targetType = targetType ?: throw Util.missingProperty("targetType", "targetType", reader),
            targetId = targetId ?: throw Util.missingProperty("targetId", "targetId", reader),
            activityDate = activityDate ?: throw Util.missingProperty("activityDate", "activityTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedActivityItemDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("activityId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("actionType")
        stringAdapter.toJson(writer, value_.actionType)
        writer.name("author")
        contentAuthorDtoAdapter.toJson(writer, value_.author)
        writer.name("targetType")
        stringAdapter.toJson(writer, value_.targetType)
        writer.name("targetId")
        stringAdapter.toJson(writer, value_.targetId)
        writer.name("activityTime")
        // The date is written through the same adapter that parsed it, so that adapter decides its
        // text format.
        offsetDateTimeAdapter.toJson(writer, value_.activityDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedActivityItemDto)"
}
