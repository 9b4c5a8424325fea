package mobile.banking.util;

import android.content.Context;

import com.google.gson.Gson;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.map.BranchEntity;
import mobile.banking.rest.entity.BranchesResponseEntity;
import mobile.banking.rest.service.IResultCallback;
import support.BranchDataStore;
import support.BranchType;

/**
 * For its one caller (MapUtil.updateSiteData's result callback, which runs it on a
 * new thread): stores the site list that the server sent in default preferences under its kind's key
 * (BranchDataStore.keyOf), so that MapUtil.loadCachedSiteData finds it. The kind is the one the list's
 * entries carry (BranchEntity.getSiteType), Branch when none carries one.
 */
public final class SyncCardsTask implements Runnable {
    private final IResultCallback owner;
    private final BranchesResponseEntity entity;

    public SyncCardsTask(IResultCallback owner, BranchesResponseEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void run() {
        Context context = GeneralActivity.currentActivity;
        if (entity == null || context == null) {
            return;
        }
        BranchType kind = BranchType.Branch;
        if (entity.getBranchEntities() != null) {
            for (Object item : entity.getBranchEntities()) {
                if (item instanceof BranchEntity && ((BranchEntity) item).getSiteType() != null) {
                    kind = ((BranchEntity) item).getSiteType();
                    break;
                }
            }
        }
        MapUtil.saveSiteData(context, BranchDataStore.keyOf(kind), new Gson().toJson(entity));
    }
}
