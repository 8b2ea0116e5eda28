/*
 * Lazily creates its repository by reflection, with a no-argument constructor, from the class
 * CommonUtil.getClass returns.
 */
package com.mitaren.library_base.base

import androidx.lifecycle.ViewModel

import com.mitaren.library_base.base.repository.BaseRepository
import com.mitaren.library_base.util.CommonUtil

open class BaseViewModel<T : BaseRepository> : ViewModel() {

    val mRepository: T by lazy {
        CommonUtil.getClass<T>(this).newInstance()
    }

}
