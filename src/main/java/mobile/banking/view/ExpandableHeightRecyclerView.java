package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// از آنجایی که recycler view و RecyclerView قابلیت اسکرول به صورت طبیعی (به صورت داخلی) در ان وجود دارد
// در برخی موارد مشکل ساز میشود.درواقع اگر ما در یک ScrollView فرضا مجموعه ای از ویوها رو قرار داده باشیم و بخواهیم یک recyclerView هم در آن
// قرار دهیم محتوای recyclerView ای که بسیار طولانی است به طور طبیعی خود دارای قابلیت اسکرول عمودی می باشد
// به همین دلیل برای ایجاد یک expand شدن کل محتوای صفحه و recyclerView در کنار بقیه محتوای صفحه, از این ویو مخصوص استفاده می شود
//---------------------------->
public class ExpandableHeightRecyclerView extends RecyclerView {
    private boolean expanded = false;

    public ExpandableHeightRecyclerView(Context context) {
        super(context);
    }

    public ExpandableHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (expanded) {
            // MEASURED_SIZE_MASK with AT_MOST is the largest height a spec can hold, so all items
            // are measured instead of fitting the parent.
            int expandSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, expandSpec);
            ViewGroup.LayoutParams params = getLayoutParams();
            // Stores the full measured height in the layout params. This needs layout params to
            // exist, so the view must already be in a parent.
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    /**
     * Applies on the next measure pass, since nothing here requests a layout.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
