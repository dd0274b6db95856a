/*
 * Declares the Retrofit calls the app makes for notes: counting notes per Bible version or per
 * book, creating, updating and deleting a note, text search, and the filtered journal listing.
 * Each call is a suspend function that returns the parsed response body.
 */
package com.briralin.data.service.notes

import com.briralin.data.dto.CreateNoteNoteResponseDto
import com.briralin.data.service.notes.dto.CreateNoteDto
import com.briralin.data.service.notes.dto.JournalDto
import com.briralin.data.service.notes.dto.JournalSearchDto
import com.briralin.data.service.notes.dto.NotesCountResponseDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotesService {

    @GET("api/v2/notes/count")
    suspend fun getBookNotesCount(
        @Query("bibleVersion") bibleVersion: String,
        @Query("book") book: String
    ): NotesCountResponseDto

    /**
     * Uses the same endpoint as getBookNotesCount but sends no book filter, so the count covers
     * the whole version.
     */
    @GET("api/v2/notes/count")
    suspend fun getBibleNotesCount(
        @Query("bibleVersion") bibleVersion: String,
    ): NotesCountResponseDto

    @POST("api/v3/notes")
    suspend fun postNote(@Body newNote: CreateNoteDto): CreateNoteNoteResponseDto

    /**
     * Sends the same body type as postNote. The id in the path picks which note changes.
     */
    @PUT("api/v3/notes/{id}")
    suspend fun updateNote(
        @Path("id") id: String,
        @Body newNote: CreateNoteDto
    ): CreateNoteNoteResponseDto

    @DELETE("api/v3/notes/{id}")
    suspend fun deleteNote(@Path("id") id: String): Unit

    @GET("api/v2/notes/search")
    suspend fun search(
        @Query("q") query: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): JournalSearchDto

    /**
     * Every filter is optional, and Retrofit leaves a null query parameter out of the URL, so a
     * call with no arguments sends no filters. The page argument is sent as offset and pageSize as
     * limit.
     */
    @GET("api/v2/notes/journal")
    suspend fun getJournal(
        @Query("isFavorite") isFavorite: Boolean? = null,
        @Query("type") type: String? = null,
        @Query("isText") isText: Boolean? = null,
        @Query("offset") page: Int? = null,
        @Query("limit") pageSize: Int? = null,
        @Query("chapter") chapter: String? = null,
        @Query("bibleVersion") bibleVersion: String? = null
    ): JournalDto
}
