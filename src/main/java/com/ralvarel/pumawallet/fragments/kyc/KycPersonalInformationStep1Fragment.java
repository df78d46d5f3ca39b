/*
 * Shows the first KYC personal-information step, with first name, last name and birth date fields
 * that are prefilled from the user held by UserService when all three values are present. Input
 * checks and the date picker live in PersonalInformationViewModel, which receives the three edit
 * texts from this fragment. On Next, a passing validation writes the values back into the shared
 * user object and posts them to the KYC API on an IO thread. A response with data stores the
 * returned KYC details and opens step 2. The progress dialog shown at the start is hidden again
 * when validation fails, the call errors or a response is handled.
 */
package com.ralvarel.pumawallet.fragments.kyc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentKycPersonalInformationStep1Binding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.kyc.PersonalInformationDto;
import com.ralvarel.pumawallet.models.api.responses.kyc.KycDetailsDto;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAnalyticsService;
import com.ralvarel.pumawallet.utils.KeyboardUtils;
import com.ralvarel.pumawallet.viewmodel.onBoardingKyc.PersonalInformationViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class KycPersonalInformationStep1Fragment extends BaseActivityInjectedFragment {

    private FragmentKycPersonalInformationStep1Binding binder;
    private PersonalInformationViewModel personalInformationViewModel;
    /**
     * Holds the API subscription so onDestroyView can cancel it; clear() leaves the container
     * usable if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public KycPersonalInformationStep1Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model instance is reused while the fragment
        // lives, even across view recreation.
        personalInformationViewModel = new ViewModelProvider(this).get(PersonalInformationViewModel.class);
    }

    @Override
    @Nullable
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached to the container here because the fragment manager adds the returned root
        // view itself.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_kyc_personal_information_step_1;
    }

    @Override
    protected void initView(View view) {
        try {
            // Prefill happens only when all three stored values are non-empty, so a partly filled
            // user leaves every field blank. Any exception, such as a stored date that does not
            // match the parse pattern, is printed and skipped so the navbar and listener setup
            // below still runs.
            if (!TextUtils.isEmpty(UserService.getInstance().getRalvaRelUserDto().getFirstName()) && !TextUtils.isEmpty(UserService.getInstance().getRalvaRelUserDto().getLastName())
                    && !TextUtils.isEmpty(UserService.getInstance().getRalvaRelUserDto().getDob())) {
                binder.kycFirstNameEditText.setText(UserService.getInstance().getRalvaRelUserDto().getFirstName());
                binder.kycLastNameEditText.setText(UserService.getInstance().getRalvaRelUserDto().getLastName());

                // Converts the stored dash-separated birth date into the slash-separated form
                // shown to the user, the reverse of the conversion in onNext.
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-mm-dd", Locale.getDefault());
                Date kycUserDobSd = format1.parse(UserService.getInstance().getRalvaRelUserDto().getDob());
                DateFormat df = new SimpleDateFormat("dd/mm/yyyy", Locale.getDefault());
                binder.kycBirthDateEditText.setText(df.format(kycUserDobSd));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binder.navbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.navbar.icNavLeft.setVisibility(View.VISIBLE);
        binder.navbar.icNavRight.setVisibility(View.GONE);
        binder.navbar.icAppLogo.setVisibility(View.VISIBLE);
        binder.navbar.navbarDivider.setVisibility(View.GONE);
        listeners();
        // Runs after binder has been assigned, because setValidators does nothing while binder is
        // null.
        setValidators();
        unBindErrorValidatorsOnLifecycle();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void listeners() {
        binder.navbar.icNavLeft.setOnClickListener(v -> getBaseActivity().onBackPressed());
        binder.nextButton.setOnClickListener(this::onNext);
        // The birth date is picked from the view model's dialog on click.
        binder.kycBirthDateEditText.setOnClickListener(this::setDateTimeDialog);
    }

    @Override
    public boolean onBackPressed() {
        // Back navigation is handed to the activity, and false is reported to the caller.
        getBaseActivity().onBackPressed();
        return false;
    }

    private void onNext(View view) {
        showProgressDialog();
        // Logged before validation, so the event counts every tap, including ones that fail
        // validation.
        FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "clicked_submit_pis_1");
        UserInformationEnum userInformationEnum = personalInformationViewModel.isValidationSuccessful();
        if (userInformationEnum == UserInformationEnum.ValidSuccess) {
            try {
                // Parses the displayed date with the slash pattern and then reuses the variable
                // for the dash pattern, so the same Date goes into both the user object and the
                // request. A text that cannot be parsed lands in the catch below, which hides the
                // dialog and shows the generic error.
                SimpleDateFormat format1 = new SimpleDateFormat("dd/mm/yyyy");
                Date kycUserDobSd = format1.parse(binder.kycBirthDateEditText.getText().toString());
                format1 = new SimpleDateFormat("yyyy-mm-dd");
                // The shared user object is updated before the request, so these values stay in
                // UserService even if the call fails.
                UserService.getInstance().getRalvaRelUserDto().setFirstName(binder.kycFirstNameEditText.getText().toString());
                UserService.getInstance().getRalvaRelUserDto().setLastName(binder.kycLastNameEditText.getText().toString());
                UserService.getInstance().getRalvaRelUserDto().setDob(format1.format(kycUserDobSd));

                // The request runs on the IO scheduler and its results arrive on the main thread,
                // where the observer can touch views, dialogs and fragment transactions.
                disposables.add(apiService.getWalletApiService().getKycApis().submitPersonalInformation(UserService.getInstance().getRalvaRelUserDto().getUserId(), new PersonalInformationDto(binder.kycFirstNameEditText.getText().toString(), binder.kycLastNameEditText.getText().toString(), format1.format(kycUserDobSd)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<GenericHttpResponse<KycDetailsDto>>() {
                            @Override
                            public void onNext(@NonNull GenericHttpResponse<KycDetailsDto> genericHttpResponse) {
                                handlePersonalInformationResponse(genericHttpResponse);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                hideProgressDialog();
                                showToast(getString(R.string.something_went_wrong));
                            }

                            // Nothing is needed here because onNext and onError already hide the
                            // dialog.
                            @Override
                            public void onComplete() {

                            }
                        }));
            } catch (Exception e) {
                e.printStackTrace();
                hideProgressDialog();
                showToast(getString(R.string.something_went_wrong));
            }
        } else {
            hideProgressDialog();
        }

    }

    private void handlePersonalInformationResponse(GenericHttpResponse<KycDetailsDto> genericHttpResponse) {
        // A response without data is treated as a failure, so the user sees the generic error and
        // stays on this step.
        if (genericHttpResponse.getData() != null) {
            UserService.getInstance().setKycDetailsDto(genericHttpResponse.getData());
            // Added with a back stack entry, so pressing back on step 2 returns to this fragment.
            FragmentHelper.replaceAndInitFragmentWithBackStack(new KycPersonalInformationStep2Fragment(),
                    getFragmentContainerViewId(), (getBaseActivity()).getSupportFragmentManager());
            hideProgressDialog();
        } else {
            hideProgressDialog();
            showToast(getString(R.string.something_went_wrong));
        }
    }

    private void setValidators() {
        // Both must exist because the validators are attached to the bound edit texts.
        if (personalInformationViewModel != null && binder != null) {
            personalInformationViewModel.setInputsForValidation(getBaseActivity(),
                    binder.kycFirstNameEditText, binder.kycLastNameEditText, binder.kycBirthDateEditText);
            personalInformationViewModel.adjustValidators(binder);
        }

    }

    private void setDateTimeDialog(View view) {
        try {
            // Each null check turns a missing activity, view, view model or picker into a no-op.
            // The isShowing check stops repeated taps from opening the dialog twice, and the
            // keyboard is hidden first so it does not sit over the picker.
            if (getBaseActivity() != null && view != null && personalInformationViewModel != null && personalInformationViewModel.datePickerDialog != null) {
                if (!personalInformationViewModel.datePickerDialog.isShowing()) {
                    KeyboardUtils.hideKeyboard(getBaseActivity().findViewById(getFragmentContainerViewId()), getActivity());
                    personalInformationViewModel.datePickerDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Call from activity lifecycle
    private void unBindErrorValidatorsOnLifecycle() {
        // Only the name layouts have their error display turned off; the birth date layout is left
        // as is.
        if (binder != null) {
            binder.firstNameInputLayout.setErrorEnabled(false);
            binder.lastNameInputLayout.setErrorEnabled(false);
            binder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing cancels a pending submit so its callbacks do not run against a destroyed view.
        disposables.clear();
        onDetachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Repeats the cleanup already done in onDestroyView; the binder null check is the only
        // guard.
        onDetachView();
    }

    private void onDetachView() {
        unBindErrorValidatorsOnLifecycle();
    }

}
