package com.custom.dynamic.uicomponents.utils.action

/**
 * A callback with one argument; a Kotlin lambda can stand for it.
 */
fun interface Action1<T> {
    /**
     * DynamicDialogFragment calls this after dismiss(), never before.
     */
    fun invoke(t: T)
}
