/*
 * Part of the backend stand-in (see BackendStandIn): the server's daily worship side, behind
 * DailyWorshipService, DailyWorshipGoalService, FavoritesService, ChallengesService, CandleService
 * and NotesService: the day's cards from the seed, the user's sessions, streaks and tree, goals,
 * favorites, challenge levels and journal notes.
 */
package com.briralin.backend

import java.time.LocalDate

/** Calendar days on which the user completed the daily worship. */
fun Store.completedDays(userId: String): Set<LocalDate> =
    table("dwSessions").filter { it["user"] == userId && it["completionDate"] != null }.map { Store.day(it["date"] as String) }.toSet()

fun Store.streakEndingAt(days: Set<LocalDate>, end: LocalDate): Int {
    var n = 0
    var d = end
    while (d in days) { n++; d = d.minusDays(1) }
    return n
}

/** The running streak: it ends today, or yesterday while today is still open. */
fun Store.currentStreak(days: Set<LocalDate>, today: LocalDate): Int =
    if (today in days) streakEndingAt(days, today) else streakEndingAt(days, today.minusDays(1))

fun longestStreak(days: Set<LocalDate>): Int =
    days.maxOfOrNull { d -> if (d.minusDays(1) in days) 0 else generateSequence(d) { it.plusDays(1) }.takeWhile { it in days }.count() } ?: 0

// A hybrid member pays only with a subscription, which the stand-in grants none (the app shows them as basic).
fun User.isPaying(): Boolean = (json["role"] as? String)?.lowercase() in setOf("plus", "pif")

object DailyWorshipRoutes {

    /** Which seed collection holds the habit of each card type. */
    private val collections = mapOf(
        "dailyQuote" to "quotes", "passage" to "passages", "devotional" to "devotionals", "story" to "stories",
        "mind" to "stories", "prayer" to "prayerHabits", "courses" to "songs", "music" to "songs",
        "dailyWalkWithGod" to "walks", "custom" to "bibleJourneys",
    )

    private fun Store.template(date: LocalDate): Obj {
        val days = seed.list("dailyWorship")
        return days[Math.floorMod(date.toEpochDay(), days.size.toLong()).toInt()]
    }

    fun dwId(date: LocalDate): String = "${date}_dw"

    @Suppress("UNCHECKED_CAST")
    private fun Store.card(card: Map<String, Any?>, user: User?): Obj {
        val type = card["habitType"] as String
        val id = card["_id"] as String
        val habit = when (type) {
            "story", "mind" -> ListenRoutes.story(this, id, user)
            "courses", "music" -> ListenRoutes.song(this, id, user).also { it["imageKey"] = it["image"] }
            else -> LinkedHashMap(seed.byId(collections.getValue(type), id) ?: error("Seed has no $type $id"))
        }
        return linkedMapOf(
            "_id" to id, "cardTitle" to card["cardTitle"], "habitType" to type, "habit" to habit,
            "inactiveIconUrl" to card["inactiveIconUrl"], "activeIconUrl" to card["activeIconUrl"],
            // Locked parts stay locked unless the user pays.
            "lockedActions" to card["lockedActions"]?.takeIf { user?.isPaying() != true },
            "orderIndex" to card["orderIndex"],
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun Store.dailyWorship(date: LocalDate, user: User?): Obj {
        val t = template(date)
        return linkedMapOf(
            "_id" to dwId(date), "date" to Store.at(date), "title" to t["title"], "weeklyTheme" to t["weeklyTheme"],
            "cards" to (t["cards"] as List<Map<String, Any?>>).map { card(it, user) },
            "optionalCards" to (t["optionalCards"] as? List<Map<String, Any?>>).orEmpty().map { card(it, user) },
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun Store.habit(date: LocalDate, type: String): Obj? =
        (template(date)["cards"] as List<Map<String, Any?>>).firstOrNull { it["habitType"] == type }
            ?.let { seed.byId(collections.getValue(type), it["_id"] as String) }

    @Suppress("UNCHECKED_CAST")
    private fun statuses(cards: Any?): List<Obj> = (cards as? List<Map<String, Any?>>).orEmpty()
        .map { linkedMapOf("_id" to it["_id"], "type" to it["habitType"], "isCompleted" to false) }

    private fun Store.session(c: Call, id: String): Obj =
        table("dwSessions").firstOrNull { it["_id"] == id && it["user"] == c.user.id }
            ?: throw ApiError(404, "userDailySessionNotFound", "No such session")

    private fun Store.sessionsBetween(userId: String, start: String?, end: String?): List<Obj> {
        val from = start?.let { Store.day(it) } ?: LocalDate.MIN
        val to = end?.let { Store.day(it) } ?: LocalDate.MAX
        return table("dwSessions").filter {
            it["user"] == userId && it["completionDate"] != null && Store.day(it["date"] as String).let { d -> !d.isBefore(from) && !d.isAfter(to) }
        }.sortedBy { it["date"] as String }
    }

    private fun Store.treeLevel(streak: Int) = streak % 10

    fun add(r: RouteList) {
        r.get("api/v3/daily-worship/daily-worship-info") { c ->
            mapOf("dailyWorshipInfo" to c.store.dailyWorship(Store.day(c.query("date")), c.user))
        }
        r.get("api/v3/daily-worship/onboarding") { c ->
            @Suppress("UNCHECKED_CAST")
            val cards = (c.store.seed.obj("onboardingDailyWorship")["cards"] as List<Map<String, Any?>>).map { c.store.card(it, c.userOrNull) }
            mapOf("dailyWorshipInfo" to linkedMapOf(
                "_id" to "onboarding", "title" to c.store.seed.obj("onboardingDailyWorship")["title"],
                "date" to Store.now(), "cards" to cards, "optionalCards" to emptyList<Any>(),
            ))
        }
        r.get("api/v3/daily-worship/widget") { c ->
            c.user
            val date = Store.day(c.query("date"))
            val quote = c.store.habit(date, "dailyQuote")
            val passage = c.store.habit(date, "passage")
            mapOf(
                "date" to Store.at(date), "lang" to (c.query("lang") ?: "en"),
                "dailyQuote" to mapOf("text" to quote?.get("text"), "reference" to quote?.get("reference")),
                "passage" to mapOf("name" to passage?.get("name"), "verses" to passage?.get("verses")),
            )
        }
        r.get("api/v3/daily-worship/passage") { c ->
            c.user
            val date = Store.day(c.query("date"))
            val passage = c.store.habit(date, "passage") ?: throw ApiError(404, "Unprocessable Entity", "No passage on $date")
            mapOf("_id" to passage["_id"], "name" to passage["name"], "date" to date.toString())
        }
        r.get("api/v3/daily-worship/tree-levels") { c -> c.user; c.store.seed.obj("treeLevels") }
        r.get("api/v1/spaces/mock/devotional/1") { c -> c.user; c.store.seed.list("devotionals").first() }
        r.get("api/v3/daily-worship/tree-stats") { c ->
            val s = c.store
            val u = c.user
            val days = s.completedDays(u.id)
            val today = Store.day(c.query("localDate"))
            val streak = s.currentStreak(days, today)
            val levels = s.seed.obj("treeLevels")
            @Suppress("UNCHECKED_CAST")
            val level = levels[s.treeLevel(streak).toString()] as Map<String, Any?>
            @Suppress("UNCHECKED_CAST")
            val done = levels["9"] as Map<String, Any?>
            // The whole history on request, else the current week (Monday on).
            val weekStart = Store.day(c.query("date")).let { it.minusDays((it.dayOfWeek.value - 1).toLong()) }
            val sessions = if (c.query("includeAllStats") == "true") s.sessionsBetween(u.id, null, null)
            else s.sessionsBetween(u.id, weekStart.toString(), weekStart.plusDays(6).toString())
            mapOf("treeStatsInfo" to linkedMapOf(
                "currentStreak" to streak, "userDailySessions" to sessions,
                "animationDarkURL" to level["dark"], "animationLightURL" to level["light"],
                "actualLevel" to s.treeLevel(streak).toString(), "treeCompleted" to streak / 10,
                "treeCompletionAnimationDarkURL" to done["dark"], "treeCompletionAnimationLightURL" to done["light"],
            ))
        }

        r.post("api/v3/daily-worship-user-session") { c ->
            val s = c.store
            val u = c.user
            val date = Store.day(c.str("date"))
            val existing = s.table("dwSessions").firstOrNull { it["user"] == u.id && Store.day(it["date"] as String) == date }
            if (existing != null) return@post Reply(200, mapOf("userDailySession" to existing))
            val t = s.template(date)
            val session: Obj = linkedMapOf(
                "_id" to s.newId(), "user" to u.id, "date" to Store.at(date), "dailySession" to dwId(date),
                "streak" to 0, "unlocked" to false,
                "habits" to statuses(t["cards"]), "optionalHabits" to statuses(t["optionalCards"]),
            )
            s.table("dwSessions") += session
            Reply(201, mapOf("userDailySession" to session))
        }
        r.put("api/v3/daily-worship-user-session/{id}") { c ->
            val s = c.store
            val session = s.session(c, c.path("id"))
            c.body["habits"]?.let { session["habits"] = it }
            c.body["optionalHabits"]?.let { session["optionalHabits"] = it }
            @Suppress("UNCHECKED_CAST")
            val done = (session["habits"] as List<Map<String, Any?>>).all { it["isCompleted"] == true }
            var transaction: String? = null
            if (done && session["completionDate"] == null) {
                session["completionDate"] = Store.now()
                // The reward of the user's first completed day.
                transaction = "firstDaily".takeIf { s.completedDays(c.user.id).size == 1 }
            }
            val date = Store.day(session["date"] as String)
            session["streak"] = if (session["completionDate"] != null) s.streakEndingAt(s.completedDays(c.user.id), date) else 0
            mapOf("userDailySession" to session, "transactionType" to transaction)
        }
        r.delete("api/v3/daily-worship-user-session/{id}") { c ->
            c.store.table("dwSessions").remove(c.store.session(c, c.path("id")))
            emptyMap<String, Any?>()
        }
        r.get("api/v3/daily-worship-user-session/completed") { c ->
            mapOf("userDailySessions" to c.store.sessionsBetween(c.user.id, c.query("start"), c.query("end")))
        }
        r.get("api/v3/daily-worship-user-session/user/stats") { c ->
            val s = c.store
            val u = c.user
            val days = s.completedDays(u.id)
            val streak = s.currentStreak(days, Store.day(c.query("localDate")))
            val prayTime = s.table("prayers").filter { it["owner"] == u.id }.sumOf { (it["duration"] as? Number)?.toInt() ?: 0 }
            linkedMapOf(
                "userDailySessions" to s.sessionsBetween(u.id, c.query("start"), c.query("end")),
                "streak" to streak, "currentStreak" to streak, "longestStreak" to longestStreak(days),
                "prayTime" to prayTime, "totalPrayTime" to prayTime,
            )
        }

        addGoalsAndFavorites(r)
        addChallenges(r)
        addNotes(r)
    }

    private fun Store.goal(c: Call, name: String, target: Int, start: String, window: Int): Obj {
        val goal: Obj = linkedMapOf(
            "id" to newId(), "name" to name, "userId" to c.user.id, "dailyWorshipTarget" to target,
            "startDate" to start, "goalWindowInDays" to window, "createdDate" to Store.now(),
        )
        table("goals") += goal
        return goal
    }

    private fun addGoalsAndFavorites(r: RouteList) {
        r.get("api/v3/daily-worship-goal") { c ->
            val today = Store.day(c.query("local_date"))
            val all = c.store.table("goals").filter { it["userId"] == c.user.id }
            val active = all.filter { g ->
                val start = Store.day(g["startDate"] as String)
                !today.isBefore(start) && today.isBefore(start.plusDays((g["goalWindowInDays"] as Number).toLong()))
            }
            mapOf("dailyWorshipGoals" to if (c.query("include_inactive") == "true") all else active)
        }
        r.post("api/v3/daily-worship-goal") { c ->
            // The app's body names the target "dailyWarshipTarget".
            c.store.goal(c, c.str("name"), (c.body["dailyWarshipTarget"] as Number).toInt(), c.str("startDate"), (c.body["goalWindowInDays"] as Number).toInt())
        }
        r.post("api/v3/daily-worship-goal/default") { c ->
            val d = c.store.seed.obj("defaultGoal")
            c.store.goal(c, d["name"] as String, (d["dailyWorshipTarget"] as Number).toInt(), Store.at(Store.day(c.query("local_date"))), (d["goalWindowInDays"] as Number).toInt())
        }

        r.get("api/v3/favorite") { c ->
            val favorites = c.store.table("favorites").filter { it["user"] == c.user.id && it["type"] == c.query("type") }
                .sortedByDescending { it["createdTs"] as String }
                .map { mapOf("type" to it["type"], "favoriteObject" to c.store.favoriteObject(it)) }
            mapOf("favorites" to c.page(favorites))
        }
        r.get("api/v3/favorite/status") { c ->
            mapOf("isFavorite" to c.store.table("favorites").any {
                it["user"] == c.user.id && it["type"] == c.query("type") && it["favoriteObjectId"] == c.query("favoriteObjectId")
            })
        }
        r.post("api/v3/favorite") { c ->
            val favorites = c.store.table("favorites")
            val uid = c.user.id
            if (favorites.none { it["user"] == uid && it["type"] == c.str("type") && it["favoriteObjectId"] == c.str("favoriteObjectId") }) {
                favorites += linkedMapOf("user" to uid, "type" to c.str("type"), "favoriteObjectId" to c.str("favoriteObjectId"), "createdTs" to Store.now())
            }
            emptyMap<String, Any?>()
        }
        r.delete("api/v3/favorite") { c ->
            c.store.table("favorites").removeAll {
                it["user"] == c.user.id && it["type"] == c.query("type") && it["favoriteObjectId"] == c.query("favoriteObjectId")
            }
            emptyMap<String, Any?>()
        }
    }

    /** {_id, title, date}: a daily worship's own title and day, or a seed item's title. */
    private fun Store.favoriteObject(f: Map<String, Any?>): Obj {
        val id = f["favoriteObjectId"] as String
        val dwDate = id.substringBefore('_', "").let { runCatching { LocalDate.parse(it) }.getOrNull() }
        val title = if (dwDate != null) template(dwDate)["title"]
        else listOf("devotionals", "quotes", "passages", "stories", "songs", "playlists").firstNotNullOfOrNull { seed.byId(it, id) }
            ?.let { it["title"] ?: it["name"] ?: it["text"] }
        return linkedMapOf("_id" to id, "title" to (title ?: ""), "date" to (dwDate ?: Store.day(f["createdTs"] as String)).toString())
    }

    // Challenges: levels reached by completed days ("streak") or by invited friends.
    private fun Store.challengeValue(c: Call, type: String?): Int = when (type) {
        "referral" -> table("invites").count { it["referrer"] == c.user.id }
        else -> completedDays(c.user.id).size
    }

    @Suppress("UNCHECKED_CAST")
    private fun Store.progress(c: Call, ch: Map<String, Any?>, markSeen: Boolean): Obj {
        val levels = ch["levels"] as List<Map<String, Any?>>
        val value = challengeValue(c, ch["type"] as String?)
        val reached = levels.filter { (it["quantity"] as Number).toInt() <= value }
        val current = levels.firstOrNull { (it["quantity"] as Number).toInt() > value } ?: levels.last()
        // A level counts as just completed once: the reply after the trigger that reached it.
        val seen = table("seenLevels")
        val fresh = reached.lastOrNull()?.takeIf { l -> seen.none { it["user"] == c.user.id && it["levelId"] == l["levelId"] } }
        if (fresh != null && markSeen) reached.forEach { l ->
            if (seen.none { it["user"] == c.user.id && it["levelId"] == l["levelId"] }) seen += linkedMapOf("user" to c.user.id, "levelId" to l["levelId"], "ts" to Store.now())
        }
        fun level(l: Map<String, Any?>) = LinkedHashMap(l).apply {
            this["levelIndex"] = levels.indexOf(l)
            this["progressPercentage"] = minOf(100, value * 100 / maxOf(1, (l["quantity"] as Number).toInt()))
        }
        return linkedMapOf(
            "_id" to ch["_id"], "challengeNameKey" to ch["challengeNameKey"], "challengeDescriptionKey" to ch["challengeDescriptionKey"],
            "levelsBadges" to levels.map { it["badge"] }, "levelsCount" to levels.size, "type" to ch["type"],
            "currentLevel" to level(current), "completedLevel" to fresh?.let(::level),
        )
    }

    private fun addChallenges(r: RouteList) {
        r.get("api/v2/challenges/level-progress") { c ->
            mapOf("challenges" to c.store.seed.list("challenges").map { c.store.progress(c, it, true) })
        }
        r.get("api/v2/challenges/overlay") { c ->
            mapOf("challenges" to c.store.seed.list("challenges").map { c.store.progress(c, it, false) })
        }
        r.get("api/v2/challenges/badge-collections") { c ->
            val seen = c.store.table("seenLevels").filter { it["user"] == c.user.id }
            mapOf("challenges" to c.store.seed.list("challenges").map { ch ->
                @Suppress("UNCHECKED_CAST")
                val levels = ch["levels"] as List<Map<String, Any?>>
                linkedMapOf(
                    "_id" to ch["_id"], "challengeNameKey" to ch["challengeNameKey"], "challengeDescriptionKey" to ch["challengeDescriptionKey"],
                    "levelsCount" to levels.size,
                    "levels" to levels.mapNotNull { l ->
                        seen.firstOrNull { it["levelId"] == l["levelId"] }?.let {
                            linkedMapOf("_id" to l["levelId"], "levelId" to l["levelId"], "badge" to l["badge"], "infoCard" to l["infoCard"], "badgeTs" to it["ts"])
                        }
                    },
                )
            })
        }
        r.get("api/v2/candles/stats/{type}") { c ->
            // The user's value and the share of users whose value is lower.
            val s = c.store
            val type = c.path("type")
            val mine = s.challengeValue(c, type)
            val others = s.users.values.map { u ->
                if (type == "referral") s.table("invites").count { it["referrer"] == u.id } else s.completedDays(u.id).size
            }
            mapOf("value" to mine, "percentage" to others.count { it < mine } * 100f / maxOf(1, others.size))
        }
    }

    // Journal notes: highlights, text notes and saved quotes.
    private fun Store.note(n: Obj): Obj = LinkedHashMap(n).apply {
        this["quote"] = (n["quote"] as? String)?.let { q -> seed.byId("quotes", q) }
    }

    private fun Store.saveNote(c: Call, note: Obj): Obj {
        listOf("type", "bibleVersion", "book", "chapter", "verse", "text", "quote").forEach { k -> if (c.body.containsKey(k)) note[k] = c.body[k] }
        (c.body["isFavorite"] as? Boolean)?.let { note["favoriteTs"] = if (it) note["favoriteTs"] ?: Store.now() else null }
        note["updatedTs"] = Store.now()
        return obj("note" to note(note))
    }

    private fun addNotes(r: RouteList) {
        r.post("api/v3/notes") { c ->
            val now = Store.now()
            val note: Obj = linkedMapOf("_id" to c.store.newId(), "user" to c.user.id, "type" to "note", "createdTs" to now)
            c.store.table("notes") += note
            c.store.saveNote(c, note)
        }
        r.put("api/v3/notes/{id}") { c ->
            val note = c.store.table("notes").firstOrNull { it["_id"] == c.path("id") && it["user"] == c.user.id }
                ?: throw ApiError(404, "Unprocessable Entity", "No such note")
            c.store.saveNote(c, note)
        }
        r.delete("api/v3/notes/{id}") { c ->
            c.store.table("notes").removeAll { it["_id"] == c.path("id") && it["user"] == c.user.id }
            emptyMap<String, Any?>()
        }
        r.get("api/v2/notes/journal") { c ->
            val notes = c.store.table("notes").filter { n ->
                n["user"] == c.user.id &&
                    (c.query("isFavorite") != "true" || n["favoriteTs"] != null) &&
                    (c.query("type")?.let { n["type"] == it } ?: true) &&
                    (c.query("isText") != "true" || !(n["text"] as? String).isNullOrBlank()) &&
                    (c.query("chapter")?.let { n["chapter"] == it } ?: true) &&
                    (c.query("bibleVersion")?.let { n["bibleVersion"] == it } ?: true)
            }.sortedByDescending { it["updatedTs"] as String }
            mapOf("notes" to c.page(notes).map { c.store.note(it) })
        }
        r.get("api/v2/notes/search") { c ->
            val q = (c.query("q") ?: "").lowercase()
            val hits = c.store.table("notes").filter { it["user"] == c.user.id }.map { c.store.note(it) }.filter { n ->
                @Suppress("UNCHECKED_CAST")
                listOf(n["text"], (n["quote"] as? Map<String, Any?>)?.get("text"), n["verse"]).any { (it as? String)?.lowercase()?.contains(q) == true }
            }.sortedByDescending { it["updatedTs"] as String }
            // The total comes with the first page only: the app puts a count row above each page that has one.
            mapOf("notes" to c.page(hits).map { mapOf("note" to it) }, "total" to hits.size.takeIf { c.queryInt("offset", 0) == 0 })
        }
        r.get("api/v2/notes/count") { c ->
            // Per chapter within a book, or per book across the version.
            val book = c.query("book")
            val notes = c.store.table("notes").filter {
                it["user"] == c.user.id && it["bibleVersion"] == c.query("bibleVersion") && (book == null || it["book"] == book)
            }
            fun count(list: List<Obj>) = list.groupBy { (if (book != null) it["chapter"] else it["book"]) as? String ?: "" }
                .filterKeys { it.isNotEmpty() }.map { (id, l) -> mapOf("_id" to id, "count" to l.size) }
            mapOf("notesCount" to mapOf(
                "textNotes" to count(notes.filter { !(it["text"] as? String).isNullOrBlank() }),
                "favoriteNotes" to count(notes.filter { it["favoriteTs"] != null }),
            ))
        }
    }
}
