/*
 * Reads the saved user from default shared preferences, where it is stored as JSON under newUser.
 */
package com.quamefen.quamefen.Data;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.quamefen.quamefen.Domain.NewUser;

public class UserService {

    public static NewUser getNewUser(Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("newUser", null);
        // Returns null when nothing is stored, so callers must check before use.
        return json == null ? null : new Gson().fromJson(json, NewUser.class);
    }
}
