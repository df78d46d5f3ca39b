/*
 * Display object that bundles one version string, its release-date text and that version's feature
 * lines, built by AboutAppModel.getFeatureViewModels.
 */
package com.ralvarel.pumawallet.models.aboutapp;

import java.util.LinkedList;

public class FeatureViewModel {

    private String version;
    private String releaseDate;
    private LinkedList<String> features;

    /**
     * Keeps the list reference it is passed, so later changes to that list show through
     * getFeatures.
     */
    public FeatureViewModel(String version, String releaseDate, LinkedList<String> features) {
        this.version = version;
        this.releaseDate = releaseDate;
        this.features = features;
    }

    public LinkedList<String> getFeatures() {
        return features;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getVersion() {
        return version;
    }

    public void setFeatures(LinkedList<String> features) {
        this.features = features;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
