/*
 * Spinner adapter for KYC documents that shows each document's name. The closed view and the
 * drop-down rows are built the same way by the private getView(parent, position) overload, which
 * inflates a new binding on each call.
 */
package com.ralvarel.pumawallet.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.databinding.LayoutKycDocumentSpinnerItemBinding;
import com.ralvarel.pumawallet.models.kyc.KycDocument;

import java.util.List;

public class KycDocumentArrayAdapter extends ArrayAdapter<KycDocument> {
    public KycDocumentArrayAdapter(@NonNull Context context,
                                   @NonNull List<KycDocument> kycDocumentList) {
        // The same layout is also given to ArrayAdapter as its resource, though this class
        // inflates the views itself.
        super(context, R.layout.layout_kyc_document_spinner_item, kycDocumentList);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {
        return getView(parent, position);
    }

    @Nullable
    @Override
    public KycDocument getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView,
                        @NonNull ViewGroup parent) {
        return getView(parent, position);
    }

    /**
     * Its parameter order differs from the public getView, which is what lets this overload exist.
     * A null document or an empty name leaves documentName with whatever text the layout defines.
     */
    private View getView(@NonNull ViewGroup parent, int position) {
        LayoutKycDocumentSpinnerItemBinding layoutKycDocumentSpinnerItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.layout_kyc_document_spinner_item, parent, false);
        KycDocument kycDocument = getItem(position);
        if (kycDocument != null && !TextUtils.isEmpty(kycDocument.getName())) {
            layoutKycDocumentSpinnerItemBinding.documentName.setText(kycDocument.getName());
        }
        return layoutKycDocumentSpinnerItemBinding.getRoot();
    }
}
