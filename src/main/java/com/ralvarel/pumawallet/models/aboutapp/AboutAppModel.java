/*
 * Holds about-app data parsed by Gson: a list of versions and a parallel list of feature lists.
 * getFeatureViewModels joins the two by position into display objects.
 */
package com.ralvarel.pumawallet.models.aboutapp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

public class AboutAppModel {

    @SerializedName("features")
    @Expose
    private LinkedList<LinkedList<String>> features;

    @SerializedName("versions")
    @Expose
    private LinkedList<AboutAppVersionModel> versions;


    /**
     * Pairs the i-th version with features.get(i); for versions [2.0, 1.0] and features [[a, b],
     * [c]], 2.0 gets [a, b] and 1.0 gets [c]. features needs at least as many entries as versions,
     * or get throws IndexOutOfBoundsException, and extra feature lists are ignored.
     */
    public LinkedList<FeatureViewModel> getFeatureViewModels() {
        int i = 0;
        LinkedList<FeatureViewModel> result = new LinkedList<>();
        for (AboutAppVersionModel version : versions) {
            FeatureViewModel featureViewModel = new FeatureViewModel(version.getVersion(), version.getReleaseDate(), features.get(i));
            result.add(featureViewModel);
            i += 1;
        }
        return result;
    }

    public LinkedList<LinkedList<String>> getFeatures() {
        return features;
    }

    public LinkedList<AboutAppVersionModel> getVersions() {
        return versions;
    }

    public void setFeatures(LinkedList<LinkedList<String>> features) {
        this.features = features;
    }

    public void setVersions(LinkedList<AboutAppVersionModel> versions) {
        this.versions = versions;
    }
}
