/*
 * Lets the user arrange the function shortcuts for the home page. The view model loads a home list
 * and a full list into two function views. Tapping the trailing edit entry (isEdit 1) puts both
 * views into edit mode, where tapping an entry moves it to the other view; outside edit mode a tap
 * opens the entry's detail screen. The finish button sends the home list to the server, and only
 * on success do the views leave edit mode and the lists reload. Every tap handler returns early
 * unless Constant.login() passes.
 */
package com.mitaren.yinghuochong.ui.module.home.commonfunctions

import android.view.View
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.event.EventBusUtils
import com.mitaren.library_base.util.ToastUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.EventCode
import com.mitaren.yinghuochong.common.OnCurrencyCallBack
import com.mitaren.yinghuochong.common.base.BaseActivity
import com.mitaren.yinghuochong.databinding.ActivityCommonFunctionsBinding
import com.mitaren.yinghuochong.model.FunctionModel
import com.mitaren.yinghuochong.ui.module.home.commonfunctions.detail.FunctionDetailActivity

class CommonFunctionsActivity : BaseActivity<CommonFunctionsViewModel, ActivityCommonFunctionsBinding>() {

    companion object {
        fun start() {
            AppManager.startActivity(CommonFunctionsActivity::class.java)
        }
    }
    override fun getBindingRoot() {
        setBinding(ActivityCommonFunctionsBinding.inflate(layoutInflater))
    }

    override fun initData() {
        mViewModel.functionList()
        binding.functionHomeView.setTitle("首页功能")
        binding.functionAllView.setTitle("更多功能")
        binding.functionAllView.setBackground(R.drawable.bg_black16_rounded8)
        binding.functionHomeView.setBackground(R.drawable.bg_black16_rounded8)
        mViewModel.functionResposeData.observe(
            this, { it ->
                val home = it.data.home
                val all = it.data.all
                binding.functionHomeView.setList(home)
                binding.functionAllView.setList(all)
                // An extra entry with isEdit 1 is appended after the home items, and tapping it is
                // what starts edit mode.
                binding.functionHomeView.addData(FunctionModel(1, R.drawable.ic_function_edit, "编辑"))
            },
            {
                binding.functionAllView.setError()
            }
        )

        // On success both views go back to state 0, the finish button hides, the edit entry is
        // appended again, other listeners get EVENT_FUNCTION_EDIT_FINISH and the lists are fetched
        // again.
        mViewModel.changeHomeFunctionListData.observe(
            this, {
                binding.functionHomeView.setEditStute(0)
                binding.functionAllView.setEditStute(0)
                binding.tvFunctionEditFinish.visibility = View.GONE
                binding.functionHomeView.addData(FunctionModel(1, R.drawable.ic_function_edit, "编辑"))
                EventBusUtils.post(EventCode.EVENT_FUNCTION_EDIT_FINISH)
                mViewModel.functionList()
                binding.gifEditFunctionLoadingFl.visibility = View.GONE
            },
            {
                binding.gifEditFunctionLoadingFl.visibility = View.GONE
                ToastUtils.showShortToast(it.msg)
            }
        )
    }

    override fun initListener() {
        binding.tvFunctionEditFinish.clickDelay {
            if (Constant.login()) {
                // The loading overlay stays up until either branch of the
                // changeHomeFunctionListData observer hides it.
                binding.gifEditFunctionLoadingFl.visibility = View.VISIBLE
                mViewModel.changeHomeFunctionList(
                    binding.functionHomeView.getListData()
                )
            }
        }
        binding.ivFunctionBack.clickDelay {
            finish()
        }

        binding.functionHomeView.setOnCurrencyCallBack(object : OnCurrencyCallBack<FunctionModel> {
            override fun callBack(t: FunctionModel) {
                if (!Constant.login()) return
                when (t.isEdit) {
                    0 -> {
                        // A non-zero edit state means editing, so the entry moves from the home
                        // view to the all view instead of opening its detail screen.
                        if (binding.functionHomeView.isEditStute() != 0) {
                            binding.functionHomeView.removeData(t)
                            binding.functionAllView.addData(t)
                        } else {
                            FunctionDetailActivity.start(t)
                        }
                    }

                    // Only the home view reacts to the edit entry; it starts editing itself and
                    // sets the all view's state to 1, so both views move entries on tap.
                    1 -> {
                        binding.functionHomeView.startEdit()
                        binding.functionAllView.setEditStute(1)
                        binding.tvFunctionEditFinish.visibility = View.VISIBLE
                    }
                }
            }

            override fun resfesh() {
                mViewModel.functionList()
            }
        })

        binding.functionAllView.setOnCurrencyCallBack(object : OnCurrencyCallBack<FunctionModel> {
            override fun callBack(t: FunctionModel) {
                if (!Constant.login()) return
                when (t.isEdit) {
                    0 -> {
                        if (binding.functionAllView.isEditStute() != 0) {
                            // The home list is capped by getListData().size: at 9 or more a toast
                            // is shown and the entry stays where it is.
                            if (binding.functionHomeView.getListData().size < 9) {
                                binding.functionAllView.removeData(t)
                                binding.functionHomeView.addData(t)
                            } else {
                                ToastUtils.showShortToast("最多可添加9个自定义功能")
                            }
                        } else {
                            FunctionDetailActivity.start(t)
                        }
                    }
                }
            }

            // Refresh requests from the all view do nothing; only the home view's resfesh reloads
            // the lists.
            override fun resfesh() {
            }
        })
    }
}
