package support

import android.content.Context

/**
 * Written for the build from its one caller (PichakChequeConfirmViewModel.sendReport), which makes one for the
 * application and calls nothing on it.
 */
class ConnectionHelper(val context: Context)
