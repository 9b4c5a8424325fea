package common

import android.content.Context
import mobile.banking.util.AppUtil

/** For its caller (BillViewModel's inquiries): whether the device has a network connection now. */
fun Context.isOnline(): Boolean = AppUtil.isNetworkAvailable(this)
