/*
 * Data-binding base class that holds references to one layout's views: a frame, a header with
 * title and subtitle, a content area, a footer, two text rows, an empty-state message and a nested
 * binding for an included layout. Generated subclasses pass the inflated views into the
 * constructor, which stores them.
 */
package support;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.TextRowComponent;

public abstract class ContentBinding extends ViewDataBinding {
    public final LinearLayout content;
    public final LinearLayout footer;
    public final TextRowComponent firstRow;
    public final TextRowComponent secondRow;

    public final EmptyMessageWithImageView emptyMessage;
    /**
     * Nested binding for the included layout, so that its own views are reached through it rather
     * than through this class.
     */
    public final IncludedLayoutBinding orientationMode;
    /**
     * These views are stored but not exposed; only the public fields above can be reached from
     * outside.
     */
    private FrameLayout frame;
    private LinearLayout header;
    private TextView title;
    private TextView subtitle;

    protected ContentBinding(Object bindingComponent, View root, IncludedLayoutBinding orientationMode,
                             FrameLayout frame, LinearLayout content, LinearLayout header, TextView title,
                             TextView subtitle, LinearLayout footer, EmptyMessageWithImageView emptyMessage,
                             TextRowComponent firstRow, TextRowComponent secondRow) {
        // The final argument is the ViewDataBinding local field count, here one observable binding
        // slot.
        super(bindingComponent, root, 1);
        this.orientationMode = orientationMode;
        this.frame = frame;
        this.content = content;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.emptyMessage = emptyMessage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
    }
}
