/*
 * Builds and wires a custom alert dialog. A Builder gathers text, buttons, list items and a custom
 * view, and apply copies them into a MessageBoxController. setupViews then finds the views in the
 * dialog's window and fills, styles, shows or hides them. apply must run before setupViews,
 * because setupViews reads the button texts, the list and the custom view only once; an apply that
 * runs later reaches only the title, the message and the message click listener. A tap on any of
 * the four button views goes to one shared listener, which sends a copy of that button's stored
 * Message to ButtonHandler and then, depending on the button's dismiss flag, queues a second
 * message that dismisses the dialog.
 */
package mobile.banking.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

import mob.banking.android.R;

import support.CheckedItemAdapter;
import support.ListEntry;
import support.ListItem;
import o.NoOpLogger;
import o.UiUtils;
import support.ViewUtils;

public final class MessageBoxController {
    /**
     * setupViews finds every view by id in this window, so the dialog's content layout must
     * already be set when it runs.
     */
    public final  Window    window;
    private final Context   context;
    /**
     * This is the target of dismiss requests and item clicks; getDialog casts it to
     * android.app.Dialog, which throws if it is any other DialogInterface.
     */
    final         DialogInterface dialogInterface;
    /**
     * Created in the constructor; every button Message that setButton or setIcon builds, and every
     * dismiss request, targets this handler.
     */
    Handler buttonHandler;
                  /**
                   * The list layout that createListView inflates; its root must be a
                   * RecycleListView, because the inflated view is cast to that class.
                   */
                  int       layoutResId;
    /**
     * Set only by createListView; when it is non-null, setupViews adds it to messageLayout and
     * gives the inner panel the list background.
     */
    public        ListView  listView;
                  ListAdapter listAdapter;
                  /**
                   * A value of -1 means no row is checked; setupViews checks and scrolls to the
                   * row only when this is 0 or more.
                   */
                  int checkedItem =-1;
    /**
     * Shown in place of the OK button on a tap, and only when the showProgress field is true.
     */
    ProgressBar okProgress;
    public View     customView;
    public int      customViewId;
    public TextView messageView;
    public TextView titleView;
    public CharSequence title;
    public CharSequence message;
    Spannable messageSpannable;
    /**
     * Holds the positive button's text; when it is empty, setupViews hides the whole
     * okButtonPanel.
     */
    private CharSequence lastInvoice;
    private CharSequence negativeText;
    private CharSequence neutralText;
            /**
             * A drawable resource id; 0 or less hides the top icon.
             */
            int     topIconResId         = 0;
            /**
             * These colours are resource ids and are resolved through ContextCompat.getColor; 0
             * keeps the layout's own colour.
             */
            int     iconTintColor        = 0;
            int     titleColor           = 0;
            int     messageColor         = 0;
            /** Color resource of the positive button's text (CardDialogHelper's Shaparak dialogs); 0 keeps the style's. */
            int     positiveColor        = 0;
            boolean titleBold            = false;
            boolean messageBold          = false;
    /**
     * Given in sp; 0 keeps the layout's text size.
     */
    public  int     titleTextSize        = 0;
    public  int     messageTextSize      = 0;
    public  Button  okButton;
    public  Button  negativeButton;
    public  Button  neutralButton;
            /**
             * This flag works in reverse of its name. When it is true, an OK tap leaves the dialog
             * open; the same holds for cancelDismiss, neutralDismiss and iconDismiss.
             */
            boolean okDismiss            = false;
            boolean cancelDismiss        = false;
            boolean neutralDismiss       = false;
            boolean iconDismiss          = false;
            boolean showProgress         = false;
            boolean hideTopPanel         = false;
            boolean hideMessageLayout    = false;
            boolean hideButtonPanel      = false;
            boolean hideMarginPanel      = false;
    boolean messageSelectable;
    /** Whether the buttons stand in a column (one under another) instead of a row. */
    boolean actionsColumnMode;
    // Listeners and Messages:
    Message         okMessage;
    /**
     * Each stored Message is a template that is copied on each tap; when a Message is null, a tap
     * on that button only runs the dismiss test.
     */
    Message         negativeMessage;
    Message         neutralMessage;
    Message         iconMessage;
    View.OnClickListener messageClickListener;
    private boolean alternateBackground;
    // view and view id
    ImageView       colseImageView;
                  /**
                   * When this is 0, setupViews hides the close image. Any other id shows the image
                   * and counts it in buttonCount.
                   */
                  private       int      closeIconResId;
    private RelativeLayout okButtonPanel;

    /** o.ConfirmDialog sets its own layout on it: the dialog that this controller was made for. */
    public android.app.Dialog getDialog() {
        // The cast throws a ClassCastException if the DialogInterface passed to the constructor is
        // not a Dialog.
        return (android.app.Dialog) dialogInterface;
    }

    /**
     * The ButtonHandler is built here, so setButton and setIcon can create their messages before
     * any view exists. No view is touched until setupViews runs.
     */
    public MessageBoxController(Context context, DialogInterface di, Window window, boolean alternateBackground) {
        this.context = context;
        this.alternateBackground=alternateBackground;
        this.dialogInterface = di;
        this.window = window;
        buttonHandler = new ButtonHandler(di);
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.AlertDialogPro,
                R.attr.alertDialogProStyle, 0);
        a.getResourceId(1, 0);
        // The list layout is fixed here. createListView inflates it and casts its root to
        // RecycleListView.
        layoutResId = R.layout.alert_dialog_list;
        a.recycle();
    }

    /**
     * Used only to decide the soft keyboard flag on the window. It returns true as soon as the
     * view itself, or any view nested inside it, reports itself as a text editor.
     */
    static private boolean hasTextEditor(View v) {
        if (v.onCheckIsTextEditor()) return true;
        if (!(v instanceof ViewGroup)) return false;
        ViewGroup vg = (ViewGroup) v;
        int index = vg.getChildCount();
        // Children are checked from the last to the first, depth first. A view that is neither a
        // ViewGroup nor an editor ends its branch.
        while (index > 0) {
            index--;
            if (hasTextEditor(vg.getChildAt(index))) return true;
        }
        return false;
    }

    public void setButton(int whichButton, CharSequence text,
                          DialogInterface.OnClickListener listener, Message msg) {

        // A Message given by the caller wins over the listener. With neither, the stored message
        // is null, and a tap on that button only runs the dismiss step.
        if (msg == null && listener != null) {
            msg = buttonHandler.obtainMessage(whichButton, listener);
        }

        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                // The positive text is kept in lastInvoice; setupViews shows the OK panel only
                // when this text is non-empty.
                lastInvoice = text;
                okMessage = msg;
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                negativeText = text;
                negativeMessage = msg;
                break;

            case DialogInterface.BUTTON_NEUTRAL:
                neutralText = text;
                neutralMessage = msg;
                break;

            default:
                // Only the three DialogInterface.BUTTON_* constants (-1, -2, -3) are accepted; any
                // other value throws.
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    /**
     * The icon is the close image. Its Message is sent when the close image is tapped, and
     * iconDismiss then decides whether the dialog closes.
     */
    public void setIcon(int resId, DialogInterface.OnClickListener listener,
                        Message msg) {
        if (msg == null && listener != null) {
            // The icon reuses the BUTTON_NEUTRAL code, so ButtonHandler passes which ==
            // BUTTON_NEUTRAL to this listener, exactly as it would for the neutral button.
            msg = buttonHandler.obtainMessage(DialogInterface.BUTTON_NEUTRAL,
                    listener);
        }

        closeIconResId = resId;
        iconMessage = msg;
    }

    /**
     * Runs button callbacks and dismissals on the looper of the thread that built the controller,
     * because Handler's no-argument constructor binds to the current thread's looper.
     */
    static final class ButtonHandler extends Handler {
        // Button clicks have Message.what as the BUTTON{1,2,3} constant
        private WeakReference<DialogInterface> dialogRef;

        public ButtonHandler(DialogInterface dialog) {
            // The dialog is held only weakly for the callback, so dialogRef.get() can hand null to
            // a listener if the dialog has been collected.
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // For these codes, what carries the button constant and obj carries the
                // OnClickListener, as obtainMessage packed them in setButton and setIcon.
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef
                            .get(), msg.what);
                    break;

                // Code 1 is the dismiss request from the shared click listener. Its obj is the
                // DialogInterface itself, so it does not rely on the weak reference, and it cannot
                // clash with the button codes, which are negative.
                case 1:
                    ((DialogInterface) msg.obj).dismiss();
                    break;
            }
        }
    }

    /**
     * A plain ListView with a recycleOnMeasure flag that createListView copies from the builder.
     * The list layout's root must be this class.
     */
    public static class RecycleListView extends ListView {
        boolean recycleOnMeasure = true;

        public RecycleListView(Context context) {
            super(context);
        }

        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public RecycleListView(Context context, AttributeSet attrs,
                               int defStyle) {
            super(context, attrs, defStyle);
        }
    }

    /**
     * Fields hold settings only; nothing reaches a controller until apply copies it. Reassigning a
     * builder field after apply does not change the controller.
     */
    public static final class Builder {

        private LayoutInflater inflater;

        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public Spannable messageSpannable;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public CharSequence neutralText;
        public ListItem[] items;
        /**
         * This array is optional. When it is set, multi-choice clicks write the list's checked
         * state into it at the clicked index, so its length must cover every row.
         */
        public boolean[]            checkedItems;
        private ListAdapter          adapter;
        public DialogInterface.OnClickListener    positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener neutralListener;
        public View.OnClickListener messageClickListener;
        public  DialogInterface.OnClickListener itemClickListener;
        public  DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
        public  AdapterView.OnItemSelectedListener itemSelectedListener;
        public  DialogInterface.OnKeyListener keyListener;
        public DialogInterface.OnCancelListener    cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public  DialogInterface.OnClickListener       iconListener;
        public  int              topIconResId        = 0;
        public  Drawable         iconDrawable;
        public  int              iconResId;
        public  int              iconTintColor       = 0;
        private int              titleResId          = 0;
        public  int              titleColor          = 0;
        public  int              positiveColor       = 0;
        public  int              messageColor        = 0;
        public  int              titleTextSize       = 0;
        private int              messageResId        = 0;
        public  boolean          titleBold           = false;
        private boolean          messageBold         = false;
        /**
         * -1 checks nothing. The value is copied to the controller, and setupViews checks and
         * selects this row.
         */
        private int              checkedItem         =-1;
        public  boolean          singleChoice;
        private boolean          recycleOnMeasure    = true;
        private boolean          iconDismiss         = false;
        /**
         * Copied to the controller as is. true keeps the dialog open after an OK tap;
         * cancelDismiss and neutralDismiss work the same way for their buttons.
         */
        public          boolean  okDismiss           = false;
         public boolean          cancelDismiss       = false;
         public boolean          neutralDismiss      = false;
                 public boolean          messageSelectable   = false;
                 public boolean          customTitleSet      = false;
         public  boolean          hideTopPanel        = false;
         public  boolean          hideMessageLayout   = false;
                 public boolean          cancelable;
        private          boolean  mShowProgress      = false;
        private          boolean  mHideButtonPanel   = false;
                   private boolean          mHideTopPanel;
                   private boolean          mMarginPanel  = false;
         public int itemLayoutId;
        /** DepositTransferConfirmActivity: the box leads to the second-factor step (its OK asks for the one-time code first); declared nowhere else. */
        public boolean factorEnabled;
        /** LoanSettlementConfirmActivity sets it true: a box of two answers (its OK and its correction); the box shows both buttons whenever both texts are set, so nothing else reads it. */
        public boolean dual;
        /** o.DepositCloseFilterFragment's pickers set it true: a list box with its cancel button; the box shows the button whenever its text is set, so nothing else reads it. */
        public boolean hasNegativeButton;
        /** o.PasswordDialog sets it true beside its customView: a box with its own view; the box shows customView whenever it is set, so nothing else reads it. */
        public boolean hasCustomView;
        /** LoanSettlementConfirmActivity sets it false: whether the box may vibrate when shown; the box as built never vibrates. */
        public boolean canVibrate = true;
        /** true: the box's buttons stand in a column (CardLimitationReportActivity's boxes). */
        public boolean actionsColumnMode;
        /** false: the box shows no title box (its top panel). */
        public boolean showTitleBox = true;
        /** false: the box keeps no outer margin around its footer (buttons). */
        public boolean showFooter = true;
         private Cursor cursor;
         private ListEntry[] labels;

        private SwipeEdge swipeEdge;

        public View         customView;
        public int viewSpacing; // spacing around customView in px (0: none; SettingListActivity sets it)
        public int customViewId;
        public View customTitleView;

        /**
         * Makes the builder cancelable by default and takes the LayoutInflater service, which
         * createListView uses to inflate the list.
         */
        public Builder(Context context) {
            this.context = context;
            cancelable = true;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * A null title, message, button text or custom view leaves the controller's current value
         * in place, while flags, colours and the message click listener are always overwritten. So
         * a second apply resets the flags but keeps the earlier text.
         */
        public void apply(final mobile.banking.dialog.MessageBoxController dialog) {
            if (title != null) {
                dialog.title = title;
                if (dialog.titleView != null) {
                    dialog.titleView.setText(title);
                }
            }

            dialog.okDismiss = okDismiss;
            dialog.cancelDismiss = cancelDismiss;
            dialog.neutralDismiss = neutralDismiss;
            dialog.iconDismiss = iconDismiss;
            // showProgress is always reset to false here. The OK button is swapped for okProgress
            // on a tap only if the field is set on the controller after apply; setupViews' own
            // showProgress parameter only picks the panel background.
            dialog.showProgress = false;
            dialog.messageSelectable = messageSelectable;
            // The top panel is hidden when hideTopPanel is true or showTitleBox is false. With the
            // defaults (false and true) it stays visible.
            dialog.hideTopPanel = hideTopPanel || !showTitleBox;
            dialog.hideMessageLayout = hideMessageLayout;
            dialog.hideButtonPanel = mHideButtonPanel;
            dialog.actionsColumnMode = actionsColumnMode;
            // The footer follows the same pattern: mMarginPanel true or showFooter false makes
            // setupViews zero the margin panel's margins.
            dialog.hideMarginPanel = mMarginPanel || !showFooter;

            dialog.topIconResId = topIconResId;
            dialog.iconTintColor = iconTintColor;
            dialog.titleColor = titleColor;
            dialog.positiveColor = positiveColor;
            dialog.messageColor = messageColor;
            dialog.titleBold = titleBold;
            dialog.messageBold = messageBold;
            dialog.titleTextSize = titleTextSize;
            // messageTextSize is reset to 0, which setupViews treats as "keep the layout's size".
            // A message size takes effect only when it is set on the controller after apply.
            dialog.messageTextSize = 0;

            if (message != null) {
                dialog.message= message;
                if (dialog.messageView != null) {
                    dialog.messageView.setText(message);
                }
            }
            // When message and messageSpannable are both set, an existing view ends up showing the
            // spannable, because it is set second. setupViews prefers message, so the text shown
            // depends on whether apply ran before or after setupViews.
            if (messageSpannable != null) {
                dialog.messageSpannable = messageSpannable;
                if (dialog.messageView != null) {
                    dialog.messageView.setText(messageSpannable);
                }
            }
            // Assigned even when null, which clears a listener that an earlier apply set.
            dialog.messageClickListener = messageClickListener;
            if (dialog.messageView != null) {
                dialog.messageView.setOnClickListener(messageClickListener);
            }

            // Each button is registered only when its text is non-null; a listener without text is
            // not passed on.
            if (positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText,
                        positiveListener, null);
            }
            if (negativeText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText,
                        negativeListener, null);
            }
            if (neutralText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText,
                        neutralListener, null);
            }
            // Only positive resource ids set the close icon; 0 leaves closeIconResId as it was.
            if (iconResId > 0) {
                dialog.setIcon(iconResId, iconListener, null);
            }

            // Any one of the three sources triggers createListView, which builds its adapter from
            // items and labels.
            if (items != null || cursor != null || adapter != null) {
                createListView(dialog);
            }

            // customViewId is cleared because the view object itself is supplied; setupViews adds
            // customView to the custom panel.
            if (customView != null) {
                dialog.customView = customView;
                dialog.customViewId = 0;
            }
        }

        /**
         * Inflates the list, builds its CheckedItemAdapter and click handling, and stores them on
         * the controller. The adapter is attached in setupViews, after the list is placed in
         * messageLayout.
         */
        private void createListView(final MessageBoxController dialog) {

            // The cast requires the inflated layout's root to be a RecycleListView; any other root
            // throws a ClassCastException here.
            final RecycleListView listView = (RecycleListView) inflater
                    .inflate(dialog.layoutResId, null);

            dialog.listAdapter = new CheckedItemAdapter(items, context, itemLayoutId, labels);
            dialog.checkedItem = checkedItem;

            // A plain item listener wins over multiChoiceListener, so the list gets at most one of
            // the two click handlers.
            if (itemClickListener != null) {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                        itemClickListener.onClick(dialog.dialogInterface, index);
                        boolean single = singleChoice;
                        boolean checked= items[index].checked;
                        // Dismisses directly through dialogInterface once the listener returns. It
                        // bypasses the dismiss flags and ButtonHandler that button taps use.
                        dialog.dialogInterface.dismiss();
                    }
                });
            } else if (multiChoiceListener != null) {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                        // checkedItems is updated only when it was provided; the same
                        // isItemChecked value is then passed to the listener.
                        if (checkedItems != null)
                            checkedItems[index] = listView.isItemChecked(index);
                        multiChoiceListener.onClick(dialog.dialogInterface, index, listView.isItemChecked(index));
                    }
                });
            }

            if (itemSelectedListener != null) {
                listView.setOnItemSelectedListener(itemSelectedListener);
            }

            // Copies the builder's flag, true by default, onto the list view.
            listView.recycleOnMeasure = recycleOnMeasure;

            listView.setDivider(ContextCompat.getDrawable(context, R.drawable.list_divider));
            // setupViews attaches the list only if this field is set before it runs.
            dialog.listView = listView;
        }

        public interface SwipeEdge {
        }
    }

    /**
     * Shared by the OK, cancel and neutral buttons and the close image. Message.obtain(template)
     * sends a copy, because a sent Message is recycled after handling; keeping the template lets
     * later taps send it again.
     */
    private View.OnClickListener mButtonHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Message m = null;
            if (v == okButton && okMessage != null) {

                // The showProgress field decides this swap, not setupViews' parameter. The OK
                // button turns INVISIBLE, so it keeps its space while okProgress shows.
                if (showProgress) {
                    okButton.setVisibility(View.INVISIBLE);
                    okProgress.setVisibility(View.VISIBLE);
                }

                m = Message.obtain(okMessage);
            } else if (v == negativeButton && negativeMessage != null) {
                m = Message.obtain(negativeMessage);
            } else if (v == neutralButton && neutralMessage != null) {
                m = Message.obtain(neutralMessage);
            } else if (v == colseImageView && iconMessage != null) {
                m = Message.obtain(iconMessage);
            }

            if (m != null) {
                m.sendToTarget();
            }

            // With okDismiss false, an OK tap gives !false = true and the dialog is dismissed;
            // with okDismiss true it stays open. Cancel, neutral and the close icon follow their
            // own flags, and any other view would always dismiss.
            boolean dismiss =
                    (v == okButton
                            ? !okDismiss : v == negativeButton
                            ? !cancelDismiss : v == neutralButton
                            ? !neutralDismiss : v != colseImageView
                            ? true : !iconDismiss);

            if (dismiss) {
                // The dismissal goes through the handler queue. When the button's message also
                // targets buttonHandler, its callback runs first, because both messages are queued
                // in order on the same handler.
                buttonHandler.obtainMessage(1, dialogInterface).sendToTarget();
            }
        }
    };

    /**
     * Must run after apply and after the dialog's content is set. It fills the message area and
     * the list, styles the title and message, wires the buttons and the close icon, adds the
     * custom view and sets the adapter last. The layout must hold messageTextBlock and innerPanel,
     * and must hold messageLayout whenever there is a list.
     */
    public void setupViews(boolean showProgress) {

        LinearLayout marginPanel = (LinearLayout)
                window.findViewById(R.id.marginPanel);
        // Replacing the layout params with zero margins drops any margins the layout gave the
        // panel.
        if (marginPanel != null && hideMarginPanel) {
            ViewGroup.MarginLayoutParams lp = new android.widget.FrameLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // the panel sits in the window's content frame
            lp.setMargins(0, 0, 0, 0);
            marginPanel.setLayoutParams(lp);
        }

        // Used without a null check further down, so the layout must provide it.
        LinearLayout innerPanel = (LinearLayout)
                window.findViewById(R.id.innerPanel);
        boolean usedInnerPanel = false;

        // Message
        messageView = (TextView) window.findViewById(R.id.messageTextBlock);
        messageView.setTextIsSelectable(messageSelectable);
        messageView.setTextIsSelectable(messageSelectable);

        LinearLayout messageLayout = (LinearLayout)
                window.findViewById(R.id.messageLayout);
        if (messageView != null) {
            if (hideMessageLayout && messageLayout != null)
                messageLayout.setVisibility(View.GONE);

            // message wins over messageSpannable. Either path applies both font helpers, shows the
            // view, attaches the click listener and marks innerPanel as used. With neither, the
            // message view is GONE.
            if (message != null) {
                messageView.setText(message);
                UiUtils.applyFont(messageView);
                mobile.banking.util.AppUtil.applyFont(messageView);
                messageView.setVisibility(View.VISIBLE);
                if (messageClickListener != null)
                    messageView.setOnClickListener(messageClickListener);
                usedInnerPanel = true;
            } else if (messageSpannable != null) {
                messageView.setText(messageSpannable);
                UiUtils.applyFont(messageView);
                mobile.banking.util.AppUtil.applyFont(messageView);
                messageView.setVisibility(View.VISIBLE);
                if (messageClickListener != null)
                    messageView.setOnClickListener(messageClickListener);
                usedInnerPanel = true;
            } else {
                messageView.setVisibility(View.GONE);
            }

            // The list goes into messageLayout below the message, followed by a divider view that
            // is 1dp high.
            if (listView != null) {

                messageLayout.getResources();
                listView.setBackgroundColor(Color.WHITE);

                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // 1dp in pixels, truncated by the int cast: density 2.0 gives 2 px, 1.5 gives 1
                // px, and 0.75 gives 0 px.
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
                ViewGroup.LayoutParams lp2 = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp2.height = height;
                View v= LayoutInflater.from(context).inflate(R.layout.view_divider,null);
                messageLayout.addView(listView, lp);
                messageLayout.addView(v, lp2);
                usedInnerPanel = true;
            }

            // Indices 0 to 2 below follow the order of the attributes in this array.
            TypedArray ta = this.context.obtainStyledAttributes(new int[]{
                    R.attr.alert_list_theme, R.attr.alert_text_theme,R.attr.alert_prog_theme});

            Drawable     listBackground   = ta.getDrawable(0);
            Drawable     textBackground   = ta.getDrawable(1);
            Drawable     progressBackground   = ta.getDrawable(2);

            ta.recycle();

            // The parameter picks the background in order of priority: progress first, then list,
            // then plain text.
            if (showProgress)
                innerPanel.setBackground(progressBackground);
            else if (listView != null)
                innerPanel.setBackground(listBackground);
            else
                innerPanel.setBackground(textBackground);

            // innerPanel is only ever made visible here, never hidden. Without a message or a
            // list, it keeps the layout's visibility.
            if (usedInnerPanel)
                innerPanel.setVisibility(View.VISIBLE);
        }

        // Each styling step below is caught separately, so a failed lookup or a missing resource
        // skips only that step and the rest still run.
        try {
            ImageView topIcon = (ImageView) window.findViewById(android.R.id.icon);
            if (topIcon != null) {
                // A topIconResId of 0 or less hides the top icon.
                if (topIconResId > 0) {
                    Drawable icon = ContextCompat.getDrawable(context, topIconResId);
                    topIcon.setImageDrawable(icon);
                    ViewUtils.setVisibility(topIcon, View.VISIBLE);
                } else {
                    ViewUtils.setVisibility(topIcon, View.GONE);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

        try {
            ImageView topIcon = (ImageView) window.findViewById(android.R.id.icon);
            // iconTintColor is a colour resource id. SRC_IN paints that colour over the icon's
            // opaque pixels and keeps its shape.
            if (topIcon != null && iconTintColor > 0) {
                topIcon.setColorFilter(ContextCompat.getColor(context, iconTintColor), PorterDuff.Mode.SRC_IN);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

        try {
            // The title's colour, bold and size steps run only when the title is non-empty.
            // Colours are positive resource ids, and the size is in sp.
            if (!TextUtils.isEmpty(title) && titleColor > 0) {
                titleView = (TextView) window.findViewById(R.id.titleTextBlock);
                titleView.setTextColor(ContextCompat.getColor(context, titleColor));
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

        try {
            // These message steps test only the plain message, so a text given as messageSpannable
            // alone gets no colour, bold or size from here.
            if (!TextUtils.isEmpty(message) && messageColor > 0) {
                messageView = (TextView) window.findViewById(R.id.messageTextBlock);
                messageView.setTextColor(ContextCompat.getColor(context, messageColor));
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

        try {
            if (!TextUtils.isEmpty(title) && titleBold) {
                titleView = (TextView) window.findViewById(R.id.titleTextBlock);
                titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

        try {
            if (!TextUtils.isEmpty(message) && messageBold) {
                messageView = (TextView) window.findViewById(R.id.messageTextBlock);
                messageView.setTypeface(messageView.getTypeface(), Typeface.BOLD);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

        try {
            if (!TextUtils.isEmpty(title) && titleTextSize > 0) {
                titleView = (TextView) window.findViewById(R.id.titleTextBlock);
                // A titleTextSize of 18, for example, sets 18sp, which scales with the user's font
                // setting.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

        try {
            if (!TextUtils.isEmpty(message) && messageTextSize > 0) {
                messageView = (TextView) window.findViewById(R.id.messageTextBlock);
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageTextSize);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

        // text panel
        LinearLayout topPanel = (LinearLayout)
                window.findViewById(com.fennolin.podchat.R.id.topPanel);
        // Everything up to the end of this block, buttons included, is wired only when the layout
        // has topPanel.
        if (topPanel != null) {
            boolean hasText = false;
            if (!TextUtils.isEmpty(title)) {
                titleView = (TextView) window.findViewById(R.id.titleTextBlock);
                mobile.banking.util.AppUtil.applyFont(titleView);
                titleView.setText(title);
                hasText = true;
            } else {
                window.findViewById(R.id.titleTextBlock).setVisibility(
                        View.GONE);
                // For an empty title, this sets the panel to GONE, and the hasText test below then
                // sets it to INVISIBLE. The panel therefore keeps its space unless hideTopPanel
                // sets it to GONE again.
                topPanel.setVisibility(View.GONE);
            }

            if (!hasText) {
                topPanel.setVisibility(View.INVISIBLE);
            }

            View buttonPanel = window.findViewById(com.fennolin.podchat.R.id.buttonPanel);
            if (buttonPanel != null) {
                // In column mode the buttons stack vertically; this works only when buttonPanel is
                // a LinearLayout.
                if (actionsColumnMode && buttonPanel instanceof LinearLayout) {
                    ((LinearLayout) buttonPanel).setOrientation(LinearLayout.VERTICAL);
                }

                okProgress = (ProgressBar) window.findViewById(R.id.okProgress);

                // okButton, cancelButton, centerButton and okButtonPanel are used without null
                // checks, so a layout that has buttonPanel must hold all four.
                okButton = (Button) window.findViewById(R.id.okButton);
                okButtonPanel = (RelativeLayout) window.findViewById(R.id.okButtonPanel);
                okButton.setOnClickListener(mButtonHandler);

                negativeButton = (Button) window.findViewById(R.id.cancelButton);
                negativeButton.setOnClickListener(mButtonHandler);

                neutralButton = (Button) window.findViewById(R.id.centerButton);
                neutralButton.setOnClickListener(mButtonHandler);

                // buttonCount is a bit set: 1 for OK, 2 for cancel, 4 for neutral and 8 for the
                // close icon. OK plus the close icon gives 0x09. Only 0 hides the panel, so a box
                // with just the close icon keeps its button panel.
                int buttonCount = 0;
                if (TextUtils.isEmpty(lastInvoice)) {
                    // With no positive text, the whole okButtonPanel goes GONE, not only okButton.
                    okButtonPanel.setVisibility(View.GONE);
                } else {
                    okButton.setText(lastInvoice);
                    mobile.banking.util.AppUtil.applyFont(okButton);
                    // positiveColor is a colour resource id; 0 keeps the button's style colour.
                    if (positiveColor > 0) {
                        okButton.setTextColor(ContextCompat.getColor(context, positiveColor));
                    }
                    okButtonPanel.setVisibility(View.VISIBLE);
                    buttonCount |= 0x01;
                }
                if (TextUtils.isEmpty(negativeText)) {
                    negativeButton.setVisibility(View.GONE);
                } else {
                    negativeButton.setText(negativeText);
                    mobile.banking.util.AppUtil.applyFont(negativeButton);
                    negativeButton.setVisibility(View.VISIBLE);
                    buttonCount |= 0x02;
                }
                if (TextUtils.isEmpty(neutralText)) {
                    neutralButton.setVisibility(View.GONE);
                } else {
                    neutralButton.setText(neutralText);
                    mobile.banking.util.AppUtil.applyFont(neutralButton);
                    neutralButton.setVisibility(View.VISIBLE);
                    buttonCount |= 0x04;
                }

                colseImageView = (ImageView) window.findViewById(R.id.colseImageView);
                if (colseImageView != null) {
                    colseImageView.setOnClickListener(mButtonHandler);
                    // An icon id of 0 hides the close image, though it still gets the shared
                    // listener.
                    if (closeIconResId == 0) {
                        colseImageView.setVisibility(View.GONE);
                    } else {
                        colseImageView.setImageResource(closeIconResId);
                        colseImageView.setVisibility(View.VISIBLE);
                        buttonCount |= 0x08;
                    }
                }

                boolean hasButtons = buttonCount != 0;
                if (!hasButtons) {
                    buttonPanel.setVisibility(View.GONE);
                }
                if (!hasButtons)
                    buttonPanel.setVisibility(View.GONE);
            }

            // These overrides come last, so hideTopPanel and hideButtonPanel win over any
            // visibility set above.
            if (hideTopPanel)
                topPanel.setVisibility(View.GONE);
            if (hideButtonPanel)
                buttonPanel.setVisibility(View.GONE);
        }

        // Without a customPanel in the layout, no custom view is added and the soft keyboard flag
        // is left untouched.
        FrameLayout customPanel = (FrameLayout)
                window.findViewById(com.fennolin.podchat.R.id.customPanel);
        if (customPanel != null) {
            View custom = null;
            if (customView != null) {
                custom = customView;
            }

            boolean hasCustom = custom != null;

            // Unless the custom view contains a text editor, FLAG_ALT_FOCUSABLE_IM makes the
            // window behave as one that needs no soft keyboard. With an editor inside, the flag
            // stays off so the keyboard can serve it.
            if (!hasCustom || !hasTextEditor(custom)) {
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }

            if (hasCustom) {
                customPanel.addView(custom, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // With a list present, the custom panel gets weight 0, so it takes no leftover
                // height from its parent. The cast requires that parent to be a LinearLayout.
                if (listView != null) {
                    ((LinearLayout.LayoutParams) customPanel.getLayoutParams()).weight = 0;
                }
            } else {
                customPanel.setVisibility(View.GONE);
            }
        }

        // The adapter is set last, after the list is in messageLayout. A checkedItem of -1 leaves
        // nothing checked; 2, for example, checks the third row and scrolls to it.
        if (listView != null) {
            ListAdapter adapter = listAdapter;
            if (adapter != null) {
                listView.setAdapter(adapter);
                int checkedItem = this.checkedItem;
                if (checkedItem >= 0) {
                    listView.setItemChecked(checkedItem, true);
                    listView.setSelection(checkedItem);
                }
            }
        }
    }
}
