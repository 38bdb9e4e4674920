/*
 * Shows a date picker dialog that opens on a date taken from its arguments, and sends the chosen
 * date back as an MM/dd/yyyy string. onCreateDialog reads the initial date, the caller kind, an
 * optional lower bound and an option type from the arguments. onDateSet later uses the stored
 * caller kind to pick a receiver: the host ActivityScopeDetails or the target
 * DialogFragmentExportExcel. It passes the option type along unchanged.
 */
package com.ralviria.new_scope_android.controllers.commonViews

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import com.ralviria.new_scope_android.constants.CommonConstants
import com.ralviria.new_scope_android.controllers.details.ActivityScopeDetails
import com.ralviria.new_scope_android.controllers.viewList.DialogFragmentExportExcel
import com.ralviria.new_scope_android.helpers.DateHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerFragment: DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var activityType: Int? = null
    private var optionType: Int? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()

        val year: Int
        val month: Int
        val day: Int

        // Arguments are required. getInt returns 0 when the activity or option key is missing.
        val bundle = arguments
        val initialDate = bundle!!.getString(CommonConstants.KEY_DATE)
        activityType = bundle.getInt(CommonConstants.DATA_KEY_ACTIVITY)
        val fromDate = bundle.getString(CommonConstants.DATA_KEY_FROM)
        optionType = bundle.getInt(CommonConstants.DATA_KEY_OPTION_TYPE)


        // A missing or empty initialDate leaves the dialog on today's date.
        if(initialDate?.isNotEmpty() == true) {
            val date = DateHelper.convertStringToDate(initialDate)
            calendar.time = date
        }


        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)


        // A host activity is required. The fragment itself receives the picked date through
        // onDateSet.
        val datePickerDialog = DatePickerDialog(activity!!, this, year, month, day)

        //dates before the from-date can not be picked
        if (fromDate != null) {
            // The from-date must parse to a non-null Date, because its millisecond time becomes
            // the earliest pickable day.
            datePickerDialog.datePicker.minDate = DateHelper.convertStringToDate(fromDate)!!.time
        }

        return datePickerDialog
    }

    //passes the picked date to the activity or the target fragment
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {

        val cal = Calendar.getInstance()
        // month arrives zero-based, like Calendar.MONTH, so it is set unchanged, and the MM
        // pattern prints it one-based. Hour and minute keep the current time, which the format
        // drops.
        cal.set(year, month, day)

        val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
        val datePicked = formatter.format(cal.time)


        when (activityType) {
            // optionType is handed back exactly as it came in the arguments.
            CommonConstants.ACTIVITY_DETAILS -> (activity as ActivityScopeDetails).onDateSelected(datePicked, optionType!!)

            CommonConstants.DIALOG_GENERATE_CSV -> (targetFragment as DialogFragmentExportExcel).onDateSelected(datePicked, optionType!!)

            else -> {

            }
        }

        // Any other caller kind receives nothing, but the dialog still closes.
        dismiss()
    }

}
