package mobile.banking.viewmodel

import mobile.banking.rest.entity.DigitalBalanceResponseModel
import o.customFocusSearchOMvw8

private fun ApplicationViewModel.handleBalanceResponse(
    response: customFocusSearchOMvw8<DigitalBalanceResponseModel>,
    value: String
) {
    // Success of the result block alone chooses which handler receives the response and value.
    if (response.ResultBlockList.isSuccessful()) {
        ResultBlockList(response, value)
    } else {
        isCompatVectorFromResourcesEnabled(response, value)
    }
}
