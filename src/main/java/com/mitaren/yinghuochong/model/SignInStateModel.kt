/*
 * Holds a sign-in state snapshot whose references are fixed, though both java.util.ArrayList
 * fields can still change in place.
 */
package com.mitaren.yinghuochong.model

import java.util.ArrayList

data class SignInStateModel(val continuous_days: Int,
                            val today: String,
                            val date_info: ArrayList<String>,
                            val sign_info: ArrayList<Boolean>)
