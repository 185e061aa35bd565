package com.custom.dynamic.uicomponents.model.rule

/**
 * A range of a message's characters, start inclusive and end exclusive.
 */
open class Rule(val start: Int, val end: Int)
