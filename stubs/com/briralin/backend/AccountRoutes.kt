/*
 * Part of the backend stand-in (see BackendStandIn): the server's account side, behind UserService,
 * DeviceService, NotificationsService, SettingsService, ScreensPriorityService, SurveyService and
 * UserContactsService: sign-up, log-in and tokens, the profile, devices, notification counts,
 * contacts and fellowship requests.
 */
package com.briralin.backend

import java.time.LocalDate
import java.time.ZoneOffset

fun Store.userJson(u: User): Obj {
    val completed = completedDays(u.id)
    val listens = table("listens").filter { it["user"] == u.id }
    fun minutes(kind: String) = (listens.filter { it["kind"] == kind }.sumOf { (it["duration"] as? Number)?.toLong() ?: 0L } / 60).toInt()
    val prayed = table("prayers").filter { it["owner"] == u.id }.sumOf { (it["duration"] as? Number)?.toLong() ?: 0L }
    return LinkedHashMap(u.json).apply {
        this["stats"] = linkedMapOf(
            "dailySessions" to completed.size, "longestStreak" to longestStreak(completed),
            "musicTime" to minutes("song"), "mindTime" to minutes("story"), "prayTime" to (prayed / 60).toInt(),
            "totalDailySessions" to table("dwSessions").count { it["user"] == u.id && it["completionDate"] != null },
        )
        this["sharingStats"] = linkedMapOf("totalInvited" to table("invites").count { it["referrer"] == u.id })
    }
}

fun Store.friends(userId: String): List<String> = table("relationships")
    .filter { it["status"] == "accepted" && (it["from"] == userId || it["to"] == userId) }
    .map { if (it["from"] == userId) it["to"] as String else it["from"] as String }

fun Store.notify(userId: String, type: String, reference: String?) {
    table("notifications") += linkedMapOf("_id" to newId(), "user" to userId, "type" to type, "reference" to reference, "date" to Store.now())
}

object AccountRoutes {

    private fun Store.signUpReply(u: User, isNew: Boolean): Obj =
        linkedMapOf("user" to userJson(u), "authToken" to newToken(u), "isNewUser" to isNew)

    private fun Store.userByPhone(phone: String): User? = users.values.firstOrNull { it.json["phone"] == phone }

    /** Records the sign-up's referral: the referrer's invite count and the invitee list grow. */
    private fun Store.applyReferral(u: User, body: Map<String, Any?>) {
        (body["accountSource"] as? Map<*, *>)?.let { u.json["accountSource"] = it }
        val code = body["referralCode"] as? String ?: return
        val referrer = users.values.firstOrNull { (it.json["referral"] as? Map<*, *>)?.get("code") == code && it != u } ?: return
        u.json["referredBy"] = referrer.id
        @Suppress("UNCHECKED_CAST")
        val referral = referrer.json["referral"] as Obj
        referral["noOfInvites"] = ((referral["noOfInvites"] as Number).toInt() + 1)
        table("invites") += linkedMapOf("referrer" to referrer.id, "invitee" to u.id, "createdTs" to Store.now())
    }

    private fun Store.checkNewAccount(email: String?, nickname: String?) {
        if (email.isNullOrBlank()) throw ApiError(400, "EmailIsRequired", "An email is required")
        if (nickname.isNullOrBlank()) throw ApiError(400, "NicknameIsRequired", "A name is required")
        if (userByEmail(email) != null) throw ApiError(400, "EmailAlreadyExists", "An account with this email already exists")
    }

    private fun Store.checkSmsCode(phone: String, code: String?) {
        if (code == null || smsCodes[phone] != code) throw ApiError(400, "PhoneVerificationInvalidCode", "The code is not valid")
    }

    fun add(r: RouteList) {
        r.post("api/v2/users/register") { c ->
            val s = c.store
            val email = c.strOrNull("email")
            s.checkNewAccount(email, c.strOrNull("nickname"))
            val password = c.strOrNull("password")
            if (password.isNullOrEmpty()) throw ApiError(400, "PasswordIsRequired", "A password is required")
            val u = s.newUser(email!!, c.str("nickname"), password)
            s.applyReferral(u, c.body)
            s.signUpReply(u, true)
        }
        r.post("api/v2/users/login") { c ->
            val s = c.store
            val u = s.userByEmail(c.str("email"))
            if (u?.passwordHash == null || u.passwordHash != s.hash(c.str("password"), u.id)) {
                throw ApiError(401, "IncorrectEmailOrPassword", "Incorrect email or password")
            }
            s.signUpReply(u, false)
        }
        r.post("api/v2/users/social-login") { c ->
            // Google and Facebook can't be asked here whether the token is theirs; the account is
            // found by its email, or by the provider token when no email comes along.
            val s = c.store
            val type = c.str("type")
            val email = c.strOrNull("email")
            val socialKey = "$type:${c.str("token")}"
            val existing = email?.let { s.userByEmail(it) } ?: s.users.values.firstOrNull { it.extra["socialKey"] == socialKey }
            if (existing != null) return@post s.signUpReply(existing, false)
            val u = s.newUser(email ?: "", c.strOrNull("nickname") ?: "", null)
            u.extra["socialKey"] = socialKey
            s.applyReferral(u, c.body)
            s.signUpReply(u, true)
        }
        r.post("api/v2/users/verification/phone") { c ->
            // There is no SMS gateway: the code is printed and kept for BackendStandIn.lastSmsCode.
            val phone = c.str("phone")
            c.store.smsCodes[phone] = c.store.code(4)
            println("Backend stand-in: SMS code for $phone is ${c.store.smsCodes[phone]}")
            emptyMap<String, Any?>()
        }
        r.put("api/v2/users/verification/phone") { c ->
            val s = c.store
            val phone = c.str("phone")
            s.checkSmsCode(phone, c.strOrNull("code"))
            val known = s.userByPhone(phone)
            if (c.body.containsKey("nickname")) {
                // signUpUser: completes the account of a verified phone number.
                val u = known ?: run {
                    s.checkNewAccount(c.strOrNull("email"), c.strOrNull("nickname"))
                    s.newUser(c.str("email"), c.str("nickname"), c.strOrNull("password")).also { it.json["phone"] = phone }
                }
                if (known != null) { u.json["email"] = c.str("email"); u.json["nickname"] = c.str("nickname") }
                s.applyReferral(u, c.body)
                s.smsCodes.remove(phone)
                s.signUpReply(u, true)
            } else if (known != null && (known.json["nickname"] as String).isNotEmpty()) {
                s.smsCodes.remove(phone)
                s.signUpReply(known, false)
            } else {
                // A number with no account yet: the account is started; name and email follow.
                val u = known ?: s.newUser("", "", null).also { it.json["phone"] = phone }
                s.signUpReply(u, true)
            }
        }
        r.post("api/v2/users/forgot-password") { c ->
            // No mail goes out from here; the reply says whether an account has that address.
            mapOf("email_sent" to (c.store.userByEmail(c.str("email"))?.passwordHash != null))
        }
        r.get("api/v2/users") { c -> mapOf("user" to c.store.userJson(c.user)) }
        r.put("api/v2/users") { c ->
            val u = c.user
            c.strOrNull("nickname")?.let { u.json["nickname"] = it }
            (c.body["notificationSettings"] as? Map<*, *>)?.let { n ->
                @Suppress("UNCHECKED_CAST")
                (u.json["notificationSettings"] as Obj).putAll(n as Map<String, Any?>)
            }
            c.strOrNull("phone")?.let { phone ->
                c.store.checkSmsCode(phone, c.strOrNull("code"))
                c.store.smsCodes.remove(phone)
                u.json["phone"] = phone
            }
            u.json["updatedTs"] = Store.now()
            mapOf("user" to c.store.userJson(u))
        }
        r.delete("api/v2/users") { c ->
            val u = c.user
            c.store.dropTokens(u)
            c.store.users.remove(u.id)
            emptyMap<String, Any?>()
        }
        r.post("api/v2/users/logout") { c ->
            c.store.dropTokens(c.user)
            emptyMap<String, Any?>()
        }
        r.get("api/v2/users/migrate-token") { c ->
            val u = c.user
            if (u.extra["tokenMigrated"] == true) throw ApiError(400, "tokenAlreadyMigrated", "The token was already migrated")
            u.extra["tokenMigrated"] = true
            mapOf("authToken" to c.store.newToken(u))
        }
        r.put("api/v2/users/invite-link") { c ->
            val u = c.user
            u.json["inviteLink"] = BranchRoutes.link(c.store, mapOf("type" to "befriendInvite", "userID" to u.id))
            mapOf("user" to c.store.userJson(u))
        }
        r.get("api/v2/users/referral/start") { c ->
            val u = c.user
            @Suppress("UNCHECKED_CAST")
            val referral = u.json["referral"] as Obj
            referral["status"] = "active"
            referral["url"] = BranchRoutes.link(c.store, mapOf("type" to "referral", "code" to referral["code"], "userID" to u.id, "nickname" to u.json["nickname"]))
            mapOf("user" to mapOf("_id" to u.id, "referral" to referral))
        }
        r.get("api/v2/users/referral/leaderboard") { c ->
            val s = c.store
            val month = LocalDate.now(ZoneOffset.UTC).toString().substring(0, 7)
            val entries = s.users.values.map { u ->
                val invites = s.table("invites").filter { it["referrer"] == u.id }
                Triple(u, invites.size, invites.count { (it["createdTs"] as String).startsWith(month) })
            }.filter { it.second > 0 || it.first == c.user }
            val lifetime = entries.sortedByDescending { it.second }
            val monthly = entries.sortedByDescending { it.third }
            fun entry(t: Triple<User, Int, Int>) = linkedMapOf(
                "_id" to t.first.id, "nickname" to t.first.json["nickname"], "profilePictureURL" to t.first.json["profilePictureURL"],
                "lifetimeCount" to t.second, "monthlyCount" to t.third,
                "lifetimeRank" to lifetime.indexOf(t) + 1, "monthlyRank" to monthly.indexOf(t) + 1,
            )
            mapOf(
                "lifetime" to lifetime.filter { it.second > 0 }.map(::entry),
                "thisMonth" to monthly.filter { it.third > 0 }.map(::entry),
                "currentUser" to entries.first { it.first == c.user }.let(::entry),
            )
        }
        r.get("api/v2/users/referral/invitees") { c ->
            val s = c.store
            val invitees = s.table("invites").filter { it["referrer"] == c.user.id }.mapNotNull { inv ->
                s.users[inv["invitee"]]?.let {
                    linkedMapOf("_id" to it.id, "nickname" to it.json["nickname"], "profilePictureURL" to it.json["profilePictureURL"], "createdTs" to inv["createdTs"])
                }
            }
            // page counts from 1 here.
            val page = c.queryInt("page", 1)
            val limit = c.queryInt("limit", 20)
            mapOf("invitees" to slice(invitees, (page - 1) * limit, limit), "total" to invitees.size, "page" to page, "limit" to limit)
        }
        r.post("api/v3/user/bulk-retrieve-user-name-avatar") { c ->
            c.user
            (c.body["userIdList"] as? List<*>).orEmpty().mapNotNull { id ->
                c.store.users[id]?.let { mapOf("_id" to it.id, "nickname" to it.json["nickname"], "profilePictureURL" to it.json["profilePictureURL"]) }
            }
        }

        r.post("api/v2/devices") { c ->
            val devices = c.store.table("devices")
            devices.removeAll { it["token"] == c.str("token") }
            devices += linkedMapOf("user" to c.user.id, "token" to c.str("token"), "platform" to c.strOrNull("platform"), "appVersion" to c.strOrNull("appVersion"))
            emptyMap<String, Any?>()
        }
        r.delete("api/v2/devices") { c ->
            c.store.table("devices").removeAll { it["token"] == c.str("token") && it["user"] == c.user.id }
            emptyMap<String, Any?>()
        }

        r.get("api/v2/notifications/count") { c ->
            val mine = c.store.table("notifications").filter { it["user"] == c.user.id }
            mapOf("notificationsCount" to mapOf("friendRequest" to mine.count { it["type"] == "friendRequest" }, "total" to mine.size))
        }
        r.delete("api/v2/notifications") { c ->
            // Clears the notifications up to the given date for a reference (a prayer) or a type.
            val until = c.query("date")?.let { Store.day(it) }
            c.store.table("notifications").removeAll { n ->
                n["user"] == c.user.id &&
                    (c.query("reference")?.let { n["reference"] == it } ?: (n["type"] == c.query("type"))) &&
                    (until == null || !Store.day(n["date"] as String).isAfter(until))
            }
            emptyMap<String, Any?>()
        }
        r.delete("api/v2/notifications/bulk") { c ->
            val ids = (c.body["notificationIds"] as? List<*>).orEmpty()
            c.store.table("notifications").removeAll { it["user"] == c.user.id && it["_id"] in ids }
            emptyMap<String, Any?>()
        }

        r.get("api/v2/settings") { c -> c.store.seed.obj("settings") }
        r.get("api/v2/settings/screens-priority") { c ->
            // Which intro screens the app shows today, in order: a lost streak first, then a welcome
            // back after a week away.
            val u = c.user
            val today = Store.day(c.query("deviceDate"))
            val days = c.store.completedDays(u.id)
            val screens = ArrayList<String>()
            val last = days.maxOrNull()
            if (last != null && last.isBefore(today.minusDays(1)) && c.store.streakEndingAt(days, last) > 1) screens += "StreakLost"
            if (last != null && last.isBefore(today.minusDays(7))) screens += "WelcomeBack"
            mapOf("screens" to screens)
        }

        r.get("api/v2/personalisation/survey/{type}") { c ->
            c.store.seed.list("surveys").firstOrNull { it["type"] == c.path("type") }
                ?: throw ApiError(404, "Unprocessable Entity", "No survey of type ${c.path("type")}")
        }
        r.post("api/v2/personalisation/survey") { c ->
            val s = c.store
            val u = c.user
            val survey = s.seed.list("surveys").firstOrNull { it["_id"] == c.str("surveyId") }
                ?: throw ApiError(404, "Unprocessable Entity", "No such survey")
            val answers = (c.body["questions"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { q ->
                linkedMapOf("_id" to q["_id"], "answers" to (q["answers"] as? List<*>).orEmpty().map { (it as Map<*, *>)["_id"] })
            }
            // The persona is the one most of the chosen answers point to.
            val personas = s.seed.obj("surveyPersonas")
            val persona = answers.flatMap { it["answers"] as List<*> }.mapNotNull { personas[it] as? String }
                .groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: "explorer"
            u.json["didSeeSurvey"] = true
            u.json["personaType"] = persona
            val now = Store.now()
            linkedMapOf(
                "_id" to s.newId(), "userId" to u.id, "userPersona" to persona, "surveyId" to survey["_id"],
                "type" to survey["type"], "questions" to answers, "createdTs" to now, "updatedAt" to now,
            )
        }

        addFellowship(r)
    }

    // Contacts and fellowship: the uploaded address book, requests between users, friends.
    private fun Store.fellowUser(u: User, contactName: String? = null): Obj = linkedMapOf(
        "userId" to u.id, "nickname" to u.json["nickname"], "profilePictureURL" to u.json["profilePictureURL"],
        "phoneNumber" to u.json["phone"], "contactName" to contactName,
    )

    private fun Store.relation(a: String, b: String): Obj? =
        table("relationships").firstOrNull { (it["from"] == a && it["to"] == b) || (it["from"] == b && it["to"] == a) }

    private fun addFellowship(r: RouteList) {
        r.post("api/v2/contacts") { c ->
            val contacts = c.store.table("contacts")
            val uid = c.user.id
            (c.body["contacts"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().forEach { ct ->
                contacts.removeAll { it["user"] == uid && it["phone"] == ct["phone"] }
                contacts += linkedMapOf("user" to uid, "name" to ct["name"], "phone" to ct["phone"])
            }
            emptyMap<String, Any?>()
        }
        r.put("api/v2/contacts") { c ->
            val contacts = c.store.table("contacts")
            val uid = c.user.id
            val gone = (c.body["toDelete"] as? List<*>).orEmpty()
            contacts.removeAll { it["user"] == uid && it["phone"] in gone }
            (c.body["toAdd"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().forEach { ct ->
                contacts += linkedMapOf("user" to uid, "name" to ct["name"], "phone" to ct["phone"])
            }
            emptyMap<String, Any?>()
        }
        r.get("api/v2/contacts") { c ->
            val s = c.store
            val me = c.user.id
            val search = c.query("search")?.lowercase()
            val prayer = c.query("prayerId")?.let { id -> s.table("prayers").firstOrNull { it["_id"] == id } }
            val sharedWith = (prayer?.get("sharedWith") as? List<*>).orEmpty()
            val contacts = s.table("contacts").filter { it["user"] == me }
            val list: List<Obj> = when (c.query("type")) {
                "request" -> s.table("relationships").filter { it["to"] == me && it["status"] == "pending" }
                    .mapNotNull { s.users[it["from"]] }.map { obj("user" to s.fellowUser(it), "isPending" to true, "type" to "request") }
                "friend" -> s.friends(me).mapNotNull { s.users[it] }.map {
                    obj("user" to s.fellowUser(it), "isPending" to false, "isShared" to (it.id in sharedWith), "type" to "friend")
                }
                "onBriralin" -> contacts.mapNotNull { ct -> s.userByPhone(ct["phone"] as String)?.takeIf { it.id != me && s.relation(me, it.id)?.get("status") != "accepted" }?.let { it to ct } }
                    .map { (u, ct) -> obj("user" to s.fellowUser(u, ct["name"] as String?), "isPending" to (s.relation(me, u.id) != null), "type" to "onBriralin") }
                else -> contacts.filter { s.userByPhone(it["phone"] as String) == null }.map { ct ->
                    obj("user" to linkedMapOf("nickname" to ct["name"], "phoneNumber" to ct["phone"], "contactName" to ct["name"]), "isPending" to s.table("phoneInvites").any { it["from"] == me && it["phone"] == ct["phone"] }, "type" to "notOnBriralin")
                }
            }.filter { f ->
                @Suppress("UNCHECKED_CAST")
                val fu = f["user"] as Map<String, Any?>
                search == null || listOf(fu["nickname"], fu["contactName"], fu["phoneNumber"]).any { (it as? String)?.lowercase()?.contains(search) == true }
            }
            mapOf("fellowship" to c.page(list), "fellowshipTotal" to s.friends(me).size)
        }
        r.post("api/v2/relationships") { c ->
            val s = c.store
            val me = c.user.id
            val target = c.strOrNull("to")?.let { s.users[it] } ?: c.strOrNull("phone")?.let { s.userByPhone(it) }
            if (target == null) {
                // Not on the app yet: the request waits for that number to sign up.
                s.table("phoneInvites") += linkedMapOf("from" to me, "phone" to c.strOrNull("phone"), "prayerId" to c.strOrNull("prayerId"))
            } else if (target.id != me && s.relation(me, target.id) == null) {
                s.table("relationships") += linkedMapOf("from" to me, "to" to target.id, "status" to "pending", "prayerId" to c.strOrNull("prayerId"))
                s.notify(target.id, "friendRequest", me)
            }
            emptyMap<String, Any?>()
        }
        r.get("api/v2/relationships") { c ->
            val s = c.store
            val other = s.users[c.query("userId")] ?: throw ApiError(404, "relationshipNotFound", "No such user")
            val rel = s.relation(c.user.id, other.id)
            mapOf(
                "user" to linkedMapOf("_id" to other.id, "nickname" to other.json["nickname"], "profilePictureURL" to other.json["profilePictureURL"]),
                "relationshipStatus" to (rel?.get("status") ?: "none"),
            )
        }
        r.put("api/v2/relationships") { c ->
            val s = c.store
            val me = c.user.id
            val rel = s.table("relationships").firstOrNull { it["from"] == c.str("from") && it["to"] == me }
                ?: throw ApiError(404, "relationshipNotFound", "No request from this user")
            rel["status"] = "accepted"
            s.notify(c.str("from"), "connectionAccepted", me)
            // A request sent with a prayer shares that prayer with the new friend: the acceptor's own
            // prayer (accepted on its Send to screen) with the sender, the sender's with the acceptor.
            val prayerId = c.strOrNull("prayerId") ?: rel["prayerId"] as String?
            val prayer = prayerId?.let { id -> s.table("prayers").firstOrNull { it["_id"] == id } }
            if (prayer != null) {
                @Suppress("UNCHECKED_CAST")
                val shared = prayer.getOrPut("sharedWith") { ArrayList<String>() } as MutableList<String>
                val friend = if (prayer["owner"] == me) c.str("from") else me
                if (friend !in shared) shared += friend
            }
            mapOf("isPrayerShared" to (prayer != null))
        }
        r.delete("api/v2/relationships") { c ->
            val s = c.store
            val other = s.users[c.str("user")] ?: throw ApiError(404, "relationshipNotFound", "No such user")
            val rel = s.relation(c.user.id, other.id) ?: throw ApiError(404, "relationshipNotFound", "Not connected")
            s.table("relationships").remove(rel)
            mapOf("user" to s.fellowUser(other))
        }
    }
}
