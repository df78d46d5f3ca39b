/*
 * Shows a prompt before a photo or video capture step and reports whether the user chose to
 * proceed or to skip. newInstance packs the step type, mode string, country, a boolean hint, the
 * supported document type and a force-capture flag into the arguments. onCreate copies them into
 * fields, and onCreateView picks the heading, icon and two lines of text from them. Type 0 gets
 * the face heading, and types 1 to 4 get headings from the document, address, consent and
 * second-document string resources. Both buttons call the ReadyStateFragment set through
 * setReadyFragmentCB, passing the type and whether the step was skipped.
 */
package com.solvania.sdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.shuftipro.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReadyToTakeFragment extends Fragment {
    private static final String Type = "type";
    /**
     * The key for the mode argument is the string "mood"; newInstance and onCreate both use this
     * constant, so they stay in step.
     */
    private static final String Mode = "mood";
    private static final String COUNTRY = "country";
    private static final String KEY = "key";
    private static final String SUPPORTED_TYPE = "supportedType";
    private static final String FORCECAPTURE = "forceCapture";

    TextView headingTextView;
    ImageView main_image;
    TextView first_line, second_line;
    Button ready_btn, skip_btn;

    ReadyStateFragment readyStateFragment;
    private int currentType;
    private String verificationMode;

    private String countryName;

    /**
     * Replaced in onCreate whenever arguments exist, so this default only holds when the fragment
     * was built without them.
     */
    private  String supportedTypes = "document";

    /**
     * Set from the KEY argument. When true, forceCapture decides the skip button's visibility, and
     * the document steps (types 1 and 4) show back-side wording.
     */
    private boolean hint;

    private boolean forceCapture;

    /**
     * Title-cases every run of ASCII letters: the first letter of each run is upper-cased and the
     * rest lower-cased, while spaces, digits and other characters are copied unchanged by
     * appendReplacement and appendTail. For example, "driving license" becomes "Driving License".
     * The replacement is built only from letters, so no $ or backslash can be read as a group
     * reference.
     */
    private String capitalize(final String line) {
        StringBuffer res = new StringBuffer();

        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(line);

        while (m.find()) {
            m.appendReplacement(res, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }

        return m.appendTail(res).toString();
    }

    public static ReadyToTakeFragment newInstance(int mCurrentType, String Mood, String country,boolean key,String supportedType ,boolean forceCapture) {
        ReadyToTakeFragment fragment = new ReadyToTakeFragment();
        Bundle args = new Bundle();
        args.putInt(Type, mCurrentType);
        args.putString(Mode, Mood);
        args.putString(COUNTRY, country);
        args.putBoolean(KEY, key);
        args.putString(SUPPORTED_TYPE,supportedType);
        args.putBoolean(FORCECAPTURE,forceCapture);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            currentType = getArguments().getInt(Type);
            verificationMode = getArguments().getString(Mode);
            countryName = getArguments().getString(COUNTRY);
            hint = getArguments().getBoolean(KEY);
            supportedTypes = getArguments().getString(SUPPORTED_TYPE);
            forceCapture = getArguments().getBoolean(FORCECAPTURE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ready_to_take, container, false);

        // Underscores become spaces before capitalizing, so "id_card" turns into "id card" and
        // then "Id Card", which the next check rewrites as "ID Card"; "credit_or_debit_card"
        // becomes "Credit Or Debit Card".
        supportedTypes = supportedTypes.replaceAll("_"," ");

        supportedTypes = capitalize(supportedTypes);

        if(supportedTypes.equalsIgnoreCase("Id card"))
        {
            supportedTypes = "ID Card";
        }

        first_line = view.findViewById(R.id.first_line);
        second_line = view.findViewById(R.id.second_line);
        main_image = view.findViewById(R.id.main_image);

        headingTextView = view.findViewById(R.id.headingTextView);

        ready_btn = view.findViewById(R.id.ready_btn);

        skip_btn = view.findViewById(R.id.skip_btn);

        // When hint is false the skip button keeps whatever visibility the layout gives it.
        if(hint){

            if(forceCapture){
                skip_btn.setVisibility(View.GONE);
            }else {
                skip_btn.setVisibility(View.VISIBLE);
            }
        }


        // Each branch sets the heading, icon and two text lines; for a type other than 0 to 4 they
        // keep their layout values. Any mode string that does not contain "image" gets the video
        // wording.
        if (currentType == 0) {
            headingTextView.setText(getString(R.string.face_verifications));
            main_image.setImageResource(R.drawable.face_icon);

            if (verificationMode.contains("image")) {
                first_line.setText(getText(R.string.ready_to_take_photo));
                second_line.setText(getText(R.string.ready_to_take_face_image));

            } else {
                first_line.setText(getText(R.string.ready_to_take_video));
                second_line.setText(getText(R.string.ready_to_take_face_video));

            }
        } else if (currentType == 1) {

            // With hint set, the first line uses the "another" photo or video text and the second
            // line the back-side text.
            if(hint){
                headingTextView.setText(getString(R.string.document_verifications));
                main_image.setImageResource(R.drawable.document_icon);

                if (verificationMode.contains("image")) {
                    first_line.setText(getText(R.string.ready_to_take_another_photo));
                    if (!countryName.isEmpty()) {
                        // The second line is the resource text, the country and the formatted
                        // type: country "France" with "id_card" gives the back-side text followed
                        // by " France ID Card".
                        String str = getText(R.string.ready_to_take_document_image_backside) + " " + countryName +" "+supportedTypes;
                        second_line.setText(str);
                    } else {
                        // An empty country drops the name but keeps both separating spaces before
                        // the type.
                        String str = getText(R.string.ready_to_take_document_image_backside) + " " + " "+supportedTypes;
                        second_line.setText(str);
                    }
                } else {
                    first_line.setText(getText(R.string.ready_to_take_another_video));

                    if (!countryName.isEmpty()) {
                        String str = getText(R.string.ready_to_take_document_video_backside) + " " + countryName + " "+supportedTypes;
                        second_line.setText(str);
                    } else {
                        String str = getText(R.string.ready_to_take_document_video_backside) + " " + " "+supportedTypes;
                        second_line.setText(str);
                    }
                }
            }
            else{

                headingTextView.setText(getString(R.string.document_verifications));
                main_image.setImageResource(R.drawable.document_icon);

                if (verificationMode.contains("image")) {
                    first_line.setText(getText(R.string.ready_to_take_photo));
                    if (!countryName.isEmpty()) {
                        String str = getText(R.string.ready_to_take_document_image) + " " + countryName + " "+supportedTypes;
                        second_line.setText(str);
                    } else {
                        // Without a country, a single space separates the resource text and the
                        // type.
                        String str = getText(R.string.ready_to_take_document_image) + " " + supportedTypes;
                        second_line.setText(str);
                    }
                } else {
                    first_line.setText(getText(R.string.ready_to_take_video));

                    if (!countryName.isEmpty()) {
                        String str = getText(R.string.ready_to_take_document_video) + " " + countryName +" "+ supportedTypes;
                        second_line.setText(str);
                    } else {
                        String str = getText(R.string.ready_to_take_document_video) + " "+ supportedTypes;
                        second_line.setText(str);
                    }
                }

            }

        } else if (currentType == 2) {
            // Address steps reuse the document icon and the document image and video texts; they
            // differ from type 1 only in the heading and in having no back-side variant.
            headingTextView.setText(getString(R.string.address_verifications));
            main_image.setImageResource(R.drawable.document_icon);


            if (verificationMode.contains("image")) {
                first_line.setText(getText(R.string.ready_to_take_photo));

                if (!countryName.isEmpty()) {
                    String str = getText(R.string.ready_to_take_document_image) + " " + countryName + " "+supportedTypes;
                    second_line.setText(str);
                } else {
                    String str = getText(R.string.ready_to_take_document_image) + " "+ supportedTypes;
                    second_line.setText(str);
                }
            } else {
                first_line.setText(getText(R.string.ready_to_take_video));

                if (!countryName.isEmpty()) {
                    String str = getText(R.string.ready_to_take_document_video) + " " + countryName + " "+ supportedTypes;
                    second_line.setText(str);
                } else {
                    String str = getText(R.string.ready_to_take_document_video) + " "+supportedTypes;
                    second_line.setText(str);
                }
            }
        } else if (currentType == 3) {
            // Consent steps ignore the country and append the word consent after the type, so
            // "Handwritten" in image mode gives the resource text followed by " Handwritten
            // consent."
            headingTextView.setText(getString(R.string.consent_verify));
            main_image.setImageResource(R.drawable.document_icon);


            if (verificationMode.contains("image")) {
                first_line.setText(getText(R.string.ready_to_take_photo));

                String str = getText(R.string.ready_to_take_consent_image) + " "+supportedTypes +" consent.";
                second_line.setText(str);
            } else {
                first_line.setText(getText(R.string.ready_to_take_video));

                String str = getText(R.string.ready_to_take_consent_video) + " "+supportedTypes +" consent";
                second_line.setText(str);

            }
        }
        else if (currentType == 4) {


            // Type 4 mirrors type 1 under the second-document heading, except that with hint set
            // the first line keeps the plain photo or video text and only the second line switches
            // to the back-side wording.
            if(hint){
                headingTextView.setText(getString(R.string.document_two_verifications));
                main_image.setImageResource(R.drawable.document_icon);

                if (verificationMode.contains("image")) {
                    first_line.setText(getText(R.string.ready_to_take_photo));
                    if (!countryName.isEmpty()) {
                        String str = getText(R.string.ready_to_take_document_image_backside) + " " + countryName +" "+supportedTypes;
                        second_line.setText(str);
                    } else {
                        String str = getText(R.string.ready_to_take_document_image_backside) + " " + " "+supportedTypes;
                        second_line.setText(str);
                    }
                } else {
                    first_line.setText(getText(R.string.ready_to_take_video));

                    if (!countryName.isEmpty()) {
                        String str = getText(R.string.ready_to_take_document_video_backside) + " " + countryName + " "+supportedTypes;
                        second_line.setText(str);
                    } else {
                        String str = getText(R.string.ready_to_take_document_video_backside) + " " + " "+supportedTypes;
                        second_line.setText(str);
                    }
                }
            }
            else{

                headingTextView.setText(getString(R.string.document_two_verifications));
                main_image.setImageResource(R.drawable.document_icon);

                if (verificationMode.contains("image")) {
                    first_line.setText(getText(R.string.ready_to_take_photo));
                    if (!countryName.isEmpty()) {
                        String str = getText(R.string.ready_to_take_document_image) + " " + countryName + " "+supportedTypes;
                        second_line.setText(str);
                    } else {
                        String str = getText(R.string.ready_to_take_document_image) + " "+supportedTypes;
                        second_line.setText(str);
                    }
                } else {
                    first_line.setText(getText(R.string.ready_to_take_video));

                    if (!countryName.isEmpty()) {
                        String str = getText(R.string.ready_to_take_document_video) + " " + countryName + " "+supportedTypes;
                        second_line.setText(str);
                    } else {
                        String str = getText(R.string.ready_to_take_document_video) + " "+supportedTypes;
                        second_line.setText(str);
                    }
                }

            }

        }

        // Proceeding reports skip=false; if no callback has been set, the tap does nothing.
        ready_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readyStateFragment != null) {
                    readyStateFragment.ReadyVideo(currentType,false);
                }
            }
        });

        skip_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping reports skip=true and calls the callback without a null check, so
                // setReadyFragmentCB must have been called first.
                readyStateFragment.ReadyVideo(currentType,true);
            }
        });

        return view;
    }

    /**
     * Receives the step type passed to newInstance, together with whether the user skipped (true)
     * or chose to proceed (false).
     */
    public interface ReadyStateFragment {
        void ReadyVideo(int type,boolean skip);
    }

    public void setReadyFragmentCB(ReadyStateFragment mCallback) {
        this.readyStateFragment = mCallback;
    }
}
