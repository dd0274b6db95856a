/*
 * Part of the backend stand-in (see BackendStandIn): stands in for the link server of Branch
 * (io.branch.sdk.android:library), which the app's Branch library calls once Branch.setAPIUrl
 * points it here (BranchInitializer, setting briralin.branchUrl). It answers the session calls the
 * library makes when the app opens (v1/install, v1/open) and its link creation (v1/url): a link is
 * made from the data posted and kept; a session opened through that link (the library sends the
 * link as android_app_link_url) gets the link's data back, marked as clicked.
 */
package com.briralin.backend

object BranchRoutes {

    fun add(r: RouteList) {
        r.post("v1/install") { c -> session(c, install = true) }
        r.post("v1/open") { c -> session(c, install = false) }
        r.post("v1/url") { c ->
            c.str("branch_key")
            val links = c.store.table("branchLinks")
            val alias = c.strOrNull("alias")?.takeIf { it.isNotBlank() }
            if (alias != null && links.any { it["id"] == alias }) throw ApiError(409, "Conflict", "The alias $alias is taken")
            val id = alias ?: c.store.newId()
            val url = c.url(id)
            @Suppress("UNCHECKED_CAST")
            val data = c.body["data"] as? Map<String, Any?> ?: emptyMap()
            links += linkedMapOf("id" to id, "url" to url, "data" to Json.write(data), "channel" to c.strOrNull("channel"), "feature" to c.strOrNull("feature"))
            mapOf("url" to url)
        }
    }

    /**
     * A link of this server as v1/url makes one (https, which the app's intent filter takes), for a
     * link the app's server hands out itself (a member's or a group's invite): opening it gives the app [data].
     */
    fun link(s: Store, data: Map<String, Any?>): String {
        val id = s.newId()
        val url = BackendStandIn.httpsUrl + id
        s.table("branchLinks") += linkedMapOf("id" to id, "url" to url, "data" to Json.write(data), "channel" to null, "feature" to "invite")
        return url
    }

    /**
     * Starts a session: the tokens the library keeps (a new install gets new ones), and in "data"
     * the referring parameters that Branch's session listeners receive: the data of the link the
     * app was opened through, if it was one of this server's links.
     */
    private fun session(c: Call, install: Boolean): Any {
        val key = c.str("branch_key")
        val s = c.store
        val bundle = c.strOrNull("randomized_bundle_token").takeUnless { install } ?: s.newId()
        val device = c.strOrNull("randomized_device_token") ?: s.newId()
        val opened = c.strOrNull("android_app_link_url")?.substringBefore('?')
        val link = opened?.let { url -> s.table("branchLinks").firstOrNull { it["url"] == url } }
        val data = linkedMapOf<String, Any?>()
        if (link != null) {
            @Suppress("UNCHECKED_CAST")
            data.putAll(Json.read(link["data"] as String) as Map<String, Any?>)
            data["~referring_link"] = link["url"]
            data["~channel"] = link["channel"]
            data["~feature"] = link["feature"]
        }
        data["+clicked_branch_link"] = link != null
        data["+is_first_session"] = install
        return linkedMapOf(
            "session_id" to s.newId(),
            "randomized_bundle_token" to bundle,
            "randomized_device_token" to device,
            "link" to c.url("a/$key?%24randomized_bundle_token=$bundle"),
            "data" to Json.write(data),
        )
    }
}
