/*
 * Shows frequently asked questions as an expandable list, with one question per group and its
 * answer beneath. initView binds an adapter to the header and child lists and installs a listener
 * that keeps at most one group open. onActivityCreated then requests the FAQ JSON for the current
 * language on an I/O thread. Results are appended to the shared lists on the main thread and the
 * adapter is told to refresh, so the adapter must exist before the request returns.
 */
package com.ralvarel.pumawallet.fragments.about;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.FaqAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentFaqBinding;
import com.ralvarel.pumawallet.eventbus.InternetAvailabilityUpdateEvent;
import com.ralvarel.pumawallet.models.FaqListItem;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LanguageProviderUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FaqFragment extends MainActivityInjectedFragment {

    public static final String TAG = FaqFragment.class.getSimpleName();
    private FragmentFaqBinding binder;
    private FaqAdapter faqAdapter;

    /**
     * A question and an answer at the same index belong together. The adapter reads these same
     * list objects, so they are filled in place rather than replaced.
     */
    private final ArrayList<String> header = new ArrayList<>();
    private final List<String> child = new ArrayList<>();

    private void getFaqList() {
        // When the connectivity check fails, an InternetAvailabilityUpdateEvent is posted and no
        // request is made, which leaves the list empty.
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(getActivity())) {
            InternetAvailabilityUpdateEvent event = new InternetAvailabilityUpdateEvent();
            event.setInternetAvailable(true);
            EventBus.getDefault().post(event);
            return;
        }

        String language = LanguageProviderUtils.getInstance().getAppLocale();
        // An unset locale falls back to English, so the request always names a language file.
        if (TextUtils.isEmpty(language)) {
            language = "en";
        }

        // The address is the configured base URL followed by the language code and ".json"; for
        // example, the locale fr gives the base followed by fr.json.
        String faqUrl = FirebaseRemoteConfigService.getInstance().getFaqUrl() + language + ".json";
        // subscribeOn runs the network call on the I/O scheduler, and observeOn delivers results
        // on the main thread, where the adapter may be updated.
        apiService.getExternalApiService()
                .getUtilityApis()
                .getFaqList(faqUrl).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<List<FaqListItem>>() {
                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures are only logged, and the list keeps whatever it already held.
                        LoggerUtils.e(e.getMessage());
                    }

                    @Override
                    public void onNext(@NonNull List<FaqListItem> items) {
                        LoggerUtils.d(TAG + ": getFaqList : " + items);
                        if (items != null) {
                            // Each item adds its question to header and its answer to child in the
                            // same step, which keeps the two lists aligned.
                            for (int i = 0; i < items.size(); i++) {
                                header.add(items.get(i).getQuestion());
                                child.add(items.get(i).getAnswer());
                            }
                            faqAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    // NOTE: make sure ExpandableListView display only 1 group expanded at a time
    private void setListener() {
        binder.faqList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // State kept by this listener: the index of the group expanded last, or -1 before any
            // group has been expanded.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding the group that is already recorded skips the collapse; expanding any
                // other group collapses the previously recorded one first.
                if (groupPosition != previousGroup) {
                    binder.faqList.collapseGroup(previousGroup);
                }
                previousGroup = groupPosition;
            }
        });
    }

    @Override
    protected void initView(View view) {
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(getString(R.string.faq));
        binder.navbar.navTitle.setTextColor(Color.BLACK);

        // Passing null removes the default expand and collapse indicator from the group rows.
        binder.faqList.setGroupIndicator(null);
        faqAdapter = new FaqAdapter(getBaseActivity(), header, child);
        binder.faqList.setAdapter(faqAdapter);

        setListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after initView has created faqAdapter, which onNext needs when results arrive.
        getFaqList();

        binder.navbar.navLeftContainer.setOnClickListener(v -> mainActivity.onBackPressed());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false);
        View parentView = binder.getRoot();
        initView(parentView);

        return parentView;
    }
}
