/*
 * Feedback screen. initHook loads the views and hides the subject field, and initViews wires the
 * clicks and fills the contact texts. The topic button opens a dialog of FeedbackType items
 * handled by TopicSelectListener. getSessionError checks the topic, the subject for Other and the
 * note; onValidationPassed then builds a SendFeedbackEntity and sends it through FeedbackRequest.
 * A speech result for request code 1106 fills the note.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import support.FeedbackType;
import o.BaseRequest;
import o.FeedbackRequest;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.rest.entity.SendFeedbackEntity;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.AnalyticsUtil;
import selection.SelectionItem;

/**
 * Feedback form. The topic is stored as a FeedbackType in the topic button's tag, and the subject
 * is used only for FeedbackType.Other.
 */
public class SendFeedbackActivity extends GeneralActivity {

    public Button topicButton;
    public TextView topicTextView;
    public EditText subjectEditText;
    public EditText noteEditText;
    public ImageView microphoneIcon;
    public TextView bankContactView;
    public TextView bankSmsView;
    public TextView bankEmailView;


    @Override
    public void onValidationPassed() {
        try {

            // Callback for the send. Its UI work is posted through
            // GeneralActivity.currentActivity, and its Parcel methods are empty.
            IResultCallback<Object, Object> sendFeedbackResultCallback = new IResultCallback<Object, Object>() {

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onSuccess(Object result) {


                    // The success alert appears first. The activity is finished only if the
                    // current activity is still a SendFeedbackActivity, so another screen that has
                    // taken its place is left open.
                    AlertUtil.showAlert(GeneralActivity.currentActivity, 1,
                            getString(R.string.sendFeedbackAlert04), AlertUtil.AlertType.Success);

                    if(GeneralActivity.currentActivity != null) {

                        GeneralActivity.currentActivity.runOnUiThread(() -> {
                            if (currentActivity instanceof SendFeedbackActivity)
                                currentActivity.finish();
                        });


                    }

                }



                @Override
                public void onFailure(Object errorResult) {



                    // Shows the error's toString() when there is one, otherwise a fixed failure
                    // message, on the UI thread.
                    GeneralActivity.currentActivity.runOnUiThread(() -> {
                        if(errorResult != null)
                            showError(errorResult.toString());
                        else
                            showError(getString(R.string.sendFeedbackAlert03));

                    });
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                }

            };

            SendFeedbackEntity request = new SendFeedbackEntity();
            // The note is trimmed before it is sent.
            request.setComment(noteEditText.getText().toString().trim());
            // Expects the tag to be a FeedbackType, which getSessionError() checks before
            // sending.
            request.setTopic(((FeedbackType) topicButton
                    .getTag())
                    .toInt());

            if (((FeedbackType)topicButton
                    .getTag()) == FeedbackType.Other)
                request.setSubject(subjectEditText
                        .getText().toString().trim());

            BaseRequest sendFeedbackRequest = new FeedbackRequest();
            request.getMessagePayloadAsString();
            // Sends the entity's JSON payload, with this activity as the context, and reports the
            // outcome to the callback above.
            sendFeedbackRequest.send(request.getMessagePayloadAsJSON(), sendFeedbackResultCallback, this, false);

        }catch (Exception e){

            e.getMessage();

        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // click on topic field
        if (view.getId() == topicButton.getId()) {
            // Builds one item per FeedbackType value. Item i maps to fromInteger(i + 1), so with
            // 3 topics items 0..2 map to topics 1..3.
            int selectedFeedbackTopic = FeedbackType.values().length;
            SelectionItem[] selectionItems = new SelectionItem[selectedFeedbackTopic];

            // add items
            for (int i = 0; i < selectedFeedbackTopic; i++)
                selectionItems[i] = new SelectionItem(i, FeedbackType.fromInteger(i + 1).getName(GeneralActivity.currentActivity), 0, FeedbackType.fromInteger(i + 1));

            // show topic choosing dialog
            AlertDialog2.DialogBuilder dialogBuilder = new AlertDialog2.DialogBuilder(this);
            String title = getString(R.string.topicTypeSubject);
            AlertDialog2.Params params = dialogBuilder.params;
            params.title = title;
            params.showIcon = true;
            // The listener gets the same array as the dialog, so a clicked position can be matched
            // to its SelectionItem. Cancel is given no listener.
            TopicSelectListener topicSelectListener = new TopicSelectListener(this, selectionItems);
            params.items = selectionItems;
            params.itemClickListener = topicSelectListener;
            params.itemLayout = R.layout.view_simple_row;
            dialogBuilder.setNegativeButton(R.string.cmd_Cancel, null);
            dialogBuilder.show();

        } else if (view == microphoneIcon) {

            // Tapping the microphone here only logs analytics event 1106. That same number is the
            // request code handled in onActivityResult.
            AnalyticsUtil.a(1106);

        }

    }

    @Override
    public String getSessionError() {

        // Checks run in order: topic, then subject for Other, then note. The first failure's
        // message is returned, and null means the form is valid. A missing or non-FeedbackType tag
        // and a blank Other subject share one message.
        if (topicButton.getTag() == null || !(topicButton.getTag() instanceof FeedbackType))
            return getString(R.string.sendFeedbackAlert01);

        if ((FeedbackType) topicButton
                .getTag() == FeedbackType.Other
                && (subjectEditText.
                getText() == null
                || subjectEditText.
                getText().
                toString().
                trim().length() <= 0)) {
            return getString(R.string.sendFeedbackAlert01);
        }

        // The note's length is measured with EditTextUtil.getLength. Zero or less fails with its
        // own message.
        if (noteEditText.getText() == null || EditTextUtil.getLength(noteEditText) <= 0)
            return getString(R.string.sendFeedbackAlert02);

        return null;
    }

    @NonNull
    @Override
    public String getScreenTitle() {
        return getString(R.string.sendFeedback);
    }

    @Override
    public boolean hasActionButton() {
        return true;
    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_send_feedback);
        topicButton = (Button) findViewById(R.id.topicTypeButton);
        topicTextView = (TextView) findViewById(R.id.topicTypeTextView);
        subjectEditText = (EditText) findViewById(R.id.topicTypeEditText);
        TextView noteTextView = (TextView) findViewById(R.id.noteTextView);
        noteEditText = (EditText) findViewById(R.id.noteEditText);
        microphoneIcon = (ImageView) findViewById(R.id.imageMicrophone);
        actionButton = (Button) findViewById(R.id.okButton);
        bankContactView = (TextView) findViewById(R.id.bankContactTextView);
        bankSmsView = (TextView) findViewById(R.id.bankSMSTextView);
        bankEmailView = (TextView) findViewById(R.id.bankEMailTextView);

        // The subject row starts hidden. setSubjectVisible toggles the label and the field
        // together.
        setSubjectVisible(false);
    }

    @Override
    public void initViews() {
        super.initViews();

        topicButton.setOnClickListener(this);
        microphoneIcon.setOnClickListener(this);

        // The contact number and email are fixed strings, and the SMS text is set empty.
        bankContactView.setText("02100000000");
        bankEmailView.setText("support@bank.example");
        bankSmsView.setText("");
    }

    public void setSubjectVisible(boolean visible) {
        if (visible) {
            topicTextView.setVisibility(View.VISIBLE);
            subjectEditText.setVisibility(View.VISIBLE);
        } else {
            topicTextView.setVisibility(View.GONE);
            subjectEditText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1106 is handled. On RESULT_OK the first recognizer result replaces the
        // note, and the cursor moves to its end.
        switch (requestCode) {
            case 1106:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    String text = result.get(0);
                    noteEditText.setText(text);
                    noteEditText.setSelection(text.length());
                }
                break;
        }
    }

}
