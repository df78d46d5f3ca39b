/*
 * Shows the address-verification step of the identity-check flow and, when its button is tapped,
 * moves on to image capture for a utility bill. onCreate builds the navigation-bar model from two
 * string resources before onCreateView inflates the layout and binds that model, so the bar's text
 * is in place when the view appears. initView then wires the back control to the host activity's
 * back handling and the main button to onNext.
 */
package com.ralvarel.pumawallet.fragments.kyc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentKycUtilityProviderSelectionBinding;
import com.ralvarel.pumawallet.enums.kyc.KycDocumentType;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel;

public class KycUtilityProviderSelectionFragment extends BaseActivityInjectedFragment {
    private FragmentKycUtilityProviderSelectionBinding binder;


    private KycNavigationBarModel kycNavigationBarModel;

    public KycUtilityProviderSelectionFragment() {
        // Required empty public constructor
    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_kyc_utility_provider_selection;
    }

    private void listeners() {
        binder.navbar.back.setOnClickListener(v -> onBackPressed());
        binder.button.setOnClickListener(this::onNext);
    }

    /**
     * Starts the next step. The capture screen gets the document kind through the
     * KYC_DOCUMENT_TYPE argument, passed as the enum constant's name string, and the new fragment
     * is handed to FragmentHelper together with this fragment's container id and the activity's
     * fragment manager.
     */
    private void onNext(View view) {
        Fragment fragment = new KycImageCaptureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KYC_DOCUMENT_TYPE", KycDocumentType.UTILITY_BILL.name());
        fragment.setArguments(bundle);
        FragmentHelper.replaceAndInitFragmentWithBackStackClearing(fragment,getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
    }
    @Override
    protected void initView(View view) {
        listeners();
    }

    /**
     * Forwards the back press to the host activity and always reports false.
     */
    @Override
    public boolean onBackPressed() {
        getBaseActivity().onBackPressed();
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kycNavigationBarModel = new KycNavigationBarModel(getBaseActivity().getString(R.string.step_4_title),
                getBaseActivity().getString(R.string.verify_your_address), null, null, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        binder.setKycNavBarModel(kycNavigationBarModel);
        initView(binder.getRoot());
        return binder.getRoot();
    }

}
