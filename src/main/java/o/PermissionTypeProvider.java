package o;

import java.util.ArrayList;

import mobile.banking.rest.entity.PostLoginConfigResponse;
import support.PostLoginConfigCache;

/**
 * Written for the build from its caller (o.PermissionSelectSheet): the permission types that the bank lets a customer
 * give to a broker, as the post-login config names them (brokerAllowedPermissions, through PostLoginConfigCache's
 * loader); none while no config is kept.
 */
public final class PermissionTypeProvider {
    private PermissionTypeProvider() {
    }

    public static ArrayList<Integer> ids() {
        PostLoginConfigResponse config = PostLoginConfigCache.Companion.getConfig();
        if (config == null || config.getBrokerAllowedPermissions() == null) {
            return new ArrayList<>();
        }
        return config.getBrokerAllowedPermissions();
    }
}
