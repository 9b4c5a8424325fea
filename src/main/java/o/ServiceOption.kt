package o

/**
 * One option of a ServiceOptionSheet (for its caller,
 * o/ServiceOptionSheet.kt): the icon drawable and the title of its row.
 */
data class ServiceOption(val iconRes: Int, val titleRes: Int)
