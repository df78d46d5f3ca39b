/*
 * Shows a consent screen where a checkbox image gates a continue button, and reports the user's
 * choice to a ConsentListner. The host builds it with newInstance, which stores two strings in the
 * arguments that onCreate reads back. The host must then pass a listener through
 * setConsentFragment before either button is tapped. Tapping the image toggles the key flag and
 * restyles, enables or disables the continue button; continue and cancel call continueResponse and
 * cancelResponse on that listener.
 */
package com.solvania.sdk.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.shuftipro.R;
import com.solvania.sdk.listeners.ConsentListner;

public class ConsentFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Button con_btn, cancel_btn;

    ImageView check;

    private ConsentListner consentListner;

    /**
     * True while the consent image shows the checked state; it starts false, so the first tap
     * checks it.
     */
    boolean key = false;

    TextView link_tv;
    private String mParam1;
    private String mParam2;

    public static ConsentFragment newInstance(String param1, String param2) {
        ConsentFragment fragment = new ConsentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consent, container, false);

        con_btn = view.findViewById(R.id.con_btn);
        cancel_btn = view.findViewById(R.id.cancel_btn);
        check = view.findViewById(R.id.check);
        link_tv = view.findViewById(R.id.link_tv);
        // LinkMovementMethod makes links in this text respond to taps instead of staying inert
        // text.
        link_tv.setMovementMethod(LinkMovementMethod.getInstance());

        check.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                // Each tap flips the state: from checked it goes back to the unchecked icon, grey
                // border and disabled continue button; from unchecked it shows the checked icon
                // and blue button and enables the button.
                if (key) {
                    check.setImageResource(R.drawable.radio_icon_uncheck);
                    con_btn.setBackgroundResource(R.drawable.account_type_border_grey);
                    con_btn.setEnabled(false);
                    key = false;
                } else {
                    check.setImageResource(R.drawable.radio_icon_check);
                    con_btn.setBackgroundResource(R.drawable.blue_round_button);
                    con_btn.setEnabled(true);
                    key = true;
                }
            }
        });

        con_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so the listener must already be set through
                // setConsentFragment.
                consentListner.continueResponse();
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consentListner.cancelResponse();
            }
        });
        return view;
    }

    /**
     * Stores the single receiver of continue and cancel taps.
     */
    public void setConsentFragment(ConsentListner listner) {
        this.consentListner = listner;
    }
}
