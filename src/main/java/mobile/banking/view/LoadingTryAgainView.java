/*
 * Switches between a loading panel and a try-again panel, or hides the whole view, according to a
 * ViewState. init inflates the panels into this layout, keeps their views and fills the texts and
 * image from styled attributes. Callers then register a retry listener with setOnClick and call
 * setState as their work moves on. setTryTextView swaps the text view that setTryTextValue writes
 * to.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;

import o.NoOpLogger;
import kotlin.jvm.internal.Intrinsics;
import support.ViewState;

public class LoadingTryAgainView extends LinearLayout {

    private LinearLayout rootLayout, loadingLayout, tryAgainLayout;
    private TextView loadingText, tryAgainText;
    private ImageView tryAgainImage;

    public final void setTryAgainImage(ImageView tryAgainImage) {
        this.tryAgainImage = tryAgainImage;
    }

    /**
     * The given view becomes the target of setTryTextValue; the inflated try-again text view is
     * left as it was.
     */
    public final void setTryTextView(TextView tryAgainText) {
        this.tryAgainText = tryAgainText;
    }

    public LoadingTryAgainView(Context context) {
        super(context);
        // The Kotlin check throws on a null context before any inflation.
        Intrinsics.checkNotNullParameter(context, "");
        init(context, null, 0);
    }

    public LoadingTryAgainView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "");
        init(context, attributeSet, 0);
    }

    public LoadingTryAgainView(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
        Intrinsics.checkNotNullParameter(context, "");
        init(context, attributeSet, i2);
    }

    private void init(Context context, AttributeSet attributeSet, int i2) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With a non-null root, inflate attaches the panels to this view and returns this view
        // itself, so rootLayout refers to this LinearLayout and hiding it hides the whole
        // component.
        View inflate = layoutInflater.inflate(R.layout.view_loading_try_again, this);
        Intrinsics.checkNotNull(inflate);

        rootLayout = (LinearLayout) inflate;
        LinearLayout linearLayout = this.rootLayout;
        if (linearLayout != null) {
            loadingLayout = linearLayout.findViewById(R.id.loading_layout);
            tryAgainLayout = linearLayout.findViewById(R.id.try_again_layout);

            loadingText = linearLayout.findViewById(R.id.loading_textview);
            tryAgainImage = linearLayout.findViewById(R.id.try_again_image);
            tryAgainText = linearLayout.findViewById(R.id.try_again_textview);

            // Styleable indices: 1 loading text, 2 try-again image, 3 try-again text. An absent
            // text gives null, which TextView shows as empty, and an absent image falls back to
            // R.drawable.about.
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LoadingTryAgainView, i2, 0);
            Intrinsics.checkNotNullExpressionValue(typedArray, "");
            String loadingValue = typedArray.getString(1);
            String tryAgainValue = typedArray.getString(3);
            int tryAgainDrawable = typedArray.getResourceId(2, R.drawable.about);
            setTextValue(loadingValue);
            setTryTextValue(tryAgainValue);
            setImageResource(tryAgainImage, tryAgainDrawable);
            typedArray.recycle();
        }
    }

    /**
     * Throws if init found no loading text view; the error is not caught here, unlike in setState.
     */
    public final void setTextValue(String text) {
        TextView textView = this.loadingText;
        Intrinsics.checkNotNull(textView);
        textView.setText(text);
    }

    public final void setTryTextValue(String text) {
        TextView textView = this.tryAgainText;
        Intrinsics.checkNotNull(textView);
        textView.setText(text);
    }

    /**
     * A drawable of -1 leaves the view untouched; any other value sets the image and makes the
     * view visible, and failures are only logged.
     */
    public final void setImageResource(ImageView imageView, int drawable) {
        try {
            if (drawable != -1) {
                Intrinsics.checkNotNull(imageView);
                imageView.setImageResource(drawable);
                imageView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

    }

    /**
     * Only the try-again panel gets the listener, so a click only triggers it while that panel is
     * visible, as in the Error state.
     */
    public final void setOnClick(OnClickListener listener) {
        LinearLayout linearLayout = this.tryAgainLayout;
        Intrinsics.checkNotNull(linearLayout);
        linearLayout.setOnClickListener(listener);
    }


    /**
     * Null is ignored. Loading shows the view and the loading panel and hides try-again, Error
     * swaps those two panels, and Success and Empty hide both panels and the view. A state with no
     * case keeps the current visibility, and a missing panel is logged, possibly after part of the
     * change was already applied.
     */
    public final void setState(ViewState state) {
        try {
            if (state == null)
                return;
            switch (state) {
                case Loading:
                    View view = this.rootLayout;
                    if (view != null)
                        view.setVisibility(View.VISIBLE);
                    View view1 = this.loadingLayout;
                    Intrinsics.checkNotNull(view1);
                    view1.setVisibility(View.VISIBLE);
                    View view3 = this.tryAgainLayout;
                    Intrinsics.checkNotNull(view3);
                    view3.setVisibility(View.GONE);
                    break;
                case Error:
                    View view4 = this.rootLayout;
                    if (view4 != null)
                        view4.setVisibility(View.VISIBLE);
                    View view5 = this.tryAgainLayout;
                    Intrinsics.checkNotNull(view5);
                    view5.setVisibility(View.VISIBLE);
                    View view6 = this.loadingLayout;
                    Intrinsics.checkNotNull(view6);
                    view6.setVisibility(View.GONE);
                    break;
                case Success:
                case Empty:
                    View view9 = this.rootLayout;
                    if (view9 != null)
                        view9.setVisibility(View.GONE);
                    View view10 = this.tryAgainLayout;
                    Intrinsics.checkNotNull(view10);
                    view10.setVisibility(View.GONE);
                    View view11 = this.loadingLayout;
                    Intrinsics.checkNotNull(view11);
                    view11.setVisibility(View.GONE);
                    break;
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }


    }
}
