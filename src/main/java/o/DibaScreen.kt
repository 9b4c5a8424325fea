package o

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import mobile.banking.activity.InquirySayadIDAndSeriesSerialActivity
import mobile.banking.data.diba.model.DibaResponseDomainEntity

/**
 * For its caller (o.MobileNavigation's Diba graph, opened from the Sayad cheque
 * inquiry menu): the graph of the cheque status inquiry (the bank's pichak/inquiry-sayad-cheque-status).
 * Its start, "ChequeInquiryByCreditInformationScreen", opens the app's Sayad cheque status inquiry
 * (InquirySayadIDAndSeriesSerialActivity), which asks for the cheque and shows the bank's answer.
 */
object DibaScreen {
    fun NavGraphBuilder.ChequeInquiryGraph(dibaTransfer: DibaResponseDomainEntity?, navController: NavHostController) {
        composable("ChequeInquiryByCreditInformationScreen") {
            HandOffTo(InquirySayadIDAndSeriesSerialActivity::class.java)
        }
    }
}
