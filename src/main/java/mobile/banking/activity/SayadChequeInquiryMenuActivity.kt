/*
 * Builds the Sayad cheque inquiry menu and routes each selected item to its screen. getItems adds
 * numbered action items only when AppUtil.isRestricted() is false, sorts them and puts a header in
 * front. onItemSelected switches on the item id. Ids 21, 22 and 23 all open
 * SayadChequeInquiryBaseTypeActivity with that id as its request type, while 20, 33, 34 and 35
 * each start their own activity. Because of this, the numbers in getItems must stay in step with
 * the branches in onItemSelected and with the type values the base type activity checks.
 */
package mobile.banking.activity

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.compose.runtime.internal.StabilityInferred
import menu.ActionMenuItem
import menu.MenuHeaderItem
import menu.MenuItem
import mob.banking.android.pasargad.R
import menu.BaseMenuItem
import mobile.banking.util.AppUtil
import support.ComposeDestination

@StabilityInferred(parameters = 0)
class SayadChequeInquiryMenuActivity : ParentSettingListActivity() {
    /**
     * When restricted, the list is returned empty with no header. When unrestricted, it holds six
     * action items (20, 21, 22, 23, 33, 34) plus the header, seven entries in all.
     */
    override fun getItems(): ArrayList<MenuItem> {
        val listItem = ArrayList<MenuItem>()
        if (!AppUtil.isRestricted()) {
            listItem.add(
                ActionMenuItem(
                    20,
                    resources.getString(R.string.cheque_Inquiry),
                    R.drawable.ic_inquiry_cheque,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row,
                ),
            )
            // Ids 21, 22 and 23 are also the request types the inquiry screen reads: exporter,
            // holder and transfer.
            listItem.add(
                ActionMenuItem(
                    21,
                    resources.getString(R.string.cheque_Inquiry_by_exporter),
                    R.drawable.ic_inquiry_exporter,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row,
                ),
            )
            listItem.add(
                ActionMenuItem(
                    22,
                    resources.getString(R.string.cheque_Inquiry_by_holder),
                    R.drawable.ic_inquiry_holder,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row,
                ),
            )
            listItem.add(
                ActionMenuItem(
                    23,
                    resources.getString(R.string.cheque_Inquiry_by_transfer),
                    R.drawable.ic_inquiry_transfer,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row,
                ),
            )
            if (!AppUtil.isRestricted()) {
                listItem.add(
                    ActionMenuItem(
                        33,
                        getString(R.string.transfer_chain_inquiry_cheque),
                        R.drawable.ic_transfer_chain,
                        null,
                        GeneralActivity.currentActivity,
                        R.layout.view_simple_row,
                    ),
                )
            }
        }
        if (!AppUtil.isRestricted()) {
            listItem.add(
                ActionMenuItem(
                    34,
                    getString(R.string.inquiry_sayadID_seriesSerial_title),
                    R.drawable.inquiry_cheque,
                    null,
                    GeneralActivity.currentActivity,
                    R.layout.view_simple_row,
                ),
            )
        }
        // The header is inserted only after sorting, so the sort cannot move it from the first
        // position.
        if (listItem.size > 0) {
            AppUtil.sortItems(listItem)
            listItem.add(
                0,
                MenuHeaderItem(
                    getString(R.string.chequeInquiryTitle),
                    GeneralActivity.currentActivity,
                ),
            )
            listItem.size
        }
        return listItem
    }

    public override fun onItemSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long,
    ) {
        // The position counts the header at index 0, and the adapter resolves the row to its menu
        // item before the id is checked.
        val item = adapter.getItem(position) as BaseMenuItem
        when (item.id) {
            // Id 20 opens the receivers inquiry screen, which takes no extras.
            20 -> {
                try {
                    startActivity(
                        Intent(
                            this,
                            SayadChequeInquiryReceiversActivity::class.java,
                        ),
                    )
                } catch (e: Exception) {
                    e.message
                }
            }

            33 -> {
                try {
                    startActivity(
                        Intent(
                            this,
                            ChequeTransferChainActivity::class.java,
                        ),
                    )
                } catch (e: Exception) {
                    SayadChequeInquiryMenuActivity::class.simpleName
                    e.message
                }
            }

            34 -> {
                try {
                    startActivity(
                        Intent(
                            this,
                            InquirySayadIDAndSeriesSerialActivity::class.java,
                        ),
                    )
                } catch (e: Exception) {
                    SayadChequeInquiryMenuActivity::class.simpleName
                    e.message
                }
            }

            // Id 35 starts the Compose host and names its first destination by the enum constant's
            // name.
            35 -> {
                try {
                    val intent =
                        Intent(
                            this,
                            ComposeActivity::class.java,
                        )
                    intent.putExtra("composeStartDestination", ComposeDestination.Diba.name)
                    startActivity(intent)
                } catch (e: Exception) {
                    SayadChequeInquiryMenuActivity::class.simpleName
                    e.message
                }
            }

            // Ids 21 to 23 share one screen and differ only in the request type passed to it.
            21 -> openInquiryActivity(
                21,
            )

            22 -> openInquiryActivity(
                22,
            )

            23 -> openInquiryActivity(
                23,
            )

            else -> {}
        }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.cheque_Main_Inquiry)
    }

    /**
     * The extra key must match the one SayadChequeInquiryBaseTypeActivity reads in initHook. If
     * the extra is missing, that screen falls back to type 0.
     */
    fun openInquiryActivity(requestCode: Int) {
        try {
            val intent =
                Intent(
                    this,
                    SayadChequeInquiryBaseTypeActivity::class.java,
                )
            intent.putExtra("CHEQUE_INQUIRY_REQUEST_MODEL", requestCode)
            startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }
}
