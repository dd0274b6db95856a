/*
 * Reads and writes UnlockContentType.DailyWorshipType as a JSON object with screenTag, date and
 * calendarDay. screenTag and date are required and non-null, while calendarDay may be null or
 * absent. fromJson tracks in mask whether calendarDay appeared and picks either the primary
 * constructor or a reflectively found defaults-taking constructor cached in constructorRef. toJson
 * writes all three names.
 */
package com.briralin.model.gamification

import com.kizitonwose.calendar.core.CalendarDay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class UnlockContentType_DailyWorshipTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnlockContentType.DailyWorshipType>() {

    /**
     * selectName returns indexes 0 to 2 in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screenTag", "date", "calendarDay")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "screenTag")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")
    private val nullableCalendarDayAdapter: JsonAdapter<CalendarDay?> = moshi.adapter(CalendarDay::class.java, emptySet(), "calendarDay")

    /**
     * Cached constructor used when default values have to be applied.
     */
    @Volatile
    private var constructorRef: Constructor<UnlockContentType.DailyWorshipType>? = null

    override fun fromJson(reader: JsonReader): UnlockContentType.DailyWorshipType {
        // Stays -1 unless a calendarDay key is read, which sets it to -5 by clearing bit 2;
        // screenTag and date never change it.
        var mask = -1

        var screenTag: String? = null
        var date: OffsetDateTime? = null
        var calendarDay: CalendarDay? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // screen tag
                    // A JSON null throws here while reading, but an absent key is only caught
                    // after endObject by missingProperty.
                    screenTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenTag", "screenTag", reader)
                }

                1 -> { // date
                    date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                }

                2 -> { // calendarDay
                    // An explicit null is accepted and still counts as present.
                    calendarDay = nullableCalendarDayAdapter.fromJson(reader)
                    mask = -5
                }

                -1 -> {
                    // Skip unknown properties
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: input with all three keys gives -5 and uses the primary constructor; input
        // without calendarDay leaves -1, and that mask goes to the synthetic constructor.
        if (mask == -5) {
            return UnlockContentType.DailyWorshipType(
                screenTag ?: throw Util.missingProperty("screenTag", "screenTag", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                calendarDay,
            )
        } else {
            // The volatile field is read once so the null check and the call use the same
            // reference.
            val localConstructorRef = this.constructorRef
            return if (localConstructorRef == null) {
                // The lookup and caching happen before the required-property checks below, so the
                // constructor is cached even when this call then throws missingProperty.
                val constructor = UnlockContentType.DailyWorshipType::class.java.getDeclaredConstructor(
                    String::class.java,
                    OffsetDateTime::class.java,
                    CalendarDay::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

                // Errors thrown inside the constructor reach the caller wrapped in
                // InvocationTargetException, as with any reflective newInstance.
                constructor.newInstance(
                    screenTag ?: throw Util.missingProperty("screenTag", "screenTag", reader),
                    date ?: throw Util.missingProperty("date", "date", reader),
                    calendarDay,
                    mask,
                    null
                )
            } else {
                localConstructorRef.newInstance(
                    screenTag ?: throw Util.missingProperty("screenTag", "screenTag", reader),
                    date ?: throw Util.missingProperty("date", "date", reader),
                    calendarDay,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: UnlockContentType.DailyWorshipType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("screenTag")
        stringAdapter.toJson(writer, value.screenTag)

        writer.name("date")
        offsetDateTimeAdapter.toJson(writer, value.date)

        writer.name("calendarDay")
        nullableCalendarDayAdapter.toJson(writer, value.calendarDay)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UnlockContentType.DailyWorshipType" + ")"
    }
}
