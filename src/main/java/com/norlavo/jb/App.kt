/*
 * Initializes MMKV storage once when the application process starts.
 */
package com.norlavo.jb

import android.app.Application
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this);
    }
}
