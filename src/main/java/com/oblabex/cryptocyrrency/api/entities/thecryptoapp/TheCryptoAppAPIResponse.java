package com.oblabex.cryptocyrrency.api.entities.thecryptoapp;

/** Plain answer of the app's own API: ok = 1 when done. */
public class TheCryptoAppAPIResponse {
    private int ok;
    private String message;

    public int getOk() { return ok; }

    public String getMessage() { return message; }
}
