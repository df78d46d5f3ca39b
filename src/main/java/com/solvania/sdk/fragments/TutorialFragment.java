/*
 * Shows an instruction screen for one of several verification steps, choosing a picture, a heading
 * and up to five instruction lines from an integer state and a mode string. newInstance packs the
 * state and mode into the arguments bundle. onCreateView binds the views, reads those arguments,
 * lets an attached TutorialStateFragment callback replace the state, and then calls
 * playTutorialSound to fill the views. The callback must be set through setTutorialFragmentCB
 * before the view is created for its state to apply. The same callback receives capture button
 * taps, which do nothing while no callback is set.
 */
package com.solvania.sdk.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.shuftipro.R;
import com.solvania.sdk.listeners.TutorialStateFragment;

public class TutorialFragment extends Fragment {

    private TextView headingTextView, instructionHeadingTextView, instructionTextView, secondInstructionTextView, thirdInstructionTextView, fourthInstructionTextView, fiveInstructionTextView;
    private LinearLayout  fourthInstructionSection,fifthInstructionSection, verification_image_border,all_instructions_container;
    private Context mContext;
    private Button btnTakePicture;
    /**
     * Selects the case in playTutorialSound. Values outside 0 to 4 match no case, so the views
     * keep the content they were inflated with.
     */
    private int curentState = 0;
    private final int REQUEST_ID_MULTIPLE_PERMISSIONS = 100;
    /**
     * Stays empty when the fragment has no arguments. An empty mode does not contain "video", so
     * every instruction line then uses its image variant.
     */
    private String verification_mode = "";
    private TutorialStateFragment tutorialStateFragment;
    WebView webView;

    /**
     * @return A new instance of fragment TutorialFragment.
     */
    public static TutorialFragment newInstance(int currentState,String verification_mode) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreateView. A null mode comes back there as
        // "video", because Bundle.getString returns the default for a key mapped to null.
        args.putInt("currentState", currentState);
        args.putString("verification_mode", verification_mode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs this empty public constructor to recreate the fragment, and it then
     * restores state and mode only from the arguments bundle.
     */
    public TutorialFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tutorial, container, false);
        mContext = getActivity();
        btnTakePicture = view.findViewById(R.id.btn_capture);
        headingTextView = view.findViewById(R.id.headingTextView);
        instructionHeadingTextView = view.findViewById(R.id.instructionHeadingTextView);
        instructionTextView = view.findViewById(R.id.instructionTextView);
        secondInstructionTextView = view.findViewById(R.id.secondInstructionTextView);
        thirdInstructionTextView = view.findViewById(R.id.thirdInstructionTextView);
        fourthInstructionTextView = view.findViewById(R.id.fourthInstructionTextView);
        fiveInstructionTextView = view.findViewById(R.id.fiveInstructionTextView);
        fourthInstructionSection = view.findViewById(R.id.fourthInstructionSection);
        fifthInstructionSection = view.findViewById(R.id.fifthInstructionSection);
        all_instructions_container = view.findViewById(R.id.all_instructions_container);
        // These padding values are raw pixels, so the side margins look narrower on denser
        // screens.
        all_instructions_container.setPadding(30,0,30,0);
        verification_image_border = view.findViewById(R.id.verification_image_border);
        webView = view.findViewById(R.id.webView);
        Bundle bundle = getArguments();
        if(bundle != null){
            curentState = bundle.getInt("currentState",0);
            verification_mode = bundle.getString("verification_mode","video");
        }
        btnTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tutorialStateFragment != null){
                    // The state is read at tap time, so it includes any override taken from the
                    // callback in onCreateView. The second argument is always an empty string
                    // here.
                    tutorialStateFragment.captureVideo(curentState,"");
                }
            }
        });
        // This runs after the arguments are read, so the callback's tutorial type wins over the
        // state given to newInstance. If the callback is attached only after this point, the
        // argument value stays.
        if(tutorialStateFragment != null){
            curentState = tutorialStateFragment.getTypeofTutorial();
        }
        // This must follow every findViewById call, because playTutorialSound uses the bound views
        // without null checks.
        playTutorialSound();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fills the heading, picture and instruction texts for curentState, and must run only while
     * the fragment is attached, since getString and getText resolve through its resources. Each
     * line picks its variant by whether the mode contains "video": with state 1, mode "video"
     * shows document_first_video, while mode "" shows document_first_image.
     */
    public void playTutorialSound() {
        if(verification_mode.equals("video")){
            verification_image_border.setVisibility(View.VISIBLE);
        }else{
            verification_image_border.setVisibility(View.VISIBLE);
        }
        switch (curentState) {
            case 0:
                // The face step uses only three instruction lines, so the fourth and fifth
                // sections are hidden.
                fifthInstructionSection.setVisibility(View.GONE);
                fourthInstructionSection.setVisibility(View.GONE);
                String mUrl = "file:///android_asset/face_verification.svg";
                webView.loadUrl(mUrl);
                headingTextView.setText(getString(R.string.face_verifications));
                instructionHeadingTextView.setText(getString(R.string.instructions));
                // getText keeps any styling spans defined in the string resource, whereas the
                // headings use getString and get plain text.
                instructionTextView.setText(getText(verification_mode.contains("video") ? R.string.face_first_video : R.string.face_first_image));
                secondInstructionTextView.setText(getText(verification_mode.contains("video") ? R.string.face_second_video : R.string.face_second_image));
                thirdInstructionTextView.setText(getText(verification_mode.contains("video") ? R.string.face_third_video : R.string.face_third_image));
                break;
            case 1:
                fifthInstructionSection.setVisibility(View.VISIBLE);
                fourthInstructionSection.setVisibility(View.VISIBLE);
                String url1 = "file:///android_asset/document_verification.svg";
                webView.loadUrl(url1);
                headingTextView.setText(getString(R.string.document_verifications));
                instructionHeadingTextView.setText(getString(R.string.instructions));
                instructionTextView.setText(getText(verification_mode.contains("video")? R.string.document_first_video :R.string.document_first_image));
                secondInstructionTextView.setText(getText(verification_mode.contains("video")?R.string.document_second_video : R.string.document_second_image));
                thirdInstructionTextView.setText(getText(verification_mode.contains("video")?R.string.document_third_video : R.string.document_third_image));
                fourthInstructionTextView.setText(getText(verification_mode.contains("video")?R.string.document_fourth_video : R.string.document_fourth_image));
                fiveInstructionTextView.setText(getText(verification_mode.contains("video") ?R.string.document_fifth_video :R.string.document_fifth_image));
                break;
            case 2:
                // The address step shows four lines. The fifth text is still set below, but its
                // section stays hidden.
                fifthInstructionSection.setVisibility(View.GONE);
                fourthInstructionSection.setVisibility(View.VISIBLE);
                String url2 = "file:///android_asset/address_verification.svg";
                webView.loadUrl(url2);
                headingTextView.setText(getString(R.string.address_verifications));
                instructionHeadingTextView.setText(getString(R.string.instructions));
                instructionTextView.setText(getText(verification_mode.contains("video")?R.string.address_first_video :R.string.address_first_image));
                secondInstructionTextView.setText(getText(verification_mode.contains("video")?R.string.address_second_video : R.string.address_second_image));
                thirdInstructionTextView.setText(getText(verification_mode.contains("video")?R.string.address_third_video : R.string.address_third_image));
                fourthInstructionTextView.setText(getText(verification_mode.contains("video")?R.string.address_fourth_video : R.string.address_fourth_image));
                fiveInstructionTextView.setText(getText(verification_mode.contains("video") ?R.string.address_fifth_video : R.string.address_fifth_image));
                break;
            case 3:
                fifthInstructionSection.setVisibility(View.VISIBLE);
                fourthInstructionSection.setVisibility(View.VISIBLE);
                String url3 = "file:///android_asset/consent_verification.svg";
                webView.loadUrl(url3);
                headingTextView.setText(getString(R.string.consent_verify));
                instructionHeadingTextView.setText(getString(R.string.instructions));
                instructionTextView.setText(getText(verification_mode.contains("video") ?R.string.consent_first_video: R.string.consent_first_image));
                secondInstructionTextView.setText(getText(verification_mode.contains("video")?R.string.consent_second_video :R.string.consent_second_image));
                thirdInstructionTextView.setText(getText(verification_mode.contains("video")? R.string.consent_third_video : R.string.consent_third_image));
                fourthInstructionTextView.setText(getText(verification_mode.contains("video")?R.string.consent_fourth_video : R.string.consent_fourth_image));
                fiveInstructionTextView.setText(getText(verification_mode.contains("video")?R.string.consent_fifth_video:R.string.consent_fifth_image));
                break;
            case 4:
                fifthInstructionSection.setVisibility(View.VISIBLE);
                fourthInstructionSection.setVisibility(View.VISIBLE);
                // The second document step reuses the first document step's picture and
                // instruction strings and differs only in its heading.
                String url4 = "file:///android_asset/document_verification.svg";
                webView.loadUrl(url4);
                headingTextView.setText(getString(R.string.document_two_verifications));
                instructionHeadingTextView.setText(getString(R.string.instructions));
                instructionTextView.setText(getText(verification_mode.contains("video")?R.string.document_first_video: R.string.document_first_image));
                secondInstructionTextView.setText(getText( verification_mode.contains("video")?R.string.document_second_video:R.string.document_second_image));
                thirdInstructionTextView.setText(getText(verification_mode.contains("video")?R.string.document_third_video:R.string.document_third_image ));
                fourthInstructionTextView.setText(getText(verification_mode.contains("video")?R.string.document_fourth_video:R.string.document_fourth_image));
                fiveInstructionTextView.setText(getText(verification_mode.contains("video")?R.string.document_fifth_video:R.string.document_fifth_image));
                break;
        }
    }

    /**
     * The callback lives only in this field and is not stored in the arguments, so a fragment
     * recreated by the framework has none until this is called again.
     */
    public void setTutorialFragmentCB(TutorialStateFragment cb) {
        tutorialStateFragment = cb;
    }
}
