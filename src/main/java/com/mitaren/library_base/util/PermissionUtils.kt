/*
 * Requests Android runtime permissions through PermissionX, using the activity that AppUtils
 * returns. The caller's callback runs only when every requested permission is granted.
 */
package com.mitaren.library_base.util

import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PermissionUtils {

    private var listener: (() -> Unit)? = null

    /**
     * 权限的请求，全部授予后回调 listener
     */
    fun permissionRequest(permissions: Array<String>, listener: () -> Unit) {
        // The request is started on the main dispatcher, so it can be called from any thread. The
        // call returns before the user has answered.
        GlobalScope.launch(Dispatchers.Main) {
            // The activity returned must be a non-null FragmentActivity, or the cast throws.
            PermissionX.init(AppUtils.getGlobleActivity() as androidx.fragment.app.FragmentActivity)
                .permissions(*permissions)
                .onExplainRequestReason(
                    object : ExplainReasonCallback {
                        // Left empty, so no rationale is shown from here for the denied
                        // permissions.
                        override fun onExplainReason(
                            scope: ExplainScope,
                            deniedList: MutableList<String>
                        ) {
                        }
                    }
                )
                .request(object : RequestCallback {
                    override fun onResult(
                        allGranted: Boolean,
                        grantedList: MutableList<String>,
                        deniedList: MutableList<String>
                    ) {
                        // When any permission is refused, nothing is called, so the caller never
                        // hears about the refusal.
                        if (allGranted) listener()
                    }
                })

        }

    }


}
