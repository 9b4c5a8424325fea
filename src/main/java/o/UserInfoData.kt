package o

import mobile.banking.rest.entity.UserInfo

/**
 * [UserInfo] subclass created and written by [UserInfoTypeAdapter].
 */
open class UserInfoData : UserInfo()
