/*
 * Shows, in a slide-up dialog, the approval state of one scope request across five approver roles:
 * brand, development, design, final and financial. initData loads the request by the id in the
 * bundle, and the approver settings for the current project, from the local database. initViews
 * then fills each role's row from those two records. Picking a recycler item passes the stored
 * option type back to the scope details screen and closes the dialog. The toolbar's close icon
 * closes it too.
 */
package com.ralviria.new_scope_android.controllers.commonViews

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.bases.BaseDialogFragment
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.CommonConstants
import com.ralviria.new_scope_android.constants.DatabaseConstants
import com.ralviria.new_scope_android.controllers.details.ActivityScopeDetails
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener
import com.ralviria.new_scope_android.models.Approver
import com.ralviria.new_scope_android.models.ScopeRequest

import io.realm.RealmObject

/**
 * Also acts as a recycler click listener, so a list inside the dialog can report picks straight to
 * it.
 */
class DialogFragmentStatus : BaseDialogFragment(), RecyclerViewClickListener<Any> {
    /**
     * Set only in initData when the bundle is non-null. initViews reads it unconditionally, so a
     * null bundle makes that first read throw UninitializedPropertyAccessException.
     */
    private lateinit var selectedScopeRequest: ScopeRequest
    private var toolbar: Toolbar? = null
    /**
     * Stays 0 until initData runs. It is passed to the host as the first argument of its click
     * handler in place of the clicked position.
     */
    private var optionType = 0
    /**
     * Only the value CommonConstants.ACTIVITY_DETAILS makes onRecyclerItemClick forward the pick
     * to the host.
     */
    private var activityType = 0
    private lateinit var applicationClass: ApplicationClass
    private var scannedString: String? = null
    private lateinit var syncDBTransaction: SyncDBTransaction<RealmObject>
    /**
     * Approver names configured for the project. A row shows one of these only while that role has
     * no decision on the request.
     */
    private lateinit var approverSetting: Approver

    /**
     * The position argument is ignored. The dialog closes after every click, whether or not the
     * pick was forwarded.
     */
    override fun onRecyclerItemClick(position: Int, obj: Any) {
        // 2003: opened from the scope details screen
        if (activityType == CommonConstants.ACTIVITY_DETAILS) {
            (activity as ActivityScopeDetails).onRecyclerItemClick(optionType, obj)
        }
        hideParent()
    }

    override fun initMain() {
        setLayoutId(R.layout.dialog_fragment_scope_status)
    }

    override fun initData(bundle: Bundle?) {
        // activity!! requires the fragment to be attached when initData runs.
        syncDBTransaction = SyncDBTransaction(activity!!.applicationContext)
        applicationClass = ApplicationClass.getInstance()!!
        if (bundle != null) {
            // Falls back to -1001 when the key is absent. The activity type has no explicit
            // default, so getInt gives 0.
            optionType = bundle.getInt(CommonConstants.DATA_KEY_OPTION_TYPE, -1001)
            activityType = bundle.getInt(CommonConstants.DATA_KEY_ACTIVITY)

            val id = bundle.getInt(CommonConstants.KEY_ID)
            // The non-null cast throws if the lookup yields null, so the id must match a stored
            // request.
            selectedScopeRequest = syncDBTransaction.getDynamicRealmObject(ScopeRequest::class.java, DatabaseConstants.KEY_ID, id) as ScopeRequest
        }

        // Runs even without a bundle. projectId must be set on the application instance or !!
        // throws.
        approverSetting = syncDBTransaction.getDynamicRealmObject(Approver::class.java, DatabaseConstants.KEY_PROJECT_ID, applicationClass.projectId!!.toInt()) as Approver
    }

    /**
     * Each lookup below uses requireView(), not the view parameter, so it needs the fragment's own
     * view to be available already, or it throws IllegalStateException.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val viewToAnimate = view.findViewById<View>(R.id.rlParent)
        // The rlParent container is the part that slides up on enter and down on exit, not the
        // whole dialog window.
        setViewToAnimate(viewToAnimate)
        setAnimationEnter(R.anim.anim_slide_up_enter)
        setAnimationExit(R.anim.anim_slide_down_exit)
        toolbar = view.findViewById(R.id.toolbar)

        // brand approver status
        if (selectedScopeRequest.brandApproverStatus == 1) {
            requireView().findViewById<TextView>(R.id.tvBrandApproverStatus).text = getString(R.string.status_approved)
            requireView().findViewById<TextView>(R.id.tvBrandApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.green))
            requireView().findViewById<TextView>(R.id.tvBrandApproverValue).text = selectedScopeRequest.brandApproverName
        } else if (selectedScopeRequest.brandApproverStatus == 2) {
            requireView().findViewById<TextView>(R.id.tvBrandApproverStatus).text = getString(R.string.status_rejected)
            requireView().findViewById<TextView>(R.id.tvBrandApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.red))
            requireView().findViewById<TextView>(R.id.tvBrandApproverValue).text = selectedScopeRequest.brandApproverName
        }else{
            requireView().findViewById<TextView>(R.id.tvBrandApproverStatus).text = getString(R.string.status_in_queue)
            requireView().findViewById<TextView>(R.id.tvBrandApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.colorPrimary))
            requireView().findViewById<TextView>(R.id.tvBrandApproverValue).text = approverSetting.getBrandApproverName()
        }

        // development approver status
        if (selectedScopeRequest.designDevelopmentStatus == 1) {
            requireView().findViewById<TextView>(R.id.tvDevelopmentApproverStatus).text = getString(R.string.status_approved)
            requireView().findViewById<TextView>(R.id.tvDevelopmentApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.green))
            requireView().findViewById<TextView>(R.id.tvDevelopmentApproverValue).text = selectedScopeRequest.designDevelopmentName
        } else if (selectedScopeRequest.designDevelopmentStatus == 2) {
            requireView().findViewById<TextView>(R.id.tvDevelopmentApproverStatus).text = getString(R.string.status_rejected)
            requireView().findViewById<TextView>(R.id.tvDevelopmentApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.red))
            requireView().findViewById<TextView>(R.id.tvDevelopmentApproverValue).text = selectedScopeRequest.designDevelopmentName
        }else{
            requireView().findViewById<TextView>(R.id.tvDevelopmentApproverStatus).text = getString(R.string.status_in_queue)
            requireView().findViewById<TextView>(R.id.tvDevelopmentApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.colorPrimary))
            requireView().findViewById<TextView>(R.id.tvDevelopmentApproverValue).text = approverSetting.getDesignDevelopmentName()
        }

        // design approver status
        if (selectedScopeRequest.designApproverStatus == 1) {
            requireView().findViewById<TextView>(R.id.tvDesignApproverStatus).text = getString(R.string.status_approved)
            requireView().findViewById<TextView>(R.id.tvDesignApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.green))
            requireView().findViewById<TextView>(R.id.tvDesignApproverValue).text = selectedScopeRequest.designApproverName
        } else if (selectedScopeRequest.designApproverStatus == 2) {
            requireView().findViewById<TextView>(R.id.tvDesignApproverStatus).text = getString(R.string.status_rejected)
            requireView().findViewById<TextView>(R.id.tvDesignApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.red))
            requireView().findViewById<TextView>(R.id.tvDesignApproverValue).text = selectedScopeRequest.designApproverName
        }else{
            requireView().findViewById<TextView>(R.id.tvDesignApproverStatus).text = getString(R.string.status_in_queue)
            requireView().findViewById<TextView>(R.id.tvDesignApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.colorPrimary))
            requireView().findViewById<TextView>(R.id.tvDesignApproverValue).text = approverSetting.getDesignApproverName()
        }

        // final approver status
        if (selectedScopeRequest.finalApproverStatus == 1) {
            requireView().findViewById<TextView>(R.id.tvFinalApproverStatus).text = getString(R.string.status_approved)
            requireView().findViewById<TextView>(R.id.tvFinalApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.green))
            requireView().findViewById<TextView>(R.id.tvFinalApproverValue).text = selectedScopeRequest.finalApproverName
        } else if (selectedScopeRequest.finalApproverStatus == 2) {
            requireView().findViewById<TextView>(R.id.tvFinalApproverStatus).text = getString(R.string.status_rejected)
            requireView().findViewById<TextView>(R.id.tvFinalApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.red))
            requireView().findViewById<TextView>(R.id.tvFinalApproverValue).text = selectedScopeRequest.finalApproverName
        }else{
            requireView().findViewById<TextView>(R.id.tvFinalApproverStatus).text = getString(R.string.status_in_queue)
            requireView().findViewById<TextView>(R.id.tvFinalApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.colorPrimary))
            requireView().findViewById<TextView>(R.id.tvFinalApproverValue).text = approverSetting.getFinalApproverName()
        }

        // financial approver status
        if (selectedScopeRequest.financialApproverStatus == 1) {
            requireView().findViewById<TextView>(R.id.tvFinancialApproverStatus).text = getString(R.string.status_approved)
            requireView().findViewById<TextView>(R.id.tvFinancialApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.green))
            requireView().findViewById<TextView>(R.id.tvFinancialApproverValue).text = selectedScopeRequest.financialApproverName
        } else if (selectedScopeRequest.financialApproverStatus == 2) {
            requireView().findViewById<TextView>(R.id.tvFinancialApproverStatus).text = getString(R.string.status_rejected)
            requireView().findViewById<TextView>(R.id.tvFinancialApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.red))
            requireView().findViewById<TextView>(R.id.tvFinancialApproverValue).text = selectedScopeRequest.financialApproverName
        }else{
            requireView().findViewById<TextView>(R.id.tvFinancialApproverStatus).text = getString(R.string.status_in_queue)
            requireView().findViewById<TextView>(R.id.tvFinancialApproverStatus).setTextColor(ContextCompat.getColor(activity!!.applicationContext, R.color.colorPrimary))
            requireView().findViewById<TextView>(R.id.tvFinancialApproverValue).text = approverSetting.getFinancialApproverName()
        }
        // Must follow the toolbar lookup above, because initToolbarListener dereferences toolbar
        // with !!.
        initToolbarListener()
    }

    override fun handleRefreshToken() {}

    /**
     * Adds nothing to the inherited menu handling; closing the dialog goes through the navigation
     * listener instead.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    private fun initToolbarListener() {
        // Throws if the layout has no R.id.toolbar view. Both the close icon and its listener are
        // set here, not through any menu.
        toolbar!!.setNavigationIcon(R.drawable.ic_close_dark)
        // The navigation click goes through hideParent, the same call used after a recycler pick.
        toolbar!!.setNavigationOnClickListener { hideParent() }
    }

    /**
     * Returns false even though the layout has its own toolbar, which this class wires up itself
     * in initToolbarListener.
     */
    override fun hasToolbar(): Boolean {
        return false
    }

    override fun handleCommonAPI(requestCode: Int) {}
    override fun isCustomDialog(): Boolean {
        return true
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments. Callers should put the option type,
         * activity type and request id keys that initData reads into it. A null bundle leaves the
         * request unloaded, and initViews would then throw.
         */
        fun createInstance(data: Bundle?): DialogFragmentStatus {
            val fragment = DialogFragmentStatus()
            fragment.arguments = data
            return fragment
        }
    }
}
