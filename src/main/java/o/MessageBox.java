package o;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

import java.util.List;

import mob.banking.android.R;
import mobile.banking.dialog.MessageBoxController;
import support.ListItem;

/**
 * The app's message box: a dialog whose title, message, list and buttons come from a
 * MessageBoxController.Builder (params) and are bound to the message_box layout by the controller.
 */
public class MessageBox extends Dialog {

    public final MessageBoxController controller;

    protected MessageBox(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        controller = new MessageBoxController(getContext(), this, getWindow(), false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_box);
        controller.setupViews(false);
    }

    /** Collects the box's settings in params; create() makes the box, show() also shows it. */
    public static class Builder {

        public final MessageBoxController.Builder params;

        public Builder(Context context) {
            params = new MessageBoxController.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(params.context.getText(textId), listener);
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(params.context.getText(textId), listener);
        }

        /** The close icon of the box and what a tap on it does. */
        public Builder setCloseIcon(int iconResId, DialogInterface.OnClickListener listener) {
            params.iconResId = iconResId;
            params.iconListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.neutralText = text;
            params.neutralListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setItems(ListItem[] items, DialogInterface.OnClickListener listener) {
            params.items = items;
            params.itemClickListener = listener;
            return this;
        }

        public Builder setItems(List<ListItem> items, DialogInterface.OnClickListener listener) {
            return setItems(items.toArray(new ListItem[0]), listener);
        }

        public MessageBox create() {
            MessageBox box = new MessageBox(params.context);
            params.apply(box.controller);
            box.setCancelable(params.cancelable);
            box.setCanceledOnTouchOutside(params.cancelable);
            box.setOnCancelListener(params.cancelListener);
            box.setOnDismissListener(params.dismissListener);
            if (params.keyListener != null) {
                box.setOnKeyListener(params.keyListener);
            }
            return box;
        }

        public MessageBox show() {
            MessageBox box = create();
            box.show();
            return box;
        }
    }
}
