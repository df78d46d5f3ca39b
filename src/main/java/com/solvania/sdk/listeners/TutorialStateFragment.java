/*
 * Callback through which TutorialFragment reports capture taps and gets its tutorial type.
 */
package com.solvania.sdk.listeners;

public interface TutorialStateFragment {
    void captureVideo(int currentStateTutorial,String state_watched);
    int getTypeofTutorial();
}
