/*
 * Configures the one-key login screen of the SecVerify library. customizeUi returns a UiSettings
 * with colors, offsets and an agreement line, and buildCustomView returns extra views to place on
 * that screen. The agreement line comes from buildSpanString, which picks a terms title and URL
 * from the cellular operator code and stores the URL in the shared url field. It also adds click
 * spans that open CommonHtmlActivity. The operator span reads url only when tapped, so a later
 * call of customizeUi changes which URL an earlier span opens. gotoAgreementPage shows the SDK's
 * AgreementPage for a given URL and optional title.
 */
package com.mitaren.yinghuochong.common.onekey

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.mitaren.library_base.clickDelay
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.common.Constant
import com.mitaren.yinghuochong.common.utils.SystemClickUtil
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity
import com.mob.MobSDK
import com.mob.secverify.datatype.UiSettings
import com.mob.secverify.ui.AgreementPage
import com.mob.tools.utils.ResHelper

object CustomizeUtils {
    /**
     * Written by buildSpanString for operator codes 1 to 3 and read with !! by the operator span's
     * click handler. Other codes leave it unchanged, so it keeps the last value written.
     */
    private var url: String? = null
    /**
     * Builds a new UiSettings on each call. The agreement text is built during this call, so the
     * operator lookup and the write to url happen every time.
     */
    fun customizeUi(): UiSettings {
        return UiSettings.Builder()
                    .setAgreementUncheckHintType(0)
                .setNavColorId(R.color.cl_black2)
                .setNavTransparent(true)
                .setNavHidden(false)
                .setBackgroundImgId(R.color.cl_black2)
                .setNavCloseImgId(R.drawable.ic_back)  // 左侧关闭按钮的图片， 推荐24 * 24， 默认是一个x的图片
                .setNavCloseImgHidden(false) //  设置是否隐藏导航返回按钮，为true则不显示导航返回按钮；否则显示。默认为false

                .setLogoImgId(R.drawable.ic_logo)
                .setLogoHidden(false)
                .setLogoWidth(120)
                .setLogoHeight(26)
                .setLogoOffsetY(70)

                .setNumberColorId(R.color.cl_white1)
                .setNumberSizeId(R.dimen.sec_verify_text_size_m)
                .setNumberOffsetY(135)

                .setSwitchAccHidden(true)

                .setLoginBtnImgId(R.drawable.bg_change_red_rounded40)

                .setLoginBtnTextId(R.string.sec_verify_one_key_login)
                .setLoginBtnTextColorId(R.color.cl_white1)
                .setLoginBtnTextSize(R.dimen.sec_verify_text_size_s)
                .setLoginBtnWidth(250)
                .setLoginBtnHeight(45)
                .setLoginBtnOffsetY(240)

                .setCheckboxHidden(false)
                .setCheckboxImgId(R.drawable.selector_check)  // 默认选择按钮选中、未选中的图片
                .setCheckboxDefaultState(false)

                .setAgreementHidden(false)
                .setSloganOffsetY(175)
                .setImmersiveTheme(true)
                .setImmersiveStatusTextColorBlack(false)
                .setAgreementText(buildSpanString())
                .setAgreementOffsetBottomY(24)

                .build()
    }

    /**
     * Returns four views for the login screen's relative layout, in this order: the divider row,
     * leftImage, the 1x1 anchor and rightImage. Margins are given as dp values passed through
     * ResHelper.dipToPx for this context.
     */
    fun buildCustomView(context: Context): List<View> {
        val linearLayout = LinearLayout(context)
        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The row is line, text, line, centered vertically so the thin lines line up with the
        // middle of the text.
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.gravity = Gravity.CENTER_VERTICAL
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.bottomMargin = ResHelper.dipToPx(context, 135)
        layoutParams.rightMargin = ResHelper.dipToPx(context, 35)
        layoutParams.leftMargin = ResHelper.dipToPx(context, 35)
        linearLayout.layoutParams = layoutParams
        val textViewContent = TextView(context)
        textViewContent.id = R.id.customized_view_id
        textViewContent.text = "其它方式登录"
        textViewContent.setTextColor(context.getColor(R.color.cl_white1))
        val leftLine = View(context)
        val rightLine = View(context)
        leftLine.setBackgroundResource(R.color.cl_black4)
        rightLine.setBackgroundResource(R.color.cl_black4)
        // Width 0 with weight 1 makes both lines share the row's spare width equally. The height
        // is 2 raw pixels, not dp. One params object serves both lines, so changing it changes
        // both.
        val leftLayoutParams = LinearLayout.LayoutParams(0, 2)
        leftLayoutParams.weight = 1f
        leftLine.layoutParams = leftLayoutParams
        rightLine.layoutParams = leftLayoutParams
        linearLayout.addView(leftLine)
        linearLayout.addView(textViewContent)
        linearLayout.addView(rightLine)
        // A 1x1 TextView centered 80 dp above the bottom. Both images are placed with RIGHT_OF or
        // LEFT_OF its id, so they sit symmetrically around the center line. It stays in the
        // returned list because relative rules only resolve against siblings in the same parent.
        val centerFlagView = TextView(context)
        centerFlagView.id = R.id.customized_btn_id_2
        val centerFlagLayout = RelativeLayout.LayoutParams(
                1,1
        )
        centerFlagLayout.addRule(RelativeLayout.CENTER_HORIZONTAL)
        centerFlagLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        centerFlagLayout.bottomMargin = ResHelper.dipToPx(context, 80)
        centerFlagView.layoutParams = centerFlagLayout
        val leftImage = ImageView(context)
        leftImage.id = R.id.customized_btn_id_1
        leftImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_user_longin_wechat))
        val leftImageLayout = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        leftImageLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // Despite its name, this image goes to the right of the anchor, 20 dp away, at the same
        // bottom margin.
        leftImageLayout.addRule(RelativeLayout.RIGHT_OF, R.id.customized_btn_id_2)
        leftImageLayout.leftMargin = ResHelper.dipToPx(context, 20)
        leftImageLayout.bottomMargin = ResHelper.dipToPx(context, 80)
        leftImage.layoutParams = leftImageLayout
        val rightImage = ImageView(context)
        rightImage.id = R.id.customized_btn_id_3
        rightImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_user_longin_phone))
        val rightImageLayout = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        rightImageLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // rightImage goes to the left of the anchor, mirroring leftImage.
        rightImageLayout.addRule(RelativeLayout.LEFT_OF, R.id.customized_btn_id_2)
        rightImageLayout.rightMargin = ResHelper.dipToPx(context, 20)
        rightImageLayout.bottomMargin = ResHelper.dipToPx(context, 80)
        rightImage.layoutParams = rightImageLayout

        val tvAgree1 = TextView(context)
        val tvAgree2 = TextView(context)
        val tvAgree3 = TextView(context)

        tvAgree1.text = "登录即表示您已同意"
        tvAgree1.setTextColor(context.getColor(R.color.cl_white1))
        tvAgree1.isClickable = true

        tvAgree2.text = "《盈火虫用户协议》"
        tvAgree2.setTextColor(context.getColor(R.color.cl_blue4))
        tvAgree2.isClickable = true

        tvAgree3.text = "《隐私政策》"
        tvAgree3.setTextColor(context.getColor(R.color.cl_blue4))
        tvAgree3.isClickable = true

        // Each text opens CommonHtmlActivity with a URL from Constant and a title. The handler is
        // registered through clickDelay.
        tvAgree3.clickDelay {
            CommonHtmlActivity.start(Constant.secretAgreement(), "隐私政策")
        }

        tvAgree2.clickDelay {
            CommonHtmlActivity.start(Constant.userAgreement(), "用户协议")
        }

        val layoutAgree = LinearLayout(context)
        val layoutAgreeParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutAgreeParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutAgreeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutAgreeParams.bottomMargin = ResHelper.dipToPx(context, 24)
        layoutAgreeParams.leftMargin = ResHelper.dipToPx(context,5)
        layoutAgreeParams.rightMargin = ResHelper.dipToPx(context,5)
        layoutAgree.layoutParams = layoutAgreeParams
        layoutAgree.addView(tvAgree1)
        layoutAgree.addView(tvAgree2)
        layoutAgree.addView(tvAgree3)
        // The views are added in the order described at the top of this method.
        val viewList: MutableList<View> = ArrayList()
        viewList.add(linearLayout)
        viewList.add(leftImage)
        viewList.add(centerFlagView)
        viewList.add(rightImage)
        return viewList
    }

    /**
     * 设置协议文字显示
     * @return 协议字符串
     */
    private fun buildSpanString(): SpannableString {
        // The title stays empty unless the operator code is 1, 2 or 3. Each of those branches also
        // sets url.
        var operatorPrivacy = ""
        var agreementText: String
        if (OperatorUtils.getCellularOperatorType() == 1) {
            operatorPrivacy = "《中国移动认证服务条款》"
            url = "https://wap.cmpassport.com/resources/html/contract.html"
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            operatorPrivacy = "《中国联通认证服务条款》"
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html"
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            operatorPrivacy = "《中国电信认证服务条款》"
            url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl="
        }
        // 拼接文字内容
        agreementText = "同意" + operatorPrivacy + "及《盈火虫用户协议》《隐私政策》"
        // 设置颜色
        val white = MobSDK.getContext().resources.getColor(R.color.cl_white1)
        val blue = MobSDK.getContext().resources.getColor(R.color.cl_blue4)
        // Worked example for code 1: the title is 12 characters, so the text is 30 long. The
        // operator title spans 2 to 14 and 及 sits at 14. The user agreement title (9 characters)
        // spans 15 to 24, and the privacy title (6 characters) spans 24 to 30.
        val ss = SpannableString(agreementText)
        // 找到认证服务条款的index值 因为setSpan API 需要字符串的 start与end值
        val operatorIndex = agreementText.indexOf(operatorPrivacy)
        // The whole string is white first. The blue spans are added afterwards over the three
        // titles, so they override the white over those ranges.
        ss.setSpan(ForegroundColorSpan(white), 0, agreementText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            // This does not call super, so the default link color and underline are not applied.
            // The color comes from the ForegroundColorSpan set on the same range.
            override fun updateDrawState(ds: TextPaint) {
                // 去除下划线
                ds.isUnderlineText = false
            }

            // Ignores taps that SystemClickUtil.isDoubleClick() flags. It then opens the URL held
            // in url at click time, not the one held when the span was built.
            override fun onClick(widget: View) {
                if (SystemClickUtil.isDoubleClick()) {
                    return
                }
                CommonHtmlActivity.start(url!!, operatorPrivacy, true)
            }
        }, operatorIndex,
                operatorIndex + operatorPrivacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(blue), operatorIndex, operatorPrivacy.length + operatorIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val test = "《盈火虫用户协议》"
        if (!TextUtils.isEmpty(test)) {
            // indexOf takes the first match. This title occurs once in agreementText, after the
            // operator title and 及.
            var userIndex = agreementText.indexOf(test)
            ss.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // 去除下划线
                    ds.isUnderlineText = false
                }

                // Has the same double-tap guard as the operator span, then opens the user
                // agreement page with the same arguments as tvAgree2 in buildCustomView.
                override fun onClick(widget: View) {
                    if (SystemClickUtil.isDoubleClick()) {
                        return
                    }
                    CommonHtmlActivity.start(Constant.userAgreement(), "用户协议")
                }
            }, userIndex,
                    userIndex + test.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(ForegroundColorSpan(blue), userIndex, test.length + userIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val test2 = "《隐私政策》"
        if (!TextUtils.isEmpty(test2)) {
            // lastIndexOf picks the final occurrence, which is the trailing privacy title that
            // ends the text.
            val userIndex = agreementText.lastIndexOf(test2)
            ss.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // 去除下划线
                    ds.isUnderlineText = false
                }

                // Has the same guard, then opens the privacy page with the same arguments as
                // tvAgree3 in buildCustomView.
                override fun onClick(widget: View) {
                    if (SystemClickUtil.isDoubleClick()) {
                        return
                    }
                    CommonHtmlActivity.start(Constant.secretAgreement(), "隐私政策")
                }
            }, userIndex,
                    userIndex + test2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(ForegroundColorSpan(blue), userIndex, test2.length + userIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    /**
     * Passes the URL under the extra key "extra_agreement_url", and the title under "privacy" only
     * when the title is non-empty. An empty URL returns without showing a page.
     */
    private fun gotoAgreementPage(agreementUrl: String, title: String?) {
        if (TextUtils.isEmpty(agreementUrl)) {
            return
        }
        val page = AgreementPage()
        val intent = Intent()
        intent.putExtra("extra_agreement_url", agreementUrl)
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("privacy", title)
        }
        // Shown with MobSDK.getContext(), the same context buildSpanString uses to resolve its
        // colors.
        page.show(MobSDK.getContext(), intent)
    }

}
