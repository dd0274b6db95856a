/*
 * Converts between JSON objects and EvangelismCenterItemDto for Moshi. fromJson reads keys in any
 * order into nullable locals, picking each one by its index in options and skipping unknown keys,
 * then builds the item. toJson writes all eight fields back under the same JSON names. A bitmask
 * records whether shareCount, the only defaultable parameter, was seen. If it was, the normal
 * constructor is called; if not, a reflected Kotlin defaults constructor fills the default, and
 * that constructor is looked up once and cached in constructorRef.
 */
package com.briralin.data.service.evangelism.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@kotlin.Suppress("DEPRECATION", "UNCHECKED_CAST", "ProtectedInFinal", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class EvangelismCenterItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EvangelismCenterItemDto>() {
    /**
     * The key order here fixes the indices that selectName returns, from 0 for "_id" to 7 for
     * "contentData". The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "contentId", "contentCollection", "title", "shortDescription", "shareTarget", "shareCount", "contentData")

    /**
     * Resolved once from the given Moshi. This one String adapter serves all six string fields in
     * both fromJson and toJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "shareCount")
    private val evangelismContentDataDtoAdapter: JsonAdapter<EvangelismContentDataDto>
            = moshi.adapter(EvangelismContentDataDto::class.java, emptySet(), "contentData")

    @Volatile
    private var constructorRef: Constructor<EvangelismCenterItemDto>? = null

    /**
     * The 45 is only the builder's starting capacity. The result reads
     * GeneratedJsonAdapter(EvangelismCenterItemDto).
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("EvangelismCenterItemDto").append(')')
    }

    /**
     * A required field that arrives as JSON null fails at once with unexpectedNull. A field that
     * never arrives fails with missingProperty only after the whole object is read. If a key
     * repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): EvangelismCenterItemDto {
        var id: String? = null
        var contentId: String? = null
        var contentCollection: String? = null
        var title: String? = null
        var shortDescription: String? = null
        var shareTarget: String? = null
        // Starts at 0 rather than null so the defaults constructor has an Int to pass when the key
        // is absent. In that case the mask tells the constructor to use the declared default
        // instead.
        var shareCount: Int? = 0
        var contentData: EvangelismContentDataDto? = null
        // All bits set means every defaultable parameter still needs its default. Bit 6 (0x40)
        // stands for shareCount, the seventh constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "_id", reader)
                1 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                        "contentId", reader)
                2 -> contentCollection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentCollection",
                        "contentCollection", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                4 -> shortDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortDescription",
                        "shortDescription", reader)
                5 -> shareTarget = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareTarget",
                        "shareTarget", reader)
                6 -> {
                    shareCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareCount",
                            "shareCount", reader)
                    // Clears bit 6 to mark shareCount as supplied: -1 and 0xFFFFFFBF gives
                    // 0xFFFFFFBF.
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> contentData = evangelismContentDataDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentData",
                        "contentData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before any checks or construction, so the caller's reader is
        // left positioned after this object.
        reader.endObject()
        // The mask equals this value only when shareCount was read, so the primary constructor can
        // take every value directly. For example, an object with "shareCount":5 takes this branch,
        // while an object without shareCount leaves mask0 at -1 and goes to the else branch.
        if (mask0 == 0xFFFFFFBF.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return EvangelismCenterItemDto(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
                contentCollection = contentCollection ?: throw
                        Util.missingProperty("contentCollection", "contentCollection", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                shortDescription = shortDescription ?: throw
                        Util.missingProperty("shortDescription", "shortDescription", reader),
                shareTarget = shareTarget ?: throw Util.missingProperty("shareTarget",
                        "shareTarget", reader),
                shareCount = shareCount!!,
                contentData = contentData ?: throw Util.missingProperty("contentData",
                        "contentData", reader)
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the eight properties, then the Int
            // mask, then a DefaultConstructorMarker. The Elvis operator reuses the cached
            // constructor after the first call.
            val localConstructor: Constructor<EvangelismCenterItemDto> = this.constructorRef ?:
                    EvangelismCenterItemDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, EvangelismContentDataDto::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The trailing null fills the marker slot. Because bit 6 is set in mask0, the
            // shareCount of 0 passed here is replaced by the declared default.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "_id", reader),
                contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
                contentCollection ?: throw Util.missingProperty("contentCollection", "contentCollection", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                shortDescription ?: throw Util.missingProperty("shortDescription", "shortDescription", reader),
                shareTarget ?: throw Util.missingProperty("shareTarget", "shareTarget", reader),
                shareCount,
                contentData ?: throw Util.missingProperty("contentData", "contentData", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected here. Writing null needs the adapter wrapped with nullSafe(), as
     * the message says.
     */
    override fun toJson(writer: JsonWriter, value_: EvangelismCenterItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including shareCount when it is 0, so a round trip keeps all
        // eight values under their JSON names such as "_id".
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("contentId")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("contentCollection")
        stringAdapter.toJson(writer, value_.contentCollection)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("shortDescription")
        stringAdapter.toJson(writer, value_.shortDescription)
        writer.name("shareTarget")
        stringAdapter.toJson(writer, value_.shareTarget)
        writer.name("shareCount")
        intAdapter.toJson(writer, value_.shareCount)
        writer.name("contentData")
        evangelismContentDataDtoAdapter.toJson(writer, value_.contentData)
        writer.endObject()
    }
}
