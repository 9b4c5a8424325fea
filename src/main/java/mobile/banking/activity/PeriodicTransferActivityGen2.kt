/*
 * Collects the settings of a periodic transfer (start day, period type, count, start date and
 * hour) and returns them to the caller. initViews fills the fields from a PeriodicTransferModel
 * passed in the intent, or falls back to a daily period. The period-type button opens a selection
 * dialog, and the date button starts a date picker whose answer comes back in onActivityResult.
 * When getValidationError returns null, onValidationPassed builds a new model, copies its values
 * into DepositTransferActivity's static fields and returns the model as the activity result.
 */
package mobile.banking.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import mob.banking.android.pasargad.R
import mobile.banking.data.transfer.deposit.enums.PeriodType
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel
import mobile.banking.util.AppUtil
import common.DateUtil
import selection.SelectionItem

open class PeriodicTransferActivityGen2 : GeneralActivity() {
    /**
     * The model the caller passes under "keyPeriodic"; it is null when the form starts empty.
     */
    var periodicModel: PeriodicTransferModel? = null
    var dayButton: Button? = null
    var dayEditText: EditText? = null
    var dateButton: Button? = null
    var countEditText: EditText? = null
    var timeEditText: EditText? = null
    /**
     * The dialog items are built on the first click of the day button and reused after that.
     */
    var periodTypeItems: Array<SelectionItem>? = null

    override fun getScreenTitle(): String =
        getString(R.string.periodic_periodic)

    override fun initHook() {
        setContentView(R.layout.activity_periodic_transfer)
        actionButton = findViewById(R.id.okButton)
    }

    override fun initViews() {
        super.initViews()

        dayEditText = findViewById(R.id.periodicDayEditText)
        dayButton = findViewById(R.id.periodicDayButton)

        if (intent.hasExtra("keyPeriodic"))
            periodicModel = intent.getParcelableExtra("keyPeriodic")

        countEditText = findViewById(R.id.periodicTransferCountEditText)
        dateButton = findViewById(R.id.periodicTransferDateButton)
        timeEditText = findViewById(R.id.periodicTransferTimeEditText)

        dayButton!!.setOnClickListener(this)
        dateButton!!.setOnClickListener(this)
        // The default date comes from getRelativeDate(1); a start date in the model replaces it
        // below.
        dateButton!!.text = m5.DateUtil.getRelativeDate(1)

        if (periodicModel != null) {

            // Each field is copied only when the model holds a value for it, so blank model values
            // leave the view defaults in place.
            if (AppUtil.hasValue(periodicModel!!.day))
                dayEditText!!.setText(periodicModel!!.day)

            // Both branches go through showPeriodType, which sets the day button's tag to a period
            // code that onValidationPassed reads later.
            if (AppUtil.hasValue(periodicModel!!.dayType.getPersianName(this)))
                showPeriodType(periodicModel!!.dayType)

            if (AppUtil.hasValue(periodicModel!!.counter))
                countEditText!!.setText(periodicModel!!.counter)

            if (AppUtil.hasValue(periodicModel!!.hour))
                timeEditText!!.setText(periodicModel!!.hour!!)

            if (AppUtil.hasValue(periodicModel!!.startDate))
                dateButton!!.text = periodicModel!!.startDate
        } else
            showPeriodType(PeriodType.DAILY)
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        if (v === dayButton) {

            val builder = newDialogBuilder()
            builder.setTitle(R.string.periodic_type_type)
            builder.params.itemLayout = R.layout.view_simple_row
            if (periodTypeItems == null) {
                val items = mutableListOf<SelectionItem>()
                items.add(SelectionItem(PeriodType.DAILY.periodType, PeriodType.DAILY.getPersianName(this), 0, PeriodType.DAILY.name))
                items.add(SelectionItem(PeriodType.WEEKLY.periodType, PeriodType.WEEKLY.getPersianName(this), 0, PeriodType.WEEKLY.name))
                items.add(SelectionItem(PeriodType.MONTHLY.periodType, PeriodType.MONTHLY.getPersianName(this), 0, PeriodType.MONTHLY.name))
                periodTypeItems = items.toTypedArray()
            }
            builder.setItems(
                periodTypeItems,
                o.PeriodicTransferSelectListener(
                    this
                )
            )
            builder.setNegativeButton(R.string.cmd_Cancel, null)
            builder.params.cancelable = true
            builder.show()
        } else if (v === dateButton) {
            val date = dateButton!!.text.toString()

            val i = Intent(this@PeriodicTransferActivityGen2, DatePickerActivity::class.java)
            i.putExtra("title", getString(R.string.invoice_DateFrom))
            i.putExtra("date", date)
            // Request code 701 is matched in onActivityResult so that the picked date lands on the
            // date button.
            startActivityForResult(i, 701)
        }
    }

    override fun onValidationPassed() {

        try {
            val periodicTransferModel = PeriodicTransferModel(
                dayEditText!!.text.toString(),
                PeriodType.Companion(null).fromCode(dayButton!!.tag.toString()),
                countEditText!!.text.toString(),
                dateButton!!.text.toString(),
                timeEditText!!.text.toString()
            )

            // the deposit transfer form (which opens this one with startActivity) reads the settings
            // from its static fields on resume: summary, request and record
            DepositTransferActivity.periodicStart = periodicTransferModel.day
            // The raw tag code is stored here, not the parsed PeriodType.
            DepositTransferActivity.periodicType = dayButton!!.tag.toString()
            DepositTransferActivity.periodicCount = periodicTransferModel.counter
            DepositTransferActivity.periodicDate = periodicTransferModel.startDate

            val intent = Intent()
            // The result is returned under the same "keyPeriodic" key that initViews reads.
            intent.putExtra("keyPeriodic", periodicTransferModel)
            setResult(RESULT_OK, intent)
            finish()
        } catch (e: Exception) {
            e.message
        }
    }

    override fun getValidationError(): String? {
        var flag = false
        try {
            val todayDate = DateUtil.getCurrentPersianDate()
            val dueDate = dateButton!!.text.toString()
            // The start date passes when it equals today in milliseconds or comes after today. An
            // exception while parsing leaves flag false, so the date error is reported.
            flag = DateUtil.persianDateToMillis(dueDate) == DateUtil.persianDateToMillis(todayDate) || DateUtil.isAfter(dueDate, todayDate)
        } catch (e: Exception) {
            e.message
        }

        // The checks run in order: date, day, count, then hour. The message of the first failed
        // check is returned, and null means every check passed.
        if (!flag)
            return getString(R.string.deposit_Alert1)
        else if (dayEditText!!.text.toString()
                .trim { it <= ' ' }.isNotEmpty()
        ) {
            if (countEditText!!.text.toString()
                    .trim { it <= ' ' }.isNotEmpty()
            ) {
                if (timeEditText!!.text.toString()
                        .trim { it <= ' ' }.isNotEmpty()
                ) {

                    // The hour must be numeric and strictly between 0 and 24. For example, "5"
                    // passes, while "0" or "24" return periodic_alert_5.
                    if (AppUtil.isNumeric(timeEditText!!.text.toString().trim { it <= ' ' }) &&
                        timeEditText!!.text.toString().trim { it <= ' ' }.toInt() > 0 &&
                        timeEditText!!.text.toString().trim { it <= ' ' }.toInt() < 24
                    )
                        return null
                    else
                        return getString(R.string.periodic_alert_5)
                } else
                    return getString(R.string.periodic_alert_4)
            } else
                return getString(R.string.periodic_alert_3)
        } else
            return getString(R.string.periodic_alert_2)
    }

    /**
     * The button shows the display name, and its tag keeps the period code for later parsing.
     */
    fun showPeriodType(periodType: PeriodType) {
        dayButton!!.text = periodType.getPersianName(this)
        dayButton!!.tag = periodType.periodType
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only result code 303 is handled, and the returned date is applied only for request 701.
        if (resultCode == 303) {
            val mDate = data!!.getStringExtra("date")

            if (requestCode == 701)
                dateButton!!.text = mDate
        }
    }
}
