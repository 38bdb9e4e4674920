/*
 * Signs a user in by checking the email and password fields, sending a login request through the
 * shared Volley queue, and, on success, storing the returned token, user record, user id, email
 * and a device id before opening the dashboard. The login request gets this activity as its
 * callback, so the result comes back through onSuccess or onFailed, matched by CODE_LOGIN. The
 * request is tagged so that onDestroy can cancel it. initViews reads applicationClass, so initData
 * must have run first.
 */
package com.ralviria.new_scope_android.controllers.login

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Patterns
import android.view.View
import android.widget.Toast

import com.android.volley.RequestQueue
import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.api.UserAPI
import com.ralviria.new_scope_android.bases.BaseActivity
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIConstants
import com.ralviria.new_scope_android.constants.APIRequestCode
import com.ralviria.new_scope_android.controllers.mainDashboard.ActivityMainDashboard
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.models.Login
import com.ralviria.new_scope_android.models.OAuthentication

import io.realm.RealmObject

import kotlinx.android.synthetic.main.activity_login.*

class ActivityLogin : BaseActivity() {

    private lateinit var syncDBTransaction: SyncDBTransaction<RealmObject>

    private lateinit var applicationClass: ApplicationClass
    private lateinit var requestQueue: RequestQueue

    /**
     * Validate user fields (email, password) if user input are valid.
     *
     * @return true if valid, otherwise false
     */
    private val isValid: Boolean
        get() {
            if (etEmail.text.toString().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(etEmail.text.toString()).matches()) {
                etEmail.error = getString(R.string.error_enter_valid_email)
                return false
            } else if (etPassword.text.toString().isEmpty()) {
                etPassword.error = getString(R.string.error_invalid_password)
                return false
            }
            return true
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData(data: Intent) {
        // The `!!` throws if the application singleton has not been set.
        applicationClass = ApplicationClass.instance!!
        syncDBTransaction = SyncDBTransaction(applicationContext)
        requestQueue = applicationClass.getRequestQueue()
    }

    override fun initViews() {
        // A stored session skips the form. goToDashboard finishes this activity, but without a
        // return the rest of initViews still runs.
        if (applicationClass.isLoggedIn) {
            goToDashboard()
        }

        // Fills in the email saved by an earlier successful login.
        if (applicationClass.email != null) {
            etEmail.setText(applicationClass.email)
        }
        setListeners()
    }

    private fun setListeners() {
        btnLogin.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.btnLogin) {
            // Invalid input stops here, before any request is built.
            if (!isValid) return
            requestLogin()
        }
    }

    /**
     * Navigate user to dashboard page and finish given activity.
     */
    private fun goToDashboard() {
        startActivity(Intent(applicationContext, ActivityMainDashboard::class.java))
        // Finishing removes the login screen from the back stack, so Back from the dashboard does
        // not return here.
        finish()
    }


    /**
     * Show or hide loader and update its label.
     *
     * @param isLoading true if loader will show, otherwise false
     * @param message   label of the loader
     */
    private fun showLoader(isLoading: Boolean, message: String) {
        tvLoaderLabel.text = message
        llLoaderContainer!!.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Request user login.
     */
    private fun requestLogin() {
        val authentication = OAuthentication()
        authentication.email = etEmail.text.toString()
        authentication.password = etPassword.text.toString()
        authentication.clientSecret = APIConstants.API_SIGN_IN_SECRET_KEY

        val message = getString(R.string.login_logging_in)
        // The loader is shown before the request is queued. Only onFailed hides it; on success the
        // activity finishes instead.
        showLoader(true, message)
        val request = UserAPI.login(APIRequestCode.CODE_LOGIN, authentication, this)
        // onDestroy uses this tag to cancel the request.
        request.tag = APIRequestCode.TAG_LOGIN
        requestQueue.add(request)
    }

    /**
     * Handle success login response.
     *
     * @param response Login object
     */
    private fun handleSuccessfulLogin(response: Any?) {
        // The unchecked cast throws ClassCastException if the response is not a Login.
        val loginResult = response as Login

        // The token is saved first. A null user or user id on the next lines throws after the
        // token is stored, and the id, email and device id are then not saved.
        saveToken(loginResult)

        val user = loginResult.user
        syncDBTransaction.add(user!!)

        val userId = user.id
        saveUserId(userId!!)
        // The email comes from the field's text when the response arrives, not from the request
        // object.
        saveUserEmail(etEmail.text.toString())
        saveDeviceId()
    }


    /**
     * Save user access token.
     *
     * @param login logged in user object
     */
    private fun saveToken(login: Login) {
        applicationClass.saveToken(login.accessToken!!)
    }

    /**
     * Save user id.
     *
     * @param userId user unique id
     */
    private fun saveUserId(userId: String) {
        applicationClass.saveUserId(userId)
    }

    /**
     * Save user email.
     *
     * @param userEmail user email
     */
    private fun saveUserEmail(userEmail: String) {
        applicationClass.saveUserEmail(userEmail)
    }

    /**
     * Save user device id.
     */
    private fun saveDeviceId() {
        // Newer Android versions report Build.SERIAL as "unknown" to apps, and in that case
        // ANDROID_ID is used.
        val deviceId = if (Build.SERIAL != "unknown") {
            Build.SERIAL
        } else {
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        }
        applicationClass.saveDeviceId(deviceId)
    }

    /**
     * Handle error to the user.
     *
     * @param errMsg error message
     */
    private fun handleError(errMsg: String) {
        Toast.makeText(applicationContext, errMsg, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(requestCode: Int, obj: Any) {
        if (requestCode == APIRequestCode.CODE_LOGIN) {
            // Stores the credentials before navigating, so the dashboard starts with the token and
            // user id already saved.
            handleSuccessfulLogin(obj)
            goToDashboard()
        }
    }

    override fun onFailed(requestCode: Int, message: String) {
        super.onFailed(requestCode, message)
        if (requestCode == APIRequestCode.CODE_LOGIN) {
            handleError(message)
            // Hides the loader after the toast so the form can be used again.
            showLoader(false, "")
        }
    }

    override fun handleNotification(message: String) {

    }

    override fun handleRefreshToken() {

    }

    override fun handleCommonAPI(requestCode: Int) {}

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending login so its callback does not reach a destroyed activity.
        requestQueue.cancelAll(APIRequestCode.TAG_LOGIN)
    }
}
