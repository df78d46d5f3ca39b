/*
 * Lists the affiliations of one category in a two-column grid with a search field in the nav bar.
 * initView styles the nav bar and wires search expand and close to hide and show the back button
 * and title. Query text goes to the adapter's filter. The list comes in through the constructor
 * and is handed to a new BestDealsAdapter at the end of initView.
 */
package com.ralvarel.pumawallet.fragments.bestdeals;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.BestDealsAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentSpendCryptoBinding;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.Affiliation;

import java.util.LinkedList;

/**
 * Fragment for displaying available affiliations in a category
 */

public class BestDealsFragment extends MainActivityInjectedFragment {
    /**
     * Supplied by BestDealsCategoryFragment; it is not saved in arguments.
     */
    private final LinkedList<Affiliation> affiliationLinkedList;
    private FragmentSpendCryptoBinding binder;
    private BestDealsAdapter bestDealsAdapter;

    public BestDealsFragment() {
        // No-argument form, which starts with an empty list.
        this(new LinkedList<>());
    }

    public BestDealsFragment(LinkedList<Affiliation> linkedList) {
        this.affiliationLinkedList = linkedList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binder = DataBindingUtil.inflate(inflater, R.layout.fragment_spend_crypto, container, false);
        binder.setLifecycleOwner(this);
        View view = binder.getRoot();
        initView(view);

        return binder.getRoot();
    }


    /**
     * Initializes recyclerview with the given list
     * @param affiliationLinkedList list of affiliations
     */
    private void setSupportedBuyCryptoCurrencies(LinkedList<Affiliation> affiliationLinkedList) {
        // A new adapter is created on each initView; the search listeners use whichever adapter is
        // current.
        bestDealsAdapter = new BestDealsAdapter(getBaseActivity(), affiliationLinkedList);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        binder.affiliateList.setLayoutManager(staggeredGridLayoutManager);
        binder.affiliateList.setHasFixedSize(true);
        binder.affiliateList.setItemAnimator(new DefaultItemAnimator());
        binder.affiliateList.setAdapter(bestDealsAdapter);
    }

    @Override
    protected void initView(View view) {
        binder.navBar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.navBar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navBar.icAppLogo.setVisibility(View.GONE);
        binder.navBar.navTitle.setText(getString(R.string.best_deals));
        binder.navBar.navTitle.setVisibility(View.VISIBLE);
        binder.navBar.navbarDivider.setVisibility(View.GONE);
        // 4dp and 8dp converted to pixels for the current screen. At density 2.0 they become 8 and
        // 16 px.
        int negativePaddingInPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        int posisitvePaddingInPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        // A negative left padding and an equal positive right padding shift the collapsed search
        // icon left by 4dp.
        binder.navBar.navSearch.setPadding(-negativePaddingInPixel,0, negativePaddingInPixel,0);
        binder.navBar.navSearch.setVisibility(View.VISIBLE);

        binder.navBar.navLeftContainer.setOnClickListener(navLeftListener -> mainActivity.onBackPressed());
        // While search is expanded, the back button and title are hidden and both sides get -8dp
        // padding, so the field uses the freed width.
        binder.navBar.navSearch.setOnSearchClickListener(v -> {
            binder.navBar.navLeftContainer.setVisibility(View.GONE);
            binder.navBar.navTitle.setVisibility(View.GONE);
            binder.navBar.navSearch.setPadding(-posisitvePaddingInPixel,0, -posisitvePaddingInPixel,0);
        });
        // Undoes the expand layout and hides the right icon. Returning false lets SearchView run
        // its default close behaviour.
        binder.navBar.navSearch.setOnCloseListener(() -> {
            binder.navBar.navLeftContainer.setVisibility(View.VISIBLE);
            binder.navBar.navTitle.setVisibility(View.VISIBLE);
            binder.navBar.navSearch.setPadding(-negativePaddingInPixel,0, negativePaddingInPixel,0);
            binder.navBar.icNavRight.setOnClickListener(null);
            binder.navBar.icNavRight.setVisibility(View.GONE);

            return false;
        });
        binder.navBar.navSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false keeps SearchView's default submit handling.
                bestDealsAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke, including an empty string when the text is cleared.
                bestDealsAdapter.getFilter().filter(newText);
                return true;
            }
        });
        // Runs after the listeners are set, so bestDealsAdapter is assigned before any query can
        // arrive.
        setSupportedBuyCryptoCurrencies(affiliationLinkedList);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
