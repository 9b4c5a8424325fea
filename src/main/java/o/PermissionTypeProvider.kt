package o

import support.PostLoginConfigCache

/**
 * Written for the build from its caller (o.PermissionSelectSheet): the permission types that the bank lets a customer
 * give to a broker, as the post-login config names them (brokerAllowedPermissions); none while no config is loaded.
 */
object PermissionTypeProvider {
    @JvmStatic
    fun ids(): ArrayList<Int> = PostLoginConfigCache.getCachedConfig()?.brokerAllowedPermissions ?: arrayListOf()
}
