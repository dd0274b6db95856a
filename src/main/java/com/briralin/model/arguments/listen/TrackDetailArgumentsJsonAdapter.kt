/*
 * Converts TrackDetailArguments to and from JSON objects with Moshi, one key per constructor
 * property. Reading walks the object once and hands each known key to a per-type child adapter
 * built when this adapter is constructed. A bitmask records which properties that have defaults
 * appeared. If all of them appeared, the plain constructor is called; otherwise Kotlin's
 * defaults-aware constructor is looked up, cached and invoked so the absent ones take their
 * declared defaults. Writing emits every key in the same order as the read options, and the cached
 * constructor is the only state shared between calls.
 */
package com.briralin.model.arguments.listen

import com.briralin.model.dailyworship.TrackHabit
import com.briralin.model.listen.Track
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * All child adapters are resolved from the given Moshi in this constructor, so a type Moshi cannot
 * adapt makes construction fail rather than a later read or write.
 */
class TrackDetailArgumentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackDetailArguments>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, and the
     * when branches and mask bits depend on that order. Inserting a name in the middle shifts
     * every later index, bit and the mask constant together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "trackHabit",
            "trackId",
            "allTracks",
            "currentTrackIndex",
            "playlistId",
            "playlistName",
            "isFromPlaylist",
            "isPlaylistFromFavorites",
            "isTrackHabit",
            "isPartOfDailyWorship",
            "nextListenableDailyWorshipItems",
            "isSharedItem",
            "selectionScreen",
            "selectionCategory",
            "isPublished",
            "isFeatured",
            "datePublished",
            "dateMadeFree",
            "dailyWorshipTitle",
            "weeklyTheme",
            "launchContextId",
            "isFromTodayTab",
            "evangelismItemId",
        )

    /**
     * The same underlying String adapter is requested as nullable here and as non-null for
     * playlistId below; only the Kotlin type differs, and the non-null uses add an explicit null
     * check after reading.
     */
    private val nullableTrackHabitAdapter: JsonAdapter<TrackHabit?> =
        moshi.adapter(
            TrackHabit::class.java,
            emptySet(),
            "trackHabit",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "trackId",
        )

    private val listOfTrackAdapter: JsonAdapter<List<Track>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Track::class.java,
            ),
            emptySet(),
            "allTracks",
        )

    /**
     * Requested as a primitive int; a JSON null read through it comes back as null and is turned
     * into an error by the caller.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "currentTrackIndex",
        )

    /**
     * Used only for playlistId and playlistName, whose nulls are rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "playlistId",
        )

    /**
     * Serves every non-null Boolean property; nullable flags go through nullableBooleanAdapter
     * instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isFromPlaylist",
        )

    /**
     * Uses the same parameterized List type as listOfTrackAdapter but for DailyWorshipItem, and
     * accepts JSON null as a Kotlin null.
     */
    private val nullableListOfDailyWorshipItemAdapter: JsonAdapter<List<DailyWorshipItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DailyWorshipItem::class.java,
            ),
            emptySet(),
            "nextListenableDailyWorshipItems",
        )

    /**
     * Boxed Boolean type, because isPublished and isFeatured must be able to hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isPublished",
        )

    /**
     * The Moshi passed in must be able to supply an OffsetDateTime adapter, because both date
     * properties go through this one.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "datePublished",
        )

    /**
     * Filled on the first read that needs defaults and reused afterwards. Volatile makes a
     * constructor stored by one thread visible to others; two threads racing only repeat the same
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TrackDetailArguments>? = null

    /**
     * Capacity 42 is only an initial buffer size for the builder, not a limit on the result.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("TrackDetailArguments")
            append(')')
        }

    /**
     * A duplicate key is read again and its later value wins, and clearing its mask bit a second
     * time changes nothing. Unknown keys are skipped, so extra JSON fields never fail a read.
     */
    override fun fromJson(reader: JsonReader): TrackDetailArguments {
        // Properties without defaults start as null so that absence can be detected after the
        // loop. Those with defaults start with a typed value that is passed through when the mask
        // bit says to default.
        var trackHabit: TrackHabit? = null
        var trackId: String? = null
        var allTracks: List<Track>? = null
        var currentTrackIndex: Int? = null
        var playlistId: String? = null
        var playlistName: String? = null
        var isFromPlaylist: Boolean? = null
        var isPlaylistFromFavorites: Boolean? = null
        var isTrackHabit = false
        var isPartOfDailyWorship = false
        var nextListenableDailyWorshipItems: List<DailyWorshipItem>? = null
        var isSharedItem = false
        var selectionScreen: String? = null
        var selectionCategory: String? = null
        var isPublished: Boolean? = null
        var isFeatured: Boolean? = null
        var datePublished: OffsetDateTime? = null
        var dateMadeFree: OffsetDateTime? = null
        var dailyWorshipTitle: String? = null
        var weeklyTheme: String? = null
        var launchContextId: String? = null
        var isFromTodayTab = false
        var evangelismItemId: String? = null
        // Bits left set mark parameters that take the constructor's default value.
        var mask0 = -1

        // The input must be a JSON object; any other token makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options.
            when (reader.selectName(options)) {
                0 -> {
                    trackHabit = nullableTrackHabitAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    trackId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                // Indexes 2 to 7 have no default, so they clear no mask bit; their absence is
                // caught after the loop by missingProperty instead. A JSON null here throws
                // unexpectedNull at once.
                2 -> allTracks =
                    listOfTrackAdapter.fromJson(reader)
                        ?: throw unexpectedNull("allTracks", "allTracks", reader)
                3 -> currentTrackIndex =
                    intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("currentTrackIndex", "currentTrackIndex", reader)
                4 -> playlistId =
                    stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("playlistId", "playlistId", reader)
                5 -> playlistName =
                    stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("playlistName", "playlistName", reader)
                6 -> isFromPlaylist =
                    booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isFromPlaylist", "isFromPlaylist", reader)
                7 -> isPlaylistFromFavorites =
                    booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isPlaylistFromFavorites", "isPlaylistFromFavorites", reader)
                // A non-null Boolean that also has a default: null is rejected here, while an
                // absent key leaves bit 8 set and the constructor's default is used.
                8 -> {
                    isTrackHabit =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isTrackHabit", "isTrackHabit", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    isPartOfDailyWorship =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isPartOfDailyWorship", "isPartOfDailyWorship", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                // A nullable property with a default: an explicit JSON null clears the bit, so
                // null is stored rather than the default.
                10 -> {
                    nextListenableDailyWorshipItems = nullableListOfDailyWorshipItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    isSharedItem =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isSharedItem", "isSharedItem", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    selectionScreen = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    selectionCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    isPublished = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    isFeatured = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    datePublished = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    dateMadeFree = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    dailyWorshipTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    weeklyTheme = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    launchContextId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    isFromTodayTab =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isFromTodayTab", "isFromTodayTab", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    evangelismItemId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires that every entry was consumed, which the loop guarantees by reading
        // or skipping each value.
        reader.endObject()

        // -8388356 is -1 with bits 0, 1 and 8 through 22 cleared, i.e. the complement of 3 +
        // 8388352 = 8388355. Bits 2 to 7 are never cleared, so the mask equals this only when
        // every defaultable key was present. One defaultable key missing, say isSharedItem, leaves
        // bit 11 set and takes the reflective path.
        if (mask0 == -8388356) {
            // Every parameter with a default was present, so the plain constructor is enough.
            return TrackDetailArguments(
                trackHabit = trackHabit,
                trackId = trackId,
                allTracks = allTracks ?: throw missingProperty("allTracks", "allTracks", reader),
                currentTrackIndex = currentTrackIndex ?: throw missingProperty("currentTrackIndex", "currentTrackIndex", reader),
                playlistId = playlistId ?: throw missingProperty("playlistId", "playlistId", reader),
                playlistName = playlistName ?: throw missingProperty("playlistName", "playlistName", reader),
                isFromPlaylist = isFromPlaylist ?: throw missingProperty("isFromPlaylist", "isFromPlaylist", reader),
                isPlaylistFromFavorites = isPlaylistFromFavorites ?: throw missingProperty("isPlaylistFromFavorites", "isPlaylistFromFavorites", reader),
                isTrackHabit = isTrackHabit,
                isPartOfDailyWorship = isPartOfDailyWorship,
                nextListenableDailyWorshipItems = nextListenableDailyWorshipItems,
                isSharedItem = isSharedItem,
                selectionScreen = selectionScreen,
                selectionCategory = selectionCategory,
                isPublished = isPublished,
                isFeatured = isFeatured,
                datePublished = datePublished,
                dateMadeFree = dateMadeFree,
                dailyWorshipTitle = dailyWorshipTitle,
                weeklyTheme = weeklyTheme,
                launchContextId = launchContextId,
                isFromTodayTab = isFromTodayTab,
                evangelismItemId = evangelismItemId,
            )
        }

        // Some defaults are needed: go through the synthetic defaults constructor.
        val localConstructor: Constructor<TrackDetailArguments> =
            this.constructorRef
                ?: TrackDetailArguments::class.java
                    .getDeclaredConstructor(
                        TrackHabit::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        OffsetDateTime::class.java,
                        OffsetDateTime::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }

        // Required properties are still checked here, so a missing allTracks fails with
        // missingProperty on this path too. The mask then tells the constructor which arguments to
        // replace with defaults, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            trackHabit,
            trackId,
            allTracks ?: throw missingProperty("allTracks", "allTracks", reader),
            currentTrackIndex ?: throw missingProperty("currentTrackIndex", "currentTrackIndex", reader),
            playlistId ?: throw missingProperty("playlistId", "playlistId", reader),
            playlistName ?: throw missingProperty("playlistName", "playlistName", reader),
            isFromPlaylist ?: throw missingProperty("isFromPlaylist", "isFromPlaylist", reader),
            isPlaylistFromFavorites ?: throw missingProperty("isPlaylistFromFavorites", "isPlaylistFromFavorites", reader),
            isTrackHabit,
            isPartOfDailyWorship,
            nextListenableDailyWorshipItems,
            isSharedItem,
            selectionScreen,
            selectionCategory,
            isPublished,
            isFeatured,
            datePublished,
            dateMadeFree,
            dailyWorshipTitle,
            weeklyTheme,
            launchContextId,
            isFromTodayTab,
            evangelismItemId,
            mask0,
            null,
        )
    }

    /**
     * Writes all 23 properties without checking the class defaults. Whether null values appear as
     * explicit nulls depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: TrackDetailArguments?,
    ) {
        // A null top-level value is rejected instead of written as JSON null; callers that need
        // null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order, so a read of this output hits the indexes in
        // sequence.
        writer.beginObject()
        writer.name("trackHabit")
        nullableTrackHabitAdapter.toJson(writer, value_.trackHabit)

        writer.name("trackId")
        nullableStringAdapter.toJson(writer, value_.trackId)

        writer.name("allTracks")
        // allTracks and the other non-null properties go through adapters typed as non-null,
        // matching the rejection of nulls when reading.
        listOfTrackAdapter.toJson(writer, value_.allTracks)

        writer.name("currentTrackIndex")
        intAdapter.toJson(writer, value_.currentTrackIndex)

        writer.name("playlistId")
        stringAdapter.toJson(writer, value_.playlistId)

        writer.name("playlistName")
        stringAdapter.toJson(writer, value_.playlistName)

        writer.name("isFromPlaylist")
        booleanAdapter.toJson(writer, value_.isFromPlaylist)

        writer.name("isPlaylistFromFavorites")
        booleanAdapter.toJson(writer, value_.isPlaylistFromFavorites)

        writer.name("isTrackHabit")
        booleanAdapter.toJson(writer, value_.isTrackHabit)

        writer.name("isPartOfDailyWorship")
        booleanAdapter.toJson(writer, value_.isPartOfDailyWorship)

        writer.name("nextListenableDailyWorshipItems")
        nullableListOfDailyWorshipItemAdapter.toJson(writer, value_.nextListenableDailyWorshipItems)

        writer.name("isSharedItem")
        booleanAdapter.toJson(writer, value_.isSharedItem)

        writer.name("selectionScreen")
        nullableStringAdapter.toJson(writer, value_.selectionScreen)

        writer.name("selectionCategory")
        nullableStringAdapter.toJson(writer, value_.selectionCategory)

        writer.name("isPublished")
        nullableBooleanAdapter.toJson(writer, value_.isPublished)

        writer.name("isFeatured")
        nullableBooleanAdapter.toJson(writer, value_.isFeatured)

        writer.name("datePublished")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.datePublished)

        writer.name("dateMadeFree")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dateMadeFree)

        writer.name("dailyWorshipTitle")
        nullableStringAdapter.toJson(writer, value_.dailyWorshipTitle)

        writer.name("weeklyTheme")
        nullableStringAdapter.toJson(writer, value_.weeklyTheme)

        writer.name("launchContextId")
        nullableStringAdapter.toJson(writer, value_.launchContextId)

        writer.name("isFromTodayTab")
        booleanAdapter.toJson(writer, value_.isFromTodayTab)

        writer.name("evangelismItemId")
        nullableStringAdapter.toJson(writer, value_.evangelismItemId)

        // Closes the object opened above; after this the writer is positioned after the value,
        // ready for an enclosing structure to continue.
        writer.endObject()
    }
}
