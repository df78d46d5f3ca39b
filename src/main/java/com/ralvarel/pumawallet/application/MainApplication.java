/*
 * Holds process-wide state and builds the Dagger graph in stages. onCreate sets up preferences and
 * lifecycle tracking, installs Conscrypt as the first security provider and builds the app
 * component. The network component and AppsFlyer are set up only once initializeFirebaseModule's
 * remote-config observer fires, and then the splash screen navigates. The inject*Activity methods
 * build a per-activity component from both the app and network components and inject the activity,
 * returning false while no usable component exists. Login, SDK-running and popup-shown flags and
 * the current activity are kept here for other screens to read.
 */
package com.ralvarel.pumawallet.application;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.appsflyer.AppsFlyerLib;
import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.activities.SplashScreenActivity;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.di.component.AppComponent;
import com.ralvarel.pumawallet.di.component.AuthActivityComponent;
import com.ralvarel.pumawallet.di.component.BaseActivityComponent;
import com.ralvarel.pumawallet.di.component.DaggerAppComponent;
import com.ralvarel.pumawallet.di.component.DaggerAuthActivityComponent;
import com.ralvarel.pumawallet.di.component.DaggerBaseActivityComponent;
import com.ralvarel.pumawallet.di.component.DaggerMainActivityComponent;
import com.ralvarel.pumawallet.di.component.DaggerNetworkComponent;
import com.ralvarel.pumawallet.di.component.MainActivityComponent;
import com.ralvarel.pumawallet.di.component.NetworkComponent;
import com.ralvarel.pumawallet.di.modules.AuthActivityContextModule;
import com.ralvarel.pumawallet.di.modules.BaseActivityContextModule;
import com.ralvarel.pumawallet.di.modules.ContextModule;
import com.ralvarel.pumawallet.di.modules.MainActivityContextModule;
import com.ralvarel.pumawallet.di.modules.NetworkModule;
import com.ralvarel.pumawallet.interfaces.AuthCallback;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.WalletManagerHelper;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.appsflyer.AppsFlyerService;
import com.ralvarel.pumawallet.widgets.dialogs.GenericDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.security.Security;

import org.conscrypt.Conscrypt;

@SuppressWarnings("ALL")
public class MainApplication extends MultiDexApplication {
    
    /**
     * Assigned by onCreate only when still null, so whichever object is stored first stays the
     * shared instance for the rest of the process.
     */
    private static MainApplication instance;
    
    /**
     * Stays null until the remote-config observer emits; until then the inject methods cannot
     * build a new activity component.
     */
    protected NetworkComponent networkComponent = null;
    /**
     * The activity passed to the most recent inject call, stored even when injection fails;
     * showUnderMaintenancePopup uses it to host its dialog.
     */
    protected BaseActivity baseActivity = null;
    protected AppComponent appComponent = null;
    protected BaseActivityComponent baseActivityComponent = null;
    protected MainActivityComponent mainActivityComponent = null;
    protected AuthActivityComponent authActivityComponent = null;
    private AuthCallback fingerPrintAuthCallBack;
    /**
     * Volatile and also guarded by synchronized accessors, so a write on one thread is seen by
     * readers on any other.
     */
    private volatile boolean isLoggedIn = false;
    private volatile boolean isShuftiSdkRunning = false;
    private boolean wasRalvaRelAccountCreationPopupShown = false;
    private GenericDialog genericDialog;
    
    /**
     * Returns the object stored by onCreate; if called before that, it constructs a
     * MainApplication and stores it, and onCreate then keeps that stored object because it assigns
     * only when the field is null.
     */
    public static MainApplication getInstance() {
        if (instance == null) {
            instance = new MainApplication();
        }
        return instance;
    }
    
    public AppComponent getAppComponent() {
        return appComponent;
    }
    
    public AuthActivityComponent getAuthActivityComponent() {
        return authActivityComponent;
    }
    
    public BaseActivity getBaseActivity() {
        return baseActivity;
    }
    
    public BaseActivityComponent getBaseActivityComponent() {
        return baseActivityComponent;
    }
    
    public AuthCallback getFingerPrintAuthCallBack() {
        return fingerPrintAuthCallBack;
    }
    
    public MainActivityComponent getMainActivityComponent() {
        return mainActivityComponent;
    }
    
    /**
     * Passes the static instance rather than this to ContextModule, so it has to run after
     * onCreate has assigned instance, which is the order onCreate uses.
     */
    protected void initAppComponent() {
        this.appComponent =
                DaggerAppComponent.builder().contextModule(new ContextModule(instance)).build();
    }
    
    /**
     * Runs on every onNext of the remote-config observer, so each emission replaces the component;
     * activity components already built keep the one they were built with.
     */
    protected void initNetworkComponent() {
        this.networkComponent =
                DaggerNetworkComponent.builder().networkModule(new NetworkModule()).build();
    }
    
    /**
     * Does nothing when the remote-config dev key is null or empty, which TextUtils.isEmpty treats
     * alike; otherwise it initialises AppsFlyer with that key and listener and then starts
     * tracking.
     */
    public void initializeAppsFlyer() {
        if (TextUtils.isEmpty(FirebaseRemoteConfigService.getInstance().getAppsFlyerDevKey())) {
            return;
        }
        
        AppsFlyerLib.getInstance().init(FirebaseRemoteConfigService.getInstance().getAppsFlyerDevKey(),
                 AppsFlyerService.getInstance().getAppsFlyerListener(), getApplicationContext());
        
        AppsFlyerLib.getInstance().startTracking(getApplicationContext());
    }
    
    public void initializeFirebaseModule(SplashScreenActivity splashScreenActivity) {
        FirebaseRemoteConfigService.getInstance().setFirebaseConfig(true);
        
        // Work is subscribed on the io scheduler and observed on the main thread, so building
        // components and handleNavigation run on the UI thread.
        WalletManagerHelper.getInstance().getRemoteConfigManager().isRemoteConfigManagerInitialized$()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onComplete() {
                        // Disposes the observer once the stream completes.
                        dispose();
                    }
                    
                    // On error startup proceeds as for a false emission, so the network component
                    // is still built and the splash screen still navigates.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        onNext(false);
                    }
                    
                    // The emitted value is never read: true and false both build the network
                    // component, start AppsFlyer and navigate, and a null splashScreenActivity
                    // only skips navigation.
                    @Override
                    public void onNext(@NonNull Boolean isInitialized) {
                        
                        // firebase is initialized, we can initialize the remaining modules that depend on it
                        
                        // Network module
                        initNetworkComponent();
                        
                        // AppsFlyer
                        initializeAppsFlyer();
                        
                        // SplashScreenActivity
                        if (splashScreenActivity != null) {
                            splashScreenActivity.handleNavigation();
                        }
                    }
                });
    }
    
    /**
     * Each call builds a fresh auth component when both parent components exist; if the network
     * component is still missing, a component from an earlier call is reused, and with none the
     * activity is left uninjected and false is returned.
     */
    public boolean injectAuthActivity(AuthActivity baseActivity) {
        this.baseActivity = baseActivity;
        if (appComponent != null && networkComponent != null) {
            this.authActivityComponent =
                    DaggerAuthActivityComponent.builder()
                            .authActivityContextModule(new AuthActivityContextModule(baseActivity))
                            .appComponent(appComponent)
                            .networkComponent(networkComponent)
                            .build();
        }
        if (authActivityComponent != null) {
            authActivityComponent.inject(baseActivity);
            return true;
        }
        return false;
    }
    
    /**
     * Same pattern as injectAuthActivity, but for the base component, which fragments read later
     * through getBaseActivityComponent.
     */
    public boolean injectBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        if (appComponent != null && networkComponent != null) {
            this.baseActivityComponent =
                    DaggerBaseActivityComponent.builder()
                            .baseActivityContextModule(new BaseActivityContextModule(baseActivity))
                            .appComponent(appComponent)
                            .networkComponent(networkComponent)
                            .build();
        }
        if (baseActivityComponent != null) {
            baseActivityComponent.inject(baseActivity);
            return true;
        }
        return false;
    }
    
    /**
     * Same pattern for MainActivity; the component is built from a MainActivityContextModule
     * around the given activity.
     */
    public boolean injectMainActivity(MainActivity baseActivity) {
        this.baseActivity = baseActivity;
        if (appComponent != null && networkComponent != null) {
            this.mainActivityComponent =
                    DaggerMainActivityComponent.builder()
                            .mainActivityContextModule(
                                    new MainActivityContextModule(baseActivity))
                            .appComponent(appComponent)
                            .networkComponent(networkComponent)
                            .build();
        }
        if (mainActivityComponent != null) {
            mainActivityComponent.inject(baseActivity);
            return true;
        }
        return false;
    }
    
    public synchronized boolean isLoggedIn() {
        return isLoggedIn;
    }
    
    public synchronized void isShuftiSdkRunning(boolean isShuftiSdkRunning) {
        this.isShuftiSdkRunning = isShuftiSdkRunning;
    }
    
    public synchronized boolean isShuftiSdkRunning() {
        return isShuftiSdkRunning;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        // Configures preferences first, in private mode and named after the package, so later code
        // in this method and the components built after it can read them.
        new PreferencesManagerUtils.Builder()
                .setContext(getApplicationContext())
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
        if (instance == null) {
            instance = this;
        }
        ActivityLifecycle.init(instance);
        // Position 1 puts Conscrypt ahead of every platform provider, so later crypto and TLS
        // lookups resolve to it first; this runs before any component is built.
        Security.insertProviderAt(Conscrypt.newProvider(), 1);
        initAppComponent();
    }
    
    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        super.registerComponentCallbacks(callback);
    }
    
    /**
     * Writes through the static instance rather than this, so calling it on a separately
     * constructed object still updates the shared application.
     */
    public void setFingerPrintAuthCallBack(AuthCallback fingerPrintAuthCallBack) {
        instance.fingerPrintAuthCallBack = fingerPrintAuthCallBack;
    }
    
    public synchronized void setLoggedIn(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }
    
    public void setWasRalvaRelAccountCreationPopupShown(boolean isShown) {
        instance.wasRalvaRelAccountCreationPopupShown = isShown;
    }
    
    /**
     * Returns silently when no activity has been recorded; otherwise it posts to that activity's
     * UI thread, so callers may be on any thread. A null or empty title becomes an empty string,
     * and the positive button dismisses the dialog and then kills the process.
     */
    public void showUnderMaintenancePopup(String message, String title) {
        if (baseActivity == null) {
            return;
        }
        
        baseActivity.runOnUiThread(() -> {
            genericDialog = new GenericDialog(baseActivity);
            genericDialog.setupPositiveDialogModel(getApplicationContext(), message,
                    TextUtils.isEmpty(title) ? "" : title);
            genericDialog.setPositiveButtonListener(view -> {
                if (genericDialog != null && genericDialog.isShowing()) {
                    genericDialog.dismiss();
                }
                android.os.Process.killProcess(android.os.Process.myPid());
            });
            genericDialog.show();
        });
    }
    
    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        super.unregisterComponentCallbacks(callback);
    }
    
    public boolean wasRalvaRelAccountCreationPopupShown() {
        return wasRalvaRelAccountCreationPopupShown;
    }
}
