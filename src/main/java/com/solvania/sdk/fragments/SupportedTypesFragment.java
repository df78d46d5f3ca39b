/*
 * Lists the document kinds a user may choose for one verification step and passes the choice to a
 * TutorialStateFragment. newInstance stores the step number and the request JSONObject as a
 * string. onCreateView parses it and takes the "supported_types" array from that step's section,
 * or a built-in default list when the array is absent or empty, then feeds the entries to a
 * SupportedTypesAdapter. The adapter reports a pick through selectedType, which forwards it with
 * the step number to captureVideo. setContext and setSupportedFragment must be called before the
 * view is created.
 */
package com.solvania.sdk.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.shuftipro.R;
import com.solvania.sdk.adapter.SupportedTypesAdapter;
import com.solvania.sdk.listeners.SupportedTypesListner;
import com.solvania.sdk.listeners.TutorialStateFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SupportedTypesFragment extends Fragment implements SupportedTypesListner {

    private static final String STATE = "state";
    private static final String OBJECT = "object";

    private int state;
    TextView textView;

    private String requestObj;
    JSONArray supportedTypes;
    int mSelectedItem;
    SupportedTypesAdapter supportedTypesAdapter;

    Context context;

    /**
     * Fallback lists used when the request gives no types; the second-document step reuses the
     * document list.
     */
    private String[] documentSupportedTypes = {"id_card","credit_or_debit_card","passport","driving_license"};
    private String[] addressSupportedTypes = {"id_card","utility_bill","bank_statement"};

    private String[] consentSupportedTypes = {"printed","handwritten"};

    Button button;

    private TutorialStateFragment tutorialStateFragment;

    public static SupportedTypesFragment newInstance(int mState, JSONObject ShuftiObj) {
        SupportedTypesFragment fragment = new SupportedTypesFragment();
        Bundle args = new Bundle();
        args.putInt(STATE, mState);
        // String.valueOf turns a null object into the text "null", which fails to parse later, so
        // no list is shown.
        args.putString(OBJECT,String.valueOf(ShuftiObj));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            state = getArguments().getInt(STATE);
            requestObj = getArguments().getString(OBJECT);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supported_types, container, false);

        textView = view.findViewById(R.id.heading);

        try {
            JSONObject json = new JSONObject(requestObj);

            // Steps 1 to 4 read the "document", "address", "consent" and "document_two" sections;
            // any other step leaves supportedTypes null, so no list is shown and no callback is
            // made.
            if(state == 1){
                textView.setText("Document");
                // The section is read as a string and parsed again; a missing or non-object
                // section throws here, and the catch below leaves supportedTypes unchanged.
                JSONObject object = new JSONObject(json.getString("document"));
                // Set to empty before reading, so if getJSONArray throws because supported_types
                // is not an array, the empty array survives the catch and triggers the fallback
                // below.
                supportedTypes = new JSONArray();
                if(object.has("supported_types")) {
                    supportedTypes = object.getJSONArray("supported_types");
                    if(supportedTypes.length() == 0) {
                        supportedTypes = new JSONArray(documentSupportedTypes);
                    }
                } else {
                    supportedTypes = new JSONArray(documentSupportedTypes);
                }
            } else if(state == 2){
                textView.setText("Address");
                JSONObject object = new JSONObject(json.getString("address"));
                supportedTypes = new JSONArray();
                if(object.has("supported_types")) {
                    supportedTypes = object.getJSONArray("supported_types");
                    if(supportedTypes.length() == 0) {
                        supportedTypes = new JSONArray(addressSupportedTypes);
                    }
                } else {
                    supportedTypes = new JSONArray(addressSupportedTypes);
                }
            } else if(state == 3){
                textView.setText("Consent");
                JSONObject object = new JSONObject(json.getString("consent"));
                supportedTypes = new JSONArray();
                if(object.has("supported_types")) {
                    supportedTypes = object.getJSONArray("supported_types");
                    if(supportedTypes.length() == 0) {
                        supportedTypes = new JSONArray(consentSupportedTypes);
                    }
                } else {
                    supportedTypes = new JSONArray(consentSupportedTypes);
                }
            }

            else if(state == 4){
                textView.setText("Document 2");
                JSONObject object = new JSONObject(json.getString("document_two"));
                supportedTypes = new JSONArray();
                if(object.has("supported_types")) {
                    supportedTypes = object.getJSONArray("supported_types");
                    if(supportedTypes.length() == 0) {
                        supportedTypes = new JSONArray(documentSupportedTypes);
                    }
                } else {
                    supportedTypes = new JSONArray(documentSupportedTypes);
                }
            }

        } catch (JSONException e) {
            // Parse errors are only logged; what the list shows depends on how far the branch got
            // before the throw.
            e.printStackTrace();
        }

        ListView listView = view.findViewById(R.id.list);
        ArrayList<String> listItem = new ArrayList<>();
        if(supportedTypes != null) {
            if (supportedTypes.length() > 0) {
                for (int index = 0; index < supportedTypes.length(); index++) {
                    try {
                        // An entry that getString cannot read is logged and left out, so the list
                        // can be shorter than the array.
                        listItem.add(supportedTypes.getString(index));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The context must come from setContext beforehand, and this fragment serves as
                // the adapter's SupportedTypesListner.
                supportedTypesAdapter = new SupportedTypesAdapter(context, listItem, this);
                listView.setAdapter(supportedTypesAdapter);
            } else {
                // Only reached with an empty array, which the defaults above rule out except when
                // supported_types was present but not an array; the step then goes straight to
                // capture with the type "document".
                tutorialStateFragment.captureVideo(state,"document");
            }
        }
        return view;
    }

    @Override
    public void selectedType(String type) {
        // Forwards the chosen type unchanged, so picking "passport" in step 1 calls
        // captureVideo(1, "passport").
        tutorialStateFragment.captureVideo(state,type);
    }

    public void setContext(Context context){
        this.context = context;
    }
    public void setSupportedFragment(TutorialStateFragment mCallback) { this.tutorialStateFragment = mCallback;}
}
