/*
 * For each non-null branch in the response, it sets the site type from the callback and reformats
 * the address. It then serializes the whole entity to JSON with Gson and saves it through
 * MapUtils.saveString, using the callback's activity and key. A null entity saves nothing. A null
 * branch list still saves the entity unchanged. Any exception is logged and not rethrown.
 */
package o;

import com.google.gson.Gson;

import mobile.banking.rest.entity.BranchesResponseEntity;

final class BranchSaveRunnable implements Runnable
{
    private BranchResultCallback callback;
    private BranchesResponseEntity entity;
    
    BranchSaveRunnable(BranchResultCallback callbackArg, BranchesResponseEntity entityArg)
    {
        this.callback = callbackArg;
        this.entity = entityArg;
    }
    
    @Override
    public final void run()
    {
        try
        {
            if (entity != null)
            {
                if (entity.getBranchEntities() != null)
                {
                    for (int i = 0; i < entity.getBranchEntities().size(); i++)
                    {
                        if (entity.getBranchEntities().get(i) != null)
                        {
                            entity.getBranchEntities().get(i).setSiteType(callback.siteType);
                            if (UiUtils.isNotEmpty(entity.getBranchEntities().get(i).getAddress()))
                            {
                                String address = entity.getBranchEntities().get(i).getAddress();
                                // Dashes become Arabic commas, any space before a comma is
                                // removed, and every comma gets one trailing space. For example,
                                // "A-B" becomes "A،B", stays "A،B", then ends as "A، B".
                                address = address.replace("-", "،").replace(" ،", "،").replace("،", "، ");
                                address = UiUtils.formatText(address);
                                entity.getBranchEntities().get(i).setAddress(address);
                            }
                        }
                    }
                }
                Gson gson = new Gson();
                String json = gson.toJson(entity);
                MapUtils.saveString(callback.activity, callback.key, json);
            }
        }
        catch (Exception ex)
        {
            ex.getMessage();
            NoOpLogger.logException();
        }
    }
}
