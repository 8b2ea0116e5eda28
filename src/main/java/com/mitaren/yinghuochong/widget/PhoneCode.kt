/*
 * Builds a code-entry field from codeLength TextView boxes laid side by side, with an EditText
 * stacked over them that receives all typing. The EditText's text is the only state. A single
 * TextWatcher copies it character by character into the boxes on each change, then calls the one
 * registered listener. phoneCode reads that same text back.
 */
package com.mitaren.yinghuochong.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.mitaren.yinghuochong.R

/**
 * 验证码输入控件: a row of digit boxes over a transparent EditText that takes the input.
 * Each change shows the digits in the boxes; a full code calls onSucess, anything shorter onInput.
 */
class PhoneCode @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Sets both the number of boxes and the LengthFilter cap, so the text never exceeds the box
     * count.
     */
    private val codeLength = 6
    /**
     * Box order matches the order in the row, so boxes[i] shows the character at index i.
     */
    private val boxes = ArrayList<TextView>()
    private val editText = EditText(context)
    private var onInputListener: OnInputListener? = null

    /** The digits typed so far. */
    val phoneCode: String
        get() = editText.text.toString()

    init {
        val density = resources.displayMetrics.density
        val size = (44 * density).toInt()
        val row = LinearLayout(context)
        repeat(codeLength) {
            val box = TextView(context)
            box.gravity = Gravity.CENTER
            box.textSize = 22f
            box.setTextColor(context.getColor(R.color.cl_text_black2))
            box.background = GradientDrawable().apply {
                setStroke((1 * density).toInt(), context.getColor(R.color.cl_text_gray1))
                cornerRadius = 4 * density
            }
            // Width 0 with weight 1 splits the row equally among the six boxes, and each box is
            // 44dp tall.
            val params = LinearLayout.LayoutParams(0, size, 1f)
            params.setMargins((4 * density).toInt(), 0, (4 * density).toInt(), 0)
            row.addView(box, params)
            boxes.add(box)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, size))

        // The text is transparent, the cursor is hidden and there is no background, so only the
        // boxes show the digits. The EditText is added after the row, which puts it on top in the
        // FrameLayout where it receives the taps.
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.filters = arrayOf(InputFilter.LengthFilter(codeLength))
        editText.setTextColor(Color.TRANSPARENT)
        editText.isCursorVisible = false
        editText.background = null
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s.toString()
                // For "123", boxes 0 to 2 show 1, 2 and 3, and boxes 3 to 5 are cleared through
                // getOrNull returning null.
                boxes.forEachIndexed { i, box -> box.text = code.getOrNull(i)?.toString() ?: "" }
                // "123456" calls onSucess("123456"). Every shorter text, including deleting back
                // from 6 to 5 characters, calls onInput. Nothing happens while no listener is set.
                if (code.length == codeLength) {
                    onInputListener?.onSucess(code)
                } else {
                    onInputListener?.onInput()
                }
            }
        })
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, size))
    }

    fun setOnInputListener(listener: OnInputListener) {
        // Replaces any earlier listener. It is not called for text typed before it was set.
        onInputListener = listener
    }

    /** Font of the digits shown in the boxes. */
    fun setTextTypeface(typeface: Typeface) {
        // Only the boxes change font. The hidden EditText keeps its own font.
        boxes.forEach { it.typeface = typeface }
    }

    interface OnInputListener {
        /** All digits are typed; code is the whole code. */
        fun onSucess(code: String)

        /** The code changed and is not complete. */
        fun onInput()
    }
}
