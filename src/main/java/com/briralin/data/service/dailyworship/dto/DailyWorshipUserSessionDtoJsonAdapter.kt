/*
 * Converts DailyWorshipUserSessionDto to and from a JSON object, using one delegate adapter per
 * field type, all obtained from the Moshi instance at construction. fromJson collects each
 * recognised key into a local nullable variable and skips unknown keys. It builds the DTO only
 * after endObject, and throws if any of _id, user, date, dailySession or habits is missing or
 * null. toJson writes all nine keys in a fixed order, optional ones included. The key strings in
 * options, fromJson and toJson must stay in step with the @Json names on the DTO.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class DailyWorshipUserSessionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DailyWorshipUserSessionDto>() {
    /**
     * Indexes 0 to 8 here are the branch numbers in fromJson's when. Inserting a key shifts every
     * later index: adding one before "streak" would make 4 mean the new key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "user", "date", "dailySession", "streak", "completionDate", "unlocked", "habits", "optionalHabits")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null comes back as null instead
     * of failing as a primitive int read would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "streak")

    /**
     * This is the same type as offsetDateTimeAdapter; the difference is that fromJson accepts a
     * null result from this one.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "completionDate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUnlocked")

    private val listOfDailyWorshipUserSessionHabitStatusDtoAdapter: JsonAdapter<List<DailyWorshipUserSessionHabitStatusDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, DailyWorshipUserSessionHabitStatusDto::class.java), emptySet(), "habitStatuses")

    /**
     * This is the same parameterized List type as the adapter above; only the caller differs,
     * storing null for optionalHabits but rejecting it for habits.
     */
    private val nullableListOfDailyWorshipUserSessionHabitStatusDtoAdapter: JsonAdapter<List<DailyWorshipUserSessionHabitStatusDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DailyWorshipUserSessionHabitStatusDto::class.java), emptySet(), "optionalHabitStatuses")

    override fun fromJson(reader: JsonReader): DailyWorshipUserSessionDto {
        var id: String? = null
        var userId: String? = null
        var date: OffsetDateTime? = null
        var dailySessionId: String? = null
        // Locals start as null so that a key absent from the JSON can be detected at the end,
        // while optional fields simply stay null.
        var streak: Int? = null
        var completionDate: OffsetDateTime? = null
        var isUnlocked: Boolean? = null
        var habitStatuses: List<DailyWorshipUserSessionHabitStatusDto>? = null
        var optionalHabitStatuses: List<DailyWorshipUserSessionHabitStatusDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields throw on an explicit JSON null right here, naming both the
                // Kotlin property and the JSON key.
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)

                1 ->
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user", reader)

                2 -> date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                3 -> dailySessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailySessionId", "dailySession", reader)
                // Optional fields accept null, and a repeated key keeps its last value: "streak":3
                // followed by "streak":null ends as null.
                4 -> streak = nullableIntAdapter.fromJson(reader)
                5 -> completionDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                6 -> isUnlocked = nullableBooleanAdapter.fromJson(reader)
                7 -> habitStatuses = listOfDailyWorshipUserSessionHabitStatusDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("habitStatuses", "habits", reader)
                8 -> optionalHabitStatuses = nullableListOfDailyWorshipUserSessionHabitStatusDtoAdapter.fromJson(reader)
                -1 -> {
                    // The unknown key's value is consumed along with it, nested objects included,
                    // so the reader is positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected only here, after the whole object has been read.
        return DailyWorshipUserSessionDto(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            dailySessionId = dailySessionId ?: throw Util.missingProperty("dailySessionId", "dailySession", reader),
            streak = streak,
            completionDate = completionDate,
            isUnlocked = isUnlocked,
            habitStatuses = habitStatuses ?: throw Util.missingProperty("habitStatuses", "habits", reader),
            optionalHabitStatuses = optionalHabitStatuses,
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyWorshipUserSessionDto?) {
        if (value == null) {
            // Writing a nullable session needs this adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("user")
        stringAdapter.toJson(writer, value.userId)
        writer.name("date")
        offsetDateTimeAdapter.toJson(writer, value.date)
        writer.name("dailySession")
        stringAdapter.toJson(writer, value.dailySessionId)
        // Optional keys are always named, but whether a null value then appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("streak")
        nullableIntAdapter.toJson(writer, value.streak)
        writer.name("completionDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.completionDate)
        writer.name("unlocked")
        nullableBooleanAdapter.toJson(writer, value.isUnlocked)
        writer.name("habits")
        listOfDailyWorshipUserSessionHabitStatusDtoAdapter.toJson(writer, value.habitStatuses)
        writer.name("optionalHabits")
        nullableListOfDailyWorshipUserSessionHabitStatusDtoAdapter.toJson(writer, value.optionalHabitStatuses)
        writer.endObject()
    }

    override fun toString(): String {
        // 48 is only an initial capacity for the builder; the result is
        // "GeneratedJsonAdapter(DailyWorshipUserSessionDto)".
        return buildString(48) { append("GeneratedJsonAdapter(").append("DailyWorshipUserSessionDto").append(')') }
    }
}
