/*
 * Shows bank sites on a Google map, with a searchable list and a detail panel for the selected
 * marker. onCreate shows a progress dialog, then initViews loads the cached branch data and asks
 * for the map, and setupSearch wires up the list. onMapReady stores the map and calls setupMap
 * again to configure it. LoadMarkersTask then draws one marker per entry in branches, dismisses
 * the progress dialog and moves the camera. Marker taps and list picks both open one reused info
 * view, whose touch listeners act on the current marker and on the BranchEntity tagged on its text
 * views.
 */
package mobile.banking.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mob.banking.android.pasargad.R;

import support.BranchType;
import m5.DateUtil;
import markers.MarkerEntry;
import markers.MarkerTouchListener;
import selection.SelectionItem;

import mobile.banking.adapter.BranchAdapter;
import mobile.banking.dialog.AlertDialog2.DialogBuilder;
import mobile.banking.map.BranchEntity;
import mobile.banking.map.GMapWrapperLayout;
import mobile.banking.rest.entity.BranchesResponseEntity;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.AppUtil;
import mobile.banking.util.MapUtil;
import mobile.banking.util.ProgressUtil;
import mobile.banking.view.AnimatingRelativeLayout;
import mobile.banking.view.SegmentedRadioGroup;

/**
 * This one instance serves as the map callback, the API client's connection and failure listener,
 * the fused location listener, the marker click listener, and the click listener for the buttons
 * and list. Every registration in this class passes this.
 */
public class MapActivity extends FragmentActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMarkerClickListener,
        View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Zoom level used by animateToLocation. It is also where the animated start in
     * moveToCurrentLocation ends, after first jumping to this value minus 4, which is 10.
     */
    private static final int DEFAULT_ZOOM_LEVEL = 14;

    /**
     * Layout that wraps the map. setupMap gives it the map and a bottom offset, and
     * getInfoContents updates it each time a window opens.
     */
    public GMapWrapperLayout mapWrapper;
    /**
     * Null until onMapReady. setupMap only configures the map once this is set, and getLocation,
     * animateToLocation and populateMarkers all read it directly.
     */
    public GoogleMap map;
    /**
     * Assigned inside getLocation on every call. moveToCurrentLocation depends on getLocation
     * having run first, and requestLocationUpdates skips its last-known lookup while this is still
     * null.
     */
    public LocationManager locationManager;
    /**
     * Built on first use in requestLocationUpdates with high accuracy and a one-second interval,
     * then reused for every later fused request.
     */
    public LocationRequest locationRequest;
    /**
     * Latest fix held by this activity, taken from a provider's last-known location or from the
     * map's location layer. Once it is set, getLocation stops asking for GPS and passive
     * permissions and keeps returning it. Navigation also uses it as the route start.
     */
    public Location lastLocation;
    /**
     * Pairs each marker drawn by populateMarkers with its BranchEntity. Lookups by marker position
     * and by list selection scan it in order and stop at the first match.
     */
    public ArrayList<MarkerEntry> markerEntries;
    /**
     * Backs the search list with a filtered subset of branches. filterBranches replaces its items
     * after every search edit and every time the list opens.
     */
    public BranchAdapter branchAdapter;
    /**
     * Full list filled in initViews from the cached branch response. sortByDistance reorders it in
     * place, so later filtering and marker drawing see it in distance order.
     */
    public List<BranchEntity> branches;
    /**
     * Fused location client, created in initViews or lazily by getApiClient. It is connected in
     * onStart and disconnected in onStop.
     */
    public GoogleApiClient apiClient;

    /**
     * Overlay buttons on the map. onClick tells them apart by object identity.
     */
    public ImageView exitButton, currentLocationButton, searchButton, switchButton;
    public View backButton;
    public ListView branchListView;
    /**
     * Index in the filtered adapter of the last list pick, or -1 before any pick. Because the
     * field is static, the value outlives this activity instance while the process lives.
     */
    public static int selectedPosition = -1;
    /**
     * Rows of the detail panel. getInfoContents hides each row together with its separator when
     * the matching BranchEntity field is empty.
     */
    public RelativeLayout addressLayout, managerLayout, phoneLayout, faxLayout, postalCodeLayout, emailLayout;
    public LinearLayout titleLayout, detailsInside, detailsOuter;
    /**
     * Text views inside the detail panel. getInfoContents tags each one with the current
     * BranchEntity, and the touch listeners read the site type from that tag.
     */
    public TextView addressText, managerText, phoneText, titleText, faxText, postalCodeText, emailText;
    public ImageView detailButton, navigateButton;
    public EditText searchField;
    public AnimatingRelativeLayout listContainer;
    /**
     * The single inflated panel that getInfoContents returns for every marker. Its contents are
     * rewritten each time a window opens.
     */
    public ViewGroup infoWindowView;
    /**
     * Decides which site type filterBranches keeps. initViews checks radioBranches and then hides
     * the whole group.
     */
    public SegmentedRadioGroup branchTypeGroup;
    public View addressSeparator, managerSeparator, phoneSeparator, faxSeparator, postalCodeSeparator, emailSeparator;

    // listeners
    public MarkerTouchListener addressTouchListener,
            navigateTouchListener,
            managerTouchListener,
            phoneTouchListener,
            faxTouchListener,
            titleTouchListener,
            shareTouchListener,
            postalCodeTouchListener,
            emailTouchListener;

    // location
    public boolean gpsEnabled;
    /**
     * Provider states, re-read by getLocation on every call.
     */
    public boolean networkEnabled;
    public boolean passiveEnabled;

    /**
     * Order matters here: initViews must create branches, searchField and branchListView before
     * setupSearch uses them. The progress dialog shown first stays up until LoadMarkersTask has
     * drawn the markers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ProgressUtil.showProgress(this, getString(R.string.waitMessage));

            // Build views and actions
            initViews();

            // setup search
            setupSearch();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Populate markers on map
     *
     * @param activity a reference to MapActivity
     */
    public static void populateMarkers(MapActivity activity) {
        // Rebuilds everything from scratch. Clearing both the map and markerEntries first keeps
        // the two in step, so a repeat call leaves no duplicate markers or stale entries.
        // activity.map is used at once, so this must only run after onMapReady.
        try {
            activity.map.clear();

            if (activity.markerEntries == null) {
                activity.markerEntries = new ArrayList<>();
            }
            activity.markerEntries.clear();

            LatLng latLng;
            BranchEntity e;
            BitmapDescriptor icon;

            for (int i = 0; i < activity.branches.size(); i++) {
                e = activity.branches.get(i);

                latLng = e.getLatLng();
                // The icon checks run in order: ATM first, then kiosk, and anything else gets the
                // bank pin.
                if (e.isATM()) {
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.map_atm_pin);
                } else if (e.isKiosk()) {
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.kiosk);
                } else {
                    icon = BitmapDescriptorFactory.fromResource(R.drawable.map_bank_pin);
                }

                Marker marker = activity.map.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(icon));

                // Only markers that were actually added get an entry, so positions in
                // markerEntries need not line up with positions in branches.
                if (marker != null) {
                    activity.markerEntries.add(new MarkerEntry(marker, e));
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * @param phones a string containing all phone numbers separated by '-', ';' or ','
     * @param title  a title for the actual dialog
     */
    public void showPhoneDialog(String phones, String title) {
        // Separators are tried in a fixed order and only the first one found is used. '111-222'
        // gives two items, while '111-222;333' splits on '-' alone into '111' and '222;333'. A
        // string with none of the separators becomes one item.
        String[] arr = null;
        if (phones.contains("-")) {
            arr = phones.split("-");
        } else if (phones.contains(";")) {
            arr = phones.split(";");
        } else if (phones.contains(",")) {
            arr = phones.split(",");
        } else {
            arr = new String[]{phones};
        }

        // Each item's id is its array index, which matches the which value the dialog later passes
        // to onClick.
        final SelectionItem items[] = new SelectionItem[arr.length];
        SelectionItem selectItem;
        for (int j = 0; j < items.length; j++) {
            selectItem = new SelectionItem(j, String.valueOf(arr[j]), 0, null);
            items[j] = selectItem;
        }

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. Trimming here removes spaces left by the split, so ' 222' dials tel:222.
                SelectionItem selectionItem = items[which];
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + selectionItem.text.trim()));
                startActivity(intent);
            }
        };

        DialogBuilder builder = new DialogBuilder(this);
        builder.params.title = title;
        builder.params.itemLayout = R.layout.view_simple_row;
        builder.params.items = items;
        builder.params.itemClickListener = onClickListener;
        builder.setCancelButton(R.string.cmd_Cancel, null);
        builder.params.cancelable = true;
        builder.show();
    }

    /**
     * Filter branch list on type and keywords
     */
    public final void filterBranches() {
        // Rebuilds the adapter contents from branches on each call. An entity passes when its type
        // matches the checked radio button and, if there is search text, its name, address, code
        // or email contains that text. String.contains makes this a case-sensitive substring
        // match, and empty search text keeps every entity of the type.
        try {
            // make filter string
            String filter = null;
            // The search text goes through DateUtil.normalizeDigits before matching. The stored
            // fields are compared exactly as they are.
            if (searchField.length() > 0) {
                filter = DateUtil.normalizeDigits(searchField.getText().toString());
            }

            // filter branches by name and code
            ArrayList<BranchEntity> filtered = new ArrayList<>();
            // Walking branches in order means the filtered result keeps any distance order set by
            // sortByDistance.
            for (int i = 0; i < branches.size(); i++) {
                // && binds tighter than ||, so each of the three lines is one check pairing an
                // entity kind with its radio button.
                if (branches.get(i).isBranch() && branchTypeGroup.getCheckedRadioButtonId() == R.id.radioBranches
                        || (branches.get(i).isKiosk() && branchTypeGroup.getCheckedRadioButtonId() == R.id.radioKiosks)
                        || (branches.get(i).isATM() && branchTypeGroup.getCheckedRadioButtonId() == R.id.radioATMs)) {

                    if (filter == null) {
                        filtered.add(branches.get(i));
                    } else {

                        if ((branches.get(i).getName() != null && branches.get(i).getName().contains(filter))
                                || (branches.get(i).getAddress() != null && branches.get(i).getAddress().contains(filter))
                                || (branches.get(i).getCode() != null && branches.get(i).getCode().contains(filter))
                                || (branches.get(i).getEmail() != null && branches.get(i).getEmail().contains(filter))) {
                            filtered.add(branches.get(i));
                        }
                    }
                }
            }

            // replace data
            if (branchAdapter.items != null) {
                branchAdapter.items.clear();
            }
            // Old items were cleared just above. notifyDataSetChanged then makes the ListView
            // redraw from the new list.
            branchAdapter.replaceItems(filtered);
            branchAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Search the collection of markers, trying to find its entry by
     * looking for matching latitude and longitude
     *
     * @param marker a marker whose entry is searched for
     * @return entry that is related to input marker
     */
    public MarkerEntry findEntryByMarker(Marker marker) {
        // Matches on exact double equality of latitude and longitude and returns the first entry
        // in markerEntries order. Two sites at the same coordinates always resolve to the earlier
        // one. Returns null when nothing matches.
        for (int i = 0; i < markerEntries.size(); i++) {
            if (markerEntries.get(i).marker.getPosition().latitude == marker.getPosition().latitude
                    && markerEntries.get(i).marker.getPosition().longitude == marker.getPosition().longitude) {
                return markerEntries.get(i);
            }
        }

        return null;
    }

    /**
     * Move to current location and focus on it
     *
     * @param animated whether to animate this movement or not
     */
    public final void moveToCurrentLocation(boolean animated) {
        try {
            // getLocation also assigns locationManager, which the dialog branch below reads, so
            // this call has to come first.
            Location location = getLocation();
            // This branch is taken only for a non-animated move with no fix. If GPS or network is
            // on, it returns without moving. If both are off, it offers to open the location
            // settings screen.
            if (location == null && !animated) {
                boolean enabled1 = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean enabled2 = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (enabled1 || enabled2) {
                    return;
                }

                DialogBuilder builder = new DialogBuilder(this);

                // message
                String message = getResources().getString(R.string.map_Alert0);
                builder.params.message = message;

                // cancelable
                builder.params.cancelable = true;

                // positive button
                builder.setPositiveButton(R.string.cmd_Ok, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0);
                    }
                });

                // negative button
                builder.setNegativeButton(R.string.cmd_Cancel, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                // show
                builder.show();
            } else {
                // actual location
                LatLng target = null;
                // Fallback chain for the target: the live fix, then the position saved through
                // MapUtil.saveLocation, then fixed coordinates. The animated start therefore
                // always has somewhere to go.
                if (location == null) {
                    target = MapUtil.getSavedLocation(this);
                    if (target == null) {
                        target = new LatLng(35.762520, 51.414730);
                    }
                } else {
                    target = new LatLng(location.getLatitude(), location.getLongitude());
                }

                // The animated start jumps straight to zoom 10, which is DEFAULT_ZOOM_LEVEL minus
                // 4. It then animates toward zoom 14 over 1500 ms.
                if (animated) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, DEFAULT_ZOOM_LEVEL - 4));
                    map.animateCamera(CameraUpdateFactory.zoomIn());
                    map.animateCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM_LEVEL), 1500, null);
                } else {
                    // A non-animated move goes to zoom 14 with no latitude shift.
                    animateToLocation(target, false);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Toggles list visibility status
     */
    public void toggleList() {
        // Opening sorts before filtering, so the filtered list is built from branches already in
        // distance order. Closing goes through hideList, which also dismisses the keyboard.
        try {
            if (listContainer.getVisibility() == View.GONE) {
                // refresh list
                sortByDistance();
                filterBranches();

                // show
                try {
                    listContainer.show();
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                hideList();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Build views and setup listeners
     */
    public void initViews() {
        try {
            // setContentView must run before any findViewById below. The detail panel and
            // mapWrapper are both set up before setupMap runs.
            setContentView(R.layout.activity_map);

            // API Client
            try {
                apiClient = new GoogleApiClient.Builder(this).
                        addApi(LocationServices.API).
                        addConnectionCallbacks(this).
                        addOnConnectionFailedListener(this).
                        build();
            } catch (Exception e) {
                e.getMessage();
            }

            // site data
            BranchesResponseEntity branchesResponseEntity = MapUtil.loadCachedSiteData(GeneralActivity.currentActivity, BranchType.Branch);
            MapUtil.loadCachedSiteData(GeneralActivity.currentActivity, BranchType.Kiosk);
            MapUtil.loadCachedSiteData(GeneralActivity.currentActivity, BranchType.ATM);
            branches = new ArrayList<>();

            // setup views
            TextView title = findViewById(R.id.activity_title_textview);
            title.setText(R.string.map_title);

            // A missing cache leaves branches empty, so no markers are drawn and the list has
            // nothing to show. Only the branch-type response is added here.
            if (branchesResponseEntity != null) {
                branches.addAll(branchesResponseEntity.getBranchEntities());
            }

            // With the kiosk and ATM buttons hidden and radioBranches checked below, filtering in
            // this class keeps branch-type entities.
            findViewById(R.id.radioKiosks).setVisibility(View.GONE);
            findViewById(R.id.radioATMs).setVisibility(View.GONE);

            // panel
            initDetailPanel();

            // map wrapper
            mapWrapper = findViewById(R.id.map_relative_layout);

            // setup map
            setupMap();

            AppUtil.applyFont(findViewById(R.id.activity_title_textview));

            //search views
            searchField = findViewById(R.id.searchField);
            AppUtil.applyFont(searchField);
            // listContainer and branchListView are needed by setupSearch and toggleList, so they
            // must be found here before onCreate calls setupSearch.
            listContainer = findViewById(R.id.relativeList);
            branchListView = findViewById(R.id.branchListView);

            branchTypeGroup = findViewById(R.id.branchSegmentedRadioGroup);
            branchTypeGroup.setVisibility(View.GONE);
            // Checked in code so that filterBranches has a type to match even though the group is
            // hidden.
            branchTypeGroup.check(R.id.radioBranches);

            ImageView back = findViewById(R.id.backImageView);
            ProgressUtil.setImage(back, R.drawable.config_close);

            // actions
            exitButton = findViewById(R.id.map_exit);
            currentLocationButton = findViewById(R.id.map_current);
            searchButton = findViewById(R.id.map_search);
            switchButton = findViewById(R.id.map_switch);
            switchButton.setVisibility(View.GONE);
            // backButton is the same view as back above. Only backButton gets the click listener.
            backButton = findViewById(R.id.backImageView);
            backButton.setOnClickListener(this);

            // bringToFront raises each overlay button above its siblings in the same parent,
            // keeping them above the map.
            exitButton.bringToFront();
            currentLocationButton.bringToFront();
            searchButton.bringToFront();
            switchButton.bringToFront();

            // info text views
            ProgressBar progressBar = findViewById(R.id.map_progress);
            AppUtil.applyFont((TextView) findViewById(R.id.map_inProgress));

            // fonts
            AppUtil.applyFont(branchTypeGroup);
            AppUtil.applyFont(findViewById(R.id.radioBranches));
            AppUtil.applyFont(findViewById(R.id.radioKiosks));
            AppUtil.applyFont(findViewById(R.id.radioATMs));

            // listeners
            currentLocationButton.setOnClickListener(this);
            exitButton.setOnClickListener(this);
            searchButton.setOnClickListener(this);
            switchButton.setOnClickListener(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Setup map: requests the map first, then configures it once it is ready
     */
    public final void setupMap() {
        // Runs twice. From initViews, while map is still null, it only asks the fragment for the
        // map with this activity as the callback. onMapReady then stores the map and calls back in
        // to configure it.
        try {
            if (map == null) {
                SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.map);
                mapFragment.getMapAsync(this);
            } else {
                // 59dp converted to pixels
                int bottomOffset = (int) (59.0F * getResources().getDisplayMetrics().density + 0.5F);
                mapWrapper.map = map;
                mapWrapper.offsetY = bottomOffset;

                map.setOnMarkerClickListener(this);
                // Markers are drawn through LoadMarkersTask, whose onPostExecute also dismisses
                // the progress dialog from onCreate and moves the camera.
                new LoadMarkersTask().execute();
                // If both permissions are already held, this turns on the location layer.
                // Otherwise it starts a permission request with code 0.
                checkLocationPermissions(null);

                // Turns off the built-in my-location and zoom buttons. currentLocationButton
                // provides the location move instead.
                map.getUiSettings().setMyLocationButtonEnabled(false);
                map.getUiSettings().setZoomControlsEnabled(false);

                // remember the last known position
                map.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                    @Override
                    public void onMyLocationChange(Location location) {
                        // Each location-layer update is saved. The saved point later serves as the
                        // fallback target in moveToCurrentLocation.
                        MapUtil.saveLocation(MapActivity.this, new LatLng(location.getLatitude(), location.getLongitude()));
                    }
                });
                map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        // A tap on the map also overwrites the saved position, so that fallback
                        // may be a tapped point rather than a real fix.
                        MapUtil.saveLocation(MapActivity.this, latLng);
                    }
                });

                // fill the detail panel for the selected marker
                map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoContents(Marker marker) {
                        // entry is null when no MarkerEntry has this exact position. The field
                        // updates below are then skipped, and the panel keeps whatever it showed
                        // before.
                        MarkerEntry entry = findEntryByMarker(marker);

                        try {
                            int shareIcon;
                            int navigateIcon;
                            // ATMs get their own share and navigation icons. Every other site type
                            // uses the general map icons.
                            if (entry.entity.isATM()) {
                                shareIcon = R.drawable.ic_atm_share;
                                navigateIcon = R.drawable.ic_atm_navigation;
                            } else {
                                shareIcon = R.drawable.map_share;
                                navigateIcon = R.drawable.map_direction;
                            }
                            detailButton.setImageResource(shareIcon);
                            navigateButton.setImageResource(navigateIcon);
                        } catch (Exception e) {
                            e.getMessage();
                        }

                        if (entry != null) {
                            BranchEntity entity = entry.entity;

                            // The title is the trimmed name, followed by the trimmed code in
                            // parentheses when there is one. For example, name 'Central' and code
                            // '12' give 'Central (12)'. With no name the title is empty even if a
                            // code exists.
                            if (AppUtil.isNotEmpty(entity.getName())) {
                                String title = entity.getName().trim()
                                        + (AppUtil.isNotEmpty(entity.getCode()) ? " (" + entity.getCode().trim() + ")" : "");
                                titleText.setText(title);
                            } else {
                                titleText.setText("");
                            }

                            // Every field below follows the same rule. A non-empty value shows its
                            // text, separator and row; an empty one clears the text and hides
                            // both, so rows from the previous marker never carry over.
                            if (AppUtil.isNotEmpty(entity.getAddress())) {
                                addressText.setText(AppUtil.formatText(entity.getAddress()));
                                addressSeparator.setVisibility(View.VISIBLE);
                                addressLayout.setVisibility(View.VISIBLE);
                            } else {
                                addressText.setText("");
                                addressSeparator.setVisibility(View.GONE);
                                addressLayout.setVisibility(View.GONE);
                            }
                            // The tag hands the entity to the touch listeners, which choose alert
                            // texts and dialog titles by its site type.
                            addressText.setTag(entity);

                            if (AppUtil.isNotEmpty(entity.getManager())) {
                                managerText.setText(entity.getManager().trim());
                                managerSeparator.setVisibility(View.VISIBLE);
                                managerLayout.setVisibility(View.VISIBLE);
                            } else {
                                managerText.setText("");
                                managerSeparator.setVisibility(View.GONE);
                                managerLayout.setVisibility(View.GONE);
                            }
                            managerText.setTag(entity);

                            // Phone and fax hide the text view itself as well as its row.
                            if (AppUtil.isNotEmpty(entity.getPhone())) {
                                phoneText.setText(entity.getPhone().trim());
                                phoneSeparator.setVisibility(View.VISIBLE);
                                phoneLayout.setVisibility(View.VISIBLE);
                                phoneText.setVisibility(View.VISIBLE);
                            } else {
                                phoneText.setText("");
                                phoneSeparator.setVisibility(View.GONE);
                                phoneLayout.setVisibility(View.GONE);
                                phoneText.setVisibility(View.GONE);
                            }
                            phoneText.setTag(entity);

                            if (AppUtil.isNotEmpty(entity.getFax())) {
                                faxText.setText(entity.getFax().trim());
                                faxSeparator.setVisibility(View.VISIBLE);
                                faxLayout.setVisibility(View.VISIBLE);
                                faxText.setVisibility(View.VISIBLE);
                            } else {
                                faxText.setText("");
                                faxSeparator.setVisibility(View.GONE);
                                faxLayout.setVisibility(View.GONE);
                                faxText.setVisibility(View.GONE);
                            }
                            faxText.setTag(entity);

                            if (AppUtil.isNotEmpty(entity.getPostalCode())) {
                                postalCodeText.setText(entity.getPostalCode().trim());
                                postalCodeSeparator.setVisibility(View.VISIBLE);
                                postalCodeLayout.setVisibility(View.VISIBLE);
                            } else {
                                postalCodeText.setText("");
                                postalCodeSeparator.setVisibility(View.GONE);
                                postalCodeLayout.setVisibility(View.GONE);
                            }
                            postalCodeText.setTag(entity);

                            if (AppUtil.isNotEmpty(entity.getEmail())) {
                                emailText.setText(entity.getEmail().trim());
                                emailSeparator.setVisibility(View.VISIBLE);
                                emailLayout.setVisibility(View.VISIBLE);
                            } else {
                                emailText.setText("");
                                emailSeparator.setVisibility(View.GONE);
                                emailLayout.setVisibility(View.GONE);
                            }
                            emailText.setTag(entity);
                            navigateButton.setTag(entity);
                        }

                        // Each touch listener's marker field is set to the marker whose window is
                        // being built here.
                        navigateTouchListener.marker = marker;
                        shareTouchListener.marker = marker;
                        titleTouchListener.marker = marker;
                        addressTouchListener.marker = marker;
                        managerTouchListener.marker = marker;
                        phoneTouchListener.marker = marker;
                        faxTouchListener.marker = marker;
                        postalCodeTouchListener.marker = marker;
                        emailTouchListener.marker = marker;

                        // The wrapper is given the marker and view of the window now shown.
                        // onKeyDown checks mapWrapper.infoWindowMarker to close it.
                        mapWrapper.infoWindowMarker = marker;
                        mapWrapper.setMarkerWithInfoWindow(marker, infoWindowView);
                        // The same view object is returned for every marker; only its contents
                        // differ.
                        return infoWindowView;
                    }

                    // Returning null makes the map use its default window frame and ask
                    // getInfoContents for what goes inside it.
                    @Override
                    public View getInfoWindow(Marker marker) {
                        return null;
                    }
                });
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Storing the map before calling setupMap is what makes setupMap take its configuring branch
     * this time.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            map = googleMap;

            setupMap();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The background step does no work. The task only serves to run populateMarkers, dismiss the
     * progress dialog and move the camera from onPostExecute on the main thread, after setupMap
     * has returned.
     */
    public class LoadMarkersTask extends AsyncTask<Void, Void, String> {
        @Override
        public String doInBackground(Void... params) {
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            try {
                populateMarkers(MapActivity.this);

                ProgressUtil.dismissProgress();

                moveToCurrentLocation(true);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * The permission lint check is suppressed. The callers shown here reach this method only after
     * both location permissions are granted. It does three independent steps: fused updates, a
     * last-known fix for one named provider, and turning on the map's location layer.
     */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(String provider) {
        try {
            // Fused updates go to this activity's onLocationChanged. Without a connected client
            // this step is skipped and the two later steps still run.
            if (getApiClient() != null && getApiClient().isConnected()) {
                if (locationRequest == null) {
                    locationRequest = LocationRequest.create();
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    locationRequest.setInterval(1000L);
                }
                LocationServices.FusedLocationApi.requestLocationUpdates(getApiClient(), locationRequest, this);
            }

            // A null or unknown provider, such as the null passed from onConnected and setupMap,
            // skips the last-known lookup.
            if (locationManager != null
                    && provider != null
                    && (
                    provider.equals(LocationManager.NETWORK_PROVIDER)
                            || provider.equals(LocationManager.GPS_PROVIDER)
                            || provider.equals(LocationManager.PASSIVE_PROVIDER))) {
                provider.toUpperCase();
                provider.toUpperCase();
                // Overwrites lastLocation, which becomes null when the provider has no cached fix.
                lastLocation = locationManager.getLastKnownLocation(provider);
            }

            if (map != null) {
                // Turns on the location layer, whose updates setupMap's location-change listener
                // saves.
                map.setMyLocationEnabled(true);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Both fine and coarse must already be granted to go straight to requestLocationUpdates.
     * Otherwise it requests both, encoding the provider in the request code so
     * onRequestPermissionsResult can resume with the same provider.
     */
    public void checkLocationPermissions(String requestProvider) {
        try {
            boolean requestUpdates = false;

            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                requestUpdates = true;

            } else {
                String[] permissions = new String[2];
                permissions[0] = Manifest.permission.ACCESS_FINE_LOCATION;
                permissions[1] = Manifest.permission.ACCESS_COARSE_LOCATION;

                // request codes 11..13 are mapped back to the provider in onRequestPermissionsResult
                int requestCode = 0;
                // A null or unrecognised provider leaves the code at 0. onRequestPermissionsResult
                // ignores 0 because it only handles codes above 10.
                if (requestProvider != null) {
                    if (requestProvider.equals(LocationManager.NETWORK_PROVIDER)) {
                        requestCode = 11;
                    }

                    if (requestCode == 0) {
                        if (requestProvider.equals(LocationManager.GPS_PROVIDER)) {
                            requestCode = 12;
                        }
                    }

                    if (requestCode == 0) {
                        if (requestProvider.equals(LocationManager.PASSIVE_PROVIDER)) {
                            requestCode = 13;
                        }
                    }
                }

                // The request is asynchronous and requestUpdates stays false, so nothing more
                // happens here until the result callback runs.
                requestPermissions(permissions, requestCode);
            }

            if (requestUpdates) {
                requestLocationUpdates(requestProvider);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Makes search capability, connects list with adapter
     * and defines search on field changes
     */
    public void setupSearch() {
        // Relies on initViews having set branches, branchListView and searchField. The adapter
        // starts from an empty list and receives branches through initialize.
        branchAdapter = new BranchAdapter(new ArrayList<>(), this, R.layout.view_map_search);
        branchAdapter.initialize(branches);
        branchListView.setAdapter(branchAdapter);
        branchListView.setOnItemClickListener(this);

        // Only afterTextChanged does anything: each edit reruns filterBranches over the whole
        // list.
        searchField.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                filterBranches();
            }
        });

        // At startup, shows an alert when device location is turned off.
        if (!AppUtil.isLocationEnabled(getApplicationContext())) {
            AlertUtil.showAlert(this, 1, getString(R.string.map_Alert4), AlertUtil.AlertType.Success);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes branchAdapter.items, the filtered list, not branches.
        try {
            BranchEntity entity = null;
            if (branchAdapter.items != null) {
                entity = branchAdapter.items.get(position);
            }

            // Shifts the camera target 0.01 degrees north, so a latitude of 35.70 is framed at
            // 35.71.
            animateToLocation(entity.getLatLng(), true);

            if (markerEntries != null) {
                for (int i = 0; i < markerEntries.size(); i++) {

                    MarkerEntry en = markerEntries.get(i);

                    // A marker matches when both the site type and the exact coordinates agree.
                    // Showing the first match's window runs getInfoContents, which fills the
                    // panel.
                    boolean found = entity.getSiteType() == en.entity.getSiteType()
                            && (
                            en.entity.getLatLng().latitude == entity.getLatLng().latitude
                                    && en.entity.getLatLng().longitude == entity.getLatLng().longitude);

                    if (found) {
                        // select marker and its information window
                        markerEntries.get(i).marker.showInfoWindow();
                        break;
                    }
                }
            }

            // Stored before the adapter is notified, so the redraw already sees the new selection.
            selectedPosition = position;
            branchAdapter.notifyDataSetChanged();

            // The list closes after a pick, leaving the map and the opened window in view.
            hideList();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Any key, not only back, first closes an open info window and is consumed. Next, back with
     * the list open closes the list. Otherwise default handling applies, which for back finishes
     * the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // check if any information windows is opened
        if (mapWrapper != null && mapWrapper.infoWindowMarker != null && mapWrapper.infoWindowMarker.isInfoWindowShown()) {
            if (mapWrapper.infoWindowMarker != null && mapWrapper.infoWindowMarker.isInfoWindowShown()) {
                mapWrapper.infoWindowMarker.hideInfoWindow();
            }
            return true;
        }

        // hide branch list when back key is pressed
        if (keyCode == KeyEvent.KEYCODE_BACK && listContainer.getVisibility() != View.GONE) {
            // The list is known to be visible here, so toggleList takes its hide branch.
            toggleList();
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returning false lets the map run its default behaviour. setupMap disables the built-in
     * button anyway.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        return false;
    }

    /**
     * Returning true consumes the click, so the map skips its own centring and window. This method
     * shows the window itself and moves the camera with the 0.01 degree northward shift.
     * detailsInside is made visible first so the panel opens expanded.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        detailsInside.setVisibility(View.VISIBLE);
        marker.showInfoWindow();

        animateToLocation(marker.getPosition(), true);
        return true;
    }

    /**
     * Returns 'title: text' followed by a newline, or an empty string when either part is empty.
     * For example, ('Fax', '') gives '', so missing fields drop out of the shared text.
     */
    public String formatField(String title, String text) {
        return AppUtil.isNotEmpty(title)
                && AppUtil.isNotEmpty(text) ? String.format("%s: %s\n", title, text)
                : "";
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Once the client connects, the null provider means only fused updates and the location layer
     * are started, and only if permissions allow.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        checkLocationPermissions(null);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Receives the once-a-second fused updates without storing them. lastLocation is therefore set
     * only by last-known lookups and the map layer.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    /**
     * Lazily builds the client with the same settings as initViews, so onStart and
     * requestLocationUpdates get a client even if the earlier build failed.
     */
    public GoogleApiClient getApiClient() {
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(this).
                    addApi(LocationServices.API).
                    addConnectionCallbacks(this).
                    addOnConnectionFailedListener(this).
                    build();
        }

        return apiClient;
    }

    /**
     * Hides the list and the soft keyboard opened by the search field. Errors in either step are
     * caught together.
     */
    public void hideList() {
        try {
            listContainer.hide();
            // close keyboard
            InputMethodManager imm = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Pairs with the disconnect in onStop. onConnected then restarts location work each time the
     * activity becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();

        try {
            getApiClient().connect();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Disconnecting before super.onStop ends fused updates while the activity is not visible.
     */
    @Override
    public void onStop() {
        try {
            getApiClient().disconnect();
        } catch (Exception e) {
            e.getMessage();
        }
        super.onStop();
    }

    /**
     * @param target   location
     * @param lowerDue if method must manipulate location to bring it few lower
     *                 than actual position
     */
    public final void animateToLocation(LatLng target, final boolean lowerDue) {
        // lowerDue adds 0.01 degrees of latitude to the target, so 35.70 becomes 35.71 and the
        // real point sits below the screen centre. The camera animates to zoom 14 over 600 ms.
        // Both target and map must be non-null.
        double lat = target.latitude;
        LatLng adjustTarget = new LatLng(lat + (lowerDue ? 0.01 : 0.0), target.longitude);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(adjustTarget, DEFAULT_ZOOM_LEVEL), 600, null);
    }

    /**
     * Get current location of client
     */
    public Location getLocation() {
        // Re-reads provider states on each call and asks for permissions per enabled provider.
        // Network is asked whenever enabled; GPS and passive only while no fix is held. A granted
        // check can overwrite lastLocation right away through requestLocationUpdates. If it is
        // still null, the map layer's location is used. Any exception falls through to returning
        // lastLocation as it stands.
        try {
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            passiveEnabled = locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);

            if (networkEnabled || gpsEnabled || passiveEnabled) {
                if (networkEnabled) {
                    checkLocationPermissions(LocationManager.NETWORK_PROVIDER);
                }

                if (gpsEnabled) {
                    if (lastLocation == null) {
                        checkLocationPermissions(LocationManager.GPS_PROVIDER);
                    }
                }

                if (passiveEnabled) {
                    if (lastLocation == null) {
                        checkLocationPermissions(LocationManager.PASSIVE_PROVIDER);
                    }
                }
            }

            if (lastLocation == null) {
                lastLocation = map.getMyLocation();
            }

        } catch (Exception ex) {
        }

        return lastLocation;
    }

    /**
     * Initialise view
     */
    public final void initDetailPanel() {
        try {
            // The panel is inflated once and reused. Every view found below belongs to this panel,
            // not to the activity layout.
            infoWindowView = (ViewGroup) getLayoutInflater().inflate(R.layout.view_map_info, null);

            titleLayout = infoWindowView.findViewById(R.id.mapDetailTitleLayout);
            addressLayout = infoWindowView.findViewById(R.id.mapDetailAddressRelative);
            managerLayout = infoWindowView.findViewById(R.id.mapDetailManagerRelative);
            phoneLayout = infoWindowView.findViewById(R.id.mapDetailPhoneRelative);
            faxLayout = infoWindowView.findViewById(R.id.mapDetailFaxRelative);
            postalCodeLayout = infoWindowView.findViewById(R.id.mapDetailPostalCodeRelative);
            emailLayout = infoWindowView.findViewById(R.id.mapDetailEMailRelative);
            titleText = infoWindowView.findViewById(R.id.mapDetailTitle);
            addressText = infoWindowView.findViewById(R.id.mapDetailAddressText);
            managerText = infoWindowView.findViewById(R.id.mapDetailManagerText);
            phoneText = infoWindowView.findViewById(R.id.mapDetailPhoneText);
            faxText = infoWindowView.findViewById(R.id.mapDetailFaxText);
            postalCodeText = infoWindowView.findViewById(R.id.mapDetailPostalCodeText);
            emailText = infoWindowView.findViewById(R.id.mapDetailEMailText);
            detailsInside = infoWindowView.findViewById(R.id.mapDetailInside);
            detailsOuter = infoWindowView.findViewById(R.id.mapDetailOuter);
            addressSeparator = infoWindowView.findViewById(R.id.mapDetailAddressSeparator);
            managerSeparator = infoWindowView.findViewById(R.id.mapDetailManagerSeparator);
            phoneSeparator = infoWindowView.findViewById(R.id.mapDetailPhoneSeparator);
            faxSeparator = infoWindowView.findViewById(R.id.mapDetailFaxSeparator);
            postalCodeSeparator = infoWindowView.findViewById(R.id.mapDetailPostalCodeSeparator);
            emailSeparator = infoWindowView.findViewById(R.id.mapDetailEmailSeparator);

            // consume clicks on the outer panel
            detailsOuter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            AppUtil.applyFont(titleText);
            AppUtil.applyFont(addressText);
            AppUtil.applyFont(managerText);
            AppUtil.applyFont(phoneText);
            AppUtil.applyFont(faxText);
            AppUtil.applyFont(postalCodeText);
            AppUtil.applyFont(emailText);


            detailButton = infoWindowView.findViewById(R.id.mapDetailButton);
            navigateButton = infoWindowView.findViewById(R.id.mapNavigateButton);

            // navigation
            navigateTouchListener = new MarkerTouchListener(navigateButton) {

                @Override
                public void onTouchMarker(View v, Marker aMarker) {
                    // The route starts from lastLocation when known, otherwise null is passed as
                    // the source. The destination is the marker position, and the name comes from
                    // the matching entry, or is empty when none matches.
                    try {
                        LatLng sourceLocation = null;
                        if (lastLocation != null) {
                            sourceLocation = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                        }
                        MarkerEntry entry = null;
                        // The same exact-coordinate match as findEntryByMarker, done inline.
                        for (int i = 0; i < markerEntries.size(); i++) {
                            if (markerEntries.get(i).marker.getPosition().latitude == aMarker.getPosition().latitude
                                    && markerEntries.get(i).marker.getPosition().longitude == aMarker.getPosition().longitude) {
                                entry = markerEntries.get(i);
                                break;
                            }
                        }

                        String name = "";
                        if (entry != null) {
                            name = entry.entity.getName();
                        }
                        MapUtil.openGoogleMapsRoute(sourceLocation, aMarker.getPosition(), name, MapActivity.this);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            };

            // share underlying field information
            shareTouchListener = new MarkerTouchListener(detailButton) {

                @Override
                public void onTouchMarker(View v, Marker aMarker) {
                    // Builds a plain-text description headed by the bank name and offers it
                    // through the system share chooser. Labels for name, code, manager and phone
                    // depend on the site type; the other fields use the shared map labels.
                    try {
                        MarkerEntry markerEntry = findEntryByMarker(aMarker);
                        BranchEntity e = markerEntry.entity;
                        String nameText;
                        String codeText;
                        String managerText;
                        String phoneText;

                        switch (e.getSiteType()) {
                            case ATM:
                                nameText = getString(R.string.atm_name);
                                codeText = getString(R.string.atm_code);
                                managerText = getString(R.string.atm_manager);
                                phoneText = getString(R.string.atm_phone);
                                break;

                            case Kiosk:
                                nameText = getString(R.string.kiosk_name);
                                codeText = getString(R.string.kiosk_code);
                                managerText = getString(R.string.kiosk_manager);
                                phoneText = getString(R.string.kiosk_phone);
                                break;

                            default:
                                nameText = getString(R.string.map_name);
                                codeText = getString(R.string.map_code);
                                managerText = getString(R.string.map_manager);
                                phoneText = getString(R.string.map_phone);
                                break;

                        }

                        // build text
                        String sentText = getString(R.string.bank_name) + "\n";

                        sentText += formatField(nameText, e.getName());
                        sentText += formatField(codeText, e.getCode());
                        sentText += formatField(getString(R.string.map_address), e.getAddress());
                        sentText += formatField(managerText, e.getManager());

                        // Phone numbers are split with the same separator order as showPhoneDialog
                        // and joined with ' - ', so '111;222' becomes '111 - 222'. A null phone
                        // leaves temp empty, and formatField then drops the line.
                        String temp = "";
                        if (e.getPhone() != null) {
                            String tempPhones[];
                            if (e.getPhone().contains("-")) {
                                tempPhones = e.getPhone().split("-");
                            } else if (e.getPhone().contains(";")) {
                                tempPhones = e.getPhone().split(";");
                            } else if (e.getPhone().contains(",")) {
                                tempPhones = e.getPhone().split(",");
                            } else {
                                tempPhones = new String[]{e.getPhone()};
                            }

                            if (tempPhones != null) {
                                for (int j = 0; j < tempPhones.length; j++) {
                                    if (temp.length() > 0) {
                                        temp = temp + " - ";
                                    }
                                    temp = temp + tempPhones[j];
                                }
                            }
                        }
                        sentText += formatField(phoneText, temp);
                        sentText += formatField(getString(R.string.map_fax), e.getFax());
                        sentText += formatField(getString(R.string.map_postal_code), e.getPostalCode());
                        sentText += formatField(getString(R.string.map_email), e.getEmail());

                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.map_detail));
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, sentText);
                        startActivity(Intent.createChooser(sharingIntent, "Share"));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            };

            // fold or deploy details
            titleTouchListener = new MarkerTouchListener(titleLayout) {

                @Override
                public void onTouchMarker(View v, Marker aMarker) {

                    // Makes sure the detail section is visible. Only when it was hidden does it
                    // also close the search list.
                    try {
                        if (detailsInside.getVisibility() == View.VISIBLE) {
                            detailsInside.setVisibility(View.VISIBLE);
                        } else {
                            detailsInside.setVisibility(View.VISIBLE);

                            hideList();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            };

            // copy address clip board
            addressTouchListener = new MarkerTouchListener(addressLayout) {

                @Override
                public void onTouchMarker(View v, Marker aMarker) {

                    // Copies the shown address and confirms with a message worded for the tagged
                    // entity's site type. Without an entity tag the copy still happens but no
                    // message appears.
                    try {
                        AppUtil.copyToClipboard(addressText.getText().toString(), null);
                        if (addressText.getTag() != null && addressText.getTag() instanceof BranchEntity) {
                            String message;
                            if (((BranchEntity) addressText.getTag()).isKiosk()) {
                                message = getString(R.string.map_Alert3_kiosk);
                                AlertUtil.showAlert(MapActivity.this, 0, message, AlertUtil.AlertType.Success);
                            } else if (((BranchEntity) addressText.getTag()).isATM()) {
                                message = getString(R.string.map_Alert3_atm);
                                AlertUtil.showAlert(MapActivity.this, 0, message, AlertUtil.AlertType.Success);
                            } else {
                                message = getString(R.string.map_Alert3);
                                AlertUtil.showAlert(MapActivity.this, 0, message, AlertUtil.AlertType.Success);
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            };

            // phones
            managerTouchListener = new MarkerTouchListener(managerLayout) {

                @Override
                public void onTouchMarker(View v, Marker aMarker) {
                    // The manager row's text is passed to showPhoneDialog as a list of numbers to
                    // dial, with a title chosen by site type.
                    try {
                        if (managerText.getText() != null && managerText.length() > 0) {
                            String phones = managerText.getText().toString();
                            if (managerText.getTag() != null && managerText.getTag() instanceof BranchEntity) {
                                String title;
                                if (((BranchEntity) managerText.getTag()).isKiosk()) {
                                    title = getString(R.string.map_manager_phones_kiosk);
                                } else if (((BranchEntity) managerText.getTag()).isATM()) {
                                    title = getString(R.string.map_manager_phones_atm);
                                } else {
                                    title = getString(R.string.map_manager_phones);
                                }

                                showPhoneDialog(phones, title);
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            };

            phoneTouchListener = new MarkerTouchListener(phoneLayout) {
                @Override
                public void onTouchMarker(View v, Marker aMarker) {
                    // multi checks only for '-' when choosing the plural title. The site type is
                    // read from managerText's tag, which getInfoContents sets to the same entity
                    // as phoneText's.
                    try {
                        if (phoneText.getText() != null && phoneText.length() > 0) {
                            String phones = phoneText.getText().toString();
                            boolean multi = phones.contains("-");

                            if (managerText.getTag() != null && managerText.getTag() instanceof BranchEntity) {
                                String title;
                                if (((BranchEntity) managerText.getTag()).isKiosk()) {
                                    title = getString(multi ? R.string.map_phones_kiosks : R.string.map_phones_kiosk);
                                } else if (((BranchEntity) managerText.getTag()).isATM()) {
                                    title = getString(multi ? R.string.map_phones_atms : R.string.map_phones_atm);
                                } else {
                                    title = getString(multi ? R.string.map_phones_branches : R.string.map_phones_branch);
                                }

                                showPhoneDialog(phones, title);
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            };

            faxTouchListener = new MarkerTouchListener(faxLayout) {
                @Override
                public void onTouchMarker(View v, Marker aMarker) {
                    // Copies the fax number and confirms by site type, again reading the entity
                    // from managerText's tag.
                    try {
                        AppUtil.copyToClipboard(faxText.getText().toString(), null);
                        if (managerText.getTag() != null && managerText.getTag() instanceof BranchEntity) {
                            String message;
                            if (((BranchEntity) managerText.getTag()).isKiosk()) {
                                message = getString(R.string.map_Alert1_kiosk);
                                AlertUtil.showAlert(MapActivity.this, 0, message, AlertUtil.AlertType.Success);
                            } else if (((BranchEntity) managerText.getTag()).isATM()) {
                                message = getString(R.string.map_Alert1_atm);
                                AlertUtil.showAlert(MapActivity.this, 0, message, AlertUtil.AlertType.Success);
                            } else {
                                message = getString(R.string.map_Alert1);
                                AlertUtil.showAlert(MapActivity.this, 0, message, AlertUtil.AlertType.Success);
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            };

            postalCodeTouchListener = new MarkerTouchListener(postalCodeLayout) {
                @Override
                public void onTouchMarker(View v, Marker aMarker) {
                    // Acts only when a postal code is shown: copies it and confirms with a message
                    // for the site type.
                    if (postalCodeText.getText() != null && postalCodeText.getText().toString().length() > 0) {
                        try {
                            AppUtil.copyToClipboard(postalCodeText.getText().toString(), null);
                            if (postalCodeText.getTag() != null && postalCodeText.getTag() instanceof BranchEntity) {
                                String message;
                                if (((BranchEntity) postalCodeText.getTag()).isKiosk()) {
                                    message = getString(R.string.map_Alert2_kiosk);
                                    AlertUtil.showAlert(MapActivity.this, 0, message, AlertUtil.AlertType.Success);
                                } else if (((BranchEntity) postalCodeText.getTag()).isATM()) {
                                    message = getString(R.string.map_Alert2_atm);
                                    AlertUtil.showAlert(MapActivity.this, 0, message, AlertUtil.AlertType.Success);
                                } else {
                                    message = getString(R.string.map_Alert2);
                                    AlertUtil.showAlert(MapActivity.this, 0, message, AlertUtil.AlertType.Success);
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }
            };

            emailTouchListener = new MarkerTouchListener(emailLayout) {
                @Override
                public void onTouchMarker(View v, Marker aMarker) {
                    // Acts only when an email is shown, opening a mail app addressed through a
                    // mailto URI built from the displayed text.
                    if (emailText.getText() != null && emailText.getText().toString().length() > 0) {
                        try {
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                            emailIntent.setType("text/plain");
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                            emailIntent.setData(Uri.parse("mailto:" + emailText.getText()));
                            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            startActivity(emailIntent);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }
            };

            // set touch listeners
            navigateButton.setOnTouchListener(navigateTouchListener);
            // Each listener is attached to the same view it was constructed with, and all are
            // touch listeners rather than click listeners.
            detailButton.setOnTouchListener(shareTouchListener);
            titleLayout.setOnTouchListener(titleTouchListener);
            addressLayout.setOnTouchListener(addressTouchListener);
            managerLayout.setOnTouchListener(managerTouchListener);
            phoneLayout.setOnTouchListener(phoneTouchListener);
            faxLayout.setOnTouchListener(faxTouchListener);
            postalCodeLayout.setOnTouchListener(postalCodeTouchListener);
            emailLayout.setOnTouchListener(emailTouchListener);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sorts branches by their distance from the current location
     */
    public void sortByDistance() {
        // Without a location the order is left unchanged. Otherwise each entity's distance to that
        // location is computed, and branches is sorted ascending in place. Collections.sort is
        // stable, so entities at equal distances keep their previous order.
        try {
            Location location = getLocation();

            if (location != null) {
                LatLng l = new LatLng(location.getLatitude(), location.getLongitude());

                for (int j = 0; j < branches.size(); j++) {
                    BranchEntity e = branches.get(j);
                    e.calculateDistance(l);
                }

                Collections.sort(branches, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        BranchEntity e1 = (BranchEntity) o1;
                        BranchEntity e2 = (BranchEntity) o2;

                        return Double.valueOf(e1.getDistance()).compareTo(e2.getDistance());
                    }
                });
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates. The location settings screen, opened with request code 0, gets no
        // follow-up here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // -----------------------
    // location permissions
    // -----------------------
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only codes above 10, which checkLocationPermissions sets for a named provider.
        // Code 0, from null-provider requests, stops here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode > 10) {
            // One granted entry is enough: fine denied with coarse granted still counts as
            // granted.
            boolean granted = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
            }

            if (granted) {
                String provider;
                // Reverses the 11, 12 and 13 mapping from checkLocationPermissions, then resumes
                // with the provider that triggered the request.
                switch (requestCode) {
                    case 11:
                        provider = LocationManager.NETWORK_PROVIDER;
                        break;
                    case 12:
                        provider = LocationManager.GPS_PROVIDER;
                        break;
                    case 13:
                        provider = LocationManager.PASSIVE_PROVIDER;
                        break;
                    default:
                        provider = null;
                        break;
                }

                requestLocationUpdates(provider);
            } else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        // Every click plays the image_click animation before dispatching. The location button
        // moves without animation, which is the path that can show the settings dialog. Search
        // toggles the list, exit finishes the activity and back only closes the list.
        try {
            view.startAnimation(AnimationUtils.loadAnimation(MapActivity.this, R.anim.image_click));

            if (currentLocationButton == view) {
                moveToCurrentLocation(false);
            } else if (searchButton == view) {
                toggleList();
            } else if (exitButton == view) {
                finish();
            } else if (backButton == view) {
                hideList();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
