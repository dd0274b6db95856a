/*
 * Converts EpisodeDetailArguments to and from JSON objects using Moshi. The constructor asks the
 * given Moshi for one delegate adapter per distinct property type, and both directions reuse them.
 * fromJson matches each name against a fixed options table, reads the value into a local with the
 * matching delegate, and records in a bit mask which defaulted parameters were seen; toJson writes
 * every property in the same order. When any defaulted parameter is absent, fromJson builds the
 * object through the Kotlin synthetic defaults constructor, which is found by reflection once and
 * cached in a volatile field.
 */
package com.briralin.model.arguments.listen

import com.briralin.model.dailyworship.EpisodeHabit
import com.briralin.model.listen.course.Episode
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * Delegate adapters are resolved once here, so a Moshi that cannot supply one of these types makes
 * construction throw rather than a later parse.
 */
class EpisodeDetailArgumentsJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeDetailArguments>() {
    /**
     * Each name's position is the index selectName returns and the value the when branches in
     * fromJson test, so this list and those branches must change together; the order also follows
     * the constructor's parameter order, which ties index n to mask bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episodeHabit",
            "episodeId", "allEpisodes", "currentEpisodeIndex", "courseId", "courseName",
            "isFromCourse", "isCourseFromFavorites", "isSharedItem", "selectionScreen",
            "selectionCategory", "isPublished", "isFeatured", "datePublished", "dateMadeFree",
            "nextListenableDailyWorshipItems", "isEpisodeHabit", "isPartOfDailyWorship",
            "dailyWorshipTitle", "weeklyTheme", "launchContextId", "isFromTodayTab",
            "initialPlaybackPositionMs", "evangelismItemId")

    /**
     * The third argument names the property in Moshi's lookup error messages; with no qualifier
     * annotations the type alone picks the delegate.
     */
    private val nullableEpisodeHabitAdapter: JsonAdapter<EpisodeHabit?> =
        moshi.adapter(EpisodeHabit::class.java,
        emptySet(), "episodeHabit")

    /**
     * Shared by every nullable String property, not only episodeId; the name passed here only
     * labels lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
        emptySet(), "episodeId")

    private val listOfEpisodeAdapter: JsonAdapter<List<Episode>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Episode::class.java),
            emptySet(), "allEpisodes")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "currentEpisodeIndex")

    /**
     * Non-null String delegate shared by courseId and courseName.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "courseId")

    /**
     * Shared by every non-null Boolean property: isFromCourse, isCourseFromFavorites,
     * isSharedItem, isEpisodeHabit, isPartOfDailyWorship and isFromTodayTab.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isFromCourse")

    /**
     * javaObjectType selects the boxed Boolean, so isPublished and isFeatured can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isPublished")

    /**
     * Moshi has no built-in java.time adapter, so this lookup succeeds only if the given Moshi has
     * an OffsetDateTime adapter registered.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java,
        emptySet(), "datePublished")

    private val nullableListOfDailyWorshipItemAdapter: JsonAdapter<List<DailyWorshipItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DailyWorshipItem::class.java),
            emptySet(), "nextListenableDailyWorshipItems")

    /**
     * Boxed Long, so initialPlaybackPositionMs can hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType,
        emptySet(), "initialPlaybackPositionMs")

    @Volatile
    private var constructorRef: Constructor<EpisodeDetailArguments>? = null

    /**
     * Capacity 44 is exactly the result's length: 21 characters for GeneratedJsonAdapter(, 22 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EpisodeDetailArguments").append(')')
    }

    /**
     * Six properties, allEpisodes through isCourseFromFavorites, have no default and fail with
     * missingProperty when absent; a JSON null for any non-null property fails with
     * unexpectedNull. A repeated name is read again and the last value wins.
     */
    override fun fromJson(reader: JsonReader): EpisodeDetailArguments {
        // Non-null defaulted Booleans start as false only so they hold some value; while their
        // mask bit stays set, the defaults constructor replaces that value with the declared
        // default.
        var isSharedItem = false
        reader.beginObject()
        // Each cleared bit marks an optional parameter that was read from the JSON.
        var mask0 = -1
        var isEpisodeHabit = false
        var isPartOfDailyWorship = false
        var isFromTodayTab = false
        var episodeHabit: EpisodeHabit? = null
        var episodeId: String? = null
        // Required values are kept in nullable locals so that their absence can be detected after
        // the loop.
        var currentEpisodeIndex: Int? = null
        var isFromCourse: Boolean? = null
        var isCourseFromFavorites: Boolean? = null
        var selectionScreen: String? = null
        var selectionCategory: String? = null
        var isPublished: Boolean? = null
        var isFeatured: Boolean? = null
        var datePublished: OffsetDateTime? = null
        var dateMadeFree: OffsetDateTime? = null
        var nextListenableDailyWorshipItems: List<DailyWorshipItem>? = null
        var allEpisodes: List<Episode>? = null
        var courseId: String? = null
        var courseName: String? = null
        var dailyWorshipTitle: String? = null
        var weeklyTheme: String? = null
        var launchContextId: String? = null
        var initialPlaybackPositionMs: Long? = null
        var evangelismItemId: String? = null

        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                0 -> {
                    episodeHabit = nullableEpisodeHabitAdapter.fromJson(reader)
                    // Clearing bit 0 records that episodeHabit was present even when its value is
                    // null, so an explicit null replaces the declared default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    episodeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // Required properties clear no bit; a JSON null throws unexpectedNull at once
                // instead of waiting for the missing-property check.
                2 -> allEpisodes = listOfEpisodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allEpisodes", "allEpisodes", reader)
                3 -> currentEpisodeIndex = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentEpisodeIndex", "currentEpisodeIndex",
                            reader)
                4 -> courseId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("courseId", "courseId", reader)
                5 -> courseName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("courseName", "courseName", reader)
                6 -> isFromCourse = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFromCourse", "isFromCourse", reader)
                7 -> isCourseFromFavorites = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isCourseFromFavorites",
                            "isCourseFromFavorites", reader)
                // isSharedItem has a default but must not be null; its bit 8 (0x100) is cleared
                // only after a successful non-null read.
                8 -> {
                    isSharedItem = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSharedItem", "isSharedItem", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    selectionScreen = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    selectionCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isPublished = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    isFeatured = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    datePublished = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    dateMadeFree = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    nextListenableDailyWorshipItems =
                        nullableListOfDailyWorshipItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    isEpisodeHabit = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEpisodeHabit", "isEpisodeHabit", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    isPartOfDailyWorship = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPartOfDailyWorship",
                            "isPartOfDailyWorship", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    dailyWorshipTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    weeklyTheme = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    launchContextId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    isFromTodayTab = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFromTodayTab", "isFromTodayTab", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    initialPlaybackPositionMs = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    evangelismItemId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested arrays and objects included, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace once hasNext reports no more names.
        reader.endObject()
        // 0xff0000fc is the mask left when all 18 defaulted parameters were read: bits 0, 1 and 8
        // to 23 are cleared, while bits 2 to 7 of the required parameters and the unused bits 24
        // to 31 stay set. For example, JSON lacking only isFromTodayTab leaves bit 21 set, giving
        // 0xff2000fc, which fails this test.
        if (mask0 == 0xff0000fc.toInt()) {
            // All optional parameters were present, so the primary constructor can be used.
            return EpisodeDetailArguments(
                    episodeHabit = episodeHabit,
                    episodeId = episodeId,
                    allEpisodes = allEpisodes ?: throw Util.missingProperty("allEpisodes",
                        "allEpisodes", reader),
                    currentEpisodeIndex = currentEpisodeIndex ?: throw Util.missingProperty(
                        "currentEpisodeIndex", "currentEpisodeIndex", reader),
                    courseId = courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
                    courseName = courseName ?: throw Util.missingProperty("courseName", "courseName",
                        reader),
                    isFromCourse = isFromCourse ?: throw Util.missingProperty("isFromCourse",
                        "isFromCourse", reader),
                    isCourseFromFavorites = isCourseFromFavorites ?: throw Util.missingProperty(
                        "isCourseFromFavorites", "isCourseFromFavorites", reader),
                    isSharedItem = isSharedItem,
                    selectionScreen = selectionScreen,
                    selectionCategory = selectionCategory,
                    isPublished = isPublished,
                    isFeatured = isFeatured,
                    datePublished = datePublished,
                    dateMadeFree = dateMadeFree,
                    nextListenableDailyWorshipItems = nextListenableDailyWorshipItems,
                    isEpisodeHabit = isEpisodeHabit,
                    isPartOfDailyWorship = isPartOfDailyWorship,
                    dailyWorshipTitle = dailyWorshipTitle,
                    weeklyTheme = weeklyTheme,
                    launchContextId = launchContextId,
                    isFromTodayTab = isFromTodayTab,
                    initialPlaybackPositionMs = initialPlaybackPositionMs,
                    evangelismItemId = evangelismItemId
            )
        }
        // Some optional parameters are missing; use the synthetic defaults constructor.
        val localConstructor: Constructor<EpisodeDetailArguments> = this.constructorRef
            ?: EpisodeDetailArguments::class.java.getDeclaredConstructor(
                EpisodeHabit::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Long::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The parameter types above are the 24 property types in declaration order, followed by an
        // Int mask and the DefaultConstructorMarker. The required-property checks repeat here
        // because this path runs whenever any defaulted parameter is missing. Set bits in mask0
        // tell the constructor which parameters take their defaults, and the marker argument is
        // passed as null. Any exception the constructor throws reaches the caller wrapped by
        // reflection.
        return localConstructor.newInstance(
                episodeHabit,
                episodeId,
                allEpisodes ?: throw Util.missingProperty("allEpisodes", "allEpisodes", reader),
                currentEpisodeIndex ?: throw Util.missingProperty("currentEpisodeIndex",
                    "currentEpisodeIndex", reader),
                courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
                courseName ?: throw Util.missingProperty("courseName", "courseName", reader),
                isFromCourse ?: throw Util.missingProperty("isFromCourse", "isFromCourse", reader),
                isCourseFromFavorites ?: throw Util.missingProperty("isCourseFromFavorites",
                    "isCourseFromFavorites", reader),
                isSharedItem,
                selectionScreen,
                selectionCategory,
                isPublished,
                isFeatured,
                datePublished,
                dateMadeFree,
                nextListenableDailyWorshipItems,
                isEpisodeHabit,
                isPartOfDailyWorship,
                dailyWorshipTitle,
                weeklyTheme,
                launchContextId,
                isFromTodayTab,
                initialPlaybackPositionMs,
                evangelismItemId,
                mask0,
                null
        )
    }

    /**
     * Every property is written in options order. Whether a null property's name appears depends
     * on the writer's serializeNulls setting; if the name is dropped, fromJson later treats that
     * property as absent and applies its declared default instead of null.
     */
    override fun toJson(writer: JsonWriter, value_: EpisodeDetailArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("episodeHabit")
        // Nullable delegates from moshi.adapter write a JSON null for a null value rather than
        // throwing.
        nullableEpisodeHabitAdapter.toJson(writer, value_.episodeHabit)

        writer.name("episodeId")
        nullableStringAdapter.toJson(writer, value_.episodeId)

        writer.name("allEpisodes")
        listOfEpisodeAdapter.toJson(writer, value_.allEpisodes)

        writer.name("currentEpisodeIndex")
        intAdapter.toJson(writer, value_.currentEpisodeIndex)

        writer.name("courseId")
        stringAdapter.toJson(writer, value_.courseId)

        writer.name("courseName")
        stringAdapter.toJson(writer, value_.courseName)

        writer.name("isFromCourse")
        booleanAdapter.toJson(writer, value_.isFromCourse)

        writer.name("isCourseFromFavorites")
        booleanAdapter.toJson(writer, value_.isCourseFromFavorites)

        writer.name("isSharedItem")
        // Defaulted Booleans are always written, so reading the output back sets their mask bits
        // and skips their defaults.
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

        writer.name("nextListenableDailyWorshipItems")
        nullableListOfDailyWorshipItemAdapter.toJson(writer, value_.nextListenableDailyWorshipItems)

        writer.name("isEpisodeHabit")
        booleanAdapter.toJson(writer, value_.isEpisodeHabit)

        writer.name("isPartOfDailyWorship")
        booleanAdapter.toJson(writer, value_.isPartOfDailyWorship)

        writer.name("dailyWorshipTitle")
        nullableStringAdapter.toJson(writer, value_.dailyWorshipTitle)

        writer.name("weeklyTheme")
        nullableStringAdapter.toJson(writer, value_.weeklyTheme)

        writer.name("launchContextId")
        nullableStringAdapter.toJson(writer, value_.launchContextId)

        writer.name("isFromTodayTab")
        booleanAdapter.toJson(writer, value_.isFromTodayTab)

        writer.name("initialPlaybackPositionMs")
        nullableLongAdapter.toJson(writer, value_.initialPlaybackPositionMs)

        writer.name("evangelismItemId")
        nullableStringAdapter.toJson(writer, value_.evangelismItemId)

        // Closes the object opened by beginObject after the last of the 24 name and value pairs.
        writer.endObject()
    }
}
