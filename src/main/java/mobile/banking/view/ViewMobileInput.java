/*
 * Wraps a phone-number field and a contact button in one view. Tapping the button opens the system
 * contact picker, and the picked number is normalized and written back into the field. While
 * attached to a window, the view registers with its Context, which must implement
 * ResultListenerHost, so results delivered through that host reach onActivityResult. The Context
 * must also be an Activity, because both the picker launch and the result parsing cast it to one.
 */
package mobile.banking.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import mob.banking.android.R;

import o.UiUtils;
import listener.ResultListener;
import listener.ResultListenerHost;
import mobile.banking.util.ActivationMessageUtil;

public class ViewMobileInput extends FrameLayout implements ResultListener {
    private ImageButton contactButton;
    public CustomAutoCompleteTextView mobileValue;


    public ViewMobileInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewMobileInput(Context context) {
        super(context);
        initView(context);
    }



    public ViewMobileInput(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);

    }

    /**
     * All three constructors end here, so the field and button exist whatever way the view is
     * built.
     */
    private void initView(Context context) {
        // With attachToRoot true, the inflated views become children of this FrameLayout, and the
        // lookups below find them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_mobile_input, this, true);
        mobileValue = view.findViewById(R.id.mobileValue);
        contactButton = view.findViewById(R.id.contactButton);

        contactButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            // If no app can handle the pick intent, the tap does nothing instead of throwing
            // ActivityNotFoundException. Request code 1029 must stay equal to the one checked in
            // onActivityResult.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                ((Activity) context).startActivityForResult(intent, 1029);
            }
        });
    }


    /**
     * This registration pairs with the removal in onDetachedFromWindow. The cast throws
     * ClassCastException if the Context does not implement ResultListenerHost.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((ResultListenerHost) getContext()).addResultListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ((ResultListenerHost) getContext()).removeResultListener(this);
    }

    /**
     * Only request 1029 with RESULT_OK is handled. A cancelled pick, a null Intent or another
     * request code leaves the field unchanged. Any exception from reading or normalizing the
     * number is logged as a warning and not rethrown.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1029 && resultCode == android.app.Activity.RESULT_OK) {
            if (data != null) {
                try {
                    setMobile(ActivationMessageUtil.getNumberFromContact((Activity) getContext(), data));
                } catch (Exception e) {
                    Log.w("ViewMobileInput", "Could not read the picked contact number", e);
                }
            }
        }
    }

    /**
     * Empty input keeps the current text. Otherwise the normalized number replaces the text and
     * the cursor moves to its end. Exceptions from normalization reach the caller.
     */
    public void setMobile(String mobile) throws Exception {
        if (UiUtils.isNotEmpty(mobile)) {
            mobile = ActivationMessageUtil.normalizeMobileNumber(mobile, true);
            mobileValue.setText(mobile);
            mobileValue.setSelection(mobileValue.getText().length());
        }
    }

    /** The number typed or picked (DepositTransferActivity reads it for the transfer's notice). */
    public String getMobile() {
        return mobileValue.getText().toString();
    }

}
