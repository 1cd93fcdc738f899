/*
 * Retrofit interface for the token update endpoint, which answers with a JSON array.
 */
package com.quamefen.quamefen.Data;

import com.google.gson.JsonArray;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * Each argument is sent as a named multipart form part, so callers wrap plain strings in
     * RequestBody first.
     */
    @Multipart
    @POST("updateToken")
    Call<JsonArray> updateToken(@Part("user") RequestBody user, @Part("platform") RequestBody platform,
                                @Part("token") RequestBody token, @Part("clon") RequestBody clon);
}
