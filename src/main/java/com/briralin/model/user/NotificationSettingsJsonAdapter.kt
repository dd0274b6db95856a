/*
 * Converts NotificationSettings to and from a JSON object of eight boolean flags using Moshi.
 * fromJson reads known keys into local variables and records which ones it saw in a bitmask. If
 * every flag was present, it calls the primary constructor; otherwise it reflectively calls the
 * defaults constructor, so absent flags take the class's own default values. toJson always writes
 * all eight keys in one fixed order. The reflected constructor is looked up on first need and kept
 * in constructorRef for later calls.
 */
package com.briralin.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationSettings>() {
    /**
     * Key order matters: selectName returns the index into this list, and both the when branches
     * in fromJson and the mask bits (index i clears bit 1 shl i) depend on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupInvitations",
            "groupNewStoryPosted", "prayerRequests", "prayerUpdates", "prayerResponses",
            "fellowshipRequests", "feedLikes", "feedComments")

    /**
     * A single primitive-boolean adapter is shared by all eight fields, for reading and writing
     * alike.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "groupInvitations")

    @Volatile
    private var constructorRef: Constructor<NotificationSettings>? = null

    override fun fromJson(reader: JsonReader): NotificationSettings {
        // The false starting values are placeholders: for any key not read, its mask bit stays
        // set, and the defaults constructor ignores the passed value for that position.
        var groupInvitations: Boolean? = false
        var groupNewStoryPosted: Boolean? = false
        var prayerRequests: Boolean? = false
        var prayerUpdates: Boolean? = false
        var prayerResponses: Boolean? = false
        var fellowshipRequests: Boolean? = false
        var feedLikes: Boolean? = false
        var feedComments: Boolean? = false
        // All bits start set; reading field i clears bit i, so any set bit among the low eight
        // marks a field that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON
                    // properties do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a known key throws instead of falling back to the default;
                    // if a key appears twice, the later value overwrites the earlier one.
                    groupInvitations = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("groupInvitations", "groupInvitations",
                                    reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    groupNewStoryPosted = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("groupNewStoryPosted",
                                    "groupNewStoryPosted", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    prayerRequests = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("prayerRequests", "prayerRequests",
                                    reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    prayerUpdates = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("prayerUpdates", "prayerUpdates",
                                    reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    prayerResponses = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("prayerResponses", "prayerResponses",
                                    reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    fellowshipRequests = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fellowshipRequests", "fellowshipRequests",
                                    reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    feedLikes = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("feedLikes", "feedLikes", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    feedComments = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("feedComments", "feedComments", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // Only the low eight bits are ever cleared, so 0xffffff00 means every key was present.
        // Example: with only groupInvitations and feedLikes present, mask0 is -1 with bits 0x01
        // and 0x40 cleared, giving 0xffffffbe, so the reflective branch runs.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constuctor directly
            return NotificationSettings(
                    groupInvitations = groupInvitations as Boolean,
                    groupNewStoryPosted = groupNewStoryPosted as Boolean,
                    prayerRequests = prayerRequests as Boolean,
                    prayerUpdates = prayerUpdates as Boolean,
                    prayerResponses = prayerResponses as Boolean,
                    fellowshipRequests = fellowshipRequests as Boolean,
                    feedLikes = feedLikes as Boolean,
                    feedComments = feedComments as Boolean
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<NotificationSettings> = this.constructorRef ?:
            NotificationSettings::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Arguments follow the looked-up signature: eight booleans, then the mask telling the
            // constructor which of them to replace with defaults, then a null marker argument.
            return localConstructor.newInstance(
                    groupInvitations,
                    groupNewStoryPosted,
                    prayerRequests,
                    prayerUpdates,
                    prayerResponses,
                    fellowshipRequests,
                    feedLikes,
                    feedComments,
                    mask0,
                // Constructor DefaultConstructorMarker
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written even when it equals the class default, so the output always
        // carries all eight keys.
        writer.beginObject()
        writer.name("groupInvitations")
        booleanAdapter.toJson(writer, value_.groupInvitations)
        writer.name("groupNewStoryPosted")
        booleanAdapter.toJson(writer, value_.groupNewStoryPosted)
        writer.name("prayerRequests")
        booleanAdapter.toJson(writer, value_.prayerRequests)
        writer.name("prayerUpdates")
        booleanAdapter.toJson(writer, value_.prayerUpdates)
        writer.name("prayerResponses")
        booleanAdapter.toJson(writer, value_.prayerResponses)
        writer.name("fellowshipRequests")
        booleanAdapter.toJson(writer, value_.fellowshipRequests)
        writer.name("feedLikes")
        booleanAdapter.toJson(writer, value_.feedLikes)
        writer.name("feedComments")
        booleanAdapter.toJson(writer, value_.feedComments)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length of the built string: 21 characters for the prefix, 20 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("NotificationSettings").append(')') }
}
