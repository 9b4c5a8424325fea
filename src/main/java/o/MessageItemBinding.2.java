/*
 * Base data-binding class for a message item layout. A subclass supplies the root view, three text
 * views, two image views and four linear layouts, and only the text views are exposed publicly.
 * Binding a MessageVO is left to setMessage in the subclass. getMessage returns whatever the
 * protected message field holds.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fennolin.podchat.mainmodel.MessageVO;

public abstract class MessageItemBinding extends ViewDataBinding {

    public final TextView titleView;

    private ImageView iconView;

    private LinearLayout layoutTop;

    public final TextView subtitleView;

    private LinearLayout layoutBottom;

    private ImageView imageView;

    private LinearLayout layoutStart;

    public final TextView labelView;

    private LinearLayout layoutEnd;

    @Bindable
    protected MessageVO message;

    protected MessageItemBinding(Object obj, View view, TextView textView, ImageView imageView, LinearLayout linearLayout, TextView textView2, LinearLayout linearLayout2, ImageView imageView2, LinearLayout linearLayout3, TextView textView3, LinearLayout linearLayout4) {
        // The 0 is the local field count passed to ViewDataBinding, so this base registers no
        // observable fields of its own.
        super(obj, view, 0);
        this.titleView = textView;
        this.iconView = imageView;
        this.layoutTop = linearLayout;
        this.subtitleView = textView2;
        this.layoutBottom = linearLayout2;
        this.imageView = imageView2;
        this.layoutStart = linearLayout3;
        this.labelView = textView3;
        this.layoutEnd = linearLayout4;
    }

    /**
     * Implementations decide how the message fills the views. getMessage only sees the value if
     * they store it in message.
     */
    public abstract void setMessage(MessageVO messageVO);

    public final MessageVO getMessage() {
        return this.message;
    }
}
