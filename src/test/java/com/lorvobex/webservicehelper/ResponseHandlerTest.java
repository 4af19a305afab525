/*
 * Checks how ResponseHandler and ResponseHandlerNew pass Retrofit answers to their callbacks,
 * using the local backend. The shared callback records the body, the error message and the calling
 * thread into fields. forceUpdate enqueues the force-update call with a ResponseHandler and waits
 * for either a body or an error. The tests cover a normal answer, a throwing route, a stopped
 * backend and a 404, and check the shop session call through ResponseHandlerNew.
 */
package com.lorvobex.webservicehelper;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.lorvobex.webservicehelper.opencart.ResponseCallbackNew;
import com.lorvobex.webservicehelper.opencart.ResponseHandlerNew;
import com.lorvobex.webservicehelper.opencart.Retrofit_Helper_New;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ResponseHandlerTest {

    private Backend backend;
    private Activity activity;
    private JsonObject body;
    private String error;
    private Thread thread;

    /**
     * The calling thread is saved so a test can prove that getResponse runs on the main thread.
     */
    private final ResponseCallback callback = new ResponseCallback() {
        @Override
        public void getResponse(int requestCode, JsonObject res) {
            body = res;
            thread = Thread.currentThread();
        }

        @Override
        public void getError(Call<JsonObject> call, String message) {
            error = message;
        }
    };

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // A plain Activity is enough as the handler's context; no app screen is involved.
        activity = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void forceUpdate() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getForeUpdate("android");
        call.enqueue(new ResponseHandler(false, activity, callback, call));
        idleUntil(() -> body != null || error != null);
    }

    @Test
    public void okAnswerReachesGetResponseOnTheMainThread() {
        forceUpdate();
        assertEquals(0, body.get("errorcode").getAsInt());
        assertEquals("126", body.getAsJsonArray("data").get(0).getAsJsonObject().get("android_current_version").getAsString());
        // The callback must run on the main looper's thread, not on Retrofit's background thread.
        assertSame(Looper.getMainLooper().getThread(), thread);
    }

    @Test
    public void serverErrorReachesGetError() {
        backend.route("api/forceUpdate", request -> {
            throw new IllegalStateException("broken");
        });
        forceUpdate();
        // A route that throws gives "Can't Connect with server", while a backend that is not
        // running gives "Server Timeout".
        assertEquals("Can't Connect with server", error);
    }

    @Test
    public void stoppedBackendIsAServerTimeout() throws Exception {
        backend.stop();
        forceUpdate();
        assertEquals("Server Timeout", error);
        // The backend is restarted so that tearDown has a running backend to stop.
        backend = Backend.start();
    }

    @Test
    public void shopAnswerReachesResponseHandlerNew() {
        Call<JsonObject> call = new Retrofit_Helper_New("").getRetrofitBuilder().getSessionId("feed/rest_api/session");
        call.enqueue(new ResponseHandlerNew(false, activity, new ResponseCallbackNew() {
            @Override
            public void getResponse(int requestCode, JsonObject res) {
                body = res;
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                error = message;
            }
        }, call));
        idleUntil(() -> body != null || error != null);
        assertEquals(1, body.get("success").getAsInt());
        // The answer carries success 1 and a 32-character session string.
        assertEquals(32, body.getAsJsonObject("data").get("session").getAsString().length());
    }

    @Test
    public void notFoundAnswerDoesNotReachGetResponse() {
        // A 404 with an empty JSON body.
        backend.route("api/forceUpdate", request -> new Backend.Reply(404, new JsonObject()));
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getForeUpdate("android");
        ResponseHandler handler = new ResponseHandler(false, activity, callback, call);
        boolean[] handled = {false};
        // The handler is wrapped so the test can tell when it has run. For a 404 it sets none of
        // the callback fields, so the flag is the only sign that it finished.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> c, Response<JsonObject> response) {
                handler.onResponse(c, response);
                handled[0] = true;
            }

            @Override
            public void onFailure(Call<JsonObject> c, Throwable t) {
                handler.onFailure(c, t);
                handled[0] = true;
            }
        });
        idleUntil(() -> handled[0]);

        // thread still null shows getResponse was not called, and error still null shows getError
        // was not called.
        assertNull(thread);
        assertNull(error);
    }
}
