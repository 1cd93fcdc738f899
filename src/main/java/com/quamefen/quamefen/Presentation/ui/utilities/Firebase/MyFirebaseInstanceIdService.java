/*
 * Keeps the server in step with this device's Firebase Cloud Messaging token. When Firebase
 * reports a new token, the token is saved in the default shared preferences under
 * "refreshedFcmToken". If a user is stored locally, the token is also sent to the backend along
 * with the user id, the platform "android" and the clon value from MyConfig. The reply is only
 * logged.
 */
package com.quamefen.quamefen.Presentation.ui.utilities.Firebase;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.gson.JsonArray;
import com.quamefen.quamefen.Data.RestClient;
import com.quamefen.quamefen.Data.UserService;
import com.quamefen.quamefen.Domain.NewUser;
import com.quamefen.quamefen.Presentation.ui.utilities.MyConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String refreshedFCMToken = FirebaseInstanceId.getInstance().getToken();

        Log.d("MyRefreshedToken", refreshedFCMToken);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("refreshedFcmToken", refreshedFCMToken);
        // The token is saved before the user check, so it is kept even when no user is stored and
        // nothing is sent.
        editor.commit();

        // With no stored user there is no id to link the token to, so the method returns without
        // calling the server.
        if (UserService.getNewUser(getApplicationContext()) == null)
            return;

        NewUser newUser = UserService.getNewUser(getApplicationContext());
        if (newUser == null)
            return;

        // Each field travels as a text/plain body; updateToken receives them as user id, platform,
        // token, clon.
        RequestBody userIdRequest = RequestBody.create(MediaType.parse("text/plain"), newUser.getId());
        RequestBody tokenRequest = RequestBody.create(MediaType.parse("text/plain"), refreshedFCMToken);
        RequestBody platformRequest = RequestBody.create(MediaType.parse("text/plain"), "android");
        // getClon() returns 9, so this part carries the text "9".
        RequestBody clonRequest = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(MyConfig.getClon()));
        Call<JsonArray> call = new RestClient().getApiService().updateToken(userIdRequest, platformRequest, tokenRequest, clonRequest);
        call.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // Error and success replies alike are only written to the log; nothing is retried
                // or stored.
                if (response != null)
                    Log.e("onFailure", response.toString());
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                // A network or parsing failure is only logged, and the token stays in preferences.
                Log.e("onFailure", t.toString());
            }
        });
    }



}
