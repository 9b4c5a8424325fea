/*
 * Shows bank branches or ATMs as markers on a vector map, with a searchable list, the user's
 * position and an optional route line to a chosen site. initHook loads cached sites and calls
 * setupMap, whose InitTask then draws the markers and centres the camera; setupForm wires the list
 * adapter and the search field. The branches list and the showBranch flag are shared state:
 * refreshMarkers and filterBranches both pick entries by that flag, and sortByDistance reorders
 * the list in place. Location comes from the fused client connected in onStart, the permission
 * flow and LocationManager's last known fix, all writing currentLocation.
 */
package mobile.banking.belrotro;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import support.BranchType;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import m5.DateUtil;

import mob.banking.android.pasargad.R;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.adapter.BranchAdapter;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.map.BranchEntity;
import mobile.banking.rest.entity.BranchesResponseEntity;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.AppUtil;
import mobile.banking.util.MapUtil;
import mobile.banking.util.ProgressUtil;
import mobile.banking.util.RetrofitHolder;
import mobile.banking.view.AnimatingRelativeLayout;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import org.belrotro.core.LngLat;
import org.belrotro.core.LngLatVector;
import org.belrotro.core.Range;
import org.belrotro.geometry.LineGeom;
import org.belrotro.graphics.ARGB;
import org.belrotro.layers.VectorElementEventListener;
import org.belrotro.layers.VectorElementLayer;
import org.belrotro.services.BelrotroMapStyle;
import org.belrotro.services.BelrotroServices;
import org.belrotro.styles.LineStyle;
import org.belrotro.styles.LineStyleCreator;
import org.belrotro.styles.MarkerStyle;
import org.belrotro.styles.MarkerStyleCreator;
import org.belrotro.ui.ElementClickData;
import org.belrotro.ui.MapView;
import org.belrotro.utils.BitmapUtils;
import org.belrotro.vectorelements.Line;
import org.belrotro.vectorelements.Marker;

import selection.SelectionItem;

import marker.BranchMarker;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MapBelrotroActivity extends GeneralActivity implements LocationListener, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, AdapterView.OnItemClickListener{
    public GoogleApiClient apiClient;
    public View closeButton;
    public ImageView exitButton2, currentButton, searchButton,switchButton;
    public EditText searchEditText;
    public ListView resultList;
    /**
     * True shows entries flagged as branches with branchStyle; false shows ATM entries with
     * atmStyle. It survives recreation through the SHOW_BRANCH key.
     */
    public boolean showBranch = true;

    /**
     * Every site the screen knows about. It is read by refreshMarkers, filterBranches and
     * selectBranch, and sortByDistance reorders it in place.
     */
    public List<BranchEntity> branches;
    public BranchAdapter adapter;
    public Location currentLocation;
    public LocationManager locationManager;
    public boolean gpsEnabled, networkEnabled, passiveEnabled;
    public AnimatingRelativeLayout listPanel;
    /**
     * Static, so one list is shared by every instance of this activity. refreshMarkers rebuilds it
     * on each call, pairing each drawn marker with its entity so selectBranch can map a clicked
     * element id back to a site.
     */
    public static ArrayList<BranchMarker> branchMarkers;

    public MapView mapView;

    public VectorElementLayer elementLayer;
    public MarkerStyle branchStyle,atmStyle;
    public Marker userMarker = null;
    /**
     * Points a route is drawn from. showRoute assigns it before the request starts and fills it
     * later in the response callback.
     */
    public LngLatVector routePoints;
    public Line routeLine;

    @Override
    public void initHook() {
        try {
            // The progress dialog stays up until InitTask's onPostExecute hides it, or until the
            // catch below hides it if setup fails.
            ProgressUtil.show(this, getString(R.string.waitMessage));

            setContentView(R.layout.activity_map_belrotro);
            AppUtil.applyFont(findViewById(R.id.activity_title_textview));
            apiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
            // A missing cache or a missing list both end in an empty list, so later code can loop
            // over branches without a null check.
            BranchesResponseEntity entity = MapUtil.loadCachedSiteData(currentActivity, BranchType.Branch);
            if(entity != null)
                branches = entity.getBranchEntities();
            if(branches == null)
                branches = new ArrayList<>();

            searchEditText = (EditText) findViewById(R.id.searchField);

            listPanel =(AnimatingRelativeLayout) findViewById(R.id.relativeList);
            resultList = (ListView) findViewById(R.id.listview);
            closeButton = findViewById(R.id.image_close);
            exitButton2 = (ImageView) findViewById(R.id.map_exit);
            currentButton = (ImageView) findViewById(R.id.map_current);
            searchButton = (ImageView) findViewById(R.id.map_search);
            switchButton = (ImageView) findViewById(R.id.map_switch);
            // The mode switch starts hidden, so showBranch keeps its initial or restored value
            // unless the button is shown elsewhere.
            switchButton.setVisibility(View.GONE);
            mapView = findViewById(R.id.mapView);
            // The controls are brought in front of the map view so they stay visible and clickable
            // above it.
            exitButton2.bringToFront();
            currentButton.bringToFront();
            searchButton.bringToFront();
            switchButton.bringToFront();
            currentButton.setOnClickListener(this);
            exitButton2.setOnClickListener(this);
            searchButton.setOnClickListener(this);
            switchButton.setOnClickListener(this);
            closeButton.setOnClickListener(this);

            // Runs last because setupMap uses mapView and the branches loaded above.
            setupMap();
        } catch (Exception e) {
            ProgressUtil.hide();
            e.getMessage();
        }
    }

    @Override
    public void setupForm() {
        try {
            // The adapter starts with an empty visible list and holds the full set through
            // setAllItems; filterBranches decides which entries are shown.
            adapter = new BranchAdapter(new ArrayList<>(), this, R.layout.view_map_search);
            adapter.setAllItems(branches);
            resultList.setAdapter(adapter);
            resultList.setOnItemClickListener(this);
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit re-runs the filter over the whole branches list, so deleting
                    // characters widens the result again.
                    filterBranches();
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                }
            });
            // With no network only a message is shown; the cached sites still load and display.
            if (!AppUtil.isNetworkAvailable(getApplicationContext())) {
                AlertUtil.showMessage(this, 1, getString(R.string.map_Alert4), AlertUtil.AlertType.Success);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // Splits the given numbers and lets the user pick one to dial
    public void showCallDialog(String phoneNumbers, String title) {
        try {
            String[] numbers;
            // Only the first separator found is used, tried in the order dash, semicolon, comma.
            // For "021-111;222" the result is "021" and "111;222", and the semicolon stays inside
            // the second entry.
            if (phoneNumbers.contains("-"))
                numbers = phoneNumbers.split("-");
            else if (phoneNumbers.contains(";"))
                numbers = phoneNumbers.split(";");
            else if (phoneNumbers.contains(","))
                numbers = phoneNumbers.split(",");
            else
                numbers = new String[]{phoneNumbers};
            final SelectionItem[] items = new SelectionItem[numbers.length];
            for (int i = 0; i < numbers.length; i++) {
                // The index i is the item id, so which in the click listener indexes straight into
                // items.
                items[i] = new SelectionItem(i, String.valueOf(numbers[i]), 0, null);
            }
            AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(this);
            builder.params.title = title;
            builder.params.itemLayout = R.layout.view_simple_row;
            DialogInterface.OnClickListener itemClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        SelectionItem item = items[which];
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // Trimming turns parts like "111 " from "021 - 111" into a clean tel: URI.
                        // The dial intent only opens the dialer and does not place the call.
                        intent.setData(Uri.parse("tel:" + item.text.trim()));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            };
            builder.params.items = items;
            builder.params.itemClickListener = itemClickListener;
            builder.setNeutralButton(R.string.cmd_Cancel, null);
            builder.params.cancelable = true;
            builder.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * doInBackground does nothing, so the task only defers the marker and camera work to
     * onPostExecute, which runs on the main thread after the current setup finishes.
     */
    public class InitTask extends AsyncTask {
        @Override
        public Object doInBackground(Object... params) {
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            // result is always null here, and the cast of null to String succeeds.
            String result2 = (String) result;
            try {
                refreshMarkers();
                ProgressUtil.hide();
                // Passing true means a missing fix falls back to a saved or fixed coordinate
                // instead of showing the location settings prompt.
                locateUser(true);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public final void setupMap() {
        try {
            elementLayer = BelrotroServices.createVectorElementLayer();
            mapView.getLayers().add(elementLayer);
            // Zoom stays between 4.5 and 18; moveCamera's zoom of 15 lies inside this range.
            mapView.getOptions().setZoomRange(new Range(4.5f, 18.0f));
            // Inserted at index 0 so the base map sits below the vector element layer added just
            // above, and the markers draw on top of it.
            mapView.getLayers().insert(0, BelrotroServices.createBaseMap(BelrotroMapStyle.BELROTRO, getCacheDir() + "/baseMap", 10));

            //markerstyle for branch
            MarkerStyleCreator markStCr = new MarkerStyleCreator();
            // Branch and ATM pins use the same size and differ only in bitmap; refreshMarkers
            // picks between the two built styles.
            markStCr.setSize(40f);
            Bitmap markerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.map_bank_pin);
            markStCr.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(markerBitmap));
            MarkerStyleCreator markStCr2 = new MarkerStyleCreator();
            markStCr2.setSize(40f);
            Bitmap markerBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.map_atm_pin);
            markStCr2.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(markerBitmap2));
            branchStyle = markStCr.buildStyle();
            atmStyle = markStCr2.buildStyle();
            // Markers are drawn only when InitTask posts back. The camera move below runs first,
            // so a cached list opens on its first site.
            new InitTask().execute();
            if(branches != null && branches.size() >0)
                moveCamera(branches.get(0).getLatLng(),true);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Points the map north (bearing 0), moves to zoom 15 and centres near the point, each over
     * 0.25 seconds. With zoomView true the centre is moved 0.0059 degrees north, so a site at
     * latitude 35.7000 gets centre 35.7059 and is drawn below the middle of the screen.
     */
    public final void moveCamera(LatLng latLng, boolean zoomView){
        try {

            mapView.setBearing(0, 0.25f);
            LngLat tempPos = new LngLat(latLng.longitude, latLng.latitude + (zoomView ? 0.0059 : 0));
            mapView.setFocalPointPosition(tempPos, 0.25f);
            mapView.setZoom(15, 0.25f);
        }catch (Exception ex) {
            ex.getMessage();
        }
    }

    public void refreshMarkers(){
        try {
            // Clearing the layer also removes the user marker and any route line;
            // onLocationChanged or showRoute must run again to bring them back.
            elementLayer.clear();
            // branchMarkers is static and is emptied here, so it holds only the current markers.
            // The lookup in selectBranch takes the earliest match for an id.
            if (branchMarkers == null)
                branchMarkers = new ArrayList<>();
            branchMarkers.clear();
            if(branches != null) {
                for (int i = 0; i < branches.size(); i++) {
                    Marker currentMarker = null;
                    // An entry that is both a branch and an ATM gets a pin in either mode, with
                    // the style of the current mode. Entries matching neither mode get no marker
                    // and no BranchMarker.
                    if (showBranch == true && branches.get(i).isBranch() == true) {
                        currentMarker = new Marker(new LngLat(branches.get(i).getLongitude(), branches.get(i).getLatitude()), branchStyle);
                    } else if (showBranch == false && branches.get(i).isATM() == true) {
                        currentMarker = new Marker(new LngLat(branches.get(i).getLongitude(), branches.get(i).getLatitude()), atmStyle);
                    }
                    if (currentMarker != null) {
                        // The marker id is the entity id, which is the key selectBranch searches
                        // for.
                        currentMarker.setId(branches.get(i).getId());
                        branchMarkers.add(new BranchMarker(currentMarker, branches.get(i)));
                        elementLayer.add(currentMarker);
                    }
                }
            }
            // A new listener replaces the previous one on every refresh. Clicks may arrive off the
            // main thread, so the selection is posted with runOnUiThread.
            elementLayer.setVectorElementEventListener(new VectorElementEventListener() {
                @Override
                public boolean onVectorElementClicked(final ElementClickData c) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                long id = c.getVectorElement().getId();
                                selectBranch(id, c);
                                c.toString();
                                c.getClickPos().getX();
                                c.getClickPos().getX();
                                c.getElementClickPos().getX();
                                c.getElementClickPos().getX();
                            }catch (Exception e) { e.getMessage(); }
                        }
                    });
                    return super.onVectorElementClicked(c);
                }
            });
        }catch (Exception ex){
            ex.getMessage();
        }

    }
    public void selectBranch(long id, ElementClickData c) {
        try {
            BranchMarker branchMarker = null;
            if (branchMarkers != null) {
                for (int i = 0; i < branchMarkers.size(); i++) {
                    // Linear scan; the first BranchMarker with a matching id wins, and an unknown
                    // id returns without doing anything.
                    if (branchMarkers.get(i).marker.getId() == id) {
                        branchMarker = branchMarkers.get(i);
                        break;
                    }
                }
            }

            if (branchMarker == null)
                return;
            // Only map clicks pass click data; list selections pass null and leave the window
            // where it is.
            if(c != null){
                Window window = getWindow();
                String s0 = String.valueOf(c.getClickPos().getX());
                String s1 = String.valueOf(c.getClickPos().getY());
                WindowManager.LayoutParams wlp = window.getAttributes();
                // The window is moved relative to the click point. A click at (700, 900) sets x to
                // 200 and y to 600.
                wlp.x = (int) c.getClickPos().getX() - 500;
                wlp.y = (int) c.getClickPos().getY() - 300;
                window.setAttributes(wlp);

            }
            // The info view gets currentLocation, which may still be null if no fix has arrived.
            BranchInfoHelper.getInstance().showInfo(MapBelrotroActivity.this, branchMarker, null, currentLocation);
            moveCamera(branchMarker.entity.getLatLng(), true);
        }catch (Exception e){
            e.getMessage();
        }
    }
    @Override
    public boolean checkSessionInit() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return "";
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public boolean isSessionCheckEnabled() {
        return false;
    }
    /**
     * Opening the panel sorts sites by distance first and then filters, so the list appears
     * nearest first when a fix exists. Closing it goes through hideSearch, which also hides the
     * keyboard.
     */
    public void toggleSearch(){
        try {
            if(listPanel.getVisibility() == View.GONE) {
                sortByDistance();
                filterBranches();
                try {
                    listPanel.show();
                } catch (Exception e) {
                    e.getMessage();
                }
            }else {
                hideSearch();
            }
        }catch (Exception ex){ex.getMessage();}

    }
    public void hideSearch(){
        try {
            listPanel.hide();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden through the search field's window token, because that field
            // is the one that takes input.
            if (imm != null) {
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
            }
        }catch (Exception ex){ex.getMessage();}
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
            if (savedInstanceState != null) {
                // The default of true applies only if the key exists but holds no boolean; without
                // the key the field keeps its initial value.
                if (savedInstanceState.containsKey("SHOW_BRANCH"))
                    showBranch = savedInstanceState.getBoolean("SHOW_BRANCH", true);
            }
        }catch (Exception ex) {ex.getMessage();}
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            if (outState != null) {
                outState.putBoolean("SHOW_BRANCH", showBranch);
            }
        }catch (Exception ex) {ex.getMessage();}
    }

    @Override
    public void onClick(View v) {
        try {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.image_click);
            // Every click plays the same press animation before acting. Views are matched by
            // identity against the stored fields.
            v.startAnimation(anim);
            // The locate button passes false, which is the case where locateUser may show the
            // location settings prompt.
            if (v == currentButton)
                locateUser(false);
            else if(v == searchButton)
                toggleSearch();
            else if (exitButton2 == v)
                finish();
            else if (closeButton == v)
                hideSearch();
            else if (switchButton == v) {
                showBranch = !showBranch;
                // The icon shows the mode the next tap switches to: the ATM icon while branches
                // are shown.
                if (showBranch)
                    switchButton.setImageResource(R.drawable.map_atm_change);
                else
                    switchButton.setImageResource(R.drawable.map_bank_change);
                // Both the map and the list are rebuilt so they show the same mode.
                refreshMarkers();
                filterBranches();
            }
        }catch (Exception ex){
            ex.getMessage();
        }
    }
    /**
     * A site is kept when it matches the current mode and, if the field is not empty, its name,
     * address, code or email contains the query. String.contains is case-sensitive. An empty field
     * gives a null query, which keeps every site of the current mode.
     */
    public final void filterBranches(){
        try {
            String query = null;
            if(searchEditText.length()>0)
                query = DateUtil.normalizeDigits(searchEditText.getText().toString());
            ArrayList<BranchEntity> sites = new ArrayList<>();
            if(branches!=null) {
                for (int i = 0; i < branches.size(); i++) {
                    if (((branches.get(i).isBranch() == true && showBranch == true) || (branches.get(i).isATM() == true && showBranch == false)) && (query == null || (branches.get(i).getName() != null && branches.get(i).getName().contains(query))
                            || (branches.get(i).getAddress() != null && branches.get(i).getAddress().contains(query)) || (branches.get(i).getCode() != null && branches.get(i).getCode().contains(query))
                            || (branches.get(i).getEmail() != null && branches.get(i).getEmail().contains(query))))
                        sites.add(branches.get(i));
                }
            }
            // The visible items are cleared before filter receives the new list, so no result from
            // an earlier query stays behind.
            if (adapter.items != null)
                adapter.items.clear();
            adapter.filter(sites);
            adapter.notifyDataSetChanged();
         }catch (Exception ex){ex.getMessage();}
    }
    /**
     * Works only when refreshLocation returns a fix; otherwise the order is left unchanged. The
     * sort is ascending by the distance each entity stores in calculateDistance, and it reorders
     * the shared branches list itself.
     */
    public void sortByDistance(){
        try {
            Location location = refreshLocation();
            if(location != null) {
                LatLng sourceLocation = new LatLng(location.getLatitude(), location.getLongitude());
                if(branches == null)
                    return;
                for (int i = 0; i < branches.size(); i++) {
                    branches.get(i).calculateDistance(sourceLocation);
                }
                Collections.sort(branches, new Comparator() {
                    @Override
                    public int compare(Object lhs, Object rhs) {
                        return Double.valueOf(((BranchEntity) lhs).getDistance()).compareTo(((BranchEntity) rhs).getDistance());
                    }
                });
            }
        }catch (Exception ex){
            ex.getMessage();
        }
    }
    public final void locateUser(boolean locateButton) {
        try {
            Location location = refreshLocation();

            // This reduces to: no fix and locateButton false. Only then is the prompt path taken,
            // and it shows a dialog only when both GPS and network providers are off. Every other
            // case moves the camera.
            if (location == null && (location != null || !locateButton)) {
                if (!locateButton) {
                    boolean enabledGPS = locationManager
                            .isProviderEnabled(LocationManager.GPS_PROVIDER);
                    boolean enabledNetwork = locationManager
                            .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    if (!(enabledGPS) && !(enabledNetwork)) {
                        AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(this);
                        String message0 = getResources().getString(R.string.map_Alert0);
                        builder.params.message = message0;
                        builder.params.cancelable = true;
                        builder.setPositiveButton(R.string.cmd_Ok,new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Intent i = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // OK opens the system location settings; the request code 0 result
                                // is not handled by onActivityResult here.
                                startActivityForResult(i, 0);
                            }
                        });
                        builder.setNegativeButton(R.string.cmd_Cancel,new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {

                            }
                        });
                        builder.show();
                    }
                }
            } else {
                LatLng latLng;
                // Without a fix, a location saved by MapUtil is used, or else a fixed fallback
                // coordinate.
                if (location == null) {
                    LatLng loc = MapUtil.getSavedLocation(MapBelrotroActivity.this);
                    latLng = (loc == null) ? new LatLng(35.76252, 51.41473) : loc;
                } else latLng = new LatLng(location.getLatitude(), location.getLongitude());

                // true applies the northward centre offset from moveCamera, false centres exactly
                // on the point. Both zoom to 15.
                if (locateButton)
                    moveCamera(new LatLng(latLng.latitude, latLng.longitude), true);
                else
                    moveCamera(latLng, false);
            }
        }catch (Exception ex){
            ex.getMessage();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            BranchEntity entity = null;
            if (adapter.items != null)
                entity = adapter.items.get(position);
            moveCamera(entity.getLatLng(), true);
            // A null click passes no window offset. selectBranch also moves the camera, so the
            // move above is repeated with the same point.
            selectBranch(entity.getId(), null);
            adapter.notifyDataSetChanged();
            hideSearch();
        }catch (Exception ex){
            ex.getMessage();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open search panel and consumes the key; only with the panel hidden
        // does it reach the default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (listPanel.getVisibility() != View.GONE) {
                toggleSearch();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes from the fused client arrive here and replace whatever refreshLocation or a last
        // known fix stored.
        currentLocation = location;
        if (currentLocation != null) {
            LngLat loc = new LngLat(currentLocation.getLongitude(), currentLocation.getLatitude());
            try {
                MarkerStyleCreator markStCr = new MarkerStyleCreator();
                markStCr.setSize(20f);
                Bitmap markerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.map_location);
                markStCr.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(markerBitmap));
                MarkerStyle style = markStCr.buildStyle();
                // The old user marker is removed before the new one is added, so the layer never
                // holds more than one user marker from this method. A fresh style is built on
                // every update.
                if(userMarker != null) {
                    elementLayer.remove(userMarker);
                }
                userMarker = new Marker(loc, style);
                elementLayer.add(userMarker);
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
    }
    /**
     * Needs currentLocation to be set, because it builds the origin from it. Any earlier route
     * line is removed at once, before the request starts.
     */
    public void showRoute(final BranchMarker branch){
            if(routeLine != null)
                elementLayer.remove(routeLine);
        // Connections to hosts under belrotro.org must present a key matching this pin, or the
        // request fails.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add("*.belrotro.org", "sha256/yYpZh6il0CwJjGkd4ZsI2jH9FuBTcjptkUAjsQ8f4d4=")
                .build();

        OkHttpClient client = new OkHttpClient.Builder()
                .certificatePinner(certificatePinner)
                .build();

        // The Retrofit instance is kept in a static holder and built only once, so this pinned
        // client is attached only when this method builds it first.
        if (RetrofitHolder.retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

            retrofitBuilder.baseUrl("https://api.belrotro.org/v2/");

            retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());

            retrofitBuilder.client(client);

            RetrofitHolder.retrofit = retrofitBuilder.build();
        }

        GetDataService service = RetrofitHolder.retrofit.create(GetDataService.class);
        // Origin and destination are "lat,lng" text pairs joined into the full request URL below.
        String start = currentLocation.getLatitude() + "," + currentLocation.getLongitude();

        String end = branch.entity.getLatitude() + "," + branch.entity.getLongitude();

        String url = "https://api.belrotro.org/v2/direction?origin=" + start + "&destination=" + end;

        final LngLatVector points = new LngLatVector();
        routePoints = points;
        service.getBelrotroDirection(
                url
        ).enqueue(new Callback<BelrotroDirection>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<BelrotroDirection> call, @NonNull Response<BelrotroDirection> response) {
                try{

                    // Only the first route and its first leg are read. Every step's polyline is
                    // decoded and appended in order into one point vector.
                    for (int l = 0; l < response.body().getRoutes().get(0).getLegs().get(0).getSteps().size(); l++) {
                        String encoded = response.body().getRoutes().get(0).getLegs().get(0).getSteps().get(l).getPolyline();
                        int index = 0, len = encoded.length();
                        int lat = 0, lng = 0;
                        ArrayList<LatLng> decoded = new ArrayList<>();

                        // decode the encoded polyline of this step
                        while (index < len) {
                            // Each coordinate is gathered from characters in 5-bit chunks until a
                            // chunk ends the loop. Its low bit then picks the sign, and the value
                            // is added to the running lat or lng, because each point is stored as
                            // a change from the one before.
                            int b, shift = 0, result = 1;
                            do {
                                b = encoded.charAt(index++) - 63 - 1;
                                result += b << shift;
                                shift += 5;
                            } while (b >= 0x1f);
                            lat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

                            shift = 0;
                            result = 1;
                            do {
                                b = encoded.charAt(index++) - 63 - 1;
                                result += b << shift;
                                shift += 5;
                            } while (b >= 0x1f);
                            lng += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

                            // The running integers are scaled by 1e-5 to give degrees, so a total
                            // of 3576252 becomes 35.76252.
                            decoded.add(new LatLng(lat * 1e-5, lng * 1e-5));

                        }
                        // Belrotro's LngLat takes longitude first, the reverse of LatLng.
                        for (int i = 0; i < decoded.size(); i++) {
                            points.add(new LngLat(decoded.get(i).longitude, decoded.get(i).latitude));
                        }
                    }

                    // One line is built over all the steps' points, so the route is drawn as a
                    // single polyline.
                    LineGeom routeGeom = new LineGeom(points);

                    LineStyleCreator lineStCr = new LineStyleCreator();
                    lineStCr.setColor(new ARGB((short) 2, (short) 119, (short) 189, (short) 190));
                    lineStCr.setWidth(5f);
                    lineStCr.setStretchFactor(0f);

                    LineStyle lineStyle = lineStCr.buildStyle();

                    // Removing the previous line again covers a route drawn by another response
                    // that arrived after this call started.
                    if (routeLine != null)
                        elementLayer.remove(routeLine);
                    routeLine = new Line(routeGeom, lineStyle);
                    elementLayer.add(routeLine);
                    } catch (Exception ex){
                        ex.getMessage();
                    }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<BelrotroDirection> call, @NonNull Throwable t) {
                // Failures are only logged, so the map keeps no route line after a failed request.
                Log.i("bbbb", t.getMessage());
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds the client lazily when it is missing, so onStart, onStop and startLocationUpdates can
     * call it in any order.
     */
    public GoogleApiClient getApiClient() {
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        }
        return apiClient;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Connecting leads to onConnected, which starts the permission check and, when
            // allowed, the location updates.
            getApiClient().connect();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void onStop() {
        try {
            // Disconnecting in onStop pairs with the connect in onStart, so updates stop while the
            // activity is not visible.
            getApiClient().disconnect();
        } catch (Exception e) {
            e.getMessage();
        }
        super.onStop();
    }
    /**
     * With both fine and coarse permission granted, updates start at once. Otherwise a request is
     * made with a code that encodes the provider: 11 network, 12 gps, 13 passive, and 0 for null
     * or unknown, a code onRequestPermissionsResult ignores.
     */
    public void checkLocationPermission(String providerType) {
        try {
            boolean hasPermission = false;
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                hasPermission = true;
            } else {
                String[] permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION};
                int permissionRequestCallbackCode = 0;

                if (providerType != null) {
                    if (providerType.equals("network"))
                        permissionRequestCallbackCode = 11;
                    // The checks against 0 make sure only the first matching provider sets the
                    // code.
                    if (permissionRequestCallbackCode == 0 && providerType.equals("gps"))
                        permissionRequestCallbackCode = 12;
                    if (permissionRequestCallbackCode == 0 && providerType.equals("passive"))
                        permissionRequestCallbackCode = 13;
                }
                requestPermissions(permissions, permissionRequestCallbackCode);
            }

            if (hasPermission) {
                startLocationUpdates(providerType);
            }
        }catch (Exception ex) {
            ex.getMessage();
        }
    }
    public Location refreshLocation(){
        try {
            // If the service is missing, the provider flags keep their previous values.
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                this.gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                this.networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                this.passiveEnabled = locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
            }

            if (networkEnabled || gpsEnabled || passiveEnabled) {
                if (this.networkEnabled) {
                    checkLocationPermission("network");
                }
                // GPS and passive are tried only while no fix exists. Network is always tried, and
                // its last known fix may replace a newer one.
                if (gpsEnabled && this.currentLocation == null) {
                    checkLocationPermission("gps");
                }
                if (passiveEnabled && this.currentLocation == null) {
                    checkLocationPermission("passive");
                }
            }
        }catch (Exception ex) {}
        // The result is whatever currentLocation holds after these calls; it is fresh only when
        // permission was already granted and a provider had a last known fix.
        return currentLocation;
    }


    @SuppressLint("MissingPermission")
    public void startLocationUpdates(String providerType) {
        try {
            if (getApiClient() != null && getApiClient().isConnected()) {
                // Fused updates at high accuracy, every second, go to onLocationChanged. They
                // start only if the client is already connected.
                LocationServices.FusedLocationApi.requestLocationUpdates(getApiClient(), LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setFastestInterval(1000).setInterval(1000), (LocationListener) this);

            }
            // The last known fix of a named provider is copied in at once, so a caller can use it
            // before any update arrives. A null provider skips this step.
            if ((locationManager != null) && providerType != null && (providerType.equals(LocationManager.NETWORK_PROVIDER) || providerType.equals(LocationManager.GPS_PROVIDER) || providerType.equals(LocationManager.PASSIVE_PROVIDER))) {
                currentLocation = locationManager.getLastKnownLocation(providerType);
            }
        }catch (Exception ex){
            ex.getMessage();
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes above 10 are the provider requests made by checkLocationPermission; code 0 falls
        // through unhandled.
        if (requestCode > 10) {
            boolean hasPermissionsGranted = false;
            // One granted permission, fine or coarse, is enough to continue.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                    hasPermissionsGranted = true;
            }
            if (hasPermissionsGranted) {
                String providerType = null;
                switch (requestCode) {
                    case 11:
                        providerType = LocationManager.NETWORK_PROVIDER;
                        break;
                    case 12:
                        providerType = LocationManager.GPS_PROVIDER;
                        break;
                    case 13:
                        providerType = LocationManager.PASSIVE_PROVIDER;
                        break;
                }
                // Restarts the update path for the provider the request code stands for.
                startLocationUpdates(providerType);
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // user must permit this app to use GPS to have access to all functionality
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // A null provider means only the fused updates start, and only when permission is already
        // held.
        checkLocationPermission(null);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
