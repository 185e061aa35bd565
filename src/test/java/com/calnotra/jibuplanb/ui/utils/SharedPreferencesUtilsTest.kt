/*
 * Checks that SharedPreferencesUtils stores and reads back strings, ints, booleans, floats and
 * longs, returning the given default while a key is absent. It also checks that remove and clear
 * drop values, and that a name passed to the constructor selects a separate preferences file.
 */
package com.calnotra.jibuplanb.ui.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesUtilsTest {

    private val utils = SharedPreferencesUtils(RuntimeEnvironment.getApplication())

    /** A stored value and another of its type, used as the default when reading. */
    private val values = mapOf<String, Pair<Any, Any>>(
        "string" to ("a" to "-"),
        "int" to (3 to -1),
        "boolean" to (true to false),
        "float" to (1.5f to -1f),
        "long" to (7L to -1L)
    )

    @Test
    fun eachTypeIsStoredReadRemovedAndCleared() {
        for ((key, value) in values) {
            // Before any write the default comes back, which shows the key starts absent.
            assertEquals(value.second, utils.getParam(key, value.second))
            utils.setParam(key, value.first)
            assertEquals(value.first, utils.getParam(key, value.second))
        }
        // remove drops only the named key; the string value is still there.
        utils.remove("int")
        assertEquals(-1, utils.getParam("int", -1))
        assertEquals("a", utils.getParam("string", "-"))
        utils.clear()
        for ((key, value) in values) {
            assertEquals(value.second, utils.getParam(key, value.second))
        }
        // A Char default is none of the five stored types, so getParam returns null for it.
        assertNull(utils.getParam("string", 'c'))

        // An instance built with the name "named" writes to that file, and the default instance
        // does not see the value.
        SharedPreferencesUtils(RuntimeEnvironment.getApplication(), "named").setParam("string", "b")
        assertEquals("b", RuntimeEnvironment.getApplication().getSharedPreferences("named", 0).getString("string", null))
        assertEquals("-", utils.getParam("string", "-"))
    }
}
