/*
 * Adds or removes fragments by tag through an activity's support fragment manager, without putting
 * either change on the back stack.
 */
package com.solvania.sdk.helpers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * To Manager Fragments
 *
 */
public class FragmentHelper {

    public static void addFragment(AppCompatActivity mActivity, Fragment subFragment, int container_ID, String tag)
    {

        FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(container_ID, subFragment, tag);
        // Only the tag "tag_res_frag", in any letter case, uses commitAllowingStateLoss, so that
        // add still goes through after the activity has saved its state, where commit would throw.
        // The tag must not be null.
        if(tag.equalsIgnoreCase("tag_res_frag")){
            fragmentTransaction.commitAllowingStateLoss();
        }else{
            fragmentTransaction.commit();
        }
    }

    public static boolean removeFragment(AppCompatActivity mActivity, String tag)
    {
        Fragment fragmentToRemove = mActivity.getSupportFragmentManager().findFragmentByTag(tag);

        if (fragmentToRemove != null)
        {
            FragmentManager fragmentManager = mActivity.getSupportFragmentManager();

            // commit only schedules the transaction, so the fragment can still be found by its tag
            // until the transaction runs.
            fragmentManager.beginTransaction().remove(fragmentToRemove).commit();
            return true;
        }
        return false;

    }
}
