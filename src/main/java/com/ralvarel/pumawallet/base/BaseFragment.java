/*
 * Serves as the abstract base for fragments that run inside a BaseActivity, linking each screen to
 * its host and enforcing feature restrictions. onCreate keeps the activity as a
 * HostActivityInterface, and onResume reports the fragment to it as the current one, so the host
 * activity must implement that interface. When the fragment is shown again, onHiddenChanged asks
 * AuthService whether the feature is open to the user type computed by getUserType. For any
 * restriction other than NONE, handleRestriction sets up and shows the matching dialog through the
 * activity. Theme color resolution and toast and progress calls are delegated helpers.
 */
package com.ralvarel.pumawallet.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailsQrFragment;
import com.ralvarel.pumawallet.fragments.settings.account.ProfileInformationFragment;
import com.ralvarel.pumawallet.fragments.setupAccount.CreateRalvaRelAccountFragment;
import com.ralvarel.pumawallet.helpers.AuthServiceHelper;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.kyc.KycStatus;
import com.ralvarel.pumawallet.models.whitelabel.RestrictionType;
import com.ralvarel.pumawallet.models.whitelabel.UserTypes;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.UserService;

public abstract class BaseFragment extends Fragment {

    /**
     * Set only in onCreate, and stays null when the host activity does not implement
     * HostActivityInterface.
     */
    private HostActivityInterface hostActivityInterface;

    protected abstract void initView(View rootView);

    protected abstract boolean onBackPressed();

    // Closes the QR payment details screen if it is currently shown
    private void handleTopFragment() {
        // The lookup uses the parent fragment manager, the one that added this fragment, by the QR
        // details tag.
        Fragment qrPaymentsDetailsFragment = getParentFragmentManager().findFragmentByTag(PaymentDetailsQrFragment.TAG);
        // Both checks are needed: an absent or hidden QR details fragment leaves navigation
        // untouched, so the dialog only dismisses.
        if (qrPaymentsDetailsFragment != null && qrPaymentsDetailsFragment.isVisible()) {
            getBaseActivity().onBackPressed();
        }
    }

    /**
     * resolveRefs is true, so references are followed to the final value. The boolean result is
     * ignored, so an unresolved attribute returns the fresh TypedValue with resourceId 0 and data
     * 0.
     */
    private TypedValue resolveThemeAttr(Context context, @AttrRes int attrRes) {
        Resources.Theme theme = context.getTheme();
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(attrRes, typedValue, true);
        return typedValue;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Every subclass takes part in the options menu callbacks without having to opt in.
        setHasOptionsMenu(true);
    }

    public BaseActivity getBaseActivity() {
        // Returns null before attach or after detach, since getActivity() does, and throws
        // ClassCastException if the host is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public int getFragmentContainerViewId() {
        // This id is the target container used when handleRestriction swaps in the account
        // creation or profile screens.
        return getBaseActivity().getFragmentContainerViewId();
    }

    // White label users are always onboarded; otherwise the type depends on the KYC status
    protected UserTypes getUserType() {
        if (AuthService.getInstance().isWhiteLabel()) {
            return UserTypes.ONBOARDED;
        } else {
            // Any missing link in the user, wallet controls or KYC status chain counts as no KYC
            // status. A status string that matches no KycStatus constant is treated the same way.
            try {
                // For example, a non white label user with status "pending" yields
                // getUserType(KycStatus.pending), while a null user yields getUserType(null).
                return UserService.getInstance().getRalvaRelUserDto() == null || UserService.getInstance().getRalvaRelUserDto().getWalletControls() == null || UserService.getInstance().getRalvaRelUserDto().getWalletControls().getKycStatus() == null ?
                        AuthServiceHelper.getInstance().getUserType(null) :
                        AuthServiceHelper.getInstance().getUserType(Enum.valueOf(KycStatus.class, UserService.getInstance().getRalvaRelUserDto().getWalletControls().getKycStatus()));
            } catch (IllegalArgumentException e) {
                return AuthServiceHelper.getInstance().getUserType(null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // instanceof is false on a null activity, so the field stays null in that case too.
        if (getBaseActivity() instanceof HostActivityInterface) {
            hostActivityInterface = (HostActivityInterface) getBaseActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the host always holds the most recently resumed fragment.
        hostActivityInterface.setCurrentFragment(this);
    }

    public void handleRestriction(RestrictionType restriction) {
        // Any exception in the body is caught and only printed, so no dialog appears. Causes
        // include a null restriction in the switch, null wallet controls, or a KYC status string
        // that matches no constant.
        try {
            switch (restriction) {
                case USER_TYPE: {
                    // An onboarded user cannot lift a user type restriction through account setup
                    // or verification, so only the unavailable dialog fits.
                    if (getUserType() == UserTypes.ONBOARDED) {
                        getBaseActivity().showServiceUnavailableDialog();
                        return;
                    }
                    if (AuthService.getInstance().isWhiteLabel()) {
                        getBaseActivity().showServiceUnavailableDialog();
                        return;
                    } else {
                        // With no account, the dialog offers account creation. Positive swaps in
                        // CreateRalvaRelAccountFragment, and negative dismisses and goes back.
                        if (UserService.getInstance().getRalvaRelUserDto() == null) {
                            getBaseActivity().getRestrictedFeatureDialog().setupRalvarelAccountCreationDialog(getBaseActivity());
                            getBaseActivity().getRestrictedFeatureDialog().setPositiveButtonListener(v -> {
                                FragmentHelper.replaceAndInitFragment(new CreateRalvaRelAccountFragment(), getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
                                getBaseActivity().getRestrictedFeatureDialog().dismiss();
                            });
                            getBaseActivity().getRestrictedFeatureDialog().setNegativeButtonListener(v -> {
                                getBaseActivity().getRestrictedFeatureDialog().dismiss();
                                getBaseActivity().onBackPressed();
                            });
                            getBaseActivity().getRestrictedFeatureDialog().show();
                        } else {
                            // TextUtils.isEmpty covers both a null and an empty status, which ends
                            // with a toast and no dialog.
                            if (TextUtils.isEmpty(UserService.getInstance().getRalvaRelUserDto().getWalletControls().getKycStatus())) {
                                showToast(getString(R.string.something_went_wrong));
                                return;
                            }
                            // A string with no matching KycStatus constant throws
                            // IllegalArgumentException here, and the outer catch swallows it.
                            KycStatus kycStatus = Enum.valueOf(KycStatus.class, UserService.getInstance().getRalvaRelUserDto().getWalletControls().getKycStatus());

                            // Each branch only configures the shared dialog. In every branch, the
                            // dismiss path calls handleTopFragment to also close a visible QR
                            // details screen.
                            switch (kycStatus) {
                                case notStarted:
                                case started:
                                    getBaseActivity().getRestrictedFeatureDialog().setupVerifyYourAccountDialog(getBaseActivity());
                                    getBaseActivity().getRestrictedFeatureDialog().setPositiveButtonListener(v -> {
                                        // The back stack variant lets the user return to the
                                        // restricted screen after verifying.
                                        FragmentHelper.replaceAndInitFragmentWithBackStack(new ProfileInformationFragment(), getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
                                        getBaseActivity().getRestrictedFeatureDialog().dismiss();
                                    });
                                    getBaseActivity().getRestrictedFeatureDialog().setNegativeButtonListener(v -> {
                                        getBaseActivity().getRestrictedFeatureDialog().dismiss();
                                        handleTopFragment();
                                    });
                                    break;
                                case pending:
                                case inContact:
                                    getBaseActivity().getRestrictedFeatureDialog().setupYourKycIsUnderReviewDialog(getBaseActivity());
                                    getBaseActivity().getRestrictedFeatureDialog().setPositiveButtonListener(v -> {
                                        getBaseActivity().getRestrictedFeatureDialog().dismiss();
                                        handleTopFragment();
                                    });
                                    break;
                                case rejected:
                                case timeout:
                                case retry:
                                    getBaseActivity().getRestrictedFeatureDialog().setupYourKycWasRejectedDialog(getBaseActivity());
                                    getBaseActivity().getRestrictedFeatureDialog().setPositiveButtonListener(v -> {
                                        getBaseActivity().getRestrictedFeatureDialog().dismiss();
                                        handleTopFragment();
                                    });
                                    break;
                            }
                            // A single show call serves all three KYC branches after they
                            // configure the dialog.
                            getBaseActivity().getRestrictedFeatureDialog().show();
                        }
                    }
                }
                break;
                case USER:
                    // A USER restriction gives the service unavailable dialog with no further
                    // checks.
                    getBaseActivity().showServiceUnavailableDialog();
                    break;
                case GEOLOCATION: {
                    // The restriction is checked again for this fragment, and the dialog is shown
                    // only if AuthService still reports it.
                    if (AuthService.getInstance().isGeolocationRestrictedFeature(this)) {
                        getBaseActivity().getRestrictedFeatureDialog().setupGeolocationRestrictedFeature(getBaseActivity());
                        getBaseActivity().getRestrictedFeatureDialog().setPositiveButtonListener(v -> {
                            getBaseActivity().getRestrictedFeatureDialog().dismiss();
                            getBaseActivity().onBackPressed();
                        });
                        getBaseActivity().getRestrictedFeatureDialog().show();
                    }
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @ColorInt
    protected int resolveColorAttr(Context context, @AttrRes int attrRes) {
        // For example, an attribute pointing to a color resource gives a nonzero resourceId,
        // resolved through ContextCompat. A literal color gives resourceId 0 with the ARGB value
        // in data.
        TypedValue typedValue = resolveThemeAttr(context, attrRes);
        int colorRes = typedValue.resourceId;
        int colorValue = typedValue.data;
        // A literal color in the theme has no resource id; its value is the color itself
        return (colorRes == 0) ? colorValue : ContextCompat.getColor(context, colorRes);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments toggled with show and hide get no onResume, so becoming visible is where
        // availability is checked again.
        if (!hidden) {
            RestrictionType restrictionType = AuthService.getInstance().isFeatureAvailable(this, getUserType());
            // NONE means the feature is open, so the fragment stays as it is.
            if (restrictionType != RestrictionType.NONE) {
                handleRestriction(restrictionType);
            }
        }
    }

    public void showToast(String message) {
        // The toast is dropped when FragmentHelper.contextAvailable returns false for this
        // fragment.
        if (FragmentHelper.contextAvailable(this)) {
            getBaseActivity().showToast(message);
        }
    }

    public void showProgressDialog() {
        // The null check drops the call while the fragment has no activity.
        if (getBaseActivity() != null)
            getBaseActivity().showProgressDialog();
    }

    public void hideProgressDialog() {
        // Same guard as showProgressDialog, so a detached fragment does not crash when hiding.
        if (getBaseActivity() != null)
            getBaseActivity().hideProgressDialog();
    }
}
