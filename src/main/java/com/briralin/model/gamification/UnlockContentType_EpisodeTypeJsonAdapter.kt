/*
 * Reads and writes UnlockContentType.EpisodeType as a JSON object with screenTag, episode, course
 * and playerCommand, each through a Moshi adapter resolved once at construction. screenTag and
 * episode are required and non-null, course may be null or absent, and playerCommand must be
 * non-null when present. fromJson records in mask whether playerCommand appeared and chooses
 * either the primary constructor or a reflectively found defaults-taking one cached in
 * constructorRef. toJson writes all four names in options order.
 */
package com.briralin.model.gamification

import com.briralin.model.PlayerCommand
import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.Episode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnlockContentType_EpisodeTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnlockContentType.EpisodeType>() {

    /**
     * selectName returns 0 to 3 in this order, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screenTag", "episode", "course", "playerCommand")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "screenTag")

    private val episodeAdapter: JsonAdapter<Episode> = moshi.adapter(Episode::class.java, emptySet(), "episode")
    private val nullableCourseAdapter: JsonAdapter<Course?> = moshi.adapter(Course::class.java, emptySet(), "course")

    private val playerCommandAdapter: JsonAdapter<PlayerCommand> = moshi.adapter(PlayerCommand::class.java, emptySet(), "playerCommand")

    /**
     * Cached constructor used when default values have to be applied.
     */
    @Volatile
    private var constructorRef: Constructor<UnlockContentType.EpisodeType>? = null

    override fun fromJson(reader: JsonReader): UnlockContentType.EpisodeType {
        // Only the playerCommand branch changes this, setting it to -9, which clears bit 3; a
        // repeated playerCommand key just overwrites the value and sets the same mask.
        var mask = -1

        var screenTag: String? = null
        var episode: Episode? = null
        var course: Course? = null
        var playerCommand: PlayerCommand? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // screen tag
                    // A null value for screenTag or episode fails immediately, while a missing key
                    // fails after endObject.
                    screenTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenTag", "screenTag", reader)
                }

                1 -> { // episode
                    episode = episodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episode", "episode", reader)
                }

                2 -> { // course
                    // The course branch neither rejects null nor touches the mask, so an absent
                    // key and a null value both yield null.
                    course = nullableCourseAdapter.fromJson(reader)
                }

                3 -> { // playerCommand
                    // A JSON null throws here, so a mask of -9 guarantees a non-null playerCommand
                    // for the cast below.
                    playerCommand = playerCommandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playerCommand", "playerCommand", reader)
                    mask = -9
                }

                -1 -> {
                    // Skip unknown properties
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: JSON with only screenTag and episode leaves mask -1 and playerCommand null, so
        // the else branch passes both to the synthetic constructor.
        if (mask == -9) {
            return UnlockContentType.EpisodeType(
                screenTag ?: throw Util.missingProperty("screenTag", "screenTag", reader),
                episode ?: throw Util.missingProperty("episode", "episode", reader),
                course,
                playerCommand as PlayerCommand,
            )
        } else {
            // The volatile field is read once so the check and the use see one reference.
            val localConstructorRef = this.constructorRef
            return if (localConstructorRef == null) {
                // Six parameter types: the four properties, the Int mask and the marker type; the
                // calls pass null for the marker.
                val constructor = UnlockContentType.EpisodeType::class.java.getDeclaredConstructor(
                    String::class.java,
                    Episode::class.java,
                    Course::class.java,
                    PlayerCommand::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

                constructor.newInstance(
                    screenTag ?: throw Util.missingProperty("screenTag", "screenTag", reader),
                    episode ?: throw Util.missingProperty("episode", "episode", reader),
                    course,
                    playerCommand,
                    mask,
                    null
                )
            } else {
                localConstructorRef.newInstance(
                    screenTag ?: throw Util.missingProperty("screenTag", "screenTag", reader),
                    episode ?: throw Util.missingProperty("episode", "episode", reader),
                    course,
                    playerCommand,
                    mask,
                    null
                )
            }
        }
    }

    /**
     * Throws on a null value rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UnlockContentType.EpisodeType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("screenTag")
        stringAdapter.toJson(writer, value.screenTag)

        writer.name("episode")
        episodeAdapter.toJson(writer, value.episode)

        writer.name("course")
        nullableCourseAdapter.toJson(writer, value.course)

        writer.name("playerCommand")
        playerCommandAdapter.toJson(writer, value.playerCommand)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UnlockContentType.EpisodeType" + ")"
    }
}
