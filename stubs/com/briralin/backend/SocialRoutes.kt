/*
 * Part of the backend stand-in (see BackendStandIn): the server's social side, behind
 * BibleHubService, FeedService, EvangelismService and CompanionService: public notes on bible
 * verses with comments, replies and likes, the global feed made of them, the evangelism center,
 * and the AI companion's conversations (no AI here: its replies say so).
 */
package com.briralin.backend

object SocialRoutes {

    private fun num(id: Any?): String = (id as? String ?: id.toString()).substringAfterLast('.')

    private fun Store.annotation(id: String): Obj =
        table("annotations").firstOrNull { it["id"] == id } ?: throw ApiError(404, "Unprocessable Entity", "No annotation $id")

    private fun Store.likes(id: Any?) = table("likes").filter { it["contentId"] == id }

    private fun Store.commentView(cm: Obj, me: String?): Obj {
        val replies = table("annotationComments").filter { it["parentCommentId"] == cm["id"] }
        return linkedMapOf(
            "id" to cm["id"], "parentCommentId" to cm["parentCommentId"], "content" to cm["content"],
            "createdDate" to cm["createdDate"], "updatedDate" to cm["createdDate"], "author" to author(cm["authorId"] as String),
            "likeCount" to likes(cm["id"]).size, "userHasLiked" to likes(cm["id"]).any { it["user"] == me },
            "replyCount" to replies.size, "recentReplies" to replies.takeLast(2).map { commentView(it, me) },
        )
    }

    private fun Store.annotationView(a: Obj, me: String?): Obj {
        val comments = table("annotationComments").filter { it["annotationId"] == a["id"] && it["parentCommentId"] == null }
        // chapterId and verseId are numbers, as BibleAnnotationDto reads them.
        return linkedMapOf(
            "id" to a["id"], "bookId" to a["bookId"], "chapterId" to num(a["chapterId"]), "verseId" to num(a["verseId"]), "content" to a["content"],
            "annotationImageUrl" to a["annotationImageUrl"], "createdDate" to a["createdDate"], "author" to author(a["authorId"] as String),
            "commentCount" to comments.size, "likeCount" to likes(a["id"]).size, "userHasLiked" to likes(a["id"]).any { it["user"] == me },
            "recentComments" to comments.takeLast(2).map { commentView(it, me) },
        )
    }

    private fun Store.newComment(c: Call, annotationId: String, parent: String?): Obj {
        val cm: Obj = linkedMapOf(
            "id" to newId(), "annotationId" to annotationId, "parentCommentId" to parent, "content" to c.str("content"),
            "createdDate" to Store.now(), "authorId" to c.user.id,
        )
        table("annotationComments") += cm
        return commentView(cm, c.user.id)
    }

    private fun Store.deleteComment(c: Call, id: String) {
        val cm = table("annotationComments").firstOrNull { it["id"] == id } ?: throw ApiError(404, "Unprocessable Entity", "No comment $id")
        if (cm["authorId"] != c.user.id) throw ApiError(403, "RestrictedAccess", "Not your comment")
        table("annotationComments").removeAll { it["id"] == id || it["parentCommentId"] == id }
    }

    private fun summary(list: List<Obj>) = mapOf("publicAnnotationCount" to list.size)

    /** Likes and comments by others on the user's own notes and comments, newest first. */
    private fun Store.activities(me: String): List<Obj> {
        val mine = table("annotations").filter { it["authorId"] == me }.map { it["id"] } +
            table("annotationComments").filter { it["authorId"] == me }.map { it["id"] }
        val likes = table("likes").filter { it["contentId"] in mine && it["user"] != me }.map {
            linkedMapOf("activityId" to it["id"], "actionType" to "like", "author" to author(it["user"] as String),
                "targetType" to if (it["contentType"] == "annotation") "bible_annotation" else "comment", "targetId" to it["contentId"], "activityTime" to it["date"])
        }
        val replies = table("annotationComments").filter { (it["annotationId"] in mine || it["parentCommentId"] in mine) && it["authorId"] != me }.map {
            linkedMapOf("activityId" to it["id"], "actionType" to "comment", "author" to author(it["authorId"] as String),
                "targetType" to "bible_annotation", "targetId" to it["annotationId"], "activityTime" to it["createdDate"])
        }
        return (likes + replies).sortedByDescending { it["activityTime"] as String }
    }

    fun add(r: RouteList) {
        r.get("api/v1/bible-hub/annotations") { c ->
            val list = c.store.table("annotations").filter {
                it["bookId"] == c.query("bookId") && num(it["chapterId"]) == num(c.query("chapterId")) && num(it["verseId"]) == num(c.query("verseId"))
            }.reversed()
            c.page(list).map { c.store.annotationView(it, c.user.id) }
        }
        r.post("api/v1/bible-hub/annotations/batch") { c ->
            val ids = (c.body["ids"] as? List<*>).orEmpty()
            c.store.table("annotations").filter { it["id"] in ids }.map { c.store.annotationView(it, c.user.id) }
        }
        r.post("api/v1/bible-hub/annotations") { c ->
            val s = c.store
            val a: Obj = linkedMapOf(
                "id" to s.newId(), "bookId" to c.str("bookId"), "chapterId" to c.str("chapterId"), "verseId" to c.str("verseId"),
                "content" to c.str("content"), "annotationImageUrl" to s.fileUrl(c.strOrNull("annotationImageFileKey")),
                "createdDate" to Store.now(), "authorId" to c.user.id,
            )
            s.table("annotations") += a
            s.annotationView(a, c.user.id)
        }
        r.delete("api/v1/bible-hub/annotations/{id}") { c ->
            val a = c.store.annotation(c.path("id"))
            if (a["authorId"] != c.user.id) throw ApiError(403, "RestrictedAccess", "Not your note")
            c.store.table("annotations").remove(a)
            emptyMap<String, Any?>()
        }
        r.get("api/v1/bible-hub/annotations/{id}/comments") { c ->
            c.store.annotation(c.path("id"))
            c.page(c.store.table("annotationComments").filter { it["annotationId"] == c.path("id") && it["parentCommentId"] == null })
                .map { c.store.commentView(it, c.user.id) }
        }
        r.post("api/v1/bible-hub/annotations/{id}/comments") { c -> c.store.annotation(c.path("id")); c.store.newComment(c, c.path("id"), null) }
        r.delete("api/v1/bible-hub/annotations/{id}/comments/{cid}") { c -> c.store.deleteComment(c, c.path("cid")); emptyMap<String, Any?>() }
        r.get("api/v1/bible-hub/annotations/{id}/comments/{cid}/replies") { c ->
            c.page(c.store.table("annotationComments").filter { it["parentCommentId"] == c.path("cid") }).map { c.store.commentView(it, c.user.id) }
        }
        r.post("api/v1/bible-hub/annotations/{id}/comments/{cid}/replies") { c -> c.store.annotation(c.path("id")); c.store.newComment(c, c.path("id"), c.path("cid")) }
        r.delete("api/v1/bible-hub/annotations/{id}/comments/{cid}/replies/{rid}") { c -> c.store.deleteComment(c, c.path("rid")); emptyMap<String, Any?>() }
        r.get("api/v1/bible-hub/annotations/summaries") { c ->
            // One path, three answers: per verse of a chapter, per chapter of a book, per book.
            val all = c.store.table("annotations")
            val book = c.query("bookId")
            when {
                c.query("chapter") != null -> mapOf("verses" to all.filter { it["bookId"] == book && num(it["chapterId"]) == num(c.query("chapter")) }
                    .groupBy { it["verseId"] }.map { (id, l) -> mapOf("verseId" to id, "summary" to summary(l)) })
                book == null -> mapOf("books" to c.queryList("bookIds").map { b -> mapOf("bookId" to b, "summary" to summary(all.filter { it["bookId"] == b })) })
                else -> mapOf("chapters" to all.filter { it["bookId"] == book }.groupBy { it["chapterId"] }
                    .map { (id, l) -> mapOf("chapterId" to id, "summary" to summary(l)) })
            }
        }
        r.get("api/v1/spaces/mock/bible-search/2") { c ->
            val s = c.store
            mapOf("results" to s.seed.list("verseMedia").map { v ->
                mapOf("verse_id" to v["verse_id"], "medias" to (v["items"] as List<*>).filterIsInstance<Map<*, *>>().map { m ->
                    val id = m["id"] as String
                    val item = when (m["type"]) {
                        "mind" -> s.seed.byId("stories", id)?.let { mapOf("title" to it["title"], "image" to it["imageThumbnailURL"], "author" to it["narrator"]) }
                        "song" -> s.seed.byId("songs", id)?.let { mapOf("title" to it["title"], "image" to it["imageURL"], "author" to it["artist"]) }
                        "course" -> s.seed.byId("playlists", id)?.let { mapOf("title" to it["title"], "image" to it["imageURL"], "author" to it["artist"]) }
                        else -> s.seed.byId("devotionals", id)?.let { mapOf("title" to it["title"], "author" to it["author"]) }
                    } ?: error("verseMedia names unknown ${m["type"]} $id")
                    LinkedHashMap(item).apply { this["id"] = id; this["type"] = m["type"] }
                })
            })
        }
        r.post("api/v1/bible-hub/likes/toggle") { c ->
            val likes = c.store.table("likes")
            val mine = likes.firstOrNull { it["user"] == c.user.id && it["contentId"] == c.str("contentId") }
            if (mine != null) likes.remove(mine) else likes += linkedMapOf(
                "id" to c.store.newId(), "user" to c.user.id, "contentType" to c.str("contentType"), "contentId" to c.str("contentId"), "date" to Store.now(),
            )
            mapOf("isLiked" to (mine == null))
        }
        r.post("api/v1/bible-hub/flagging") { c ->
            c.store.table("flags") += linkedMapOf("user" to c.user.id, "targetId" to c.str("contentId"), "type" to c.str("contentType"), "reason" to c.str("reason"))
            emptyMap<String, Any?>()
        }

        r.get("api/v2/bible/tags") { c -> c.user; mapOf("tags" to c.store.seed.raw("bibleTags")) }

        r.get("api/v1/social-api/feeds/global") { c ->
            val s = c.store
            val me = c.user.id
            val visible = s.table("annotations").filter { a -> s.table("flags").none { it["user"] == me && it["targetId"] == a["id"] } }
            val sorted = if (c.query("sort") == "popular") visible.sortedByDescending { s.likes(it["id"]).size } else visible.sortedByDescending { it["createdDate"] as String }
            c.page(sorted).map { mapOf("type" to "bible_annotation", "payload" to s.annotationView(it, me)) }
        }
        r.get("api/v1/social-api/feeds/activity-summary") { c ->
            val seen = c.user.extra["feedSeen"] as String? ?: ""
            mapOf("unreadCount" to c.store.activities(c.user.id).count { (it["activityTime"] as String) > seen })
        }
        r.get("api/v1/social-api/feeds/activities") { c ->
            c.user.extra["feedSeen"] = Store.now()
            c.page(c.store.activities(c.user.id))
        }

        r.get("api/v3/evangelism-center") { c ->
            val s = c.store
            val me = c.user
            val seen = me.extra["evangelismSeen"] as String?
            me.extra["evangelismSeen"] = Store.now()
            val invitee = s.table("invites").lastOrNull { it["referrer"] == me.id }?.let { inv ->
                s.users[inv["invitee"]]?.let { mapOf("nickname" to it.json["nickname"], "profilePictureURL" to it.json["profilePictureURL"], "joinedAt" to inv["createdTs"]) }
            }
            val items = s.seed.list("evangelismItems")
            mapOf(
                "items" to items.map { LinkedHashMap(it).apply { this["shareCount"] = s.table("shares").count { sh -> sh["id"] == it["_id"] && sh["type"] == "evangelism" } } },
                "newContent" to (seen == null || items.any { (it["publishedTs"] as String) > seen }),
                "recentInvitee" to invitee,
            )
        }
        r.post("api/v3/evangelism-center/{id}/share") { c ->
            if (c.store.seed.byId("evangelismItems", c.path("id")) == null) throw ApiError(404, "Unprocessable Entity", "No such item")
            c.store.table("shares") += linkedMapOf("id" to c.path("id"), "type" to "evangelism", "user" to c.user.id)
            mapOf("shareCount" to c.store.table("shares").count { it["id"] == c.path("id") && it["type"] == "evangelism" })
        }

        addCompanion(r)
    }

    // AI companion: conversations are kept; the model itself is not here.
    private fun Store.conversation(c: Call, id: String): Obj =
        table("conversations").firstOrNull { it["id"] == id && it["userId"] == c.user.id } ?: throw ApiError(404, "Unprocessable Entity", "No conversation $id")

    private fun Store.messages(conv: Obj) = table("messages").filter { it["conversationId"] == conv["id"] }

    private fun Call.sortedMessages(conv: Obj): List<Obj> =
        store.messages(conv).let { if (query("sortOrder")?.lowercase() == "desc") it.reversed() else it }

    private fun Store.conversationView(c: Call, conv: Obj, withMessages: Boolean): Obj = LinkedHashMap(conv).apply {
        this["messages"] = if (withMessages) c.page(c.sortedMessages(conv)) else null
        this["isLocked"] = !c.user.isPaying()
    }

    private fun Store.newConversation(c: Call): Obj = linkedMapOf<String, Any?>(
        "id" to newId(), "userId" to c.user.id, "type" to "chat", "createdDate" to Store.now(),
    ).also { table("conversations") += it }

    private fun Store.message(conv: Obj, sender: String, content: String) {
        val now = Store.now()
        table("messages") += linkedMapOf(
            "id" to newId(), "conversationId" to conv["id"], "sender" to sender, "content" to content,
            "shared" to false, "liked" to false, "createdDate" to now, "updatedDate" to now,
        )
    }

    private fun addCompanion(r: RouteList) {
        fun Call.reply(conv: Obj) = mapOf("conversation" to store.conversationView(this, conv, true), "prompts" to store.seed.obj("companion")["prompts"])
        r.post("api/v1/companion/conversations") { c -> c.reply(c.store.newConversation(c)) }
        r.post("api/v1/companion/conversations/latest") { c ->
            c.reply(c.store.table("conversations").lastOrNull { it["userId"] == c.user.id && it["finishedDate"] == null } ?: c.store.newConversation(c))
        }
        r.get("api/v1/companion/conversations") { c ->
            val all = c.store.table("conversations").filter { it["userId"] == c.user.id }.let { if (c.query("sortOrder")?.lowercase() == "asc") it else it.reversed() }
            mapOf("items" to c.page(all).map { c.store.conversationView(c, it, false) }, "total" to all.size,
                "offset" to c.queryInt("offset", 0), "limit" to c.queryInt("limit", all.size))
        }
        r.post("api/v1/companion/conversations/{id}/messages") { c ->
            val s = c.store
            val conv = s.conversation(c, c.path("id"))
            // The companion is for paying members; the lock stays for everyone else.
            if (!c.user.isPaying()) throw ApiError(403, "RestrictedAccess", "The companion is for members")
            if (conv["finishedDate"] != null) throw ApiError(400, "ConversationFinished", "This conversation has ended")
            s.message(conv, "user", c.str("input"))
            s.message(conv, "system", s.seed.obj("companion")["reply"] as String)
            c.reply(conv)
        }
        r.get("api/v1/companion/conversations/{id}/messages") { c ->
            val list = c.sortedMessages(c.store.conversation(c, c.path("id")))
            mapOf("items" to c.page(list), "total" to list.size, "offset" to c.queryInt("offset", 0), "limit" to c.queryInt("limit", list.size))
        }
        r.patch("api/v1/companion/conversations/{id}/status") { c ->
            val conv = c.store.conversation(c, c.path("id"))
            conv["finishedDate"] = conv["finishedDate"] ?: Store.now()
            mapOf("status" to "finished")
        }
    }
}
