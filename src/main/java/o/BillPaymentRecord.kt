/*
 * Holds one bill payment as nullable text fields and converts it to and from a comma-joined byte
 * record. getRecStoreData appends the fields after the base header in a fixed order, and setData
 * reads them back by position, so the two must change together. The report list and the key values
 * are kept as JSON whose commas are swapped for '&'; setReports applies that swap, and
 * parseReports and parseKeyValues undo it before handing the text to Gson. getDescription builds
 * display text from the number, title and parsed reports and caches it in barLayout.
 */
package o

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Vector
import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel
import mobile.banking.session.BillPaymentReportInfo

open class BillPaymentRecord : BaseRecord() {

    @JvmField var trackingCode: String? = null
    @JvmField var billTitle: String? = null
    @JvmField var customerName: String? = null
    @JvmField var reference: String? = null
    @JvmField var hourlyChartData: String? = null
    @JvmField var billNumber: String? = null
    @JvmField var branchCode: String? = null
    @JvmField var extra: String? = null
    @JvmField var serial: String? = null
    @JvmField var time: String? = null
    @JvmField var keyValues: String? = null
    @JvmField var status: String? = null
    @JvmField var channel: String? = null
    @JvmField var accountNumber: String? = null
    @JvmField var date: String? = null
    /**
     * Report list as JSON with every ',' replaced by '&'; written by setReports and setData, read
     * by parseReports, hasReports and getDescription.
     */
    private var hourlyDebitSet = ""
    /**
     * Cached description text; empty means not built yet, so getDescription rebuilds it on every
     * call for as long as the result stays empty.
     */
    private var barLayout = ""

    init {
        // Written out by getRecStoreData at position 17 and overwritten in setData only when the
        // record has that position, so a record of 17 or fewer entries leaves this value in place
        // there.
        version = "3"
    }

    fun parseKeyValues(): java.util.ArrayList<BillNumberGeneratorKeyValuesModel>? {
        // Throws if keyValues is null; '&' is turned back into ',' because the text is stored in
        // one position of the comma-joined record.
        var keyValues = keyValues!!
        keyValues = keyValues.replace('&', ',')
        val Type = object : TypeToken<java.util.ArrayList<BillNumberGeneratorKeyValuesModel>>() {}.type
        return Gson().fromJson(keyValues, Type)
    }


    /**
     * Field order here fixes the positions setData reads, billNumber at 12 through extra at 30, so
     * a new field belongs at the end of both. A null field is appended as the text "null", and
     * setData assigns that text back rather than null. The trailing comma ends the last field.
     */
    override fun getRecStoreData(): ByteArray {
        val rec = StringBuilder().append(getHeader())
        rec.append(',').append(billNumber)
                .append(',').append(billTitle)
                .append(',').append(payerId)
                .append(',').append(payeeId)
                .append(',').append(hourlyDebitSet)
                .append(',').append(version)
                .append(',').append(status)
                .append(',').append(reference)
                .append(',').append(date)
                .append(',').append(time)
                .append(',').append(trackingCode)
                .append(',').append(channel)
                .append(',').append(branchCode)
                .append(',').append(keyValues)
                .append(',').append(customerName)
                .append(',').append(hourlyChartData)
                .append(',').append(accountNumber)
                .append(',').append(serial)
                .append(',').append(extra)
                .append(',');
        return ByteCharConverter.charsToBytes(rec.toString().toCharArray())

    }

    override fun setData(buffer: ByteArray) {
        // Split into Vector
        val rec: Vector<String> = split(ByteCharConverter.bytesToString(buffer))
        // The leading positions are handed to the base class; this method reads from index 12 on.
        super.setData(rec)
        // Positions 12 to 15 are read unconditionally, so a shorter record throws here; later
        // fields keep their current value when missing. For example, a 20-entry record sets fields
        // up to reference at index 19 and leaves date onward untouched.
        billNumber = rec.elementAt(12).toString()
        billTitle = rec.elementAt(13).toString()
        payerId = rec.elementAt(14).toString()
        payeeId = rec.elementAt(15).toString()
        if (rec.size > 16)
            hourlyDebitSet = rec.elementAt(16).toString()
        if (rec.size > 17) {
            version = rec.elementAt(17).toString()
        }
        if (rec.size > 18) {
            status = rec.elementAt(18).toString()
        }
        if (rec.size > 19) {
            reference = rec.elementAt(19).toString()
        }
        if (rec.size > 20) {
            date = rec.elementAt(20).toString()
        }
        if (rec.size > 21) {
            time = rec.elementAt(21).toString()
        }
        if (rec.size > 22) {
            trackingCode = rec.elementAt(22).toString()
        }
        if (rec.size > 23) {
            channel = rec.elementAt(23).toString()
        }
        if (rec.size > 24) {
            branchCode = rec.elementAt(24).toString()
        }
        if (rec.size > 25) {
            keyValues = rec.elementAt(25).toString()
        }
        if (rec.size > 26) {
            customerName = rec.elementAt(26).toString()
        }
        if (rec.size > 27) {
            hourlyChartData = rec.elementAt(27).toString()
        }
        if (rec.size > 28) {
            accountNumber = rec.elementAt(28).toString()
        }
        if (rec.size > 29) {
            serial = rec.elementAt(29).toString()
        }
        if (rec.size > 30) {
            extra = rec.elementAt(30).toString()
        }
    }

    fun parseReports(): java.util.ArrayList<BillPaymentReportInfo>? {
        // Reverses the swap made by setReports; an '&' that was in the original JSON text also
        // becomes ',' here. Gson parse exceptions reach the caller.
        val tempReports = hourlyDebitSet.replace('&', ',')
        val Type = object : TypeToken<java.util.ArrayList<BillPaymentReportInfo>>() {}.type
        return Gson().fromJson(tempReports, Type)
    }

    fun setReports(reports: java.util.ArrayList<BillPaymentReportInfo>) {
        val Type = object : TypeToken<List<BillPaymentReportInfo>>() {}.type
        // Every ',' in the JSON, including any inside string values, becomes '&' so the list fits
        // one record position. This does not clear barLayout, so a description already built keeps
        // the old text.
        val jsonStr = Gson().toJson(reports, Type).replace(',', '&')
        hourlyDebitSet = jsonStr
    }

    fun hasReports(): Boolean {
        // True only for non-empty stored text that parses to a list with at least one entry;
        // malformed JSON throws instead of giving false.
        return (hourlyDebitSet != null && hourlyDebitSet.isNotEmpty() && parseReports() != null && parseReports()!!.size != 0)

    }


    // The description is built once from the record fields and then reused.
    final override fun getDescription(): String? {
        // Example: billNumber "12", billTitle "Water" and one report whose billId is "7" give "12
        // Water 7" before formatting; an empty billNumber with the same title starts the text as "
        // Water".
        if (barLayout.isEmpty()) {
            val number = billNumber
            if (number != null && number.isNotEmpty()) {
                barLayout = number
            }
            if (!billTitle.isNullOrEmpty()) {
                barLayout += " $billTitle"
            }
            if (hourlyDebitSet != null && hourlyDebitSet.isNotEmpty()) {
                // A failure while parsing or reading reports is logged and swallowed, keeping the
                // text appended before it; that partial text is then formatted and cached.
                try {
                    val reports = parseReports()
                    val reportsSize = reports!!.size
                    // Each report adds its non-empty fields, each after one space, in the order
                    // billId, info, paymentId, referenceNumber, result, seqNumber, insuredName.
                    for (i in 0 until reportsSize) {
                        barLayout =
                                barLayout + (if (reports[i].billId != null && reports[i].billId.isNotEmpty()) " " + reports[i].billId else "")
                        barLayout =
                                barLayout + (if (reports[i].info != null && reports[i].info.isNotEmpty()) " " + reports[i].info else "")
                        barLayout =
                                barLayout + (if (reports[i].paymentId != null && reports[i].paymentId.isNotEmpty()) " " + reports[i].paymentId else "")
                        barLayout =
                                barLayout + (if (reports[i].referenceNumber != null && reports[i].referenceNumber.isNotEmpty()) " " + reports[i].referenceNumber else "")
                        barLayout =
                                barLayout + (if (reports[i].result != null && reports[i].result.isNotEmpty()) " " + reports[i].result else "")
                        barLayout =
                                barLayout + (if (reports[i].seqNumber != null && reports[i].seqNumber.isNotEmpty()) " " + reports[i].seqNumber else "")
                        barLayout =
                                barLayout + (if (reports[i].insuredName != null && reports[i].insuredName.isNotEmpty()) " " + reports[i].insuredName else "")
                    }
                } catch (e: Exception) {
                    ErrorLogger.log()
                }

            }


            if (barLayout != null) {
                barLayout = TextFormatter.format(TextFormatter.normalize(barLayout))
            }
        }
        // The cached text is joined to the base description with a space, so an empty cache still
        // yields a leading space.
        return "$barLayout ${super.getDescription()}"
    }

}
