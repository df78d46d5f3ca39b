/*
 * Turns affiliation categories into display titles for the category adapter. It stores a
 * FragmentManager passed in by the adapter.
 */
package com.ralvarel.pumawallet.fragments.bestdeals;

import androidx.fragment.app.FragmentManager;

import com.ralvarel.pumawallet.models.api.responses.buycrypto.AffiliationCategory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Presenter for BestDealsCategoryAdapter
 */

public class BestDealsCategoryAdapterPresenter {
    FragmentManager fragmentManager;

    public BestDealsCategoryAdapterPresenter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns category names in first-seen order with duplicates dropped. For example, names A, B,
     * A give [A, B]. The contains check scans the list, so cost grows with the square of the input
     * size.
     */
    public List<String> getCategoryTitles(LinkedList<AffiliationCategory> categories) {
        List<String> categoryTitles = new ArrayList<>();
        for (AffiliationCategory category : categories) {
            if (!categoryTitles.contains(category.getCategoryName())) {
                categoryTitles.add(category.getCategoryName());
            }
        }
        return categoryTitles;
    }
}
