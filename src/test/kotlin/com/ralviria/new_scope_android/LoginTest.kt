/*
 * Tests sign-in. A successful login stores the user and session values in ApplicationClass and the
 * database. Invalid fields stop the request before the loader shows, and server failures are
 * reported by toast. ErrorResponseHandler maps HTTP statuses to messages, and logout leaves the
 * e-mail filled in on the login screen. loginScreen follows the activities the launched app starts
 * until one stays open.
 */
package com.ralviria.new_scope_android

import android.view.View
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIConstants
import com.ralviria.new_scope_android.controllers.login.ActivityLogin
import com.ralviria.new_scope_android.controllers.mainDashboard.ActivityMainDashboard
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.interfaces.ErrorResponseHandler
import com.ralviria.new_scope_android.interfaces.VolleyResponseHandler
import com.ralviria.new_scope_android.models.User
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import io.realm.RealmObject
import kotlinx.android.synthetic.main.activity_login.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule
    val server = ServerRule()

    private fun loginScreen(): ActivityLogin {
        var activity = AppTestSupport.launchApp()
        // Each finishing activity has started the next one; following them until one is not
        // finishing reaches the screen that stays.
        while (activity.isFinishing) activity = AppTestSupport.followStarted(activity)
        return activity as ActivityLogin
    }

    @Test
    fun rightPasswordOpensDashboardWithUserStored() {
        val dashboard = AppTestSupport.signIn("design@newscope.test", "design123")
        assertTrue(dashboard is ActivityMainDashboard)
        val app = ApplicationClass.instance!!
        assertTrue(app.isLoggedIn)
        // The design account's user id is 4, the value DashboardTest finds as design approver in
        // project 11.
        assertEquals("4", app.userId)
        assertEquals("design@newscope.test", app.email)
        // Only that some device id exists is checked, not its value.
        assertTrue(!app.deviceId.isNullOrEmpty())
        val user = SyncDBTransaction<RealmObject>(app).getFirstObject(User::class.java) as User
        assertEquals("4", user.id)
    }

    @Test
    fun fieldErrorsSendNothingAndFailuresAreReported() {
        val login = loginScreen()
        login.etEmail.setText("not-an-email")
        // An invalid e-mail, then a missing password, each set an error on their field; the loader
        // stays hidden, so no request was made.
        login.btnLogin.performClick()
        assertTrue(login.etEmail.error != null)
        login.etEmail.setText("design@newscope.test")
        login.btnLogin.performClick()
        assertTrue(login.etPassword.error != null)
        assertEquals(View.GONE, login.llLoaderContainer.visibility)

        login.etPassword.setText("wrong")
        login.btnLogin.performClick()
        // The loader shows as soon as the form is valid and hides once the server's answer has
        // been handled.
        assertEquals(View.VISIBLE, login.llLoaderContainer.visibility)
        AppTestSupport.waitUntil { login.llLoaderContainer.visibility == View.GONE }
        assertEquals(APIConstants.ERR_WRONG_USERNAME_PASSWORD, ShadowToast.getTextOfLatestToast())
        assertFalse(ApplicationClass.instance!!.isLoggedIn)

        // With the server stopped, the right password now fails with a connection toast.
        AppTestSupport.stopServer()
        login.etPassword.setText("design123")
        login.btnLogin.performClick()
        AppTestSupport.waitUntil { login.llLoaderContainer.visibility == View.GONE }
        assertEquals(APIConstants.ERROR_CONNECTION_PROBLEM, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun errorStatusesMapToSessionMessages() {
        val messages = mutableListOf<String>()
        // Built with a request code and a callback instead of an activity, so each failure arrives
        // in onFailed as a plain message.
        val handler = ErrorResponseHandler(7, object : VolleyResponseHandler {
            override fun onSuccess(requestCode: Int, obj: Any) {}
            override fun onFailed(requestCode: Int, message: String) { messages.add(message) }
        })
        // 401 maps to session expired, 400 to expired token, 403 to forbidden, and 500 to
        // connection problem; a VolleyError with no response also maps to connection problem.
        for (status in listOf(401, 400, 403, 500)) {
            handler.onErrorResponse(VolleyError(NetworkResponse(status, ByteArray(0), false, 0, emptyList())))
        }
        handler.onErrorResponse(VolleyError())
        assertEquals(listOf(APIConstants.ERR_SESSION_EXPIRED, APIConstants.ERR_EXPIRED_TOKEN,
                APIConstants.ERR_FORBIDDEN, APIConstants.ERR_CONNECTION_PROBLEM,
                APIConstants.ERR_CONNECTION_PROBLEM), messages)
    }

    @Test
    fun emailIsPrefilledAfterLogout() {
        val dashboard = AppTestSupport.signIn("user@newscope.test", "user123") as ActivityMainDashboard
        // logout is called directly, without the confirm dialog that DashboardTest goes through.
        dashboard.logout()
        val login = AppTestSupport.followStarted(dashboard) as ActivityLogin
        assertEquals("user@newscope.test", login.etEmail.text.toString())
        // Logout clears the access token but keeps the e-mail for the next login.
        assertNull(ApplicationClass.instance!!.accessToken)
    }
}
