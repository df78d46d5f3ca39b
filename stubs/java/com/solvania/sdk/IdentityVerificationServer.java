// Stand-in for the identity-verification server that the SDK sends a finished verification to.
package com.solvania.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Decides a verification only from what the flow sends: the credentials, the request's reference
 * and, for each section the request asks for, whether a proof was captured.
 */
public class IdentityVerificationServer {

    public static final String[] SECTIONS = {"face", "document", "document_two", "address", "consent"};

    /**
     * @param proofs section name to the document type captured for it; a skipped section is absent
     * @return "reference" and "event" (request.unauthorized, request.invalid, verification.accepted
     * or verification.declined), plus "declined_reason" naming the sections without a proof
     */
    public static HashMap<String, String> verify(JSONObject request, JSONObject auth, Map<String, String> proofs) {
        HashMap<String, String> response = new HashMap<>();
        response.put("reference", request == null ? "" : request.optString("reference"));
        if (auth == null || auth.optString("client_Id").isEmpty() || auth.optString("secret_key").isEmpty()) {
            response.put("event", "request.unauthorized");
            return response;
        }
        if (request == null || request.optString("reference").isEmpty()) {
            response.put("event", "request.invalid");
            return response;
        }
        List<String> missing = new ArrayList<>();
        for (String section : SECTIONS) {
            if (request.has(section) && !proofs.containsKey(section)) missing.add(section);
        }
        if (missing.isEmpty()) {
            response.put("event", "verification.accepted");
        } else {
            response.put("event", "verification.declined");
            response.put("declined_reason", "No proof for: " + String.join(", ", missing));
        }
        return response;
    }
}
