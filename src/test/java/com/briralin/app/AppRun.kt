package com.briralin.app

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.app.Notification
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavDeepLinkBuilder
import androidx.recyclerview.widget.RecyclerView
import com.briralin.backend.BackendStandIn
import com.briralin.util.notification.NotificationDisplayData
import java.io.File
import java.time.LocalTime
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start command (build/run-app.sh; README), not a test: surefire's default includes leave
 * it out of `mvn test`. It runs the app under Robolectric as [AppStart] does, launches
 * BriralinActivity from the intent that briralin.intent names, then carries out the user steps of
 * briralin.steps, separated by ';' (or of the file briralin.stepsFile, one a line):
 *   tap id/NAME | tap TEXT       taps the view or compose element with that id, text or content
 *                                description (exact case first; a disabled one does nothing), else the
 *                                word TEXT inside a shown text, where a finger would touch it; only
 *                                where a finger reaches it: drawn on the screen, inside its parents,
 *                                not under a sheet, dialog or scrim (else the step fails)
 *   tap X,Y                      touches the screen at that point in dp; prints what lies there
 *   tap notification TEXT        taps the posted notification whose title or text holds TEXT
 *   type id/NAME=TEXT | type HINT=TEXT   types into the field with that id, or that text or hint
 *                                (a compose text field too)
 *                                (TEXT sms:PHONE: the code that the backend stand-in last sent to PHONE)
 *   scroll down|up|left|right [id/NAME]  scrolls the (given, else the top-most) scrolling view or
 *                                compose list that can move so (sideways: a row of stories), by a screen
 *   hold id/NAME on id/OTHER     a finger drags that view onto the other and stays (the praying dots)
 *   lift id/NAME                 takes that finger off
 *   back                         presses back
 *   wait MILLIS                  lets the app run
 *   contact NAME=PHONE           puts a contact in the phone's address book
 *   pick id/NAME=ITEM            picks the item that shows ITEM in that drop-down (a Spinner), or the
 *                                time ITEM (7:30, 7:30 PM) on that time picker, or the step ITEM (a
 *                                number) of that slider (a SeekBar), as a finger's drag moves it
 *   language CODE                picks that language (es, pt, en) on the phone's per-app language
 *                                screen that the app opened
 *   allow | deny                 answers the permission prompt the app raised (or the exact-alarm settings)
 *   open INTENT                  opens a link or notification (as briralin.intent) in the running app
 *   offline | online             the phone leaves or rejoins its network (leading offline steps come
 *                                before the launch)
 *   clock HH:MM                  the phone sleeps until then; the alarms due by then fire
 *   widget PROVIDER              places the widget of com.briralin.widget.PROVIDER on the home screen
 *   widget tap id/NAME           taps that view of the placed widget
 * The app's own activities that it starts (a relaunch, a notification, a widget button) come on screen
 * as on a phone. After the launch and after each step it prints the screen's visible text (and what
 * else the phone shows: a permission prompt, another app opened, notifications, the widget) and saves
 * a PNG of the screen with its windows under briralin.screens (target/screens by default), drawn by
 * Robolectric's native graphics.
 * briralin.intent: launcher (default); a link (quiet-time-app://home, https://...), sent as VIEW;
 * copied, the link on the clipboard (after an app's "Copy link"), sent as VIEW;
 * action:ACTION, the launcher activity with that action (action:com.briralin.widget.SHARE_DAILY_QUOTE
 * is the widget's share button); notification:DESTINATION?KEY=VALUE&..., the deep link into
 * splash_graph that a notification's PendingIntent carries (notification:splashFragment?notificationPrayerId=ID);
 * with type=TYPE its keys id, title, message, type, userId, nickname, profilePictureUrl, prayerId,
 * isCreator and payload.KEY make the notificationData that the app's pushes carry
 * (notification:splashFragment?type=friendRequest&userId=ID&nickname=Ruth).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun : AppStart() {
    private val screens = File(System.getProperty("briralin.screens") ?: "target/screens")
    private val log = StringBuilder()
    private var widget: Int? = null
    private val seen = mutableSetOf<Intent>()
    /** What the step found where it tapped (tap X,Y), printed with its screen. */
    private var note: String? = null

    @Test
    fun run() {
        screens.mkdirs()
        screens.listFiles { file -> file.name.endsWith(".png") || file.name == "steps.txt" }?.forEach { it.delete() }
        val steps = steps()
        val offline = steps.takeWhile { it.equals("offline", ignoreCase = true) }.size
        if (offline > 0) disconnect()
        launch(intentFromArgument(System.getProperty("briralin.intent") ?: "launcher"))
        report(0, if (offline > 0) "offline; launch" else "launch")
        // A step that the phone can't take (nothing there to tap) is told, and the run goes on.
        val failed = steps.drop(offline).filterIndexed { index, step ->
            val failure = runCatching { runStep(step) }.exceptionOrNull()
            report(index + 1, step, failure)
            failure != null
        }
        check(failed.isEmpty()) { "Steps that failed: ${failed.joinToString()}" }
    }

    private fun steps(): List<String> {
        // A file's line is one step; the command line's steps come separated by ';'.
        val steps = System.getProperty("briralin.stepsFile")?.takeIf { it.isNotEmpty() }?.let { File(it).readLines() }
            ?: System.getProperty("briralin.steps").orEmpty().split('\n', ';')
        return steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
    }

    private fun intentFromArgument(argument: String): Intent {
        val context = RuntimeEnvironment.getApplication()
        return when {
            argument == "launcher" -> launcherIntent()
            // The link that the phone's clipboard holds (an app's "Copy link"), as a link.
            argument == "copied" -> intentFromArgument(Regex("\\S+://\\S+").find(
                (context.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text ?: "").toString()
            )?.value ?: error("The clipboard holds no link"))
            argument.startsWith("action:") -> launcherIntent().setAction(argument.removePrefix("action:"))
            argument.startsWith("notification:") -> {
                val uri = Uri.parse("x://" + argument.removePrefix("notification:"))
                val destination = context.resources.getIdentifier(uri.host, "id", context.packageName)
                require(destination != 0) { "No destination ${uri.host} in the app" }
                val values = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
                val arguments = values["type"]?.let { type ->
                    bundleOf("notificationData" to NotificationDisplayData(
                        id = values["id"]?.toInt() ?: 1, title = values["title"].orEmpty(), message = values["message"].orEmpty(),
                        type = type, userId = values["userId"], nickname = values["nickname"],
                        profilePictureUrl = values["profilePictureUrl"], prayerId = values["prayerId"],
                        isCreator = values["isCreator"].toBoolean(),
                        payload = values.filterKeys { it.startsWith("payload.") }.mapKeys { it.key.removePrefix("payload.") },
                    ))
                } ?: bundleOf(*values.toList().toTypedArray())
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
            "tap" -> when {
                rest.matches(Regex("[0-9.]+ *, *[0-9.]+")) -> note = tapAt(rest.substringBefore(',').trim().toFloat(), rest.substringAfter(',').trim().toFloat())
                rest.startsWith("id/") -> tap(find(rest) ?: error("Nothing on screen to tap: $rest"))
                rest.startsWith("notification ") -> tapNotification(rest.removePrefix("notification ").trim())
                else -> try {
                    tapText(rest)
                } catch (notShown: IllegalStateException) {
                    val field = findField(rest)
                    if (field != null) tap(field) else if (!tapWord(rest)) throw notShown
                }
            }
            "type" -> {
                val target = rest.substringBefore('=').trim()
                // sms:PHONE is the code that the backend stand-in last "sent" to PHONE, as its SMS reads.
                val text = rest.substringAfter('=', "").let { if (it.startsWith("sms:")) BackendStandIn.lastSmsCode(it.removePrefix("sms:")) ?: error("No code sent to $it") else it }
                if (target.startsWith("id/")) return type(idOf(target), text, 1_000)
                // A compose text field is found by the text it shows (its hint or label).
                val found = find(target) ?: return typeInCompose(target, text, 1_000)
                // A form field holds its text field inside (as AppStart.type finds it).
                val field = found as? EditText ?: allViews(found).filterIsInstance<EditText>().firstOrNull { it.isShown }
                    ?: findField(target) ?: error("$target is no text field")
                waitForReach(field)
                field.requestFocus()
                field.setText(text)
                settle()
            }
            "scroll" -> scroll(rest.substringBefore(' ').ifEmpty { "down" }, rest.substringAfter(' ', "").trim())
            "back" -> back()
            "wait" -> settle(rest.toLongOrNull() ?: 1_000)
            "allow", "deny" -> answerPermissions(verb == "allow")
            "open" -> open(intentFromArgument(rest))
            "offline" -> disconnect().also { settle() }
            "online" -> reconnect().also { settle() }
            "clock" -> sleepUntil(LocalTime.parse(rest))
            "widget" -> if (rest.startsWith("tap ")) {
                val view = widgetView().findViewById<View>(idOf(rest.removePrefix("tap ").trim())) ?: error("The widget has no $rest")
                tap(view)
            } else {
                @Suppress("UNCHECKED_CAST")
                widget = placeWidget(Class.forName("com.briralin.widget.$rest") as Class<out AppWidgetProvider>)
            }
            "hold" -> hold(find(rest.substringBefore(" on ").trim()) ?: error("Nothing on screen: $rest"), find(rest.substringAfter(" on ").trim()) ?: error("Nothing on screen: $rest"))
            "lift" -> lift(find(rest) ?: error("Nothing on screen: $rest"))
            "contact" -> addContact(rest.substringBefore('=').trim(), rest.substringAfter('=', "").trim())
            "pick" -> pick(find(rest.substringBefore('=').trim()) ?: error("No drop-down on screen: $rest"), rest.substringAfter('=', "").trim())
            "language" -> pickLanguage(rest)
            else -> error("Unknown step: $step")
        }
    }

    private fun widgetView(): View =
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(widget ?: error("No widget placed"))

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
        val sideways = direction == "left" || direction == "right"
        val sign = if (direction == "up" || direction == "left") -1 else 1
        // A list that can't move that way (a list inside a compose screen, shown whole) is passed over.
        val view = if (target.isNotEmpty()) find(target) else windows().asReversed().firstNotNullOfOrNull { root ->
            allViews(root).lastOrNull {
                it.isShown && if (sideways) it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) || scrolling(it, true, sign) != null
                else (it is RecyclerView || it is ScrollView || it is NestedScrollView || it is AbsListView) && it.canScrollVertically(sign) || scrolling(it, false, sign) != null
            }
        }
        view ?: error("Nothing on screen scrolls")
        // A compose list scrolls as a finger's swipe scrolls it (its scroll action), by 4/5 of its size.
        scrolling(view, sideways, sign)?.let { node ->
            val by = (if (sideways) node.size.width else node.size.height) * 4 / 5f * sign
            node.config[SemanticsActions.ScrollBy].action!!.invoke(if (sideways) by else 0f, if (sideways) 0f else by)
            return settle()
        }
        val distance = (if (sideways) view.width else view.height) * 4 / 5 * sign
        when {
            sideways -> view.scrollBy(distance, 0)
            view is AbsListView -> view.scrollListBy(distance)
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

    private fun report(number: Int, step: String, failure: Throwable? = null) {
        val name = "%02d-%s".format(number, step.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-').take(40))
        val text = StringBuilder(visibleText().ifEmpty { "[the app is closed: the home screen shows]" })
        failure?.let { text.insert(0, "[step failed: ${it.message?.substringBefore('\n')}]\n") }
        note?.let { text.insert(0, "[$it]\n") }
        note = null
        askedPermissions().takeIf { it.isNotEmpty() }?.let { text.append("\n[the app asks for ${it.joinToString()}: allow or deny]") }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.peekNextStartedActivity()?.takeIf { seen.add(it) && it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }?.let { text.append("\n[the phone opens $it]") }
        postedNotifications().forEach { posted ->
            val extras = posted.notification.extras
            // As the shade shows it: the title when there is one, the text (a big-text style's text when it sets only that).
            val shown = listOfNotNull(extras.getCharSequence(Notification.EXTRA_TITLE), extras.getCharSequence(Notification.EXTRA_TEXT) ?: extras.getCharSequence(Notification.EXTRA_BIG_TEXT))
            text.append("\n[notification] ${shown.joinToString(": ")}")
        }
        widget?.let {
            val view = widgetView()
            val shown = shownViews(view).filter { it.id != View.NO_ID }.joinToString("\n") { v ->
                val drawn = (v as? TextView)?.text ?: v.contentDescription
                    ?: ((v as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.let { "image ${it.width}x${it.height}" }
                "  id/${v.resources.getResourceEntryName(v.id)}" + (drawn?.let { ": $it" } ?: "")
            }
            text.append("\n[widget, ${screens.path}/$name-widget.png]\n$shown")
            draw(listOf(view), File(screens, "$name-widget.png"))
        }
        draw(windows(), File(screens, "$name.png"))
        val entry = "== $number: $step  [${screens.path}/$name.png]\n$text\n"
        println(entry)
        log.append(entry).append('\n')
        File(screens, "steps.txt").writeText(log.toString())
    }

    /** [view] and the views under it that are visible, where no window holds them (a widget). */
    private fun shownViews(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shownViews(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /**
     * Draws [roots] (the windows on screen, bottom first) into a PNG of the whole screen, each where it
     * shows; a view of no window (the widget) alone, at its size.
     */
    private fun draw(roots: List<View>, file: File) {
        val root = roots.firstOrNull() ?: return
        val metrics = root.resources.displayMetrics
        if (root.width == 0 || root.height == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val bitmap = if (root.isAttachedToWindow) Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
            else Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEach { window ->
            val at = if (window.isAttachedToWindow) frameOf(window) else android.graphics.Rect()
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

