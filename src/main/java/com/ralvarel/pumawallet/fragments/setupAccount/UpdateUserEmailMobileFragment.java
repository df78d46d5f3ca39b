/*
 * Lets the user enter a new email address or mobile number, chosen by the IntentFlags read in
 * onCreate, and submits it to the matching user API. isEmail() drives both the screen titles and
 * which request and DTO are sent. On a reply the cached user in UserService is replaced when data
 * is present and OtpVerificationFragment opens with the same flag; on failure a toast shows the
 * server message or a generic one.
 */
package com.ralvarel.pumawallet.fragments.setupAccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentUpdateEmailMobileBinding;
import com.ralvarel.pumawallet.enums.IntentFlags;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.account.UpdateUserEmailDto;
import com.ralvarel.pumawallet.models.api.requests.account.UpdateUserPhoneNumberDto;
import com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.viewmodel.onBoarding.UpdateUserEmailMobileViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Changes the account's email address or mobile number, as the "calling_from" argument says, then
 * opens the OTP check of the new value in the same flow.
 */
public class UpdateUserEmailMobileFragment extends BaseActivityInjectedFragment {

    private FragmentUpdateEmailMobileBinding binder;

    private UpdateUserEmailMobileViewModel viewModel;

    /**
     * Set once in onCreate; read by isEmail() and passed on as "navigate_to" so the OTP screen
     * knows which flow it belongs to.
     */
    private IntentFlags callingFrom;

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_update_email_mobile;
    }

    private boolean isEmail() {
        // EMAIL_ADDRESS_VERIFICATION counts as email too; every other flag, and null, selects the
        // mobile path.
        return callingFrom == IntentFlags.UPDATE_EMAIL || callingFrom == IntentFlags.EMAIL_ADDRESS_VERIFICATION;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(UpdateUserEmailMobileViewModel.class);
        Bundle bundle = getArguments();
        // Missing arguments or a missing key default to UPDATE_EMAIL; a key present with a null
        // value leaves callingFrom null, which isEmail() treats as mobile.
        callingFrom = bundle != null && bundle.containsKey("calling_from")
                ? (IntentFlags) bundle.getSerializable("calling_from") : IntentFlags.UPDATE_EMAIL;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    @Override
    protected void initView(View view) {
        binder.setViewModel(viewModel);
        String title = getString(isEmail() ? R.string.enter_different_email_address : R.string.enter_different_mobile);
        binder.title.setText(title);
        binder.navBar.navBarTitle.setText(title);
        binder.navBar.navLeft.setVisibility(View.VISIBLE);
        binder.navBar.navLeft.setOnClickListener(v -> getBaseActivity().onBackPressed());

        // The flow decides whether an email or a mobile validator is attached.
        viewModel.setInputForValidation(binder.userInputEditText, callingFrom);
        viewModel.adjustValidators(binder);
        binder.submit.setOnClickListener(this::onSubmit);
    }

    private void onSubmit(View v) {
        // Submits nothing, with no message, unless the view model reports ValidSuccess and the
        // field has text; a null Editable would otherwise throw on toString().
        if (viewModel.isValidationSuccessful() != UserInformationEnum.ValidSuccess || binder.userInputEditText.getText() == null) {
            return;
        }
        String value = binder.userInputEditText.getText().toString().trim();
        // The user id comes from the user cached in UserService, so that user must be loaded
        // before this screen submits.
        String userId = UserService.getInstance().getRalvaRelUserDto().getUserId();
        // The email flags send UpdateUserEmailDto to updateUserEmail; any other flag sends
        // UpdateUserPhoneNumberDto to updateUserPhoneNumber, both with the trimmed input.
        Observable<GenericHttpResponse<RalvaRelUserDto>> observable = isEmail()
                ? apiService.getWalletApiService().getUserApis().updateUserEmail(new UpdateUserEmailDto(userId, value))
                : apiService.getWalletApiService().getUserApis().updateUserPhoneNumber(new UpdateUserPhoneNumberDto(userId, value));

        // Shown before subscribing and hidden first in both onNext and onError, so neither outcome
        // leaves the dialog up.
        showProgressDialog();
        // The request runs on the io scheduler and its callbacks on the main thread, which the
        // dialog, toast and fragment transaction need.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                    @Override
                    public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> response) {
                        hideProgressDialog();
                        // A reply without data keeps the old cached user but still moves on to the
                        // OTP check.
                        if (response.getData() != null) {
                            UserService.getInstance().setRalvaRelUserDto(response.getData());
                        }
                        navigateToOtpVerification();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideProgressDialog();
                        showToast(getErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    // The server's own message when it sent one, otherwise the generic one.
    private String getErrorMessage(Throwable e) {
        try {
            // Reads the error body as JSON and uses its "message": {"message":"X"} shows X, while
            // {"code":1} yields an empty optString and a body that is not JSON throws
            // JSONException; both of those fall through to something_went_wrong.
            if (e instanceof HttpException && ((HttpException) e).response().errorBody() != null) {
                String message = new JSONObject(((HttpException) e).response().errorBody().string()).optString("message");
                if (!message.isEmpty()) return message;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return getString(R.string.something_went_wrong);
    }

    /**
     * The new value gets its code checked in the flow this screen was opened from, so an update
     * during sign-up goes on with sign-up afterwards.
     */
    private void navigateToOtpVerification() {
        Fragment fragment = new OtpVerificationFragment();
        Bundle bundle = new Bundle();
        // callingFrom is passed as is, so the OTP screen gets the same flag that chose email or
        // mobile here.
        bundle.putSerializable("navigate_to", callingFrom);
        fragment.setArguments(bundle);
        FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(),
                getBaseActivity().getSupportFragmentManager());
    }
}
