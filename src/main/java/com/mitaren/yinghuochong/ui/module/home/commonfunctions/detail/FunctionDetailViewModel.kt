/*
 * Ties the detail screen to FunctionDetailRepository and adds no members of its own.
 */
package com.mitaren.yinghuochong.ui.module.home.commonfunctions.detail

import com.mitaren.library_base.base.BaseViewModel

class FunctionDetailViewModel : BaseViewModel<FunctionDetailRepository>()
