/*
 * Shows a captured KYC image so the user can confirm it, uploads it, and moves on to the next KYC
 * step. onCreate reads the KYC_DOCUMENT_TYPE argument and fetches or creates the matching
 * KycDocument in KycService's shared map; the ID back screen reads that same map to find the
 * earlier front image. onCreateView binds the document and calls initView, which sets the step bar
 * and preview images by type and then wires the buttons. Submit builds a request body from the
 * file and its content-resolver MIME type and picks one of three upload calls. Each response
 * either replaces the screen with the next step or shows the server's message in the error view.
 */
package com.ralvarel.pumawallet.fragments.kyc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentKycDocumentConfirmationBinding;
import com.ralvarel.pumawallet.enums.kyc.KycDocumentType;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.Callback;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.responses.kyc.ImageResponseDto;
import com.ralvarel.pumawallet.models.kyc.KycDocument;
import com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel;
import com.ralvarel.pumawallet.services.KycService;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAnalyticsService;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.HttpException;

public class KycDocumentConfirmationFragment extends BaseActivityInjectedFragment {

    private FragmentKycDocumentConfirmationBinding binder;
    private KycDocument kycDocument;
    private KycNavigationBarModel kycNavigationBarModel;

    /**
     * Handles an HttpException whose response has an error body by parsing that body as JSON and
     * showing its non-empty "message" inline. If the body is empty or has no non-empty message,
     * nothing is shown. Other HttpExceptions and non-HTTP errors get a generic toast. Any
     * exception while reading or parsing, such as a body that is not JSON, also ends in the toast.
     */
    private void handleHttpError(Throwable throwable) {
        try {
            if (throwable instanceof HttpException) {

                if (((HttpException) throwable).response() != null && ((HttpException) throwable).response().errorBody() != null) {

                    // The error body can be read only once, so the string is kept in a local and
                    // reused.
                    String errorBodyString = ((HttpException) throwable).response().errorBody().string();
                    if (!TextUtils.isEmpty(errorBodyString)) {
                        JSONObject json = new JSONObject(errorBodyString);
                        if (json.has("message")) {
                            if (!TextUtils.isEmpty(json.getString("message"))) {
                                String message = json.getString("message");
                                binder.error.setText(message);
                                binder.error.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                } else {
                    getBaseActivity().showToast(getString(R.string.something_went_wrong));
                }

            } else {
                getBaseActivity().showToast(getString(R.string.something_went_wrong));
            }
        } catch (Exception e) {
            e.printStackTrace();
            getBaseActivity().showToast(getString(R.string.something_went_wrong));
        }
    }

    private void setListeners() {

        binder.retakeImage.setOnClickListener(v -> {
            onBackPressed();
        });

        binder.button.setOnClickListener(v -> {
            // Clears any earlier error before a new attempt. The progress dialog shown here is
            // hidden again in the upload callbacks.
            binder.error.setVisibility(View.GONE);
            showProgressDialog();
            // The content comes from the document's file, and the MIME type is looked up from its
            // Uri through the content resolver.
            RequestBody file = RequestBody.create(kycDocument.getFile(), MediaType.parse(getBaseActivity().getContentResolver().getType(kycDocument.getUri())));
            String type = "";

            // ID and ID_BACK are both sent as "id"; whether the image is a back side travels
            // separately, through isFrontSide, inside uploadKycDocument. Selfie and utility bill
            // use their own endpoints and need no type string.
            switch (kycDocument.getDocumentType()) {

                case ID:
                case ID_BACK:
                    FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "clicked_submit_id_document");
                    type = "id";
                    uploadKycDocument(type, file);
                    break;

                case PASSPORT:
                    FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "clicked_submit_id_document");
                    type = "passport";
                    uploadKycDocument(type, file);
                    break;

                case DRIVING_LICENCE:
                    FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "clicked_submit_id_document");
                    type = "drivingLicense";
                    uploadKycDocument(type, file);
                    break;

                case SELFIE:
                    FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "clicked_submit_selfie");
                    uploadSelfie(file);
                    break;

                case UTILITY_BILL:
                    FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "clicked_submit_address_document");
                    uploadUtilityBill(file);
                    break;

            }

        });

    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_kyc_document_confirmation;
    }

    /**
     * Opens the result screen in the activity's fragment container through FragmentHelper's
     * back-stack-clearing replace.
     */
    @SuppressWarnings("ConstantConditions")
    private void navigateToKycResult() {
        KycResultFragment kycResultFragment = new KycResultFragment();
        FragmentHelper.replaceAndInitFragmentWithBackStackClearing(kycResultFragment,
                getBaseActivity().getFragmentContainerViewId(),
                getBaseActivity().getSupportFragmentManager());
    }

    @SuppressWarnings("ConstantConditions")
    private void navigateToUtilityBillProviderSelection() {
        KycUtilityProviderSelectionFragment kycUtilityProviderSelectionFragment = new KycUtilityProviderSelectionFragment();
        FragmentHelper.replaceAndInitFragmentWithBackStackClearing(kycUtilityProviderSelectionFragment,
                getBaseActivity().getFragmentContainerViewId(),
                getBaseActivity().getSupportFragmentManager());
    }

    /**
     * The model holds the current step title and label, then the next step's title and label. The
     * utility bill is the last step, so it has no next step and the button reads "finish".
     */
    private void setupNavigationBar() {
        switch (kycDocument.getDocumentType()) {
            case ID:
            case ID_BACK:
            case PASSPORT:
            case DRIVING_LICENCE:
                kycNavigationBarModel = new KycNavigationBarModel(getString(R.string.step_2_of_title),
                        getString(R.string.verify_your_identity), getString(R.string.step_3_title), getString(R.string.take_selfie), true);
                break;

            case SELFIE:
                kycNavigationBarModel = new KycNavigationBarModel(getString(R.string.step_3_of_title),
                        getString(R.string.take_selfie), getString(R.string.step_4_title), getString(R.string.verify_your_address), true);
                break;

            case UTILITY_BILL:
                kycNavigationBarModel = new KycNavigationBarModel(getString(R.string.step_4_title),
                        getString(R.string.verify_your_address), null, null, true);
                binder.button.setText(getString(R.string.finish));
                break;
        }

        binder.setKycNavBarModel(kycNavigationBarModel);
    }

    private void setupUi() {
        setupNavigationBar();
        // All types except the selfie show their image scaled to fit its container.
        switch (kycDocument.getDocumentType()) {

            case ID:
            case PASSPORT:
            case DRIVING_LICENCE:
                CommonUtils.getInstance().setImageViaGlideFittingContainer(getBaseActivity(), kycDocument.getBitmap(), binder.frontSideImage);
                break;

            case ID_BACK:
                // Shows the front image captured earlier next to the back image. This depends on
                // an ID entry already being in KycService's map; if it were missing, getBitmap
                // would be called on null.
                KycDocument kycDocumentTemp = KycService.getInstance().getKycDocuments().get(KycDocumentType.ID);
                CommonUtils.getInstance().setImageViaGlideFittingContainer(getBaseActivity(), kycDocumentTemp.getBitmap(), binder.frontSideImage);
                CommonUtils.getInstance().setImageViaGlideFittingContainer(getBaseActivity(), kycDocument.getBitmap(), binder.backSideImage);
                binder.backSide.setVisibility(View.VISIBLE);
                break;

            case SELFIE:
                binder.title.setText(getString(R.string.confirm_photo));
                CommonUtils.getInstance().setImageViaGlide(getBaseActivity(), kycDocument.getBitmap(), binder.frontSideImage);
                // The selfie uses the plain Glide loader and hides the front-side frame.
                binder.frontSideFrame.setVisibility(View.GONE);
                break;

            case UTILITY_BILL:
                binder.title.setText(getString(R.string.verify_address));
                CommonUtils.getInstance().setImageViaGlideFittingContainer(getBaseActivity(), kycDocument.getBitmap(), binder.frontSideImage);
                break;

        }

    }

    /**
     * Hands the next document type to the capture screen by its enum name under the same
     * "KYC_DOCUMENT_TYPE" key that onCreate here reads, and replaces the current screen with it.
     */
    private void takeNextPicture(KycDocumentType documentType) {
        KycImageCaptureFragment kycImageCaptureFragment = new KycImageCaptureFragment();
        Bundle args = new Bundle();
        args.putString("KYC_DOCUMENT_TYPE", documentType.name());
        kycImageCaptureFragment.setArguments(args);
        FragmentHelper.replaceAndInitFragmentWithBackStackClearing(kycImageCaptureFragment,
                getBaseActivity().getFragmentContainerViewId(),
                getBaseActivity().getSupportFragmentManager());
    }

    private void uploadKycDocument(String type, RequestBody file) {

        // The multipart field is named "image", and the file's own name is used as the upload
        // filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", kycDocument.getFile().getName(), file);
        // The second argument is the negation of isFrontSide, so it is true for a back image.
        apiService.getWalletApiService().getKycApis().uploadKycDocument(
                UserService.getInstance().getRalvaRelUserDto().getUserId(),
                !kycDocument.isFrontSide(), type, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableObserver<GenericHttpResponse<ImageResponseDto>>() {
                    @Override
                    public void onNext(@NonNull GenericHttpResponse<ImageResponseDto> imageResponseDtoGenericHttpResponse) {
                        // Routing example: an ID upload whose response says a back image is
                        // required opens ID_BACK capture. When ID_BACK then succeeds, the flow
                        // moves to SELFIE. Without a back requirement it goes straight to SELFIE.
                        if (imageResponseDtoGenericHttpResponse.getSuccess()) {
                            switch (kycDocument.getDocumentType()) {
                                case ID:
                                    if (imageResponseDtoGenericHttpResponse.getData().isBackDocumentRequired()) {
                                        takeNextPicture(KycDocumentType.ID_BACK);
                                    } else {
                                        takeNextPicture(KycDocumentType.SELFIE);
                                    }
                                    break;

                                case PASSPORT:
                                    if (imageResponseDtoGenericHttpResponse.getData().isBackDocumentRequired()) {
                                        takeNextPicture(KycDocumentType.PASSPORT_BACK);
                                    } else {
                                        takeNextPicture(KycDocumentType.SELFIE);
                                    }
                                    break;

                                case DRIVING_LICENCE:
                                    if (imageResponseDtoGenericHttpResponse.getData().isBackDocumentRequired()) {
                                        takeNextPicture(KycDocumentType.DRIVING_LICENCE_BACK);
                                    } else {
                                        takeNextPicture(KycDocumentType.SELFIE);
                                    }
                                    break;

                                case ID_BACK:
                                case PASSPORT_BACK:
                                case DRIVING_LICENCE_BACK:
                                    takeNextPicture(KycDocumentType.SELFIE);
                                    break;
                            }
                        } else {
                            binder.error.setText(imageResponseDtoGenericHttpResponse.getMessage());
                            binder.error.setVisibility(View.VISIBLE);
                        }
                        // Reached on both success and failure, so the dialog is always closed once
                        // a response arrives.
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        handleHttpError(e);
                        hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Disposes this observer once the single response has been delivered.
                        dispose();
                    }
                });

    }

    private void uploadSelfie(RequestBody file) {
        // The selfie goes up as the "face" field. On success the flow moves on to choosing a
        // utility provider.
        MultipartBody.Part body = MultipartBody.Part.createFormData("face", kycDocument.getFile().getName(), file);
        apiService.getWalletApiService().getKycApis().uploadSelfie(
                UserService.getInstance().getRalvaRelUserDto().getUserId(), body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<GenericHttpResponse<ImageResponseDto>>() {
            @Override
            public void onNext(@NonNull GenericHttpResponse<ImageResponseDto> imageResponseDtoGenericHttpResponse) {
                if (imageResponseDtoGenericHttpResponse.getSuccess()) {
                    navigateToUtilityBillProviderSelection();
                } else {
                    binder.error.setText(imageResponseDtoGenericHttpResponse.getMessage());
                    binder.error.setVisibility(View.VISIBLE);
                }
                hideProgressDialog();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                handleHttpError(e);
                hideProgressDialog();
            }

            @Override
            public void onComplete() {
                dispose();
            }
        });
    }

    private void uploadUtilityBill(RequestBody file) {
        // The bill goes up as the "document" field.
        MultipartBody.Part body = MultipartBody.Part.createFormData("document", kycDocument.getFile().getName(), file);
        apiService.getWalletApiService().getKycApis().uploadUtilityBill(
                UserService.getInstance().getRalvaRelUserDto().getUserId(), body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<GenericHttpResponse<ImageResponseDto>>() {
            @Override
            public void onNext(@NonNull GenericHttpResponse<ImageResponseDto> imageResponseDtoGenericHttpResponse) {
                if (imageResponseDtoGenericHttpResponse.getSuccess()) {
                    // After a successful bill upload, the user is linked with the merchant. Only
                    // when linking succeeds does the flow reach the result screen. When linking
                    // fails, the error is logged, the dialog closes and the user stays on this
                    // screen with no message.
                    UserService.getInstance().linkUserWithMerchant(apiService, new Callback() {
                        @Override
                        public void onSuccess() {
                            navigateToKycResult();
                            hideProgressDialog();
                        }

                        @Override
                        public void onError() {
                            LoggerUtils.e("Failed to associate user with merchant");
                            hideProgressDialog();
                        }
                    });
                } else {
                    binder.error.setText(imageResponseDtoGenericHttpResponse.getMessage());
                    binder.error.setVisibility(View.VISIBLE);
                    // The dialog is hidden here directly because on success it is hidden inside
                    // the linking callback instead.
                    hideProgressDialog();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                handleHttpError(e);
                hideProgressDialog();
            }

            @Override
            public void onComplete() {
                dispose();
            }
        });
    }

    @Override
    protected void initView(View mRoot) {
        setupUi();
        setListeners();
    }

    @Override
    public boolean onBackPressed() {
        // Handing back to the activity closes this screen; the retake button reuses this to return
        // to the capture step.
        getBaseActivity().onBackPressed();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getArguments() != null) {
                if (getArguments().containsKey("KYC_DOCUMENT_TYPE")) {
                    if (!TextUtils.isEmpty(getArguments().getString("KYC_DOCUMENT_TYPE"))) {
                        // Enum.valueOf throws for an unknown name. The catch below swallows that,
                        // leaving kycDocument null.
                        KycDocumentType kycDocumentType = Enum.valueOf(KycDocumentType.class, getArguments().getString("KYC_DOCUMENT_TYPE"));
                        // The document is created only if missing, so every screen that uses the
                        // same type shares one KycDocument instance through KycService.
                        if (!KycService.getInstance().getKycDocuments().containsKey(kycDocumentType)) {
                            KycService.getInstance().getKycDocuments().put(kycDocumentType, new KycDocument(kycDocumentType));
                        }
                        kycDocument = KycService.getInstance().getKycDocuments().get(kycDocumentType);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public @Nullable
    View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        // The document is bound before initView, which reads it for the navigation bar and images.
        binder.setKycDocument(kycDocument);
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }
}
