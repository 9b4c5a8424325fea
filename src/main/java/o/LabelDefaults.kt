package o

/**
 * For its caller (o.PointerDirectionState.label): the user account string that
 * scopes the digital report queries of o.SayadChequeRepository: the logged-in customer's number
 * (AppState.customerId, under which ReportMainActivity counts the digital transfers; the app's
 * save kept the report under the customer number), "" before login. Its value is not in the source.
 */
object LabelDefaults {
    @JvmStatic
    val LABEL: String
        get() = state.AppState.customerId ?: ""
}
