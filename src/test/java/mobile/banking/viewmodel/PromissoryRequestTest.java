package mobile.banking.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;

import mob.banking.android.R;
import mobile.banking.rest.entity.PromissoryRequestInputEntity;
import mobile.banking.rest.entity.PromissoryRequestResponseModel;
import mobile.banking.rest.entity.PromissoryResponseInputModel;
import mobile.banking.rest.service.apiService.PromissoryApiService;
import o.PointerSlopHandler;
import retrofit2.Response;
import support.Resource;

/** A promissory request that the server accepts still fails when it names no issuer or recipient. */
@RunWith(RobolectricTestRunner.class)
public class PromissoryRequestTest {

    @Before
    public void device() {
        // the request headers carry the device id
        Application app = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
    }

    /** The promissory service answering every promissory request with this model. */
    private static PointerSlopHandler answering(PromissoryRequestResponseModel model) {
        PromissoryApiService service = (PromissoryApiService) Proxy.newProxyInstance(
                PromissoryApiService.class.getClassLoader(), new Class<?>[]{PromissoryApiService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("promissoryRequest")) {
                        return Response.success(model);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        return new PointerSlopHandler(service);
    }

    private static PromissoryResponseInputModel input(String issuerNN, String recipientNN) {
        return new PromissoryResponseInputModel("1", issuerNN, null, null, null, null, null, null,
                "1", recipientNN, null, null, null, null, 1000L, null, null, null);
    }

    private static Resource<PromissoryRequestResponseModel> outcome(PromissoryViewModel viewModel) throws Exception {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Resource<PromissoryRequestResponseModel> value = viewModel.getRequestLiveData().getValue();
            if (value != null && value.status != Resource.Status.LOADING) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no answer posted");
    }

    @Test
    public void anAnswerWithoutRecipientIsALocalFailure() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PromissoryRequestResponseModel answer = new PromissoryRequestResponseModel(
                input("0012345678", ""), 0L, 1L, 1000L, "r-1", "digest");
        PromissoryViewModel viewModel = new PromissoryViewModel(app, answering(answer));

        viewModel.requestPromissory(new PromissoryRequestInputEntity());

        Resource<PromissoryRequestResponseModel> result = outcome(viewModel);
        assertEquals(Resource.Status.ERROR, result.status);
        assertEquals(app.getString(R.string.localOperationFail), result.message);
        assertNull(viewModel.getRequestResponse());
    }

    @Test
    public void aCompleteAnswerIsKeptForTheNextSteps() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PromissoryRequestResponseModel answer = new PromissoryRequestResponseModel(
                input("0012345678", "0087654321"), 0L, 1L, 1000L, "r-2", "digest");
        PromissoryViewModel viewModel = new PromissoryViewModel(app, answering(answer));

        viewModel.requestPromissory(new PromissoryRequestInputEntity());

        Resource<PromissoryRequestResponseModel> result = outcome(viewModel);
        assertEquals(Resource.Status.SUCCESS, result.status);
        assertSame(answer, viewModel.getRequestResponse());
    }
}
