/*
 * Supports a screen that enters and lists dotted four-part loan numbers. It checks numbers, loads
 * the saved Loan entities in sorted order, and filters them by dotted pattern or by free text into
 * BranchListItem rows. It also writes list order back after the rows are reordered. The filter
 * functions refill the caller's keyMap with the order of each row they keep; assignKeys later
 * gives those orders, in ascending order, to the rows in their new positions and saves them. Four
 * MonitoringEditText fields hold the parts: autoAdvance, handleKeyEvent and fillFromClipboard move
 * focus and text between them, and clicking a field copies the dotted whole. Two functions report
 * how much of a loan's date range has passed.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import mobile.banking.activity.GeneralActivity
import mobile.banking.view.MonitoringEditText
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger
import support.TextNormalizer
import common.DatabaseManager
import common.Loan
import mobile.banking.entity.Entity
import mobile.banking.util.AppUtils
import mobile.banking.util.StringUtil
import text.TextUtil
import exception.DatabaseException

object SplitCodeHelper {
    @JvmStatic
    fun isValidCode(code: String?): Boolean = try {
        val parts = code?.split(".")
        val isValid = parts?.size == 4 &&
                parts[0].isNotEmpty() && parts[1].isNotEmpty() &&
                parts[2].isNotEmpty() && parts[3].isNotEmpty()
        isValid
    } catch (e: Exception) {
        e.message
        NoOpLogger.noOp8()
        false
    }

    @JvmStatic
    fun loadEntries(): List<Entity> {
        // Creates the shared DatabaseManager on first use, so the entity table can be read even if
        // nothing has set it up yet.
        if (DatabaseManager.instance == null)
            DatabaseManager.instance = DatabaseManager()

        val db = DatabaseManager.instance.entityTable
        val arr = db.load(Loan().javaClass, 1, null)
        val list = ArrayList<Entity>()
        // A null load result leaves the list empty instead of failing.
        arr?.let { list.addAll(it) }
        // The filters rely on this order, since each takes the last sorted entry's order as the
        // total.
        Collections.sort(list, CodeEntryComparator())
        return list
    }

    @JvmStatic
    fun entryMap(): HashMap<String, Loan> {
        // Keys each loan by its number, so a later loan with the same number replaces an earlier
        // one. Any exception, such as a failed cast, ends the loop and returns what was gathered
        // up to that point.
        val map = HashMap<String, Loan>()
        try {
            for (item in loadEntries()) {
                val entry = item as Loan
                map[entry.number] = entry
            }
        } catch (e: Exception) {
        }
        return map
    }

    @JvmStatic
    fun filterByPattern(
        entries: List<Entity>?,
        keyMap: TreeMap<Int, Int>?,
        filterCode: String?,
        totalEntries: AtomicInteger?
    ): ArrayList<BranchListItem> {
        val result = ArrayList<BranchListItem>()
        try {
            // A null entries argument means the list is reloaded from the database.
            val list = entries ?: loadEntries()
            // keyMap is cleared so that it ends up holding only the orders of rows this call
            // keeps. A null keyMap throws, is caught, and yields an empty list.
            keyMap!!.clear()
            for (i in list.indices) {
                val entry = list[i] as Loan
                // totalEntries gets the order of the last entry whether or not that entry matches
                // the filter.
                if (i == list.size - 1)
                    totalEntries!!.set(entry.order)

                var matched = false
                if (!filterCode.isNullOrEmpty()) {
                    val entryParts = entry.number.split(".")
                    // A number with no dot never matches a non-empty filter.
                    if (entryParts.size > 1) {
                        val filterParts = filterCode.split(".")
                        // every non-empty filter part has to be contained in the matching entry part
                        matched = false
                        for (j in 0 until 4) {
                            if (filterParts[j] != "") {
                                if (!entryParts[j].contains(filterParts[j])) {
                                    matched = false
                                    break
                                }
                                matched = entryParts[j].contains(filterParts[j])
                            }
                        }
                    }
                }

                // A null or empty filter keeps every row; otherwise only matched rows are kept.
                if (filterCode == null || filterCode == "" || filterCode.isEmpty() || matched) {
                    val item = BranchListItem(
                        entry.recId,
                        StringUtil.formatName(entry.name),
                        entry.number,
                        AppUtils.getIcon(),
                        mob.banking.android.R.drawable.trigger,
                        entry,
                        DigitsToLongParser.formatNumber(entry.number),
                    )
                    result.add(item)
                    // The order is stored as both key and value, so keyMap's keys are the sorted
                    // orders of the shown rows, which assignKeys reads back.
                    keyMap.put(entry.order, entry.order)
                }
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.noOp7()
        }
        return result
    }

    @JvmStatic
    fun filterByText(
        entries: List<Entity>?,
        keyMap: TreeMap<Int, Int>?,
        filterText: String?,
        totalEntries: AtomicInteger?
    ): ArrayList<BranchListItem> {
        val result = ArrayList<BranchListItem>()
        try {
            val list = entries ?: loadEntries()
            keyMap!!.clear()
            for (i in list.indices) {
                val entry = list[i] as Loan
                if (i == list.size - 1)
                    totalEntries!!.set(entry.order)

                if (filterText == null || filterText == "" ||
                    entry.name.lowercase(Locale.getDefault()).contains(filterText) ||
                    TextNormalizer.normalize(TextNormalizer.toEnglishDigits(entry.name)).contains(filterText) ||
                    entry.number.contains(filterText) ||
                    entry.number.replace(".", "").contains(filterText)
                ) {
                    val item = BranchListItem(
                        entry.recId,
                        StringUtil.formatName(entry.name),
                        entry.number,
                        AppUtils.getIcon(),
                        mob.banking.android.R.drawable.trigger,
                        entry,
                        DigitsToLongParser.formatNumber(entry.number),
                    )
                    result.add(item)
                    keyMap.put(entry.order, entry.order)
                }
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.noOp7()
        }
        return result
    }

    @JvmStatic
    fun assignKeys(keyMap: TreeMap<Int, Int>?, matchedItems: ArrayList<BranchListItem>) {
        try {
            // The keys come out in ascending order because keyMap is a TreeMap. With keys 2, 5, 9
            // and items reordered to C, A, B, the result is C = 2, A = 5, B = 9.
            val keys = java.util.ArrayList(keyMap!!.keys)
            // Each item needs a key. If there are more items than keys, keys[i] throws and is
            // caught before any save starts, but the items already handled keep their new order in
            // memory.
            for (i in matchedItems.indices) {
                val entry = matchedItems[i].data as Loan
                entry.order = keys[i].toInt()
            }
            if (DatabaseManager.instance == null)
                DatabaseManager.instance = DatabaseManager()
            val db = DatabaseManager.instance.entityTable
            // persist the reordered keys off the calling thread
            val thread = object : Thread() {
                override fun run() {
                    try {
                        for (item in matchedItems) {
                            val entry = item.data as Loan
                            // Entities are saved one at a time. A DatabaseException stops the
                            // remaining saves, so the stored orders can end up only partly
                            // updated.
                            db.save(entry)
                        }
                    } catch (e: DatabaseException) {
                        e.message
                        NoOpLogger.noOp7()
                    }
                }
            }
            // assignKeys returns at once and does not wait for the saves to finish.
            thread.start()
        } catch (e: Exception) {
            e.message
            NoOpLogger.noOp7()
        }
    }

    @JvmStatic
    fun autoAdvance(
        editable: Editable,
        txt1: MonitoringEditText,
        txt2: MonitoringEditText,
        txt3: MonitoringEditText,
        txt4: MonitoringEditText
    ) {
        try {
            // Acts only while one of the four fields has focus.
            if (txt1.isFocused || txt2.isFocused || txt3.isFocused || txt4.isFocused) {
                var shouldMove = false
                // Moves on once the length exceeds the group size minus one, that is, when the
                // group is full. If the F1 size were 4, typing the fourth character would move
                // focus on. txt4 has no forward move.
                if (txt1.isFocused && editable.toString().length > (TextFormatter.groupSize(TextFormatter.GroupType.F1) - 1)) shouldMove = true
                if (txt2.isFocused && editable.toString().length > (TextFormatter.groupSize(TextFormatter.GroupType.F2) - 1)) shouldMove = true
                if (txt3.isFocused && editable.toString().length > (TextFormatter.groupSize(TextFormatter.GroupType.F3) - 1)) shouldMove = true
                // An empty text steps focus back one field, and the forward move takes priority
                // over this. txt1 has no earlier field to go back to.
                val isDeleting = editable.toString().isEmpty()
                if (shouldMove) {
                    when {
                        txt1.isFocused -> {
                            txt2.requestFocus()
                            // The caret is put at the end of the new field's text so that typing
                            // continues after what is already there.
                            txt2.setSelection(txt2.text.toString().length)
                        }
                        txt2.isFocused -> {
                            txt3.requestFocus()
                            txt3.setSelection(txt3.text.toString().length)
                        }
                        txt3.isFocused -> {
                            txt4.requestFocus()
                            txt4.setSelection(txt4.text.toString().length)
                        }
                    }
                } else if (isDeleting) {
                    when {
                        txt4.isFocused -> {
                            txt3.requestFocus()
                            txt3.setSelection(txt3.text.toString().length)
                        }
                        txt3.isFocused -> {
                            txt2.requestFocus()
                            txt2.setSelection(txt2.text.toString().length)
                        }
                        txt2.isFocused -> {
                            txt1.requestFocus()
                            txt1.setSelection(txt1.text.toString().length)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.noOp7()
        }
    }

    @JvmStatic
    fun handleKeyEvent(
        keyCode: Int,
        focused: View,
        txt1: MonitoringEditText?,
        txt2: MonitoringEditText?,
        txt3: MonitoringEditText?,
        txt4: MonitoringEditText?
    ) {
        try {
            // focused must be a MonitoringEditText; any other view fails the cast and the catch
            // ignores the event.
            val current = focused as MonitoringEditText
            if (current === txt1 || current === txt2 || current === txt3 || current === txt4) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Delete in an empty field, or with the caret at the start, moves focus to the
                    // end of the previous field. Deleting in txt1 keeps focus there.
                    if (current.text.toString().isEmpty() || current.selectionStart == 0) {
                        when (current) {
                            txt4 -> {
                                txt3?.requestFocus()
                                txt3?.setSelection(txt3.text.toString().length)
                            }
                            txt3 -> {
                                txt2?.requestFocus()
                                txt2?.setSelection(txt2.text.toString().length)
                            }
                            txt2 -> {
                                txt1?.requestFocus()
                                txt1?.setSelection(txt1.text.toString().length)
                            }
                        }
                    }
                } else if (current.selectionStart == current.selectionEnd) {
                    val currentLength = current.text.toString().length
                    when {
                        // txt1 and txt2 advance when their length equals the F1 group size, and
                        // txt3 advances when it equals the F3 size. txt4 never advances.
                        currentLength == TextFormatter.groupSize(TextFormatter.GroupType.F1) -> {
                            when (current) {
                                txt1 -> {
                                    txt2?.requestFocus()
                                    txt2?.setSelection(txt2.text.toString().length)
                                }
                                txt2 -> {
                                    txt3?.requestFocus()
                                    txt3?.setSelection(txt3.text.toString().length)
                                }
                            }
                        }
                        currentLength == TextFormatter.groupSize(TextFormatter.GroupType.F3) -> {
                            when (current) {
                                txt3 -> {
                                    txt4?.requestFocus()
                                    txt4?.setSelection(txt4.text.toString().length)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.noOp7()
        }
    }

    @JvmStatic
    fun onViewClicked(
        view: View,
        txt1: MonitoringEditText?,
        txt2: MonitoringEditText?,
        txt3: MonitoringEditText?,
        txt4: MonitoringEditText?,
        jumpButton: MonitoringEditText?
    ) {
        if (view === txt1 || view === txt2 || view === txt3 || view === txt4) {
            // Clicking any part copies the whole number joined with dots. A null field contributes
            // "null", because toString on a null value gives that text.
            val combined = txt1?.text.toString() + "." +
                    txt2?.text.toString() + "." +
                    txt3?.text.toString() + "." +
                    txt4?.text.toString()
            try {
                // The copy runs on the current activity's UI thread, and any failure to reach it
                // is caught.
                GeneralActivity.currentActivity.runOnUiThread(ClipboardCopyTask(combined))
            } catch (e: Exception) {
                e.message
                NoOpLogger.noOp8()
            }
        } else if (view === jumpButton) {
            // The jump field's text is copied as it stands.
            val codeText = jumpButton?.text.toString()
            try {
                GeneralActivity.currentActivity.runOnUiThread(ClipboardCopyTask(codeText))
            } catch (e: Exception) {
                e.message
                NoOpLogger.noOp8()
            }
        }
    }

    @JvmStatic
    fun fillFromClipboard(
        txt1: MonitoringEditText?,
        txt2: MonitoringEditText?,
        txt3: MonitoringEditText?,
        txt4: MonitoringEditText?,
        jumpButton: MonitoringEditText?,
        textWatcher: TextWatcher?
    ) {
        if (txt1?.isFocused == true || txt2?.isFocused == true || txt3?.isFocused == true || txt4?.isFocused == true) {
            val raw = TextUtil.clean(UiUtils.getClipboardText())
            // Trailing empty parts are dropped, so "1.2.3.4." still gives four parts, but an empty
            // inner part still counts as a part.
            val parts = raw.split(".").dropLastWhile { it.isEmpty() }
            // Pasting needs exactly four parts and only digits once the dots are removed;
            // otherwise the fields are left untouched.
            if (parts.size == 4 && UiUtils.isDigitsOnly(raw.replace(".", ""))) {
                // textWatcher is detached while the four parts are written, so the setText calls
                // do not fire it, and it is reattached afterwards.
                txt1?.removeTextChangedListener(textWatcher)
                txt2?.removeTextChangedListener(textWatcher)
                txt3?.removeTextChangedListener(textWatcher)
                txt4?.removeTextChangedListener(textWatcher)
                txt1?.setText(parts[0])
                txt2?.setText(parts[1])
                txt3?.setText(parts[2])
                txt4?.setText(parts[3])
                txt1?.addTextChangedListener(textWatcher)
                txt2?.addTextChangedListener(textWatcher)
                txt3?.addTextChangedListener(textWatcher)
                txt4?.addTextChangedListener(textWatcher)
                // Focus ends in the last field with the caret at its end.
                txt4?.requestFocus()
                txt4?.setSelection(txt4.text.toString().length)
            }
        }
        // Independently of the above, a focused jump field gets the clipboard text with the dots
        // stripped, with no digit check.
        if (jumpButton?.isFocused == true) {
            val combined = TextUtil.clean(UiUtils.getClipboardText()).replace(".", "")
            jumpButton.setText(combined)
        }
    }

    @JvmStatic
    fun computeRatio(startTime: String, endTime: String): Float {
        try {
            val now = common.DateUtil.getCurrentPersianDate()
            val startMillis = common.DateUtil.persianDateToMillis(startTime)
            val endMillis = common.DateUtil.persianDateToMillis(endTime)
            val nowMillis = common.DateUtil.persianDateToMillis(now)
            val spread = endMillis - startMillis
            // A spread of 1 ms or less, including an end before the start, gives 1. Otherwise the
            // result is elapsed divided by spread, which is not clamped: start 0, end 100 and now
            // 150 give 1.5.
            return if (spread > 1) {
                val elapsed = nowMillis - startMillis
                NoOpLogger.noOp2()
                elapsed / spread.toFloat()
            } else {
                1f
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.noOp8()
        }
        // This line is reached only when a date conversion throws.
        return 0f
    }

    /** The highest list place (order) among the saved loans, -1 when none: a new loan goes after it (EntityOtherLoanListActivity). */
    @JvmStatic
    fun getMax(): AtomicInteger {
        val max = AtomicInteger(-1)
        for (item in loadEntries()) {
            // Unlike in the filters, a failed Loan cast here is not caught and leaves getMax with
            // the exception.
            max.set(maxOf(max.get(), (item as Loan).order))
        }
        return max
    }

    /**
     * (mobile.banking.viewholder.MergingLoanViewHolder: the weight of the loan row's blue bar, the red one taking
     * the rest): how much of a loan's time, from its start date to its end date (Persian, yyyy/MM/dd), has passed
     * today, from 0 to 1.
     */
    @JvmStatic
    fun calculateRatio(startDate: String, endDate: String): Float {
        val start = persianDayMillis(startDate)
        val end = persianDayMillis(endDate)
        // A range of zero days or less counts as fully passed.
        if (end <= start) {
            return 1f
        }
        // Measured from the current moment, not from the start of today. A start 2 days ago and an
        // end 8 days ahead give a little over 0.2.
        val ratio = (System.currentTimeMillis() - start).toFloat() / (end - start)
        // Clamped, so dates before the start give 0 and dates after the end give 1, unlike
        // computeRatio.
        return ratio.coerceIn(0f, 1f)
    }

    /** The start of the day of a Persian date (months 1 to 6 of 31 days, 7 to 12 of 30). */
    private fun persianDayMillis(date: String): Long {
        // Expects yyyy/MM/dd; fewer parts or non-numeric parts throw to the caller.
        val parts = date.split("/")
        val year = parts[0].toInt()
        val month = parts[1].toInt()
        val day = parts[2].toInt()
        // Counts the days before the date within its year. Month 3, day 5 gives 2 × 31 + 4 = 66,
        // and month 7, day 10 gives 186 + 9 = 195.
        val dayOfYear = (if (month <= 6) (month - 1) * 31 else 186 + (month - 7) * 30) + day - 1
        // Starts from the Gregorian calendar for day 1 of month 1 of that Persian year and adds
        // the day offset.
        val calendar = PersianDate(year, 1, 1).toGregorianCalendar()
        calendar.add(java.util.Calendar.DAY_OF_YEAR, dayOfYear)
        return calendar.timeInMillis
    }
}
