/*
 * Part of the backend stand-in (see BackendStandIn): the server's file storage, behind the upload
 * calls of FileUploadService, UserService and PrayersService (a signed upload form, then a
 * multipart POST to it), and the media host that serves what the seed's URLs name: small
 * placeholder images (one solid colour each), silent audio, empty animations and captions, all
 * made here in code.
 */
package com.briralin.backend

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets.ISO_8859_1
import java.util.Base64
import java.util.zip.CRC32
import java.util.zip.Deflater

object MediaRoutes {

    private fun Store.signature(key: String): String = hash(key, "uploads")

    fun add(r: RouteList) {
        r.post("api/v2/uploads") { c ->
            val s = c.store
            val user = c.user
            val name = c.str("name").replace(Regex("[^A-Za-z0-9._-]"), "_")
            val key = "${c.str("scope")}-${s.newId()}-$name"
            s.table("uploadForms") += linkedMapOf(
                "key" to key, "name" to name, "mimetype" to c.str("mimetype"), "scope" to c.str("scope"),
                "owner" to (c.strOrNull("owner") ?: user.id), "user" to user.id,
            )
            val policy = Base64.getEncoder().encodeToString("""{"key":"$key"}""".toByteArray())
            mapOf("upload" to mapOf("url" to c.url("uploads"), "fields" to linkedMapOf(
                "Content-Type" to c.str("mimetype"), "key" to key, "success_action_redirect" to c.url("files/$key"),
                "bucket" to "stand-in", "X-Amz-Algorithm" to "AWS4-HMAC-SHA256", "X-Amz-Credential" to "stand-in",
                "X-Amz-Date" to Store.now(), "Policy" to policy, "X-Amz-Signature" to s.signature(key),
            )))
        }
        r.post("uploads") { c ->
            val s = c.store
            val parts = multipart(c.bytes, c.contentType())
            val key = parts["key"]?.let { String(it.second, Charsets.UTF_8) } ?: throw ApiError(400, "BadRequest", "key is required")
            val form = s.table("uploadForms").firstOrNull { it["key"] == key }
            // Real S3 checks an HMAC signature over the Policy and enforces that policy's
            // conditions and expiry, but this stub only checks that the key came from an issued
            // form and that the posted signature matches the stored hash for it; the Policy,
            // Content-Type and date fields are never read back.
            if (form == null || parts["X-Amz-Signature"]?.let { String(it.second, Charsets.UTF_8) } != s.signature(key)) {
                throw ApiError(403, "AccessDenied", "The upload form is not valid")
            }
            // S3 takes the upload from the field named "file", which must come last in the form,
            // but this stub takes the first part that carries a filename, wherever it sits.
            val file = parts.values.firstOrNull { it.first != null } ?: throw ApiError(400, "BadRequest", "No file part")
            s.table("files") += linkedMapOf("key" to key, "mimetype" to form["mimetype"], "bytes" to file.second)
            val url = "${Router.BASE}files/$key"
            if (form["scope"] == "profilePicture") {
                s.users[form["user"]]?.json?.apply { this["profilePicture"] = key; this["profilePictureURL"] = url }
            }
            val now = Store.now()
            // When success_action_redirect is given, S3 answers with a 303 redirect to that URL,
            // but this stub ignores the field and answers 201 with a JSON body.
            Reply(201, linkedMapOf("url" to url, "key" to key, "upload" to linkedMapOf(
                "name" to form["name"], "key" to key, "mimetype" to form["mimetype"], "scope" to form["scope"], "isPublic" to true,
                "owner" to form["owner"], "createdTs" to now, "updatedTs" to now, "_id" to s.newId(), "__v" to "0",
            )))
        }
        r.get("files/{key}") { c ->
            val f = c.store.table("files").lastOrNull { it["key"] == c.path("key") } ?: throw ApiError(404, "NotFound", "No file")
            Reply(200, f["bytes"], f["mimetype"] as String)
        }
        r.get("media/image/{name}") { c -> Reply(200, png(c.path("name")), "image/png") }
        r.get("media/audio/{name}") { Reply(200, silentWav(), "audio/wav") }
        r.get("media/anim/{name}") { mapOf("v" to "5.7.4", "fr" to 30, "ip" to 0, "op" to 30, "w" to 64, "h" to 64, "layers" to emptyList<Any>()) }
        r.get("media/text/{name}") { c -> Reply(200, "1\n00:00:00,000 --> 00:00:02,000\n${c.path("name").substringBefore('.')}\n".toByteArray(), "text/plain") }
    }

    /** Form fields by name: (file name or null, bytes). */
    private fun multipart(body: ByteArray, contentType: String): Map<String, Pair<String?, ByteArray>> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw ApiError(400, "BadRequest", "Expected multipart/form-data")
        val text = String(body, ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { part ->
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            name to (fileName to content.toByteArray(ISO_8859_1))
        }
    }

    /** A 48x48 PNG of one solid colour, chosen from the name so that images tell apart. */
    fun png(name: String): ByteArray {
        val hue = Math.floorMod(name.substringBefore('.').hashCode(), 360) / 360f
        val rgb = java.awt.Color.HSBtoRGB(hue, 0.45f, 0.8f)
        val size = 48
        val row = ByteArray(1 + size * 3).also { r ->
            for (x in 0 until size) { r[1 + x * 3] = (rgb shr 16).toByte(); r[2 + x * 3] = (rgb shr 8).toByte(); r[3 + x * 3] = rgb.toByte() }
        }
        val raw = ByteArrayOutputStream().apply { repeat(size) { write(row) } }.toByteArray()
        val deflater = Deflater().apply { setInput(raw); finish() }
        val idat = ByteArrayOutputStream().apply { val buf = ByteArray(4096); while (!deflater.finished()) write(buf, 0, deflater.deflate(buf)) }.toByteArray()
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            out.write(ByteBuffer.allocate(4).putInt(data.size).array())
            val typed = type.toByteArray(ISO_8859_1) + data
            out.write(typed)
            out.write(ByteBuffer.allocate(4).putInt(CRC32().apply { update(typed) }.value.toInt()).array())
        }
        chunk("IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", idat)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    /** A minute of silence (a track still plays while a test looks at it): 8 kHz, 8-bit mono PCM in a WAV file. */
    fun silentWav(): ByteArray {
        val samples = 60 * 8000
        return ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + samples); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(8000); putInt(8000); putShort(1); putShort(8)
            put("data".toByteArray()); putInt(samples)
            repeat(samples) { put(0x80.toByte()) }
        }.array()
    }
}
