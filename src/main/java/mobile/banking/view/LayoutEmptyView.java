/*
 * A list placeholder that shows a message and a progress view for the loading, error and empty
 * states. The message from its XML attribute is stored at construction and restored by showEmpty.
 * showLoading and showError replace it with fixed text and show or hide the progress view.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;

public class LayoutEmptyView extends LinearLayout {

    private String text;
    public TextView messageView;
    public View progressView;

    public LayoutEmptyView(Context context) {
        super(context);
        initView(context,null,0);
    }

    public LayoutEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs,0);
    }

    public LayoutEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs,defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflated with this as root, so the views are attached here and the returned view is this
        // layout itself.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_empty_list,this);
            messageView = linearLayout.findViewById(R.id.list_message);
            // The progress id comes from the dmax.dialog library's resources, so layout_empty_list
            // must use that id.
            progressView = linearLayout.findViewById(dmax.dialog.R.id.progress);

            TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.LayoutEmptyView,defStyleAttr, 0);
            // Kept in the text field so showEmpty can restore it after showLoading or showError
            // overwrite the message. It is null when the attribute is absent.
            text = attrArray.getString(0);
            setTextValue(text);
            attrArray.recycle();
    }


    public void setTextValue(String text){
        messageView.setText(text);
    }

    public final void showLoading(){
        try {
            setVisibility(VISIBLE);
            progressView.setVisibility(VISIBLE);
            getContext();
            setTextValue("\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0644\u06cc\u0633\u062a \u0628\u0645\u0627\u0646\u06cc\u062f.");
        }catch (Exception e){
            Log.e(null, e.getMessage());
        }
    }


    public final void showError(){
        try {
            setVisibility(VISIBLE);
            // INVISIBLE rather than GONE keeps the progress view's space, so the message does not
            // shift between states.
            progressView.setVisibility(INVISIBLE);
            getContext();
            setTextValue("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0632\u06cc\u0627\u0628\u06cc \u0644\u06cc\u0633\u062a");
        }catch (Exception e){
            Log.e(null, e.getMessage());
        }
    }

    /** The list is empty: the view shows, without progress, the message set by its attribute. */
    public final void showEmpty() {
        setVisibility(VISIBLE);
        progressView.setVisibility(INVISIBLE);
        setTextValue(text);
    }
}
