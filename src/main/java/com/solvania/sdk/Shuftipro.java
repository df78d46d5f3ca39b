package com.solvania.sdk;

import android.app.Activity;
import android.content.Intent;

import com.solvania.sdk.activities.ShuftiVerifyActivity;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Entry of the identity-verification SDK: holds one verification at a time and runs it in
 * ShuftiVerifyActivity, which reports the outcome back through deliverResult.
 */
public class Shuftipro {

    /**
     * One verification at a time: a new call replaces the request, auth and listener of any
     * verification in progress.
     */
    private static Shuftipro instance;

    private JSONObject request;
    private JSONObject auth;
    private VerificationListener listener;

    /**
     * Receives the outcome; "event" holds e.g. verification.accepted or verification.declined.
     */
    public interface VerificationListener {
        void verificationStatus(HashMap<String, String> responseSet);
    }

    public static synchronized Shuftipro getInstance() {
        if (instance == null) {
            instance = new Shuftipro();
        }
        return instance;
    }

    /**
     * @param request the verification asked for: reference, verification_mode and one object per
     *                section (face, document, document_two, address, consent)
     * @param auth    the client_Id and secret_key of the account
     * @param config  extra options of the caller; this flow has none to apply
     */
    public void shuftiproVerification(JSONObject request, JSONObject auth, JSONObject config, Activity parentActivity,
                                      VerificationListener listener) {
        this.request = request;
        this.auth = auth;
        this.listener = listener;
        // Returns at once; the outcome arrives later through the listener.
        parentActivity.startActivity(new Intent(parentActivity, ShuftiVerifyActivity.class));
    }

    public JSONObject getRequest() {
        return request;
    }

    public JSONObject getAuth() {
        return auth;
    }

    /**
     * Hands the outcome to the caller once; later calls for the same verification do nothing.
     */
    public void deliverResult(HashMap<String, String> response) {
        // Cleared before the call, so a listener that starts a new verification inside the
        // callback keeps its new listener.
        VerificationListener current = listener;
        listener = null;
        if (current != null) {
            current.verificationStatus(response);
        }
    }
}
