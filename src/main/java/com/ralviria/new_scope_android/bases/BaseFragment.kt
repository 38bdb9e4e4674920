/*
 * Base class for plain fragments. onCreate binds a SyncDBTransaction to the host activity,
 * onViewCreated calls initViews, and every failed request is passed to handleCommonAPI. When the
 * fragment detaches, its inherited mChildFragmentManager field is set to null. This uses a
 * reflective field that the companion looks up once, and if the lookup failed, that step is
 * skipped.
 */
package com.ralviria.new_scope_android.bases

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.interfaces.ErrorResponseHandler
import com.ralviria.new_scope_android.interfaces.VolleyResponseHandler

import java.lang.reflect.Field
import io.realm.RealmObject

abstract class BaseFragment : Fragment(), VolleyResponseHandler {
    private var errorResponseHandler: ErrorResponseHandler? = null
    private var dbTransaction: SyncDBTransaction<RealmObject>? = null
    private var imageFileId: String? = null
    private var imageFileName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity is available here because onCreate runs after the fragment is
        // attached.
        dbTransaction = SyncDBTransaction(activity!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        if (sChildFragmentManagerField != null) {
            try {
                // Reflection writes null into this fragment's mChildFragmentManager. Any failure
                // is logged and not rethrown.
                sChildFragmentManagerField!![this] = null
            } catch (e: Exception) {
                Log.e("Fragment", "Error setting mChildFragmentManager field", e)
            }
        }
    }

    /**
     * Hands every failed request to [handleCommonAPI]
     */
    override fun onFailed(requestCode: Int, message: String) {
        handleCommonAPI(requestCode)
    }

    abstract fun handleCommonAPI(requestCode: Int)

    protected abstract fun initViews(view: View, savedInstanceState: Bundle?)

    /**
     * Does nothing by default, so subclasses override it to use results.
     */
    override fun onSuccess(requestCode: Int, result: Any) {

    }

    companion object {

        // Reflective handle used to clear the child fragment manager when the fragment detaches
        private var sChildFragmentManagerField: Field? = null

        /**
         * Runs once, when the companion is first loaded. It leaves sChildFragmentManagerField null
         * if the field does not exist.
         */
        init {
            try {
                val f = Fragment::class.java.getDeclaredField("mChildFragmentManager")
                f.isAccessible = true
                sChildFragmentManagerField = f
            } catch (e: NoSuchFieldException) {
                Log.e("Fragment", "Error getting mChildFragmentManager field", e)
            }

        }

        fun createInstance(args: Bundle?): Fragment {
            // Returns a plain androidx Fragment that carries args, not a BaseFragment subclass.
            val fragment = Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
