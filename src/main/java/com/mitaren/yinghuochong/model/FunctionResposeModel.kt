package com.mitaren.yinghuochong.model

import java.util.ArrayList

/**
 *  @description 功能选择属性接口返回数据
 *  包名:com.mitaren.yinghuochong.model
 **/
class FunctionResposeModel(val all: ArrayList<FunctionModel>, val home: ArrayList<FunctionModel>)
