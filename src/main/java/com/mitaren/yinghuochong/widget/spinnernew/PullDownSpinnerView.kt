/*
 * Shows a clickable text row that opens an XPopup drop-down anchored beneath it. Styling comes
 * from the PullDownSpinnerView XML attributes, which init reads once. The text size is applied to
 * the inner label, and the select and normal colors are kept in fields and passed to the color
 * hooks. The host must call createPopupView with its content before a tap can open anything. After
 * that, each tap asks the isClickEnabled gate before showing the popup, and the popup's callbacks
 * swap the label's end icon between fold and unfold as it opens and closes.
 */
package com.mitaren.yinghuochong.widget.spinnernew

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import com.mitaren.library_base.clickDelay
import com.mitaren.library_base.drawableEnd
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.databinding.LibViewSpinnerBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

@SuppressLint("ResourceAsColor")
class PullDownSpinnerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the inflated layout is added as this FrameLayout's
     * child and binding.root is that layout.
     */
    private val binding = LibViewSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Built once by createPopupView; show, dismiss and dismissWith read it without a check, so
     * they must only be called after that.
     */
    private lateinit var popupView: BasePopupView
    /**
     * JvmName renames the accessors to textOf so they don't clash on the JVM with the explicit
     * getText() and setText(String) below; writing it also updates the label.
     */
    var text = ""
        @JvmName("textOf") get
        @JvmName("textOf") set(value) { binding.spinnerContent.text = value; field = value }
    private val defaultColor: Int = Color.parseColor("#000000")
    /**
     * In pixels; init overwrites it with the attribute or the label's own size.
     */
    private var textSize: Float = 40F
    private var textSelectColor: Int = defaultColor
    private var textNormalColor: Int = defaultColor
    /**
     * Gate asked on each tap before the popup is shown.
     */
    private lateinit var isClickEnabled: () -> Boolean
    private var indicatorSelectColor: Int = defaultColor
    private var indicatorNormalColor: Int = defaultColor
    private var indicatorResource = 0
    /**
     * Fallback tap action, run only when the popup is not shown.
     */
    private lateinit var listener: () -> Unit

    init {
        val ta = context.obtainStyledAttributes(attr, R.styleable.PullDownSpinnerView)
        // A missing text attribute becomes empty text.
        text = ta.getString(R.styleable.PullDownSpinnerView_text) ?: ""
        setText(text)
        textNormalColor =
            ta.getColor(R.styleable.PullDownSpinnerView_textNormalColor, textNormalColor)
        textSelectColor =
            ta.getColor(R.styleable.PullDownSpinnerView_textSelectColor, textSelectColor)
        indicatorNormalColor =
            ta.getColor(R.styleable.PullDownSpinnerView_indicatorNormalColor, indicatorNormalColor)
        indicatorSelectColor =
            ta.getColor(R.styleable.PullDownSpinnerView_indicatorSelectColor, indicatorSelectColor)
        // 0 means no indicator resource was given.
        indicatorResource = ta.getResourceId(R.styleable.PullDownSpinnerView_indicatorResource, 0)
        // getDimension returns pixels, and an unset attribute keeps the layout's size.
        textSize = ta.getDimension(R.styleable.PullDownSpinnerView_textSize, binding.spinnerContent.textSize)
        // Recycled before initView, which only needs the textSize already read into the field.
        ta.recycle()
        initView()
        // A tap opens the popup only when the popup exists and the gate returns true. Otherwise
        // the listener runs if one was set, and if not the tap does nothing.
        binding.root.clickDelay {
            if (this::popupView.isInitialized && isClickEnabled.invoke()) {
                show()
            } else
                if (this::listener.isInitialized)
                    listener.invoke()
        }
    }

    /**
     * Reads the label itself rather than the text field, so it returns whatever the label
     * currently shows.
     */
    fun getText(): String {
        return binding.spinnerContent.text.toString()

    }

    fun setText(value: String) {
        binding.spinnerContent.text = value
        this.text = value
    }

    private fun initView() {
        // Both sides are pixels, so setTextSize runs only when the attribute gave a different size
        // than the layout's.
        if (binding.spinnerContent.textSize != textSize)
            binding.spinnerContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun isClickEnabled(listener: () -> Boolean) {
        this.isClickEnabled = listener
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Only the first call builds the popup; later calls are ignored, so a different partView
     * passed afterwards never replaces the first. The popup is anchored to this view, and its
     * callbacks restyle the label before it shows and before it dismisses.
     */
    fun createPopupView(partView: PartShadowPopupView) {
        if (!this::popupView.isInitialized) {
            popupView = XPopup.Builder(context)
                .atView(this)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        super.beforeShow(popupView)
                        animationStart()
                    }
                    override fun beforeDismiss(popupView: BasePopupView?) {
                        super.beforeDismiss(popupView)
                        animationEnd()
                    }
                })
                .asCustom(partView)
        }
    }

    /**
     * Needs createPopupView first, and does not ask the isClickEnabled gate.
     */
    fun show() {
        popupView.show()
    }

    fun dismiss() {
        popupView.dismiss()
    }

    /**
     * Hands the block to the popup's dismissWith.
     */
    fun dismissWith(dismiss: () -> Unit) {
        popupView.dismissWith { dismiss.invoke() }
    }

    /**
     * Half turn from 0 to 180 degrees about the view's center (0.5 of its own width and height).
     */
    private val startRotateAnimation = RotateAnimation(
        0F,
        180F,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f
    )
    /**
     * Reverse of the start rotation, from 180 back to 0 degrees.
     */
    private val endRotateAnimation = RotateAnimation(
        180F,
        0F,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f
    )

    /**
     *开始旋转
     */
    private fun animationStart() {
        // Sets 300 ms and keeps the end state, then shows the fold icon and passes the select
        // colors to the hooks.
        startRotateAnimation.duration = 300
        startRotateAnimation.fillAfter = true
        binding.spinnerContent.drawableEnd(R.drawable.ic_spinner_fold)
        setTextColor(textSelectColor)
        setColorFilter(indicatorSelectColor)
    }

    /**
     * 恢复旋转
     */
    private fun animationEnd() {
        // Mirrors animationStart with the unfold icon and the normal colors.
        endRotateAnimation.duration = 300
        endRotateAnimation.fillAfter = true
        binding.spinnerContent.drawableEnd(R.drawable.ic_spinner_unfold)
        setTextColor(textNormalColor)
        setColorFilter(indicatorNormalColor)
    }

    // Indicator color is currently not applied.
    private fun setColorFilter(color: Int) {}

    // Text color is currently not applied.
    private fun setTextColor(color: Int) {}
}
