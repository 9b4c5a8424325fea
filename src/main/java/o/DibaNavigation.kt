/*
 * Builds a navigation-graph block with two destinations that share one DibaViewModel held in a
 * local lateinit variable. The information screen obtains the view model from Hilt and, through
 * its callback, navigates to the result screen. The result screen then reads the view model's
 * current state, or an initial one if that is null.
 */
package o

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import mobile.banking.compose.screens.diba.ui.DibaViewModel
import support.DibaInformationRoute

fun dibaNavigation(
    navController: NavController,
): NavGraphBuilder.() -> Unit {
    // Shared by both destinations; set when the information screen is composed
    lateinit var viewModel: DibaViewModel
    return {
        composable("ChequeInquiryByCreditInformationScreen") {
            viewModel = hiltViewModel()
            DibaInformationRoute(
                model = viewModel,
            ) {
                navController.navigate("ChequeInquiryByCreditResultScreen")
            }
        }

        composable("ChequeInquiryByCreditResultScreen") {
            // This destination depends on the information screen having been composed first.
            // Otherwise the lateinit viewModel is still unassigned, and reading it throws
            // UninitializedPropertyAccessException.
            DibaResultRoute(state = viewModel.stateHolder.value ?: viewModel.createInitialState())
        }
    }
}
