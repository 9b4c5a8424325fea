package mobile.banking.rest.entity;

import java.util.ArrayList;

import mobile.banking.map.BranchEntity;

/**
 * For its callers (StartActivity, MapUtil, MapActivity, MapBelrotroActivity,
 * BranchesRequest, BranchResultCallback): the server's list of branches, ATMs or kiosks and its version.
 */
public class BranchesResponseEntity {
    private String version;
    private ArrayList<BranchEntity> branchEntities;

    public String getVersion() {
        return version;
    }

    public ArrayList<BranchEntity> getBranchEntities() {
        return branchEntities;
    }
}
