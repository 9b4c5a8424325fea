package o;

import java.util.ArrayList;

import mobile.banking.rest.entity.PostLoginConfigResponse;
import support.PostLoginConfigCache;

/**
 * For its caller (o.PermissionSelectSheet): the permission types that the bank lets a customer
 * give to a broker, as the post-login config names them (brokerAllowedPermissions, through PostLoginConfigCache's
 * loader); while no config is kept, permission 1 alone (o.RemoteConfigValues.getBrokerAllowedPermissions' default).
 */
public final class PermissionTypeProvider {
    private PermissionTypeProvider() {
    }

    public static ArrayList<Integer> ids() {
        PostLoginConfigResponse config = PostLoginConfigCache.Companion.getConfig();
        if (config == null || config.getBrokerAllowedPermissions() == null) {
            ArrayList<Integer> ids = new ArrayList<>();
            ids.add(1);
            return ids;
        }
        return config.getBrokerAllowedPermissions();
    }
}
