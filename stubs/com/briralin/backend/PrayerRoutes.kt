/*
 * Part of the backend stand-in (see BackendStandIn): the server's prayer side, behind
 * PrayersService: private prayers with their notes and topics, shared prayers with the people
 * they are shared with, their audio updates and responses.
 */
package com.briralin.backend

object PrayerRoutes {

    private fun Store.prayer(c: Call, id: String): Obj =
        table("prayers").firstOrNull { it["_id"] == id } ?: throw ApiError(404, "invalidOrMissingPrayer", "No prayer $id")

    @Suppress("UNCHECKED_CAST")
    private fun sharedWith(p: Obj): MutableList<String> = p.getOrPut("sharedWith") { ArrayList<String>() } as MutableList<String>

    private fun Store.canSee(p: Obj, userId: String) = p["owner"] == userId || userId in sharedWith(p)

    private fun Store.audio(a: Map<String, Any?>?): Obj? = a?.let {
        LinkedHashMap(it).apply { this["audioURL"] = it["audioURL"] ?: fileUrl(it["audioKey"] as String?); this["createdTs"] = it["createdTs"] ?: Store.now() }
    }

    private fun Store.notes(p: Obj): List<Obj> {
        val ids = (p["prayerNotes"] as? List<*>).orEmpty()
        return table("prayerNotes").filter { it["_id"] in ids }
    }

    private fun Store.privateView(p: Obj): Obj {
        val topic = seed.byId("prayerTopics", (p["topicId"] as String?) ?: "") ?: seed.list("prayerTopics").first()
        return linkedMapOf(
            "_id" to p["_id"], "type" to p["type"], "title" to p["title"], "duration" to p["duration"],
            "topic" to LinkedHashMap(topic).apply { remove("titles") },
            "createdTs" to p["createdTs"], "updatedTs" to p["updatedTs"],
            "prayerNotes" to notes(p).map { linkedMapOf("_id" to it["_id"], "content" to it["content"], "isChecked" to it["isChecked"]) },
        )
    }

    private fun Store.person(id: String): Obj = linkedMapOf("_id" to id, "nickname" to name(id), "profilePictureURL" to picture(id))

    private fun Store.sharedView(p: Obj, me: String): Obj {
        val responses = table("prayerResponses").filter { it["prayerId"] == p["_id"] }
        val mine = table("notifications").filter { it["user"] == me && it["reference"] == p["_id"] }
        return linkedMapOf(
            "_id" to p["_id"], "type" to p["type"], "title" to p["title"], "duration" to p["duration"],
            "mainAudio" to p["mainAudio"], "createdBy" to person(p["owner"] as String), "traits" to p["traits"],
            "responders" to mapOf("count" to responses.map { it["user"] }.distinct().size, "isResponder" to responses.any { it["user"] == me }),
            "stats" to mapOf("count" to sharedWith(p).size, "users" to sharedWith(p).map { person(it) }),
            "notificationCount" to mine.size, "notificationId" to mine.lastOrNull()?.get("_id"),
            "updatesCount" to table("prayerUpdates").count { it["prayerId"] == p["_id"] },
        )
    }

    /** Prayer notes named by id stay; any other text becomes a new note. */
    private fun Store.noteIds(c: Call, list: Any?): List<String> = (list as? List<*>).orEmpty().filterIsInstance<String>().map { text ->
        table("prayerNotes").firstOrNull { it["_id"] == text && it["user"] == c.user.id }?.let { it["_id"] as String }
            ?: newId().also { table("prayerNotes") += linkedMapOf("_id" to it, "user" to c.user.id, "content" to text) }
    }

    fun add(r: RouteList) {
        r.post("api/v2/prayers") { c ->
            val s = c.store
            val now = Store.now()
            val p: Obj = linkedMapOf(
                "_id" to s.newId(), "owner" to c.user.id, "type" to (c.strOrNull("type") ?: "private"), "title" to c.strOrNull("title"),
                "duration" to c.body["duration"], "topicId" to c.strOrNull("topicId"), "traits" to c.body["traits"],
                "mainAudio" to s.audio(c.body["mainAudio"] as Map<String, Any?>?), "prayerNotes" to s.noteIds(c, c.body["prayerNotes"]),
                "createdTs" to now, "updatedTs" to now,
            )
            s.table("prayers") += p
            mapOf("prayer" to if (p["type"] == "private") s.privateView(p) else s.sharedView(p, c.user.id))
        }
        r.get("api/v2/prayers") { c ->
            val s = c.store
            val me = c.user.id
            val private = c.query("type") == "private"
            val list = s.table("prayers").filter { (it["type"] == "private") == private && s.canSee(it, me) && (!private || it["owner"] == me) }
                .sortedByDescending { it["updatedTs"] as String }
            mapOf("prayers" to c.page(list).map { if (private) s.privateView(it) else s.sharedView(it, me) })
        }
        r.put("api/v2/prayers/{id}") { c ->
            val s = c.store
            val p = s.prayer(c, c.path("id"))
            if (p["owner"] != c.user.id) throw ApiError(403, "RestrictedAccess", "Not your prayer")
            val sharing = listOf("fellowship", "users", "phones", "allFellowship").any { c.body.containsKey(it) }
            if (sharing) {
                // Sharing: with chosen friends or users, all friends (less the ignored), or phone
                // numbers that have no account yet.
                val ignored = (c.body["ignoreFellowship"] as? List<*>).orEmpty()
                val targets = ((c.body["fellowship"] as? List<*>).orEmpty() + (c.body["users"] as? List<*>).orEmpty()).filterIsInstance<String>() +
                    (if (c.body["allFellowship"] == true) s.friends(c.user.id).filter { it !in ignored } else emptyList())
                targets.filter { it in s.users && it !in sharedWith(p) && it != c.user.id }.forEach {
                    sharedWith(p) += it
                    s.notify(it, "prayerShared", p["_id"] as String)
                }
                (c.body["phones"] as? List<*>).orEmpty().forEach { phone ->
                    s.table("phoneInvites") += linkedMapOf("from" to c.user.id, "phone" to phone, "prayerId" to p["_id"])
                }
                return@put mapOf("prayer" to s.sharedView(p, c.user.id))
            }
            c.body["title"]?.let { p["title"] = it }
            c.body["duration"]?.let { p["duration"] = it }
            c.body["prayerNotes"]?.let { p["prayerNotes"] = s.noteIds(c, it) }
            p["updatedTs"] = Store.now()
            mapOf("prayer" to s.privateView(p))
        }
        r.delete("api/v2/prayers/{id}") { c ->
            val p = c.store.prayer(c, c.path("id"))
            if (p["owner"] != c.user.id) throw ApiError(403, "RestrictedAccess", "Not your prayer")
            c.store.table("prayers").remove(p)
            emptyMap<String, Any?>()
        }
        r.put("api/v2/prayers/shared/{id}") { c ->
            val s = c.store
            val p = s.prayer(c, c.path("id"))
            // Opening a shared prayer's link joins it.
            if (!s.canSee(p, c.user.id)) {
                if (c.body["isDeepLink"] != true) throw ApiError(403, "RestrictedAccess", "This prayer is not shared with you")
                sharedWith(p) += c.user.id
            }
            mapOf("prayer" to s.sharedView(p, c.user.id))
        }
        for ((kind, table, notice) in listOf(Triple("updates", "prayerUpdates", "prayerUpdate"), Triple("responses", "prayerResponses", "prayerResponse"))) {
            r.post("api/v2/prayers/{id}/$kind") { c ->
                val s = c.store
                val p = s.prayer(c, c.path("id"))
                if (!s.canSee(p, c.user.id)) throw ApiError(403, "RestrictedAccess", "This prayer is not shared with you")
                val item = s.audio(c.body)!!.apply { this["_id"] = s.newId(); this["prayerId"] = p["_id"]; this["user"] = c.user.id }
                s.table(table) += item
                // Updates go to everyone the prayer is shared with; responses to its owner.
                val to = if (kind == "updates") sharedWith(p) else listOf(p["owner"] as String)
                to.filter { it != c.user.id }.forEach { s.notify(it, notice, p["_id"] as String) }
                mapOf("_id" to item["_id"])
            }
        }
        r.get("api/v2/prayers/{id}/updates") { c ->
            val p = c.store.prayer(c, c.path("id"))
            mapOf("prayerUpdates" to c.page(c.store.table("prayerUpdates").filter { it["prayerId"] == p["_id"] }.reversed()))
        }
        r.get("api/v2/prayers/{id}/responses") { c ->
            val s = c.store
            val p = s.prayer(c, c.path("id"))
            mapOf("prayerResponses" to c.page(s.table("prayerResponses").filter { it["prayerId"] == p["_id"] }.reversed()).map {
                LinkedHashMap(it).apply { this["userId"] = s.person(it["user"] as String) }
            })
        }
        r.get("api/v2/prayers/{id}/users") { c ->
            val s = c.store
            val p = s.prayer(c, c.path("id"))
            val members = sharedWith(p).map { mapOf("userId" to it, "nickname" to s.name(it), "profilePictureURL" to s.picture(it), "isPending" to false) }
            val pending = s.table("phoneInvites").filter { it["prayerId"] == p["_id"] }.map { mapOf("nickname" to it["phone"], "isPending" to true) }
            mapOf("users" to c.page(members + pending))
        }
        r.delete("api/v2/prayers/{id}/remove-user/{userId}") { c ->
            val p = c.store.prayer(c, c.path("id"))
            if (p["owner"] != c.user.id) throw ApiError(403, "RestrictedAccess", "Not your prayer")
            sharedWith(p).remove(c.path("userId"))
            emptyMap<String, Any?>()
        }
        r.delete("api/v2/prayers/{id}/unsubscribe") { c ->
            sharedWith(c.store.prayer(c, c.path("id"))).remove(c.user.id)
            emptyMap<String, Any?>()
        }

        r.get("api/v2/prayers/notes") { c ->
            mapOf("notes" to c.page(c.store.table("prayerNotes").filter { it["user"] == c.user.id }.reversed()))
        }
        r.get("api/v2/prayers/{id}/notes") { c ->
            val p = c.store.prayer(c, c.path("id"))
            // The member's notes, those the prayer holds checked (1): the app keeps only the checked ones.
            val held = c.store.notes(p).map { it["_id"] }
            mapOf("notes" to c.page(c.store.table("prayerNotes").filter { it["user"] == c.user.id }
                .map { LinkedHashMap(it).apply { this["isChecked"] = if (it["_id"] in held) 1 else 0 } }))
        }
        r.post("api/v2/prayers/notes") { c ->
            val note: Obj = linkedMapOf("_id" to c.store.newId(), "user" to c.user.id, "content" to c.str("content"))
            c.store.table("prayerNotes") += note
            mapOf("note" to note)
        }
        r.put("api/v2/prayers/notes/{noteId}") { c ->
            val note = c.store.table("prayerNotes").firstOrNull { it["_id"] == c.path("noteId") && it["user"] == c.user.id }
                ?: throw ApiError(404, "Unprocessable Entity", "No such note")
            note["content"] = c.str("content")
            mapOf("note" to note)
        }
        r.get("api/v2/prayers/private/topics") { c ->
            mapOf("prayerTopics" to c.store.seed.list("prayerTopics").map { LinkedHashMap(it).apply { remove("titles") } })
        }
        r.get("api/v2/prayers/private/topics/{id}/titles") { c ->
            val topic = c.store.seed.byId("prayerTopics", c.path("id")) ?: throw ApiError(404, "Unprocessable Entity", "No such topic")
            mapOf("titles" to c.page((topic["titles"] as? List<*>).orEmpty()))
        }
    }
}
