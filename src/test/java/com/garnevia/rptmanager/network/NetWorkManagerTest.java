/*
 * Calls NetWorkManager's request methods against the stub server and captures what reaches an
 * RxObserver subclass. It checks how the server's envelope is unwrapped: a non-zero code becomes
 * an ApiException carrying the server's message, a success without data becomes empty text, and
 * the whole-list call hands over the envelope itself. Each test resets the stub data first and
 * waits for the callback with StubBackend.await.
 */
package com.garnevia.rptmanager.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.garnevia.rptmanager.StubBackend;
import com.garnevia.rptmanager.bean.LoginReques;
import com.garnevia.rptmanager.bean.request.LocationUploadRequest;
import com.garnevia.rptmanager.bean.request.SearchRequest;
import com.garnevia.rptmanager.bean.response.LoginResponse;
import com.garnevia.rptmanager.bean.response.SearchListResponse;
import com.garnevia.rptmanager.network.coroutine.BaseResponse;
import com.garnevia.rptmanager.network.exception.ApiException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** NetWorkManager's envelope, against the stub server: what reaches the screens' observers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetWorkManagerTest {

    @Before
    public void setUp() {
        // Initialized in every test because each Robolectric test runs with its own application
        // instance.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        StubBackend.reset();
    }

    @Test
    public void nonZeroCodeReachesOnRequestErrorWithTheServersMessage() {
        LoginReques request = new LoginReques();
        request.setUserName("ranger");
        request.setPassword("0123456789abcdef0123456789abcdef"); // not the MD5 of the stored password
        Answer<LoginResponse> answer = new Answer<>();

        NetWorkManager.getInstance().login(request, answer);
        // Waits until either callback has stored something; a request that calls neither fails
        // after 10 s.
        StubBackend.await(answer::arrived);

        assertNull(answer.value);
        assertTrue(answer.error instanceof ApiException);
        assertEquals("用户名或密码错误", answer.error.getMessage());
    }

    @Test
    public void successWithoutDataReachesOnRequestSuccessAsEmptyText() {
        LocationUploadRequest request = new LocationUploadRequest();
        request.setUsercode("U0001");
        request.setLocation("128.05,42.4");
        request.setCreatetime("2024-05-01 08:00:00");
        Answer<String> answer = new Answer<>();

        NetWorkManager.getInstance().locationUpload(request, answer);
        StubBackend.await(answer::arrived);

        assertNull(answer.error);
        // The value must be the empty string, not null: a null success would leave arrived() false
        // and time out in await.
        assertEquals("", answer.value);
    }

    @Test
    public void theWholeSpeciesListReachesItsObserverWrapped() {
        Answer<BaseResponse<SearchListResponse>> answer = new Answer<>();

        NetWorkManager.getInstance().getEcologyAllList(new SearchRequest(), answer);
        StubBackend.await(answer::arrived);

        assertNull(answer.error);
        assertEquals(0, answer.value.getCode());
        // The total of 12 comes from the stub data that reset() restores; the request itself is
        // left empty.
        assertEquals(12, answer.value.getData().getTotal());
    }

    /**
     * Records whichever of success or error arrives. The fields are written on the main looper
     * during await and read after it, on the same thread.
     */
    private static class Answer<T> extends RxObserver<T> {
        T value;
        Throwable error;

        boolean arrived() {
            // Either field being non-null counts as an answer, so a success that delivers null
            // looks the same as no answer.
            return value != null || error != null;
        }

        @Override
        protected void onRequestSuccess(T t) {
            value = t;
        }

        @Override
        protected void onRequestError(Throwable e) {
            error = e;
        }
    }
}
