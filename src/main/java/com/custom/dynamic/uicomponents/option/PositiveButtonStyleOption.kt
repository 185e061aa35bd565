package com.custom.dynamic.uicomponents.option

/**
 * The text colour of the positive button, as a "#AARRGGBB" string for Color.parseColor.
 */
enum class PositiveButtonStyleOption(val textColor: String) {
    /**
     * This is the default of DialogButtonUiModel and is parceled by name.
     */
    FRAMEWORK_DIALOG_POSITIVE_BLUE("#ff2d68fd")
}
