package com.briralin.app

import android.os.Looper
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.CreateUserDto
import com.briralin.domain.mapper.toUser
import com.briralin.util.manager.StorageManager
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "w360dp-h2000dp")
class CommunityJobsTest : AppStart() {

    private fun flags(vararg on: String) {
        val keys = on.joinToString(",") { "\"$it\": true" }
        val file = File.createTempFile("lanbedor", ".json").apply { deleteOnExit() }
        file.writeText("{\"variables\": {$keys}}")
        System.setProperty("lanbedor.settings", file.path)
    }

    private fun register(nickname: String) = runBlocking {
        GlobalContext.get().get<UserService>().registerUser(
            CreateUserDto(email = "${nickname.lowercase()}${System.nanoTime()}@example.org", password = "psalm23", nickname = nickname, localDate = LocalDate.now().toString())
        )
    }

    private fun signIn(answer: com.briralin.data.service.user.dto.UserSignUpDto) {
        val storage = GlobalContext.get().get<StorageManager>()
        storage.saveAuthToken(answer.authToken)
        storage.saveUser(answer.user.toUser())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun signInAndLaunch(before: () -> Unit = {}) {
        before()
        signIn(register("Ruth"))
        launch(settleMillis = 5_000)
        repeat(3) {
            if (currentDestination != R.id.todayFragment) {
                (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                settle(2_000)
            }
        }
        println("AT TODAY=" + (currentDestination == R.id.todayFragment))
    }

    private fun dump(v: android.view.View, indent: String) {
        val name = try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" }
        println(indent + v.javaClass.simpleName + " " + name + " vis=" + v.visibility + " shown=" + v.isShown + " " + v.width + "x" + v.height + ((v as? android.widget.TextView)?.text?.let { " '" + it + "'" } ?: "") + ((v as? androidx.recyclerview.widget.RecyclerView)?.adapter?.let { " items=" + it.itemCount } ?: ""))
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    /** The text of the shown Compose screens: what their semantics give as text. */
    private fun composeText(): String = buildList<String> {
        fun walk(v: android.view.View) {
            if (!v.isShown) return
            if (v is androidx.compose.ui.platform.ViewRootForTest) {
                fun node(n: androidx.compose.ui.semantics.SemanticsNode) {
                    n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.forEach { add(it.text) }
                    n.children.forEach(::node)
                }
                node(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach(::walk)
    }.joinToString("\n")

    private fun report(tag: String, id: Int) {
        val v = viewById(id)
        println("$tag VIEW=" + v)
        if (v != null) tap(v, 8_000)
        println("$tag DEST=" + currentDestination + " " + (currentDestination?.let { activity.resources.getResourceEntryName(it) }))
        println("$tag TEXT<<\n" + visibleText() + "\n--compose--\n" + composeText() + "\n>>")
    }

    @Test
    fun groupsTab() {
        flags("groups-master-switch")
        signInAndLaunch()
        report("GROUPS", R.id.small_groups_graph)
    }

    @Test
    fun fellowship() {
        flags("groups-master-switch")
        val ruth = register("Ruth")
        connectToWifi()
        signIn(register("Naomi"))
        runBlocking {
            GlobalContext.get().get<com.briralin.data.service.usercontacts.UserContactsService>()
                .addPendingRelationship(com.briralin.data.service.usercontacts.dto.AddPendingRelationshipDto(to = ruth.user.userId))
        }
        signIn(ruth)
        launch(settleMillis = 5_000)
        repeat(3) {
            if (currentDestination != R.id.todayFragment) {
                (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                settle(2_000)
            }
        }
        report("FELLOWSHIP", R.id.connectBtn)
        settle(5_000)
        dump(activity.window.decorView, "")
    }

    @Test
    fun evangelism() {
        signInAndLaunch()
        report("EVANGELISM", R.id.evangelism_center_graph)
        println("EVDATA=" + runCatching { runBlocking { GlobalContext.get().get<com.briralin.domain.usecase.evangelism.GetEvangelismCenterData>()() } })
    }

    @Test
    fun companion() {
        signInAndLaunch()
        val bnv = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView)
        println("MENU=" + (0 until bnv!!.menu.size()).map { bnv.menu.getItem(it).title })
        report("COMPANION", R.id.companion_graph)
    }
}
