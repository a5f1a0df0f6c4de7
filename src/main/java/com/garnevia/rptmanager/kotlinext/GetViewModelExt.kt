/*
 * Reads the type by reflection; the activity's class must directly extend a parameterized class,
 * or the ParameterizedType cast throws.
 */
package com.garnevia.rptmanager.kotlinext

import java.lang.reflect.ParameterizedType

/**
 * The view-model class of an activity: the first type argument of its generic superclass,
 * e.g. LoginViewModel for BaseVMActivity<LoginViewModel, ...>.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(activity: Any): VM {
    return (activity.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}
