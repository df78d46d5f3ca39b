/*
 * Shows the about-app screen, a toolbar with a back arrow above a list of feature entries taken
 * from remote configuration for the current app language. onCreate converts 8 dp to pixels, and
 * onCreateView inflates the layout and calls initView, which fetches the model and fills the
 * adapter. onActivityCreated then wires the back arrow.
 */
package com.ralvarel.pumawallet.fragments.about;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.AboutAppAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentAboutAppBinding;
import com.ralvarel.pumawallet.models.aboutapp.AboutAppModel;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.LanguageProviderUtils;

public class AboutAppFragment extends MainActivityInjectedFragment {

    public static String TAG = AboutAppFragment.class.getSimpleName();

    private FragmentAboutAppBinding binder;
    private String languageName;
    /**
     * Pixel size of 8 dp, computed in onCreate. It is 0 until then, and onCreate runs before
     * onCreateView, so initView receives the converted value.
     */
    private int dip_8 = 0;
    private AboutAppModel aboutAppModel;

    @Override
    protected void initView(View view) {
        languageName = LanguageProviderUtils.getInstance().getAppLocale();

        binder.navBar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navBar.icAppLogo.setVisibility(View.GONE);
        binder.navBar.navTitle.setText(getString(R.string.about_app));
        binder.navBar.navTitle.setVisibility(View.VISIBLE);

        // A null model leaves the list with no adapter, so it shows no entries.
        aboutAppModel = FirebaseRemoteConfigService.getInstance().getAboutApp(languageName);
        if (aboutAppModel != null) {
            AboutAppAdapter aboutAppAdapter = new AboutAppAdapter();
            aboutAppAdapter.setPadding(dip_8);
            aboutAppAdapter.setData(aboutAppModel.getFeatureViewModels());
            binder.versions.setAdapter(aboutAppAdapter);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binder.navBar.navLeftContainer.setOnClickListener(v -> mainActivity.onBackPressed());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // applyDimension multiplies by the display density and the cast truncates. For example,
        // density 2.75 gives 22.0, which becomes 22 px, and density 1.5 gives 12 px.
        dip_8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, mainActivity.getResources().getDisplayMetrics());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_about_app, container, false);

        // Makes observable data bound in the layout follow this fragment's lifecycle.
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());

        return binder.getRoot();
    }
}
