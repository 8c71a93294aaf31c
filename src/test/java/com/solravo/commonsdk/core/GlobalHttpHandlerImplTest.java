/*
 * Checks that the app's own OkHttp client, taken from the app component's repository manager, adds
 * common fields to a POSTed form body only when the request has an "auth" header. Three calls go
 * in turn to a local MockWebServer, and takeRequest hands them back in the same order for the body
 * checks. Form bodies without that header, and non-form bodies with it, reach the server
 * unchanged.
 */
package com.solravo.commonsdk.core;

import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GlobalHttpHandlerImplTest {

    @Test
    public void addsCommonFieldsOnlyToAuthPosts() throws Exception {
        // The token saved here is expected as the last field of the auth request's body.
        Hawk.put("XX-Token", "tok123");
        // Using the app's client, not a new one, means the app's own request handling runs on each
        // call below.
        OkHttpClient client = ((RepositoryManager) ArmsUtils
                .obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager()).getOkHttpClient();
        MockWebServer server = new MockWebServer();
        // One queued reply for each of the three calls made in the test.
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        try {
            // Closing each response frees its connection before the next call is made.
            client.newCall(new Request.Builder().url(server.url("/a")).header("auth", "auth")
                    .post(new FormBody.Builder().add("id", "7").build()).build()).execute().close();
            client.newCall(new Request.Builder().url(server.url("/b"))
                    .post(new FormBody.Builder().add("id", "8").build()).build()).execute().close();

            // The first recorded request is "/a": the caller's "id=7" stays first and the added
            // fields follow it, with the sign value beginning "1|" form-encoded as "1%7C".
            String body = server.takeRequest().getBody().readUtf8();
            assertTrue(body, body.startsWith("id=7&XX-Api-Version="));
            assertTrue(body, body.contains("&XX-Device-Type=android&sign=1%7C"));
            assertTrue(body, body.contains("&XX-Net-Type="));
            assertTrue(body, body.endsWith("&XX-Token=tok123"));

            // "/b" had no "auth" header, so its form body arrives exactly as built.
            RecordedRequest plain = server.takeRequest();
            assertEquals("id=8", plain.getBody().readUtf8());

            // A body that is not a form is sent as it is
            client.newCall(new Request.Builder().url(server.url("/c")).header("auth", "auth")
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"id\":9}")).build()).execute().close();
            assertEquals("{\"id\":9}", server.takeRequest().getBody().readUtf8());
        } finally {
            // Shutting down in finally stops the server even when an assertion above fails.
            server.shutdown();
        }
    }
}
