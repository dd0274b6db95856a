/*
 * Part of the backend stand-in (see BackendStandIn): the in-memory store of users, sessions and
 * everything the app posts, and the seed content (seed.json) that the server's own database
 * would hold.
 */
package com.briralin.backend

import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

typealias Obj = MutableMap<String, Any?>

fun obj(vararg pairs: Pair<String, Any?>): Obj = linkedMapOf(*pairs)

/** json is the user in the app's UserDto shape; extra holds what only the server keeps. */
class User(val id: String, val json: Obj, var passwordHash: String?) {
    val extra = HashMap<String, Any?>()
}

class Seed(private val data: Map<String, Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun list(name: String): List<Obj> = (data[name] as? List<Obj>).orEmpty()

    @Suppress("UNCHECKED_CAST")
    fun obj(name: String): Obj = data[name] as? Obj ?: LinkedHashMap()

    fun raw(name: String): Any? = data[name]

    fun byId(name: String, id: String, key: String = "_id"): Obj? = list(name).firstOrNull { it[key] == id }

    companion object {
        private const val RESOURCE = "com/briralin/backend/seed.json"

        /**
         * Reads seed.json from the class path (the build copies it there), else from
         * stubs/com/briralin/backend/ under the working directory, or from the file that the
         * system property briralin.backend.seed names.
         */
        fun load(): Seed {
            val text = System.getProperty("briralin.backend.seed")?.let { File(it).readText() }
                ?: Seed::class.java.classLoader?.getResourceAsStream(RESOURCE)?.use { String(it.readBytes()) }
                ?: File("stubs/$RESOURCE").takeIf { it.exists() }?.readText()
                ?: error("seed.json not found")
            @Suppress("UNCHECKED_CAST")
            return Seed(Json.read(text) as Map<String, Any?>)
        }
    }
}

class Store(val seed: Seed) {
    val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, String>()
    val smsCodes = HashMap<String, String>()
    private val tables = HashMap<String, MutableList<Obj>>()
    private val random = SecureRandom()
    private var counter = 0L

    init {
        // Community members whose posts, groups and prayers the seed holds; only those given a
        // password can sign in, and a createdTs dates an account opened before the server started.
        seed.list("members").forEach { m ->
            newUser(m["email"] as String, m["nickname"] as String, m["password"] as String?, m["_id"] as String).json.apply {
                this["profilePictureURL"] = m["profilePictureURL"]
                // The upload key the app keys its picture by: the file that the seed's URL names.
                (m["profilePictureURL"] as String?)?.let { this["profilePicture"] = it.substringAfterLast('/') }
                m["createdTs"]?.let { this["createdTs"] = it }
                m["phone"]?.let { this["phone"] = it }
                m["role"]?.let { this["role"] = it }
            }
        }
        // The community's own content (and the members' past daily worship) starts from the seed
        // and then changes like the rest.
        listOf("groups", "groupMembers", "spaces", "groupStories", "storyComments", "annotations", "annotationComments", "likes", "dwSessions", "prayers", "relationships", "invites").forEach { name ->
            @Suppress("UNCHECKED_CAST")
            table(name).addAll(seed.list(name).map { Json.read(Json.write(it)) as Obj })
        }
        // Seeded invites count in their referrer's referral as a sign-up's do.
        table("invites").forEach { inv ->
            @Suppress("UNCHECKED_CAST")
            (users[inv["referrer"]]?.json?.get("referral") as? Obj)?.let { it["noOfInvites"] = (it["noOfInvites"] as Int) + 1 }
        }
    }

    fun table(name: String): MutableList<Obj> = tables.getOrPut(name) { ArrayList() }

    fun newId(): String = "%08x%016x".format(System.currentTimeMillis() / 1000, ++counter)

    fun newToken(user: User): String {
        val bytes = ByteArray(24).also { random.nextBytes(it) }
        val token = bytes.joinToString("") { "%02x".format(it) }
        tokens[token] = user.id
        return token
    }

    fun dropTokens(user: User) { tokens.values.removeAll { it == user.id } }

    fun userForToken(token: String): User? = tokens[token]?.let { users[it] }

    fun code(length: Int): String = (1..length).map { random.nextInt(10) }.joinToString("")

    fun hash(password: String, salt: String): String =
        MessageDigest.getInstance("SHA-256").digest("$salt:$password".toByteArray()).joinToString("") { "%02x".format(it) }

    fun userByEmail(email: String): User? = users.values.firstOrNull { (it.json["email"] as String).equals(email.trim(), true) }

    fun newUser(email: String, nickname: String, password: String?, id: String = newId()): User {
        val now = now()
        val json: Obj = linkedMapOf(
            "_id" to id, "email" to email.trim(), "nickname" to nickname, "status" to "active",
            "createdTs" to now, "updatedTs" to now, "__v" to 0, "role" to "basic",
            "pushNotifications" to true, "emailNotifications" to true, "didSeeSurvey" to false,
            "hasDoneDemoPrayer" to false,
            "referral" to linkedMapOf("code" to id.takeLast(8), "noOfInvites" to 0, "status" to "inactive"),
            "gamification" to linkedMapOf("isActive" to true, "hasUnclaimedReferralGift" to false),
            "notificationSettings" to linkedMapOf(
                "groupInvitationAccepted" to true, "storyPosted" to true, "prayerRequests" to true,
                "prayerUpdates" to true, "prayerResponses" to true, "fellowshipRequests" to true,
                "feedReaction" to true, "feedResponse" to true,
            ),
        )
        return User(id, json, password?.let { hash(it, id) }).also { users[id] = it }
    }

    fun name(userId: String): String = users[userId]?.json?.get("nickname") as? String ?: ""
    fun picture(userId: String): String? = users[userId]?.json?.get("profilePictureURL") as? String

    /** Author block {id, name, pictureUrl} used by groups, spaces and bible hub DTOs. */
    fun author(userId: String): Obj = linkedMapOf("id" to userId, "name" to name(userId), "pictureUrl" to picture(userId))

    fun fileUrl(key: String?): String? = key?.takeIf { it.isNotEmpty() }?.let { if (it.startsWith("http") || it.startsWith(Router.BASE)) it else "${Router.BASE}files/$it" }

    companion object {
        private val ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        fun now(): String = ISO.format(OffsetDateTime.now(ZoneOffset.UTC))
        fun at(date: LocalDate): String = ISO.format(date.atStartOfDay().atOffset(ZoneOffset.UTC))

        /** Reads "2024-05-01", "2024-05-01T10:00:00+02:00" and the like as a calendar date. */
        fun day(text: String?): LocalDate =
            text?.takeIf { it.length >= 10 }?.let { runCatching { LocalDate.parse(it.substring(0, 10)) }.getOrNull() }
                ?: LocalDate.now(ZoneOffset.UTC)
    }
}
