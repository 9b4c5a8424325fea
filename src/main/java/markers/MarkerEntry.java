package markers;

import com.google.android.gms.maps.model.Marker;

import mobile.banking.map.BranchEntity;

/**
 * A marker that MapActivity put on the map, with the site it stands for.
 */
public class MarkerEntry {
    public Marker marker;
    public BranchEntity entity;

    public MarkerEntry(Marker marker, BranchEntity entity) {
        this.marker = marker;
        this.entity = entity;
    }
}
