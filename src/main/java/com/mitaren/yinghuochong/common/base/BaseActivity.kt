/*
 * On an abnormal start, any screen other than LaunchActivity reinitialises the app at
 * LaunchActivity and finishes. Only LaunchActivity goes on into the normal start.
 */
package com.mitaren.yinghuochong.common.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.base.BaseViewModel
import com.mitaren.library_base.base.XBaseActivity
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity

abstract class BaseActivity<VM : BaseViewModel<*>, T : ViewBinding> : XBaseActivity<VM, T>() {

    override fun abnormalStart(savedInstanceState: Bundle?) {
        super.abnormalStart(savedInstanceState)
        // The check compares simple names only, so any class whose simple name is LaunchActivity
        // counts as the launch screen.
        if (javaClass.simpleName != LaunchActivity::class.java.simpleName) {
            AppManager.reInitApp(LaunchActivity::class.java)
            finish()
            return
        }
        super.normalStart(savedInstanceState)
    }
}
