/*
 * Finds the Class of the first generic type argument on the nearest parameterized superclass of an
 * object, walking up the superclass chain.
 */
package com.mitaren.library_base.util

import java.lang.reflect.ParameterizedType

object CommonUtil {

    /**
     * 取对象所在类继承的父类的第一个泛型参数的 Class，
     * 例如 MainActivity : XBaseActivity<MainViewModel, ...> 得到 MainViewModel
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getClass(obj: Any): Class<T> {
        var cls: Class<*>? = obj.javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                // Only the first argument is checked. An argument like List<String> yields List,
                // and a type variable moves the search to the next superclass.
                when (val arg = type.actualTypeArguments[0]) {
                    is Class<*> -> return arg as Class<T>
                    is ParameterizedType -> return arg.rawType as Class<T>
                }
            }
            cls = cls.superclass
        }
        throw IllegalArgumentException("no generic type argument in the superclasses of ${obj.javaClass.name}")
    }
}
