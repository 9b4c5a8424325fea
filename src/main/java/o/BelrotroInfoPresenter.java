/*
 * Builds a cancelable dialog that shows one branch's details and lets the user act on them.
 * create() inflates the layout, finds each row, text view and separator, sets a typeface on the
 * texts and attaches one touch listener to each interactive row or button. It then fills the texts
 * from the BranchInfo, hides any row whose value is empty, gives every listener the branch marker
 * and returns the built dialog. The listeners read back this presenter's package-private fields
 * (texts, context, location, locationManager, dialog, polylines), so create() must run before any
 * touch is handled.
 */
package o;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;

public final class BelrotroInfoPresenter {
    /**
     * Shared slot for a presenter; create() neither reads nor writes it.
     */
    public static BelrotroInfoPresenter instance = null;
    /**
     * Collapsible body of the dialog; ExpandListener makes it visible when the title is touched.
     */
    LinearLayout inside;
    private LinearLayout outer;
    private RelativeLayout addressRow, managerRow, phoneRow, faxRow, postalCodeRow, emailRow;
    private TextView titleText;
    /**
     * Package-private so the listeners can read back the value that is actually displayed; an
     * empty text here tells several listeners to do nothing.
     */
    TextView addressText;
    TextView managerText;
    TextView phoneText;
    TextView faxText;
    TextView postalCodeText;
    TextView emailText;
    private ImageView shareButton, navigateButton;
    private LinearLayout titleLayout;
    private View addressSeparator, managerSeparator, phoneSeparator, faxSeparator, postalCodeSeparator, emailSeparator;
    /**
     * Lines of an earlier route; when the list is not null, RouteListener removes each one from
     * the map and empties the list before asking for a new route.
     */
    ArrayList<Polyline> polylines;
    private MarkerTouchListener expandListener, routeListener, shareListener, copyAddressListener, callManagerListener, callListener, copyFaxListener, copyPostalListener, emailListener;
    /**
     * Set at the end of create(); RouteListener dismisses it before routing.
     */
    CustomDialog dialog;
    Context context;
    /**
     * User position, may be null; RouteListener builds a LatLng from it only when it is not null.
     */
    public Location location;
    /**
     * Queried by RouteListener to check whether the gps or network provider is enabled.
     */
    LocationManager locationManager;
    /**
     * Stored by create(); the interface declares no methods.
     */
    private InfoListener listener;
    BranchInfo info;

    public interface InfoListener {
    }

    public final CustomDialog create(Context context, BranchInfo branchInfo, InfoListener infoListener, Location location) {
        this.context = context;
        this.info = branchInfo;
        this.listener = infoListener;
        // "location" is the name of the system location service, so this yields the
        // LocationManager used later for provider checks.
        this.locationManager = (LocationManager) context.getSystemService("location");
        this.location = location;
        // Inflated with no parent because the dialog, not a view tree here, becomes its owner.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_map_belrotro_info, null);
        // The dialog is built on the current activity, while inflation and later intents use the
        // context passed in.
        CustomDialog.Builder builder = new CustomDialog.Builder(GeneralActivity.currentActivity);
        // A custom view with zero padding, dismissable by back or by a touch outside the dialog.
        builder.params.hasCustomView = true;
        builder.params.customView = inflate;
        builder.params.customViewPadding = 0;
        builder.params.cancelable = true;
        builder.params.dismissOnTouchOutside = true;
        this.titleLayout = (LinearLayout) inflate.findViewById(R.id.mapDetailTitleLayout);
        this.addressRow = (RelativeLayout) inflate.findViewById(R.id.mapDetailAddressRelative);
        this.managerRow = (RelativeLayout) inflate.findViewById(R.id.mapDetailManagerRelative);
        this.phoneRow = (RelativeLayout) inflate.findViewById(R.id.mapDetailPhoneRelative);
        this.faxRow = (RelativeLayout) inflate.findViewById(R.id.mapDetailFaxRelative);
        this.postalCodeRow = (RelativeLayout) inflate.findViewById(R.id.mapDetailPostalCodeRelative);
        this.emailRow = (RelativeLayout) inflate.findViewById(R.id.mapDetailEMailRelative);
        this.titleText = (TextView) inflate.findViewById(R.id.mapDetailTitle);
        this.addressText = (TextView) inflate.findViewById(R.id.mapDetailAddressText);
        this.managerText = (TextView) inflate.findViewById(R.id.mapDetailManagerText);
        this.phoneText = (TextView) inflate.findViewById(R.id.mapDetailPhoneText);
        this.faxText = (TextView) inflate.findViewById(R.id.mapDetailFaxText);
        this.postalCodeText = (TextView) inflate.findViewById(R.id.mapDetailPostalCodeText);
        this.emailText = (TextView) inflate.findViewById(R.id.mapDetailEMailText);
        this.inside = (LinearLayout) inflate.findViewById(R.id.mapDetailInside);
        this.outer = (LinearLayout) inflate.findViewById(R.id.mapDetailOuter);
        this.addressSeparator = inflate.findViewById(R.id.mapDetailAddressSeparator);
        this.managerSeparator = inflate.findViewById(R.id.mapDetailManagerSeparator);
        this.phoneSeparator = inflate.findViewById(R.id.mapDetailPhoneSeparator);
        this.faxSeparator = inflate.findViewById(R.id.mapDetailFaxSeparator);
        this.postalCodeSeparator = inflate.findViewById(R.id.mapDetailPostalCodeSeparator);
        this.emailSeparator = inflate.findViewById(R.id.mapDetailEmailSeparator);
        // Attaching a listener, even an empty one, makes the outer layout clickable, so taps on it
        // are consumed there.
        this.outer.setOnClickListener(new ClickListener(this));
        UiUtils.applyTypeface(this.titleText);
        UiUtils.applyTypeface(this.addressText);
        UiUtils.applyTypeface(this.managerText);
        UiUtils.applyTypeface(this.phoneText);
        UiUtils.applyTypeface(this.faxText);
        UiUtils.applyTypeface(this.postalCodeText);
        UiUtils.applyTypeface(this.emailText);
        this.shareButton = (ImageView) inflate.findViewById(R.id.mapDetailButton);
        this.navigateButton = (ImageView) inflate.findViewById(R.id.mapNavigateButton);
        // Each listener gets this presenter and the view it watches; their marker is filled in
        // only after the texts are set.
        this.routeListener = new RouteListener(this, this.navigateButton);
        this.shareListener = new ShareListener(this, this.shareButton);
        this.expandListener = new ExpandListener(this, this.titleLayout);
        this.copyAddressListener = new CopyAddressListener(this, this.addressRow);
        this.callManagerListener = new CallManagerListener(this, this.managerRow);
        this.callListener = new CallListener(this, this.phoneRow);
        this.copyFaxListener = new CopyFaxListener(this, this.faxRow);
        this.copyPostalListener = new CopyPostalListener(this, this.postalCodeRow);
        this.emailListener = new EmailListener(this, this.emailRow);
        // Touch listeners rather than click listeners are used, so MarkerTouchListener decides
        // when a touch counts as an action.
        this.navigateButton.setOnTouchListener(this.routeListener);
        this.shareButton.setOnTouchListener(this.shareListener);
        this.titleLayout.setOnTouchListener(this.expandListener);
        this.addressRow.setOnTouchListener(this.copyAddressListener);
        this.managerRow.setOnTouchListener(this.callManagerListener);
        this.phoneRow.setOnTouchListener(this.callListener);
        this.faxRow.setOnTouchListener(this.copyFaxListener);
        this.postalCodeRow.setOnTouchListener(this.copyPostalListener);
        this.emailRow.setOnTouchListener(this.emailListener);
        // With no branch info, the rows keep the state given by the layout.
        BranchInfo branchInfo2 = this.info;
        if (branchInfo2 != null) {
            // The title is the trimmed name, plus the trimmed code in brackets when a code exists;
            // for example name " Central " and code "12" give "Central (12)"; a missing name gives
            // an empty title.
            if (branchInfo2.branch.getName() != null && this.info.branch.getName().length() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.info.branch.getName().trim());
                sb.append(!PhoneValidator.isNullOrEmpty(this.info.branch.getCode()) ? new StringBuilder(" (").append(this.info.branch.getCode().trim()).append(")").toString() : "");
                this.titleText.setText(sb.toString());
            } else {
                this.titleText.setText("");
            }
            // Each field follows one rule: a non-empty value is shown trimmed, with its row and
            // separator VISIBLE (0); otherwise the text is cleared and both are GONE (8), so no
            // gap is left. The test runs before trimming, so a value of only spaces shows as a
            // visible empty row.
            if (this.info.branch.getAddress() != null && this.info.branch.getAddress().length() > 0) {
                this.addressText.setText(this.info.branch.getAddress().trim());
                this.addressSeparator.setVisibility(0);
                this.addressRow.setVisibility(0);
            } else {
                // Clearing matters because CallListener, CopyPostalListener and EmailListener
                // treat an empty text as "nothing to act on".
                this.addressText.setText("");
                this.addressSeparator.setVisibility(8);
                this.addressRow.setVisibility(8);
            }
            if (this.info.branch.getManager() != null && this.info.branch.getManager().length() > 0) {
                this.managerText.setText(this.info.branch.getManager().trim());
                this.managerSeparator.setVisibility(0);
                this.managerRow.setVisibility(0);
            } else {
                this.managerText.setText("");
                this.managerSeparator.setVisibility(8);
                this.managerRow.setVisibility(8);
            }
            if (this.info.branch.getPhone() != null && this.info.branch.getPhone().length() > 0) {
                this.phoneText.setText(this.info.branch.getPhone().trim());
                this.phoneSeparator.setVisibility(0);
                this.phoneRow.setVisibility(0);
            } else {
                this.phoneText.setText("");
                this.phoneSeparator.setVisibility(8);
                this.phoneRow.setVisibility(8);
            }
            if (this.info.branch.getFax() != null && this.info.branch.getFax().length() > 0) {
                this.faxText.setText(this.info.branch.getFax().trim());
                this.faxSeparator.setVisibility(0);
                this.faxRow.setVisibility(0);
            } else {
                this.faxText.setText("");
                this.faxSeparator.setVisibility(8);
                this.faxRow.setVisibility(8);
            }
            if (this.info.branch.getPostalCode() != null && this.info.branch.getPostalCode().length() > 0) {
                this.postalCodeText.setText(this.info.branch.getPostalCode().trim());
                this.postalCodeSeparator.setVisibility(0);
                this.postalCodeRow.setVisibility(0);
            } else {
                this.postalCodeText.setText("");
                this.postalCodeSeparator.setVisibility(8);
                this.postalCodeRow.setVisibility(8);
            }
            if (this.info.branch.getEmail() != null && this.info.branch.getEmail().length() > 0) {
                this.emailText.setText(this.info.branch.getEmail().trim());
                this.emailSeparator.setVisibility(0);
                this.emailRow.setVisibility(0);
            } else {
                this.emailText.setText("");
                this.emailSeparator.setVisibility(8);
                this.emailRow.setVisibility(8);
            }
        }
        // Every listener holds the same marker; RouteListener compares its id against the
        // activity's branch list to find the branch to route to.
        this.routeListener.marker = this.info.marker;
        this.shareListener.marker = this.info.marker;
        this.expandListener.marker = this.info.marker;
        this.copyAddressListener.marker = this.info.marker;
        this.callManagerListener.marker = this.info.marker;
        this.callListener.marker = this.info.marker;
        this.copyFaxListener.marker = this.info.marker;
        this.copyPostalListener.marker = this.info.marker;
        this.emailListener.marker = this.info.marker;
        // The dialog is built only after all views are filled and wired; it is stored so
        // RouteListener can dismiss it.
        this.dialog = builder.create();
        return this.dialog;
    }

}
