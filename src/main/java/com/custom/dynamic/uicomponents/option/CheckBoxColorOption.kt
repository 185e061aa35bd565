package com.custom.dynamic.uicomponents.option

/**
 * The tint of a checkbox message, as a "#AARRGGBB" string for Color.parseColor.
 */
enum class CheckBoxColorOption(val color: String) {
    /**
     * Written to parcels by name and read back with valueOf.
     */
    BLUE("#ff2d68fd")
}
