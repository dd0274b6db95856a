/*
 * Converts GroupsActivitySummaryItemDto to and from JSON objects by delegating each property to a
 * Moshi adapter looked up once at construction. fromJson reads keys in any order into nullable
 * locals, checks required values after the object closes, and tracks in an Int bit mask whether
 * extraFields was present. When every property is present it calls the primary constructor
 * directly. Otherwise it calls, through reflection, the constructor that takes the mask so
 * Kotlin's default value fills in extraFields. toJson always writes all ten keys in one fixed
 * order.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class GroupsActivitySummaryItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupsActivitySummaryItemDto>() {

    /**
     * selectName returns a key's position in this list, or -1 for an unknown key, and the when
     * branches in fromJson rely on those positions, so reordering these names would route values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "activityType", "entityType", "entityId", "path",
        "activityCardTitle", "imageUrl", "createdDate", "readDate", "extraFields"
    )

    /**
     * One adapter is shared by all seven String properties, since each is a plain non-null string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "createdDate"
    )

    /**
     * This adapter is built for the same type as offsetDateTimeAdapter, but fromJson keeps its
     * result even when it is null, so readDate may come out null.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "readDate")

    /**
     * Types.newParameterizedType keeps the String key and value types in the lookup, which
     * Map::class.java alone cannot express.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "extraFields"
        )

    // Cache the most-recently resolved constructor.
    @Volatile
    private var constructorRef: Constructor<GroupsActivitySummaryItemDto>? = null

    override fun fromJson(reader: JsonReader): GroupsActivitySummaryItemDto {
        // Tracks which parameters fall back to their defaults (bit 9: extraFields).
        var mask0 = -1

        // Every local starts as null so that a key missing from the JSON can be told apart from
        // one that was read; required values are checked only after endObject.
        var id: String? = null
        var activityType: String? = null
        var entityType: String? = null
        var entityId: String? = null
        var path: String? = null
        var activityCardTitle: String? = null
        var imageUrl: String? = null
        var createdDate: OffsetDateTime? = null
        var readDate: OffsetDateTime? = null
        var extraFields: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears more than once, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required property fails here at once, while an
                    // absent key fails later with missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    activityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "activityType", "activityType", reader
                    )
                }

                2 -> {
                    entityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "entityType", "entityType", reader
                    )
                }

                3 -> {
                    entityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "entityId", "entityId", reader
                    )
                }

                4 -> {
                    path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "path", "path", reader
                    )
                }

                5 -> {
                    activityCardTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "activityCardTitle", "activityCardTitle", reader
                        )
                }

                6 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageUrl", "imageUrl", reader
                    )
                }

                7 -> {
                    createdDate = offsetDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdDate", "createdDate", reader)
                }

                8 -> {
                    readDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                }

                9 -> {
                    extraFields = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "extraFields", "extraFields", reader
                    )
                    // Clears bit 9 (0x200), which marks extraFields as supplied, so mask0 goes
                    // from -1 to 0xfffffdff.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                -1 -> {
                    /* Unknown name, skip. */
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // unknown keys are ignored without upsetting the reader.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, JSON with all ten keys leaves mask0 at 0xfffffdff and takes this direct
        // path, while JSON without extraFields leaves mask0 at -1 and falls through to the
        // reflective constructor.
        if (mask0 == 0xfffffdff.toInt()) { // no defaults needed
            return GroupsActivitySummaryItemDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                activityType = activityType
                    ?: throw Util.missingProperty("activityType", "activityType", reader),
                entityType = entityType
                    ?: throw Util.missingProperty("entityType", "entityType", reader),
                entityId = entityId ?: throw Util.missingProperty("entityId", "entityId", reader),
                path = path ?: throw Util.missingProperty("path", "path", reader),
                activityCardTitle = activityCardTitle
                    ?: throw Util.missingProperty("activityCardTitle", "activityCardTitle", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                createdDate = createdDate
                    ?: throw Util.missingProperty("createdDate", "createdDate", reader),
                readDate = readDate,
                extraFields = extraFields as Map<String, String>
            )
        }

        // Lazy-resolve constructor with markers and build instance.
        var ctor = constructorRef
        // Concurrent first calls may each resolve the constructor and store it, and since every
        // lookup uses the same parameter list, any stored result is equivalent; @Volatile makes
        // the stored reference visible to other threads.
        if (ctor == null) {
            // The parameter list is the ten properties followed by an Int mask and the marker
            // type, which is the signature Kotlin gives the constructor that applies default
            // arguments.
            ctor = GroupsActivitySummaryItemDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }

        // Required properties are still checked before the call. Because bit 9 of mask0 is set
        // here, the constructor ignores the null extraFields and uses emptyMap() instead.
        return ctor!!.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            activityType ?: throw Util.missingProperty("activityType", "activityType", reader),
            entityType ?: throw Util.missingProperty("entityType", "entityType", reader),
            entityId ?: throw Util.missingProperty("entityId", "entityId", reader),
            path ?: throw Util.missingProperty("path", "path", reader),
            activityCardTitle
                ?: throw Util.missingProperty("activityCardTitle", "activityCardTitle", reader),
            imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            createdDate ?: throw Util.missingProperty("createdDate", "createdDate", reader),
            readDate,
            extraFields,
            mask0,
            null // DefaultConstructorMarker
        )
    }

    /**
     * A null value_ is rejected rather than written, so callers must wrap this adapter with
     * nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: GroupsActivitySummaryItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("activityType")
        stringAdapter.toJson(writer, value_.activityType)
        writer.name("entityType")
        stringAdapter.toJson(writer, value_.entityType)
        writer.name("entityId")
        stringAdapter.toJson(writer, value_.entityId)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("activityCardTitle")
        stringAdapter.toJson(writer, value_.activityCardTitle)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("createdDate")
        offsetDateTimeAdapter.toJson(writer, value_.createdDate)
        // The readDate key is written even when readDate is null, and what is emitted for null
        // depends on nullableOffsetDateTimeAdapter.
        writer.name("readDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.readDate)
        writer.name("extraFields")
        mapOfStringStringAdapter.toJson(writer, value_.extraFields)
        writer.endObject()
    }

    /**
     * The returned text names the DTO type, which identifies this adapter when it is printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(${"GroupsActivitySummaryItemDto"})"
}
