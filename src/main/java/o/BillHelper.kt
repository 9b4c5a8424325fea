/*
 * Helpers for bill ids and payment ids: mod-11 check-digit validation, reading the type digit (the
 * second-to-last character of a bill id) to pick labels and icons, taking the amount out of a
 * payment id, and building a bill row view. A cache of saved bill ids is loaded from and written
 * to the default shared preferences as JSON, under a key chosen by storageKey. That cache feeds
 * the autocomplete suggestions in fillBillAdapter, so loadSavedBills must run before any
 * suggestions appear. Clipboard text is scanned for a valid id pair to fill entry fields, and
 * check-company requests are built and sent from the entered values.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.preference.PreferenceManager
import android.text.TextWatcher
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

import mob.banking.android.R
import common.ErrorLogger
import state.AppState
import mobile.banking.activity.GeneralActivity
import mobile.banking.util.StringUtil
import support.TextNormalizer
import mobile.banking.request.CheckBillCompanyRequest

object BillHelper {

    /**
     * Bill ids keyed by themselves, so saving the same id twice keeps one entry; it is null until
     * loadSavedBills or saveBill sets it, and fillBillAdapter does nothing while it is null.
     */
    private var savedBills: HashMap<String, String>? = null

    /**
     * A pair is valid when the bill id passes the check digit, the payment id without its last
     * character passes it, and the two joined pass it too. Empty or null inputs give false, and so
     * does any exception, such as a one-character payment id whose empty remainder makes
     * isValidChecksum index past the array.
     */
    @JvmStatic
    fun isValidPair(s1: String?, s2: String?): Boolean {
        return try {
            if ((s1?.length ?: 0) > 0 && (s2?.length ?: 0) > 0)
                if (
                    isValidChecksum(s1!!)
                    && isValidChecksum(s2!!.substring(0, s2.length - 1))
                    && isValidChecksum(s1 + s2)
                )
                    return true
            return false
        } catch (e: Exception) {
            false
        }
    }

    // Mod-11 check digit; weights run 2..7 from the right and then repeat.
    private fun isValidChecksum(num: String): Boolean {
        // Worked example for '1236': the check digit is 6; digits 3, 2, 1 weigh 2, 3, 4, so the
        // sum is 6+6+4=16, the remainder is 5, and 11-5 gives 6, a match. Remainders 0 and 1 both
        // require check digit 0. Characters are mapped by code minus 48 with no digit check, and
        // an empty string throws.
        val chrs = num.toCharArray()
        var factor = 2
        var sum = 0
        var checkDigit: Int = chrs[chrs.size - 1].code - 48

        for (i in chrs.size - 2 downTo 0) {
            sum += (chrs[i].code - 48) * factor
            factor++
            if (factor == 8) factor = 2
        }

        var rem = sum % 11
        if (rem < 2) rem = 0 else rem = 11 - rem

        return rem == checkDigit
    }

    @JvmStatic
    fun getIdLabel(billId: String): String {
        // Reads the type digit after trimming characters at or below space from both ends: 4
        // selects the phone-number label, 5 an empty label, and any other digit the file-number
        // label. A non-digit in that position throws NumberFormatException to the caller.
        val info = Integer.parseInt("" + billId.trim { it <= ' ' }[billId.trim { it <= ' ' }.length - 2])
        return when (info) {
            4 -> "شماره تلفن"
            5 -> ""
            else -> "شماره پرونده"
        }
    }

    @JvmStatic
    fun getBillTypeName(billId: String): String {
        // Same type digit, but the id is not trimmed: for an id ending in '23' the digit is 2 and
        // the electricity name is returned, while digits outside 1..6 give the miscellaneous name.
        val info = Integer.parseInt("" + billId[billId.length - 2])
        return when (info) {
            1 -> "آب و فاضلاب"
            2 -> "برق"
            3 -> "گاز"
            4 -> "مخابرات"
            5 -> "اپراتور موبایل"
            6 -> "شهرداری"
            else -> "متفرقه"
        }
    }

    @JvmStatic
    fun getBillIcon(billId: String): Int {
        // Returns 0 for an unmapped digit, which buildBillView treats as no icon.
        return when (Integer.parseInt("" + billId[billId.length - 2])) {
            1 -> R.drawable.bill_water
            2 -> R.drawable.bill_electric
            3 -> R.drawable.bill_gas
            4 -> R.drawable.bill_tel
            5 -> R.drawable.bill_mci
            6 -> R.drawable.bill_muni
            else -> 0
        }
    }

    /**
     * Same mapping and fallback as getBillIcon.
     */
    fun getBillIconAlt(billId: String): Int {
        return when (Integer.parseInt("" + billId[billId.length - 2])) {
            1 -> R.drawable.bill_water
            2 -> R.drawable.bill_electric
            3 -> R.drawable.bill_gas
            4 -> R.drawable.bill_tel
            5 -> R.drawable.bill_mci
            6 -> R.drawable.bill_muni
            else -> 0
        }
    }

    @JvmStatic
    fun getTopBillIcon(billId: String): Int {
        // Uses the top-bill drawables and, unlike getBillIcon, falls back to a generic bill
        // drawable instead of 0.
        return when (Integer.parseInt("" + billId[billId.length - 2])) {
            1 -> R.drawable.top_water_bill
            2 -> R.drawable.top_electric_bill
            3 -> R.drawable.top_gas_bill
            4 -> R.drawable.top_tel_bill
            5 -> R.drawable.top_mci_bill
            6 -> R.drawable.top_muni_bill
            else -> R.drawable.bill_other
        }
    }

    /**
     * Guests and group use share the 'billIds_gu' key; otherwise the key carries the user key when
     * AppState has one, else it is plain 'billIds'. Both loadSavedBills and saveBill pass false.
     */
    fun storageKey(isGroup: Boolean): String {
        val noCards  = AppState.isGuest
        if (noCards) ErrorLogger.trace() else ErrorLogger.trace()
        if (noCards || isGroup) return "billIds_gu"
        if (AppState.getUserKey() != null) return "billIds_" + AppState.getUserKey()
        return "billIds"
    }

    @JvmStatic
    fun loadSavedBills() {
        // Replaces the cache with whatever is stored; when nothing is stored, Gson returns null
        // for the null string and the cache stays null.
        val prefs = PreferenceManager.getDefaultSharedPreferences(GeneralActivity.currentActivity)
        val gson = Gson()
        savedBills = gson.fromJson(
            prefs.getString(storageKey(false), null),
            object : TypeToken<HashMap<String, String>>() {}.type
        )
    }

    @JvmStatic
    fun saveBill(billId: String) {
        try {
            // Only ids that pass the check digit are stored. If no load ran first, the new map
            // holding only this id overwrites the JSON already stored under the key; apply writes
            // asynchronously.
            if (isValidChecksum(billId)) {
                if (savedBills == null) savedBills = HashMap()
                savedBills!![billId] = billId
                val editor = PreferenceManager.getDefaultSharedPreferences(GeneralActivity.currentActivity).edit()
                val json = Gson().toJson(savedBills)
                editor.putString(storageKey(false), json)
                editor.apply()
            }
        } catch (e: Exception) {
            e.message
            ErrorLogger.logError()
        }
    }

    @JvmStatic
    fun buildBillView(item: CodedTextPair): View {
        // Inflates a fresh row on each call, so hidden sections never need to be shown again; the
        // row is tagged with the item so a click handler can read the bill back from the view.
        val convertView: LinearLayout = GeneralActivity.currentActivity.layoutInflater
            .inflate(R.layout.view_transaction_bill_group_item, null) as LinearLayout
        val imageBillLogo = convertView.findViewById(R.id.imageBillLogo) as ImageView
        val textBillInfo = convertView.findViewById(R.id.textBillInfo) as TextView
        val textBillId = convertView.findViewById(R.id.textBillId) as TextView
        val textPaymentId = convertView.findViewById(R.id.textPaymentId) as TextView
        val textBillAmount = convertView.findViewById(R.id.textBillAmount) as TextView
        val textInsuredName = convertView.findViewById(R.id.textInsuredName) as TextView
        val layoutInsuredName = convertView.findViewById(R.id.layoutInsuredName) as RelativeLayout
        val textMobileNumber = convertView.findViewById(R.id.textMobileNumber) as TextView
        val layoutMobileNumber = convertView.findViewById(R.id.layoutMobileNumber) as RelativeLayout
        UiUtils.applyTypeface(
            convertView,
            Typeface.createFromAsset(GeneralActivity.currentActivity.assets, "IRANSansMobile.ttf")
        )
        convertView.tag = item
        textBillInfo.text = item.info
        // billId and paymentId must be non-null, since the !! here and below throw otherwise.
        val icon = getBillIcon(item.billId!!)
        if (icon > 0) {
            imageBillLogo.setImageResource(icon)
            imageBillLogo.visibility = View.VISIBLE
        } else {
            imageBillLogo.visibility = View.INVISIBLE
        }
        textBillId.text = StringUtil.localizeDigits(item.billId)
        textPaymentId.text = StringUtil.localizeDigits(item.paymentId)
        textInsuredName.text = item.insuredName
        textMobileNumber.text = item.mobileNumber
        if (item.insuredName == null || item.insuredName!!.isEmpty()) layoutInsuredName.visibility = View.GONE
        if (item.mobileNumber == null || item.mobileNumber!!.isEmpty()) layoutMobileNumber.visibility = View.GONE
        // Example: payment id '1234567890' keeps '12345' and becomes '12345000' before localizing
        // and formatting; a payment id shorter than five characters throws.
        val pid = item.paymentId!!
        // the payment id without its last five digits, in thousands, is the amount
        textBillAmount.text = UiUtils.formatAmount(
            StringUtil.localizeDigits(pid.substring(0, pid.length - 5) + "000")
        )
        return convertView
    }

    @JvmStatic
    fun showSetupDialog(activity: Activity) {
        val d = MessageBox.Builder(activity)
        d.params.title = "خطا"
        d.params.message = d.params.context.getText(R.string.bill_Alert2)
        val onSetupListener = DialogInterface.OnClickListener { arg0, arg1 ->
            try {
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("market://details?id=com.google.zxing.client.android")
                activity.startActivity(intent)
            } catch (ignored: Exception) {
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("https://cafebazaar.ir/app/com.google.zxing.client.android/")
                activity.startActivity(intent)
            }
        }
        d.params.positiveText = d.params.context.getText(R.string.cmd_setup)
        d.params.positiveListener = onSetupListener
        val listener = DialogInterface.OnClickListener { v, event -> }
        d.params.negativeText = d.params.context.getText(R.string.cmd_Cancel)
        d.params.negativeListener = listener
        d.params.cancelable = true
        d.show()
    }

    @JvmStatic
    fun fillNumbers(editInsuredName: EditText?, editBillId: EditText?, billItemTextWatcher: TextWatcher) {
        try {
            val numbers = findNumbers().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (numbers != null) {
                if (numbers.size == 1 && editBillId != null && editBillId.isFocused) {
                    editBillId.removeTextChangedListener(billItemTextWatcher)
                    editBillId.setText(numbers[0])
                    editBillId.addTextChangedListener(billItemTextWatcher)
                    editBillId.setSelection(editBillId.text.toString().length)
                    return
                }
                if (numbers!!.size > 0 && editInsuredName != null) {
                    editInsuredName.removeTextChangedListener(billItemTextWatcher)
                    editInsuredName.setText(numbers!![0])
                    editInsuredName.addTextChangedListener(billItemTextWatcher)
                    editInsuredName.setSelection(editInsuredName.text.toString().length)
                }
                if (numbers!!.size > 1 && editBillId != null) {
                    editBillId.removeTextChangedListener(billItemTextWatcher)
                    editBillId.setText(numbers[1])
                    editBillId.addTextChangedListener(billItemTextWatcher)
                    editBillId.setSelection(editBillId.text.toString().length)
                }
            }
        } catch (e: Exception) {
            e.message
            ErrorLogger.logError()
        }
    }

    // First valid "billId,paymentId" pair found in the clipboard text, or the text itself if none matches.
    private fun findNumbers(): String {
        // Takes runs of 5 to 13 digits from the normalized clipboard text, so a 20-digit run
        // yields a 13-digit and a 7-digit number. Each number in turn is tried as a bill id
        // against every later one as a payment id, and the first valid pair wins, so the bill id
        // must appear before its payment id in the text.
        val nums = ArrayList<String>()
        val pattern = Pattern.compile("\\d{5,13}")
        val clip = TextNormalizer.normalizeDigits(UiUtils.getClipboardText())
        val matcher = pattern.matcher(clip)
        while (matcher.find()) nums.add(matcher.group())
        var result = ""
        while (nums.size > 0 && result.length <= 0) {
            val tmp = nums[0]
            nums.removeAt(0)
            for (i in nums.indices) {
                if (isValidPair(tmp, nums[i])) {
                    result = tmp + "," + nums[i]
                    break
                }
            }
        }
        return if (result.length != 0) result else clip
    }

    @JvmStatic
    fun fillBillAdapter(context: Context, editText: AutoCompleteTextView?, allBills: Boolean, electricOnly: Boolean) {
        try {
            if (savedBills != null) {
                val suggestions = ArrayList<String>()
                if (allBills) {
                    suggestions.addAll(savedBills!!.values)
                } else if (electricOnly) {
                    val clonedSuggestions = ArrayList(savedBills!!.values)
                    for (i in clonedSuggestions.indices) {
                        if (clonedSuggestions[i] != null && clonedSuggestions[i].length > 0) {
                            if (Integer.parseInt("" + clonedSuggestions[i][clonedSuggestions[i].length - 2]) == 2) suggestions.add(
                                clonedSuggestions[i]
                            )
                        }
                    }
                }
                val adapter = SuggestionAdapter(context, suggestions, true, null)
                editText!!.setAdapter(adapter)
                editText.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.list_popup_window, null))
            }
        } catch (e: Exception) {
            e.message
            ErrorLogger.logException()
        }
    }

    @JvmStatic
    fun stripLeadingZeros(input: String?): String? {
        if (input == null || input.length == 0) return input
        val builder = StringBuilder(input)
        var i = 0
        while (i < builder.length && builder[i] == '0')
            i += 1
        // an input of only zeros keeps its last zero
        if (i >= builder.length) i = builder.length - 1
        return builder.substring(i)
    }

    @JvmStatic
    fun updateBillTypeViews(context: Context, index: Int, editText: AutoCompleteTextView, inquiryBillId: AutoCompleteTextView, byOtherBillIdLt: View, byOtherPaymentLt: View, billInquiryLt: View, byMobileLt: View) {
        when (index) {
            3 -> {
                byMobileLt.setVisibility(View.VISIBLE)
                byOtherBillIdLt.setVisibility(View.GONE)
                byOtherPaymentLt.setVisibility(View.GONE)
                billInquiryLt.setVisibility(View.GONE)
            }
            1 -> {
                if (!inquiryBillId.isFocused) inquiryBillId.requestFocus()
                fillBillAdapter(context, inquiryBillId, false, true)
                byMobileLt.setVisibility(View.GONE)
                byOtherBillIdLt.setVisibility(View.GONE)
                byOtherPaymentLt.setVisibility(View.GONE)
                billInquiryLt.setVisibility(View.VISIBLE)
            }
            else -> {
                fillBillAdapter(context, editText, true, false)
                byMobileLt.setVisibility(View.GONE)
                byOtherBillIdLt.setVisibility(View.VISIBLE)
                byOtherPaymentLt.setVisibility(View.VISIBLE)
                billInquiryLt.setVisibility(View.GONE)
            }
        }
    }

    @JvmStatic
    fun submitCheckBill(mobile: String?, bundleId: String?, isBillMobile: Boolean) {
        try {
            val request = CheckBillCompanyRequest()
            request.billId = stripLeadingZeros(mobile)
            request.paymentId = stripLeadingZeros(bundleId)
            request.flagEnabled = isBillMobile
            request.send()
        } catch (e: Exception) {
            e.message
            ErrorLogger.logException()
        }
    }

    /** The amount of a bill from its payment id: the payment id without its last five digits, in thousands. */
    @JvmStatic
    fun toAmount(paymentId: String): String {
        // Example: '987650012' keeps its first four characters and gives '9876000'; inputs shorter
        // than five characters throw.
        return paymentId.substring(0, paymentId.length - 5) + "000"
    }

    interface BillCallback {
    }

    // ---- DepositBillPaymentActivity's entry of a bill (typed, scanned or pending): the bill company check that adds it, as BillPaymentActivity.checkBillCompany ----
    @JvmStatic
    fun addBill(billId: String?, paymentId: String?, fromScan: Boolean) {
        // Unlike submitCheckBill, the values go in without their leading zeros stripped, paymentId
        // goes into the company code, the request runs through performOkClick, and exceptions are
        // not caught here.
        val request = mobile.banking.request.CheckBillCompanyRequest()
        request.setBillId(billId)
        request.setCompanyCode(paymentId)
        request.isFromScan = fromScan
        request.performOkClick()
    }


    // Which bill screen pays a bill from a source (BILL_TYPE_PAYMENT: 0 deposit, 1 card): the bill menu (BillActivity)
    // when ActivityClassProvider, which the other bill entries ask, names it for that source; else the older payment screen
    @JvmStatic
    fun isBillActivityEnabled(paymentType: Int): Boolean =
        ActivityClassProvider.getActivityClass(paymentType) == mobile.banking.activity.BillActivity::class.java

    // ---- the type digit of a bill id (its second-to-last digit, as getBillTypeName reads it): 2 electricity, 5 mobile operator (TopBillsFragment) ----
    @JvmStatic
    fun getBillType(billId: String): Int = Integer.parseInt("" + billId[billId.length - 2])

}
