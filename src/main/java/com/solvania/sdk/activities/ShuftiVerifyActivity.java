/*
 * Moves through the verification one screen at a time in a single fragment container, and nextStep
 * advances stepIndex through the sections found in the request. Each screen calls back into this
 * activity, and the types the user takes are kept in proofs. At the end it asks
 * IdentityVerificationServer for a decision and gives that decision, or a cancellation, to
 * Shuftipro.deliverResult before finishing.
 */
package com.solvania.sdk.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.solvania.sdk.IdentityVerificationServer;
import com.solvania.sdk.Shuftipro;
import com.solvania.sdk.fragments.ConsentFragment;
import com.solvania.sdk.fragments.ReadyToTakeFragment;
import com.solvania.sdk.fragments.ResultFragment;
import com.solvania.sdk.fragments.SupportedTypesFragment;
import com.solvania.sdk.fragments.TutorialFragment;
import com.solvania.sdk.listeners.ConsentListner;
import com.solvania.sdk.listeners.TutorialStateFragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Runs the verification held by Shuftipro: the consent screen (when show_consent is "1"), then for
 * each section the request holds its supported types (not for face), tutorial and ready-to-take
 * screens, then the server's decision and the result screen (unless show_results is "0").
 * Steps are 0 face, 1 document, 4 document_two, 2 address, 3 consent, in that order.
 */
public class ShuftiVerifyActivity extends AppCompatActivity implements ResultFragment.VerificationComplete,
        ConsentListner, TutorialStateFragment, ReadyToTakeFragment.ReadyStateFragment {

    /**
     * Each code indexes SECTION_OF_STEP, so code 4 maps to document_two even though it runs third.
     */
    private static final int[] STEPS = {0, 1, 4, 2, 3};
    private static final String[] SECTION_OF_STEP = {"face", "document", "address", "consent", "document_two"};

    private JSONObject request;
    private final List<Integer> steps = new ArrayList<>();
    /**
     * Starts before the first step so that the first nextStep lands on index 0.
     */
    private int stepIndex = -1;
    /**
     * Tells captureVideo which screen called it: true means the tutorial, false means supported
     * types.
     */
    private boolean onTutorial;
    private String selectedType = "";
    /**
     * Maps each section name to the type taken for it; skipped sections have no entry.
     */
    private final HashMap<String, String> proofs = new HashMap<>();
    private HashMap<String, String> response;
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        setContentView(container);

        request = Shuftipro.getInstance().getRequest();
        // Without a request no section matches and no consent is shown, so the flow goes straight
        // to the server call with no proofs.
        if (request == null) request = new JSONObject();
        for (int step : STEPS) {
            if (request.has(SECTION_OF_STEP[step])) steps.add(step);
        }

        if ("1".equals(request.optString("show_consent"))) {
            ConsentFragment consentFragment = ConsentFragment.newInstance("", "");
            consentFragment.setConsentFragment(this);
            show(consentFragment);
        } else {
            nextStep();
        }
    }

    private void show(Fragment fragment) {
        // Allowing state loss stops a replace made after the state is saved from throwing, but
        // such a change may not survive recreation.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    private String mode() {
        return request.optString("verification_mode", "image_only");
    }

    private void nextStep() {
        stepIndex++;
        // Reached after the last step, or at once when no section matched.
        if (stepIndex >= steps.size()) {
            finishVerification();
            return;
        }
        selectedType = SECTION_OF_STEP[steps.get(stepIndex)];
        // Face has no supported-types screen, so selectedType stays "face" for it.
        if (steps.get(stepIndex) == 0) {
            showTutorial();
        } else {
            onTutorial = false;
            SupportedTypesFragment supportedTypesFragment = SupportedTypesFragment.newInstance(steps.get(stepIndex), request);
            supportedTypesFragment.setContext(this);
            supportedTypesFragment.setSupportedFragment(this);
            show(supportedTypesFragment);
        }
    }

    private void showTutorial() {
        onTutorial = true;
        TutorialFragment tutorialFragment = TutorialFragment.newInstance(steps.get(stepIndex), mode());
        tutorialFragment.setTutorialFragmentCB(this);
        show(tutorialFragment);
    }

    private void finishVerification() {
        response = IdentityVerificationServer.verify(request, Shuftipro.getInstance().getAuth(), proofs);
        // With show_results "0", the outcome goes to the caller without a result screen.
        if ("0".equals(request.optString("show_results"))) {
            onComplete();
            return;
        }
        String event = response.get("event");
        // verification.accepted gives "Success"; any other event, including verification.declined
        // or a missing one, gives "Failure".
        String title = "verification.accepted".equals(event) ? "Success"
                : "request.unauthorized".equals(event) ? "Request Unauthorized"
                : "request.invalid".equals(event) ? "Invalid Request" : "Failure";
        ResultFragment resultFragment = ResultFragment.newInstance(title, response.get("declined_reason"),
                request.optString("show_privacy_policy", "0"));
        resultFragment.setVerificationComplete(this);
        show(resultFragment);
    }

    // Both the supported-types and the tutorial screen report through captureVideo.
    @Override
    public void captureVideo(int currentStateTutorial, String state_watched) {
        // From supported types, state_watched is the chosen type and the tutorial comes next. From
        // the tutorial, the ready-to-take screen comes next for that same type.
        if (!onTutorial) {
            selectedType = state_watched;
            showTutorial();
        } else {
            ReadyToTakeFragment readyToTakeFragment = ReadyToTakeFragment.newInstance(currentStateTutorial, mode(),
                    request.optString("country"), false, selectedType, true);
            readyToTakeFragment.setReadyFragmentCB(this);
            show(readyToTakeFragment);
        }
    }

    @Override
    public int getTypeofTutorial() {
        // Valid only while a step is current, that is after the first nextStep and before the flow
        // ends.
        return steps.get(stepIndex);
    }

    /**
     * The device's camera is not part of this flow: "ready" counts as the proof of the selected
     * type being taken, "skip" leaves the section without one.
     */
    @Override
    public void ReadyVideo(int type, boolean skip) {
        if (!skip) {
            // type indexes SECTION_OF_STEP, so it must be a step code from 0 to 4. For example,
            // type 1 stores document mapped to the type picked on the supported-types screen.
            proofs.put(SECTION_OF_STEP[type], selectedType);
        }
        nextStep();
    }

    @Override
    public void continueResponse() {
        nextStep();
    }

    @Override
    public void cancelResponse() {
        cancel();
    }

    @Override
    public void onBackPressed() {
        // Back ends the flow as a cancellation instead of returning to an earlier screen.
        cancel();
    }

    private void cancel() {
        HashMap<String, String> cancelled = new HashMap<>();
        cancelled.put("reference", request.optString("reference"));
        cancelled.put("event", "verification.cancelled");
        // deliverResult clears the listener, so a later onComplete or a second cancel no longer
        // reaches the caller.
        Shuftipro.getInstance().deliverResult(cancelled);
        finish();
    }

    @Override
    public void onComplete() {
        // response is set by finishVerification; the result screen calls this when the user is
        // done.
        Shuftipro.getInstance().deliverResult(response);
        finish();
    }
}
