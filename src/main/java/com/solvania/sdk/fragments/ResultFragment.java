/*
 * Shows the outcome of a verification: a coloured title, a second line of text and an SVG icon
 * loaded from the app's assets into a WebView, all chosen by matching the title argument.
 * newInstance stores the title, message and a privacy flag, onCreate reads them back, and
 * onCreateView builds the screen from them. The proceed button notifies the VerificationComplete
 * callback, which setVerificationComplete fills with a ShuftiVerifyActivity.
 */
package com.solvania.sdk.fragments;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.shuftipro.R;
import com.solvania.sdk.activities.ShuftiVerifyActivity;

public class ResultFragment extends Fragment {
    TextView main_tv, link_tv;
    WebView webView;

    TextView second_tv;

    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String PRIVACY_POLICY = "privacy";
    Button processed_btn;

    private String title;
    private String message;
    private String privacy_policy;

    VerificationComplete verificationComplete;

    public static ResultFragment newInstance(String title, String message, String privacy) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putString(PRIVACY_POLICY, privacy);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(TITLE);
            message = getArguments().getString(MESSAGE);
            privacy_policy = getArguments().getString(PRIVACY_POLICY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        main_tv = view.findViewById(R.id.main_tv);
        second_tv = view.findViewById(R.id.secound_tv);
        link_tv = view.findViewById(R.id.link_tv);
        processed_btn = view.findViewById(R.id.processed_btn);
        link_tv.setMovementMethod(LinkMovementMethod.getInstance());
        webView = view.findViewById(R.id.webView);

       // A privacy value of "0", compared ignoring case, hides the link text, and any other value
       // shows it. Both privacy and title must be non-null, since methods are called on them.
       if (privacy_policy.equalsIgnoreCase("0")){
            link_tv.setVisibility(View.GONE);
       } else {
           link_tv.setVisibility(View.VISIBLE);
       }

        processed_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no callback set does nothing.
                if (verificationComplete != null) {
                    verificationComplete.onComplete();
                }
            }
        });

        // Titles are matched ignoring case, in this order. "Success" and "Failure" show fixed
        // resource texts and ignore the message; the other cases show the title and message as
        // given.
        if (title.equalsIgnoreCase("Success")) {
            main_tv.setTextColor(getResources().getColor(R.color.color_success_green));
            main_tv.setText(getString(R.string.Verified));
            second_tv.setText(getString(R.string.Your_dentity_is_verified));
            webView.loadUrl("file:///android_asset/tick.svg");
        } else if (title.equalsIgnoreCase("Failure")) {
            main_tv.setTextColor(getResources().getColor(R.color.color_error_red));
            main_tv.setText(getString(R.string.Verification_Unsuccessful));
            second_tv.setText(getString(R.string.Sorry_Your_Identity_is_not_verified));
            webView.loadUrl("file:///android_asset/cross.svg");
        }  else if (title.equalsIgnoreCase("Verification Completed")) {
            main_tv.setTextColor(getResources().getColor(R.color.color_success_green));
            main_tv.setText(title);
            second_tv.setText(message);
            webView.loadUrl("file:///android_asset/like.svg");
        } else if (title.equalsIgnoreCase("Invalid Request") || title.equalsIgnoreCase("Request Unauthorized")) {
            main_tv.setTextColor(getResources().getColor(R.color.color_error_red));
            main_tv.setText(title);
            second_tv.setText(message);
            webView.loadUrl("file:///android_asset/warning.svg");
        } else{
            main_tv.setTextColor(getResources().getColor(R.color.color_error_red));
            main_tv.setText(title);
            second_tv.setText(message);
            webView.loadUrl("file:///android_asset/cross.svg");
        }
        return view;
    }

    /**
     * Notified, with no arguments, when the proceed button is tapped.
     */
    public interface VerificationComplete {
        void onComplete();
    }

    /**
     * The parameter type is ShuftiVerifyActivity, so that activity must implement
     * VerificationComplete for this assignment to compile.
     */
    public void setVerificationComplete(ShuftiVerifyActivity mCallback) {
        this.verificationComplete = mCallback;
    }
}
