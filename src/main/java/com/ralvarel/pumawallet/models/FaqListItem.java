package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question and its answer from the FAQ list.
 */
public class FaqListItem {
    /**
     * Gson fills both fields; a key missing from the reply leaves its getter returning null.
     */
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
