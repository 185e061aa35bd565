/*
 * Formats the current moment and yesterday as text, and tests whether a yyyy-MM-dd date string
 * falls before today. isBeforeToday parses its input with the formatter from getDateFormat, so it
 * accepts the same pattern that getCurrentTimeYYYYMMDD produces.
 */
package com.calnotra.jibuplanb.ui.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    fun getCurrentTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))

    fun getCurrentTimeYYYYMMDD(): String = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))

    fun getYesterday(): String {
        val calendar = Calendar.getInstance()
        // Calendar.add rolls over month and year boundaries, so on the first of a month this gives
        // the previous month's last day, with the time of day kept.
        calendar.add(Calendar.DATE, -1)
        val yesterday = calendar.time
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(yesterday)
    }

    /**
     * 判断日期是否早于今天
     *
     * @return 如果年份早于今年，或年份相同且天数早于今天，就返回 true
     */
    fun isBeforeToday(day: String?): Boolean {
        // Null or empty input counts as not before today.
        if (day.isNullOrEmpty()) return false
        val today = Calendar.getInstance()
        today.time = Date(System.currentTimeMillis())
        val otherDay = Calendar.getInstance()
        try {
            otherDay.time = getDateFormat().parse(day)
            // Within the current year, day 99 against today's day 100 gives true. Any date in a
            // previous year gives true.
            return otherDay.get(Calendar.YEAR) < today.get(Calendar.YEAR)
                    || otherDay.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && otherDay.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) < 0
        } catch (e: ParseException) {
            // Unparsable text ends here and falls through to false.
            e.printStackTrace()
        }
        return false
    }

    /**
     * 线程中不能用同一个变量去SimpleDateFormat()转换时间
     */
    fun getDateFormat(): SimpleDateFormat {
        val sdf = ThreadLocal<SimpleDateFormat>()
        if (sdf.get() == null) {
            sdf.set(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
        }
        return sdf.get()
    }

}
