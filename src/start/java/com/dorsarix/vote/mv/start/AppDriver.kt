// The start's driver: runs the app under Robolectric as a device would and acts as its user.
package com.dorsarix.vote.mv.start

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import android.app.DownloadManager
import android.net.Uri
import android.util.Base64
import android.webkit.WebView
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import androidx.test.core.app.ApplicationProvider
import com.dorsarix.stub.StubServer
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Runs the app under Robolectric as a device would: starts the manifest's launcher activity,
 * creates every activity that the app starts in its own package, finishes the ones that finish,
 * and tells which intents were handed to other apps. It drives the screen by id name or text.
 */
class AppDriver(
    /** The stand-in server the app talks to; the settings mv.api.url and mv.legacy.url point at it. */
    val server: StubServer = StubServer.start()
) {
    /**
     * Kotlin runs property initializers and init blocks from top to bottom, so both properties are
     * set before app and the init block below are evaluated.
     */
    init {
        System.setProperty("mv.api.url", server.url)
        System.setProperty("mv.legacy.url", server.url)
    }

    /**
     * The Application that Robolectric created for this run; every package manager, content
     * resolver and system service lookup below goes through it.
     */
    val app: Application = ApplicationProvider.getApplicationContext()

    init {
        // A device has an ANDROID_ID; Robolectric's has none until the host sets one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "3f6d2a9c81b5e047")
        // A device starts the manifest's content providers with the app (lifecycle-process's starts
        // ProcessLifecycleOwner, TedPermission's keeps its context); Robolectric leaves them to the host.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            // Each provider class is loaded by the name in its manifest entry and registered under
            // that entry's authority.
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // Registered explicitly. pick builds document Uris under PickedFiles.AUTHORITY and
        // registers the streams they read from.
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        // The person using it allows what the app asks for when the system asks.
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions)
    }
    /**
     * The app's activities as Robolectric controllers, oldest first. start appends to this list,
     * settle removes finished entries, and top reads the last one.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** The app's services that it started itself and that still run. */
    private val services = ArrayList<ServiceController<out Service>>()
    /**
     * Keys of notifications that screen has already printed, so each notification is reported only
     * once.
     */
    private val shownNotifications = HashSet<Long>()
    /** Intents handed to other apps (dialer, browser, store, share, settings) since the last look. */
    val outsideIntents = ArrayList<Intent>()
    /**
     * The toast that screen reported last, compared by identity so the same toast is not printed
     * twice.
     */
    private var lastToast: android.widget.Toast? = null

    /**
     * Null before launch, and once settle has removed every finished activity.
     */
    val top: Activity? get() = stack.lastOrNull()?.get()

    fun launch(): AppDriver {
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity that the manifest
        // declares.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        start(intent)
        // settle then follows whatever the launcher activity starts or finishes on its way up.
        // launch returns once a round changes nothing, or after 50 rounds.
        settle()
        return this
    }

    /**
     * Reads NEW_TASK with CLEAR_TASK, CLEAR_TOP and SINGLE_TOP from the intent flags alone; the
     * manifest's launchMode is not consulted.
     */
    private fun start(intent: Intent) {
        // settle fills in the component of intents for this package before calling here, so an
        // intent without a component is an error.
        val name = intent.component?.className ?: error("no component in $intent")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        // NEW_TASK with CLEAR_TASK ends every activity of the task before the new one starts.
        val clearTask = intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0 && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        // finish only marks these activities; settle later removes finishing activities from stack
        // and destroys them.
        if (clearTask) stack.forEach { it.get().finish() }
        // CLEAR_TOP ends the activities above a running one of that class; with SINGLE_TOP it
        // gets the intent in onNewIntent, else it starts anew.
        val at = if (clearTask) -1 else stack.indexOfLast { it.get().javaClass == cls }
        // Example: with stack A, B, C, an intent for A with CLEAR_TOP gives at = 0 and finishes B
        // and C. Then A either gets onNewIntent (SINGLE_TOP) or is finished as well, and a new A
        // is pushed.
        if (at >= 0 && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            // drop returns a copy, so finishing here does not change stack while it is being
            // iterated.
            stack.drop(at + 1).forEach { it.get().finish() }
            if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                // newIntent on the controller delivers onNewIntent to the running instance, and no
                // new activity is created.
                stack[at].newIntent(intent)
                return
            }
            stack[at].get().finish()
        }
        // The previous top is paused before the new activity is created. One that is already
        // finishing is skipped, because settle will stop and destroy it.
        stack.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()
        val controller = Robolectric.buildActivity(cls, intent).create(intent.extras?.let { Bundle(it) })
        stack.add(controller)
        // An activity that finishes inside onCreate is not started or resumed; it stays in stack
        // until settle destroys it.
        if (!controller.get().isFinishing) controller.start().postCreate(null).resume().visible()
    }

    /** Starts one of the app's activities directly, by its class name, as a shortcut would. */
    fun open(name: String): Boolean {
        // A short name matches any declared activity whose name ends with a dot followed by that
        // name; the first match in the manifest wins, and no match returns false.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
            .activities?.firstOrNull { it.name == name || it.name.endsWith(".$name") } ?: return false
        // The intent carries no flags or extras, so start pushes a fresh instance on top.
        start(Intent().setClassName(app, info.name))
        settle()
        return true
    }

    /** Opens a link (VIEW intent) with the app's activity whose intent filter takes it. */
    fun view(uri: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // A null result means no intent filter in the package manager takes the link, and nothing
        // is started.
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: return false
        // The component is set explicitly because start requires intent.component.
        start(intent.setClassName(info.packageName, info.name))
        settle()
        return true
    }

    /** Hands a data push to the app's messaging service, as Firebase messaging does on a device. */
    fun push(data: Map<String, String>) {
        // The service is found by the MESSAGING_EVENT action within the app's own package; first
        // throws when no such service is declared.
        val info = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).first().serviceInfo
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(info.name) as Class<out FirebaseMessagingService>).create()
        // RemoteMessage reads its fields from this bundle. "from" is set to a fixed sender, and
        // each data entry becomes a string extra.
        val bundle = Bundle().apply { putString("from", "driver"); data.forEach { (k, v) -> putString(k, v) } }
        service.get().onMessageReceived(RemoteMessage(bundle))
        // The service is built and destroyed for this one message and is never added to services.
        service.destroy()
        settle()
    }

    /** Taps the newest notification: its content intent is sent, and an auto-cancel one goes. */
    fun tapNotification(): Boolean {
        val nm = app.getSystemService(NotificationManager::class.java)
        // Only notifications with a content intent can be tapped; among them, the one with the
        // latest postTime is chosen.
        val sbn = nm.activeNotifications.filter { it.notification.contentIntent != null }
            .maxByOrNull { it.postTime } ?: return false
        // The auto-cancel flag is honoured here, since nothing else in the driver removes a
        // notification when it is tapped.
        if (sbn.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) nm.cancel(sbn.tag, sbn.id)
        // send runs the PendingIntent; any activity start it causes is recorded by Robolectric and
        // picked up by settle.
        sbn.notification.contentIntent.send()
        settle()
        return true
    }

    /** The user swipes the app away from recents: its activities end, its services hear of it. */
    fun removeTask() {
        // The root activity's intent is what onTaskRemoved receives below; it is null when no
        // activity is running.
        val root = stack.firstOrNull()?.intent
        // Activities are destroyed newest first; runCatching skips controllers whose activity has
        // already gone through these states.
        stack.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        stack.clear()
        // toList copies the list, because stopped services are removed from services inside the
        // loop.
        services.toList().forEach {
            it.get().onTaskRemoved(root)
            // Only a service that stopped itself in onTaskRemoved is destroyed and dropped; the
            // others keep running.
            if (shadowOf(it.get()).isStoppedBySelf) { it.destroy(); services.remove(it) }
        }
        settle()
    }

    /** Leaves the app and comes back to it, as with the home and recent-apps keys. */
    fun leaveAndReturn() {
        // Takes only the top activity through pause, stop, restart, start and resume; the
        // activities below it are not touched.
        stack.lastOrNull()?.pause()?.stop()?.restart()?.start()?.resume()
        settle()
    }

    /** Closes every screen, as when the app's task goes away, and starts the app again. */
    fun restart(): AppDriver {
        // The same teardown as close, but services, Koin and the server are kept, so launch runs
        // against the same process state.
        stack.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        stack.clear()
        return launch()
    }

    /** Ends the run: the activities, the app's Koin container and the server. */
    fun close() {
        stack.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        stack.clear()
        services.forEach { runCatching { it.destroy() } }
        services.clear()
        // The next run is a new process, but ProcessLifecycleOwner is static state here: start it over.
        val owner = ProcessLifecycleOwner.get()
        // ProcessLifecycleOwner's fields are private, so they are reset by reflection: it gets a
        // fresh registry, and its started and resumed counters go back to zero.
        ReflectionHelpers.setField(owner, "mRegistry", LifecycleRegistry(owner))
        listOf("mStartedCounter", "mResumedCounter").forEach { ReflectionHelpers.setField(owner, it, 0) }
        // With both flags true, the next activity start and resume dispatch ON_START and ON_RESUME
        // again.
        listOf("mPauseSent", "mStopSent").forEach { ReflectionHelpers.setField(owner, it, true) }
        // Koin is stopped so that the next run's Application can start its own container.
        stopKoin()
        server.stop()
    }

    /** Runs what is due on the main looper, follows started and finished activities. */
    fun settle() {
        // Runs up to 50 rounds. A round that changes nothing ends early, so activities that keep
        // starting one another cannot hang the run.
        repeat(50) {
            // Runs every task already due on the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            var changed = false
            while (true) {
                // Starts are read first from the application's shadow, then from each stacked
                // activity's shadow, one at a time until none are left.
                val next = shadowOf(app).nextStartedActivity ?: stack.firstNotNullOfOrNull {
                    shadowOf(it.get()).nextStartedActivity
                } ?: break
                changed = true
                // An intent with a component in this package, or with no component but aimed at
                // this package, is started here; a missing component is resolved from the package
                // manager first.
                if (next.component?.packageName == app.packageName ||
                    (next.component == null && next.`package` == app.packageName)) {
                    start(next.setComponent(next.component ?: next.resolveActivity(app.packageManager)))
                } else {
                    // Any other intent would open another app. It is recorded for screen and kept
                    // as picker, so pick can later answer it with a result to the activity that
                    // was on top.
                    outsideIntents.add(next)
                    picker = next to (stack.lastOrNull()?.get())
                }
            }
            while (true) {
                // Service starts are drained after activity starts; intents for other packages are
                // consumed and dropped.
                val next = shadowOf(app).nextStartedService ?: break
                if (next.component?.packageName != app.packageName) continue
                changed = true
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<out Service>
                // startId is one more than the number of services listed, e.g. 3 when two are
                // already running.
                services.add(Robolectric.buildService(cls, next).create().startCommand(0, services.size + 1))
            }
            // Activities that are finishing or destroyed leave the stack; those not yet destroyed
            // are first taken through pause, stop and destroy.
            val finished = stack.filter { it.get().isFinishing || it.get().isDestroyed }
            finished.forEach { c ->
                stack.remove(c)
                if (!c.get().isDestroyed) c.pause().stop().destroy()
                changed = true
            }
            // After a removal, the new top is resumed unless it is finishing itself.
            if (finished.isNotEmpty()) stack.lastOrNull()?.let { if (!it.get().isFinishing) it.resume() }
            // A round with no activity start, no service start and no finished activity means the
            // app is idle.
            if (!changed) return
        }
    }

    /** Lets time pass on the main looper and in real time, so timers and replies arrive. */
    fun waitFor(millis: Long) {
        // Time moves in steps of at most 100 ms, e.g. 250 runs as 100, 100 and 50. Each step
        // sleeps in real time for work on other threads, advances the looper clock by the same
        // amount, and then settles.
        var left = millis
        while (left > 0) {
            val step = minOf(left, 100L)
            Thread.sleep(step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            settle()
            left -= step
        }
    }

    /** The window on top: a dialog or bottom sheet if one shows, else the top activity's. */
    fun topWindow(): View? {
        // WindowManagerGlobal is not in the public SDK, so its instance and its private list of
        // root views are reached by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(instance) as List<View>).filter { it.isShown || it.windowVisibility == View.VISIBLE }
        // Falls back to the top activity's decor view when no root qualifies.
        return views.lastOrNull() ?: top?.window?.decorView
    }

    /**
     * Walks depth-first, parents before children. A view that is INVISIBLE or GONE is skipped
     * together with its whole subtree.
     */
    fun visibleViews(root: View? = topWindow()): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        root?.let { walk(it) }
        return out
    }

    /**
     * Gives null for a view without an id, and for an id that has no resource entry name.
     */
    fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /**
     * Looks up by exact id name, then by exact text, then by text containing key; e.g. "OK" finds
     * a view reading "OK" before one reading "OK, go".
     */
    fun find(key: String): View? {
        val views = visibleViews()
        return views.firstOrNull { idName(it) == key }
            ?: views.firstOrNull { it is TextView && it.text?.toString() == key }
            ?: views.firstOrNull { it is TextView && it.text?.toString()?.contains(key) == true }
    }

    /** The last intent handed to another app and the activity that sent it, for [pick]. */
    private var picker: Pair<Intent, Activity?>? = null
    /**
     * Download request ids that screen has already reported.
     */
    private val downloadsSeen = HashSet<Long>()

    /** The toolbar menu items that show no view of their own (the overflow menu). */
    private fun overflowItems() = visibleViews().let { views ->
        views.filterIsInstance<Toolbar>().flatMap { t ->
            (0 until t.menu.size()).map { t to t.menu.getItem(it) }.filter { (_, i) -> i.isVisible && views.none { v -> v.id == i.itemId } }
        }
    }

    /** Answers the last picker (gallery, file, document or camera) that the app opened with this file (or files, comma-separated). */
    fun pick(path: String): Boolean {
        // The picker is used once: a second pick with no new outside intent returns false.
        val (intent, activity) = picker ?: return false
        picker = null
        // A document picker hands back a content Uri of the documents app; the others a file.
        val uris = path.split(',').map { File(it.trim()).absoluteFile }.map {
            // ACTION_OPEN_DOCUMENT gets a content Uri with authority PickedFiles.AUTHORITY and the
            // file's absolute path as its path, e.g. /tmp/a.png. All other actions get a file Uri.
            if (intent.action == Intent.ACTION_OPEN_DOCUMENT) Uri.parse("content://${PickedFiles.AUTHORITY}${it.path}") else Uri.fromFile(it)
        }
        // Reading such a content Uri through the content resolver then opens the file at the Uri's
        // path.
        uris.filter { it.authority == PickedFiles.AUTHORITY }.forEach { u -> shadowOf(app.contentResolver).registerInputStreamSupplier(u) { File(u.path!!).inputStream() } }
        // A camera app writes its photo where it was asked to (EXTRA_OUTPUT): here the given file is the photo.
        intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)?.let { shadowOf(app.contentResolver).registerInputStream(it, File(path.split(',')[0].trim()).inputStream()) }
        // The first file goes in data; any further files are added as ClipData items.
        val data = Intent().setData(uris[0])
        if (uris.size > 1) data.clipData = android.content.ClipData.newRawUri("", uris[0]).apply { uris.drop(1).forEach { addItem(android.content.ClipData.Item(it)) } }
        // The result goes to the activity that was on top when the outside intent was seen.
        // receiveResult uses the original intent to find its request code and delivers RESULT_OK
        // with data.
        shadowOf(activity ?: return false).receiveResult(intent, Activity.RESULT_OK, data)
        settle()
        return true
    }

    /** Scrolls the list or scroll view with that id name to its end, as a finger would. */
    fun scroll(key: String): Boolean {
        // Only an id name is accepted here, not text.
        val v = visibleViews().firstOrNull { idName(it) == key } ?: return false
        // A RecyclerView is sent toward its last adapter position and then scrolled 10000 px down.
        // Any type other than these three returns false.
        when (v) {
            is RecyclerView -> v.adapter?.let { v.smoothScrollToPosition(it.itemCount - 1); v.scrollBy(0, 10000) }
            is ScrollView -> v.fullScroll(View.FOCUS_DOWN)
            is NestedScrollView -> v.fullScroll(View.FOCUS_DOWN)
            else -> return false
        }
        settle()
        return true
    }

    /** Taps the view with that id name or text (or its nearest clickable parent), or a menu item by title; a disabled view is left as it is. */
    fun tap(key: String): Boolean {
        // When no visible view matches, a toolbar overflow item with exactly that title is invoked
        // through its menu instead.
        var v: View? = find(key) ?: overflowItems().firstOrNull { it.second.title?.toString() == key }?.let { (t, item) ->
            t.menu.performIdentifierAction(item.itemId, 0)
            settle()
            return true
        } ?: return false
        // Climbs to the nearest clickable ancestor, e.g. from the text inside a clickable row up
        // to the row.
        while (v != null && !v.isClickable) v = v.parent as? View
        val target = v ?: find(key)!!
        // A disabled target counts as found: true is returned without any action.
        if (!target.isEnabled) return true
        // A view that acts on touch rather than on click (a field that opens a picker) gets the touch.
        if (!tapListRow(find(key)) && !target.performClick() && target !is CompoundButton) for (a in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // The touch pair is sent only when neither the row tap nor performClick succeeds and
            // the target is not a CompoundButton, whose performClick has already toggled it.
            MotionEvent.obtain(0L, 0L, a, target.width / 2f, target.height / 2f, 0).also { target.dispatchTouchEvent(it); it.recycle() }
        settle()
        return true
    }

    /** Draws a stroke across the view with that id name or text: a finger put down, moved and lifted. */
    fun swipe(key: String): Boolean {
        // Any matching view is used, whether or not it is clickable.
        val v = find(key) ?: return false
        val t = android.os.SystemClock.uptimeMillis()
        // Points are fractions of width and height: down at (0.2, 0.5), a move at (0.5, 0.3), up
        // at (0.8, 0.6). On a 200×100 view the down lands at (40, 50).
        val points = listOf(0.2f to 0.5f, 0.5f to 0.3f, 0.8f to 0.6f)
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // All events share the same downTime and are 20 ms apart, so they form one gesture.
            val e = MotionEvent.obtain(t, t + i * 20L, action, x * v.width, y * v.height, 0)
            v.dispatchTouchEvent(e)
            e.recycle()
        }
        settle()
        return true
    }

    /**
     * Tries a TimePicker, then a DatePicker, then an EditText with that id name. Only the EditText
     * path settles afterwards.
     */
    fun type(key: String, text: String): Boolean {
        // A time picker takes "HH:mm", as if its wheels were turned.
        (visibleViews().firstOrNull { idName(it) == key && it is TimePicker } as? TimePicker)?.let {
            // "07:30" sets hour 7 and minute 30. Text without a colon is used whole for both
            // fields.
            it.hour = text.substringBefore(':').toInt()
            it.minute = text.substringAfter(':').toInt()
            return true
        }
        // A date picker (named by its id or, having none, as DatePicker) takes "yyyy-MM-dd".
        (visibleViews().firstOrNull { it is DatePicker && (idName(it) ?: "DatePicker") == key } as? DatePicker)?.let {
            val (y, m, d) = text.split('-').map(String::toInt)
            // DatePicker months are zero-based, so a text with month 3 passes 2.
            it.updateDate(y, m - 1, d)
            return true
        }
        val v = visibleViews().firstOrNull { idName(it) == key && it is EditText } as? EditText ?: return false
        // The field is focused before its text changes, as a tap would focus it.
        v.requestFocus()
        v.setText(text)
        settle()
        return true
    }

    /** Presses the keyboard's action key (done, search) in the text field with that id name. */
    fun submit(key: String): Boolean {
        // Only an EditText with that id name is used; text is not matched.
        val v = visibleViews().firstOrNull { idName(it) == key && it is EditText } as? EditText ?: return false
        // The key sends the field's own action (imeOptions), or search when it names none.
        v.onEditorAction((v.imeOptions and android.view.inputmethod.EditorInfo.IME_MASK_ACTION).takeIf { it != 0 }
            ?: android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        settle()
        return true
    }

    /**
     * The back key goes to the top window, so a dialog or sheet on top gets it before the activity
     * does.
     */
    fun back() {
        val root = topWindow() ?: return
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** The newest toast's text, also when the toast shows a layout of its own. */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // A plain toast's text is returned as it is; an empty text falls through to the toast's
        // own view.
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }?.let { return it }
        // For a toast with its own layout, the texts of its visible TextViews are joined with
        // spaces.
        return visibleViews(toast.view).filterIsInstance<TextView>().joinToString(" ") { it.text }
    }

    /** A row of a list (ListView, GridView) is tapped through its list, which tells its item listener. */
    private fun tapListRow(found: View?): Boolean {
        // Climbs from the found view until it is clickable or its parent is an AdapterView.
        var row = found
        while (row != null && !row.isClickable && row.parent !is android.widget.AdapterView<*>) row = row.parent as? View
        val list = row?.parent as? android.widget.AdapterView<*> ?: return false
        // A clickable row handles the tap itself through performClick, so the item click is not
        // used.
        if (row.isClickable) return false
        val pos = list.getPositionForView(row)
        list.performItemClick(row, pos, list.getItemIdAtPosition(pos))
        return true
    }

    /** What the screen shows now: each visible view, then a new toast and intents to other apps. */
    fun screen(): String = buildString {
        // Visible views are listed on every call. Notifications, downloads, the toast and outside
        // intents appear only when they are new since the previous call.
        appendLine("== ${top?.javaClass?.simpleName ?: "(no activity)"}")
        for (v in visibleViews()) {
            val id = idName(v)
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
            val hint = (v as? EditText)?.hint?.toString()?.takeIf { text == null && it.isNotEmpty() }
            // A view with no id name, no text and no hint is left out; a hint is shown only when
            // the field has no text.
            if (id == null && text == null && hint == null) continue
            append("  ").append(id ?: "-").append(' ').append(v.javaClass.simpleName)
            if (text != null) append(" \"").append(text.replace('\n', ' ')).append('"')
            if (hint != null) append(" (").append(hint).append(')')
            if (!v.isEnabled) append(" [disabled]")
            if (v is CompoundButton) append(if (v.isChecked) " [checked]" else " [unchecked]")
            appendLine()
            // A web view shows its page's text.
            if (v is WebView) shadowOf(v).lastLoadData?.let { d ->
                val html = if (d.encoding == "base64") String(Base64.decode(d.data, Base64.DEFAULT)) else d.data
                // Keeps what follows <body>, turns <br> and </p> into spaces, strips the other
                // tags and collapses whitespace. For example, <p>Hi</p><p>there</p> gives "Hi
                // there".
                val body = html.substringAfter("<body>").replace(Regex("<br>|</p>"), " ").replace(Regex("<[^>]*>"), "").trim()
                appendLine("    \"${body.replace(Regex("\\s+"), " ")}\"")
            }
        }
        // The key postTime * 31 + id enters shownNotifications only once, e.g. postTime 1000 and
        // id 2 give 31002. A notification is printed on the first call after it appears; one
        // without a title is marked as seen but never printed.
        app.getSystemService(NotificationManager::class.java).activeNotifications
            .filter { shownNotifications.add(it.postTime * 31 + it.id) }.forEach {
                val extras = it.notification.extras
                val text = extras.getCharSequence(Notification.EXTRA_TITLE) ?: return@forEach
                appendLine("notification: $text / ${extras.getCharSequence(Notification.EXTRA_TEXT)}")
            }
        overflowItems().forEach { appendLine("  menu \"${it.second.title}\"") }
        val dm = shadowOf(app.getSystemService(DownloadManager::class.java))
        for (id in 0L..dm.requestCount) if (id !in downloadsSeen) dm.getRequest(id)?.let {
            downloadsSeen.add(id)
            appendLine("download: ${shadowOf(it).title} ${shadowOf(it).uri}")
        }
        val toast = ShadowToast.getLatestToast()
        // Compared by identity with the toast seen last time, so a toast already reported is not
        // printed again.
        if (toast != null && toast !== lastToast) appendLine("toast: ${lastToast()}")
        lastToast = toast
        // Each outside intent is printed with its action, data and extras and then cleared, so it
        // appears in one screen only.
        outsideIntents.forEach { appendLine("intent to another app: ${it.action} ${it.dataString ?: ""} ${it.extras?.let { e -> e.keySet().map { k -> "$k=${e.get(k)}" } } ?: ""}".trim()) }
        outsideIntents.clear()
    }
}
