/*
 * Formats and converts date strings between the storage patterns yyyy-MM-dd HH:mm:ss and
 * yyyy-MM-dd, the display pattern MM/dd/yyyy and patterns the caller passes in, and supplies
 * current timestamps.
 */
package com.ralviria.new_scope_android.helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateHelper {
    /**
     * Get current millisecond date
     * @return current millisecond date
     */
    fun getMillisDate(): String {
        // Epoch milliseconds as a decimal string.
        return System.currentTimeMillis().toString()
    }

    fun getOfflineCurrentDate(): String =
        Calendar.getInstance().run {
            // Locale.ENGLISH like the other helpers, so the digits parse whatever the device locale.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            format.format(time)
        }

    /**
     * Date-only current timestamp, matching the yyyy-MM-dd pattern the other converters parse.
     */
    fun getOfflineCurrentDateSignature(): String =
        Calendar.getInstance().run {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            format.format(time)
        }

    fun convertDateToDisplayListDate(date: String?, type: String): String {
        // Null or empty input yields an empty string instead of a parse attempt.
        if (date == null || date.isEmpty()) {
            return ""
        } else {
            val parseFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // A string that does not match yyyy-MM-dd throws ParseException to the caller; type is
            // any SimpleDateFormat pattern.
            val result: Date = parseFormat.parse(date)
            val targetFormat = SimpleDateFormat(type, Locale.ENGLISH)
            return targetFormat.format(result.time)
        }

    }

    fun convertCreatedDateToReportDate(date: String?): String {
        if (date == null || date.isEmpty()) {
            return ""
        } else {
            // Drops the time part of a created timestamp and keeps only the date.
            val parseFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val result: Date = parseFormat.parse(date)
            val targetFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            return targetFormat.format(result.time)
        }

    }

    fun getHourMinute(): String =
        Calendar.getInstance().run {
            // Fourteen digits for month, day, year, hours, minutes and seconds, formatted in the
            // device's default locale because none is given.
            val sdf = SimpleDateFormat("MMddyyyyHHmmss")
            sdf.format(time)
        }

    fun convertDisplayDateToParamDate(date: String?): String {
        if (date == null || date.isEmpty()) {
            return ""
        } else {
            // Turns a displayed MM/dd/yyyy date into the yyyy-MM-dd parameter form; unlike
            // convertStringToDate, a bad string throws.
            val parseFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
            val result: Date = parseFormat.parse(date)
            val targetFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            return targetFormat.format(result.time)
        }

    }

    fun convertStringToDate(dateText: String): Date? {
        var date: Date? = null
        try {
            val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
            // The parse, format, parse round trip yields a Date at midnight of the parsed day.
            val formattedDate = simpleDateFormat.format(simpleDateFormat.parse(dateText)).toString()
            date = simpleDateFormat.parse(formattedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    fun convertStringToDateForExport(dateText: String?): Date? {
        // Null input returns null; otherwise this runs the same round trip as convertStringToDate
        // with the yyyy-MM-dd pattern.
        if (dateText == null) {
            return null
        } else {
            var date: Date? = null
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val formattedDate = simpleDateFormat.format(simpleDateFormat.parse(dateText)).toString()
                date = simpleDateFormat.parse(formattedDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return date
        }

    }
}
