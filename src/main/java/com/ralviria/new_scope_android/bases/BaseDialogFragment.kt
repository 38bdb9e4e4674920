/*
 * Base class for dialog fragments that slide in and out and deal with common server errors.
 * onCreate picks the dialog style and then calls initMain. The view is then inflated from
 * layoutId, and onViewCreated calls initData and initViews. onStart plays the enter animation
 * after a short delay and then calls viewDidLoad. Failed requests go to onFailed. An expired token
 * starts one token refresh, and its success saves the token and calls handleRefreshToken. A
 * session-expired error offers logout, a forbidden error shows a message, and any other error goes
 * to handleCommonAPI.
 */
package com.ralviria.new_scope_android.bases

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIConstants
import com.ralviria.new_scope_android.constants.APIRequestCode
import com.ralviria.new_scope_android.controllers.login.ActivityLogin
import com.ralviria.new_scope_android.interfaces.VolleyResponseHandler
import com.ralviria.new_scope_android.models.Login
import com.ralviria.new_scope_android.services.DashboardAPIRequestService

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

abstract class BaseDialogFragment : DialogFragment(), View.OnClickListener, VolleyResponseHandler {

    private var tvTitle: TextView? = null
    private var ivBack: ImageView? = null
    /**
     * Starts at 0 and must be set through setLayoutId before onCreateView inflates it. initMain is
     * the place for that, because onCreate calls it before the view is created.
     */
    private var layoutId = 0
    private var parentView: View? = null
    private var animationEnter = R.anim.anim_slide_in_right
    private var animationExit = R.anim.anim_slide_out_right
    private var applicationClass: ApplicationClass? = null
    /**
     * Set to true when a refresh starts, and cleared only by handleSuccessfulRefreshToken. If a
     * refresh never succeeds, the flag stays true, and later expired-token failures start no new
     * refresh.
     */
    private var isRetrievingToken = false
    private var currentRequest = 0
    private var imageFileName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built. Custom dialogs use
        // R.style.CustomDialog, and the others get the default theme (0) with no title bar.
        if (isCustomDialog()) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
        } else
            setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        // Runs after setStyle and before any view exists, so it is the place to set the layout and
        // the animations.
        initMain()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before initViews, so views can be filled from them.
        initData(arguments)
        initViews(view, savedInstanceState)
        if (hasToolbar()) {
            setUpToolbar(view)
        }
    }

    fun setUpToolbar(view: View) {
    }

    fun setToolbarTitle(title: String) {
        tvTitle!!.text = title
    }

    override fun onStart() {
        super.onStart()
        showParent()
    }

    fun viewDidLoad() {

    }

    override fun onClick(view: View) {

    }

    abstract fun initMain()

    protected abstract fun isCustomDialog(): Boolean

    protected abstract fun hasToolbar(): Boolean

    abstract fun initData(bundle: Bundle?)

    abstract fun initViews(view: View, savedInstanceState: Bundle?)

    protected abstract fun handleRefreshToken()

    private fun showParent() {
        // Waits 150 ms on the current thread's looper. If the view has been destroyed by then,
        // nothing happens and viewDidLoad is not called.
        Handler().postDelayed({
            val view = view ?: return@postDelayed
            view.startAnimation(AnimationUtils.loadAnimation(activity, animationEnter))
            view.visibility = View.VISIBLE
            viewDidLoad()
        }, 150)
    }

    fun hideParent() {
        // The exit animation starts 150 ms after the call, and dismiss follows 150 ms after that.
        // The dialog therefore closes about 300 ms after hideParent is called.
        Handler().postDelayed({
            val view = view ?: return@postDelayed
            view.startAnimation(AnimationUtils.loadAnimation(activity, animationExit))
            Handler().postDelayed({ dismiss() }, 150)
        }, 150)
    }

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setViewToAnimate(view: View) {
        parentView = view
    }

    fun setAnimationEnter(animationEnter: Int) {
        this.animationEnter = animationEnter
    }

    fun setAnimationExit(animationExit: Int) {
        this.animationExit = animationExit
    }

    /**
     * Returns the request code saved on the first expired-token failure, so a subclass can replay
     * that request from handleRefreshToken.
     */
    fun getCurrentRequest(): Int {
        return currentRequest
    }

    override fun onSuccess(requestCode: Int, result: Any) {
        // Only the refresh-token result is handled here. Results for any other request code are
        // ignored unless a subclass overrides this method.
        when (requestCode) {
            APIRequestCode.CODE_REFRESH_TOKEN -> {
                handleSuccessfulRefreshToken(result)
            }
        }
    }

    /**
     * Default actions when encountering errors
     */
    override fun onFailed(requestCode: Int, message: String) {
        // The message is compared case-insensitively against each known error in turn, and the
        // first match wins. A message that matches none of them falls through to handleCommonAPI.
        if (message.equals(APIConstants.ERR_EXPIRED_TOKEN, ignoreCase = true))
        {
            // Only the first expired-token failure starts a refresh. Until that refresh succeeds,
            // later expired-token failures are dropped. The saved request code is what
            // getCurrentRequest returns.
            if (!isRetrievingToken) {
                this.currentRequest = requestCode
                isRetrievingToken = true
                ApplicationClass.refreshToken(this)
            }
        }
        else if (message.equals(APIConstants.ERR_SESSION_EXPIRED, ignoreCase = true))
            showLogoutDialog()
        else if (message.equals(APIConstants.ERR_FORBIDDEN, ignoreCase = true))
            showErrorDialog()
        else
            handleCommonAPI(requestCode)
    }

    protected abstract fun handleCommonAPI(requestCode: Int)

    private fun handleSuccessfulRefreshToken(result: Any) {
        // A result that is not a Login throws ClassCastException, and then isRetrievingToken stays
        // true.
        val login: Login = result as Login
        // The new token is saved before the flag is cleared and the subclass is told, so a
        // replayed request already uses it.
        ApplicationClass.instance!!.saveToken(login.accessToken!!)
        isRetrievingToken = false
        handleRefreshToken()
    }

    private fun showErrorDialog() {
        // Needs the fragment to be attached to an activity, because activity!! throws otherwise.
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        builder.setTitle(APIConstants.ERR_ERROR)
                .setMessage(APIConstants.ERR_FORBIDDEN)
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    private fun showLogoutDialog() {
        // The dialog cannot be cancelled, so logging out is the only way to close it.
        AlertDialog.Builder(activity!!)
                .setTitle(APIConstants.ERR_SESSION_EXPIRED)
                .setMessage(APIConstants.ERR_CONNECTION_PROBLEM)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.logout)) { _, _ ->
                    stopBackgroundService()
                    // Local data is cleared after the background service stops, and before the
                    // tokens are deleted and the login screen opens.
                    deleteDB()
                    logout()
                }
                .show()
    }

    private fun stopBackgroundService() {
        val intent = Intent(activity, DashboardAPIRequestService::class.java)
        activity!!.stopService(intent)
    }

    private fun logout() {
        ApplicationClass.instance!!.deleteTokens()
        startActivity(Intent(activity, ActivityLogin::class.java))
        // Only this dialog is closed. The host activity stays open under the login screen.
        this.dismiss()
    }

    private fun deleteDB() {
        // Every screen that shows these dialogs is a BaseActivity, which owns the data to clear.
        (activity as BaseActivity).deleteDB()
    }

    /**
     * Writes the bitmap as a PNG to filesDir/<attachment_path>/imageFileName, creating the folder
     * if it does not exist. PNG ignores the quality value 100. Errors are only printed, and the
     * stream is flushed and closed in finally even after a failure.
     */
    private fun handleDownloadImage(result: Any) {
        val bitmap: Bitmap = result as Bitmap
        val filePath: String = String.format("%s/%s/", ApplicationClass.instance!!.filesDir.toString(), getString(R.string.attachment_path))
        var outputStream: FileOutputStream? = null
        val file: File = File(filePath, imageFileName!!)
        try {
            val directory = File(filePath)
            if (!directory.isDirectory) {
                directory.mkdirs()
            }

            outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush()
                    outputStream.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
