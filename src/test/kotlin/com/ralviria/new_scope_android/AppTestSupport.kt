package com.ralviria.new_scope_android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.controllers.commonViews.DialogFragmentOptionSelection
import com.ralviria.new_scope_android.controllers.login.ActivityLogin
import com.ralviria.new_scope_android.controllers.mainDashboard.ActivityMainDashboard
import kotlinx.android.synthetic.main.activity_login.*
import newscope.server.MobileApiServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * Test helpers: one server stand-in per JVM on 127.0.0.1, the setting that points the app at it,
 * and launching activities the way Android hands them on.
 */
object AppTestSupport {
    private var server: MobileApiServer? = null
    private var port = 0

    /** A fresh server from the data file, on the same port for the whole run. */
    fun startServer(tokenTtlMillis: Long = 3_600_000): MobileApiServer {
        server?.stop()
        val fresh = MobileApiServer(Paths.get("stubs/server/data.json"), tokenTtlMillis)
        port = fresh.start(port)
        System.setProperty("newscope.domain", fresh.domain())
        server = fresh
        return fresh
    }

    fun stopServer() {
        server?.stop()
    }

    /** Runs the main looper until the condition holds, as the app waits for the server's answers. */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** The launcher activity that the manifest names, started as Android starts it. */
    fun launchApp(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // A phone has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return launch(intent)
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The activity that the given one started last, launched in turn. */
    fun followStarted(from: Activity): Activity {
        val next = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        return launch(next)
    }

    /**
     * Signs in through the sign-in screen as a user does and returns the screen that opens next
     * (the dashboard). The server must be started first.
     */
    fun signIn(email: String, password: String): Activity {
        var activity = launchApp()
        while (activity.isFinishing) activity = followStarted(activity)
        val login = activity as ActivityLogin
        login.etEmail.setText(email)
        login.etPassword.setText(password)
        login.btnLogin.performClick()
        waitUntil { login.isFinishing }
        return followStarted(login)
    }

    /** Grants the runtime permissions that the screens ask for, as a user who allows them. */
    fun grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The picker dialog that is showing on the activity. */
    fun picker(activity: FragmentActivity): DialogFragmentOptionSelection {
        waitUntil { activity.supportFragmentManager.findFragmentByTag("create dialog")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("create dialog") as DialogFragmentOptionSelection
    }

    /** Taps the row of the showing picker whose text is the given one. */
    fun pick(activity: FragmentActivity, text: String) {
        rowWith(picker(activity).requireView().findViewById(R.id.rvItems), text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of the list, laid out first, that shows the text. */
    fun rowWith(list: RecyclerView, text: String): View {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        return rows.firstOrNull { text in visibleTexts(it) } ?: error("no row \"$text\" in ${rows.map { visibleTexts(it) }}")
    }

    /** The description of every scope request row of the list, top to bottom. */
    fun shownRequests(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvComments).text.toString() }
    }

    /**
     * Signs in with the permissions granted and picks the project on the dashboard, then waits
     * until the dashboard's download chain has stored the project's data.
     */
    fun signInWithProject(email: String, password: String, project: String = "MS Aurora Refit"): ActivityMainDashboard {
        grantPermissions()
        val dashboard = signIn(email, password) as ActivityMainDashboard
        pick(dashboard, project)
        val loader = dashboard.findViewById<View>(R.id.llLoaderContainer)
        waitUntil { ApplicationClass.instance!!.projectId != null && loader.visibility == View.GONE &&
                dashboard.supportFragmentManager.findFragmentByTag("create dialog") == null && adminAccessSaved() }
        return dashboard
    }

    private fun adminAccessSaved() = android.preference.PreferenceManager
            .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains("admin_access")

    /** Taps the dashboard tool whose tile shows the text and returns the screen it opens. */
    fun openTool(dashboard: Activity, text: String): Activity {
        rowWith(dashboard.findViewById(R.id.rvTools), text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return followStarted(dashboard)
    }

    /** Every shown text of a view tree, hints of empty fields included. */
    fun visibleTexts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val texts = mutableListOf<String>()
        if (view is TextView) {
            val text = if (view.text.isNullOrEmpty()) view.hint else view.text
            if (!text.isNullOrEmpty()) texts.add(text.toString())
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) texts.addAll(visibleTexts(view.getChildAt(i)))
        }
        return texts
    }
}

/** Starts a fresh server stand-in before each test and stops it after. */
class ServerRule : ExternalResource() {
    override fun before() {
        AppTestSupport.startServer()
    }

    override fun after() {
        AppTestSupport.stopServer()
    }
}
