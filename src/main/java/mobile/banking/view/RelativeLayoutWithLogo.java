/*
 * Custom RelativeLayout that inflates the view_relative_with_logo layout into itself from
 * whichever constructor runs, so that content becomes its first children and any children declared
 * inside it in XML are added after them.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import mob.banking.android.R;

public final class RelativeLayoutWithLogo extends RelativeLayout {

    public RelativeLayoutWithLogo(Context context) {
        super(context);
        // Passing this with attachToRoot true puts the inflated views straight into this layout
        // rather than returning a separate tree.
        LayoutInflater.from(context).inflate(R.layout.view_relative_with_logo, this, true);
    }

    public RelativeLayoutWithLogo(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_relative_with_logo, this, true);
    }

    public RelativeLayoutWithLogo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_relative_with_logo, this, true);
    }

}
