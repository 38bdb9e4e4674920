package com.ralviria.new_scope_android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.ralviria.new_scope_android.business.ApplicationClass

/**
 * Receives connectivity changes and passes the new state to the listener the application set.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        listener?.onNetworkConnectionChanged(isConnected(context))
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        private var listener: ConnectivityReceiverListener? = null

        fun setConnectivityReceiverListener(listener: ConnectivityReceiverListener?) {
            this.listener = listener
        }

        /**
         * Whether the active network is connected, read through the application context, so
         * ApplicationClass must have been created.
         */
        fun isConnected(): Boolean {
            return isConnected(ApplicationClass.instance!!)
        }

        private fun isConnected(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
