/*
 * Initializes MMKV storage once when the process starts, before any activity is created.
 */
package com.calnotra.jibuplanb

import android.app.Application

import com.tencent.mmkv.MMKV

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
    }

}
