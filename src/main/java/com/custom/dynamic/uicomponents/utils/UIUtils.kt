/*
 * Groups stateless Android helpers as members of the companion object, called as UIUtils.x(...)
 * with a Context, Activity or View the caller supplies. They convert dp, read screen, dimension,
 * string and colour resources, show and hide the soft keyboard, change window flags and dialog
 * size, build tinted colour lists, and detect navigation bar, status bar and layout direction. The
 * class itself cannot be instantiated. getDialogWidth builds on getScreenWidth, and
 * getColorResource builds on getHexFromColorResource.
 */
package com.custom.dynamic.uicomponents.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import java.text.MessageFormat
import java.util.Locale
import java.util.regex.Pattern

class UIUtils private constructor() {

    /**
     * Throws on any construction, even one made through reflection past the private constructor,
     * so only the companion members can be used.
     */
    init {
        throw IllegalStateException("Utility class: " + UIUtils::class.java.name)
    }

    companion object {
        private const val DENSITY_DEFAULT = 160.0f
        private val REGEX_ROW_HEIGHT_FROM_DIMENSION: Pattern
                = Pattern.compile("^-?\\s*(\\d+(\\.\\d+)*)\\s*([a-zA-Z]+)\\s*")

        /**
         * Converts device independent pixels(dp) to pixels based
         * on the current display densityDpi.
         *
         * @param dp      value in dp to be converted into pixels
         * @return value in px (pixels) based on the current density
         */
        fun pixelsFromDp(context: Context, dp: Float): Float {
            // Scales by densityDpi relative to the 160 dpi baseline, so 10 dp on a 480 dpi screen
            // gives 10 * 3 = 30 px. The result stays a Float, and callers round it as needed.
            val res: Resources = context.resources
            return dp * (res.displayMetrics.densityDpi / DENSITY_DEFAULT)
        }

        /**
         * Reads the default display's size through the window manager and returns its width in
         * pixels, which follows the current orientation.
         */
        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            val wm :WindowManager = context.
            getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)

            return size.x
        }

        /**
         * getDimension returns an unrounded Float in pixels, while getPixelDimensionRes below
         * gives a whole Int pixel size via getDimensionPixelSize.
         */
        fun getDimensionRes(context: Context, @DimenRes dimenRes: Int): Float {
            return context.resources.getDimension(dimenRes)
        }

        @JvmStatic
        fun getPixelDimensionRes(context: Context, @DimenRes dimenRes: Int): Int {
            return context.resources.getDimensionPixelSize(dimenRes)
        }

        fun getIntegerRes(context: Context, @IntegerRes integerRes: Int): Int {
            return context.resources.getInteger(integerRes)
        }

        fun getStringRes(context: Context, @StringRes stringRes: Int): String {
            return context.resources.getString(stringRes)
        }

        fun getStringRes(context: Context, @StringRes string: Int, vararg formatArgs: Any?): String {
            return context.resources.getString(string, *formatArgs)
        }

        /**
         * quantity selects the plural form for the current locale, and formatArgs fill the
         * placeholders, so the quantity has to be passed again in formatArgs if it should appear
         * in the text.
         */
        fun getQuantityStringRes(context: Context, @PluralsRes pluralsRes: Int, quantity: Int, vararg formatArgs: Any?): String {
            return context.resources.getQuantityString(pluralsRes, quantity, *formatArgs)
        }

        /**
         * smallestScreenWidthDp does not change with rotation, so a device counts as a tablet in
         * both orientations once its shortest side is at least 600 dp.
         */
        fun isTablet(context: Context): Boolean {
            return (context.resources.configuration.smallestScreenWidthDp >= 600)
        }

        /**
         * Opaque colours are negative Ints, and %x prints them as unsigned 32-bit hex rather than
         * with a minus sign.
         */
        fun getHexFromColorResource(context: Context, @ColorRes colorRes: Int): String {
            // Eight ARGB digits, zero-padded, for example an opaque blue gives "#ff2d68fd".
            return MessageFormat.format(
                    "#{0}",
                    String.format("%08x", ContextCompat.getColor(context, colorRes)))
        }

        /**
         * Drops the "#" and the two alpha digits from the ARGB hex, so "#ff112233" becomes
         * "#112233" and the alpha is discarded.
         */
        fun getColorResource(context: Context, @ColorRes colorRes: Int): String {
            return MessageFormat.format("#{0}", getHexFromColorResource(context, colorRes).substring(3))
        }

        /**
         * A null view is ignored, so callers can pass optional view references without checking
         * them first.
         */
        @JvmStatic
        fun setViewVisibility(view: View?, visibility: Int) {
            if (view != null) {
                view.visibility = visibility
            }
        }

        /**
         * Returns false for null and for both INVISIBLE and GONE.
         */
        fun isViewVisible(view: View?): Boolean {
            return view != null && view.visibility == View.VISIBLE
        }

        fun setMenuItemTitle(menuItem: MenuItem?, titleCondensedResId: Int) {
            if (menuItem != null) {
                menuItem.setTitle(titleCondensedResId)
            }
        }

        /**
         * Needs the window token of the currently focused view, so nothing is hidden when no view
         * has focus or the input method is not active.
         */
        fun hideSoftKeyboard(activity: Activity) {
            val inputMethodManager: InputMethodManager = activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Check if no view has focus:
            val view: View? = activity.currentFocus
            if (inputMethodManager.isActive && view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        /**
         * toggleSoftInput flips the keyboard instead of only showing it, so the result depends on
         * its current state. It runs only when some view has focus and the input method is active.
         */
        fun showSoftKeyboard(activity: Activity) {
            val inputMethodManager: InputMethodManager = activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Check if no view has focus:
            val view: View? = activity.currentFocus
            if (inputMethodManager.isActive && view != null) {
                inputMethodManager.toggleSoftInput(
                        InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            }
        }

        /**
         * Unlike the Activity overload, this one toggles without checking focus or whether the
         * input method is active.
         */
        fun showSoftKeyboard(context: Context) {
            val inputMethodManager: InputMethodManager = context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    0
            )
        }

        /**
         * The view should be attached to a window, because its token identifies the window whose
         * keyboard is hidden.
         */
        fun hideSoftKeyboard(context: Context, view: View) {
            val inputMethodManager: InputMethodManager = context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Passing the flag as both value and mask sets only FLAG_TRANSLUCENT_STATUS and leaves the
         * other window flags unchanged.
         */
        fun setTranslucentStatusBar(isTranslucent: Boolean, activity: Activity) {
            if (isTranslucent) {
                activity.window.setFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                )
            } else {
                activity.window.clearFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                )
            }
        }

        /**
         * Sets or clears only the given bits: with flags 0b0110 and bits 0b0010, on keeps 0b0110
         * and off gives 0b0100. Assigning the attributes back is what applies the change to the
         * window.
         */
        fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
            val win: Window = activity.window
            val winParams: WindowManager.LayoutParams = win.attributes
            if (on) {
                winParams.flags = winParams.flags or bits
            } else {
                winParams.flags = winParams.flags and bits.inv()
            }
            win.attributes = winParams
        }

        /**
         * Locale.US keeps the number in ASCII digits whatever the device locale, so 3 with a
         * resource reading "items" gives "3 items".
         */
        fun formatWithInt(context: Context, integerVal: Int, stringResVal: Int): String {
            return String.format(Locale.US, "%d %s", integerVal, getStringRes(context, stringResVal))
        }

        /**
         * Places the drawable at its intrinsic size on the start side, which is the left in
         * left-to-right layouts and the right in right-to-left ones, and clears the other three
         * sides.
         */
        fun updateTextViewWithStartDrawable(
                context: Context,
                @DrawableRes drawableResId: Int,
                @StringRes titleResId: Int,
                txtView: TextView) {
            txtView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, drawableResId),
                    null,
                    null,
                    null)
            txtView.setText(getStringRes(context, titleResId))
        }

        @JvmStatic fun updateTextViewWithStartDrawable(
            context: Context,
            @DrawableRes drawableResId: Int,
            @DimenRes drawablePadding: Int,
            title: String,
            txtView: TextView
        ) {
            txtView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, drawableResId),
                    null,
                    null,
                    null)
            txtView.compoundDrawablePadding = getPixelDimensionRes(context, drawablePadding)
            txtView.text = title
        }

        /**
         * getDrawingRect is in the view's own coordinates, so it is shifted by the view's position
         * on screen. x and y must therefore be screen coordinates, such as the raw values of a
         * MotionEvent.
         */
        fun wasTouchInView(view: View, x: Int, y: Int): Boolean {
            val rect = Rect()
            val location = IntArray(2)

            view.getDrawingRect(rect)
            view.getLocationOnScreen(location)
            rect.offset(location[0], location[1])
            return rect.contains(x, y)
        }

        /**
         * width and height go straight into the window layout params, so they take pixels or the
         * MATCH_PARENT and WRAP_CONTENT constants. If the dialog has no window, nothing changes.
         */
        fun setDialogSize(dialog: Dialog, width: Int, height: Int) {
            val params: WindowManager.LayoutParams? = dialog.window?.attributes
            params?.width = width
            params?.height = height
            dialog.window?.attributes = params
        }

        /**
         * A ColorStateList uses the first state set that matches, in array order, so an enabled
         * view gets white and a disabled one gets the given colour resource.
         */
        fun getSingleTintedColorStateList(context: Context, @ColorRes color: Int): ColorStateList {
            val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled),  // Enabled
                    intArrayOf(-android.R.attr.state_enabled),  // disabled
                    intArrayOf(-android.R.attr.state_checked),  // unchecked
                    intArrayOf(android.R.attr.state_pressed)
            )

            val colors = intArrayOf(
                    Color.WHITE,
                    ContextCompat.getColor(context, color),
                    ContextCompat.getColor(context, color),
                    ContextCompat.getColor(context, color)
            )
            return ColorStateList(states, colors)
        }

        /**
         * Reports a software bar only when the system config_showNavigationBar boolean exists and
         * is true, and the device has neither a permanent menu key nor a hardware back key.
         */
        fun hasSoftwareNavigationBar(context: Context, resources: Resources) : Boolean {
            var hasSoftwareKeys = false

            val id: Int = resources.getIdentifier("config_showNavigationBar", "bool", "android")
            if (id > 0 && resources.getBoolean(id)) {
                // Check for devices with hardware buttons
                val hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
                val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
                if (!hasMenuKey && !hasBackKey) {
                    hasSoftwareKeys = true
                }
            }
            return hasSoftwareKeys
        }

        /**
         * Looks up the system status_bar_height dimension by name and falls back to 0 when that
         * resource is not found.
         */
        fun getStatusBarHeight(context: Context) : Int {
            val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")

            return if (resourceId > 0) {
                context.resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }

        /**
         * Scales opacity to 0..255, truncates it, then clamps it, so 0.5 gives alpha 127 and an
         * out-of-range 1.2 is held at 255. The colour's RGB stays unchanged.
         */
        fun setOpacityComponentToColor(color: Int, @FloatRange(from = 0.0, to = 1.0) opacity: Float): Int {
            val alpha = MathUtils.clamp((opacity * 255).toInt(), 0, 255)
            return ColorUtils.setAlphaComponent(color, alpha)
        }

        fun isRtl(context: Context): Boolean {
            return context.resources.configuration.layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL
        }

        /**
         * Takes 74% of the screen width and truncates it, so a screen 1080 px wide gives 799 px.
         */
        fun getDialogWidth(context: Context) = (getScreenWidth(context) * 0.74).toInt()
    }

}
