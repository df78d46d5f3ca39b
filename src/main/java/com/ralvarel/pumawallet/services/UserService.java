/*
 * Keeps one shared instance that caches the signed-in user and KYC details and registers the
 * wallet's addresses and extended public keys with the backend. The public associateWalletWithUser
 * resets the key manager, initialises it from the mnemonic, and then branches on the build flavor.
 * The ralvarel path posts the association with the cached user's id. The white-label flavors post
 * it with the JWT user id and, when that succeeds, follow it with a whitelabel login that stores
 * the returned JWT. linkUserWithMerchant uses the same flavor split to attribute the user to a
 * stored business id. Every request runs on the io scheduler, and its outcome reaches the Callback
 * on the Android main thread.
 */
package com.ralvarel.pumawallet.services;

import android.text.TextUtils;

import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.models.Callback;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.StringGenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.account.UpdateUserBusinessDto;
import com.ralvarel.pumawallet.models.api.requests.account.WalletAddressAssociationCheckDto;
import com.ralvarel.pumawallet.models.api.requests.account.WhitelabelLoginDto;
import com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto;
import com.ralvarel.pumawallet.models.api.responses.account.WalletAddressAssociationCheckResponseDto;
import com.ralvarel.pumawallet.models.api.responses.kyc.KycDetailsDto;
import com.ralvarel.pumawallet.models.api.responses.kyc.KycDetailsExtendedDto;
import com.ralvarel.pumawallet.models.kyc.KycStatus;
import com.ralvarel.pumawallet.net.apis.walletapi.UserApis;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.managers.WalletKeyManager;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The constructor is private, so callers reach the single instance through getInstance, and every
 * caller sees the same cached DTOs.
 */
public class UserService {

    /**
     * The singleton instance of UserService
     */
    private static UserService instance = null;

    /**
     * The current RalvaRel user
     */
    private RalvaRelUserDto ralvaRelUserDto;

    /**
     * The current KYC details
     */
    private KycDetailsDto kycDetailsDto;

    /**
     * The current extended KYC details
     */
    private KycDetailsExtendedDto kycDetailsExtendedDto;

    private UserService() {
    }

    /**
     * Creation happens lazily under the class lock, so two threads calling at once still receive
     * the same object.
     */
    public static synchronized UserService getInstance() {
        if (instance == null) {
            instance = new UserService();
        }
        return instance;
    }

    /**
     * RalvaRel flavor path. Requires setRalvaRelUserDto to have been called first, because the user
     * id is read from the cached DTO and a null DTO throws here, outside any try block.
     */
    private synchronized void associateWalletWithUser(ApiService apiService,
                                         final Callback callBack) {
        final UserApis userApis = apiService.getWalletApiService().getUserApis();
        // The DTO takes the Ethereum address twice, once in the leading slot and again among the
        // per-coin addresses that follow the xpubs. The argument order must match the DTO
        // constructor, because most parameters are plain strings.
        final WalletAddressAssociationCheckDto walletAddressAssociationCheckDto = new WalletAddressAssociationCheckDto(
                UserService.getInstance().getRalvaRelUserDto().getUserId(),
                CryptoCurrencyHelper.getInstance().getEthereumAddress(),
                CryptoCurrencyHelper.getInstance().getBtcXpub(),
                CryptoCurrencyHelper.getInstance().getEthXpub(),
                CryptoCurrencyHelper.getInstance().getLtcXpub(),
                CryptoCurrencyHelper.getInstance().getBchXpub(),
                CryptoCurrencyHelper.getInstance().getDashXpub(),
                CryptoCurrencyHelper.getInstance().getXrpXpub(),
                CryptoCurrencyHelper.getInstance().getXlmXpub(),
                CryptoCurrencyHelper.getInstance().getBNBBinanceChainXpub(),
                CryptoCurrencyHelper.getInstance().getBtcAddress(),
                CryptoCurrencyHelper.getInstance().getEthereumAddress(),
                CryptoCurrencyHelper.getInstance().getLtcAddress(),
                CryptoCurrencyHelper.getInstance().getBchAddress(),
                CryptoCurrencyHelper.getInstance().getDashAddress(),
                CryptoCurrencyHelper.getInstance().getXrpAddress(),
                CryptoCurrencyHelper.getInstance().getXlmAddress(),
                CryptoCurrencyHelper.getInstance().getBNBBinanceChainAddress());
        // Only the response's success flag is read, and its data payload is ignored.
        userApis.walletAddressAssociationCheck(walletAddressAssociationCheckDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GenericHttpResponse<WalletAddressAssociationCheckResponseDto>>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull GenericHttpResponse<WalletAddressAssociationCheckResponseDto> tGenericHttpResponse) {
                        //Returns true in success
                        if (tGenericHttpResponse.getSuccess()) {
                            callBack.onSuccess();
                        } else {
                            // A response that arrives but reports failure is handled the same way
                            // as a transport error.
                            callBack.onError();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        callBack.onError();
                    }

                    @Override
                    public void onComplete() {
                        // By the time completion arrives, onNext has already fired the callback,
                        // so disposing here only releases the observer.
                        dispose();
                    }
                });
    }

    /**
     * Runs two steps in sequence: the login is attempted only after the association check reports
     * success. The callback is then invoked by whichever step ends the chain.
     */
    private synchronized void associateWalletWithWhiteLabelUser(ApiService apiService, String fcmToken,
                                                   final Callback callBack) {
        // This try covers only the synchronous setup and subscription. Exceptions inside the
        // asynchronous observers are handled by their own onError methods.
        try {
            final UserApis userApis = apiService.getWalletApiService().getUserApis();
            final WalletAddressAssociationCheckDto walletAddressAssociationCheckDto = new WalletAddressAssociationCheckDto(
                    AuthService.getInstance().getJwtUserID(),
                    CryptoCurrencyHelper.getInstance().getEthereumAddress(),
                    CryptoCurrencyHelper.getInstance().getBtcXpub(),
                    CryptoCurrencyHelper.getInstance().getEthXpub(),
                    CryptoCurrencyHelper.getInstance().getLtcXpub(),
                    CryptoCurrencyHelper.getInstance().getBchXpub(),
                    CryptoCurrencyHelper.getInstance().getDashXpub(),
                    CryptoCurrencyHelper.getInstance().getXrpXpub(),
                    CryptoCurrencyHelper.getInstance().getXlmXpub(),
                    CryptoCurrencyHelper.getInstance().getBNBBinanceChainXpub(),
                    CryptoCurrencyHelper.getInstance().getBtcAddress(),
                    CryptoCurrencyHelper.getInstance().getEthereumAddress(),
                    CryptoCurrencyHelper.getInstance().getLtcAddress(),
                    CryptoCurrencyHelper.getInstance().getBchAddress(),
                    CryptoCurrencyHelper.getInstance().getDashAddress(),
                    CryptoCurrencyHelper.getInstance().getXrpAddress(),
                    CryptoCurrencyHelper.getInstance().getXlmAddress(),
                    CryptoCurrencyHelper.getInstance().getBNBBinanceChainAddress());
            userApis.walletAddressAssociationCheck(walletAddressAssociationCheckDto)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<GenericHttpResponse<WalletAddressAssociationCheckResponseDto>>() {
                        @Override
                        public void onNext(@io.reactivex.rxjava3.annotations.NonNull GenericHttpResponse<WalletAddressAssociationCheckResponseDto> tGenericHttpResponse) {
                            //Returns true in success
                            if (tGenericHttpResponse.getSuccess()) {
                                // The login sends the FCM token together with the Ethereum
                                // address, which is read again from the helper at this point.
                                final WhitelabelLoginDto whitelabelLoginDto = new WhitelabelLoginDto(
                                        fcmToken,
                                        CryptoCurrencyHelper.getInstance().getEthereumAddress());
                                apiService.getAuthService().getAuthApis().whitelabelLogin(whitelabelLoginDto)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new DisposableObserver<StringGenericHttpResponse>() {
                                            @Override
                                            public void onNext(@io.reactivex.rxjava3.annotations.NonNull StringGenericHttpResponse stringGenericHttpResponse) {
                                                // A null or empty data string counts as a failed
                                                // login, so a JWT is stored only when the server
                                                // returns a non-empty one.
                                                if (!TextUtils.isEmpty(stringGenericHttpResponse.getData())) {
                                                    // The token is stored before success is signalled,
                                                    // so anything run from onSuccess already finds the
                                                    // new JWT in AuthService.
                                                    AuthService.getInstance().setJwtToken(stringGenericHttpResponse.getData());
                                                    callBack.onSuccess();
                                                } else {
                                                    callBack.onError();
                                                }
                                            }

                                            @Override
                                            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                                e.printStackTrace();
                                                callBack.onError();
                                            }

                                            @Override
                                            public void onComplete() {
                                                dispose();
                                            }
                                        });
                            } else {
                                callBack.onError();
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                            e.printStackTrace();
                            callBack.onError();
                        }

                        @Override
                        public void onComplete() {
                            dispose();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onError();
        }
    }

    public synchronized void associateWalletWithUser(ApiService apiService, String fcmToken, String mnemonic, final Callback callBack) {
        try {
            // A null or empty mnemonic fails at once, before any key state is touched.
            if (TextUtils.isEmpty(mnemonic)) {
                callBack.onError();
                return;
            }
            // Reset runs before init, so the key manager is set up afresh from this mnemonic on
            // every association attempt.
            WalletKeyManager.getInstance().reset();
            WalletKeyManager.getInstance().init(mnemonic);
            // The build's flavor is drCrypto here, so only the white-label branch runs. An
            // unknown name makes valueOf throw, and that lands in the catch below.
            switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
                case mrCrypto:
                case drCrypto:
                case aWallet:
                case magnito:
                case dok:
                    associateWalletWithWhiteLabelUser(apiService, fcmToken, callBack);
                    break;
                case ralvarel:
                    // If no user is cached, the private overload throws while reading the user id.
                    // The catch below turns that into onError.
                    associateWalletWithUser(apiService, callBack);
                    break;
                // Any other flavor returns without invoking the callback.
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            callBack.onError();
        }
    }

    /**
     * True only for a RalvaRel user whose KYC status is notStarted or started. A missing user,
     * missing wallet controls or empty status all yield false.
     */
    private boolean shouldHandleUserAssociationWithMerchant() {
        if (getRalvaRelUserDto() == null || getRalvaRelUserDto().getWalletControls() == null)
            return false;
        if (!TextUtils.isEmpty(getRalvaRelUserDto().getWalletControls().getKycStatus())) {
            // For a status string that is not a KycStatus constant, Enum.valueOf throws
            // IllegalArgumentException, and nothing in this class catches it. For example,
            // "started" returns true, and any other constant returns false.
            switch (Enum.valueOf(KycStatus.class, getRalvaRelUserDto().getWalletControls().getKycStatus())) {
                case notStarted:
                case started:
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Sends the stored business id to attribute this user to a merchant. RalvaRel uses the cached
     * user id; white-label flavors use the JWT user id.
     */
    private synchronized void businessDownloadAttribution(ApiService apiService, final Callback callback) {
        // The default branch returns before any request is made, so a null DTO never reaches
        // updateUserBusiness, and the callback is not invoked.
        UpdateUserBusinessDto updateUserBusinessDto = null;
        switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
            case ralvarel:
                // From linkUserWithMerchant this branch runs only after
                // shouldHandleUserAssociationWithMerchant has confirmed that a user is cached.
                updateUserBusinessDto = new UpdateUserBusinessDto(getRalvaRelUserDto().getUserId(), PreferencesManagerUtils.getBusinessIdForAssociation());
                break;
            case mrCrypto:
            case drCrypto:
            case aWallet:
            case magnito:
            case dok:
                updateUserBusinessDto = new UpdateUserBusinessDto(AuthService.getInstance().getJwtUserID(), PreferencesManagerUtils.getBusinessIdForAssociation());
                break;
            default:
                return;
        }
        apiService.getWalletApiService().getUserApis().updateUserBusiness(updateUserBusinessDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull GenericHttpResponse<RalvaRelUserDto> ralvaRelUserDtoWalletApiGenericHttpResponse) {
                        // Any delivered response counts as success. Unlike the association check,
                        // its success flag and returned user are not read, and the cached user is
                        // not replaced.
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        callback.onError();
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * With no business id stored there is nothing to link, so it succeeds immediately. RalvaRel
     * links only while KYC has not finished; white-label flavors always link.
     */
    public synchronized void linkUserWithMerchant(ApiService apiService, final Callback callback) {
        if (TextUtils.isEmpty(PreferencesManagerUtils.getBusinessIdForAssociation())) {
            callback.onSuccess();
        } else {
            switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
                case ralvarel:
                    // For example, with status "notStarted" the attribution request is sent. With
                    // no cached user, or with any status other than notStarted or started, the
                    // callback succeeds without a request.
                    if (shouldHandleUserAssociationWithMerchant()) {
                        businessDownloadAttribution(apiService, callback);
                    } else {
                        callback.onSuccess();
                    }
                    break;
                case mrCrypto:
                case drCrypto:
                case aWallet:
                case magnito:
                case dok:
                    businessDownloadAttribution(apiService, callback);
                    break;
                // An unlisted flavor leaves the callback uninvoked.
                default:
                    break;
            }
        }
    }

    public RalvaRelUserDto getRalvaRelUserDto() {
        return ralvaRelUserDto;
    }

    /**
     * The field is overwritten as given. The ralvarel association, the merchant attribution and
     * the analytics user_id all read the user id from whatever is set here.
     */
    public void setRalvaRelUserDto(RalvaRelUserDto ralvaRelUserDto) {
        this.ralvaRelUserDto = ralvaRelUserDto;
    }

    public KycDetailsDto getKycDetailsDto() {
        return kycDetailsDto;
    }

    public void setKycDetailsDto(KycDetailsDto kycDetailsDto) {
        this.kycDetailsDto = kycDetailsDto;
    }

    public KycDetailsExtendedDto getKycDetailsExtendedDto() {
        return kycDetailsExtendedDto;
    }

    public void setKycDetailsExtendedDto(KycDetailsExtendedDto kycDetailsExtendedDto) {
        this.kycDetailsExtendedDto = kycDetailsExtendedDto;
    }
}
