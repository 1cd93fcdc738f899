/*
 * Builds one ApiService per instance, with Gson converting the responses.
 */
package com.quamefen.quamefen.Data;

import com.quamefen.quamefen.Presentation.ui.utilities.MyConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    private final ApiService apiService;

    public RestClient() {
        apiService = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", MyConfig.getUrlClon()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public ApiService getApiService() {return apiService;}
}
