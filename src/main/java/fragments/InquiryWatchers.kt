package fragments

/** The Sayad ID and serial watchers of mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment: its twin's own. */
typealias SayadIdTextWatcher = o.SayadSerialWatcher
typealias SerialTextWatcher = o.SerialNumberWatcher
