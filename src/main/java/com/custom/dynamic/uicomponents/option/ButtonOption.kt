package com.custom.dynamic.uicomponents.option

/**
 * Which of the dialog's two buttons are shown.
 */
enum class ButtonOption {
    /**
     * A null buttonOption is treated as BOTH.
     */
    BOTH,
    POSITIVE,
    NEGATIVE
}
