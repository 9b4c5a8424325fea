package mobile.banking.map;

import com.google.android.gms.maps.model.LatLng;

import support.BranchType;

/**
 * For its callers (o.BranchEntityAdapter, which names its JSON fields, MapUtil,
 * MapActivity, MapBelrotroActivity and the copy/contact actions): one branch, ATM or kiosk of the bank. Its kind
 * is support.BranchType, the enum that the other callers name SiteType or BranchKind.
 */
public class BranchEntity {
    public Long id;
    public String name;
    public String code;
    public String address;
    public String manager;
    public String phone;
    public String fax;
    public String postalCode;
    public String email;
    public String province;
    public Float latitude;
    public Float longitude;
    public Double distance;
    public BranchType siteType;

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getManager() {
        return manager;
    }

    public String getPhone() {
        return phone;
    }

    public String getFax() {
        return fax;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getEmail() {
        return email;
    }

    public BranchType getSiteType() {
        return siteType;
    }

    public void setSiteType(BranchType siteType) {
        this.siteType = siteType;
    }

    /** The place on the map; (0, 0) when the server sent no position. */
    public LatLng getLatLng() {
        return new LatLng(latitude == null ? 0 : latitude, longitude == null ? 0 : longitude);
    }

    public boolean isATM() {
        return siteType == BranchType.ATM;
    }

    public boolean isKiosk() {
        return siteType == BranchType.Kiosk;
    }

    public boolean isBranch() {
        return siteType == BranchType.Branch;
    }

    /** Stores the distance in metres from the given point to this site (MapActivity sorts by it). */
    public void calculateDistance(LatLng from) {
        float[] result = new float[1];
        LatLng to = getLatLng();
        android.location.Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result);
        distance = (double) result[0];
    }

    /** The distance that calculateDistance stored; 0 before it ran. */
    public double getDistance() {
        return distance == null ? 0 : distance;
    }

    /** The site id (0 when the server sent none); MapBelrotroActivity uses it as the marker id. */
    public long getId() {
        return id == null ? 0 : id;
    }

    public double getLatitude() {
        return latitude == null ? 0 : latitude;
    }

    public double getLongitude() {
        return longitude == null ? 0 : longitude;
    }
}
