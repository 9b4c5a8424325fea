package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import mob.banking.android.R;

/**
 * Views of the layout that ReportBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class ActivityDownloadLogBinder extends ViewDataBinding {
    public final TextView activityTitleTextview;
    public final Button deleteAllButton;
    public final ImageView imageBannerId;
    public final RelativeLayout relativeHeader;
    public final RecyclerView reportRecycler;
    public final EditText searchField;

    protected ActivityDownloadLogBinder(DataBindingComponent bindingComponent, View root, TextView activityTitleTextview, Button deleteAllButton, ImageView imageBannerId, RelativeLayout relativeHeader, RecyclerView reportRecycler, EditText searchField) {
        super(bindingComponent, root, 0);
        this.activityTitleTextview = activityTitleTextview;
        this.deleteAllButton = deleteAllButton;
        this.imageBannerId = imageBannerId;
        this.relativeHeader = relativeHeader;
        this.reportRecycler = reportRecycler;
        this.searchField = searchField;
    }
}
