package com.mitaren.yinghuochong.widget.rich.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Row of the font style panel (view_font_style_panel) for choosing the font size.
 */
class FontSizeSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
