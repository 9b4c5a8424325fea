/*
 * Loads internet package cards for one SIM kind and groups them for display. loadPackages reposts
 * a cached map when one exists. Otherwise it places an InternetCardViewModel$5 in the static
 * RequestListenerHolder slot and sends the request, and the answer reaches groupCards. groupCards
 * filters by status code and groups by groupKey, adding a "-1" entry with every kept card. It
 * sorts each group, stores the map in the static NumberFormatter.cache, and the result is posted
 * to groupsLiveData.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mob.banking.android.R;

import o.BaseViewModel;
import o.CardInfo;
import o.NoOpLogger;
import o.NumberFormatter;
import core.RequestListenerHolder;
import mobile.banking.request.InternetPackageListRequest;

public class InternetCardViewModel extends BaseViewModel {

    public MutableLiveData<String> messageLiveData = new MutableLiveData<String>();

    /**
     * Keys are the kept cards' group keys plus "-1"; each list is sorted by groupKey, then
     * sortOrder.
     */
    public MutableLiveData<Map<String, ArrayList<CardInfo>>> groupsLiveData = new MutableLiveData<Map<String, ArrayList<CardInfo>>>();

    public InternetCardViewModel(Application application) {
        super(application);
    }

    /**
     * Status "1" keeps codes "1", "3" and "4"; any other status keeps "2", "3" and "5". For
     * example, cards coded 1, 2 and 3 with status "2" keep the 2 and 3 cards. An exception partway
     * returns the map built so far without caching it.
     */
    final Map<String, ArrayList<CardInfo>> groupCards(String address, ArrayList<CardInfo> cardList, String status) {
        CardInfo card;
        String internetStatus;
        Collection values;
        HashMap map = new HashMap();

        ArrayList<CardInfo> arrayList = new ArrayList<CardInfo>();
        try {
            String type = status;
            int index = 0;
            while (index < cardList.size()) {
                // A null status throws into the outer catch before anything is added, so an empty
                // map is returned.
                if (type.equals("1")) {
                    if (cardList.get(index).statusCode.equals("1") || cardList.get(index).statusCode.equals("3") || cardList.get(index).statusCode.equals("4")) {
                        card = cardList.get(index);
                        internetStatus = getApplication().getString(R.string.internet_permanent);
                        try {
                            if (card.statusCode.equals("3")) {
                                // Changes the caller's CardInfo in place, so a code "3" card keeps
                                // the label of whichever filter last touched it.
                                card.statusMessage = internetStatus;
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.logException();
                        }
                    } else {
                        card = null;
                    }
                } else if (cardList.get(index).statusCode.equals("2") || cardList.get(index).statusCode.equals("3") || cardList.get(index).statusCode.equals("5")) {
                    card = cardList.get(index);
                    // Same rule as the permanent branch, but code "3" cards get the credit label.
                    internetStatus = getApplication().getString(R.string.internet_credit);
                    try {
                        if (card.statusCode.equals("3")) {
                            card.statusMessage = internetStatus;
                        }
                    } catch (Exception e2) {
                        e2.getMessage();
                        NoOpLogger.logException();
                    }
                } else {
                    card = null;
                }
                if (card != null) {
                    try {
                        // The first card of a group creates its list and later ones append to it,
                        // keeping input order until the sort.
                        if (!map.containsKey(card.groupKey)) {
                            ArrayList arrayList2 = new ArrayList();
                            arrayList2.add(card);
                            map.put(card.groupKey, arrayList2);
                        } else {
                            ((ArrayList<CardInfo>) map.get(card.groupKey)).add(card);
                        }
                    } catch (Exception e3) {
                        e3.getMessage();
                        NoOpLogger.logException();
                    }
                    // Every kept card also goes into the combined list.
                    arrayList.add(card);
                }
                index++;
            }
            // Added after the loop, so "-1" is present even when no card is kept, as an empty
            // list.
            map.put("-1", arrayList);
            values = map.values();
            try {
                // The copy holds the map's own list objects, so sorting them sorts the map's
                // groups in place.
                ArrayList arrayList3 = new ArrayList(values);
                for (int i = 0; i < arrayList3.size(); i++) {
                    Collections.sort((List) arrayList3.get(i), new InternetCardViewModel$2(this));
                }
            } catch (NumberFormatException e4) {
                e4.getMessage();
                NoOpLogger.logException();
            }
            // Uses the key loadPackages built, so the next call with that key is answered from
            // here.
            NumberFormatter.cache.put(address, map);
        } catch (Exception e5) {
            e5.getMessage();
            NoOpLogger.logException();
        }
        return map;
    }

    /**
     * The packages of the request's operator for the SIM kind (simType "1" permanent, "2" credit):
     * the groups already loaded for them are posted again; otherwise the request is sent and its answer
     * goes through InternetCardViewModel$5 into groupCards (cached under the same key), a network
     * failure into messageLiveData.
     */
    public final void loadPackages(InternetPackageListRequest request, String simType) {
        try {
            // For example, secondValue "12" with simType "1" gives the key "12_1".
            String cacheKey = request.secondValue + "_" + simType;
            Map<String, ArrayList<CardInfo>> groups = NumberFormatter.cache.get(cacheKey);
            if (groups != null) {
                postGroups(this, groups);
                return;
            }
            request.resultLiveData = messageLiveData;
            // The slot is static and holds only the latest callback. It is set before send so the
            // answer finds this view model.
            RequestListenerHolder.listener = new InternetCardViewModel$5(this, cacheKey, simType);
            request.send();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    /**
     * Static helper shared by loadPackages and InternetCardViewModel$5; postValue can be called
     * from any thread.
     */
    static void postGroups(InternetCardViewModel model, Map map) {
        try {
            model.groupsLiveData.postValue(map);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }
}
