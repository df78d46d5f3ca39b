/*
 * Shows the current user's email and mobile with their verification state, plus their KYC
 * verification status, or a create-account prompt when no user is cached. onCreateView seeds the
 * binding variables from the user cached in UserService and from the remote registration config,
 * then initView wires the listeners, renders from that cache and starts a network refresh.
 * fetchAndUpdateUi reloads the user by email and, once KYC has begun, the KYC details, stores both
 * in UserService and then lets updateView re-render; it runs again each time the fragment is
 * un-hidden. Tapping the email or mobile row opens an editor when that value is verified;
 * otherwise it requests a fresh code and opens OTP verification.
 */
package com.ralvarel.pumawallet.fragments.settings.account;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentProfileInformationBinding;
import com.ralvarel.pumawallet.enums.IntentFlags;
import com.ralvarel.pumawallet.enums.kyc.KycRejectionDocumentType;
import com.ralvarel.pumawallet.fragments.kyc.KycPersonalInformationStep1Fragment;
import com.ralvarel.pumawallet.fragments.setupAccount.CreateRalvaRelAccountFragment;
import com.ralvarel.pumawallet.fragments.setupAccount.OtpVerificationFragment;
import com.ralvarel.pumawallet.fragments.setupAccount.UpdateUserEmailMobileFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto;
import com.ralvarel.pumawallet.models.api.responses.kyc.KycDetailsExtendedDto;
import com.ralvarel.pumawallet.models.kyc.KycStatus;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.widgets.dialogs.PositiveAlertDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * The fields and helpers used here but not declared in this class are inherited: mainActivity,
 * apiService, the progress and toast helpers, getBaseActivity and getFragmentContainerViewId.
 */
public class ProfileInformationFragment extends MainActivityInjectedFragment {

    private FragmentProfileInformationBinding binder;
    /**
     * Both flags start as true and change only when the cached user has walletControls, so a user
     * without walletControls is bound as verified.
     */
    private boolean isEmailVerified = true;
    private boolean isMobileVerified = true;
    /**
     * Taken from the remote account-registration config in onCreateView and left false when that
     * config is null; nothing else changes it.
     */
    private boolean isMobileRequired = false;
    /**
     * Kept as a field so the OK lambda can dismiss the dialog it belongs to; each showInfoPopup
     * call replaces it with a new builder.
     */
    private PositiveAlertDialog.Builder positiveAlertDialog;

    /**
     * Replaces the app logo in the shared nav bar with this screen's title.
     */
    private void adjustNavigationBar() {
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(mainActivity.getString(R.string.profile_information));
        binder.navbar.icAppLogo.setVisibility(View.GONE);
    }

    /**
     * The progress dialog is shown first and every exit path hides it: offline, either error, null
     * user data, or after updateView. When offline, the retry callback re-enters this same method,
     * so the connectivity check runs again.
     */
    private void fetchAndUpdateUi() {
        showProgressDialog();

        if (!CommonUtils.getInstance().isInternetAvailable(getBaseActivity())) {
            hideProgressDialog();
            CommonUtils.getInstance().showInternetUnavailableDialog(getBaseActivity(), this::fetchAndUpdateUi);
            return;
        }

        // Needs a cached user, because that user's email is the lookup key; the two requests are
        // chained, so the KYC call starts only after this one succeeds.
        apiService.getWalletApiService().getUserApis().getUserByEmail(UserService.getInstance().getRalvaRelUserDto().getEmail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                    @Override
                    public void onComplete() {
                        // Disposing on completion releases the subscription once the single
                        // response has been handled.
                        this.dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideProgressDialog();
                        // Neither error path calls updateView, so the screen keeps whatever it
                        // showed from the cache.
                        showToast("Please note that your KYC status is inaccurate. Re-entering your profile or " +
                                "restarting the application might resolve the issue");
                    }

                    @Override
                    public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> response) {
                        // With null data the cached user is kept and only the progress dialog
                        // is hidden.
                        if (response.getData() != null) {
                            // The cache is replaced before the KYC status is read, so the choice
                            // of whether to fetch details uses the fresh status.
                            UserService.getInstance().setRalvaRelUserDto(response.getData());

                            boolean kycStarted;
                            try {
                                // valueOf needs a string exactly equal to a KycStatus constant
                                // name; an unknown or null status, or null walletControls, throws
                                // here and is routed to onError, which shows the toast and skips
                                // the re-render.
                                kycStarted = !Enum.valueOf(KycStatus.class, UserService.getInstance().getRalvaRelUserDto().getWalletControls().getKycStatus())
                                        .equals(KycStatus.notStarted);
                            } catch (Exception e) {
                                onError(e);
                                return;
                            }
                            // Any status other than notStarted, for example rejected, fetches the
                            // details, because getRejectionReasons reads declinedReasons from
                            // them.
                            if (kycStarted) {
                                apiService.getWalletApiService().getKycApis().getKycDetails(UserService.getInstance().getRalvaRelUserDto().getUserId())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new DisposableObserver<GenericHttpResponse<KycDetailsExtendedDto>>() {
                                            @Override
                                            public void onComplete() {
                                                this.dispose();
                                            }

                                            @Override
                                            public void onError(@NonNull Throwable e) {
                                                hideProgressDialog();
                                                showToast("Please note that your KYC status is inaccurate. Re-entering your profile or " +
                                                        "restarting the application might resolve the issue");
                                            }

                                            @Override
                                            public void onNext(@NonNull GenericHttpResponse<KycDetailsExtendedDto> response) {
                                                // With null data the earlier cached KYC details stay
                                                // in place, but the view is still re-rendered from
                                                // them.
                                                if (response.getData() != null) {
                                                    UserService.getInstance().setKycDetailsExtendedDto(response.getData());
                                                }

                                                updateView();
                                                hideProgressDialog();
                                            }
                                        });
                            } else {
                                // notStarted needs no KYC details, since that case only shows the
                                // submit button.
                                updateView();
                                hideProgressDialog();
                            }
                        } else {
                            hideProgressDialog();
                        }
                    }
                });
    }

    /**
     * Builds an HTML fragment for Html.fromHtml: a bold rejection_reason header, then for each
     * declined key a bold section title and one bullet per description. For example, {"face":
     * ["Blurry"]} gives the header, "<br><b>" + capitalized selfie_verification + ":</b><br><br>",
     * then "• Blurry<br>". With a null or empty map only the header comes back. The order of
     * sections follows HashMap iteration order.
     */
    private String getRejectionReasons() {
        // This requires cached KYC details; a null value throws, and updateView's catch absorbs
        // it.
        HashMap<String, String[]> declinedReasons = UserService.getInstance().getKycDetailsExtendedDto().getDeclinedReasons();
        StringBuilder finalRejectionReasonDescription = new StringBuilder("<b>" + getString(R.string.rejection_reason) + "</b>" + "<br>");

        if (declinedReasons != null && declinedReasons.size() > 0) {
            for (String key : declinedReasons.keySet()) {
                // Keys must exactly match KycRejectionDocumentType constant names, because valueOf
                // throws IllegalArgumentException on anything else. That aborts the whole render
                // inside updateView's try.
                switch (KycRejectionDocumentType.valueOf(key)) {
                    case face:
                        finalRejectionReasonDescription.append("<br><b>").append(StringUtils.capitalize(getString(R.string.selfie_verification))).append(":</b><br><br>");
                        break;
                    case address:
                        finalRejectionReasonDescription.append("<br><b>").append(StringUtils.capitalize(getString(R.string.address_verification))).append(":</b><br><br>");
                        break;
                    case document:
                        finalRejectionReasonDescription.append("<br><b>").append(StringUtils.capitalize(getString(R.string.identity_verification))).append(":</b><br><br>");
                        break;
                }

                // A key mapped to a null array throws in the loop below, which is handled the same
                // way as a bad key.
                String[] descriptions = declinedReasons.get(key);

                for (String description : descriptions) {
                    finalRejectionReasonDescription.append("• ").append(description).append("<br>");
                }
            }
        }

        return finalRejectionReasonDescription.toString();
    }

    /**
     * The listeners are attached before anything renders, and the cached state is drawn before
     * fetchAndUpdateUi refreshes it from the network.
     */
    private void init() {
        adjustNavigationBar();
        setListeners();
        updateView();
    }

    /**
     * Unlike the other navigation methods, this one calls the helper variant without a back stack.
     */
    private void navigateToCreateAccount(View view) {
        FragmentHelper.replaceAndInitFragment(new CreateRalvaRelAccountFragment(), getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
    }

    private void navigateToSubmitKyc(View view) {
        FragmentHelper.replaceAndInitFragmentWithBackStack(new KycPersonalInformationStep1Fragment(), getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
    }

    /**
     * A verified email opens UpdateUserEmailMobileFragment with a "calling_from" flag. An
     * unverified one first asks the server to resend the email code, then opens OTP verification
     * with a "navigate_to" flag. The two destinations read their flags under different keys.
     */
    private void navigateToUpdateEmail(View view) {
        // The verified check guards each link of the chain against null, so a missing user or
        // missing walletControls falls through to the resend path.
        if (UserService.getInstance().getRalvaRelUserDto() != null && UserService.getInstance().getRalvaRelUserDto().getWalletControls() != null && UserService.getInstance().getRalvaRelUserDto().getWalletControls().isEmailVerified()) {
            Bundle args = new Bundle();
            args.putSerializable("calling_from", IntentFlags.UPDATE_EMAIL);
            Fragment fragment = new UpdateUserEmailMobileFragment();
            fragment.setArguments(args);
            FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
            return;
        }

        // This path also calls getRalvaRelUserDto() without a null check, so a missing user throws
        // here.
        showProgressDialog();

        apiService.getWalletApiService().getUserApis().resendEmailCode(UserService.getInstance().getRalvaRelUserDto().getUserId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                    @Override
                    public void onComplete() {
                        this.dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed resend only hides the progress dialog; no message is shown and
                        // the user stays on this screen.
                        hideProgressDialog();
                    }

                    @Override
                    public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> ralvaRelUserDto) {
                        // The response body is not used; a successful resend is enough to move on
                        // to OTP entry.
                        Bundle args = new Bundle();
                        args.putSerializable("navigate_to", IntentFlags.UPDATE_EMAIL);
                        Fragment fragment = new OtpVerificationFragment();
                        fragment.setArguments(args);
                        // This callback takes its fragment manager from getBaseActivity, while the
                        // verified path uses mainActivity.
                        FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Mirrors navigateToUpdateEmail for the mobile number, with the UPDATE_MOBILE flag and the
     * mobile-code resend endpoint.
     */
    private void navigateToUpdateMobile(View view) {
        if (UserService.getInstance().getRalvaRelUserDto() != null && UserService.getInstance().getRalvaRelUserDto().getWalletControls() != null && UserService.getInstance().getRalvaRelUserDto().getWalletControls().isMobileVerified()) {
            Bundle args = new Bundle();
            args.putSerializable("calling_from", IntentFlags.UPDATE_MOBILE);
            Fragment fragment = new UpdateUserEmailMobileFragment();
            fragment.setArguments(args);
            FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
            return;
        }

        // Like the email path, the resend below reads getRalvaRelUserDto() with no null guard.
        showProgressDialog();

        apiService.getWalletApiService().getUserApis().resendMobileNumberCode(UserService.getInstance().getRalvaRelUserDto().getUserId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                    @Override
                    public void onComplete() {
                        this.dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> ralvaRelUserDto) {
                        Bundle args = new Bundle();
                        args.putSerializable("navigate_to", IntentFlags.UPDATE_MOBILE);
                        Fragment fragment = new OtpVerificationFragment();
                        fragment.setArguments(args);
                        FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
                        hideProgressDialog();
                    }
                });
    }

    private void setListeners() {
        binder.navbar.navLeftContainer.setOnClickListener(view -> mainActivity.onBackPressed());
        binder.email.setOnClickListener(this::navigateToUpdateEmail);
        binder.mobile.setOnClickListener(this::navigateToUpdateMobile);
        binder.submitKyc.setOnClickListener(this::navigateToSubmitKyc);
        binder.createAccountButton.setOnClickListener(this::navigateToCreateAccount);
        // The boolean picks the popup text: true for the unverified-email copy, false for the
        // unverified-mobile copy.
        binder.emailInfo.setOnClickListener(view -> showInfoPopup(true));
        binder.mobileInfo.setOnClickListener(view -> showInfoPopup(false));
    }

    private void showInfoPopup(boolean isEmail) {
        // A new builder is made on each tap, so the title and description from an earlier popup
        // never carry over.
        positiveAlertDialog = new PositiveAlertDialog.Builder(mainActivity);

        if (isEmail) {
            positiveAlertDialog.setTitle(getString(R.string.unverified_email_popup_title));
            positiveAlertDialog.setDescription(getString(R.string.unverified_email_popup_description));
        } else {
            positiveAlertDialog.setTitle(getString(R.string.unverified_mobile_popup_title));
            positiveAlertDialog.setDescription(getString(R.string.unverified_mobile_popup_description));
        }

        positiveAlertDialog.setOnPositiveClickListener("OK", () -> positiveAlertDialog.dismiss());
        positiveAlertDialog.build();
        positiveAlertDialog.show();
    }

    /**
     * The view is rendered entirely from UserService's cache and can run many times: from init,
     * and after each refresh.
     */
    private void updateView() {
        try {
            // With no user, the email and mobile rows are hidden but keep their space (INVISIBLE),
            // and the create-account prompt is shown in place of the KYC section.
            if (UserService.getInstance().getRalvaRelUserDto() == null) {
                binder.emailTitle.setVisibility(View.INVISIBLE);
                binder.email.setVisibility(View.INVISIBLE);
                binder.emailSeparator.setVisibility(View.INVISIBLE);
                binder.mobile.setVisibility(View.INVISIBLE);
                binder.mobileTitle.setVisibility(View.INVISIBLE);
                binder.mobileSeparator.setVisibility(View.INVISIBLE);
                binder.accountDetailsDescription.setVisibility(View.VISIBLE);
                binder.createAccountButton.setVisibility(View.VISIBLE);
                binder.kycVerificationTitle.setVisibility(View.GONE);
                binder.kycVerificationDescription.setVisibility(View.GONE);
                binder.statusIcon.setVisibility(View.INVISIBLE);
                binder.submitKyc.setVisibility(View.GONE);
                return;
            } else if (UserService.getInstance().getRalvaRelUserDto().getWalletControls() == null) {
                return;
            } else {
                isEmailVerified = UserService.getInstance().getRalvaRelUserDto().getWalletControls().isEmailVerified();
                isMobileVerified = UserService.getInstance().getRalvaRelUserDto().getWalletControls().isMobileVerified();
            }

            binder.setIsEmailVerified(isEmailVerified);
            binder.setIsMobileVerified(isMobileVerified);

            // An empty KYC status still updates the verification bindings above, but returns
            // before the visibility setup and the status switch.
            if (TextUtils.isEmpty(UserService.getInstance().getRalvaRelUserDto().getWalletControls().getKycStatus())) {
                return;
            }

            // The layout is reset to a baseline before the switch. Each case then only turns on
            // what it needs, so nothing from a previous status lingers; for example, going from
            // retry to approved hides submitKyc again.
            binder.emailTitle.setVisibility(View.VISIBLE);
            binder.email.setVisibility(View.VISIBLE);
            binder.emailSeparator.setVisibility(View.VISIBLE);
            binder.mobile.setVisibility(View.VISIBLE);
            binder.mobileTitle.setVisibility(View.VISIBLE);
            binder.mobileSeparator.setVisibility(View.VISIBLE);
            binder.accountDetailsDescription.setVisibility(View.GONE);
            binder.createAccountButton.setVisibility(View.GONE);
            binder.kycVerificationTitle.setVisibility(View.VISIBLE);
            binder.kycVerificationDescription.setVisibility(View.VISIBLE);
            binder.statusIcon.setVisibility(View.INVISIBLE);
            binder.submitKyc.setVisibility(View.GONE);

            // The status string is matched case-sensitively against the enum constant names; an
            // unmatched string throws and lands in the catch below.
            switch (Enum.valueOf(KycStatus.class, UserService.getInstance().getRalvaRelUserDto().getWalletControls().getKycStatus())) {
                case pending:
                case inContact: {
                    // The in-progress states hide the description text but keep its space, and
                    // show the pending icon.
                    binder.kycVerificationDescription.setVisibility(View.INVISIBLE);
                    binder.statusIcon.setImageResource(R.drawable.ic_pending);
                    binder.statusIcon.setVisibility(View.VISIBLE);
                    break;
                }
                case approved: {
                    binder.kycVerificationDescription.setVisibility(View.INVISIBLE);
                    binder.statusIcon.setImageResource(R.drawable.ic_green_tick);
                    binder.statusIcon.setVisibility(View.VISIBLE);
                    break;
                }
                case rejected: {
                    binder.kycVerificationDescription.setVisibility(View.VISIBLE);
                    // rejected shows the reasons without a resubmit button, while retry below
                    // shows the same reasons plus a button relabelled resubmit_kyc.
                    binder.kycVerificationDescription.setText(Html.fromHtml(getRejectionReasons()));
                    binder.statusIcon.setImageResource(R.drawable.ic_rejected);
                    binder.statusIcon.setVisibility(View.VISIBLE);
                    break;
                }
                case notStarted:
                // notStarted and started only reveal the submit button; no icon and no reasons are
                // shown.
                case started: {
                    binder.submitKyc.setVisibility(View.VISIBLE);
                    break;
                }
                case retry: {
                    binder.kycVerificationDescription.setVisibility(View.VISIBLE);
                    binder.kycVerificationDescription.setText(Html.fromHtml(getRejectionReasons()));
                    binder.statusIcon.setImageResource(R.drawable.ic_rejected);
                    binder.statusIcon.setVisibility(View.VISIBLE);
                    binder.submitKyc.setVisibility(View.VISIBLE);
                    binder.submitKyc.setText(getString(R.string.resubmit_kyc));
                    break;
                }
                // timeout shows the rejected icon and the resubmit button but collapses the
                // description, because no reasons are listed for it.
                case timeout: {
                    binder.kycVerificationDescription.setVisibility(View.GONE);
                    binder.statusIcon.setImageResource(R.drawable.ic_rejected);
                    binder.statusIcon.setVisibility(View.VISIBLE);
                    binder.submitKyc.setVisibility(View.VISIBLE);
                    binder.submitKyc.setText(getString(R.string.resubmit_kyc));
                    break;
                }
                default: {
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure, such as an unknown status or missing KYC details, leaves the view
            // partly updated and only prints the stack trace.
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(View view) {
        // Rendering from the cache before fetching means cached data appears at once and is then
        // corrected by the refresh.
        init();
        fetchAndUpdateUi();
    }

    @LayoutRes
    public int layoutRes() {
        return R.layout.fragment_profile_information;
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false. This fragment does no back handling of its own; the nav bar's left
        // button calls mainActivity.onBackPressed directly.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView runs, because every helper reaches the views
        // through binder.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);

        if (UserService.getInstance().getRalvaRelUserDto() != null) {
            // The user binding variable is set only here, so a user that fetchAndUpdateUi loads
            // later updates the verification flags but not this variable.
            binder.setUser(UserService.getInstance().getRalvaRelUserDto());

            if (UserService.getInstance().getRalvaRelUserDto().getWalletControls() != null) {
                isEmailVerified = UserService.getInstance().getRalvaRelUserDto().getWalletControls().isEmailVerified();
                isMobileVerified = UserService.getInstance().getRalvaRelUserDto().getWalletControls().isMobileVerified();
            }
        }

        if (FirebaseRemoteConfigService.getInstance().getAccountRegistrationConfig() != null) {
            isMobileRequired = FirebaseRemoteConfigService.getInstance().getAccountRegistrationConfig().isMobileRequired();
        }

        // These variables are bound before initView, so the first render already reflects the
        // cached verification state and the mobile-required flag.
        binder.setIsEmailVerified(isEmailVerified);
        binder.setIsMobileVerified(isMobileVerified);
        binder.setIsMobileRequired(isMobileRequired);

        // initView is called from here with the inflated root, before the view is returned to the
        // framework.
        initView(binder.getRoot());

        return binder.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again it refetches, so status changes made on
        // other screens, such as a completed OTP verification, are picked up.
        if (!hidden) {
            fetchAndUpdateUi();
        }
    }
}
