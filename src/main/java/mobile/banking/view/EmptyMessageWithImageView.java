/*
 * An empty-state view made of a message text and an optional image, both taken from XML
 * attributes. `init` inflates the layout into this view, fills the text and image, and applies one
 * typeface to the whole view tree.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;

import mobile.banking.activity.GeneralActivity;

import kotlin.jvm.internal.Intrinsics;
import o.NoOpLogger;
import o.UiUtils;

public class EmptyMessageWithImageView extends LinearLayout {
    public TextView messageView;

    public EmptyMessageWithImageView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        init(context, null, 0);
    }

    public EmptyMessageWithImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "");
        init(context, attrs, 0);
    }

    public EmptyMessageWithImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "");
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        View inflated = LayoutInflater.from(context).inflate(R.layout.view_empty_massage_with_image, this);
        Intrinsics.checkNotNull(inflated);
        // Inflating with this view as parent returns this LinearLayout, so the cast holds.
        View view = (LinearLayout) inflated;
        messageView = view.findViewById(R.id.empty_textview);
        ImageView imageView = view.findViewById(R.id.empty_imageview);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.EmptyMessageWithImageView, defStyle, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "");
        String stringValue = attributes.getString(1);
        // -1 means no image attribute was given. In that case `setImageResource` leaves the image
        // view exactly as the layout defines it.
        int resourceId = attributes.getResourceId(0, -1);
        setTextValue(stringValue);
        Intrinsics.checkNotNull(imageView);
        setImageResource(imageView, resourceId);
        View rootView = view.getRootView();
        Intrinsics.checkNotNull(rootView);
        // The font is loaded from `GeneralActivity.currentActivity`'s assets, so that field must
        // be set before this view is built. `getRootView` covers the hierarchy as it stands at
        // construction time.
        UiUtils.applyTypeface((ViewGroup) rootView, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        attributes.recycle();
    }

    public final void setTextValue(String value) {
        TextView textView = messageView;
        // `messageView` stays null if the layout has no `empty_textview`, and the null check turns
        // the call into a no-op.
        if (textView != null) textView.setText(value);
    }

    public final void setImageResource(ImageView imageView, int imageResId) {
        Intrinsics.checkNotNullParameter(imageView, "");
        if (imageResId != -1) {
            try {
                imageView.setImageResource(imageResId);
                imageView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }

        }
    }
}
