package com.custom.dynamic.uicomponents.option

/**
 * The kind of a dialog message, which decides the view that shows it.
 */
enum class MessageOption {
    /**
     * Written to parcels by name; CREATOR reads it first to choose the model.
     */
    TEXT,
    IMAGE,
    WITH_LINK,
    HIGHLIGHT,
    CHECKBOX
}
