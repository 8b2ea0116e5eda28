/*
 * Lets the user enter an account id, nickname or profile link, searches for that user through
 * SearchViewModel, and shows the result with actions to add the user, view details or request an
 * update. search() switches to the loading panel and calls userInclude. The userIncludeLiveData
 * observer then either fills the user panel or, on code 403, resends the query until failPosition
 * runs down from failNumber to zero. searchIncludeUser keeps the last user found, and the action
 * buttons take their id from it. Confirm and update requests show the shared LoadingDialog, which
 * their observers dismiss; success closes the screen.
 */
package com.mitaren.yinghuochong.ui.module.home.search.insertion

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.KeyboardUtils
import com.mitaren.library_base.util.SpannableStringUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.common.dialog.DialogManage
import com.mitaren.yinghuochong.common.utils.LoadingDialog
import com.mitaren.yinghuochong.databinding.ActivityDialogUserInsertionBinding
import com.mitaren.yinghuochong.model.SearchIncludeUserModel
import com.mitaren.yinghuochong.ui.module.home.search.SearchViewModel

class UserInsertionActivity : BaseActivity<SearchViewModel, ActivityDialogUserInsertionBinding>() {

    companion object {
        /**
         * No extras are passed, so the screen starts empty and gets its query only from its own
         * edit field.
         */
        fun start(){
            AppManager.startActivity(UserInsertionActivity::class.java)
        }
    }

    /** 搜索到的用户信息 */
    private var searchIncludeUser: SearchIncludeUserModel? = null

    /** 请求最大失败次数 */
    private val failNumber = 3
    /** 请求失败位置 */
    private var failPosition = failNumber


    override fun getBindingRoot() {
        binding = ActivityDialogUserInsertionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        //弹出键盘
        KeyboardUtils.showSoftInputFromWindow(
            this,
            binding.etDialogUserInsertionEdit
        )

        //设置提示
        binding.etDialogUserInsertionEdit.hint = SpannableStringUtils.getBuilder()
            .appendStr("请输入").appendStr("抖音号")
            .setForegroundColor(mContext.getColor(R.color.cl_text_black2))
            .appendStr("/昵称/主页面链接搜索").create()

    }

    override fun initData() {
        mViewModel.userIncludeLiveData.observe(this,{
            // Resets the counter so that the next search starts again with all three tries.
            failPosition = failNumber

            searchIncludeUser = it.data

            binding.llDialogMistakeContainer.visibility = View.GONE
            binding.llDialogLoadingContainer.visibility = View.GONE
            binding.llDialogUserContainer.visibility = View.VISIBLE

            GlideUtils.setImgCircleCrop(binding.ivDialogUserInsertionHead,R.drawable.ic_no_head,it.data.avatar_larger)
            binding.ivDialogUserInsertionTitle.text = it.data.nickname?:"--"
            // Shows unique_id when it is non-empty and otherwise short_id, the same rule the
            // buttons use to build the id they send.
            binding.ivDialogUserInsertionTiktokNum.text = "帐号：${if (!it.data.unique_id.isNullOrEmpty()) it.data.unique_id else it.data.short_id}"
            binding.ivDialogUserInsertionInfo.text = "简介：${it.data.signature}"
            // When status is true, the container panel replaces the confirm button.
            if(it.data.status){
                binding.tvDialogUserInsertionContainer.visibility = View.VISIBLE
                binding.tvDialogUserInsertionConfirm.visibility = View.GONE
            }else{
                binding.tvDialogUserInsertionContainer.visibility = View.GONE
                binding.tvDialogUserInsertionConfirm.visibility = View.VISIBLE
            }

        },{
            // Trace with failNumber 3: the first 403 leaves 2, shows the second-search message and
            // resends; the second leaves 1, shows the sync message and resends; the third reaches
            // 0, shows the error panel and resets to 3. That makes at most three requests per
            // search.
            if(it.code == 403){ //继续拿数据
                failPosition--
                if(failPosition == 0){ //搜索几次都没获取到数据了，直接显示用户错误
                    binding.llDialogLoadingContainer.visibility = View.GONE
                    binding.llDialogMistakeContainer.visibility = View.VISIBLE
                    failPosition = failNumber
                }else{//尝试重新获取
                    when (failPosition) {
                        1->binding.tvDialogLoadingMessage.text = "正在与官方平台同步中..."
                        2->binding.tvDialogLoadingMessage.text = "正在为您尝试第二次搜索..."
                    }
                    // Re-reads the field, so a retry uses whatever text is there now, trimmed.
                    val s = binding.etDialogUserInsertionEdit.text.toString()
                    mViewModel.userInclude(s.trim())
                }

            }else{
                // Any other error code is not retried and goes straight to the error panel.
                failPosition = failNumber

                //搜索出现错误
                binding.llDialogMistakeContainer.visibility = View.VISIBLE
                binding.llDialogLoadingContainer.visibility = View.GONE
            }
        })
        // Both outcomes dismiss the dialog that the confirm buttons opened. Only success closes
        // the screen; after a failure the user can try again.
        mViewModel.userIncludeConfirmLiveData.observe(this,{
            //入库成功
            LoadingDialog.getInstance().dismiss()

            ToastUtils.showShortToast(it.msg)

            finish()
        },{
            //入库失败
            LoadingDialog.getInstance().dismiss()

            ToastUtils.showShortToast(it.msg)
        })
        // Same handling for the update request started by ivInsertionUpdate.
        mViewModel.inputInsertionUpdateData.observe(this,{
            //入库成功
            LoadingDialog.getInstance().dismiss()

            ToastUtils.showShortToast(it.msg)

            finish()
        },{
            //入库失败
            LoadingDialog.getInstance().dismiss()

            ToastUtils.showShortToast(it.msg)
        })

    }

    override fun initListener() {
        binding.ivDialogUserInsertionClose.clickDelay {
            finish()
        }
        binding.etDialogUserInsertionEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)){
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.etDialogUserInsertionEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val sp = s.toString().trim()
                if(sp.indexOf("https://")!=-1 && sp.indexOf("https://")>0){
                    val startIx = sp.indexOf("https://")
                    val endIx = sp.lastIndexOf("/")+1
                    val url = sp.substring(startIx,endIx)
                    binding.etDialogUserInsertionEdit.setText(url)
                }
            }
        })

        binding.tvDialogUserInsertionHint1.clickDelay {
            DialogManage.userInsertionDialog(mContext, "如何获取他人主页链接？", R.drawable.ic_user_insertion_hint1)
        }
        binding.tvDialogUserInsertionHint2.clickDelay {
            DialogManage.userInsertionDialog(mContext, "如何获取自己主页链接？", R.drawable.ic_user_insertion_hint2)
        }
        binding.tvDialogUserInsertionConfirm.clickDelay {
            // Uses unique_id when it is non-empty, else short_id. Before any search, the id is an
            // empty string.
            val id = if(!searchIncludeUser?.unique_id.isNullOrEmpty()) searchIncludeUser?.unique_id else searchIncludeUser?.short_id
            LoadingDialog.getInstance().show()
            mViewModel.userIncludeConfirm(id?:"")
        }
        // Sends the same request as the confirm button, from the panel shown when status is true.
        binding.tvDialogUserInsertionAgainConfirm.clickDelay {
            val id = if(!searchIncludeUser?.unique_id.isNullOrEmpty()) searchIncludeUser?.unique_id else searchIncludeUser?.short_id
            LoadingDialog.getInstance().show()
            mViewModel.userIncludeConfirm(id?:"")
        }
        binding.tvDialogUserInsertionLookDetails.clickDelay { //查看详情
            val id = if(!searchIncludeUser?.unique_id.isNullOrEmpty()) searchIncludeUser?.unique_id else searchIncludeUser?.short_id
            // Passes the id to whoever listens for EVENT_SEARCH_INCLUDE, then closes this screen.
            EventBusUtils.post(EventCode.EVENT_SEARCH_INCLUDE, id?:"")
            finish()
        }
        binding.ivInsertionUpdate.clickDelay {
            // Sends the raw input text, not the found user, so it works even when no search has
            // succeeded.
            val editText = binding.etDialogUserInsertionEdit.text.toString().trim()

            if(editText.isEmpty()){
                ToastUtils.showShortToast("搜索词不能为空")
                return@clickDelay
            }
            //请求输入更新
            LoadingDialog.getInstance().show()
            mViewModel.inputInsertionUpdate(editText)

        }
    }

    fun search(){
        val s = binding.etDialogUserInsertionEdit.text.toString().trim()

        // Hides the keyboard before the empty check, so it closes even when the input is rejected.
        KeyboardUtils.hideKeyboard(mContext)

        if(s.isEmpty()){
            ToastUtils.showShortToast("搜索词不能为空")
            return
        }
        // Resets the message, because retries in the error observer overwrite it.
        binding.tvDialogLoadingMessage.text = "持续搜索中，请耐心等待..."

        binding.llDialogMistakeContainer.visibility = View.GONE
        binding.llDialogLoadingContainer.visibility = View.VISIBLE

        // Hides the previous result so that a stale user is not shown while the new search loads.
        binding.tvDialogUserInsertionContainer.visibility = View.GONE
        binding.llDialogUserContainer.visibility = View.GONE
        binding.tvDialogUserInsertionConfirm.visibility = View.GONE

        mViewModel.userInclude(s)
    }

}
