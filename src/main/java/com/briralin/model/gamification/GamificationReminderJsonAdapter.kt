/*
 * Converts GamificationReminder objects to and from JSON objects with Moshi. It builds one
 * delegate adapter per property type once, from the Moshi instance passed in. fromJson matches
 * names against a fixed options table, keeps each value in a local, and records in a bit mask
 * whether the two defaulted properties, id and userRole, were present. When both were present it
 * calls the constructor directly; otherwise it looks up, caches and calls the Kotlin defaults
 * constructor with that mask. toJson writes all eleven properties in a fixed order.
 */
package com.briralin.model.gamification

import com.briralin.model.reminder.ExperienceType
import com.briralin.model.user.UserRoleUIState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class GamificationReminderJsonAdapter(moshi: Moshi) : JsonAdapter<GamificationReminder>() {

    /**
     * The position of each name in this list is the index selectName returns, so reordering it
     * means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "hour",
            "minutes",
            "repeatDays",
            "experienceType",
            "notificationTitle",
            "notificationText",
            "notificationButton",
            "campaignTitle",
            "createdAt",
            "userRole"
    )
    /**
     * Serves only id, whose JSON null fromJson rejects; nullableStringAdapter reads the same
     * String type but keeps null results.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hour")
    /**
     * The element type is boxed Integer because a Java generic type argument cannot be primitive
     * int.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "repeatDays")
    private val experienceTypeAdapter: JsonAdapter<ExperienceType> = moshi.adapter(ExperienceType::class.java, emptySet(), "experienceType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notificationTitle")
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")
    private val userRoleUIStateAdapter: JsonAdapter<UserRoleUIState> = moshi.adapter(UserRoleUIState::class.java, emptySet(), "userRole")

    @Volatile
    private var constructorRef: Constructor<GamificationReminder>? = null

    /**
     * Explicit nulls for id, hour, minutes, repeatDays, experienceType or userRole raise
     * unexpectedNull. Absent hour, minutes, repeatDays or experienceType raise missingProperty,
     * while absent nullable properties stay null.
     */
    override fun fromJson(reader: JsonReader): GamificationReminder {
        var id: String? = null
        var hour: Int? = null
        var minutes: Int? = null
        var repeatDays: List<Int>? = null
        var experienceType: ExperienceType? = null
        var notificationTitle: String? = null
        var notificationText: String? = null
        var notificationButton: String? = null
        var campaignTitle: String? = null
        var createdAt: OffsetDateTime? = null
        var userRole: UserRoleUIState? = null
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clears bit 0, the constructor position of id: -1 (0xffffffff) becomes
                    // 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // Required properties without a default are tracked only through their null
                // locals, not through the mask.
                1 -> hour = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hour", "hour", reader)
                2 -> minutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes", "minutes", reader)
                3 -> repeatDays = listOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("repeatDays", "repeatDays", reader)
                4 -> experienceType = experienceTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("experienceType", "experienceType", reader)
                // A JSON null and an absent name both leave the property null.
                5 -> notificationTitle = nullableStringAdapter.fromJson(reader)
                6 -> notificationText = nullableStringAdapter.fromJson(reader)
                7 -> notificationButton = nullableStringAdapter.fromJson(reader)
                8 -> campaignTitle = nullableStringAdapter.fromJson(reader)
                9 -> createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                10 -> {
                    userRole = userRoleUIStateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userRole", "userRole", reader)
                    // Clears bit 10, the constructor position of userRole; if id was also read,
                    // the mask is now 0xfffffbfe.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown names and their values, nested ones included, are skipped, so extra
                    // fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // This value means both defaulted properties were supplied, so no reflection is needed.
        // Any other value takes the defaults path, e.g. 0xfffffffe when only id came.
        if (mask0 == 0xfffffbfe.toInt()) {
            // The casts of id and userRole cannot fail, because each mask bit is cleared only
            // after a non-null value was stored.
            return GamificationReminder(
                    id as String,
                    hour ?: throw Util.missingProperty("hour", "hour", reader),
                    minutes ?: throw Util.missingProperty("minutes", "minutes", reader),
                    repeatDays ?: throw Util.missingProperty("repeatDays", "repeatDays", reader),
                    experienceType ?: throw Util.missingProperty("experienceType", "experienceType", reader),
                    notificationTitle,
                    notificationText,
                    notificationButton,
                    campaignTitle,
                    createdAt,
                    userRole as UserRoleUIState,
            )
        }
        // Missing defaulted properties are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<GamificationReminder> = this.constructorRef
                ?: GamificationReminder::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        ExperienceType::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        OffsetDateTime::class.java,
                        UserRoleUIState::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // Bits still set in the mask tell the defaults constructor which arguments to replace,
        // e.g. bit 10 replaces a null userRole. The trailing null fills the marker parameter, and
        // required properties are checked before the call.
        return localConstructor.newInstance(
                id,
                hour ?: throw Util.missingProperty("hour", "hour", reader),
                minutes ?: throw Util.missingProperty("minutes", "minutes", reader),
                repeatDays ?: throw Util.missingProperty("repeatDays", "repeatDays", reader),
                experienceType ?: throw Util.missingProperty("experienceType", "experienceType", reader),
                notificationTitle,
                notificationText,
                notificationButton,
                campaignTitle,
                createdAt,
                userRole,
                mask0,
                null,
        )
    }

    /**
     * Writes every property, nullable ones included, in the options order; a null reminder itself
     * is rejected.
     */
    override fun toJson(writer: JsonWriter, value: GamificationReminder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("hour")
        intAdapter.toJson(writer, value.hour)
        writer.name("minutes")
        intAdapter.toJson(writer, value.minutes)
        writer.name("repeatDays")
        listOfIntAdapter.toJson(writer, value.repeatDays)
        writer.name("experienceType")
        experienceTypeAdapter.toJson(writer, value.experienceType)
        writer.name("notificationTitle")
        nullableStringAdapter.toJson(writer, value.notificationTitle)
        writer.name("notificationText")
        nullableStringAdapter.toJson(writer, value.notificationText)
        writer.name("notificationButton")
        nullableStringAdapter.toJson(writer, value.notificationButton)
        writer.name("campaignTitle")
        nullableStringAdapter.toJson(writer, value.campaignTitle)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("userRole")
        userRoleUIStateAdapter.toJson(writer, value.userRole)
        writer.endObject()
    }

    /**
     * 42 is only the initial capacity of the builder.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GamificationReminder").append(')')
    }
}
