/*
 * Static helpers behind the map screens: they read the device's last known position, choose which
 * map activity to open, keep branch, ATM and kiosk site lists cached in default SharedPreferences,
 * and build Google Maps route links. updateSiteData is the main path. It takes the cached list
 * from loadCachedSiteData, or else reads the bundled raw JSON and stores it with saveSiteData. It
 * then sends that list's version to the server and passes a successful reply to a SyncCardsTask on
 * a new thread. The load and save methods share the keys mapData, atmData and kioskData, and
 * saveLocation and getSavedLocation share the latitude and longitude keys.
 */
package mobile.banking.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Parcel;
import android.preference.PreferenceManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import support.BranchType;
import o.BaseRequest;
import o.AtmRequest;
import support.BranchListRequest;
import o.GetKiosksRequest;
import o.PreLoginConfigCache;
import mob.banking.android.pasargad.R;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.MapActivity;
import mobile.banking.belrotro.MapBelrotroActivity;
import mobile.banking.rest.entity.BranchesRequestEntity;
import mobile.banking.rest.entity.BranchesResponseEntity;
import mobile.banking.rest.entity.PreLoginConfigResponse;
import mobile.banking.rest.service.IResultCallback;
import android.app.ProgressDialog;

public class MapUtil {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Returns {latitude, longitude} as decimal strings, so a fix at 35.7, 51.4 gives {"35.7",
     * "51.4"}. Both entries stay empty strings when there is no fix or when any step throws, such
     * as a SecurityException without location permission or a null current activity.
     */
    public static String[] getLastKnownCoordinates() {
        String[] point = { "", "" };
        try {
            Context context = GeneralActivity.currentActivity;
            Location foundLocation = null;
            try {
                LocationManager locMan = (LocationManager) context
                        .getSystemService(Context.LOCATION_SERVICE);
                if (locMan != null) {
                    // The network provider is tried first, and GPS is asked only when the network
                    // provider has no fix.
                    foundLocation = locMan.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    if (foundLocation == null) {
                        foundLocation = ((LocationManager) context
                                .getSystemService(Context.LOCATION_SERVICE))
                                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    }
                    if (foundLocation != null) {
                        foundLocation.getLatitude();
                        foundLocation.getLongitude();
                    }
                }
            } catch (Exception ex) {
                ex.getMessage();
            }

            // Both entries are filled together, so a caller can check either one for emptiness.
            if (foundLocation != null) {
                point[0] = String.valueOf(foundLocation.getLatitude());
                point[1] = String.valueOf(foundLocation.getLongitude());
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return point;
    }

    /**
     * Picks the map screen from the pre-login config's map engine. 1 is also the default when the
     * config or its value is missing, and opens MapActivity if Play services are usable, else
     * MapBelrotroActivity. 2 always opens MapBelrotroActivity, and any other value opens nothing.
     */
    public static void openMap(Activity context) {
        PreLoginConfigResponse preLoginConfig = PreLoginConfigCache.Companion.getConfig();
        Integer tempMapEngine = (preLoginConfig != null && preLoginConfig.getMapEngine() != null) ? preLoginConfig.getMapEngine() :
                Integer.parseInt("1");

        String mapEngine = String.valueOf(tempMapEngine);

        if (mapEngine.equals("1")) {

            boolean useGoogleMap = false;

            // Any exception from the availability check counts as Play services being unusable, so
            // the fallback screen opens instead.
            try {
                // determines whether Google Play services is available
                if (GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS)
                    useGoogleMap = true;
            } catch (Exception e) {
                useGoogleMap = false;
            }

            if (useGoogleMap) {
                Intent intentBelrotro = new Intent(context, MapActivity.class);
                context.startActivity(intentBelrotro);
            } else {
                // A failure to start the fallback screen is swallowed, and the call returns
                // without opening a map.
                try {
                    Intent intentBelrotro = new Intent(context, MapBelrotroActivity.class);
                    context.startActivity(intentBelrotro);

                } catch (Exception e) {

                    e.getMessage();
                }
            }
        } else if (mapEngine.equals("2")) {
            try {
                Intent intentBelrotro = new Intent(context, MapBelrotroActivity.class);
                context.startActivity(intentBelrotro);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Loads the site list for the type from the cache or from bundled raw data, then asks the
     * server for updates against that list's version. Every exception here is swallowed, so the
     * caller gets no sign of failure.
     */
    public static void updateSiteData(Activity context, BranchType siteType) {
        try {
            String siteKey = "";
            BaseRequest sitesDataRequest = null;
            int sitesDefaultResource = 0;
            // Each type maps to one cache key, one request and one bundled raw JSON file. A type
            // not listed leaves the request null, and the method then does nothing.
            switch (siteType) {
                case Branch:
                    siteKey = "mapData";
                    sitesDataRequest = new BranchListRequest();
                    sitesDefaultResource = R.raw.branches;
                    break;
                case ATM:
                    siteKey = "atmData";
                    sitesDataRequest = new AtmRequest();
                    sitesDefaultResource = R.raw.atms;
                    break;
                case Kiosk:
                    siteKey = "kioskData";
                    sitesDataRequest = new GetKiosksRequest();
                    sitesDefaultResource = R.raw.kiosks;
                    break;
            }
            if (sitesDataRequest != null) {
                // The raw file is read only when the cache entry is missing, empty or unparsable.
                BranchesResponseEntity branchesResponseEntity = loadCachedSiteData(context, siteType);
                if (branchesResponseEntity == null) {
                    ProgressDialog loadingIndicator = ProgressUtil.instance;
                    InputStream
                            inputStream = context.getResources().
                            openRawResource(sitesDefaultResource);
                    InputStreamReader
                            inputStreamReader = new InputStreamReader(inputStream);
                    BufferedReader
                            bufferedReader = new BufferedReader(inputStreamReader);

                    StringBuilder stringBuilder = new StringBuilder();
                    String data;

                    try {
                        // readLine strips line endings, so each line gets a '\n' appended,
                        // including the last one.
                        while ((data = bufferedReader.readLine()) != null) {
                            stringBuilder.append(data).append('\n');
                        }
                        // The text is stored before it is parsed, so the next loadCachedSiteData
                        // call reads this same text instead of the raw file.
                        saveSiteData(context, siteKey, stringBuilder.toString());

                        // Unlike loadCachedSiteData, this path sets no ids or site types on the
                        // entities, and only the version is read below.
                        branchesResponseEntity = new Gson().fromJson(stringBuilder.toString(),
                                BranchesResponseEntity.class);
                    } catch (IOException ignored) {
                    } finally {
                        try {
                            // Closing the BufferedReader also closes the wrapped reader and the
                            // resource stream.
                            bufferedReader.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

                // The request carries only the version of the list on hand, raw or cached, for the
                // server to compare.
                BranchesRequestEntity branchesRequestEntity = new BranchesRequestEntity();
                branchesRequestEntity.setVersion(branchesResponseEntity.getVersion());

                sitesDataRequest.send(branchesRequestEntity
                                .getMessagePayloadAsJSON(),
                        new IResultCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                // The reply is cast to BranchesResponseEntity and handed, together
                                // with this callback, to SyncCardsTask on a new thread, so that
                                // work runs off the callback thread.
                                BranchesResponseEntity branchesResponseEntity = (BranchesResponseEntity) result;
                                try {
                                    Thread syncMapData = new Thread(new SyncCardsTask(this, branchesResponseEntity));
                                    syncMapData.start();
                                }
                                catch (Exception ex) {
                                    ex.getMessage();
                                }
                            }

                            @Override
                            public void onFailure(Object result) {
                                String message = (String) result;
                                if (message != null) {
                                    int defaultValue = DEFAULT_VALUE;
                                }
                            }

                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            @Override
                            public void writeToParcel(Parcel dest, int flags) {

                            }
                        }, context, true);
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Doubles are joined by string concatenation, so origin (35.7, 51.4) and destination (35.8,
     * 51.5) give a query of origin=35.7,51.4&destination=35.8,51.5&sensor=false.
     */
    public static String buildDirectionsUrl(LatLng origin, LatLng destination) {
        // Origin of route
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;

        // Destination of route
        String str_dest = "destination=" + destination.latitude + ","
                + destination.longitude;

        String sensor = "sensor=false";
        String parameters = str_origin + "&" + str_dest + "&" + sensor;
        return "https://maps.googleapis.com/maps/api/directions/json?" + parameters;
    }

    /**
     * Reads the position written by saveLocation and returns null unless both keys exist. The
     * values are stored as strings, and Double.valueOf throws NumberFormatException if a stored
     * value is not numeric.
     */
    public static LatLng getSavedLocation(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (sharedPreferences.contains("latitude") &&
                sharedPreferences.contains("longitude")) {
            return new LatLng(Double.valueOf(sharedPreferences.getString("latitude", "0")),
                    Double.valueOf(sharedPreferences.getString("longitude", "0")));
        } else {
            return null;
        }
    }

    /**
     * Returns null when the key is absent or empty, when the JSON cannot be parsed, or when the
     * type has no key. On every load, each entity's id is set to its list index (0, 1, 2 and so
     * on) and its site type to the requested type.
     */
    public static BranchesResponseEntity loadCachedSiteData(Context context, BranchType siteType) {
        BranchesResponseEntity branchesResponseEntity = null;
        try {
            String key = "";
            // These keys must match the ones updateSiteData passes to saveSiteData.
            switch (siteType) {
                case Branch:
                    key = "mapData";
                    break;
                case ATM:
                    key = "atmData";
                    break;

                case Kiosk:
                    key = "kioskData";
                    break;
            }

            Gson gson = new Gson();
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            String jsonBranchList = pref.getString(key, null);
            if(jsonBranchList!=null && jsonBranchList.length()>0){
                branchesResponseEntity = gson.fromJson(jsonBranchList, BranchesResponseEntity.class);
                if(branchesResponseEntity!=null && branchesResponseEntity.getBranchEntities()!=null){
                    for (int i=0; i<branchesResponseEntity.getBranchEntities().size(); i++) {
                        branchesResponseEntity.getBranchEntities().get(i).setId(i);
                        branchesResponseEntity.getBranchEntities().get(i).setSiteType(siteType);
                    }
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        return branchesResponseEntity;
    }

    /**
     * Opens a route in the Google Maps app, with only a destination when from is null.
     * Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six decimals, so 35.7
     * becomes 35.700000. The start label is always empty.
     */
    public static void openGoogleMapsRoute(LatLng from, LatLng to, String destinationName, Context context) {
        String requestAddress;
        if (from != null)
            requestAddress = String.format(Locale.ENGLISH, "https://maps.google.com/maps?saddr=%f,%f(%s)&daddr=%f,%f (%s)",
                    from.latitude, from.longitude, "", to.latitude, to.longitude, destinationName);
        else
            requestAddress = String.format(Locale.ENGLISH, "https://maps.google.com/maps?daddr=%f,%f (%s)", to.latitude, to.longitude, destinationName);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(requestAddress));
        // The explicit class name sends the intent only to the Google Maps app. If that app is not
        // installed, startActivity throws ActivityNotFoundException to the caller.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        context.startActivity(intent);
    }

    /**
     * Null or empty text is ignored, so this method never clears an existing cache entry. apply
     * updates the in-memory value at once and writes to disk asynchronously.
     */
    public static void saveSiteData(Context context, String key, String branchesString) {
        if (branchesString != null && branchesString.length() > 0) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, branchesString);
            editor.apply();
        }
    }

    /**
     * Stores both coordinates as strings for getSavedLocation and ignores a null position. commit
     * writes synchronously, unlike the apply in saveSiteData.
     */
    public static void saveLocation(Context context, LatLng latLng) {
        if (latLng != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("latitude", "" + latLng.latitude);
            editor.putString("longitude", "" + latLng.longitude);
            editor.commit();
        }
    }


}
