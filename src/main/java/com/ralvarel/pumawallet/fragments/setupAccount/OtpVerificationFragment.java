/*
 * Runs a four-digit one-time-code screen that checks a mobile number, an email address or a
 * password-reset email. The flow is chosen by the IntentFlags value passed under the "navigate_to"
 * argument. onCreate stores that flag in callingFrom, and every later switch branches on it:
 * screen texts, the verify call, the resend call and the next screen. initView attaches the
 * countdown observer, fills the texts and link spans, adds the code watcher and only then starts
 * the view model timer. When the last digit is typed, the watcher sends the code with the cached
 * user id from UserService. On success navigateToNext replaces this screen, and server error
 * messages are shown under the input.
 */
package com.ralvarel.pumawallet.fragments.setupAccount;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentOtpVerificationBinding;
import com.ralvarel.pumawallet.enums.IntentFlags;
import com.ralvarel.pumawallet.fragments.auth.ResetPasswordFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.Callback;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.account.VerifyUserOtpDto;
import com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.viewmodel.onBoarding.OtpVerificationViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Server calls are built inside the text watcher and the link handlers instead of being kept in
 * fields, and each anonymous observer disposes itself in onComplete.
 */
public class OtpVerificationFragment extends BaseActivityInjectedFragment {

    /**
     * Data binding for the inflated layout, assigned in onCreateView; attachLayouts, listeners,
     * observers and navigateToNext all read it, so they can only run after inflation.
     */
    private FragmentOtpVerificationBinding binder;

    /**
     * Scoped to this fragment through ViewModelProvider; it owns the resend countdown that feeds
     * the timer text and decides whether the resend link responds.
     */
    private OtpVerificationViewModel otpVerificationViewModel;

    /**
     * Which flow opened this screen, read from the "navigate_to" argument; it stays null when that
     * key is absent, and every switch in the fragment reads it.
     */
    private IntentFlags callingFrom;

    /**
     * Tertiary text color of the activity's theme, resolved once in onCreate.
     */
    private int primaryColor;

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_otp_verification;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the fragment itself, so the view model and its countdown belong to the
        // fragment rather than to any single view it inflates.
        otpVerificationViewModel = new ViewModelProvider(this).get(OtpVerificationViewModel.class);
        primaryColor = resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary);
        Bundle bundle = getArguments();
        // The containsKey guard leaves callingFrom null when the caller passed no flag, instead of
        // casting a missing entry.
        if (bundle != null && bundle.containsKey("navigate_to")) {
            callingFrom = (IntentFlags) bundle.getSerializable("navigate_to");
        }
    }

    private void listeners() {
        // Watches the pin input: every change hides the old error, and a completed code triggers
        // exactly one verify request for the current flow.
        binder.otpCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit clears the previous server error; INVISIBLE rather than GONE keeps its
                // space, so the layout does not jump when the error reappears.
                binder.verificationError.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Sends only when the text length equals the pin view's item count, which
                // attachLayouts sets to 4. For example, typing the fourth digit of "1234" starts
                // one request, while "123" does nothing.
                if (s != null && !ExtensionUtils.isEmpty(s.toString())) {
                    if (s.toString().length() == binder.otpCode.getItemCount()) {
                        // The dialog stays up until one of the observer callbacks below hides it.
                        showProgressDialog();
                        DisposableObserver<GenericHttpResponse<RalvaRelUserDto>> disposableObserver;
                        Observable<GenericHttpResponse<RalvaRelUserDto>> observable = null;
                        // Mobile and update-mobile share verifyMobileNumber, email and
                        // update-email share verifyEmail, and password reset uses
                        // verifyResetPasswordEmail.
                        switch (callingFrom) {
                            case UPDATE_MOBILE:
                            case MOBILE_NUMBER_VERIFICATION:
                                // The request carries the cached user id and the typed code.
                                // Network work runs on the io scheduler and callbacks return on
                                // the main thread, so they can touch the views.
                                observable = apiService.getWalletApiService().getUserApis()
                                        .verifyMobileNumber(new VerifyUserOtpDto(
                                                UserService.getInstance().getRalvaRelUserDto().getUserId(),
                                                binder.otpCode.getText().toString()))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());

                                disposableObserver = new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                                    @Override
                                    public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> responseBody) {
                                        // Success moves straight on; the response body itself is
                                        // not read in this branch.
                                        navigateToNext();
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        hideProgressDialog();
                                        // Only HTTP errors carry a server message. Other failures,
                                        // such as no connection, just close the dialog and leave
                                        // the typed code in place.
                                        if (!(e instanceof HttpException)) {
                                            return;
                                        }
                                        try {
                                            // Parses the error body as JSON and shows its
                                            // "message" field under the code. A missing field
                                            // makes getString throw JSONException, and an
                                            // unreadable body throws IOException; both are caught
                                            // and only printed.
                                            String errorBodyResponse = ((HttpException) e).response().errorBody().string();
                                            JSONObject errorObject = new JSONObject(errorBodyResponse);
                                            if (!TextUtils.isEmpty(errorObject.getString("message"))) {
                                                String errorMessage = errorObject.getString("message");
                                                binder.verificationError.setText(errorMessage);
                                                binder.verificationError.setVisibility(View.VISIBLE);
                                            }
                                        } catch (IOException | JSONException ex) {
                                            ex.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                        // Releases this observer once the single response has been
                                        // delivered.
                                        dispose();
                                    }
                                };
                                // Subscribing is what actually sends the request; building the
                                // observable alone does nothing.
                                observable.subscribe(disposableObserver);
                                break;
                            case UPDATE_EMAIL:
                            case EMAIL_ADDRESS_VERIFICATION:
                                observable = apiService.getWalletApiService().getUserApis()
                                        .verifyEmail(new VerifyUserOtpDto(
                                                UserService.getInstance().getRalvaRelUserDto().getUserId(),
                                                binder.otpCode.getText().toString()))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());

                                disposableObserver = new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                                    @Override
                                    public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> responseBody) {
                                        // Email verification also links the user to a merchant
                                        // before moving on. Only a successful link navigates; a
                                        // failed link logs, hides the dialog and keeps the user on
                                        // this screen.
                                        UserService.getInstance().linkUserWithMerchant(apiService, new Callback() {
                                            @Override
                                            public void onSuccess() {
                                                navigateToNext();
                                                hideProgressDialog();
                                            }
                                            @Override
                                            public void onError() {
                                                LoggerUtils.e("Failed to associate user with merchant");
                                                hideProgressDialog();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        hideProgressDialog();
                                        // Same handling as the mobile branch: only HTTP errors
                                        // produce a visible message.
                                        if (!(e instanceof HttpException)) {
                                            return;
                                        }
                                        try {
                                            String errorBodyResponse = ((HttpException) e).response().errorBody().string();
                                            JSONObject errorObject = new JSONObject(errorBodyResponse);
                                            if (!TextUtils.isEmpty(errorObject.getString("message"))) {
                                                String errorMessage = errorObject.getString("message");
                                                binder.verificationError.setText(errorMessage);
                                                binder.verificationError.setVisibility(View.VISIBLE);
                                            }
                                        } catch (IOException | JSONException ex) {
                                            ex.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                        dispose();
                                    }
                                };
                                observable.subscribe(disposableObserver);
                                break;
                            case RESET_PASSWORD_VERIFICATION:
                                // Password-reset codes go to a separate endpoint, and success
                                // leads to ResetPasswordFragment through navigateToNext.
                                observable = apiService.getWalletApiService().getUserApis()
                                        .verifyResetPasswordEmail(new VerifyUserOtpDto(
                                                UserService.getInstance().getRalvaRelUserDto().getUserId(),
                                                binder.otpCode.getText().toString()))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());

                                disposableObserver = new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                                    @Override
                                    public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> responseBody) {
                                        // Navigation runs before the dialog is hidden, matching
                                        // the mobile branch.
                                        navigateToNext();
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        hideProgressDialog();
                                        if (!(e instanceof HttpException)) {
                                            return;
                                        }
                                        try {
                                            String errorBodyResponse = ((HttpException) e).response().errorBody().string();
                                            JSONObject errorObject = new JSONObject(errorBodyResponse);
                                            if (!TextUtils.isEmpty(errorObject.getString("message"))) {
                                                String errorMessage = errorObject.getString("message");
                                                binder.verificationError.setText(errorMessage);
                                                binder.verificationError.setVisibility(View.VISIBLE);
                                            }
                                        } catch (IOException | JSONException ex) {
                                            ex.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                        dispose();
                                    }
                                };
                                observable.subscribe(disposableObserver);
                                break;

                        }
                    }
                }
            }
        });
    }

    /**
     * Picks the next screen and its arguments from callingFrom: LoadingScreenFragment for the four
     * contact flows and ResetPasswordFragment for password reset. Each contact branch stores the
     * flag under "calling_from" plus a contact value from the cached user, and the reset branch
     * stores the user id instead.
     */
    private void navigateToNext() {
        Fragment fragment = new LoadingScreenFragment();
        // Navigation happens only while the code field's text is non-null; otherwise the call does
        // nothing.
        if (binder.otpCode.getText() != null) {
            Bundle bundle = new Bundle();
            switch (callingFrom) {
                case UPDATE_MOBILE:
                    bundle.putSerializable("calling_from", IntentFlags.UPDATE_MOBILE);
                    bundle.putString("RALVAREL_ACCOUNT_MOBILE_NUMBER", UserService.getInstance().getRalvaRelUserDto().getPhoneNumber());
                    break;
                case MOBILE_NUMBER_VERIFICATION:
                    bundle.putSerializable("calling_from", IntentFlags.MOBILE_NUMBER_VERIFICATION);
                    bundle.putString("RALVAREL_ACCOUNT_MOBILE_NUMBER", UserService.getInstance().getRalvaRelUserDto().getPhoneNumber());
                    break;
                case UPDATE_EMAIL:
                    bundle.putSerializable("calling_from", IntentFlags.UPDATE_EMAIL);
                    bundle.putString("RALVAREL_ACCOUNT_MOBILE_NUMBER", UserService.getInstance().getRalvaRelUserDto().getPhoneNumber());
                    break;
                case EMAIL_ADDRESS_VERIFICATION:
                    bundle.putSerializable("calling_from", IntentFlags.EMAIL_ADDRESS_VERIFICATION);
                    bundle.putString("RALVAREL_ACCOUNT_EMAIL_ADDRESS", UserService.getInstance().getRalvaRelUserDto().getEmail());
                    break;
                case RESET_PASSWORD_VERIFICATION:
                    // The reset flow puts a string under "navigate_to" rather than a flag under
                    // "calling_from", so the next fragment reads a different key than the contact
                    // flows use.
                    bundle.putSerializable("navigate_to", "MNEMONIC_BUNDLE");
                    bundle.putString("RALVAREL_ACCOUNT_USER_ID", UserService.getInstance().getRalvaRelUserDto().getUserId());
                    fragment = new ResetPasswordFragment();
                    break;
                // Any other flag returns before any arguments are set or the screen is replaced.
                default:
                    return;
            }
            fragment.setArguments(bundle);
            // Replaces this screen in the activity's fragment container with the plain replace
            // helper, unlike the update link below, which uses the back-stack variant.
            FragmentHelper.replaceAndInitFragment(fragment, getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
        }
    }

    /**
     * Fills the title, contact value and link texts for the current flow, then makes the start of
     * the resend and update texts clickable and configures the code view. The texts must be set
     * first because each SpannableString is built from the TextView's current text. Any exception
     * is caught and printed, which leaves the rest of the setup undone.
     */
    private void attachLayouts() {
        try {
            switch (callingFrom) {
                case UPDATE_MOBILE:
                case MOBILE_NUMBER_VERIFICATION:
                    binder.title.setText(getString(R.string.verify_your_mobile));
                    binder.data.setText(UserService.getInstance().getRalvaRelUserDto().getPhoneNumber());
                    binder.update.setText(getString(R.string.enter_different_mobile));
                    binder.resend.setText(R.string.resend_code_in);
                    break;
                case UPDATE_EMAIL:
                case EMAIL_ADDRESS_VERIFICATION:
                    binder.title.setText(getString(R.string.verify_your_email));
                    binder.data.setText(UserService.getInstance().getRalvaRelUserDto().getEmail());
                    binder.update.setText(getString(R.string.enter_different_email_address));
                    binder.resend.setText(R.string.resend_email_in);
                    break;
                // The reset flow sets no update text, so that view keeps whatever text the layout
                // gives it.
                case RESET_PASSWORD_VERIFICATION:
                    binder.title.setText(getString(R.string.reset_password));
                    binder.data.setText(UserService.getInstance().getRalvaRelUserDto().getEmail());
                    binder.resend.setText(R.string.resend_email_in);
                    break;
            }

            // Resend link: it asks the server to send a new code for the current flow, but only
            // once the countdown has run out.
            ClickableSpan clickableSpanResend = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View textView) {
                    // Taps before the countdown reaches 0 are ignored. The timer is reset before
                    // the request goes out, so repeated taps during the call are also ignored.
                    if (otpVerificationViewModel.getRemainingTime() == 0) {
                        showProgressDialog();
                        // Invalidating the tapped view redraws the link after the tap.
                        textView.invalidate();
                        otpVerificationViewModel.resetTimer();
                        Observable<GenericHttpResponse<RalvaRelUserDto>> observable = null;
                        switch (callingFrom) {
                            case UPDATE_MOBILE:
                            case MOBILE_NUMBER_VERIFICATION:
                                observable = apiService.getWalletApiService().getUserApis()
                                        .resendMobileNumberCode(UserService.getInstance().getRalvaRelUserDto().getUserId())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                                observable.subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                                    @Override
                                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull GenericHttpResponse<RalvaRelUserDto> ralvaRelUserDto) {
                                        // A successful resend may return a refreshed user, which
                                        // replaces the cached one in UserService; a null body or
                                        // null data keeps the old user.
                                        if (ralvaRelUserDto != null && ralvaRelUserDto.getData() != null) {
                                            UserService.getInstance().setRalvaRelUserDto(ralvaRelUserDto.getData());
                                        }
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                        // A failed resend only closes the dialog; no message is
                                        // shown to the user.
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void onComplete() {
                                        dispose();
                                    }
                                });
                                break;
                            case UPDATE_EMAIL:
                            case EMAIL_ADDRESS_VERIFICATION:
                                // Email flows resend through resendEmailCode with the same caching
                                // of the returned user.
                                observable = apiService.getWalletApiService().getUserApis()
                                        .resendEmailCode(UserService.getInstance().getRalvaRelUserDto().getUserId())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                                observable.subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                                    @Override
                                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull GenericHttpResponse<RalvaRelUserDto> ralvaRelUserDto) {
                                        if (ralvaRelUserDto != null && ralvaRelUserDto.getData() != null) {
                                            UserService.getInstance().setRalvaRelUserDto(ralvaRelUserDto.getData());
                                        }
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void onComplete() {
                                        dispose();
                                    }
                                });
                                break;
                            case RESET_PASSWORD_VERIFICATION:
                                // The reset flow resends through resendPasswordResetEmail, again
                                // caching any returned user.
                                observable = apiService.getWalletApiService().getUserApis()
                                        .resendPasswordResetEmail(UserService.getInstance().getRalvaRelUserDto().getUserId())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                                observable.subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                                    @Override
                                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull GenericHttpResponse<RalvaRelUserDto> ralvaRelUserDto) {
                                        if (ralvaRelUserDto != null && ralvaRelUserDto.getData() != null) {
                                            UserService.getInstance().setRalvaRelUserDto(ralvaRelUserDto.getData());
                                        }
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void onComplete() {
                                        dispose();
                                    }
                                });
                                break;
                            // Any other flag returns after the timer reset without sending
                            // anything, and hideProgressDialog is never called.
                            default:
                                return;
                        }
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Removes the default link underline while keeping the rest of the
                    // superclass's link styling.
                    ds.setUnderlineText(false);
                }
            };


            // Colors and links characters 0 to 5, the first six, of the resend text. If the text
            // is shorter than six characters, setSpan throws and the outer catch swallows it.
            SpannableString spannableStringResend = new SpannableString(binder.resend.getText().toString());
            spannableStringResend.setSpan(new ForegroundColorSpan(
                    resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary)), 0, 6, 33);
            spannableStringResend.setSpan(clickableSpanResend, 0, 6, 33);
            // LinkMovementMethod routes taps to the ClickableSpan; without it the span would draw
            // but never receive clicks.
            binder.resend.setMovementMethod(LinkMovementMethod.getInstance());
            binder.resend.setText(spannableStringResend, TextView.BufferType.SPANNABLE);


            // Update link: it opens UpdateUserEmailMobileFragment with the current flag under
            // "calling_from", using the back-stack helper so back can return here.
            ClickableSpan clickableSpanUpdate = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View textView) {
                    Fragment fragment = new UpdateUserEmailMobileFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("calling_from", callingFrom);
                    fragment.setArguments(bundle);
                    FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(),
                            getBaseActivity().getSupportFragmentManager());
                    textView.invalidate();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };

            // Same coloring and linking for the update text, covering its first five characters (0
            // to 4).
            SpannableString spannableStringUpdate = new SpannableString(binder.update.getText().toString());
            spannableStringUpdate.setSpan(new ForegroundColorSpan(
                    resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary)), 0, 5, 33);
            spannableStringUpdate.setSpan(clickableSpanUpdate, 0, 5, 33);
            binder.update.setMovementMethod(LinkMovementMethod.getInstance());
            binder.update.setText(spannableStringUpdate, TextView.BufferType.SPANNABLE);

            // Hides the cursor and enables the pin view's entry animation.
            binder.otpCode.setCursorVisible(false);
            binder.otpCode.setAnimationEnable(true);
            // Four digits is the length the watcher compares against before sending the code.
            binder.otpCode.setItemCount(4);
            binder.otpCode.animate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the timer view to the view model, then formats each countdown value as minutes and
     * seconds, observed with the view's lifecycle so updates stop when the view is destroyed.
     */
    private void observers() {
        otpVerificationViewModel.attachTextResendToViewModel(binder.timer);
        otpVerificationViewModel.timerLiveData
                .observe(getViewLifecycleOwner(),
                        timeRemaining -> {
                            // Hours are dropped by the modulo. For example, 125 gives (125 % 3600)
                            // / 60 = 2 and 125 % 60 = 5, shown as "02:05"; 3700 gives 100 / 60 = 1
                            // and 40, shown as "01:40".
                            String formattedTime = String.format(Locale.getDefault(), "%02d:%02d",
                                    (timeRemaining % (60 * 60)) / 60,  (timeRemaining % 60));
                            binder.timer.setText(formattedTime);

                        }
                );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        // Setting the lifecycle owner lets binding expressions observe LiveData.
        binder.setLifecycleOwner(this);
        // initView runs synchronously here, before the view is returned, so binder is already set
        // when it starts.
        initView(binder.getRoot());
        return binder.getRoot();
    }

    @Override
    protected void initView(View view) {
        // Order matters: the observer is attached before the timer starts, and attachLayouts sets
        // the item count of 4 that the watcher compares against.
        observers();
        attachLayouts();
        listeners();
        // Starting the timer last means the first tick is already observed and shown.
        otpVerificationViewModel.startTimer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (binder != null) {
            binder.otpCode.setEnabled(true);
        }
    }
}
