/*
 * Note editor for the single invoice held in the static invoice field, which must be set before
 * the screen starts because initHook reads its comment into the text box. initHook wires a
 * DepositInvoiceCommentViewModel whose deposit-comment data is watched by a ResultStateObserver,
 * so local validation errors and save results reach the same observer. The microphone icon starts
 * voice recognition with request code 1103, and onActivityResult puts the first recognized text
 * into the note.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;
import java.util.regex.Pattern;

import mob.banking.android.pasargad.R;

import mobile.banking.session.Invoice;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.AnalyticsUtil;
import mobile.banking.util.AppUtil;
import support.Resource;
import mobile.banking.viewmodel.DepositInvoiceCommentViewModel;
import mobile.banking.viewmodel.SaveNoteAction;
import o.ResultStateObserver;

public class DepositInvoiceCommentGen2Activity extends GeneralActivity {

    public static Invoice invoice = null;
    public DepositInvoiceCommentViewModel viewModel;

    public EditText noteEditText;
    public ImageView microphoneImageView;

    @Override
    public void onValidationPassed() {
        // Offline, nothing is validated or sent; only an alert is shown.
        if (AppUtil.isNetworkAvailable(this)) {
            DepositInvoiceCommentViewModel model = viewModel;
            String note = noteEditText.getText().toString();
            String comment = invoice.getComment();
            boolean hasInvalidChar = false;
            if (note != null) {
                // DOTALL lets the match span line breaks, so a listed character on any line is
                // found; the double quote and backslash are tested separately below. For example
                // "a@b" is rejected while "ab" passes.
                Pattern pattern = Pattern.compile(".*[\u20ac&+\\-=@$#<>;'/].*", Pattern.DOTALL);
                hasInvalidChar = pattern.matcher(note).matches();
            }
            String error;
            if (hasInvalidChar || (note != null && note.indexOf('"') >= 0)
                    || (note != null && note.indexOf('\\') >= 0)) {
                error = model.getApplication().getString(R.string.invoice_Note_invalid,
                        "\u20ac,&,+,-,=,@,$,#,< ,>, ; , \", ' ,/ , \\");
            } else if ((comment != null && comment.length() != 0) || AppUtil.hasValue(note)) {
                error = null;
            } else {
                // an empty note is only rejected when there is no previous comment
                error = model.getApplication().getString(R.string.invoice_Note_empty);
            }
            if (error != null && error.length() != 0) {
                // Errors are posted as an ERROR resource rather than shown directly, so the
                // observer registered in initHook displays them.
                model.getDepositComment().postValue(new Resource<>(Resource.Status.ERROR, null, error));
            } else {
                model.launchApi(model.getDepositComment(), new SaveNoteAction(model, note, null));
            }
        } else {//offline
            AlertUtil.showAlert(this, 0, getString(R.string.alert_Internet1), AlertUtil.AlertType.Fail);
        }
    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_note);

        viewModel = new ViewModelProvider(DepositInvoiceCommentGen2Activity.this)
                .get(DepositInvoiceCommentViewModel.class);
        viewModel.getDepositComment().observe(DepositInvoiceCommentGen2Activity.this,
                new ResultStateObserver(DepositInvoiceCommentGen2Activity.this));

        actionButton = findViewById(R.id.saveNote);

        microphoneImageView = findViewById(R.id.rightImageView);
        microphoneImageView.setVisibility(View.VISIBLE);
        microphoneImageView.setImageDrawable(ContextCompat.getDrawable(GeneralActivity.currentActivity,
                R.drawable.microphone_bank));

        noteEditText = findViewById(R.id.noteEditText);
        noteEditText.setText(invoice.getComment());
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.invoice_Note);
    }

    @Override
    public void initViews() {
        super.initViews();
        microphoneImageView.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1103) {
            if (resultCode == RESULT_OK) {
                List<String> voices =
                        data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Only the first recognition result is used, and it replaces any typed text.
                noteEditText.setText(voices.get(0));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // do super first
        super.onClick(view);

        if (view == microphoneImageView) {
            // 1103 is the request code that onActivityResult checks for the recognized text.
            AnalyticsUtil.startVoiceRecognition(1103);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the soft keyboard each time the screen resumes.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
