/*
 * Part of the backend stand-in (see BackendStandIn): the server's subscription side, behind
 * PromoCodesService, SubscriptionsService, HybridService, FamilyPlanService and PifService. No
 * purchase can be verified here and the seed holds no promo code, so every purchase check stays
 * closed: validation fails, codes are unknown, family plans and conversions need a paying user.
 */
package com.briralin.backend

object PaywallRoutes {

    private fun Store.familyPlan(userId: String): Obj? =
        table("familyPlans").firstOrNull { p -> p["owner"] == userId || (p["members"] as List<*>).any { (it as Map<*, *>)["userId"] == userId } }

    fun add(r: RouteList) {
        r.get("api/v3/promo-codes") { c ->
            val applied = c.store.table("appliedPromoCodes").lastOrNull { it["user"] == c.user.id }
                ?: throw ApiError(404, "Unprocessable Entity", "No promo code applied")
            mapOf("promoCode" to applied["promoCode"])
        }
        for (path in listOf("api/v2/promo-codes", "api/v2/promo-codes/validate")) {
            r.post(path) { c ->
                val s = c.store
                val code = s.seed.list("promoCodes").firstOrNull { it["code"] == c.str("code").trim() }
                    ?: throw ApiError(404, "Unprocessable Entity", "Unknown promo code")
                if (s.table("appliedPromoCodes").any { it["user"] == c.user.id && (it["promoCode"] as Map<*, *>)["code"] == code["code"] }) {
                    throw ApiError(400, "promoCodeWasUsed", "This code was already used")
                }
                if (path.endsWith("validate")) s.table("appliedPromoCodes") += linkedMapOf("user" to c.user.id, "promoCode" to code)
                mapOf("promoCode" to code)
            }
        }
        r.post("api/v3/subscriptions/iap/validate") { c ->
            c.user
            throw ApiError(400, "InvalidPurchase", "The purchase could not be verified with the store")
        }

        r.get("api/v3/hybrid/sponsorship-screen") { c ->
            c.store.table("sponsorshipScreens").firstOrNull { it["user"] == c.user.id }?.let { LinkedHashMap(it).apply { remove("user") } } ?: emptyMap<String, Any?>()
        }
        r.patch("api/v3/hybrid/sponsorship-screen") { c ->
            val screens = c.store.table("sponsorshipScreens")
            val mine = screens.firstOrNull { it["user"] == c.user.id } ?: linkedMapOf<String, Any?>("user" to c.user.id).also { screens += it }
            mine.putAll(c.body.filterValues { it != null })
            LinkedHashMap(mine).apply { remove("user") }
        }
        r.get("api/v3/hybrid/summary") { c ->
            // Sponsored access is granted by people, not here: a user is on the waitlist or not.
            val entry = c.store.table("waitlist").firstOrNull { it["user_id"] == c.user.id }
            val joined = entry?.get("waitlist_joining_date") as String?
            linkedMapOf(
                "status" to if (entry != null) "waitlisted" else "none",
                "waitlistJoinedDate" to joined,
                "waitlistDaysCount" to joined?.let { (java.time.LocalDate.now().toEpochDay() - Store.day(it).toEpochDay()).toInt() },
            )
        }
        r.get("api/v3/hybrid/subscriber/random") { c ->
            c.user
            c.store.seed.list("hybridSubscribers").random()
        }
        r.post("api/v3/hybrid/gratitude-card") { c ->
            c.store.table("gratitudeMessages") += linkedMapOf("userId" to c.user.id, "message" to c.str("message"), "createdTs" to Store.now())
            mapOf("userId" to c.user.id, "message" to c.str("message"))
        }
        r.post("api/v3/hybrid/waitlist/join") { c ->
            val s = c.store
            val now = Store.now()
            val entry = s.table("waitlist").firstOrNull { it["user_id"] == c.user.id } ?: linkedMapOf<String, Any?>(
                "id" to s.newId(), "user_id" to c.user.id, "created_date" to now, "updated_date" to now, "waitlist_joining_date" to now,
            ).also { s.table("waitlist") += it }
            c.user.json["subscriptionType"] = "waitlist"
            LinkedHashMap(entry).apply {
                this["user_hybrid"] = mapOf("id" to entry["id"], "user_id" to c.user.id, "created_date" to entry["created_date"], "enrollment_date" to entry["created_date"])
            }
        }
        r.get("api/v3/hybrid/waitlist/count") { c -> c.user; mapOf("count" to c.store.table("waitlist").size) }

        r.get("api/v3/family-plan/members") { c ->
            val plan = c.store.familyPlan(c.user.id) ?: throw ApiError(403, "ACCESSIBLE_BY_OWNERS_AND_MEMBERS", "Only a family plan's owner and members see it")
            mapOf("familyPlanId" to plan["id"], "members" to plan["members"])
        }
        r.post("api/v3/family-plan/members") { c ->
            val s = c.store
            val me = c.user
            if (!me.isPaying()) throw ApiError(403, "OWNER_DOES_NOT_HAVE_FAMILY_PLAN", "A family plan comes with a paid subscription")
            val plan = s.table("familyPlans").firstOrNull { it["owner"] == me.id }
                ?: linkedMapOf<String, Any?>("id" to s.newId(), "owner" to me.id, "members" to ArrayList<Obj>()).also { s.table("familyPlans") += it }
            @Suppress("UNCHECKED_CAST")
            val members = plan["members"] as MutableList<Obj>
            val identifier = c.str("identifier").trim()
            val invited = s.users.values.firstOrNull { it.json["email"] == identifier || it.json["phone"] == identifier }
                ?: throw ApiError(404, "ACCOUNT_DOES_NOT_EXIST", "No account with $identifier")
            when {
                invited.id == me.id -> throw ApiError(400, "CANNOT_ADD_YOURSELF", "You own this plan")
                members.any { it["userId"] == invited.id } -> throw ApiError(400, "USER_ALREADY_INVITED", "Already invited")
                s.familyPlan(invited.id) != null -> throw ApiError(400, "USER_IN_ANOTHER_FAMILY", "In another family plan")
                invited.isPaying() -> throw ApiError(400, "USER_HAS_ACTIVE_SUBSCRIPTION", "Already subscribed")
                members.size >= FAMILY_SIZE -> throw ApiError(400, "FAMILY_PLAN_FULL", "The plan is full")
            }
            val member: Obj = linkedMapOf(
                "userId" to invited.id, "familyPlanMemberId" to s.newId(), "nickname" to invited.json["nickname"],
                "profilePictureURL" to invited.json["profilePictureURL"], "identifier" to identifier, "type" to "member",
            )
            members += member
            mapOf("member" to member)
        }
        r.patch("api/v3/family-plan/members/{id}") { c ->
            val plan = c.store.familyPlan(c.user.id) ?: throw ApiError(403, "ACCESSIBLE_BY_OWNERS_AND_MEMBERS", "No family plan")
            @Suppress("UNCHECKED_CAST")
            (plan["members"] as List<Obj>).firstOrNull { it["familyPlanMemberId"] == c.path("id") }?.let {
                it["notifiedDate"] = if (c.body["notified"] == false) null else Store.now()
            } ?: throw ApiError(404, "ACCOUNT_DOES_NOT_EXIST", "No such member")
            emptyMap<String, Any?>()
        }
        r.delete("api/v3/family-plan/members/{id}") { c ->
            val plan = c.store.table("familyPlans").firstOrNull { it["owner"] == c.user.id }
                ?: throw ApiError(403, "OWNER_DOES_NOT_HAVE_FAMILY_PLAN", "Only the owner removes members")
            @Suppress("UNCHECKED_CAST")
            (plan["members"] as MutableList<Obj>).removeAll { it["familyPlanMemberId"] == c.path("id") }
            emptyMap<String, Any?>()
        }

        r.post("api/v3/pif/convert") { c ->
            // Paying it forward needs a paying user; the ids are sorted into outcomes.
            if (!c.user.isPaying()) throw ApiError(403, "RestrictedAccess", "Pay it forward needs a subscription")
            val ids = (c.body["userIds"] as? List<*>).orEmpty().filterIsInstance<String>()
            val found = ids.mapNotNull { c.store.users[it] }
            val skipped = found.filter { it.isPaying() }.map { it.id }
            val converted = found.map { it.id } - skipped.toSet()
            converted.forEach { c.store.users[it]!!.json["role"] = "pif" }
            linkedMapOf(
                "successConversions" to converted.size, "skippedConversions" to skipped.size, "notFoundConversions" to ids.size - found.size,
                "successUsers" to converted, "skippedUsers" to skipped, "notFoundUsers" to ids - found.map { it.id }.toSet(),
            )
        }
        r.post("api/v3/pif/gratitude-cards/generate") { c ->
            c.user
            val messages = c.store.table("gratitudeMessages").filter { it["userId"] != c.user.id }
            messages.lastOrNull()?.let { mapOf("text" to it["message"], "sender" to c.store.name(it["userId"] as String)) }
                ?: c.store.seed.list("gratitudeCards").random()
        }
    }

    private const val FAMILY_SIZE = 5
}
