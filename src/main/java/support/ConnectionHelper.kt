package support

import android.content.Context

/**
 * For its one caller (PichakChequeConfirmViewModel.sendReport), which makes one for the
 * application and calls nothing on it.
 */
class ConnectionHelper(val context: Context)
