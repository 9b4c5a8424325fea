package mobile.banking.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import mobile.banking.rest.entity.CheckForUpdateResponseEntity;

/**
 * The app's message dialog, built through {@link DialogBuilder}: title, message or custom view,
 * and up to three buttons.
 */
public class AlertDialog2 extends AlertDialog {

    protected AlertDialog2(Context context) {
        super(context);
    }

    protected AlertDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The offer of an optional update as a fragment dialog: its message, and a button that opens its link. */
    public static DialogFragment newInstance(boolean cancelable, CheckForUpdateResponseEntity response) {
        UpdateDialog dialog = new UpdateDialog();
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("ANDROID_UPDATE", response);
        dialog.setArguments(args);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public static class UpdateDialog extends DialogFragment {
        @Override
        public android.app.Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
            CheckForUpdateResponseEntity response = requireArguments().getParcelable("ANDROID_UPDATE");
            String link = response.getUpdateInfo().getUpdateLink();
            DialogBuilder builder = new DialogBuilder(requireContext()).setTitle(getString(mob.banking.android.R.string.appUpdate2))
                    .setMessage(response.getUpdateInfo().getUpdateMessage())
                    .setNegativeButton(getString(android.R.string.cancel), null);
            if (link != null) {
                builder.setPositiveButton(mob.banking.android.R.string.cmd_Ok, (d, which) ->
                        startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link))));
            }
            builder.params.cancelable = isCancelable();
            return builder.create(false);
        }
    }

    /** What the dialog shows; callers fill it in before show(). */
    public static class Params {
        public Context context;
        public String title;
        public String message;
        public View customView;
        public String positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public String negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        public String neutralButtonText;
        public DialogInterface.OnClickListener neutralButtonListener;
        public boolean cancelable = true;
        /** Stays up when touched outside. */
        public boolean persistent;
        /** Takes the screen's full width. */
        public boolean fullWidth;
        /** Shows the message in bold, for a message that the user must not miss. */
        public boolean highlightMessage;
        /** MCIBillConfirmFragment's error: the message's text colour, a colour resource; 0 keeps the theme's. */
        public int textColor;
        /** A list of choices shown in place of the message, each row inflated from itemLayout (a TextView). */
        public selection.SelectionItem[] items;
        /** Shows each choice's icon (SelectionItem.icon) at the start of its row. */
        public boolean showIcon;
        public int itemLayout;
        /** Told the position of the tapped choice; the dialog then closes. */
        public DialogInterface.OnClickListener itemClickListener;
        /** Told when the dialog closes, however it closes (CardActivity). */
        public DialogInterface.OnDismissListener dismissListener;
        /** Told when the dialog is cancelled (the back key, a tap outside). */
        public DialogInterface.OnCancelListener cancelListener;
        /** Shows the positive (negative) button's label in bold, the button the user is led to. */
        public boolean positiveButtonStyled;
        public boolean negativeButtonStyled;
    }

    public static class DialogBuilder {
        public final Params params = new Params();

        public DialogBuilder(Context context) {
            params.context = context;
        }

        /** The title from a string resource (ChargeReportIPGActivity's type dialog). */
        public DialogBuilder setTitle(int titleRes) {
            return setTitle(params.context.getString(titleRes));
        }

        public DialogBuilder setTitle(String title) {
            params.title = title;
            return this;
        }

        public DialogBuilder setMessage(String message) {
            params.message = message;
            return this;
        }

        public DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            params.positiveButtonText = text;
            params.positiveButtonListener = listener;
            return this;
        }

        /** The button's text as a string resource of the builder's context. */
        /** GeneralLoginRulesUtil's name of setPositiveButton: the dialog's one button. */
        public DialogBuilder setButton(String text, DialogInterface.OnClickListener listener) {
            return setPositiveButton(text, listener);
        }

        public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(params.context.getString(textId), listener);
        }

        public DialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            params.negativeButtonText = text;
            params.negativeButtonListener = listener;
            return this;
        }

        public DialogBuilder setNeutralButton(String text, DialogInterface.OnClickListener listener) {
            params.neutralButtonText = text;
            params.neutralButtonListener = listener;
            return this;
        }

        public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(params.context.getString(textId), listener);
        }

        /** A list of choices in place of the message; the listener is told the tapped position (from ChequeBookRegisterRequestActivity). */
        public DialogBuilder setItems(selection.SelectionItem[] items, DialogInterface.OnClickListener listener) {
            params.items = items;
            params.itemClickListener = listener;
            return this;
        }

        public DialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return setNeutralButton(params.context.getString(textId), listener);
        }

        /** MapActivity's name of setNegativeButton(int). */
        public DialogBuilder setCancelButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(textId, listener);
        }

        /** The same with the text itself (SayadLevel1Activity's cheque-type list). */
        public DialogBuilder setCancelButton(String text, DialogInterface.OnClickListener listener) {
            return setNegativeButton(text, listener);
        }

        /** The message as a string resource of the builder's context. */
        public DialogBuilder setMessage(int textId) {
            return setMessage(params.context.getString(textId));
        }

        /** Whether the back key and a tap outside close the dialog. */
        public DialogBuilder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        /** The layout of each row of the list (SettingActivity's connection options). */
        public DialogBuilder setRowLayout(int layoutId) {
            params.itemLayout = layoutId;
            return this;
        }

        private AlertDialog2 create(boolean alternate) {
            AlertDialog2 dialog = alternate
                    ? new AlertDialog2(params.context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                    : new AlertDialog2(params.context);
            if (params.title != null) {
                dialog.setTitle(params.title);
            }
            if (params.customView == null && params.items != null) {
                android.widget.ListView list = new android.widget.ListView(params.context);
                list.setAdapter(new android.widget.ArrayAdapter<selection.SelectionItem>(params.context, params.itemLayout, params.items) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View row = super.getView(position, convertView, parent);
                        if (params.showIcon && row instanceof android.widget.TextView && params.items[position].icon != 0) {
                            ((android.widget.TextView) row).setCompoundDrawablesRelativeWithIntrinsicBounds(params.items[position].icon, 0, 0, 0);
                        }
                        return row;
                    }
                });
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (params.itemClickListener != null) {
                        params.itemClickListener.onClick(dialog, position);
                    }
                    dialog.dismiss();
                });
                dialog.setView(list);
            } else if (params.customView != null) {
                dialog.setView(params.customView);
            } else if (params.message != null && params.highlightMessage) {
                android.text.SpannableString bold = new android.text.SpannableString(params.message);
                bold.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, bold.length(), 0);
                dialog.setMessage(bold);
            } else if (params.message != null && params.textColor != 0) {
                android.text.SpannableString colored = new android.text.SpannableString(params.message);
                colored.setSpan(new android.text.style.ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(params.context, params.textColor)), 0, colored.length(), 0);
                dialog.setMessage(colored);
            } else if (params.message != null) {
                dialog.setMessage(params.message);
            }
            if (params.positiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
            }
            if (params.negativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
            }
            if (params.neutralButtonText != null) {
                dialog.setButton(BUTTON_NEUTRAL, params.neutralButtonText, params.neutralButtonListener);
            }
            dialog.setOnDismissListener(params.dismissListener);
            dialog.setOnCancelListener(params.cancelListener);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.cancelable && !params.persistent);
            return dialog;
        }

        private AlertDialog2 showDialog(boolean alternate) {
            AlertDialog2 dialog = create(alternate);
            dialog.show();
            if (params.positiveButtonStyled && dialog.getButton(BUTTON_POSITIVE) != null) {
                dialog.getButton(BUTTON_POSITIVE).setTypeface(null, android.graphics.Typeface.BOLD);
            }
            if (params.negativeButtonStyled && dialog.getButton(BUTTON_NEGATIVE) != null) {
                dialog.getButton(BUTTON_NEGATIVE).setTypeface(null, android.graphics.Typeface.BOLD);
            }
            Window window = dialog.getWindow();
            if (params.fullWidth && window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        public AlertDialog2 show() {
            return showDialog(false);
        }

        /** The same dialog in the alternate (light alert) style. */
        public AlertDialog2 showAlternate() {
            return showDialog(true);
        }

        public void showOnUiThread() {
            runOnUi(false);
        }

        public void showAlternateOnUiThread() {
            runOnUi(true);
        }

        private void runOnUi(final boolean alternate) {
            if (params.context instanceof Activity) {
                ((Activity) params.context).runOnUiThread(() -> showDialog(alternate));
            } else {
                showDialog(alternate);
            }
        }
    }
}
