package o

import com.google.gson.reflect.TypeToken
import mobile.banking.rest.entity.sayyad.SayadReceiverModel

/**
 * The subclass keeps ArrayList's element type for Gson, which erasure would drop.
 */
@JvmSuppressWildcards
class SayadReceiverListType :
    TypeToken<ArrayList<SayadReceiverModel>>()
