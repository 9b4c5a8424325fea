/*
 * Map helpers that open the map screen for the stored map mode and keep map data in the default
 * SharedPreferences. Branch lists are stored as JSON under one key per site type, and the user's
 * location as two decimal strings. loadBranches decodes that JSON and renumbers entries by list
 * position. loadLocation rebuilds the LatLng written by saveLocation. getCoordinates reads the
 * device's last known fix through the most recently recorded activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.map.BranchEntity;
import mobile.banking.belrotro.MapBelrotroActivity;
import mobile.banking.rest.entity.BranchesResponseEntity;

public final class MapUtils
{
    /**
     * Starts the map screen for the stored map mode. Modes other than 1 and 2 start nothing. Only
     * the Belrotro start is wrapped, so a failure there is logged and not thrown.
     */
    public static void openMap(Activity activity)
    {
        Intent intent = null;
        // The mode is compared as text, so a mode of 1 becomes "1" and takes the Google branch
        // below.
        String mapMode = String.valueOf(MapSettings.instance.getMapMode());
        
        if (mapMode.equals("1")) // Google Maps, falling back to Belrotro
        {
            if (isGooglePlayAvailable(activity))
            {
                intent = new Intent(activity, GoogleMapActivity.class);
                activity.startActivity(intent);
            }
            else
            {
                try
                {
                    intent = new Intent(activity, MapBelrotroActivity.class);
                    activity.startActivity(intent);
                }
                catch (Exception ex)
                {
                    ex.getMessage();
                    NoOpLogger.logError();
                }
            }
        }
        else if (mapMode.equals("2")) // Belrotro
        {
            try
            {
                intent = new Intent(activity, MapBelrotroActivity.class);
                activity.startActivity(intent);
            }
            catch (Exception ex)
            {
                ex.getMessage();
                NoOpLogger.logError();
            }
        }
    }
    
    /**
     * Returns true only for ConnectionResult.SUCCESS. Any other status, or any exception, gives
     * false, and openMap then falls back to Belrotro.
     */
    private static boolean isGooglePlayAvailable(Activity activity)
    {
        try
        {
            GoogleApiAvailability objGoogleApiAvailability = GoogleApiAvailability.getInstance();
            if (objGoogleApiAvailability.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS)
            {
                return true;
            }
        }
        catch (Exception e)
        {
        }
        
        return false;
    }
    
    public static BranchesResponseEntity loadBranches(Context context, SiteType type)
    {
        BranchesResponseEntity branchesResponseEntity = null;
        try
        {
            String key = "";
            // Each site type reads its own preferences key. A null type makes the switch throw,
            // and the catch logs it and returns null.
            switch (type)
            {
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
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // A missing key gives a null string. That, or an empty string, skips decoding and
            // returns null.
            String json = prefs.getString(key, null);
            
            if (json != null && json.length() > 0)
            {
                branchesResponseEntity = gson.fromJson(json, BranchesResponseEntity.class);
                if (branchesResponseEntity != null && branchesResponseEntity.getBranchEntities() != null)
                {
                    // Ids are reset to list positions on every load, so the third entry gets id 2
                    // whatever was stored. Each entry's site type is also overwritten with the
                    // requested type. A null element throws here, but the entity is already
                    // assigned, so the catch still returns it with only the earlier entries
                    // updated.
                    for (int i = 0; i < branchesResponseEntity.getBranchEntities().size(); i++)
                    {
                        ((BranchEntity) branchesResponseEntity.getBranchEntities().get(i)).setId(i);
                        ((BranchEntity) branchesResponseEntity.getBranchEntities().get(i)).setSiteType(type);
                    }
                }
            }
        }
        catch (Exception ex)
        {
            ex.getMessage();
            NoOpLogger.logException();
        }
        return branchesResponseEntity;
    }
    
    public static void saveLocation(Context context, LatLng location)
    {
        if (location != null)
        {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            // Coordinates are stored as decimal strings, so latitude 35.7 becomes "35.7", which
            // loadLocation parses back with Double.valueOf. A null location leaves any stored
            // values untouched.
            editor.putString("latitude", "" + location.latitude);
            editor.putString("longitude", "" + location.longitude);
            // commit writes synchronously before returning.
            editor.commit();
        }
    }
    
    public static LatLng loadLocation(Context context)
    {
        LatLng location = null;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A location is returned only when both keys exist; otherwise the result is null, so the
        // "0" defaults never apply. A stored value that is not a number makes Double.valueOf throw
        // NumberFormatException, which is not caught here.
        if (prefs.contains("latitude") && prefs.contains("longitude"))
        {
            double lat = Double.valueOf(prefs.getString("latitude", "0"));
            double lon = Double.valueOf(prefs.getString("longitude", "0"));
            location = new LatLng(lat, lon);
        }
        return location;
    }
    
    /**
     * Asks the network provider for its last fix and falls back to GPS when that gives none.
     * Returns null when neither provider has a fix, when the location service is unavailable, or
     * when a call throws, for example a SecurityException when location permission is missing.
     */
    private static Location getLastKnownLocation(Context context)
    {
        NoOpLogger.logDebug();
        Location mLocation = null;
        try
        {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null)
            {
                mLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (mLocation == null) mLocation = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (mLocation != null)
                {
                    double latitude = mLocation.getLatitude();
                    double longitude = mLocation.getLongitude();
                    NoOpLogger.logDebug();
                }
            }
        }
        catch (Exception ex)
        {
            ex.getMessage();
            NoOpLogger.logError();
            return null;
        }
        return mLocation;
    }
    
    /**
     * Returns latitude at index 0 and longitude at index 1 as strings, taken from the last known
     * fix. The most recently recorded activity serves as the context. With no fix, both entries
     * stay empty strings. A null lastActivity makes getLastKnownLocation fail internally and
     * return null, giving the same result.
     */
    public static String[] getCoordinates()
    {
        String[] Ldata = {"", ""};
        try
        {
            Location mLocation = getLastKnownLocation(GeneralActivity.lastActivity);
            if (mLocation != null)
            {
                Ldata[0] = String.valueOf(mLocation.getLatitude());
                Ldata[1] = String.valueOf(mLocation.getLongitude());
            }
        }
        catch (Exception ex)
        {
            ex.getMessage();
            NoOpLogger.logException();
        }
        return Ldata;
    }
}
