/*
 * Shows the About Us screen: the app version, a hint that depends on the stored "VersionUpdate"
 * flag, links to the user agreement and privacy policy, and a check-update entry. initView fills
 * the text once from the stored flag, and initListener wires the back button, both document links
 * through CommonHtmlActivity and the update check through UpdateManage, each through clickDelay.
 */
package com.mitaren.yinghuochong.ui.module.user.setting

import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.SPUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.update.UpdateManage
import com.mitaren.yinghuochong.databinding.ActivityAboutUsBinding
import com.mitaren.yinghuochong.ui.app.AppViewModel
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity

class AboutUsActivity : BaseActivity<AppViewModel, ActivityAboutUsBinding>() {
    /**
     * 启动当前Activity的方法
     */
    companion object{
         fun start(){
             AppManager.startActivity(AboutUsActivity::class.java)
        }
    }
    override fun getBindingRoot() {
        setBinding(ActivityAboutUsBinding.inflate(layoutInflater))
    }

    override fun initView() {
        // Prefixes the version name with V, so 1.2.0 shows as V1.2.0.
        getBinding().ivVersion.text = "V${AppUtils.getAppVersionName()}"
        getBinding().tvAboutUsUpdateHint.text = if (SPUtils.getBoolean(
                "VersionUpdate"
            )
        ) "发现新版本" else "已是最新版本"
        // Only the up-to-date hint is turned white; the new-version hint keeps the layout's
        // colour.
        if (!SPUtils.getBoolean("VersionUpdate")){
            getBinding().tvAboutUsUpdateHint.setTextColor(mContext.getColor(R.color.cl_white))
        }
    }

    override fun initListener() {
        getBinding().ivAboutUsBack.clickDelay{
            finish()
        }
        getBinding().tvAboutUsUserAgreement.clickDelay {
            CommonHtmlActivity.start(Constant.userAgreement(), "用户协议")
        }
        getBinding().tvAboutUsPrivacyPolicy.clickDelay {
            CommonHtmlActivity.start(Constant.secretAgreement(), "隐私政策")
        }

        getBinding().llAboutUsCheckUpdate.clickDelay {
            // Reads the flag again at click time and passes it on with the "Mine" tag.
            UpdateManage.update(mContext,"Mine",SPUtils.getBoolean("VersionUpdate"))
        }
    }


}
