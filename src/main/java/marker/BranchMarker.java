package marker;

import org.belrotro.vectorelements.Marker;

import mobile.banking.map.BranchEntity;

/**
 * A marker that MapBelrotroActivity put on the map, with the site it stands for (for its
 * callers); the marker's id is the site's id.
 */
public class BranchMarker {
    public Marker marker;
    public BranchEntity entity;

    public BranchMarker(Marker marker, BranchEntity entity) {
        this.marker = marker;
        this.entity = entity;
    }
}
