/*
 * User record that Gson fills from JSON, holding only an id.
 */
package com.quamefen.quamefen.Domain;

public class NewUser {

    private String id;

    public String getId() {return id;}
}
