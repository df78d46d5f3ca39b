/*
 * Static helpers that wrap FragmentManager transactions for adding, replacing and removing
 * fragments in a container, together with queries over the back stack and the manager's fragment
 * list. Most add and replace helpers use the fragment's simple class name both as its tag and as
 * its back stack entry name, which lets getCurrentFragment, getNextFragment and popBackStackToRoot
 * turn an entry name back into a fragment through findFragmentByTag. A shared static list holds
 * tags seen by isFragmentVisible until removeFromCacheFragmentList drops them. tabFragments names
 * the bottom-tab screens, which popBackStackToRoot and isTabFragment treat specially.
 */
package com.ralvarel.pumawallet.helpers;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.IdRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.base.BaseFragment;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoMethodSelectionFragment;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoViaCreditCardFragment;
import com.ralvarel.pumawallet.fragments.exchange.ExchangeFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.payments.PaymentsFragment;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FragmentHelper {

    /**
     * Tags already reported by containsCacheFragmentList. A tag stays here until
     * removeFromCacheFragmentList removes it, and every caller shares the list while the class is
     * loaded.
     */
    private static final List<String> cacheList = new ArrayList<>();

    /**
     * Simple class names of the tab screens, computed once when the class initialises. The second
     * slot comes from the remote config flag read at that moment: BuyCryptoMethodSelectionFragment
     * when it is true, BuyCryptoViaCreditCardFragment otherwise. Later flag changes are not seen
     * unless the array is reassigned.
     */
    public static String[] tabFragments = new String[]{
            HomeFragment.class.getSimpleName(),
            FirebaseRemoteConfigService.getInstance().isBuyCryptoMethodEnabled() ?
                    BuyCryptoMethodSelectionFragment.class.getSimpleName() :
                    BuyCryptoViaCreditCardFragment.class.getSimpleName(),
            ExchangeFragment.class.getSimpleName(),
            PaymentsFragment.class.getSimpleName()
    };

    /**
     * Returns true only for an Activity that is finishing or destroyed. Any other Context,
     * including null, gives false, so a true result is the signal to skip fragment work.
     */
    public static boolean activityStateConditionStopped(Context context) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return true;
            }
        }

        return false;
    }

    public static void addAndInitFragmentWithBackStack(Fragment fragment, @IdRes int fragmentContainerViewId, FragmentManager fragmentManager) {
        // The transaction is skipped without error if an argument is missing or the manager is
        // destroyed. The class name serves as both tag and entry name, so later lookups by entry
        // name find this fragment.
        if (fragment != null && fragmentContainerViewId != 0 && fragmentManager != null && !fragmentManager.isDestroyed()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(fragmentContainerViewId, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        }
    }

    /**
     * No argument checks here, so callers must pass a non-null fragment and manager.
     * commitAllowingStateLoss lets the add go through after the host has saved its state, where
     * commit would throw IllegalStateException, though the change can be lost if that state is
     * restored.
     */
    public static void addAndInitFragmentWithBackStackAllowingStateLoss(Fragment fragment, @IdRes int fragmentContainerViewId, FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(fragmentContainerViewId, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    public static void addAndInitFragmentWithBackStackExt(Fragment fragment, @IdRes int fragmentContainerViewId,
                                                          FragmentManager fragmentManager) {
        if (fragment != null && fragmentContainerViewId != 0 &&
                fragmentManager != null && !fragmentManager.isDestroyed()) {
            // popBackStack only enqueues the pop, so the lookup below still runs against the
            // fragments present before the top entry is removed.
            fragmentManager.popBackStack();

            // If a fragment is still registered under this class name tag, nothing is added, so no
            // second fragment with the same tag is stacked.
            Fragment findedFragment = fragmentManager.findFragmentByTag(fragment.getClass().getSimpleName());

            if (findedFragment != null) {
                return;
            }

            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            fragmentTransaction.add(fragmentContainerViewId, fragment,
                    fragment.getClass().getSimpleName());
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        }
    }

    /**
     * The fragment's tag is the caller's tag, yet the back stack entry is still named after the
     * class. getCurrentFragment therefore finds this fragment only when tag equals the class name.
     * An empty or null tag aborts before any transaction starts.
     */
    public static void addAndInitFragmentWithBackStackWithTag(Fragment fragment, @IdRes int fragmentContainerViewId,
                                                              FragmentManager fragmentManager, String tag) {
        if (fragment != null && fragmentContainerViewId != 0 && fragmentManager != null) {
            if (TextUtils.isEmpty(tag)) {
                return;
            }

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(fragmentContainerViewId, fragment, tag);
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        }
    }

    public static void addAndInitFragmentWithoutBackStack(Fragment fragment, @IdRes int fragmentContainerViewId,
                                                          FragmentManager fragmentManager) {
        // With no back stack entry, Back will not remove this fragment; it leaves only when it is
        // removed or replaced explicitly.
        if (fragment != null && fragmentContainerViewId != 0 &&
                fragmentManager != null && !fragmentManager.isDestroyed()) {
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            fragmentTransaction.add(fragmentContainerViewId, fragment,
                    fragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        }
    }

    public static void addAndInitWalletDetailsFragment(Fragment fragment, @IdRes int fragmentContainerViewId,
                                                       FragmentManager fragmentManager, boolean addToBackStack) {
        if (fragment != null && fragmentContainerViewId != 0 &&
                fragmentManager != null && !fragmentManager.isDestroyed()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(fragmentContainerViewId, fragment, fragment.getClass().getSimpleName());
            // When addToBackStack is false this behaves like addAndInitFragmentWithoutBackStack,
            // and Back cannot undo the add.
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            fragmentTransaction.commit();
        }
    }

    /**
     * Pops inclusively up to the bottom entry's name, emptying the stack at once.
     * getFragmentTagAtPosition returns null for an empty stack, so nothing is popped then.
     */
    public static void clearStack(FragmentManager fragmentManager) {
        String lastTag = getFragmentTagAtPosition(fragmentManager, 0);
        if (!TextUtils.isEmpty(lastTag)) {
            fragmentManager.popBackStackImmediate(lastTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Same as clearStack, but the pop is only enqueued, so the stack is still full when this
     * returns. Transactions committed afterwards run after the pop, in enqueue order.
     */
    public static void clearStackAsync(FragmentManager fragmentManager) {
        String lastTag = getFragmentTagAtPosition(fragmentManager, 0);
        if (!TextUtils.isEmpty(lastTag)) {
            fragmentManager.popBackStack(lastTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * The first call with a tag records it and returns false. Every later call with that tag
     * returns true until removeFromCacheFragmentList drops it. Example: "Home" gives false, then
     * true, then false again after removal.
     */
    public static Boolean containsCacheFragmentList(String tag) {
        if (cacheList != null) {
            if (!cacheList.contains(tag)) {
                cacheList.add(tag);
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    public static boolean contextAndFragmentManagerAvailable(Fragment fragment) {
        return fragment != null && fragment.getContext() != null && fragment.getActivity() != null;
    }

    public static boolean contextAvailable(Fragment fragment) {
        return fragment != null && fragment.getContext() != null && fragment.getActivity() != null;
    }

    /**
     * True only when the fragment is attached, visible and hosted by MainActivity; a fragment
     * hosted by any other activity gives false.
     */
    public static boolean fragmentStateConditionVisible(Fragment fragment) {
        return fragment != null && fragment.getContext() != null && fragment.getContext() instanceof MainActivity &&
                fragment.isAdded() && fragment.isVisible();
    }

    /**
     * Reads the top entry's name and looks up the fragment tagged with it. Example: with three
     * entries the name at index 2 is used, and with none the result is null. The manager must be
     * non-null. The tagged fragment must extend BaseFragment for the cast to succeed, and the
     * lookup yields null when no fragment carries that tag.
     */
    public static BaseFragment getCurrentFragment(FragmentManager fragmentManager) {
        int backStackCount = fragmentManager.getBackStackEntryCount();
        if (backStackCount - 1 >= 0) {
            String currentFragment =
                    fragmentManager.getBackStackEntryAt(backStackCount - 1).getName();
            return (BaseFragment) fragmentManager.findFragmentByTag(currentFragment);
        }

        return null;
    }

    /**
     * Null manager gives "" but a position at or past the entry count gives null; callers use
     * TextUtils.isEmpty to cover both.
     */
    public static String getFragmentTagAtPosition(FragmentManager fragmentManager, int position) {
        if (fragmentManager == null) {
            return "";
        }

        if (fragmentManager.getBackStackEntryCount() > position) {
            return fragmentManager.getBackStackEntryAt(position).getName();
        } else {
            return null;
        }
    }

    /**
     * Same lookup one entry below the top, the screen Back would reveal. With three entries index
     * 1 is used, and fewer than two entries give null.
     */
    public static BaseFragment getNextFragment(FragmentManager fragmentManager) {
        int backStackCount = fragmentManager.getBackStackEntryCount();
        if (backStackCount - 2 >= 0) {
            String currentFragment =
                    fragmentManager.getBackStackEntryAt(backStackCount - 2).getName();
            return (BaseFragment) fragmentManager.findFragmentByTag(currentFragment);
        }

        return null;
    }

    /**
     * Keeps the manager's own order and filters by isVisible, which requires the fragment to be
     * added, not hidden, and to have its view attached to a window.
     */
    public static List<Fragment> getVisibleFragments(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return Collections.emptyList();
        }

        List<Fragment> allFragments = fragmentManager.getFragments();
        if (allFragments == null || allFragments.isEmpty()) {
            return Collections.emptyList();
        }

        List<Fragment> visibleFragments = new ArrayList<>();
        for (Fragment fragment : allFragments) {
            if (fragment.isVisible()) {
                visibleFragments.add(fragment);
            }
        }

        return visibleFragments;
    }

    /**
     * Any DialogFragment in the manager's list counts, whether or not it is showing. A null
     * manager or an exception while reading the list both give true, so an unknown state is
     * treated as a dialog being open.
     */
    public static boolean hasOpenedDialogs(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return true;
        }

        try {
            List<Fragment> fragmentList = fragmentManager.getFragments();

            if (fragmentList != null) {
                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof DialogFragment) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }

        return false;
    }

    /**
     * Compares only the first fragment in the manager's list with tag, ignoring case; an empty
     * list gives false. The manager must not be null.
     */
    public static boolean isCurrentFragmentByTag(FragmentManager fragmentManager, String tag) {
        List<Fragment> fragmentList =
                fragmentManager.getFragments();
        return fragmentList.size() > 0 && fragmentList.get(0).getTag() != null &&
                fragmentList.get(0).getTag().equalsIgnoreCase(tag);
    }

    /**
     * The result comes only from containsCacheFragmentList. The first call for a tag returns false
     * and records it, later calls return true, and a thrown exception also yields true.
     */
    public static boolean isFragmentVisible(Fragment fragment, FragmentManager fragmentManager, String tag) {
        try {
            return containsCacheFragmentList(tag);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Matches by simple class name against tabFragments, so any instance of a tab class qualifies,
     * whichever container holds it.
     */
    public static boolean isTabFragment(Fragment fragment) {
        try {
            return fragment != null && tabFragments != null && tabFragments.length != 0 &&
                    Arrays.asList(tabFragments).contains(fragment.getClass().getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void onBackPressed(FragmentManager fragmentManager) {
        // The pop is enqueued rather than run at once; with an empty stack nothing happens.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    public static void popBackStackToRoot(FragmentManager fragmentManager, Context context) {
        if (fragmentManager == null && FragmentHelper.activityStateConditionStopped(context)) {
            return;
        }

        List<Fragment> fragmentsVisible = getVisibleFragments(fragmentManager);

        String firstFragmentTag = null;

        // Walks the visible fragments in order and stops at the first whose class is not a tab; if
        // all are tabs, the tag left is the last visible one's. Example: visible [HomeFragment,
        // WalletDetailFragment] gives WalletDetailFragment, and the inclusive pop removes that
        // entry and every entry above it.
        for (Fragment fragment : fragmentsVisible) {
            firstFragmentTag = fragment.getClass().getSimpleName();
            if (!Arrays.asList(FragmentHelper.tabFragments).contains(firstFragmentTag)) {
                break;
            }
        }

        // With no visible fragments the tag stays null and nothing is popped. The pop matches by
        // entry name, which equals the class name for entries made by this class's helpers other
        // than the custom-tag add.
        if (fragmentManager != null && firstFragmentTag != null) {
            fragmentManager.popBackStackImmediate(firstFragmentTag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public static void remove(FragmentManager fragmentManager, Fragment fragment) {
        FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();
        // The removal itself is recorded on the back stack under the class name, so pressing Back
        // reverses it and brings the fragment back.
        fragmentTransaction.remove(fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    public static void removeFromCacheFragmentList(String tag) {
        if (cacheList != null && cacheList.size() > 0) {
            cacheList.remove(tag);
        }
    }

    public static void removeWithoutBackStack(FragmentManager fragmentManager, Fragment fragment) {
        FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        // commitNow runs the removal synchronously and records no entry, so Back cannot undo it.
        fragmentTransaction.commitNow();
    }

    public static void replaceAndInitFragment(Fragment fragment, @IdRes int fragmentContainerViewId,
                                              FragmentManager fragmentManager) {
        if (fragment != null && fragmentContainerViewId != 0 && fragmentManager != null && !fragmentManager.isDestroyed()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes every fragment currently in the container before adding this one,
            // and without a back stack entry Back cannot restore the removed ones.
            fragmentTransaction.replace(fragmentContainerViewId, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        }
    }

    public static void replaceAndInitFragment(Fragment fragment, @IdRes int fragmentContainerViewId, FragmentManager fragmentManager, boolean useHidePattern) {
        if (fragment != null && fragmentContainerViewId != 0 && fragmentManager != null && !fragmentManager.isDestroyed()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Performs the same transaction as the three-argument overload.
            fragmentTransaction.replace(fragmentContainerViewId, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        }
    }

    public static void replaceAndInitFragmentWithBackStack(Fragment fragment, @IdRes int fragmentContainerViewId,
                                                           FragmentManager fragmentManager) {
        if (fragment != null && fragmentContainerViewId != 0 &&
                fragmentManager != null && !fragmentManager.isDestroyed()) {
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            fragmentTransaction.replace(fragmentContainerViewId, fragment,
                    fragment.getClass().getSimpleName());
            // Recording the replace lets Back pop it, which removes this fragment and re-adds the
            // ones it replaced.
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        }
    }

    public static void replaceAndInitFragmentWithBackStackAllowingStateLoss(Fragment fragment,
                                                                            @IdRes int fragmentContainerViewId,
                                                                            FragmentManager fragmentManager) {
        // Unchecked like the other AllowingStateLoss helper, so callers must supply a non-null
        // fragment and manager.
        FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();
        fragmentTransaction.replace(fragmentContainerViewId, fragment,
                fragment.getClass().getSimpleName());
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    public static void replaceAndInitFragmentWithBackStackClearing(Fragment fragment,
                                                                   @IdRes int fragmentContainerViewId,
                                                                   FragmentManager fragmentManager) {
        if (fragment != null && fragmentContainerViewId != 0 &&
                fragmentManager != null && !fragmentManager.isDestroyed()) {
            // clearStack pops synchronously first, so the back stack is empty when the replace
            // runs. commitNow then applies the replace at once, and with no addToBackStack the new
            // fragment is left as the root with nothing to go back to.
            clearStack(fragmentManager);
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            fragmentTransaction.replace(fragmentContainerViewId, fragment,
                    fragment.getClass().getSimpleName());
            fragmentTransaction.commitNow();
        }
    }

    public static void replaceAndInitFragmentWithBackStackClearingAsync(Fragment fragment,
                                                                        @IdRes int fragmentContainerViewId,
                                                                        FragmentManager fragmentManager) {
        if (fragment != null && fragmentContainerViewId != 0 &&
                fragmentManager != null && !fragmentManager.isDestroyed()) {
            // Both the pop and the commit are only enqueued and run in that order, so the replace
            // still lands on an empty stack, but only after this method has returned.
            clearStackAsync(fragmentManager);
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            fragmentTransaction.replace(fragmentContainerViewId, fragment,
                    fragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        }
    }
}
