package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fennolin.podchat.mainmodel.Inviter;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.mainmodel.Thread;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultThreads;

import java.util.ArrayList;
import java.util.Collections;

import mobile.banking.JourneyRule;
import mobile.banking.application.MobileBankApplication;
import mobile.banking.rest.entity.PostLoginConfigResponse;
import mobile.banking.viewmodel.ChatPodViewModel;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.PostLoginConfigCache;

/** The chat message box: the threads that the chat client gives, of the bank's users that the config names. */
@RunWith(RobolectricTestRunner.class)
public class PodInboxListJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        PostLoginConfigCache.setCachedConfig(null);
        MobileBankApplication.chatCore.setToken(null);
    }

    @Test
    public void aSingleThreadWithoutMessagesIsListedAndTheLoadingEnds() throws Exception {
        logIn("ali1400", "Secret@123");
        PostLoginConfigResponse config = new PostLoginConfigResponse();
        config.notificationBankUserIds = new ArrayList<>(Collections.singletonList("77"));
        PostLoginConfigCache.setCachedConfig(config);
        PodInboxListActivity inbox = Robolectric.buildActivity(PodInboxListActivity.class, new Intent()).setup().get();
        ChatPodViewModel model = new ViewModelProvider(inbox).get(ChatPodViewModel.class);
        // The customer's POD token signs the chat in, and its first (empty) thread list shows the empty notice.
        for (long end = System.currentTimeMillis() + 15_000; model.getThreadsResponse().getValue() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            java.lang.Thread.sleep(20);
        }

        Thread thread = new Thread();
        thread.id = 9L;
        thread.time = 1L;
        thread.type = 0;
        thread.inviter = new Inviter();
        thread.inviter.setCoreUserId(77L);
        thread.lastMessageVO = new MessageVO();
        ResultThreads result = new ResultThreads();
        result.setThreads(Collections.singletonList(thread));
        ChatResponse<ResultThreads> response = new ChatResponse<>();
        response.setResult(result);
        model.getThreadsResponse().setValue(response);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, inbox.listView.getVisibility());
        assertEquals("the loading view is taken away", View.GONE, inbox.loadingView.getVisibility());
        assertEquals("the empty notice is taken away", View.GONE, inbox.emptyView.getVisibility());
    }
}
