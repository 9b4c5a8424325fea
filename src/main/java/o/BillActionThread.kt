/*
 * Hands one bill (bill id, payment id, info, insured name, mobile number) to the screen that
 * GeneralActivity.currentActivity holds when the thread runs, and picks the branch by the
 * activity's simple class name. On the deposit payment screen, the bill goes into its billItems,
 * or outside DEFAULT mode the manager's periodic payment is opened. The bill payment and add-bill
 * screens share BillPaymentActivity.billList. The inquiry screen is closed and replaced by
 * BillPaymentActivity, with this bill as the only pending one. Any exception ends the run after it
 * is printed and logged.
 */
package o

import android.app.Activity
import android.content.Intent

import java.util.ArrayList

import mobile.banking.activity.AddBillActivity
import mobile.banking.activity.BillPaymentActivity
import mobile.banking.activity.DepositBillPaymentActivity
import mobile.banking.activity.GeneralActivity
import common.ErrorLogger
import common.SessionData
import message.MobileBillResponse

class BillActionThread(
    private val mode: RequestMode?,
    private val billId: String?,
    private val paymentId: String?,
    private val info: String?,
    private val insuredName: String?,
    private val mobileNumber: String?,
    private val manager: MobileBillResponse?
) : Thread() {
    override fun run() {
        try {
            if (GeneralActivity.currentActivity == null) return
            // Matching is by exact simple name, so a subclass of these activities matches none of
            // the branches and nothing happens.
            if (GeneralActivity.currentActivity.javaClass.simpleName == "DepositBillPaymentActivity") {
                if (mode == RequestMode.DEFAULT) {
                    // If containsBill already finds a bill with this id and payment id, the bill
                    // is not added again and only a toast is shown; the list is refreshed in both
                    // cases.
                    if (DepositBillPaymentActivity.containsBill(billId, paymentId)) ToastHelper.showOnHandler(
                        GeneralActivity.currentActivity, 1, "قبض تکراری است",
                        ToastHelper.ToastType.Success
                    ) else DepositBillPaymentActivity.billItems.add(
                        CodedTextPair(
                            billId, paymentId, info, insuredName, mobileNumber
                        )
                    )
                    (GeneralActivity.currentActivity as DepositBillPaymentActivity).refreshBillItems()
                } else if (manager != null) (GeneralActivity.currentActivity as DepositBillPaymentActivity).openPeriodicPayment(
                    manager
                )
            } else if (GeneralActivity.currentActivity.javaClass.simpleName == "BillPaymentActivity" || GeneralActivity.currentActivity.javaClass.simpleName == "AddBillActivity") {
                if (BillPaymentActivity.containsBill(billId, paymentId)) ToastHelper.showOnHandler(
                    GeneralActivity.currentActivity, 1, "قبض تکراری است",
                    ToastHelper.ToastType.Success
                ) else BillPaymentActivity.billList.add(
                    CodedTextPair(
                        billId, paymentId, info, insuredName, mobileNumber
                    )
                )
                // AddBillActivity is closed after the add, while only BillPaymentActivity
                // refreshes its list here.
                if (GeneralActivity.currentActivity is AddBillActivity) GeneralActivity.currentActivity.finish()
                if (GeneralActivity.currentActivity is BillPaymentActivity) (GeneralActivity.currentActivity as BillPaymentActivity).refreshBillList()
            } else if (GeneralActivity.currentActivity.javaClass.simpleName == "InquiryBillActivity") {
                (GeneralActivity.currentActivity as Activity).finish()
                // The insured name is dropped here: the pending item gets an empty string in its
                // place.
                val item =
                    CodedTextPair(billId, paymentId, info, "", mobileNumber)
                // The pending bills (BillPaymentActivity's start reads them) become a list holding
                // only this bill before BillPaymentActivity starts.
                SessionData.pendingBills.clear()
                SessionData.pendingBills.add(item)
                GeneralActivity.currentActivity.startActivity(
                    Intent(
                        GeneralActivity.currentActivity,
                        BillPaymentActivity::class.java
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorLogger.logException()
        }
    }

}
