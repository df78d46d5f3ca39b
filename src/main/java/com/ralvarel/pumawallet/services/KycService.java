/*
 * Process-wide holder for KYC documents keyed by document type; the LinkedHashMap keeps insertion
 * order, and callers add to or read the returned map directly.
 */
package com.ralvarel.pumawallet.services;

import com.ralvarel.pumawallet.enums.kyc.KycDocumentType;
import com.ralvarel.pumawallet.models.kyc.KycDocument;

import java.util.LinkedHashMap;

public class KycService {
    private static KycService instance;
    private final LinkedHashMap<KycDocumentType, KycDocument> kycDocuments = new LinkedHashMap<>();

    public static synchronized KycService getInstance(){
        if(instance==null){
            instance = new KycService();
        }
        return instance;
    }

    public LinkedHashMap<KycDocumentType, KycDocument> getKycDocuments() {
        return kycDocuments;
    }
}
