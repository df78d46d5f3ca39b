/*
 * Shows a camera preview for one KYC document, takes a photo of it and moves on to the
 * confirmation screen. onCreate reads the document type from the KYC_DOCUMENT_TYPE argument, gets
 * or creates its entry in the shared KycService map, marks back-side types and gives the entry an
 * output file. onCreateView inflates the screen and instructions popup bindings, stops if camera
 * permission is missing, binds the camera to this fragment's lifecycle, then sets titles,
 * navigation model and lens for the type and wires the buttons. A capture writes to the document's
 * file, refreshes its details and, when that succeeds, passes the type name on to
 * KycDocumentConfirmationFragment.
 */
package com.ralvarel.pumawallet.fragments.kyc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.view.CameraView;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.face.Face;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.DialogKycImageCaptureInstructionsBinding;
import com.ralvarel.pumawallet.databinding.FragmentKycCaptureImageBinding;
import com.ralvarel.pumawallet.enums.kyc.KycDocumentType;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.helpers.PermissionHelper;
import com.ralvarel.pumawallet.models.kyc.KycDocument;
import com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel;
import com.ralvarel.pumawallet.services.KycService;
import com.ralvarel.pumawallet.utils.camera.CameraUtils;

import java.util.concurrent.Executor;

public class KycImageCaptureFragment extends BaseActivityInjectedFragment {

    private FragmentKycCaptureImageBinding binder;

    /**
     * Inflated without a parent and used as the learn-more popup's content; attachFrameLayout sets
     * its texts for selfie and utility bill only.
     */
    private DialogKycImageCaptureInstructionsBinding kycImageCaptureInstructionsBinding;

    private KycNavigationBarModel kycNavigationBarModel;

    private PopupWindow popup;

    /**
     * The same object as the KycService map entry for its type, so the file and front-side flag
     * set here are seen by anything reading that map.
     */
    private KycDocument kycDocument;

    private BehaviorRelay<SparseArray<Face>> sparseArrayBehaviorRelay;

    /**
     * The main-thread executor, so the capture callbacks can update views, show toasts and commit
     * fragment transactions directly.
     */
    private Executor cameraExecutor;

    public KycImageCaptureFragment() {
        // Required empty public constructor
    }

    /**
     * Must run after both bindings are inflated, since it writes into each. Without a document
     * from the arguments it returns at once, so no navigation model is bound and the lens is left
     * as set up.
     */
    private void attachFrameLayout() {
        if (kycDocument == null) {
            return;
        }

        // ID_BACK is the only back-side type named as a case; back-side wording otherwise comes
        // from isFrontSide inside the front-type branches.
        switch (kycDocument.getDocumentType()) {
            case SELFIE:
                kycNavigationBarModel = new KycNavigationBarModel(
                        getString(R.string.step_3_of_title),
                        getString(R.string.take_selfie),
                        getString(R.string.step_4_title),
                        getString(R.string.verify_address),
                        false);

                binder.mainTitle.setText(getString(R.string.take_selfie_title));
                binder.subTitle.setVisibility(View.VISIBLE);
                // Selfies hide the document frame and show the selfie overlay and subtitle
                // instead.
                binder.previewFrame.setVisibility(View.GONE);
                binder.selfieOverlay.setVisibility(View.VISIBLE);
                kycImageCaptureInstructionsBinding.title.setText(R.string.kyc_image_selfie_instructions_dialog_title);
                kycImageCaptureInstructionsBinding.description.setText(R.string.kyc_image_selfie_instructions_dialog_description);

                break;
            case ID:
            case ID_BACK:
                kycNavigationBarModel = new KycNavigationBarModel(
                        getString(R.string.step_2_of_title),
                        getString(R.string.verify_your_identity),
                        getString(R.string.step_3_title),
                        getString(R.string.take_selfie),
                        false);

                // onCreate sets isFrontSide false for back-side types, so ID_BACK gets the
                // back-photo title.
                if (kycDocument.isFrontSide()) {
                    binder.mainTitle.setText(getString(R.string.take_photo));
                } else {
                    binder.mainTitle.setText(getString(R.string.take_back_photo));
                }
                break;
            case PASSPORT:
            case DRIVING_LICENCE:
                kycNavigationBarModel = new KycNavigationBarModel(
                        getString(R.string.step_2_of_title),
                        getString(R.string.verify_your_identity),
                        getString(R.string.step_3_title),
                        getString(R.string.take_selfie),
                        true);

                if (this.kycDocument.isFrontSide()) {
                    binder.mainTitle.setText(getBaseActivity().getString(R.string.take_photo));
                } else {
                    binder.mainTitle.setText(getString(R.string.take_back_photo));
                }
                break;
            case UTILITY_BILL:
                // No next step is given here, so both next-step fields are null.
                kycNavigationBarModel = new KycNavigationBarModel(
                        getBaseActivity().getString(R.string.step_4_title),
                        getBaseActivity().getString(R.string.verify_address_subtitle),
                        null,
                        null,
                        false);

                binder.mainTitle.setText(getBaseActivity().getString(R.string.take_picture_of_utility_bill));
                kycImageCaptureInstructionsBinding.title.setText(R.string.kyc_image_utility_bill_instructions_dialog_title);
                kycImageCaptureInstructionsBinding.description.setText(R.string.kyc_image_utility_bill_instructions_dialog_description);

                break;
        }
        binder.setKycNavBarModel(kycNavigationBarModel);
        // 0 = front lens for selfies, 1 = back lens otherwise
        binder.preview.setCameraLensFacing(this.kycDocument.getDocumentType().equals(KycDocumentType.SELFIE) ? 0 : 1);
    }

    private void captureImage() {
        getBaseActivity().showProgressDialog();
        // The photo is written straight to the file assigned in onCreate, and both callbacks run
        // on cameraExecutor, the main thread.
        binder.preview.takePicture(new ImageCapture.OutputFileOptions.Builder(kycDocument.getFile()).build(), cameraExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // Looks the document up again in KycService rather than using the field. Both
                // refer to the same map entry that onCreate created or found. An image that cannot
                // be read is reported as onError does.
                if (!KycService.getInstance().getKycDocuments().get(kycDocument.getDocumentType()).updateDocumentDetail(getActivity(), kycDocument.getDocumentType())) {
                    getBaseActivity().hideProgressDialog();
                    getBaseActivity().showToast(getBaseActivity().getString(R.string.something_went_wrong));
                    return;
                }
                navigateToKycDocumentConfirmation();
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                // A capture or save failure only hides the dialog and shows a toast; the user
                // stays on this screen and can tap capture again.
                getBaseActivity().hideProgressDialog();
                getBaseActivity().showToast(getBaseActivity().getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Full-screen popup over the whole window; focusable so it takes key input while it is shown.
     */
    private void createLearnMorePopup(BaseActivity baseActivity) {
        popup = new PopupWindow(baseActivity);
        popup.setContentView(kycImageCaptureInstructionsBinding.getRoot());
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
    }

    /**
     * Does nothing when the popup was never created or is already hidden.
     */
    private void dismissLearnMore() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_kyc_capture_image;
    }

    private void listeners() {
        binder.navbar.back.setOnClickListener((view -> onBackPressed()));

        binder.capture.setOnClickListener((view) -> captureImage());

        binder.kycImageInstructions.learnMore.setOnClickListener((view) -> showLearnMore());

        kycImageCaptureInstructionsBinding.gotIt.setOnClickListener((view) -> dismissLearnMore());
    }

    private void navigateToKycDocumentConfirmation() {
        Fragment fragment = new KycDocumentConfirmationFragment();
        Bundle bundle = new Bundle();
        // Sends the type name under the same key this fragment reads in onCreate.
        bundle.putString("KYC_DOCUMENT_TYPE", this.kycDocument.getDocumentType().name());
        fragment.setArguments(bundle);
        FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
    }

    @SuppressLint("MissingPermission")
    private void setupCamera() {
        // Binding to this fragment's lifecycle lets the CameraView start and stop the camera along
        // with it.
        binder.preview.bindToLifecycle(this);
        binder.preview.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        binder.preview.setCaptureMode(CameraView.CaptureMode.IMAGE);
        binder.preview.setPinchToZoomEnabled(false);
        binder.preview.setFlash(ImageCapture.FLASH_MODE_OFF);
    }

    /**
     * Builds the popup on first use and does not show it twice; any failure is printed and
     * ignored.
     */
    private void showLearnMore() {
        try {
            if (popup == null)
                createLearnMorePopup(getBaseActivity());
            if (popup.isShowing())
                return;
            popup.showAtLocation(binder.getRoot(), Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(View view) {
        attachFrameLayout();
        listeners();
        hideProgressDialog();
    }

    @Override
    public boolean onBackPressed() {
        getBaseActivity().onBackPressed();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraExecutor = ContextCompat.getMainExecutor(getBaseActivity().getApplicationContext());
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                if (bundle.containsKey("KYC_DOCUMENT_TYPE") && !TextUtils.isEmpty(bundle.getString("KYC_DOCUMENT_TYPE"))) {
                    KycDocumentType documentType = KycDocumentType.valueOf(bundle.getString("KYC_DOCUMENT_TYPE"));
                    // Creates the entry only if the shared map lacks one, so coming back to this
                    // screen for the same type reuses the earlier document.
                    if (!KycService.getInstance().getKycDocuments().containsKey(documentType))
                        KycService.getInstance().getKycDocuments().put(documentType, new KycDocument(documentType));
                    // Only these three types are marked as back sides; other types keep whatever
                    // front-side value their document already has.
                    if (documentType.equals(KycDocumentType.ID_BACK) || documentType.equals(KycDocumentType.DRIVING_LICENCE_BACK) || documentType.equals(KycDocumentType.PASSPORT_BACK)) {
                        KycService.getInstance().getKycDocuments().get(documentType).setFrontSide(false);
                    }

                    kycDocument = KycService.getInstance().getKycDocuments().get(documentType);
                    // An existing file is kept, so retaking a photo for the same type writes to
                    // the same file.
                    if (kycDocument != null && kycDocument.getFile() == null) {
                        kycDocument.setFile(CameraUtils.getInstance().getOutputFile(getBaseActivity()));
                    }
                }
            }
        } catch (Exception ex) {
            // An unknown type name ends here with kycDocument left null, which attachFrameLayout
            // treats as nothing to set up.
            ex.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        // Given no parent because it becomes the popup's content rather than part of this layout.
        kycImageCaptureInstructionsBinding = DataBindingUtil.inflate(LayoutInflater.from(getBaseActivity()), R.layout.dialog_kyc_image_capture_instructions, null, false);
        binder.setKycDocument(kycDocument);
        binder.setLifecycleOwner(this);

        // Without camera permission the fragment backs out and returns no view, so setupCamera and
        // initView never run.
        if (!PermissionHelper.getInstance().hasCameraPermissions(getBaseActivity())) {
            onBackPressed();
            return null;
        }
        setupCamera();
        initView(binder.getRoot());
        return binder.getRoot();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // CameraX.unbindAll releases every use case bound through CameraX, not only this
        // preview's, once the view is destroyed.
        CameraX.unbindAll();
    }
}
