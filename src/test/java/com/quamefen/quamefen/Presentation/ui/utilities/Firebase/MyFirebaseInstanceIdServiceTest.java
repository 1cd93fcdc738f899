/*
 * Robolectric tests for the token refresh service, with MockWebServer answering the API calls.
 * Each test triggers onTokenRefresh and checks that the current token ends up under
 * refreshedFcmToken in preferences. A multipart request to updateToken is expected only when a
 * user is stored.
 */
package com.quamefen.quamefen.Presentation.ui.utilities.Firebase;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quamefen.quamefen.Presentation.ui.utilities.MyConfig;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIdServiceTest {

    @Rule
    public final MockWebServer server = new MockWebServer();
    private SharedPreferences pref;

    @Before
    public void setUp() {
        // The base URL is read in RestClient's constructor, so it must be set before the service
        // runs.
        System.setProperty("api.url", server.url("/").toString());
        pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private void refreshToken() {
        Robolectric.buildService(MyFirebaseInstanceIdService.class).create().get().onTokenRefresh();
    }

    @Test
    public void sendsTokenForStoredUser() throws Exception {
        // commit writes synchronously, so the user is already stored when the refresh runs.
        pref.edit().putString("newUser", "{\"id\":\"7\"}").commit();
        server.enqueue(new MockResponse().setBody("[]"));

        refreshToken();

        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, pref.getString("refreshedFcmToken", null));
        // Waits up to five seconds because the upload may finish off the test thread.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/updateToken", request.getPath());
        // Turns each part's name and its value after the headers into pairs such as user=7
        // platform=android.
        String parts = Pattern.compile("name=\"(\\w+)\"\r\n(?:.+\r\n)*\r\n(.*)\r\n").matcher(request.getBody().readUtf8())
                .results().map(part -> part.group(1) + "=" + part.group(2)).collect(Collectors.joining(" "));
        assertEquals("user=7 platform=android token=" + token + " clon=" + MyConfig.getClon(), parts);
    }

    @Test
    public void keepsTokenWithoutUser() {
        refreshToken();

        assertEquals(FirebaseInstanceId.getInstance().getToken(), pref.getString("refreshedFcmToken", null));
        assertEquals(0, server.getRequestCount());
    }
}
