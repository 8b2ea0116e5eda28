// Stand-in for MobTech SecVerify's data types (com.mob.secverify.datatype): the verify result and the authorization
// page settings (kept by name, as the app set them).
package com.mob.secverify.datatype

import android.text.SpannableString

/**
 * VerifyResult only carries the three strings. UiSettings.Builder just records each setting in a
 * map under the setter's name without "set", which build() copies, so later builder calls leave a
 * built UiSettings unchanged.
 */
class VerifyResult(val opToken: String, val operator: String, val token: String)

class UiSettings(val values: Map<String, Any>) {
    class Builder {
        private val values = HashMap<String, Any>()
        private fun put(key: String, value: Any) = apply { values[key] = value }

        fun setAgreementHidden(v: Boolean) = put("agreementHidden", v)
        fun setAgreementOffsetBottomY(v: Int) = put("agreementOffsetBottomY", v)
        fun setAgreementText(v: SpannableString) = put("agreementText", v)
        fun setAgreementUncheckHintType(v: Int) = put("agreementUncheckHintType", v)
        fun setBackgroundImgId(v: Int) = put("backgroundImgId", v)
        fun setCheckboxDefaultState(v: Boolean) = put("checkboxDefaultState", v)
        fun setCheckboxHidden(v: Boolean) = put("checkboxHidden", v)
        fun setCheckboxImgId(v: Int) = put("checkboxImgId", v)
        fun setImmersiveStatusTextColorBlack(v: Boolean) = put("immersiveStatusTextColorBlack", v)
        fun setImmersiveTheme(v: Boolean) = put("immersiveTheme", v)
        fun setLoginBtnHeight(v: Int) = put("loginBtnHeight", v)
        fun setLoginBtnImgId(v: Int) = put("loginBtnImgId", v)
        fun setLoginBtnOffsetY(v: Int) = put("loginBtnOffsetY", v)
        fun setLoginBtnTextColorId(v: Int) = put("loginBtnTextColorId", v)
        fun setLoginBtnTextId(v: Int) = put("loginBtnTextId", v)
        fun setLoginBtnTextSize(v: Int) = put("loginBtnTextSize", v)
        fun setLoginBtnWidth(v: Int) = put("loginBtnWidth", v)
        fun setLogoHeight(v: Int) = put("logoHeight", v)
        fun setLogoHidden(v: Boolean) = put("logoHidden", v)
        fun setLogoImgId(v: Int) = put("logoImgId", v)
        fun setLogoOffsetY(v: Int) = put("logoOffsetY", v)
        fun setLogoWidth(v: Int) = put("logoWidth", v)
        fun setNavCloseImgHidden(v: Boolean) = put("navCloseImgHidden", v)
        fun setNavCloseImgId(v: Int) = put("navCloseImgId", v)
        fun setNavColorId(v: Int) = put("navColorId", v)
        fun setNavHidden(v: Boolean) = put("navHidden", v)
        fun setNavTransparent(v: Boolean) = put("navTransparent", v)
        fun setNumberColorId(v: Int) = put("numberColorId", v)
        fun setNumberOffsetY(v: Int) = put("numberOffsetY", v)
        fun setNumberSizeId(v: Int) = put("numberSizeId", v)
        fun setSloganOffsetY(v: Int) = put("sloganOffsetY", v)
        fun setSwitchAccHidden(v: Boolean) = put("switchAccHidden", v)
        fun build() = UiSettings(HashMap(values))
    }
}
