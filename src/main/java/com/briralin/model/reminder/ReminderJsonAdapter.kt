/*
 * Reads and writes a Reminder as a JSON object using Moshi, with one delegate adapter per property
 * type resolved once from the supplied Moshi instance. fromJson collects each recognised property
 * into a local variable, skips unknown names, and then builds the Reminder. When
 * notificationButton, createdAt and campaignTitle were all read, it calls the constructor
 * directly. Otherwise it calls Kotlin's synthetic defaults constructor through cached reflection,
 * with a bit mask marking which of those three should take their defaults. toJson writes all
 * thirteen properties in a fixed order and rejects a null Reminder.
 */
package com.briralin.model.reminder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class ReminderJsonAdapter(moshi: Moshi) : JsonAdapter<Reminder>() {
    /**
     * selectName returns the position of a name in this list, and each position is matched by the
     * branch with the same number in fromJson, so reordering these names changes which variable a
     * key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isWakeUp", "hour",
            "minutes", "repeatDays", "isEnabled", "content", "experienceType",
            "notificationTitle", "notificationText", "notificationButton", "createdAt",
            "campaignTitle")

    /**
     * The third argument only labels the adapter. This non-null String adapter serves id, and
     * intAdapter below serves both hour and minutes.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isWakeUp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hour")

    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "repeatDays")

    private val nullableListOfContentAdapter: JsonAdapter<List<Content>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java), emptySet(), "content")

    private val experienceTypeAdapter: JsonAdapter<ExperienceType> = moshi.adapter(ExperienceType::class.java, emptySet(), "experienceType")

    /**
     * Shared by notificationTitle, notificationText, notificationButton and campaignTitle, which
     * may all be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notificationTitle")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

    /**
     * Filled on the first read that lacks a defaulted field. Concurrent first reads may each look
     * up the constructor, and whichever is written last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Reminder>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Reminder").append(')')
    }

    /**
     * If a key appears twice, the later value replaces the earlier one. A required key with a JSON
     * null fails at once with unexpectedNull, while a missing required key fails only after the
     * whole object is read, with missingProperty.
     */
    override fun fromJson(reader: JsonReader): Reminder {
        var id: String? = null
        var isWakeUp: Boolean? = null
        var hour: Int? = null
        var minutes: Int? = null
        var repeatDays: List<Int>? = null
        var isEnabled: Boolean? = null
        var content: List<Content>? = null
        var experienceType: ExperienceType? = null
        var notificationTitle: String? = null
        var notificationText: String? = null
        var notificationButton: String? = null
        var createdAt: OffsetDateTime? = null
        var campaignTitle: String? = null
        // Every bit starts set. Bits 10, 11 and 12 are cleared when notificationButton, createdAt
        // and campaignTitle are read, and a bit still set tells the defaults constructor to use
        // that parameter's default.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> isWakeUp = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isWakeUp", "isWakeUp", reader)
                2 -> hour = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hour", "hour", reader)
                3 -> minutes = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("minutes", "minutes", reader)
                4 -> repeatDays = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("repeatDays", "repeatDays", reader)
                5 -> isEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                // No mask bit is tracked here, so an absent content key and an explicit null both
                // pass null. The same holds for notificationTitle and notificationText.
                6 -> content = nullableListOfContentAdapter.fromJson(reader)
                7 -> experienceType = experienceTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("experienceType", "experienceType", reader)
                8 -> notificationTitle = nullableStringAdapter.fromJson(reader)
                9 -> notificationText = nullableStringAdapter.fromJson(reader)
                10 -> {
                    notificationButton = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value read is JSON null, so an explicit null is passed
                    // through instead of being replaced by the default.
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    campaignTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well as the name, or the next hasNext and
                    // selectName would land on that value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constant has exactly bits 10, 11 and 12 (0x400 + 0x800 + 0x1000) cleared. For
        // example, reading notificationButton and createdAt but not campaignTitle gives
        // 0xfffff3ff, which does not match, so the reflective path runs with bit 12 still set.
        if (mask == 0xffffe3ff.toInt()) {
            // All parameters with reflection defaults are present.
            return Reminder(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    isWakeUp = isWakeUp ?: throw Util.missingProperty("isWakeUp", "isWakeUp", reader),
                    hour = hour ?: throw Util.missingProperty("hour", "hour", reader),
                    minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader),
                    repeatDays = repeatDays ?: throw Util.missingProperty("repeatDays", "repeatDays", reader),
                    isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                    content = content,
                    experienceType = experienceType ?: throw Util.missingProperty("experienceType", "experienceType", reader),
                    notificationTitle = notificationTitle,
                    notificationText = notificationText,
                    notificationButton = notificationButton,
                    createdAt = createdAt,
                    campaignTitle = campaignTitle
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, using a cached reference
            // to the last-used constructor if we can.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The lookup lists the thirteen property types, with primitive types for the
                // non-null Boolean and Int parameters. It then adds the int mask and the
                // DefaultConstructorMarker type that Kotlin appends to a defaults constructor.
                localConstructor = Reminder::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType, List::class.java,
                        ExperienceType::class.java, String::class.java, String::class.java, String::class.java, OffsetDateTime::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // The required properties are still checked here. The values for the three defaulted
            // fields are passed even when unread, as null, and the mask decides whether they are
            // used.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), isWakeUp
                    ?: throw Util.missingProperty("isWakeUp", "isWakeUp", reader),
                    hour ?: throw Util.missingProperty("hour", "hour", reader),
                    minutes ?: throw Util.missingProperty("minutes", "minutes", reader),
                    repeatDays ?: throw Util.missingProperty("repeatDays", "repeatDays", reader),
                    isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                    content, experienceType ?: throw Util.missingProperty("experienceType", "experienceType", reader),
                    notificationTitle, notificationText, notificationButton, createdAt, campaignTitle, mask,
                    /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * The adapter never writes null itself. Callers that need nullable values wrap it with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Reminder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the constructor parameters. Nullable properties
        // go through their nullable adapters, so a null value is handed to the writer as a JSON
        // null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isWakeUp")
        booleanAdapter.toJson(writer, value_.isWakeUp)
        writer.name("hour")
        intAdapter.toJson(writer, value_.hour)
        writer.name("minutes")
        intAdapter.toJson(writer, value_.minutes)
        writer.name("repeatDays")
        listOfIntAdapter.toJson(writer, value_.repeatDays)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("content")
        nullableListOfContentAdapter.toJson(writer, value_.content)
        writer.name("experienceType")
        experienceTypeAdapter.toJson(writer, value_.experienceType)
        writer.name("notificationTitle")
        nullableStringAdapter.toJson(writer, value_.notificationTitle)
        writer.name("notificationText")
        nullableStringAdapter.toJson(writer, value_.notificationText)
        writer.name("notificationButton")
        nullableStringAdapter.toJson(writer, value_.notificationButton)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("campaignTitle")
        nullableStringAdapter.toJson(writer, value_.campaignTitle)
        writer.endObject()
    }
}
