/*
 * Retrofit interface with one suspend call: GET api/v2/bible/tags, passing bibleVersion as a query
 * parameter.
 */
package com.briralin.data.service.bible

import com.briralin.data.service.bible.dto.BibleSearchTagDto
import retrofit2.http.GET
import retrofit2.http.Query

interface BibleService {

    @GET("api/v2/bible/tags")
    suspend fun getTags(@Query(value = "bibleVersion") bibleVersion: String): BibleSearchTagDto

}
