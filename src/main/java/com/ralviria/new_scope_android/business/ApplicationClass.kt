/*
 * Acts as the process-wide Application that owns shared services and stored session values.
 * onCreate records this object in the companion's instance and sets Realm's default configuration,
 * so the getters that read preferences through instance, and the companion's refreshToken, need
 * onCreate to have run first. Network calls go through lazily built Volley queues, and the image
 * loader shares the default queue. Tokens, project, user and device values live in the default
 * SharedPreferences under the companion's key constants, login state is judged by whether the
 * access token key exists, and deleteTokens clears the session keys.
 */
package com.ralviria.new_scope_android.business

import android.app.Application
import android.preference.PreferenceManager
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.Volley
import com.ralviria.new_scope_android.api.UserAPI
import com.ralviria.new_scope_android.constants.APIRequestCode
import com.ralviria.new_scope_android.constants.DatabaseConstants
import com.ralviria.new_scope_android.customviews.CustomLRUBitmapCache
import com.ralviria.new_scope_android.dao.DatabaseMigration
import com.ralviria.new_scope_android.interfaces.ErrorResponseHandler
import com.ralviria.new_scope_android.interfaces.VolleyResponseHandler
import com.ralviria.new_scope_android.models.OAuthentication
import com.ralviria.new_scope_android.receivers.ConnectivityReceiver
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Use this class to provide a singleton content for this app.
 */
class ApplicationClass : Application() {

    /**
     * Built on the first call of getRequestQueue and reused after that; it is also the queue
     * behind the image loader.
     */
    private var requestQueue: RequestQueue? = null
    /**
     * A separate queue built with an explicit HurlStack on the first call of getRequestQueueStack,
     * independent of requestQueue.
     */
    private var requestQueueStack: RequestQueue? = null
    private var imageLoader: ImageLoader? = null

    companion object {
        val REQUEST_CODE_REFRESH_TOKEN = 404
        private const val REALM_NAME = "myrealm.realm"
        private const val MT_REALM_NAME = "myMTRealm.realm"
        // shared preference data names
        private const val ACCESS_TOKEN = "accessToken"
        private const val REFRESH_TOKEN = "refreshToken"
        private const val NEW_FIREBASE_TOKEN = "newFirebaseToken"
        private const val OLD_FIREBASE_TOKEN = "oldFirebaseToken"
        private const val IS_TOKEN_SAVED = "isTokenSaved"
        private const val PROJECT_ID = "selectedProjectId"
        private const val ADMIN_ACCESS = "admin_access"
        private const val PROJECT_NAME = "selectedProjectName"
        private const val DEVICE_ID = "device_id"
        private const val USER_ID = "userId"
        private const val USER_EMAIL = "user_email"

        /**
         * singleton implementation
         */
        var instance: ApplicationClass? = null
            /**
             * Only onCreate assigns it, so it stays null until the Application has been created.
             */
            private set

        /**
         * The property's generated getter is already named getInstance on the JVM, so this
         * function is renamed instanceOrNull to avoid a signature clash.
         */
        @JvmName("instanceOrNull")
        fun getInstance() = instance

        /**
         * Builds an OAuthentication from the refresh secret and the stored refresh and access
         * tokens, then queues the UserAPI refresh request on the default queue. The same handler
         * receives both success and, through ErrorResponseHandler, failure, each tagged
         * CODE_REFRESH_TOKEN. The !! throws if onCreate has not run yet.
         */
        fun refreshToken(handler: VolleyResponseHandler) {
            val application = ApplicationClass.instance
            val oAuthentication = OAuthentication()
            oAuthentication.clientSecret = refreshSecretKey
            oAuthentication.refreshToken = application!!.refreshToken
            oAuthentication.accessToken = application.accessToken
            val request = UserAPI.refreshToken(APIRequestCode.CODE_REFRESH_TOKEN, oAuthentication, handler, ErrorResponseHandler(APIRequestCode.CODE_REFRESH_TOKEN, handler))
            application.getRequestQueue().add(request)
        }

        // The setting newscope.domain points the app at another server, such as the stand-in.
        val domain: String
            get() = System.getProperty("newscope.domain") ?: "https://app.example/mobileApi"

        /**
         * Recomputed from domain on each read, so changing the newscope.domain setting also moves
         * image downloads: a domain D gives D/Upload/download.
         */
        val imageDomain: String
            get() = "$domain/Upload/download"

        val refreshSecretKey: String
            get() = "<REFRESH_SECRET_KEY>"

        val signInSecretKey: String
            get() = "<SIGN_IN_SECRET_KEY>"

    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Realm.init must come before setDefaultConfiguration, because Realm needs a context
        // before a configuration can be built and used.
        Realm.init(applicationContext)
        setRealmConfiguration()
    }

    // realm use for mobile app data storage
    private fun setRealmConfiguration() {
        // Realm.getDefaultInstance() then opens REALM_NAME at DatabaseConstants.SCHEMA_VERSION,
        // and DatabaseMigration upgrades a file stored with an older schema version.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder()
                .name(REALM_NAME)
                .schemaVersion(DatabaseConstants.SCHEMA_VERSION)
                .migration(DatabaseMigration())
                .build())
    }

    /**
     * Creates the default Volley queue on first use and returns the same one afterwards; the !!
     * holds because the field was just set if it was null.
     */
    fun getRequestQueue(): RequestQueue {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(applicationContext)
        }

        return requestQueue!!
    }

    fun getRequestQueueStack(): RequestQueue {
        if (requestQueueStack == null) {
            requestQueueStack = Volley.newRequestQueue(applicationContext, HurlStack())
        }
        return requestQueueStack!!
    }

    /**
     * Writes the new access token, and writes REFRESH_TOKEN with the value the refreshToken getter
     * reads back from these same preferences, so the stored refresh token keeps its value. If none
     * is stored, putting null leaves the key absent. commit writes synchronously.
     */
    fun saveToken(accessToken: String) {
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val editor = pref.edit()
        editor.putString(ACCESS_TOKEN, accessToken)
        editor.putString(REFRESH_TOKEN, refreshToken)
        editor.commit()
    }

    /**
     * True as soon as the key exists, whatever its value; deleteTokens makes it false again.
     */
    val isLoggedIn: Boolean
        get() {
            val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            return pref.contains(ACCESS_TOKEN)
        }

    /**
     * Reports whether the OLD_FIREBASE_TOKEN key exists, which saveOldFirebaseToken sets.
     */
    val isUpdateFirebaseToken: Boolean
        get() {
            val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            return pref.contains(OLD_FIREBASE_TOKEN)
        }
    /**
     * Reports whether the NEW_FIREBASE_TOKEN key exists, which saveNewFirebaseToken sets.
     */
    val isWithOldFirebaseToken: Boolean
        get() {
            val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            return pref.contains(NEW_FIREBASE_TOKEN)
        }

    fun saveNewFirebaseToken(firebaseToken: String) {
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val editor = pref.edit()
        editor.putString(NEW_FIREBASE_TOKEN, firebaseToken)
        editor.commit()
    }

    fun saveOldFirebaseToken(firebaseToken: String) {
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val editor = pref.edit()
        editor.putString(OLD_FIREBASE_TOKEN, firebaseToken)
        editor.commit()
    }

    /**
     * Writes only the id; a project name saved earlier by the two-argument overload stays in
     * place.
     */
    fun saveProjectId(projectId: String) {
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val editor = pref.edit()
        editor.putString(PROJECT_ID, projectId)
        editor.commit()
    }

    fun saveDeviceId(deviceId: String) {
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val editor = pref.edit()
        editor.putString(DEVICE_ID, deviceId)
        editor.commit()
    }

    fun saveUserId(userId: String) {
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val editor = pref.edit()
        editor.putString(USER_ID, userId)
        editor.commit()
    }

    /**
     * Stores the name and the id in one commit, so both change together.
     */
    fun saveProjectId(projectName: String, projectId: String) {
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val editor = pref.edit()
        editor.putString(PROJECT_NAME, projectName)
        editor.putString(PROJECT_ID, projectId)
        editor.commit()
    }

    fun saveUserEmail(userEmail: String) {
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val editor = pref.edit()
        editor.putString(USER_EMAIL, userEmail)
        editor.commit()
    }

    /**
     * Stores the flag as a string. isFirebaseTokenSavedToServer only checks that the key exists,
     * so any stored value reads as saved. apply writes in the background, unlike the commit used
     * by most setters here.
     */
    fun setFirebaseTokenSaved(isSaved: String) {
        val pref = PreferenceManager.getDefaultSharedPreferences(instance)
        val editor = pref.edit()
        editor.putString(IS_TOKEN_SAVED, isSaved)
        editor.apply()
    }

    /**
     * Returns the string set stored under the key type, or null when that key is absent;
     * saveArrayListSet writes such sets.
     */
    fun getSingleColumnList(type: String): Set<String>? {
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        if (pref.contains(type)) {
            return pref.getStringSet(type, null)
        }
        return null
    }

    val isFirebaseTokenSavedToServer: Boolean
        get() {
            val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            return pref.contains(IS_TOKEN_SAVED)
        }

    /**
     * Reads through instance rather than applicationContext; both resolve to the same default
     * preferences once onCreate has run.
     */
    val newFirebaseToken: String?
        get() {
            val pref = PreferenceManager.getDefaultSharedPreferences(instance)
            return pref.getString(NEW_FIREBASE_TOKEN, null)
        }

    val oldFirebaseToken: String?
        get() {
            val pref = PreferenceManager.getDefaultSharedPreferences(instance)
            return pref.getString(OLD_FIREBASE_TOKEN, null)
        }

    val accessToken: String?
        get() {
            val pref = PreferenceManager.getDefaultSharedPreferences(instance)
            return pref.getString(ACCESS_TOKEN, null)
        }

    val refreshToken: String?
        get() {
            val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            return pref.getString(REFRESH_TOKEN, null)
        }

    /**
     * Stores the set under a caller-chosen key with apply; getSingleColumnList reads it back.
     */
    fun saveArrayListSet(key: String, set: Set<String>) {
        val pref = PreferenceManager.getDefaultSharedPreferences(instance)
        val editor = pref.edit()
        editor.putStringSet(key, set)
        editor.apply()
    }

    /**
     * Read back through isAdmin, which falls back to false when the key is unset.
     */
    fun saveUserRole(isAdmin: Boolean) {
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val editor = pref.edit()
        editor.putBoolean(ADMIN_ACCESS, isAdmin)
        editor.commit()
    }

    /**
     * Clears the session keys: both tokens, project id and name, the admin flag and user id. Each
     * is removed and committed only if present. Device id, email, both Firebase token keys and
     * IS_TOKEN_SAVED stay in place and outlive a logout.
     */
    fun deleteTokens() {
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        if (pref.contains(ACCESS_TOKEN)) {
            var editor = pref.edit()
            editor.remove(ACCESS_TOKEN)
            editor.commit()
        }
        if (pref.contains(REFRESH_TOKEN)) {
            var editor = pref.edit()
            editor.remove(REFRESH_TOKEN)
            editor.commit()
        }
        if (pref.contains(PROJECT_ID)) {
            var editor = pref.edit()
            editor.remove(PROJECT_ID)
            editor.commit()
        }
        if (pref.contains(ADMIN_ACCESS)) {
            var editor = pref.edit()
            editor.remove(ADMIN_ACCESS)
            editor.commit()
        }
        if (pref.contains(PROJECT_NAME)) {
            var editor = pref.edit()
            editor.remove(PROJECT_NAME)
            editor.commit()
        }
        if (pref.contains(USER_ID)) {
            var editor = pref.edit()
            editor.remove(USER_ID)
            editor.commit()
        }
    }

    /**
     * Hands the listener to ConnectivityReceiver; this class keeps no reference to it.
     */
    fun setConnectivityListener(listener: ConnectivityReceiver.ConnectivityReceiverListener) {
        ConnectivityReceiver.setConnectivityReceiverListener(listener)
    }

    /**
     * Built on the first call over the default queue from getRequestQueue with a
     * CustomLRUBitmapCache, so image requests share that queue with other calls.
     */
    fun getImageLoader(): ImageLoader {
        if (imageLoader == null) {
            imageLoader = ImageLoader(getRequestQueue(), CustomLRUBitmapCache())
        }

        return imageLoader!!
    }

    val projectId: String?
        get() {
            val pref = PreferenceManager.getDefaultSharedPreferences(instance)
            return pref.getString(PROJECT_ID, null)
        }
    val projectName: String?
        get() {
            val pref = PreferenceManager.getDefaultSharedPreferences(instance)
            return pref.getString(PROJECT_NAME, null)
        }

    val deviceId: String?
        get() {
            val pref = PreferenceManager.getDefaultSharedPreferences(instance)
            return pref.getString(DEVICE_ID, null)
        }

    val userId: String?
        get() {
            val pref = PreferenceManager.getDefaultSharedPreferences(instance)
            return pref.getString(USER_ID, null)
        }

    val email: String?
        get() {
            val pref = PreferenceManager.getDefaultSharedPreferences(instance)
            return pref.getString(USER_EMAIL, null)
        }

    /**
     * Declared nullable but never null: getBoolean returns false when ADMIN_ACCESS is unset, as it
     * is after deleteTokens.
     */
    val isAdmin: Boolean?
        get() {
            val pref = PreferenceManager.getDefaultSharedPreferences(instance)
            return pref.getBoolean(ADMIN_ACCESS, false)
        }
}
