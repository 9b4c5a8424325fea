/*
 * Shows a bank card source either as a select button with a title (button mode) or as an embedded
 * card view with title and balance (card mode), with the boolean showSourceButton choosing the
 * mode. Cards reach the screen only through cardLiveData: setCard,
 * setCardWithOutShowingSourceButton and onActivityResult post values, and cardObserver renders
 * them while the view is attached. The select button launches EntitySourceCardSelectActivity with
 * request code 1026, and the result comes back through the hosting context. That context must
 * implement ResultListenerHost, and it must be an Activity for the launch to work.
 */
package mobile.banking.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;

import mob.banking.android.R;

import mobile.banking.activity.EntitySourceCardSelectActivity;

import o.UiUtils;
import model.CardInfo;
import o.NoOpLogger;
import o.CardSourceClickListener;
import common.BankCardUtil;
import listener.ResultListener;
import o.CardSourceState;
import support.ViewCardSourceComponentBinding;
import o.MarginHelper;
import listener.ResultListenerHost;

public final class CardSourceComponent extends LinearLayout implements ResultListener {

    /**
     * Pixel sizes read from styled attributes in readAttributes; all four go to the card view's
     * margins, and startMargin also pads the title and the button.
     */
    private float startMargin;
    private float endMargin;
    private float innerMargin;

    private float topMargin;
    /**
     * Passed as the second argument to MarginHelper.applyPadding, buttonEndMargin for the title
     * text and buttonTopMargin for the select button.
     */
    private float buttonEndMargin;
    private float buttonTopMargin;

    /**
     * True means button mode, false means card mode; updateVisibility and cardObserver both branch
     * on it.
     */
    private boolean showSourceButton = true;

    private @DrawableRes int defaultIconRes = R.drawable.green_rial;

    private ViewCardSourceComponentBinding binding;

    /**
     * LiveData keeps the latest value, so a card posted while detached is delivered when
     * observeForever registers the observer again on attach.
     */
    public MutableLiveData<CardInfo> cardLiveData = new MutableLiveData<>();

    /**
     * Renders the posted card in whichever mode is current when the value arrives. It reads
     * card.title directly.
     */
    private Observer<CardInfo> cardObserver = card -> {

        // The mode is read when the posted value is delivered on the main thread, not when it was
        // posted.
        if (showSourceButton) {

            binding.selectButton.setText(card.title);

            try {
                String cardNumber = card.cardNumber;
                // A result of 0 means no logo matched the number, so the generic card drawable is
                // used instead.
                int cardIconResId = BankCardUtil.getBankLogo(cardNumber);
                if (cardIconResId == 0) {
                    cardIconResId = R.drawable.default_card;
                }

                Drawable cardIcon = ContextCompat.getDrawable(getContext(), cardIconResId);
                if (cardIcon != null) {
                    // setCompoundDrawables draws using the bounds set here, so each drawable needs
                    // explicit bounds: 25x25 dp for the icon and 35x6 dp for the arrow.
                    cardIcon.setBounds(0, 0, (int) UiUtils.dpToPx(25), (int) UiUtils.dpToPx(25));
                }

                Drawable leftArrow = ContextCompat.getDrawable(getContext(), R.drawable.modal_view_with_black_arrow);
                if (leftArrow != null) {
                    leftArrow.setBounds(0, 0, (int) UiUtils.dpToPx(35), (int) UiUtils.dpToPx(6));
                }

                // The order is left, top, right, bottom: the arrow goes on the left and the bank
                // icon on the right.
                binding.selectButton.setCompoundDrawables(leftArrow, null, cardIcon, null);


            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
                // This fallback takes resource ids and uses the drawables' intrinsic sizes instead
                // of the dp bounds above.
                binding.selectButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.modal_view_with_black_arrow, 0, R.drawable.default_card, 0);
            }

        } else {

            // Card mode writes the title into the nested title row and shows the balance on the
            // card view.
            binding.cardView.binding.titleRow.views.valueView.setText(card.title);

            binding.cardView.setCardBalance(card.balance);

        }

    };

    public CardSourceComponent(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public CardSourceComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public CardSourceComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {

        // Passing this as the parent inflates the layout's views as children of this LinearLayout.
        binding = ViewCardSourceComponentBinding.inflate(LayoutInflater.from(context), this);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardSourceComponent, defStyle, 0);
        readAttributes(a);

        // The attribute values have already been copied into fields, so the TypedArray can be
        // recycled after this call.
        updateVisibility();

        a.recycle();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A context that does not implement ResultListenerHost fails here with a
        // ClassCastException.
        Objects.requireNonNull(getContext());
        ((ResultListenerHost) getContext()).addResultListener(this);
        // observeForever is used because a View is not a LifecycleOwner; the matching
        // removeObserver in onDetachedFromWindow ends the registration.
        cardLiveData.observeForever(cardObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Objects.requireNonNull(getContext());
        ((ResultListenerHost) getContext()).removeResultListener(this);
        cardLiveData.removeObserver(cardObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // 1026 is the request code passed by openCardSelect; the selected card is read from a
            // static field of the selection activity.
            if (requestCode == 1026) {
                try {
                    cardLiveData.postValue(EntitySourceCardSelectActivity.selectedCard);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logActivityResult();
                }
            }
        }
    }

    private void updateVisibility() {

        // Exactly one mode is visible: the title and button together, or the card view alone.
        if (showSourceButton) {
            binding.titleText.setVisibility(VISIBLE);
            binding.selectButton.setVisibility(VISIBLE);
            binding.cardView.setVisibility(GONE);
        } else {
            binding.cardView.setVisibility(VISIBLE);
            binding.titleText.setVisibility(GONE);
            binding.selectButton.setVisibility(GONE);
        }

        // A new click listener and new margins are applied on every call, so repeated mode
        // switches reapply the same layout.
        binding.selectButton.setOnClickListener(new CardSourceClickListener(this));
        binding.cardView.setSourceNameTitleToCard();

        binding.cardView.setMarginOnView(startMargin, endMargin, innerMargin, topMargin);
        MarginHelper.applyPadding(binding.titleText, (int) startMargin, (int) buttonEndMargin, (int) startMargin, null);
        MarginHelper.applyPadding(binding.selectButton, (int) startMargin, (int) buttonTopMargin, (int) startMargin, null);

    }

    private void readAttributes(TypedArray ta) {
        try {
            // The integers are indices into the CardSourceComponent styleable; for example, if
            // index 4 is absent, startMargin becomes the margin_horizontal_16_dp dimension
            // converted to pixels.
            startMargin = ta.getDimension(4, getContext().getResources().getDimension(R.dimen.margin_horizontal_16_dp));
            endMargin = ta.getDimension(3, getContext().getResources().getDimension(R.dimen.margin_horizontal_16_dp));
            innerMargin = ta.getDimension(1, getContext().getResources().getDimension(R.dimen.margin_horizontal_16_dp));
            topMargin = ta.getDimension(2, getContext().getResources().getDimension(R.dimen.margin_top_15dp));

            buttonEndMargin = ta.getDimension(6, getContext().getResources().getDimension(R.dimen.margin_horizontal_16_dp));
            buttonTopMargin = ta.getDimension(5, getContext().getResources().getDimension(R.dimen.margin_top_10dp));

            // Button mode stays the default when index 8 is not set.
            showSourceButton = ta.getBoolean(8, true);

            defaultIconRes = ta.getResourceId(0, R.drawable.green_rial);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }


    }

    /**
     * A non-null card switches to card mode and is always posted, even when it equals the current
     * value; null switches to button mode without posting.
     */
    public void setCard(CardInfo card) {

        // cardState is only a marker that a non-null card arrived; null selects button mode below.
        CardSourceState cardState = null;

        try {
            if (card != null) {
                showSourceButton = false;
                cardLiveData.postValue(card);
                cardState = CardSourceState.CARD;
            }

            if (cardState == null) {
                showSourceButton = true;
            }

            updateVisibility();

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            showSourceButton = true;

        }

    }

    /**
     * A new card switches to the card view without the select button. A card equal to the current
     * value is not posted again. getValue does not include a post still pending.
     */
    public void setCardWithOutShowingSourceButton(CardInfo card) {

        CardSourceState cardState = null;

        try {
            if (card != null) {

                // When the card equals the current value, the mode flag is also left unchanged;
                // for example, a component in button mode stays in button mode.
                if (!Objects.equals(card, cardLiveData.getValue())) {
                    showSourceButton = false;
                    cardLiveData.postValue(card);
                }
                cardState = CardSourceState.CARD;
            }

            if (cardState == null) {
                showSourceButton = true;
            }

            updateVisibility();

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

    }

    /**
     * resolveActivity returns null when nothing can handle the intent, and then no activity is
     * started.
     */
    public static void openCardSelect(CardSourceComponent component) {
        Intent intent = new Intent(component.getContext(), EntitySourceCardSelectActivity.class);
        boolean isIntentSafe = intent.resolveActivity(component.getContext().getPackageManager()) != null;

        // Casting the context to Activity is required to start the activity for a result; the host
        // then routes the result to onActivityResult.
        if (isIntentSafe) {
            ((Activity) Objects.requireNonNull(component.getContext())).startActivityForResult(intent, 1026);
        }
    }

}
