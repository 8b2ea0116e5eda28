package com.mitaren.yinghuochong.widget.classify

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid of spanCount columns for the classify lists; rows of full-span node types (the level-2
 * titles) take the whole width through the adapter's span lookup.
 */
class CustomGridManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
