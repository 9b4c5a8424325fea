package o

import java.io.Serializable

class RequestData : Serializable {
    @JvmField
    var code: String? = null
    @JvmField
    var message: String? = null
    @JvmField
    var extra: String? = null
    @JvmField
    var status = -1
    @JvmField
    var flag: Boolean? = false
}
