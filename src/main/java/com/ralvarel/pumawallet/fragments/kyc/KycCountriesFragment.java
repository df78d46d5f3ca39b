/*
 * Shows a searchable list of countries for the KYC flow, hands the tapped country to a listener
 * and then closes itself. onCreate builds the SelectCountriesViewModel and the
 * CountriesKycAdapter. onCreateView inflates the binding and calls initView, which wires the
 * navigation bar and row taps, observes the view model's country LiveData into the adapter,
 * attaches the search text watcher and asks the view model to load countries. The listener comes
 * from the constructor or, when that is null, from the parent fragment or host activity at attach
 * time.
 */
package com.ralvarel.pumawallet.fragments.kyc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.CountriesKycAdapter;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentKycSelectCountriesBinding;
import com.ralvarel.pumawallet.interfaces.OnCountrySelectedListener;
import com.ralvarel.pumawallet.models.CountryModel;
import com.ralvarel.pumawallet.utils.KeyboardUtils;
import com.ralvarel.pumawallet.viewmodel.SelectCountriesViewModel;
import com.ralvarel.pumawallet.viewmodel.factories.SelectCountriesModelFactory;
import com.ralvarel.pumawallet.widgets.RecyclerItemClickListener;

import java.util.List;

public class KycCountriesFragment extends BaseActivityInjectedFragment {

    /**
     * Built in onCreate only while still null, so one instance is kept for the fragment's lifetime
     * and reused when the view is recreated; the view model also gets it through setAdapter.
     */
    private CountriesKycAdapter countriesKYCAdapter;
    private FragmentKycSelectCountriesBinding binder;
    private SelectCountriesViewModel selectCountriesViewModel;
    /**
     * Set through the constructor, or taken from the parent fragment or host activity when the
     * system recreates the fragment. Every selection is delivered here.
     */
    private OnCountrySelectedListener callback;

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_kyc_select_countries;
    }

    /**
     * With no listener passed in, callback stays null until onAttach looks for one.
     */
    public KycCountriesFragment() {
        this(null);
    }

    public KycCountriesFragment(OnCountrySelectedListener callback) {
        this.callback = callback;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The lookup runs only when no listener came through the constructor. When both the parent
        // fragment and the activity implement the interface, the parent fragment wins.
        if (callback == null) {
            if (getParentFragment() instanceof OnCountrySelectedListener) {
                callback = (OnCountrySelectedListener) getParentFragment();
            } else if (getActivity() instanceof OnCountrySelectedListener) {
                callback = (OnCountrySelectedListener) getActivity();
            }
        }
    }

    private void listeners() {

        binder.navBarSimple.navBarTitle.setText(getString(R.string.counties));

        binder.navBarSimple.navLeft.setOnClickListener(v -> {
            getBaseActivity().onBackPressed();
        });

        binder.countriesRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(
                getContext(), (View view, int position) -> {
            // -1 is the value RecyclerView uses for no position, so such taps are dropped before
            // any list index is read.
            if (view != null && position != -1) {
                if (selectCountriesViewModel != null) {
                    if (selectCountriesViewModel.countriesMutableLiveData != null && selectCountriesViewModel.countriesMutableLiveData.getValue() != null) {
                        // The row is read from the adapter's own list rather than the LiveData
                        // value, so the position is resolved against the list the adapter binds.
                        // The LiveData check only makes sure some data has loaded.
                        List<CountryModel> countries = countriesKYCAdapter.getList();
                        if (countries != null && countries.size() != 0) {
                            CountryModel country = countries.get(position);
                            if (country != null) {
                                onSelectedCountryEvent(country);
                            }
                        }
                    }
                }
            }
        }));

    }

    @Override
    protected void initView(View mRoot) {
        // Runs from onCreateView once binder is set, and uses the view model and adapter that
        // onCreate created, so onCreate must already have run.
        listeners();
        observers();
        selectCountriesViewModel.addTextWatcher(binder.countriesSearchEditText);
        setAdapterLayout(binder.countriesRecyclerView, countriesKYCAdapter);
        selectCountriesViewModel.setAdapter(countriesKYCAdapter);
        selectCountriesViewModel.getCountries();
        KeyboardUtils.hideKeyboard(getBaseActivity().findViewById(getFragmentContainerViewId()), getContext());
    }

    private void observers() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and is
        // not stacked when onCreateView runs again.
        selectCountriesViewModel.countriesMutableLiveData.observe(getViewLifecycleOwner(), list -> countriesKYCAdapter.setData(list));
    }

    /**
     * The screen is closed even when no listener is set; in that case the selection is simply
     * dropped.
     */
    private void onSelectedCountryEvent(CountryModel country) {
        if (country == null) {
            return;
        }

        if (callback != null) {
            callback.onCountrySelected(country);
        }
        getBaseActivity().onBackPressed();
    }

    private void setAdapterLayout(RecyclerView mRecycler, Object adapter) {
        try {
            // Predictive item animations are turned off for this list's layout manager.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean supportsPredictiveItemAnimations() {
                    return false;
                }
            };
            mRecycler.setItemAnimator(new DefaultItemAnimator());
            mRecycler.setAdapter((RecyclerView.Adapter) adapter);
            mRecycler.setLayoutManager(layoutManager);
            mRecycler.setNestedScrollingEnabled(false);
            mRecycler.setMotionEventSplittingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment through ViewModelProvider(this), so the same view model is
        // returned across configuration changes of this fragment.
        selectCountriesViewModel = new ViewModelProvider(this, new SelectCountriesModelFactory(mainApplication, getBaseActivity())).get(SelectCountriesViewModel.class);
        if (countriesKYCAdapter == null) {
            // Without an attached activity the adapter stays null.
            if (getBaseActivity() != null)
                countriesKYCAdapter = new CountriesKycAdapter(getBaseActivity());
        }
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        binder.setViewModel(selectCountriesViewModel);
        initView(binder.getRoot());
        return binder.getRoot();
    }
}
