/*
 * Part of the backend stand-in (see BackendStandIn): the server's small-groups side, behind
 * GroupsService, SpacesService and StoriesService: groups and their members, spaces, the stories
 * and comments posted in them, reactions, read marks, the activity feed and share counts.
 */
package com.briralin.backend

import java.time.LocalDate
import java.time.OffsetDateTime

object GroupRoutes {

    private fun Store.group(id: String): Obj =
        table("groups").firstOrNull { it["id"] == id } ?: throw ApiError(404, "NotFound", "No group $id")

    private fun Store.groupView(g: Obj): Obj = LinkedHashMap(g).apply { this["memberCount"] = table("groupMembers").count { it["groupId"] == g["id"] } }

    private fun Store.membership(groupId: String, memberId: String): Obj? =
        table("groupMembers").firstOrNull { it["groupId"] == groupId && it["memberId"] == memberId }

    private fun Store.memberGroup(m: Obj): Obj = linkedMapOf(
        "role" to m["role"], "isMuted" to m["isMuted"], "group" to groupView(group(m["groupId"] as String)),
        "memberId" to m["memberId"], "acceptedGuidelines" to (m["acceptedGuidelines"] == true),
    )

    private fun Store.join(groupId: String, memberId: String, role: String): Obj = membership(groupId, memberId)
        ?: linkedMapOf<String, Any?>("groupId" to groupId, "memberId" to memberId, "role" to role, "isMuted" to false, "createdAt" to Store.now(), "acceptedGuidelines" to false)
            .also { table("groupMembers") += it }

    /** The caller must be the member named in the path (member ids are user ids). */
    private fun Call.me(memberId: String): String {
        if (memberId != user.id) throw ApiError(403, "RestrictedAccess", "Not your membership")
        return memberId
    }

    private fun Call.leaderOf(groupId: String) {
        if (store.membership(groupId, user.id)?.get("role") != "Leader") throw ApiError(403, "RestrictedAccess", "Only the group's leader may do this")
    }

    fun Store.myGroupIds(userId: String): List<String> = table("groupMembers").filter { it["memberId"] == userId }.map { it["groupId"] as String }

    fun add(r: RouteList) {
        r.post("api/v1/groups/group") { c ->
            val s = c.store
            val g: Obj = linkedMapOf(
                "id" to s.newId(), "name" to c.str("name"), "thumbnailUrl" to c.str("thumbnailUrl"), "isAllowInvitation" to true,
                "isAllowNewStory" to true, "isAllowFellowshipRequests" to true, "active" to true, "createdAt" to Store.now(),
                "invitationCode" to s.code(8), "isPublic" to false, "requiresGuidelineAcceptance" to false,
            )
            s.table("groups") += g
            s.join(g["id"] as String, c.user.id, "Leader")
            s.groupView(g)
        }
        // The invite check (ValidateGroupMemberInvite) reads a "NotFound" answer to these two
        // lookups as "no such group" and "not a member yet".
        r.get("api/v1/groups/group/{id}") { c ->
            val g = c.store.table("groups").firstOrNull { it["id"] == c.path("id") } ?: throw ApiError(404, "NotFound", "No group ${c.path("id")}")
            c.store.groupView(g)
        }
        r.patch("api/v1/groups/group/{id}") { c ->
            val g = c.store.group(c.path("id"))
            c.leaderOf(c.path("id"))
            listOf("name", "thumbnailUrl", "isAllowInvitation", "isAllowNewStory", "isAllowFellowshipRequests").forEach { k -> c.body[k]?.let { g[k] = it } }
            c.store.groupView(g)
        }
        r.delete("api/v1/groups/group/{id}") { c ->
            val g = c.store.group(c.path("id"))
            c.leaderOf(c.path("id"))
            c.store.table("groups").remove(g)
            c.store.table("groupMembers").removeAll { it["groupId"] == g["id"] }
            emptyMap<String, Any?>()
        }
        r.get("api/v1/groups/group/{id}/members") { c ->
            val s = c.store
            s.group(c.path("id"))
            s.table("groupMembers").filter { it["groupId"] == c.path("id") }.map { m ->
                linkedMapOf(
                    "memberId" to m["memberId"], "role" to m["role"], "isMuted" to m["isMuted"], "createdAt" to m["createdAt"],
                    "memberProfile" to s.author(m["memberId"] as String),
                )
            }
        }
        r.get("api/v1/groups/group/{id}/invitation_link") { c ->
            val g = c.store.group(c.path("id"))
            if (c.store.membership(c.path("id"), c.user.id) == null) throw ApiError(403, "RestrictedAccess", "Not a member")
            if (g["isAllowInvitation"] != true && c.store.membership(c.path("id"), c.user.id)?.get("role") != "Leader") {
                throw ApiError(403, "RestrictedAccess", "Invitations are closed")
            }
            mapOf("invitationLink" to BranchRoutes.link(c.store, mapOf("type" to "groupInvitation", "groupId" to g["id"], "groupName" to g["name"],
                "groupThumbnail" to g["thumbnailUrl"], "userNickname" to c.store.name(c.user.id), "userId" to c.user.id, "invitationCode" to g["invitationCode"])))
        }
        r.get("api/v1/groups/group/{gid}/member/{mid}") { c ->
            c.store.memberGroup(c.store.membership(c.path("gid"), c.path("mid")) ?: throw ApiError(404, "NotFound", "Not a member"))
        }
        r.delete("api/v1/groups/group/{gid}/member/{mid}") { c ->
            // Members may leave; the leader may remove anyone.
            if (c.path("mid") != c.user.id) c.leaderOf(c.path("gid"))
            c.store.table("groupMembers").removeAll { it["groupId"] == c.path("gid") && it["memberId"] == c.path("mid") }
            emptyMap<String, Any?>()
        }
        r.patch("api/v1/groups/group/{gid}/member/{mid}/role") { c ->
            c.leaderOf(c.path("gid"))
            val m = c.store.membership(c.path("gid"), c.path("mid")) ?: throw ApiError(404, "NotFound", "Not a member")
            m["role"] = c.str("role")
            linkedMapOf("memberId" to m["memberId"], "role" to m["role"], "isMuted" to m["isMuted"], "createdAt" to m["createdAt"])
        }
        r.get("api/v1/groups/member/{mid}/group_member_status") { c ->
            mapOf("hasJoinedAnyGroup" to c.store.myGroupIds(c.me(c.path("mid"))).isNotEmpty())
        }
        r.get("api/v1/groups/member/{mid}/groups") { c ->
            c.store.table("groupMembers").filter { it["memberId"] == c.me(c.path("mid")) }.map { c.store.memberGroup(it) }
        }
        r.post("api/v1/groups/member/{mid}/accept_group_invitation") { c ->
            val s = c.store
            val g = s.group(c.str("groupId"))
            if (g["invitationCode"] != c.str("invitationCode")) throw ApiError(400, "InvalidInvitation", "The invitation is not valid")
            val m = s.join(g["id"] as String, c.me(c.path("mid")), "Member")
            s.memberGroup(m)
        }
        r.patch("api/v1/groups/member/{mid}/group_setting") { c ->
            val m = c.store.membership(c.str("groupId"), c.me(c.path("mid"))) ?: throw ApiError(404, "NotFound", "Not a member")
            m["isMuted"] = c.body["isMuted"]
            c.store.memberGroup(m)
        }
        r.get("api/v1/groups/gallery") { c -> c.store.seed.list("groupAvatars") }
        r.get("api/v1/groups/public-group") { c -> c.store.table("groups").filter { it["isPublic"] == true }.map { c.store.groupView(it) } }
        r.post("api/v1/groups/public-group/{gid}/add-user") { c ->
            val g = c.store.group(c.path("gid"))
            if (g["isPublic"] != true) throw ApiError(403, "RestrictedAccess", "Not a public group")
            c.store.join(c.path("gid"), c.user.id, "Member")
            emptyMap<String, Any?>()
        }
        r.put("api/v1/groups/public-group/{gid}/user/{uid}/accept") { c ->
            val m = c.store.membership(c.path("gid"), c.me(c.path("uid"))) ?: throw ApiError(404, "NotFound", "Not a member")
            m["acceptedGuidelines"] = true
            emptyMap<String, Any?>()
        }

        addSpaces(r)
        addStories(r)
    }

    // Spaces: a group's rooms, each opened by a first story.
    private fun Store.space(c: Call, id: String): Obj {
        val sp = table("spaces").firstOrNull { it["id"] == id } ?: throw ApiError(404, "NotFound", "No space $id")
        if (membership(sp["groupId"] as String, c.user.id) == null) throw ApiError(403, "RestrictedAccess", "Not a member of this group")
        return sp
    }

    private fun Store.visibleStories(spaceId: Any?, userId: String): List<Obj> = table("groupStories").filter { st ->
        st["spaceId"] == spaceId && table("flags").none { it["user"] == userId && it["targetId"] == st["id"] }
    }

    private fun Store.isRead(storyId: Any?, userId: String) = table("storyReads").any { it["user"] == userId && it["storyId"] == storyId }

    private fun Store.spaceView(sp: Obj, userId: String): Obj {
        val stories = visibleStories(sp["id"], userId)
        val first = stories.first()
        return LinkedHashMap(sp).apply {
            this["unreadStories"] = stories.count { !isRead(it["id"], userId) && it["owner"] != userId }
            this["totalStories"] = stories.size
            this["totalComments"] = table("storyComments").count { c -> stories.any { it["id"] == c["storyId"] } }
            this["previewStory"] = linkedMapOf(
                "id" to first["id"], "message" to (first["message"] ?: ""), "typeStory" to first["typeStory"],
                "createdAt" to first["createdAt"], "owner" to author(first["owner"] as String),
            )
        }
    }

    private fun Store.newStory(c: Call, spaceId: String, body: Map<String, Any?>, owner: String = c.user.id): Obj {
        @Suppress("UNCHECKED_CAST")
        val data = body["data"] as Map<String, Any?>?
        val upload = data?.get("upload") as Map<*, *>?
        val st: Obj = linkedMapOf(
            "id" to newId(), "spaceId" to spaceId, "typeStory" to (body["typeStory"] ?: "text"), "createdAt" to Store.now(),
            "owner" to owner, "message" to (body["message"] ?: ""), "fontSize" to (body["fontSize"] ?: 16), "duration" to (body["duration"] ?: 0),
            "url" to fileUrl(upload?.get("key") as String?), "verse" to data?.get("verse"), "isPrompt" to (body["isPrompt"] == true),
            "data" to data?.let {
                linkedMapOf(
                    "backgroundColor" to it["backgroundColor"], "backgroundImageUrl" to fileUrl(it["backgroundImageKey"] as String?),
                    "mentionedUserIds" to it["mentionedUserIds"], "meta" to it["meta"], "dailyReflection" to it["dailyReflection"],
                )
            },
        )
        table("groupStories") += st
        return st
    }

    private fun Store.storyView(st: Obj, userId: String): Obj = LinkedHashMap(st).apply {
        this["owner"] = author(st["owner"] as String)
        this["isRead"] = isRead(st["id"], userId) || st["owner"] == userId
        if (st["typeStory"] == "text") { remove("duration"); remove("url") } else { remove("message"); remove("fontSize") }
    }

    /**
     * A line in the public groups' activity feed, for everyone in the group but its author. The app
     * knows the activity types new_story, commented_story, tagged_story and tagged_comment and the
     * entity types space, story and comment, reads the space and story ids from the path
     * ("groups/{id}/spaces/{id}/stories/{id}") and a new story line's count of stories from counter.
     */
    fun Store.activity(groupId: String, type: String, entityType: String, entityId: String, by: String, title: String, path: String) {
        table("groupActivity") += linkedMapOf(
            "id" to newId(), "groupId" to groupId, "by" to by, "activityType" to type, "entityType" to entityType, "entityId" to entityId,
            "path" to "groups/$groupId/$path", "activityCardTitle" to title,
            "imageUrl" to (group(groupId)["thumbnailUrl"] ?: ""), "createdDate" to Store.now(), "extraFields" to mapOf("groupId" to groupId, "counter" to "1"),
        )
    }

    /** The group's space of a daily kind (the day's devotional) is opened on first request. */
    private fun Store.dailySpace(c: Call, groupId: String, type: String, date: LocalDate): Obj {
        table("spaces").firstOrNull { it["groupId"] == groupId && it["type"] == type && it["publishedDate"] == date.toString() }?.let { return it }
        val prompt = seed.obj("dailySpacePrompt")
        val sp: Obj = linkedMapOf(
            "id" to newId(), "groupId" to groupId, "ownerId" to prompt["ownerId"], "type" to type, "publishedDate" to date.toString(),
            "name" to "${prompt["name"]} ${date}", "thumbnailUrl" to prompt["thumbnailUrl"], "createdAt" to Store.at(date), "mode" to "daily",
            "lang" to "en",
        )
        table("spaces") += sp
        newStory(c, sp["id"] as String, mapOf("typeStory" to "text", "message" to prompt["message"], "isPrompt" to true), prompt["ownerId"] as String)
        return sp
    }

    private fun addSpaces(r: RouteList) {
        r.post("api/v1/spaces") { c ->
            val s = c.store
            val g = s.group(c.str("groupId"))
            if (s.membership(c.str("groupId"), c.user.id) == null) throw ApiError(403, "RestrictedAccess", "Not a member of this group")
            if (g["isAllowNewStory"] != true && s.membership(c.str("groupId"), c.user.id)?.get("role") != "Leader") {
                throw ApiError(403, "RestrictedAccess", "New stories are closed in this group")
            }
            val sp: Obj = linkedMapOf(
                "id" to s.newId(), "groupId" to g["id"], "ownerId" to c.user.id, "name" to c.str("name"), "type" to "custom",
                "thumbnailUrl" to (s.fileUrl((c.body["data"] as? Map<*, *>)?.get("thumbnailKey") as String?) ?: s.seed.list("spaceThumbnails").first()["thumbnailUrl"]),
                "createdAt" to Store.now(), "lang" to "en",
            )
            s.table("spaces") += sp
            @Suppress("UNCHECKED_CAST")
            s.newStory(c, sp["id"] as String, c.body["story"] as? Map<String, Any?> ?: mapOf("message" to sp["name"]))
            s.activity(g["id"] as String, "new_story", "space", sp["id"] as String, c.user.id, "${s.name(c.user.id)} opened ${sp["name"]}", "spaces/${sp["id"]}")
            s.spaceView(sp, c.user.id)
        }
        r.get("api/v1/spaces") { c ->
            val s = c.store
            val groups = c.query("groupId")?.let { listOf(it) } ?: s.myGroupIds(c.user.id)
            s.table("spaces").filter { it["groupId"] in groups && (c.query("lang") == null || it["lang"] == c.query("lang")) }
                .map { s.space(c, it["id"] as String) }.map { s.spaceView(it, c.user.id) }
        }
        r.get("api/v1/spaces/{sid}") { c -> c.store.spaceView(c.store.space(c, c.path("sid")), c.user.id) }
        r.delete("api/v1/spaces/{sid}") { c ->
            val sp = c.store.space(c, c.path("sid"))
            if (sp["ownerId"] != c.user.id) c.leaderOf(sp["groupId"] as String)
            c.store.table("spaces").remove(sp)
            emptyMap<String, Any?>()
        }
        r.get("api/v1/spaces/type/{type}") { c ->
            val s = c.store
            val groupId = c.query("groupId") ?: throw ApiError(400, "BadRequest", "groupId is required")
            if (s.membership(groupId, c.user.id) == null) throw ApiError(403, "RestrictedAccess", "Not a member of this group")
            val sp = s.dailySpace(c, groupId, c.path("type"), Store.day(c.query("publishedDate")))
            val stories = s.visibleStories(sp["id"], c.user.id)
            listOf(linkedMapOf(
                "id" to sp["id"], "groupId" to groupId, "name" to sp["name"], "type" to sp["type"], "lang" to sp["lang"], "storyCount" to stories.size,
                "commentCount" to s.table("storyComments").count { cm -> stories.any { it["id"] == cm["storyId"] } },
            ))
        }
        r.get("api/v1/spaces/activity_feed") { c ->
            // Pages are numbered from 0.
            val s = c.store
            // What the member missed: what others did in their groups since they joined.
            val joined = s.table("groupMembers").filter { it["memberId"] == c.user.id }.associate { it["groupId"] to OffsetDateTime.parse(it["createdAt"] as String) }
            val items = s.table("groupActivity").filter { a ->
                joined[a["groupId"]]?.let { !OffsetDateTime.parse(a["createdDate"] as String).isBefore(it) } == true && a["by"] != c.user.id
            }.reversed().map { a ->
                LinkedHashMap(a).apply { this["readDate"] = s.table("activityReads").firstOrNull { it["user"] == c.user.id && it["id"] == a["id"] }?.get("date") }
            }
            val limit = c.queryInt("limit", 25)
            slice(items, c.queryInt("page", 0) * limit, limit)
        }
        r.patch("api/v1/spaces/activity_feed/read") { c ->
            (c.body["activityFeedIds"] as? List<*>).orEmpty().forEach { id ->
                if (c.store.table("activityReads").none { it["user"] == c.user.id && it["id"] == id }) {
                    c.store.table("activityReads") += linkedMapOf("user" to c.user.id, "id" to id, "date" to Store.now())
                }
            }
            emptyMap<String, Any?>()
        }
        r.post("api/v1/spaces/{sid}/reactions/toggle") { c ->
            val reactions = c.store.table("reactions")
            val mine = reactions.firstOrNull {
                it["user"] == c.user.id && it["targetId"] == c.str("reactionTargetId") && it["type"] == c.str("reactionType")
            }
            if (mine != null) reactions.remove(mine) else reactions += linkedMapOf(
                "user" to c.user.id, "targetId" to c.str("reactionTargetId"), "targetType" to c.str("reactionTargetType"), "type" to c.str("reactionType"),
            )
            mapOf("isToggleOn" to (mine == null))
        }
        r.post("api/v1/spaces/{sid}/reactions/get_reaction_stats") { c ->
            val all = c.store.table("reactions")
            mapOf("reactions" to (c.body["query"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { q ->
                val on = all.filter { it["targetId"] == q["id"] }
                linkedMapOf("id" to q["id"], "type" to q["type"], "reactionCounts" to on.groupBy { it["type"] }.map { (type, l) ->
                    linkedMapOf("reactionType" to type, "count" to l.size, "isUserReacted" to l.any { it["user"] == c.user.id })
                })
            })
        }
        r.post("api/v1/spaces/generate-verses") { c ->
            // Verses whose words meet the prompt's, from the seed's verse list.
            val words = (c.str("prompt") + " " + (c.strOrNull("context") ?: "")).lowercase().split(Regex("\\W+")).filter { it.length > 3 }.toSet()
            val verses = c.store.seed.list("verses").map { v -> v to (v["text"] as String).lowercase().split(Regex("\\W+")).count { it in words } }
                .filter { it.second > 0 }.sortedByDescending { it.second }.take(5)
            mapOf("generatedVerses" to verses.associate { (v, _) -> v["reference"] to v["text"] })
        }
        r.get("api/v1/spaces/thumbnail/gallery") { c -> c.store.seed.list("spaceThumbnails") }
        r.get("api/v1/spaces/shared-items/share-count") { c ->
            val id = c.query("item_id")
            val type = c.query("item_type")
            mapOf("item_id" to id, "item_type" to type, "share_count" to c.store.table("shares").count { it["id"] == id && it["type"] == type })
        }
        r.post("api/v1/spaces/shared-items/share-increment") { c ->
            c.store.table("shares") += linkedMapOf("id" to c.str("item_id"), "type" to c.str("item_type"), "user" to c.user.id)
            mapOf("item_id" to c.str("item_id"), "item_type" to c.str("item_type"),
                "share_count" to c.store.table("shares").count { it["id"] == c.str("item_id") && it["type"] == c.str("item_type") })
        }
    }

    private fun Store.story(c: Call, spaceId: String, storyId: String): Obj {
        space(c, spaceId)
        return table("groupStories").firstOrNull { it["id"] == storyId && it["spaceId"] == spaceId } ?: throw ApiError(404, "NotFound", "No story $storyId")
    }

    private fun Store.commentView(cm: Obj): Obj = LinkedHashMap(cm).apply {
        this["author"] = linkedMapOf("memberId" to cm["authorId"], "name" to name(cm["authorId"] as String), "pictureUrl" to picture(cm["authorId"] as String))
        remove("authorId")
    }

    private fun addStories(r: RouteList) {
        r.get("api/v1/spaces/{sid}/stories") { c ->
            val s = c.store
            val sp = s.space(c, c.path("sid"))
            val stories = s.visibleStories(sp["id"], c.user.id).let { if (c.query("order") == "ASC") it else it.reversed() }
            (if (c.query("offset") != null) c.page(stories) else stories).map { s.storyView(it, c.user.id) }
        }
        r.get("api/v1/spaces/{sid}/stories/{stid}") { c -> c.store.storyView(c.store.story(c, c.path("sid"), c.path("stid")), c.user.id) }
        r.post("api/v1/spaces/{sid}/stories") { c ->
            val s = c.store
            val sp = s.space(c, c.path("sid"))
            val st = s.newStory(c, sp["id"] as String, c.body)
            s.activity(sp["groupId"] as String, "new_story", "story", st["id"] as String, c.user.id, "${s.name(c.user.id)} posted in ${sp["name"]}", "spaces/${sp["id"]}/stories/${st["id"]}")
            s.storyView(st, c.user.id)
        }
        r.delete("api/v1/spaces/{sid}/stories/{stid}") { c ->
            val st = c.store.story(c, c.path("sid"), c.path("stid"))
            if (st["owner"] != c.user.id) throw ApiError(403, "RestrictedAccess", "Not your story")
            c.store.table("groupStories").remove(st)
            emptyMap<String, Any?>()
        }
        r.put("api/v1/spaces/{sid}/stories/{stid}/flagged") { c ->
            c.store.story(c, c.path("sid"), c.path("stid"))
            c.store.table("flags") += linkedMapOf("user" to c.user.id, "targetId" to c.path("stid"), "type" to "story")
            emptyMap<String, Any?>()
        }
        r.put("api/v1/spaces/{sid}/stories/read") { c ->
            c.store.space(c, c.path("sid"))
            (c.body["storyIds"] as? List<*>).orEmpty().filter { !c.store.isRead(it, c.user.id) }.forEach {
                c.store.table("storyReads") += linkedMapOf("user" to c.user.id, "storyId" to it)
            }
            emptyMap<String, Any?>()
        }
        r.get("api/v1/spaces/{sid}/stories/{stid}/comments") { c ->
            val s = c.store
            val st = s.story(c, c.path("sid"), c.path("stid"))
            val comments = s.table("storyComments").filter { cm ->
                cm["storyId"] == st["id"] && s.table("flags").none { it["user"] == c.user.id && it["targetId"] == cm["id"] }
            }.let { if (c.query("order") == "ASC") it else it.reversed() }
            (if (c.query("offset") != null) c.page(comments) else comments).map { s.commentView(it) }
        }
        r.post("api/v1/spaces/{sid}/stories/{stid}/comments") { c ->
            val s = c.store
            val st = s.story(c, c.path("sid"), c.path("stid"))
            val cm: Obj = linkedMapOf(
                "id" to s.newId(), "storyId" to st["id"], "content" to c.str("content"), "createdDate" to Store.now(), "type" to (c.strOrNull("type") ?: "text"),
                "authorId" to c.user.id, "data" to c.body["data"], "imageUrl" to s.fileUrl(c.strOrNull("imageKey")), "verse" to c.body["verse"],
            )
            s.table("storyComments") += cm
            val sp = s.space(c, c.path("sid"))
            s.activity(sp["groupId"] as String, "commented_story", "story", st["id"] as String, c.user.id, "${s.name(c.user.id)} commented in ${sp["name"]}", "spaces/${sp["id"]}/stories/${st["id"]}")
            s.commentView(cm)
        }
        r.delete("api/v1/spaces/{sid}/stories/{stid}/comments/{cid}") { c ->
            c.store.story(c, c.path("sid"), c.path("stid"))
            c.store.table("storyComments").removeAll { it["id"] == c.path("cid") && it["authorId"] == c.user.id }
            emptyMap<String, Any?>()
        }
        r.put("api/v1/spaces/{sid}/stories/{stid}/comments/{cid}/flagged") { c ->
            c.store.story(c, c.path("sid"), c.path("stid"))
            c.store.table("flags") += linkedMapOf("user" to c.user.id, "targetId" to c.path("cid"), "type" to "comment")
            emptyMap<String, Any?>()
        }
        r.post("api/v1/spaces/{sid}/stories/comment_summaries") { c ->
            val s = c.store
            s.space(c, c.path("sid"))
            // One summary per story asked for, in the same order.
            (c.body["storyIds"] as? List<*>).orEmpty().map { id ->
                val comments = s.table("storyComments").filter { it["storyId"] == id }
                linkedMapOf("totalComments" to comments.size, "lastAuthor" to comments.lastOrNull()?.let { (s.commentView(it)["author"]) })
            }
        }
    }
}
