/*
 * Exercises the CSV export dialog on the View List screen. setUp signs in, opens View List, taps
 * Generate Report and keeps the DialogFragmentExportExcel held under the "create dialog" tag.
 * generate fills the title, picks From and To days in January 2025 through the date picker and
 * presses export. reports lists what was written to NewScopeReports under the public Downloads
 * folder. The shadowed storage root and the cleared FileProvider cache let the written file be
 * offered as a content URI; the server is started in setUp and stopped in tearDown.
 */
package com.ralviria.new_scope_android

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralviria.new_scope_android.controllers.commonViews.DialogFragmentOptionSelection
import com.ralviria.new_scope_android.controllers.viewList.ActivityViewList
import com.ralviria.new_scope_android.controllers.viewList.DialogFragmentExportExcel
import kotlinx.android.synthetic.main.activity_view_list.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExportTest {
    /**
     * Both are set in setUp before every test; reading either earlier throws.
     */
    private lateinit var viewList: ActivityViewList
    private lateinit var export: DialogFragmentExportExcel

    @Before
    fun setUp() {
        AppTestSupport.startServer()
        // A phone's public Downloads folder lies under its external storage root, which the
        // FileProvider's external-path serves.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        // Each test is a new app process on a phone, but FileProvider keeps the roots it read in a
        // static cache, which outlives a test here.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val dashboard = AppTestSupport.signInWithProject("user@newscope.test", "user123")
        viewList = AppTestSupport.openTool(dashboard, "View List") as ActivityViewList
        viewList.btnGenerateReport.performClick()
        // The dialog arrives through a fragment transaction, so this polls until its view exists;
        // the cast after it fails if another fragment holds the tag.
        AppTestSupport.waitUntil { viewList.supportFragmentManager.findFragmentByTag("create dialog")?.view != null }
        export = viewList.supportFragmentManager.findFragmentByTag("create dialog") as DialogFragmentExportExcel
    }

    @After
    fun tearDown() {
        AppTestSupport.stopServer()
    }

    /**
     * Each form field is an included layout found by id; its inner views are then looked up inside
     * it.
     */
    private fun field(id: Int): View = export.requireView().findViewById(id)

    /**
     * Reads the text a picker-style field shows, such as the chosen venue or date.
     */
    private fun text(id: Int) = field(id).findViewById<TextView>(R.id.tvInputField).text.toString()

    /** Opens the date field and sets the day on its date picker. */
    private fun pickDate(fieldId: Int, year: Int, month: Int, day: Int) {
        field(fieldId).performClick()
        // The date picker is a DialogFragment held under the tag "timePicker", and its dialog is
        // shown later, so this waits for it.
        AppTestSupport.waitUntil { (viewList.supportFragmentManager.findFragmentByTag("timePicker") as DialogFragment?)?.dialog?.isShowing == true }
        val dialog = (viewList.supportFragmentManager.findFragmentByTag("timePicker") as DialogFragment).dialog as DatePickerDialog
        // The month is zero-based as in DatePicker, so 0 is January.
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the positive button lets the dialog's callbacks run before the next field
        // is touched.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun generate(title: String, from: Int, to: Int) {
        field(R.id.layoutCSVTitle).findViewById<EditText>(R.id.etInputField).setText(title)
        // From is picked before To, because the To field refuses to open without a From date, as
        // the second test checks.
        pickDate(R.id.layoutFrom, 2025, 0, from)
        pickDate(R.id.layoutTo, 2025, 0, to)
        export.requireView().findViewById<Button>(R.id.btnExportCSV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun reports(): List<File> =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "NewScopeReports").listFiles()?.toList() ?: emptyList()

    /**
     * With the defaults, All venues and Newest to Oldest, days 6 to 8 give a header and two rows,
     * Change Request before New Scope. The file name is the title, an underscore, 14 digits and
     * .csv.
     */
    @Test
    fun writesTheRequestsInRangeNewestFirstAndOpensTheFile() {
        assertEquals("All", text(R.id.layoutVenue))
        assertEquals("Newest to Oldest", text(R.id.layoutSort))
        generate("Audit", 6, 8)

        val file = reports().single()
        assertTrue(file.name.matches(Regex("Audit_\\d{14}\\.csv")))
        val lines = file.readLines()
        assertEquals(3, lines.size)
        assertTrue(lines[0].startsWith("Submittal Type,Venue,Deck,Discipline,"))
        assertTrue(lines[1].startsWith("\"Change Request\",\"Theater\",\"4\","))
        assertTrue(lines[2].startsWith("\"New Scope\",\"Atrium\",\"5\","))
        // Once a file is written, the button reads Preview instead of Generate Report.
        assertEquals("Preview", export.requireView().findViewById<Button>(R.id.btnExportCSV).text.toString())

        // The file is opened through a content URI from the app's FileProvider authority, with a
        // read grant, so the viewing app can read it.
        val view = shadowOf(viewList).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("text/csv", view.type)
        assertEquals("content", view.data!!.scheme)
        assertEquals("com.ralviria.new_scope_android.provider", view.data!!.authority)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun missingFieldsOrAnEmptyResultWriteNothing() {
        export.requireView().findViewById<Button>(R.id.btnExportCSV).performClick()
        assertEquals("Please fill in all required fields.", ShadowToast.getTextOfLatestToast())
        // Tapping To before any From date shows a toast and opens no date picker.
        field(R.id.layoutTo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please select the From date first.", ShadowToast.getTextOfLatestToast())
        assertNull(viewList.supportFragmentManager.findFragmentByTag("timePicker"))

        // Days 20 to 31 match nothing: a toast, the button label unchanged, and no file in the
        // folder.
        generate("Empty", 20, 31)
        assertEquals("No records match the selected filters.", ShadowToast.getTextOfLatestToast())
        assertEquals("Generate Report", export.requireView().findViewById<Button>(R.id.btnExportCSV).text.toString())
        assertEquals(emptyList<File>(), reports())
    }

    /**
     * Choosing Upgrade in the action picker and applying it narrows the export to Upgrade requests
     * only.
     */
    @Test
    fun aChosenActionLeavesOutTheOtherRequests() {
        field(R.id.layoutAction).performClick()
        assertTrue(AppTestSupport.picker(viewList) is DialogFragmentOptionSelection)
        AppTestSupport.pick(viewList, "Upgrade")
        AppTestSupport.picker(viewList).requireView().findViewById<View>(R.id.btnApplyFilter).performClick()
        // One second lets the picker close and its choice reach the field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Upgrade", text(R.id.layoutAction))

        // The whole month is picked, so only the action filter limits the rows, leaving two
        // Upgrade rows under the header.
        generate("Upgrades", 1, 31)
        val lines = reports().single().readLines()
        assertEquals(3, lines.size)
        // Every data row must hold the quoted action as one of its CSV columns.
        assertTrue(lines.drop(1).all { it.contains(",\"Upgrade\",") })
        assertTrue(lines[1].contains("Atrium feature lights") && lines[2].contains("Dining room air handlers"))
    }
}
