/*
 * A RelativeLayout menu entry with a title and an icon. onFinishInflate finds both child views,
 * and setMenuModel relies on them, so it is meant to run after inflation.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mob.banking.android.R;

import mobile.banking.model.BaseMenuModel;

public class BaseMenuLayout extends RelativeLayout {

    private TextView titleView;
    private ImageView iconView;

    public BaseMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setMenuModel (BaseMenuModel menuModel){
        this.menuModel=menuModel;

        // Any non-null model shows the same fixed title and icon; a null model is still stored but
        // leaves the views unchanged.
        if (menuModel != null) {
            titleView.setText("Title");
            iconView.setImageResource(R.drawable.login_password_icon);
        }

    }

    private BaseMenuModel menuModel ;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView=findViewById(android.R.id.text1);
        iconView=findViewById(android.R.id.icon);
    }
}
