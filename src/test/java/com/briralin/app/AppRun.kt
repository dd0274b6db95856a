package com.briralin.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavDeepLinkBuilder
import androidx.recyclerview.widget.RecyclerView
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry

/**
 * The app's start command (build/run-app.sh; README), not a test: surefire's default includes leave
 * it out of `mvn test`. It runs the app under Robolectric as [AppStart] does, launches
 * BriralinActivity from the intent that briralin.intent names, then carries out the user steps of
 * briralin.steps (or of the file briralin.stepsFile), one a line or separated by ';':
 *   tap id/NAME | tap TEXT       taps the view with that id or that text (or content description)
 *   type id/NAME=TEXT | type HINT=TEXT   types into the field with that id, or that text or hint
 *   scroll down|up [id/NAME]     scrolls the (given, else the top-most) scrolling view by a screen
 *   back                         presses back
 *   wait MILLIS                  lets the app run
 *   contact NAME=PHONE           puts a contact in the phone's address book
 * After the launch and after each step it prints the screen's visible text and saves a PNG under
 * briralin.screens (target/screens by default): rendered with Robolectric's native graphics where
 * it runs (-Drobolectric.graphicsMode=NATIVE on x86_64), else an outline of the shown views and
 * their texts.
 * briralin.intent: launcher (default); a link (quiet-time-app://home, https://...), sent as VIEW;
 * action:ACTION, the launcher activity with that action (action:com.briralin.widget.SHARE_DAILY_QUOTE
 * is the widget's share button); notification:DESTINATION?KEY=VALUE&..., the deep link into
 * splash_graph that a notification's PendingIntent carries (notification:splashFragment?notificationPrayerId=ID).
 */
class AppRun : AppStart() {
    private val screens = File(System.getProperty("briralin.screens") ?: "target/screens")
    private val log = StringBuilder()

    @Test
    fun run() {
        screens.mkdirs()
        screens.listFiles()?.forEach { it.delete() }
        launch(intentFromArgument(System.getProperty("briralin.intent") ?: "launcher"))
        report(0, "launch")
        steps().forEachIndexed { index, step ->
            runStep(step)
            report(index + 1, step)
        }
    }

    private fun steps(): List<String> {
        val text = System.getProperty("briralin.stepsFile")?.takeIf { it.isNotEmpty() }?.let { File(it).readText() }
            ?: System.getProperty("briralin.steps").orEmpty()
        return text.split('\n', ';').map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
    }

    private fun intentFromArgument(argument: String): Intent {
        val context = RuntimeEnvironment.getApplication()
        return when {
            argument == "launcher" -> launcherIntent()
            argument.startsWith("action:") -> launcherIntent().setAction(argument.removePrefix("action:"))
            argument.startsWith("notification:") -> {
                val uri = Uri.parse("x://" + argument.removePrefix("notification:"))
                val destination = context.resources.getIdentifier(uri.host, "id", context.packageName)
                require(destination != 0) { "No destination ${uri.host} in the app" }
                val arguments = bundleOf(*uri.queryParameterNames.map { it to uri.getQueryParameter(it) }.toTypedArray())
                val pendingIntent = NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.splash_graph)
                    .setDestination(destination)
                    .setArguments(arguments)
                    .createPendingIntent()
                shadowOf(pendingIntent).savedIntent
            }
            else -> Intent(Intent.ACTION_VIEW, Uri.parse(argument)).setPackage(context.packageName)
        }
    }

    private fun runStep(step: String) {
        val verb = step.substringBefore(' ').lowercase()
        val rest = step.substringAfter(' ', "").trim()
        when (verb) {
            "tap" -> tap(find(rest) ?: error("Nothing on screen to tap: $rest"))
            "type" -> {
                val target = rest.substringBefore('=').trim()
                val field = (find(target) ?: error("No field on screen: $target")) as? EditText
                    ?: findField(target) ?: error("$target is no text field")
                field.requestFocus()
                field.setText(rest.substringAfter('=', ""))
                settle()
            }
            "scroll" -> scroll(rest.substringBefore(' ').ifEmpty { "down" }, rest.substringAfter(' ', "").trim())
            "back" -> back()
            "wait" -> settle(rest.toLongOrNull() ?: 1_000)
            "contact" -> addContact(rest.substringBefore('=').trim(), rest.substringAfter('=', "").trim())
            else -> error("Unknown step: $step")
        }
    }

    private fun find(target: String): View? =
        if (target.startsWith("id/")) viewById(idOf(target)) else viewByText(target) ?: findField(target)

    private fun idOf(target: String): Int {
        val context = RuntimeEnvironment.getApplication()
        return context.resources.getIdentifier(target.removePrefix("id/"), "id", context.packageName)
            .takeIf { it != 0 } ?: error("No id $target in the app")
    }

    /** A shown text field whose hint is [hint]. */
    private fun findField(hint: String): EditText? = windows().asReversed().firstNotNullOfOrNull { root ->
        allViews(root).filterIsInstance<EditText>().firstOrNull { it.hint?.toString().equals(hint, ignoreCase = true) }
    }

    private fun scroll(direction: String, target: String) {
        val view = if (target.isNotEmpty()) find(target) else windows().asReversed().firstNotNullOfOrNull { root ->
            allViews(root).lastOrNull { it.isShown && (it is RecyclerView || it is ScrollView || it is NestedScrollView || it is AbsListView) }
        }
        view ?: error("Nothing on screen scrolls")
        val distance = view.height * 4 / 5 * if (direction == "up") -1 else 1
        when (view) {
            is RecyclerView -> view.scrollBy(0, distance)
            is AbsListView -> view.scrollListBy(distance)
            else -> view.scrollBy(0, distance)
        }
        settle()
    }

    private fun back() {
        val root = windows().last()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    private fun report(number: Int, step: String) {
        val text = visibleText()
        val name = "%02d-%s.png".format(number, step.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-').take(40))
        screenshot(File(screens, name))
        val entry = "== $number: $step  [${screens.path}/$name]\n$text\n"
        println(entry)
        log.append(entry).append('\n')
        File(screens, "steps.txt").writeText(log.toString())
    }

    private fun screenshot(file: File) {
        val roots = windows()
        val root = roots.firstOrNull() ?: return
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            roots.forEach { window ->
                val at = IntArray(2).also(window::getLocationOnScreen)
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                window.draw(canvas)
                canvas.restore()
            }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } else {
            outline(roots, root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), file)
        }
    }

    /** Without native graphics: each shown view's bounds, clickable ones in blue, and each text. */
    private fun outline(roots: List<View>, width: Int, height: Int, file: File) {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, width, height)
        g.font = Font(Font.SANS_SERIF, Font.PLAIN, 28)
        g.stroke = BasicStroke(2f)
        roots.forEach { window ->
            allViews(window).filter { it.isShown && it.width > 0 && it.height > 0 }.forEach { view ->
                val r = Rect().also { view.getGlobalVisibleRect(it) }
                g.color = if (view.isClickable) Color(0x1E, 0x5A, 0xC8) else Color(0xC8, 0xC8, 0xC8)
                g.drawRect(r.left, r.top, r.width(), r.height())
                (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let { text ->
                    g.color = Color.BLACK
                    g.drawString(text.lines().first(), r.left + 6, r.top + minOf(r.height() - 6, 32))
                }
            }
        }
        g.dispose()
        ImageIO.write(image, "png", file)
    }
}
