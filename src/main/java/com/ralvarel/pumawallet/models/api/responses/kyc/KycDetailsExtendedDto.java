/*
 * Carries a KYC record as parsed from JSON: the eight values passed up to KycDetailsDto, plus a
 * status, document and selfie picture links, a document type and expiry, a verification type, an
 * ID, a callback link and any decline reasons. Gson fills it by matching each @SerializedName key
 * to its field. The all-arguments constructor and the setters serve code that builds or edits a
 * record by hand. Nothing here checks or converts a value, so every String is exactly what the
 * JSON held, or null when its key was missing.
 */
package com.ralvarel.pumawallet.models.api.responses.kyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * This class declares no no-argument constructor, so Gson by default creates instances without
 * running any constructor and sets fields straight from the JSON.
 */
public class KycDetailsExtendedDto extends KycDetailsDto {

    @SerializedName("kycStatus")
    @Expose
    private String kycStatus;

    @SerializedName("documentFrontPicUrl")
    @Expose
    private String documentFrontPicUrl;

    /**
     * A primitive boolean, so an absent or null key leaves it false rather than null, and false
     * cannot tell "not required" from "not sent".
     */
    @SerializedName("backDocumentRequired")
    @Expose
    private boolean backDocumentRequired;

    @SerializedName("documentBackPicUrl")
    @Expose
    private String documentBackPicUrl;

    @SerializedName("selfiePicUrl")
    @Expose
    private String selfiePicUrl;

    @SerializedName("documentType")
    @Expose
    private String documentType;

    /**
     * Kept as raw text; no date format is checked or parsed here, so any comparison with a date
     * must parse it first.
     */
    @SerializedName("idDocumentExpiryDate")
    @Expose
    private String idDocumentExpiryDate;

    @SerializedName("verificationType")
    @Expose
    private String verificationType;

    @SerializedName("addressDocPicUrl")
    @Expose
    private String addressDocPicUrl;

    @SerializedName("kycID")
    @Expose
    private String kycID;

    @SerializedName("callbackUrl")
    @Expose
    private String callbackUrl;

    /**
     * Each key maps to an array of strings, so JSON such as {"doc": ["a", "b"]} gives one entry
     * whose array has length 2; an absent key leaves the whole map null, not empty.
     */
    @SerializedName("declinedReasons")
    @Expose
    private HashMap<String, String[]> declinedReasons;

    /**
     * Arguments must follow this exact order: most of them are Strings, so passing kycStatus and
     * documentFrontPicUrl in each other's place still compiles and goes unnoticed.
     */
    public KycDetailsExtendedDto(String phoneNumber, String accessToken, String sumSubUid, String kycToken,
                                 String firstName, String lastName, String address, String isMobileVerified, String kycStatus,
                                 String documentFrontPicUrl, boolean backDocumentRequired, String documentBackPicUrl,
                                 String selfiePicUrl, String documentType, String idDocumentExpiryDate,
                                 String verificationType, String addressDocPicUrl, String kycID, String callbackUrl,
                                 HashMap<String, String[]> declinedReasons) {
        super(phoneNumber, accessToken, sumSubUid, kycToken, firstName, lastName, address, isMobileVerified);
        this.kycStatus = kycStatus;
        this.documentFrontPicUrl = documentFrontPicUrl;
        this.backDocumentRequired = backDocumentRequired;
        this.documentBackPicUrl = documentBackPicUrl;
        this.selfiePicUrl = selfiePicUrl;
        this.documentType = documentType;
        this.idDocumentExpiryDate = idDocumentExpiryDate;
        this.verificationType = verificationType;
        this.addressDocPicUrl = addressDocPicUrl;
        this.kycID = kycID;
        this.callbackUrl = callbackUrl;
        this.declinedReasons = declinedReasons;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public String getDocumentFrontPicUrl() {
        return documentFrontPicUrl;
    }

    public boolean isBackDocumentRequired() {
        return backDocumentRequired;
    }

    public String getDocumentBackPicUrl() {
        return documentBackPicUrl;
    }

    public String getSelfiePicUrl() {
        return selfiePicUrl;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getIdDocumentExpiryDate() {
        return idDocumentExpiryDate;
    }

    public String getVerificationType() {
        return verificationType;
    }

    public String getAddressDocPicUrl() {
        return addressDocPicUrl;
    }

    public String getKycID() {
        return kycID;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    /**
     * Returns the stored map itself, so changes a caller makes to the map or its arrays show up in
     * this object.
     */
    public HashMap<String, String[]> getDeclinedReasons() {
        return declinedReasons;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public void setDocumentFrontPicUrl(String documentFrontPicUrl) {
        this.documentFrontPicUrl = documentFrontPicUrl;
    }

    public void setBackDocumentRequired(boolean backDocumentRequired) {
        this.backDocumentRequired = backDocumentRequired;
    }

    public void setDocumentBackPicUrl(String documentBackPicUrl) {
        this.documentBackPicUrl = documentBackPicUrl;
    }

    public void setSelfiePicUrl(String selfiePicUrl) {
        this.selfiePicUrl = selfiePicUrl;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setIdDocumentExpiryDate(String idDocumentExpiryDate) {
        this.idDocumentExpiryDate = idDocumentExpiryDate;
    }

    public void setVerificationType(String verificationType) {
        this.verificationType = verificationType;
    }

    public void setAddressDocPicUrl(String addressDocPicUrl) {
        this.addressDocPicUrl = addressDocPicUrl;
    }

    public void setKycID(String kycID) {
        this.kycID = kycID;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    /**
     * Stores the given map by reference, so later changes the caller makes to that map are seen
     * here too.
     */
    public void setDeclinedReasons(HashMap<String, String[]> declinedReasons) {
        this.declinedReasons = declinedReasons;
    }
}
