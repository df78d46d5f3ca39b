/*
 * Lets the user pick which identity document to photograph next and hands that choice on to the
 * capture screen. onCreate builds the step navigation model and a dropdown adapter over three
 * fixed choices, and may preselect a type passed under KYC_DOCUMENT_TYPE, making sure KycService
 * holds a document for it. onCreateView must follow onCreate, since it binds that model and
 * adapter into the inflated layout before wiring the listeners. Dropdown selections overwrite
 * selectedDocument, and the next button passes only its type name, under the same key, to
 * KycImageCaptureFragment.
 */
package com.ralvarel.pumawallet.fragments.kyc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.KycDocumentArrayAdapter;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentKycDocumentTypeSelectionBinding;
import com.ralvarel.pumawallet.enums.kyc.KycDocumentType;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.kyc.KycDocument;
import com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel;
import com.ralvarel.pumawallet.services.KycService;

import java.util.LinkedList;

public class KycDocumentTypeSelectionFragment extends BaseActivityInjectedFragment {

    private FragmentKycDocumentTypeSelectionBinding binder;

    private KycNavigationBarModel kycNavigationBarModel;

    private KycDocumentArrayAdapter kycDocumentArrayAdapter;

    /**
     * Set from the arguments in onCreate or by the dropdown listener; onNext reads only its
     * document type.
     */
    private KycDocument selectedDocument;


    public KycDocumentTypeSelectionFragment() {
        // Required empty public constructor
    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_kyc_document_type_selection;
    }

    private void listeners() {
        binder.navbar.back.setOnClickListener((view -> onBackPressed()));

        binder.dropdownList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The adapter's items are the KycDocument objects built in onCreate, not the
                // entries kept in KycService, so a dropdown pick replaces any document preselected
                // from the map.
                selectedDocument = kycDocumentArrayAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binder.button.setOnClickListener((view) -> onNext(view));
    }

    private void onNext(View view) {
        Fragment fragment = new KycImageCaptureFragment();
        Bundle bundle = new Bundle();
        // The capture screen parses this name back with KycDocumentType.valueOf, so the key and
        // the enum name must match on both sides.
        bundle.putString("KYC_DOCUMENT_TYPE", selectedDocument.getDocumentType().name());
        fragment.setArguments(bundle);
        FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
    }

    @Override
    protected void initView(View view) {
        listeners();
    }


    @Override
    public boolean onBackPressed() {
        getBaseActivity().onBackPressed();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        kycNavigationBarModel = new KycNavigationBarModel(
                getBaseActivity().getString(R.string.step_2_of_title),
                getBaseActivity().getString(R.string.verify_your_identity),
                getBaseActivity().getString(R.string.step_3_title),
                getBaseActivity().getString(R.string.take_selfie),
                true);

        // Only these three types are offered, in this order, so adapter position 0 is ID.
        LinkedList<KycDocument> list = new LinkedList<>();
        list.add(new KycDocument(KycDocumentType.ID));
        list.add(new KycDocument(KycDocumentType.PASSPORT));
        list.add(new KycDocument(KycDocumentType.DRIVING_LICENCE));

        kycDocumentArrayAdapter = new KycDocumentArrayAdapter(getBaseActivity(), list);

        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                if (bundle.containsKey("KYC_DOCUMENT_TYPE") && !TextUtils.isEmpty(bundle.getString("KYC_DOCUMENT_TYPE"))) {
                    KycDocumentType documentType = KycDocumentType.valueOf(bundle.getString("KYC_DOCUMENT_TYPE"));
                    // Adds an entry only when the type is absent, so a document already in the
                    // shared map keeps the state it carries and is reused.
                    if (!KycService.getInstance().getKycDocuments().containsKey(documentType))
                        KycService.getInstance().getKycDocuments().put(documentType, new KycDocument(documentType));
                    selectedDocument = KycService.getInstance().getKycDocuments().get(documentType);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // valueOf throws IllegalArgumentException for a name that matches no constant, which
            // lands here and falls back to ID. With no arguments at all, selectedDocument stays
            // null until the dropdown reports a selection.
            selectedDocument = kycDocumentArrayAdapter.getItem(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching; the returned root is what the fragment manager adds to the
        // container.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);

        binder.setLifecycleOwner(this);
        binder.setKycNavBarModel(kycNavigationBarModel);
        binder.dropdownList.setAdapter(kycDocumentArrayAdapter);
        initView(binder.getRoot());
        return binder.getRoot();
    }
}
