/*
 * Checks where the splash screen sends the user at launch. With no sign-in stored, it finishes and
 * starts the login screen. After one sign-in, it starts the main dashboard instead.
 */
package com.ralviria.new_scope_android

import com.ralviria.new_scope_android.controllers.login.ActivityLogin
import com.ralviria.new_scope_android.controllers.login.ActivitySplashScreen
import com.ralviria.new_scope_android.controllers.mainDashboard.ActivityMainDashboard
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun signedOutLaunchHandsOverToSignIn() {
        val splash = AppTestSupport.launchApp()
        assertTrue(splash is ActivitySplashScreen)
        assertTrue(splash.isFinishing)
        val login = AppTestSupport.followStarted(splash)
        assertTrue(login is ActivityLogin)
    }

    @Test
    fun nextLaunchAfterSignInOpensTheDashboard() {
        AppTestSupport.startServer()
        AppTestSupport.signIn("user@newscope.test", "user123")
        // The server is stopped before launching, so reaching the dashboard does not depend on the
        // server being up.
        AppTestSupport.stopServer()
        val splash = AppTestSupport.launchApp()
        assertTrue(AppTestSupport.followStarted(splash) is ActivityMainDashboard)
    }
}
