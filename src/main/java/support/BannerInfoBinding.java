package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;

/**
 * For its caller (GenerateQRCodeForLoansFragment): the views of a screen's information banner,
 * bound by id on the banner's root: its header row (a tap on it shows or hides the description), the logo, the title
 * and the description.
 */
public final class BannerInfoBinding {
    public final View root;
    public final LinearLayout headerLayout;
    public final ImageView imLogo;
    public final TextView tvTitle;
    public final TextView tvDescription;

    public BannerInfoBinding(View root) {
        this.root = root;
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.imLogo = root.findViewById(R.id.im_logo);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvDescription = root.findViewById(R.id.tv_description);
    }
}
