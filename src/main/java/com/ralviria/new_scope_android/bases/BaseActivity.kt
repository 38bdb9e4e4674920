/*
 * Serves as the base for screens: it fixes the startup order, applies the slide transitions, and
 * acts as the Volley response handler for its subclasses. onCreate hands the launching Intent to
 * initData before the layout is set, then calls initViews. In onFailed, server error messages are
 * sorted into a logout prompt, a forbidden alert, or the subclass's handleCommonAPI. A successful
 * refresh-token response saves the new access token and calls handleRefreshToken. Logging out
 * stops the dashboard service, deletes the tokens, clears the stored Realm tables and opens the
 * login screen.
 */
package com.ralviria.new_scope_android.bases

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIConstants
import com.ralviria.new_scope_android.constants.APIRequestCode
import com.ralviria.new_scope_android.controllers.login.ActivityLogin
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.interfaces.VolleyResponseHandler
import com.ralviria.new_scope_android.models.Approver
import com.ralviria.new_scope_android.models.Attachment
import com.ralviria.new_scope_android.models.Login
import com.ralviria.new_scope_android.models.People
import com.ralviria.new_scope_android.models.Project
import com.ralviria.new_scope_android.models.ScopeRequest
import com.ralviria.new_scope_android.models.User
import com.ralviria.new_scope_android.services.DashboardAPIRequestService
import io.realm.RealmObject

/**
 * Base activity
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener, VolleyResponseHandler {

    //Declaration

    /* Currently pending request */
    var currentRequest = 0
        /**
         * Holds the code of the request that first met an expired token. Subclasses can read it,
         * but only onFailed sets it.
         */
        private set
    /* Control retrieving token flag */
    private var isRetrievingToken = false
    /* Animation */
    private val animationEnter = R.anim.anim_slide_in_left
    /**
     * finish uses this pair, the reverse of the slide-in set in onCreate.
     */
    private val animationExit = R.anim.anim_slide_out_right
    private var registrationBroadcastReceiver: BroadcastReceiver? = null
    protected abstract fun getLayoutId(): Int
    private var imageFileName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData runs before setContentView, so it cannot touch views. initViews comes after,
        // when the layout exists.
        this.getData()
        setContentView(getLayoutId())
        initViews()
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left)
    }

    /**
     * Does nothing by default; subclasses override it to react to clicks.
     */
    override fun onClick(v: View) {}

    private fun getData() {
        this.initData(this.intent)
    }

    protected abstract fun initData(data: Intent)
    protected abstract fun initViews()
    protected abstract fun handleNotification(message: String)

    override fun finish() {
        super.finish()
        overridePendingTransition(animationEnter, animationExit)
    }

    /**
     * Handle request success
     * @param requestCode: [Int]
     * @param obj: [Any]
     */
    override fun onSuccess(requestCode: Int, obj: Any) {
        // Only the refresh-token code is handled here; success for any other code is ignored
        // unless a subclass overrides this.
        if (requestCode == APIRequestCode.CODE_REFRESH_TOKEN) {
            handleSuccessfulRefreshToken(obj)
        }
    }

    /**
     * Handle request fail
     * @param requestCode
     * @param message
     */
    override fun onFailed(requestCode: Int, message: String) {
        // Messages are compared with the constants ignoring case, so an upper-case variant of a
        // known message still matches.
        if (message.equals(APIConstants.ERR_EXPIRED_TOKEN, ignoreCase = true)) {
            // isRetrievingToken is set here and cleared nowhere in this class, so later
            // expired-token failures in the same activity open no further dialog.
            if (!isRetrievingToken) {
                currentRequest = requestCode
                isRetrievingToken = true
                showLogoutDialog()
            }
        } else if (message.equals(APIConstants.ERR_SESSION_EXPIRED, ignoreCase = true)) {
            // Unlike the expired-token branch, this has no guard, so every such failure opens a
            // new dialog.
            showLogoutDialog()
        } else if (message.equals(APIConstants.ERR_FORBIDDEN, ignoreCase = true)) {
            showErrorDialog()
        } else {
            // Only the request code reaches the subclass; the message text is dropped.
            handleCommonAPI(requestCode)
        }
    }

    protected abstract fun handleCommonAPI(requestCode: Int)

    protected abstract fun handleRefreshToken()

    /**
     * Having updated refresh token
     * @param obj: [Any]
     */
    private fun handleSuccessfulRefreshToken(obj: Any) {
        // The cast holds for results from UserAPI.refreshToken, which passes a Login; any other
        // type throws ClassCastException.
        val login = obj as Login
        ApplicationClass.instance!!.saveToken(login.accessToken!!)
        handleRefreshToken()
    }

    /**
     * Prompt user for login if session expired
     */
    private fun showLogoutDialog() {
        // It cannot be cancelled, so logging out is the only way to close it. The service is
        // stopped before the tokens and tables are cleared.
        AlertDialog.Builder(this)
                .setTitle(APIConstants.ERR_SESSION_EXPIRED)
                .setMessage(APIConstants.ERR_CONNECTION_PROBLEM)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.logout)) { dialog, which ->
                    stopBackgroundService()
                    ApplicationClass.instance!!.deleteTokens()
                    deleteDB()
                    logout()
                }
                .show()
    }

    /**
     * Show alert for logout
     */
    fun showLogoutAccountDialog() {
        // Tokens are cleared inside logout, after the tables are wiped.
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.logout))
                .setMessage("Are you sure you want to logout? All of your data will be deleted.")
                .setCancelable(false)
                .setPositiveButton(getString(R.string.logout)) { dialog, which ->
                    stopBackgroundService()
                    deleteDB()
                    logout()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * Show forbidden error dialog
     */
    private fun showErrorDialog() {
        AlertDialog.Builder(this)
                .setTitle(APIConstants.ERR_ERROR)
                .setMessage(APIConstants.ERR_FORBIDDEN)
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok)) { dialog, which -> dialog.dismiss() }
                .show()
    }

    /**
     * Show simple dialog message
     * @param title: [String]
     * @param message: [String]
     */
    fun showDialogMessage(title: String, message: String) {
        AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok)) { dialog, which -> dialog.dismiss() }
                .show()
    }

    /**
     * Show dismiss message dialog
     * @param title
     * @param message
     */
    fun showDismissMessage(title: String, message: String) {
        AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                    dialog.dismiss()
                    // OK dismisses the dialog and then acts like the back button, which normally
                    // closes the screen.
                    onBackPressed()
                }
                .show()
    }

    /**
     * Stop background service
     */
    /**
     * A screen without its project (none saved, or no longer stored) has nothing to show, so it
     * closes with the dashboard's message.
     */
    fun finishWithoutProject() {
        // The toast is shown before finish, so the message appears while this screen closes.
        Toast.makeText(applicationContext, getString(R.string.error_please_select_project), Toast.LENGTH_SHORT).show()
        finish()
    }

    fun stopBackgroundService() {
        // stopService on a service that is not running only returns false.
        stopService(Intent(this, DashboardAPIRequestService::class.java))
    }

    /**
     * Logout
     */
    fun logout() {
        ApplicationClass.instance!!.deleteTokens()
        // The login screen starts before this activity finishes; no Intent flags are set, so only
        // this activity is removed.
        startActivity(Intent(this, ActivityLogin::class.java))
        finish()
    }

    fun deleteDB() {
        // Clears only these six model types; other Realm types stay stored.
        SyncDBTransaction<RealmObject>(applicationContext).apply {
            deleteAll(User::class.java)
            deleteAll(ScopeRequest::class.java)
            deleteAll(Project::class.java)
            deleteAll(People::class.java)
            deleteAll(Attachment::class.java)
            deleteAll(Approver::class.java)
        }
    }

    /**
     * This extension is a member of BaseActivity, so it can be called only from inside this class
     * and its subclasses. Flag 0 passes no extra hide options.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }
}
