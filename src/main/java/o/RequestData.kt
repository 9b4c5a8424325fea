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
    /** The merging answer's parts that MergingCreateUserActivity reads (the other bank's id, and the user name it offers when usernamePrefilled). */
    @JvmField
    var bankId: String? = null
    @JvmField
    var username: String? = null
    @JvmField
    var usernamePrefilled = false
}
