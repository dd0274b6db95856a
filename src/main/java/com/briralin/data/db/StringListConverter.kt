/*
 * Keeps a list of strings in one Room text column by wrapping it in a small DTO and turning that
 * into JSON with a Moshi adapter.
 */
package com.briralin.data.db

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object StringListConverter : KoinComponent {

    private val moshi : Moshi by inject()

    /**
     * Built when the object is first used, which resolves the injected Moshi at that moment.
     */
    private val adapter: JsonAdapter<StringListDto> = moshi.adapter(StringListDto::class.java)

    @TypeConverter
    fun fromList(list: List<String?>?): String {
        return try {
            // Null entries are dropped and a null list is saved like an empty one, so it reads
            // back as an empty list.
            val dto = StringListDto(list?.filterNotNull() ?: emptyList())
            adapter.toJson(dto)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun fromString(value: String?): List<String>? {
        if (value == null) return null
        return try {
            adapter.fromJson(value)?.list
        } catch (e: Exception) {
            // Unreadable text, including the empty string written by a failed save, becomes an
            // empty list; only a null column gives null.
            emptyList<String>()
        }
    }

    @JsonClass(generateAdapter = true)
    class StringListDto(val list: List<String>)
}
