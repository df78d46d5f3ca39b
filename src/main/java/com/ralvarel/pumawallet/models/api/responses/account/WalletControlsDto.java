/*
 * Account status snapshot that Gson builds from a JSON response. It holds an id, terms acceptance,
 * mobile and email verification, login state and a KYC status string. It also holds flags for
 * skipped or passed KYC, for each verification step (ID document, selfie, address, personal info)
 * and for consent to KYC sharing with third parties. No logic ties these together: each flag is
 * read and written on its own, and callers decide which combination they require. Without a
 * no-argument constructor Gson skips the constructor, so a missing boolean key reads as false and
 * a missing string as null.
 */
package com.ralvarel.pumawallet.models.api.responses.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletControlsDto {

    // Variables.
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("termsAccepted")
    public boolean termsAccepted;

    @Expose
    @SerializedName("isMobileVerified")
    public boolean isMobileVerified;

    @Expose
    @SerializedName("isEmailVerified")
    public boolean isEmailVerified;

    @Expose
    @SerializedName("isLoggedIn")
    public boolean isLoggedIn;

    /**
     * kycStatus is a free-form string that sits beside the boolean KYC flags. Nothing here keeps
     * it consistent with hasSkippedKyc or hasPassedKyc, and both of those booleans can be true at
     * once.
     */
    @Expose
    @SerializedName("kycStatus")
    public String kycStatus;

    @Expose
    @SerializedName("hasSkippedKyc")
    public boolean hasSkippedKyc;

    @Expose
    @SerializedName("hasPassedKyc")
    public boolean hasPassedKyc;

    @Expose
    @SerializedName("isIdDocumentVerified")
    public boolean isIdDocumentVerified;

    @Expose
    @SerializedName("isSelfieVerified")
    public boolean isSelfieVerified;

    @Expose
    @SerializedName("isAddressVerified")
    public boolean isAddressVerified;

    @Expose
    @SerializedName("isPersonalInfoVerified")
    public boolean isPersonalInfoVerified;

    @Expose
    @SerializedName("allowKycSharingWithThirdParties")
    public boolean allowKycSharingWithThirdParties;


    // Methods.
    public WalletControlsDto(String id, boolean termsAccepted, boolean isMobileVerified, boolean isEmailVerified, boolean isLoggedIn, String kycStatus, boolean hasSkippedKyc, boolean hasPassedKyc, boolean isIdDocumentVerified, boolean isSelfieVerified, boolean isAddressVerified, boolean isPersonalInfoVerified, boolean allowKycSharingWithThirdParties) {

        // There are thirteen parameters, eleven of them booleans. A swapped pair such as
        // isMobileVerified and isEmailVerified still compiles, so callers must match the declared
        // order exactly.
        this.id = id;
        this.termsAccepted = termsAccepted;
        this.isMobileVerified = isMobileVerified;
        this.isEmailVerified = isEmailVerified;
        this.isLoggedIn = isLoggedIn;
        this.kycStatus = kycStatus;
        this.hasSkippedKyc = hasSkippedKyc;
        this.hasPassedKyc = hasPassedKyc;
        this.isIdDocumentVerified = isIdDocumentVerified;
        this.isSelfieVerified = isSelfieVerified;
        this.isAddressVerified = isAddressVerified;
        this.isPersonalInfoVerified = isPersonalInfoVerified;
        this.allowKycSharingWithThirdParties = allowKycSharingWithThirdParties;
    }

    public String getId() {
        return id;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    /**
     * A method may share its name with the field hasPassedKyc because Java keeps fields and
     * methods in separate namespaces. The same holds for hasSkippedKyc below.
     */
    public boolean hasPassedKyc() {
        return hasPassedKyc;
    }

    public boolean hasSkippedKyc() {
        return hasSkippedKyc;
    }

    public boolean isAddressVerified() {
        return isAddressVerified;
    }

    /**
     * This getter adds an is prefix that the field allowKycSharingWithThirdParties lacks, unlike
     * the is-named fields, whose getters reuse the field name.
     */
    public boolean isAllowKycSharingWithThirdParties() {
        return allowKycSharingWithThirdParties;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public boolean isIdDocumentVerified() {
        return isIdDocumentVerified;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public boolean isMobileVerified() {
        return isMobileVerified;
    }

    public boolean isPersonalInfoVerified() {
        return isPersonalInfoVerified;
    }

    public boolean isSelfieVerified() {
        return isSelfieVerified;
    }

    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    /**
     * The parameter drops the is prefix, so the bare assignment reaches the field
     * isAddressVerified without this. The other is-prefixed setters below rely on the same
     * difference.
     */
    public void setAddressVerified(boolean addressVerified) {
        isAddressVerified = addressVerified;
    }

    public void setAllowKycSharingWithThirdParties(boolean allowKycSharingWithThirdParties) {
        this.allowKycSharingWithThirdParties = allowKycSharingWithThirdParties;
    }

    public void setEmailVerified(boolean emailVerified) {
        isEmailVerified = emailVerified;
    }

    public void setHasPassedKyc(boolean hasPassedKyc) {
        this.hasPassedKyc = hasPassedKyc;
    }

    public void setHasSkippedKyc(boolean hasSkippedKyc) {
        this.hasSkippedKyc = hasSkippedKyc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdDocumentVerified(boolean idDocumentVerified) {
        isIdDocumentVerified = idDocumentVerified;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public void setMobileVerified(boolean mobileVerified) {
        isMobileVerified = mobileVerified;
    }

    public void setPersonalInfoVerified(boolean personalInfoVerified) {
        isPersonalInfoVerified = personalInfoVerified;
    }

    public void setSelfieVerified(boolean selfieVerified) {
        isSelfieVerified = selfieVerified;
    }

    public void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
    }
}
