/*
 * Sends the user, at launch, to the dashboard if ApplicationClass reports a logged-in session and
 * to the login screen otherwise. It then finishes itself so the splash screen is not left on the
 * back stack. The theme is set before super.onCreate, which is where Android requires it for the
 * theme to apply.
 */
package com.ralviria.new_scope_android.controllers.login

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.controllers.mainDashboard.ActivityMainDashboard

class ActivitySplashScreen : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        val applicationClass = ApplicationClass.instance
        if (applicationClass!!.isLoggedIn) {
            goToPage(ActivityMainDashboard::class.java)
        } else {
            goToPage(ActivityLogin::class.java)
        }
        finish()
    }

    /**
     * Navigate to another activity or page.
     *
     * @param activityClass class of the next page
     */
    private fun goToPage(activityClass: Class<*>) {
        startActivity(Intent(applicationContext, activityClass))
    }
}
