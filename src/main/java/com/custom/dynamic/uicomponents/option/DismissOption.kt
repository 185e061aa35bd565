package com.custom.dynamic.uicomponents.option

/**
 * What closed the dialog: one of its buttons, or the close image (a cancel, by an outside touch or
 * Back, counts as a close).
 */
enum class DismissOption {
    POSITIVE,
    NEGATIVE,
    /**
     * Also reported by onCancel for Back or an outside touch.
     */
    CLOSE
}
