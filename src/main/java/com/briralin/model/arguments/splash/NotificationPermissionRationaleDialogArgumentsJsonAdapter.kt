/*
 * Converts NotificationPermissionRationaleDialogArguments to and from a JSON object with user and
 * context keys. Neither property has a default, so fromJson needs no mask or reflection and always
 * calls the constructor directly. The nested user object goes through Moshi's adapter for
 * PendingRelationshipUser.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.fellowship.PendingRelationshipUser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [NotificationPermissionRationaleDialogArguments] with Moshi.
 */
public class NotificationPermissionRationaleDialogArgumentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationPermissionRationaleDialogArguments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user", "context")

    private val nullablePendingRelationshipUserAdapter: JsonAdapter<PendingRelationshipUser?> =
        moshi.adapter(PendingRelationshipUser::class.java, emptySet(), "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "context")

    override fun toString(): String =
            buildString(68) { append("GeneratedJsonAdapter(").append("NotificationPermissionRationaleDialogArguments").append(')') }

    override fun fromJson(reader: JsonReader): NotificationPermissionRationaleDialogArguments {
        var user: PendingRelationshipUser? = null
        var context: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both a JSON null and an absent key leave user as null, which the constructor
                // accepts.
                0 -> user = nullablePendingRelationshipUserAdapter.fromJson(reader)
                // An explicit null for context throws unexpectedNull here, while an absent key is
                // caught after the loop.
                1 -> context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"user":null} reaches this point with context still null and throws
        // missingProperty.
        return NotificationPermissionRationaleDialogArguments(
                user = user,
                context = context ?: throw Util.missingProperty("context", "context", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationPermissionRationaleDialogArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        // A null user is still passed to the writer, whose serializeNulls setting decides whether
        // the name is kept.
        nullablePendingRelationshipUserAdapter.toJson(writer, value_.user)

        writer.name("context")
        stringAdapter.toJson(writer, value_.context)

        writer.endObject()
    }
}
