/*
 * Java Function that turns a sort model into its value string.
 */
package com.mitaren.yinghuochong.widget.spinner

import com.mitaren.yinghuochong.model.SortModel

import java.util.function.Function

private val SortValueMapper = Function<SortModel, String> { it.value }
