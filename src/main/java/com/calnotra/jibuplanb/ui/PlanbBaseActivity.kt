/*
 * Base activity that screens extend by supplying a binding factory and a ViewModel class. onCreate
 * fixes the order: set the status bar style, inflate the binding and attach it as content, then
 * call the subclass's onCreated, so binding is ready there. The ViewModel is built through
 * ViewModelProvider only when mViewmodel is first read. Each startActivity call made through this
 * class tags the intent with the caller's simple class name. Status bar icon colour is switched by
 * reflection on vendor window fields, plus the platform flag on API 23 and up.
 */
package com.calnotra.jibuplanb.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class PlanbBaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity(),
    View.OnClickListener {

    /**
     * This is the extra key under which startActivity stores the caller's class name.
     */
    protected val EXTRA_PARENT_ACTIVITY_CLASS_NAME = "Base_Extra_ParentActivityClassName"

    /**
     * It is created on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    val mViewmodel: VM by lazy {
        ViewModelProvider(this).get(getViewModel())
    }

    protected abstract fun getViewModel(): Class<VM>

    protected abstract fun inflateBinding(): VB

    val binding: VB by lazy {
        inflateBinding()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏浅色图标
        setDarkMode(this)
        // Reading binding here runs inflateBinding for the first time.
        setContentView(binding.root)
        observeViewmodelEvent()
        onCreated(savedInstanceState)
    }

    /**
     * 透明navigation
     */
    protected open fun translucentNavigationBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }

    private fun observeViewmodelEvent() {

    }

    protected abstract fun onCreated(savedInstanceState: Bundle?)

    /**
     * Views passed to setViewClickListener land here, so subclasses override this to handle their
     * clicks.
     */
    override fun onClick(v: View) {

    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Drops the saved fragment state under this key, so fragments are not restored from it.
        // This overload only runs for persistable-mode activities.
        outState.remove("android:support:fragments")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    protected fun setViewClickListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    override fun startActivity(intent: Intent?) {
        // A null intent skips the tag and is passed on unchanged.
        intent?.putExtra(EXTRA_PARENT_ACTIVITY_CLASS_NAME, javaClass.simpleName)
        super.startActivity(intent)
    }

    fun startActivityWithFinished(clz: Class<out AppCompatActivity>) {
        // Assigning intent replaces this activity's own intent, so later reads of intent see the
        // new one.
        intent = Intent(this, clz);
        startActivity(intent)
        finish()
    }

    /**
     * 浅色模式
     * 状态栏字体深色
     */
    open fun setLightMode(activity: Activity) {
        setMIUIStatusBarDarkIcon(activity, true)
        setMeizuStatusBarDarkIcon(activity, true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Plain assignment replaces any other systemUiVisibility flags instead of adding to
            // them.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

    }

    /**
     * 黑暗模式
     * 状态栏字体浅色
     */
    open fun setDarkMode(activity: Activity) {
        setMIUIStatusBarDarkIcon(activity, false)
        setMeizuStatusBarDarkIcon(activity, false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag, including the light status
            // bar one.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    private fun setMIUIStatusBarDarkIcon(activity: Activity, darkIcon: Boolean) {
        val clazz = activity.window::class.java
        try {
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            // The constant is static, so the object passed to getInt is ignored.
            val darkModeFlag = field.getInt(layoutParams)
            val method = clazz.getMethod(
                "setExtraFlags",
                Int::class.java,
                Int::class.java
            )
            // setExtraFlags takes a value and a mask. Passing the flag sets the bit, and passing 0
            // clears it. Any missing class or method on other systems is swallowed by the catch.
            method.invoke(activity.window, if (darkIcon) darkModeFlag else 0, darkModeFlag)
        } catch (ignored: Exception) {
        }
    }

    private fun setMeizuStatusBarDarkIcon(activity: Activity, darkIcon: Boolean) {
        try {
            val lp = activity.window.attributes
            val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            value = if (darkIcon) {
                value or bit
            } else {
                // Clears only the dark icon bit and keeps the other vendor flags.
                value and bit.inv()
            }
            meizuFlags.setInt(lp, value)
            // The attributes object is assigned back so the window applies the changed flags.
            activity.window.attributes = lp
        } catch (ignored: Exception) {

        }
    }

}
