/*
 * Feeds an expandable list from two lists matched by index: question i is group i and answer i is
 * its only child. A group with no answer at its index has no child, so it shows nothing when
 * expanded. Group and child rows both go through textRow with different framework layouts.
 */
package com.ralvarel.pumawallet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ralvarel.pumawallet.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * FAQ list: each question is a group whose single child is its answer. The lists are the caller's
 * own, so it adds items and then calls notifyDataSetChanged.
 */
public class FaqAdapter extends BaseExpandableListAdapter {

    /**
     * Context used to inflate the rows.
     */
    private final BaseActivity baseActivity;
    private final ArrayList<String> questions;
    private final List<String> answers;

    public FaqAdapter(BaseActivity baseActivity, ArrayList<String> questions, List<String> answers) {
        this.baseActivity = baseActivity;
        this.questions = questions;
        this.answers = answers;
    }

    @Override
    public int getGroupCount() {
        return questions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Example: 5 questions and 4 answers give the fifth group 0 children, so getChild and
        // getChildView are never asked for an answer that is not there.
        return groupPosition < answers.size() ? 1 : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return questions.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is not needed, since a group has at most one child.
        return answers.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With at most one child per group this is always 0; ids are not claimed stable.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return textRow(android.R.layout.simple_expandable_list_item_1, questions.get(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return textRow(android.R.layout.simple_list_item_1, answers.get(groupPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answers are for reading only; tapping one does nothing.
        return false;
    }

    // Answers wrap over several lines; the framework rows hold one TextView, text1.
    private View textRow(int layout, String text, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(baseActivity).inflate(layout, parent, false);
        TextView textView = row.findViewById(android.R.id.text1);
        // Set on every call, reused rows included, so a row never keeps single-line mode from its
        // layout.
        textView.setSingleLine(false);
        textView.setText(text);
        return row;
    }
}
