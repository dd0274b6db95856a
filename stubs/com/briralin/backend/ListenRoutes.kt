/*
 * Part of the backend stand-in (see BackendStandIn): the server's listening side, behind
 * ListenContentService, MusicContentService and ReminderService: stories and their categories,
 * playlists, songs and courses from the seed, with each user's favorites, ratings, listening
 * progress, course progress and reminders.
 */
package com.briralin.backend

object ListenRoutes {

    private fun Store.state(kind: String, user: User?, id: String): Obj? =
        user?.let { u -> table("${kind}State").firstOrNull { it["user"] == u.id && it["id"] == id } }

    private fun Store.stateFor(kind: String, user: User, id: String): Obj =
        state(kind, user, id) ?: linkedMapOf<String, Any?>("user" to user.id, "id" to id).also { table("${kind}State") += it }

    private fun Store.category(id: Any?): Obj? = seed.byId("storyCategories", id as String)?.let { LinkedHashMap(it) }

    /** A seed story with its category and the user's own state filled in. */
    fun story(s: Store, id: String, user: User?): Obj {
        val seedStory = s.seed.byId("stories", id) ?: throw ApiError(404, "Unprocessable Entity", "No story $id")
        val st = s.state("story", user, id)
        return LinkedHashMap(seedStory).apply {
            this["storyCategory"] = s.category(seedStory["storyCategory"])
            this["isFavorite"] = st?.get("isFavorite") == true
            this["rating"] = st?.get("rating")
            this["lastProgress"] = st?.get("lastProgress")
            this["unlocked"] = seedStory["isFree"] == true || user?.isPaying() == true
        }
    }

    fun song(s: Store, id: String, user: User?): Obj {
        val seedSong = s.seed.byId("songs", id) ?: throw ApiError(404, "Unprocessable Entity", "No song $id")
        return LinkedHashMap(seedSong).apply {
            this["isFavorite"] = s.state("song", user, id)?.get("isFavorite") == true
            this["unlocked"] = seedSong["isFree"] == true || user?.isPaying() == true
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Store.playlist(p: Map<String, Any?>, user: User?, withSongs: Boolean): Obj = LinkedHashMap(p).apply {
        val songIds = p["songs"] as List<String>
        this["numberOfSongs"] = songIds.size
        this["songs"] = if (withSongs) songIds.map { song(this@playlist, it, user) } else null
        state("playlist", user, p["_id"] as String)?.get("isPublic")?.let { this["isPublic"] = it }
    }

    /** A user's favorite songs as their playlist `fav-USERID` (the app finds it in the category "favoriteSongs"). */
    private fun Store.favoriteSongs(userId: String): Obj? = table("songState").filter { it["user"] == userId && it["isFavorite"] == true }
        .takeIf { it.isNotEmpty() }?.let { st ->
            linkedMapOf("_id" to "fav-$userId", "title" to "Favorites", "artist" to "", "description" to "", "isPublished" to true, "isPublic" to false,
                "songs" to st.map { it["id"] }, "createdTs" to "2025-01-01T00:00:00Z")
        }

    private fun Store.playlistById(id: String): Obj = seed.byId("playlists", id) ?: favoriteSongs(id.removePrefix("fav-"))
        ?: throw ApiError(404, "Unprocessable Entity", "No playlist $id")

    private fun Store.stories(c: Call): List<Obj> {
        val tags = c.queryList("tags[]")
        return seed.list("stories").filter { st -> tags.isEmpty() || (st["tags"] as? List<*>).orEmpty().any { it in tags } }
            .sortedBy { (it["index"] as Number).toLong() }.map { story(this, it["_id"] as String, c.user) }
    }

    /** The user's favorite stories, served as the category that the app looks for by this id. */
    private val FAVORITES = mapOf("_id" to "favorite", "title" to "Favorites", "icon" to "")

    private fun Obj.inCategory(id: Any?) = if (id == FAVORITES["_id"]) this["isFavorite"] == true else (this["storyCategory"] as Map<*, *>)["_id"] == id

    fun add(r: RouteList) {
        r.get("api/v2/stories/listen") { c ->
            val s = c.store
            val stories = s.stories(c)
            mapOf(
                "tags" to s.seed.list("stories").flatMap { (it["tags"] as? List<*>).orEmpty() }.distinct(),
                "storyCategories" to (listOf(FAVORITES) + s.seed.list("storyCategories")).map { cat ->
                    val inCat = stories.filter { it.inCategory(cat["_id"]) }
                    linkedMapOf("_id" to cat["_id"], "title" to cat["title"], "icon" to cat["icon"], "hasMore" to (inCat.size > PREVIEW), "stories" to inCat.take(PREVIEW))
                }.filter { (it["stories"] as List<*>).isNotEmpty() },
                "downloadedPosition" to 0,
            )
        }
        r.get("api/v2/stories") { c ->
            val ids = c.queryList("storyIds[]")
            if (ids.isNotEmpty()) return@get mapOf("stories" to ids.mapNotNull { id -> runCatching { story(c.store, id, c.user) }.getOrNull() })
            val category = c.query("storyCategoryId")
            mapOf("stories" to c.page(c.store.stories(c).filter { category == null || it.inCategory(category) }))
        }
        r.get("api/v2/stories/{id}") { c ->
            val s = c.store
            val id = c.path("id")
            val found = s.seed.byId("stories", id)?.let { story(s, id, c.user) }
                ?: if (c.query("replaceIfDeleted") == "true") {
                    // A story taken down is replaced by another of the same kind.
                    val flag = if (c.query("isWakeUp") == "true") "isWakeUp" else if (c.query("isWindDown") == "true") "isWindDown" else null
                    s.seed.list("stories").first { flag == null || it[flag] == true }.let { story(s, it["_id"] as String, c.user) }
                } else throw ApiError(404, "Unprocessable Entity", "No story $id")
            if (c.query("includeStats") == "true") found["numberOfListenings"] = s.table("listens").count { it["id"] == found["_id"] }
            mapOf("story" to found)
        }
        r.put("api/v2/stories/{id}") { c ->
            val s = c.store
            val id = c.path("id")
            story(s, id, c.user)
            val st = s.stateFor("story", c.user, id)
            c.body["isFavorite"]?.let { st["isFavorite"] = it }
            c.body["rating"]?.let { st["rating"] = it }
            if (c.body["isListened"] != null) {
                st["lastProgress"] = c.body["lastProgress"]
                if (c.body["isListened"] == true) {
                    s.table("listens") += linkedMapOf("user" to c.user.id, "kind" to "story", "id" to id, "duration" to c.body["duration"], "date" to Store.now())
                }
                return@put mapOf("numberOfListenings" to s.table("listens").count { it["user"] == c.user.id && it["id"] == id })
            }
            emptyMap<String, Any?>()
        }
        r.get("api/v2/stories/recommendations") { c ->
            val s = c.store
            val base = story(s, c.query("storyId") ?: "", c.user)
            val category = (base["storyCategory"] as Map<*, *>)["_id"]
            val others = s.stories(c).filter { it["_id"] != base["_id"] }
            mapOf("recommendations" to (others.filter { (it["storyCategory"] as Map<*, *>)["_id"] == category } + others).distinct().take(PREVIEW))
        }
        r.get("api/v2/stories/story-categories/{id}") { c ->
            val id = c.path("id")
            val favorites = FAVORITES.takeIf { id == it["_id"] }?.let { it + ("tags" to c.store.stories(c).filter { st -> st.inCategory(id) }.flatMap { st -> (st["tags"] as? List<*>).orEmpty() }.distinct()) }
            mapOf("storyCategory" to (c.store.category(id) ?: favorites ?: throw ApiError(404, "Unprocessable Entity", "No category")))
        }

        addMusic(r)
        addReminders(r)
    }

    private fun addMusic(r: RouteList) {
        r.get("api/v2/music") { c ->
            val s = c.store
            val favorites = s.favoriteSongs(c.user.id)?.let { linkedMapOf("_id" to "favoriteSongs", "title" to "Favorites", "icon" to "", "isCustom" to true, "playlists" to listOf(it["_id"])) }
            mapOf("playlistCategories" to (listOfNotNull(favorites) + s.seed.list("playlistCategories")).map { cat ->
                @Suppress("UNCHECKED_CAST")
                val ids = cat["playlists"] as List<String>
                LinkedHashMap(cat).apply {
                    this["hasMore"] = ids.size > PREVIEW
                    this["playlists"] = ids.take(PREVIEW).map { s.playlist(s.playlistById(it), c.user, false) }
                }
            })
        }
        r.get("api/v2/music/playlists") { c -> mapOf("playlists" to c.page(c.store.playlists(c, false))) }
        r.get("api/v2/music/courses") { c -> mapOf("courses" to c.page(c.store.playlists(c, true))) }
        r.get("api/v2/music/playlists/{id}") { c ->
            val s = c.store
            val p = s.seed.byId("playlists", c.path("id")) ?: s.favoriteSongs(c.path("id").removePrefix("fav-"))
                ?: if (c.query("replaceIfDeleted") == "true") s.seed.list("playlists").first() else s.playlistById(c.path("id"))
            mapOf("playlist" to s.playlist(p, c.user, true))
        }
        r.put("api/v2/music/playlists/{id}") { c ->
            c.store.playlistById(c.path("id"))
            c.store.stateFor("playlist", c.user, c.path("id"))["isPublic"] = c.body["isPublic"]
            emptyMap<String, Any?>()
        }
        r.get("api/v2/music/playlists/{id}/songs") { c ->
            mapOf("songs" to c.store.playlist(c.store.playlistById(c.path("id")), c.user, true)["songs"])
        }
        r.get("api/v2/music/songs/{id}") { c -> mapOf("song" to song(c.store, c.path("id"), c.user)) }
        r.put("api/v2/music/songs/{id}") { c ->
            val s = c.store
            val id = c.path("id")
            song(s, id, c.user)
            c.body["isFavorite"]?.let { s.stateFor("song", c.user, id)["isFavorite"] = it }
            if (c.body["isListened"] == true) {
                s.table("listens") += linkedMapOf(
                    "user" to c.user.id, "kind" to "song", "id" to id, "duration" to c.body["duration"],
                    "playlist" to c.body["playlist"], "date" to Store.now(),
                )
                // Listening to an episode puts its course back on the user's list.
                s.table("removedCourses").removeAll { it["user"] == c.user.id && it["id"] == c.body["playlist"] }
            }
            emptyMap<String, Any?>()
        }
        r.get("api/v2/music/my-courses") { c ->
            val s = c.store
            val uid = c.user.id
            val listens = s.table("listens").filter { it["user"] == uid && it["kind"] == "song" }
            val courses = s.seed.list("playlists").filter { p ->
                p["isCourse"] == true && listens.any { it["playlist"] == p["_id"] } && s.table("removedCourses").none { it["user"] == uid && it["id"] == p["_id"] }
            }.map { p -> s.courseProgress(p, listens.filter { it["playlist"] == p["_id"] }) }
            mapOf("user" to uid, "playlists" to courses)
        }
        r.delete("api/v2/music/my-courses/{id}") { c ->
            c.store.table("removedCourses") += linkedMapOf("user" to c.user.id, "id" to c.path("id"))
            emptyMap<String, Any?>()
        }
    }

    private fun Store.playlists(c: Call, courses: Boolean): List<Obj> {
        val category = c.query("playlistCategoryId")?.let { id -> seed.byId("playlistCategories", id)?.get("playlists") as? List<*> }
        return seed.list("playlists").filter { (it["isCourse"] == true) == courses && (category == null || it["_id"] in category) }
            .map { playlist(it, c.user, false) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Store.courseProgress(p: Map<String, Any?>, listens: List<Obj>): Obj {
        val played = (p["songs"] as List<String>).mapNotNull { songId ->
            val last = listens.lastOrNull { it["id"] == songId } ?: return@mapNotNull null
            val sg = seed.byId("songs", songId)!!
            val listened = (last["duration"] as? Number)?.toInt() ?: 0
            linkedMapOf(
                "songId" to songId, "lastListenLog" to mapOf("duration" to listened, "date" to last["date"]),
                "percentage" to minOf(100.0, listened * 100.0 / maxOf(1, (sg["duration"] as Number).toInt())),
                "title" to sg["title"], "imageThumbnail" to sg["image"], "imageThumbnailURL" to sg["imageURL"], "isFree" to (sg["isFree"] == true),
            )
        }
        val current = played.maxByOrNull { (it["lastListenLog"] as Map<*, *>)["date"] as String }
        return linkedMapOf(
            "_id" to p["_id"], "title" to p["title"], "artist" to p["artist"], "description" to p["description"],
            "image" to p["image"], "imageThumbnail" to p["imageURL"], "isFeatured" to (p["isFeatured"] == true),
            "isPublished" to (p["isPublished"] == true), "publishDate" to p["publishDate"], "index" to (p["index"] ?: 0),
            "isCourse" to true, "lang" to p["lang"], "createdTs" to p["createdTs"], "updatedTs" to (p["updatedTs"] ?: p["createdTs"]),
            "songsPlayed" to played,
            "currentEpisode" to current?.let {
                mapOf("songId" to it["songId"], "percentage" to it["percentage"], "position" to (p["songs"] as List<*>).indexOf(it["songId"]))
            },
        )
    }

    // Reminders: the user's alarms and, per weekday, a story or song to suggest.
    @Suppress("UNCHECKED_CAST")
    private fun Store.reminderContent(rem: Map<String, Any?>): List<Obj> {
        val days = (rem["days"] as List<Number>).map { it.toInt() }
        val flag = if (rem["type"] == "wakeUp") "isWakeUp" else "isWindDown"
        return when (rem["experienceType"]) {
            "meditation" -> {
                val pool = seed.list("stories").filter { it[flag] == true }.ifEmpty { seed.list("stories") }
                days.map { d ->
                    val st = pool[d % pool.size]
                    linkedMapOf("day" to d, "story" to mapOf(
                        "_id" to st["_id"], "title" to st["title"], "imageThumbnailURL" to st["imageThumbnailURL"],
                        "duration" to st["duration"], "narrator" to st["narrator"],
                    ))
                }
            }
            "music" -> {
                val pool = seed.list("playlists").filter { it["isCourse"] != true }
                    .flatMap { p -> (p["songs"] as List<String>).map { p["_id"] to seed.byId("songs", it)!! } }
                    .filter { it.second[flag] == true }.ifEmpty { emptyList() }
                days.mapNotNull { d ->
                    if (pool.isEmpty()) return@mapNotNull null
                    val (playlistId, sg) = pool[d % pool.size]
                    linkedMapOf("day" to d, "playlistId" to playlistId, "song" to mapOf(
                        "_id" to sg["_id"], "title" to sg["title"], "imageThumbnailURL" to sg["imageURL"],
                        "duration" to sg["duration"], "artist" to sg["artist"],
                    ))
                }
            }
            else -> emptyList()
        }
    }

    private fun Store.reminder(c: Call, id: String): Obj =
        table("reminders").firstOrNull { it["_id"] == id && it["user"] == c.user.id } ?: throw ApiError(404, "Unprocessable Entity", "No reminder $id")

    private fun Store.reminderReply(rem: Obj, withContent: Boolean): Obj =
        LinkedHashMap(rem).apply { this["content"] = if (withContent) reminderContent(rem) else null }

    private fun addReminders(r: RouteList) {
        r.get("api/v2/reminders") { c ->
            val withContent = c.query("setContent") == "true"
            mapOf("reminders" to c.store.table("reminders").filter { it["user"] == c.user.id }.map { c.store.reminderReply(it, withContent) })
        }
        r.get("api/v2/reminders/content") { c ->
            val ids = c.queryList("reminderIds[]")
            mapOf("remindersWithContent" to c.store.table("reminders").filter { it["user"] == c.user.id && it["_id"] in ids }.map {
                linkedMapOf("_id" to it["_id"], "type" to it["type"], "experienceType" to it["experienceType"], "content" to c.store.reminderContent(it))
            })
        }
        r.post("api/v2/reminders") { c ->
            val rem: Obj = linkedMapOf("_id" to c.store.newId(), "user" to c.user.id, "isActive" to true)
            listOf("days", "hour", "minutes", "type", "experienceType").forEach { rem[it] = c.body[it] ?: throw ApiError(400, "BadRequest", "$it is required") }
            c.store.table("reminders") += rem
            mapOf("reminder" to c.store.reminderReply(rem, true))
        }
        r.put("api/v2/reminders/{id}") { c ->
            val rem = c.store.reminder(c, c.path("id"))
            listOf("days", "hour", "minutes", "type", "experienceType", "isActive").forEach { k -> c.body[k]?.let { rem[k] = it } }
            mapOf("reminder" to c.store.reminderReply(rem, true))
        }
        r.delete("api/v2/reminders/{id}") { c ->
            c.store.table("reminders").remove(c.store.reminder(c, c.path("id")))
            emptyMap<String, Any?>()
        }
    }

    private const val PREVIEW = 5
}
