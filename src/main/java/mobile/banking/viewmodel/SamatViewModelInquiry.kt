package mobile.banking.viewmodel

// Requests the Samat loans inquiry and hands the response to the view model's live data.
class SamatViewModelInquiry(private val model: SamatViewModel) {

    suspend fun run() {
        val source = model.source
        // If the inquiry call throws, nothing is posted and the exception reaches run's caller.
        model.postResponse(
            model.loansState,
            source.service.getSamatLoansInquiry(
                source.createRequest()
            ))
    }

}
