/*
 * Converts DevotionalReadingArguments to and from JSON by the same scheme as the listening
 * adapter, but here four of the six parameters have defaults and are tracked in the mask. An
 * object whose defaulted fields all appeared is built directly; otherwise a reflective
 * constructor, cached on first use, applies the defaults. Writing emits the six keys in the
 * options order.
 */
package com.briralin.model.arguments.dailyworship

import com.briralin.model.dailyworship.Devotional
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/** ADAPTER NAME: DevotionalReadingArgumentsJsonAdapter */
class DevotionalReadingArgumentsJsonAdapter(moshi: Moshi) : JsonAdapter<DevotionalReadingArguments>() {

    private val options: JsonReader.Options = JsonReader.Options.of("devotional", "weeklyTheme", "isFromSharedContent", "dailyWorshipSharedDate", "shareRequestId", "customAnalyticsShareContext")

    private val devotionalAdapter: JsonAdapter<Devotional> = moshi.adapter(Devotional::class.java, emptySet(), "devotional")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "weeklyTheme")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isFromSharedContent")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "dailyWorshipSharedDate")

    @Volatile
    private var constructorRef: Constructor<DevotionalReadingArguments>? = null

    override fun fromJson(reader: JsonReader): DevotionalReadingArguments {
        var devotional: Devotional? = null
        var weeklyTheme: String? = null
        // false is only a placeholder: while bit 2 stays set, the constructor ignores it and uses
        // the declared default.
        var isFromSharedContent: Boolean = false
        var dailyWorshipSharedDate: OffsetDateTime? = null
        var shareRequestId: String? = null
        var customAnalyticsShareContext: String? = null
        // Bits 2 to 5 mark the four defaulted parameters; bits 0 and 1 are never cleared.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> devotional = devotionalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("devotional", "devotional", reader)
                1 -> weeklyTheme = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // A null result throws, since isFromSharedContent is a non-null Boolean.
                    isFromSharedContent = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFromSharedContent", "isFromSharedContent", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // Presence clears bit 3 even when the value is null, so an explicit null is
                    // passed as given rather than taken from the default.
                    dailyWorshipSharedDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    shareRequestId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    customAnalyticsShareContext = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()

        // 0xffffffc3 has bits 2 to 5 cleared, meaning all four defaulted fields appeared. Example:
        // JSON holding only devotional and weeklyTheme keeps the mask at -1, so the reflective
        // path runs and isFromSharedContent becomes false and the other three become null.
        return if (mask == 0xffffffc3.toInt()) {
            DevotionalReadingArguments(
                devotional = devotional
                    ?: throw Util.missingProperty("devotional", "devotional", reader),
                weeklyTheme = weeklyTheme,
                isFromSharedContent = isFromSharedContent,
                dailyWorshipSharedDate = dailyWorshipSharedDate,
                shareRequestId = shareRequestId,
                customAnalyticsShareContext = customAnalyticsShareContext
            )
        } else {
            // The parameter list is the six values, then the Int mask and the marker type.
            val localConstructor: Constructor<DevotionalReadingArguments> = this.constructorRef
                ?: DevotionalReadingArguments::class.java.getDeclaredConstructor(
                    Devotional::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    OffsetDateTime::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // devotional is checked for absence before the call; the final null is the marker
            // argument.
            localConstructor.newInstance(
                devotional ?: throw Util.missingProperty("devotional", "devotional", reader),
                weeklyTheme,
                isFromSharedContent,
                dailyWorshipSharedDate,
                shareRequestId,
                customAnalyticsShareContext,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DevotionalReadingArguments?) {
        // Null values are refused; use nullSafe() for nullable writes.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every key written matches an entry in options, so fromJson can read the output back.
        writer.beginObject()
        writer.name("devotional")
        devotionalAdapter.toJson(writer, value_.devotional)
        writer.name("weeklyTheme")
        nullableStringAdapter.toJson(writer, value_.weeklyTheme)
        writer.name("isFromSharedContent")
        booleanAdapter.toJson(writer, value_.isFromSharedContent)
        writer.name("dailyWorshipSharedDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dailyWorshipSharedDate)
        writer.name("shareRequestId")
        nullableStringAdapter.toJson(writer, value_.shareRequestId)
        writer.name("customAnalyticsShareContext")
        nullableStringAdapter.toJson(writer, value_.customAnalyticsShareContext)
        writer.endObject()
    }

    /**
     * Capacity 48 matches the fixed text: 21 characters of prefix, 26 of class name, 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(DevotionalReadingArguments)") }
}
