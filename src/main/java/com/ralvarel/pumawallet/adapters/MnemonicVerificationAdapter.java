/*
 * Shows a grid of numbered mnemonic slots used while a phrase is verified, and each slot's look
 * comes from flags on a MnemonicRef wrapper. The constructor wraps each raw word with every flag
 * false and loads the drawables and colors from the activity once. Callers pass a list of words
 * and a state to updateWords. On the UI thread, each word is matched to its first equal slot, that
 * slot's flag is set, and only that row is redrawn. bind then picks one look per slot from the
 * flags by a fixed priority, so a flag keeps its effect until a higher one overrides it.
 */
package com.ralvarel.pumawallet.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.databinding.LayoutMnemonicVerificationBinding;
import com.ralvarel.pumawallet.enums.AppConstantEnums;
import com.ralvarel.pumawallet.utils.AnimationUtilities;
import com.ralvarel.pumawallet.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This adapter adapts the information from the List of Mnemonic words according to the layout and the business logic.
 */
public class MnemonicVerificationAdapter extends RecyclerView.Adapter<MnemonicVerificationAdapter.ViewHolder> {

    /**
     * Used to load resources in the constructor, to run updates on the UI thread and as the
     * context for image loads in bind; when it is null, updates do nothing and the resource fields
     * stay null or 0.
     */
    private final Activity activity;
    private final List<MnemonicRef> mMnemonicList;
    //drawables and colors
    private int colorWhite;
    /**
     * Resolved from the theme's textColorTertiary attribute rather than a color resource, so it
     * follows the active theme.
     */
    private int primaryColor;
    private int colorWarning;
    private int colorLighterGreyText;
    private Drawable plainDrawable;
    private Drawable selectedDrawable;
    private Drawable highlightedItemDrawable;
    private Drawable warningItemDrawable;
    private Drawable validDrawable;
    /**
     * These three hold drawable resource ids, not Drawable objects; bind passes them to the image
     * helper.
     */
    private int errorWarning;
    private int padLock;
    private int checkedDrawable;

    /**
     * Handled in the constructor. Creates a list of mnemonic words reference
     *
     * @param activity     {@link BaseActivity}. To be able to access resources
     * @param mMnemonicRaw {@link List<String> } raw mnemonic data as a List of Strings
     */
    public MnemonicVerificationAdapter(BaseActivity activity, List<String> mMnemonicRaw) {
        this.activity = activity;
        // A new list, so the raw list the caller passes is only read here and never changed.
        mMnemonicList = new ArrayList<>();
        if (activity != null) {
            plainDrawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.selected_background_mnemonics_plain, activity.getTheme());
            selectedDrawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.selected_background_mnemonics_selected, activity.getTheme());
            highlightedItemDrawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.selected_background_mnemonics, activity.getTheme());
            warningItemDrawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.selected_background_mnemonics_warning, activity.getTheme());
            validDrawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.selected_background_mnemonics_valid, activity.getTheme());
            colorWhite = ResourcesCompat.getColor(activity.getResources(), R.color.colorWhite, activity.getTheme());
            primaryColor = activity.resolveColorAttr(android.R.attr.textColorTertiary);
            colorWarning = ResourcesCompat.getColor(activity.getResources(), R.color.colorLightWarning, activity.getTheme());
            colorLighterGreyText = ResourcesCompat.getColor(activity.getResources(), R.color.colorSlateGrey, activity.getTheme());
            errorWarning = R.drawable.ic_error_x;
            padLock = R.drawable.ic_padlock;
            checkedDrawable = R.drawable.ic_done_white;
        }

        // Duplicate words get separate slots, but an update only ever reaches the first slot
        // holding that word.
        for (String mnemonic : mMnemonicRaw) {
            MnemonicRef mnemonicRef = new MnemonicRef();
            mnemonicRef.word = mnemonic;
            mnemonicRef.randomSelected = false;
            mnemonicRef.checkedValidationPassed = false;
            mMnemonicList.add(mnemonicRef);
        }
    }

    /**
     * Shortcut way to update the display according to the {@link AppConstantEnums}
     *
     * @param mWordsRaw {@link List<String>} raw mnemonic data as a List of Strings
     * @param which     {@link AppConstantEnums} to indicate the type of display to update
     */
    private void setUpdatePerCase(List<String> mWordsRaw, AppConstantEnums which) {
        // Bad input or an empty adapter returns before any work is queued on the UI thread.
        if (activity == null || mWordsRaw == null || mWordsRaw.size() == 0 || which == null)
            return;
        if (mMnemonicList == null || mMnemonicList.size() == 0)
            return;
        //Perform the order check in the ui Thread
        activity.runOnUiThread(() -> {
            // This runs later on the UI thread, so flags change and rows are notified there; an
            // exception is printed and the remaining words are skipped.
            try {
                //-- prefetch the list
                List<MnemonicRef> mMnemonicListCopy = new ArrayList<>(mMnemonicList);
                //-- cycle through the words
                for (String mnemonicWord : mWordsRaw) {
                    // The copy holds the same MnemonicRef objects as mMnemonicList, so setting a
                    // flag here changes the adapter's own data.
                    for (MnemonicRef itemRef : mMnemonicListCopy) {
                        //-- match the words
                        if (TextUtils.equals(itemRef.word, mnemonicWord)) {
                            // MnemonicRef keeps Object's identity equals, so this is the position
                            // of itemRef itself; with words [a, b, a], an update for "a" changes
                            // slot 0 only.
                            int index = mMnemonicListCopy.indexOf(itemRef);
                            if (index == -1)
                                break;
                            //- word checked
                            if (which == AppConstantEnums.MNEMONIC_VERIFY_CHECKED) {
                                itemRef.checkedValidationPassed = true;
                                //- word set as randomly selected
                            } else if (which == AppConstantEnums.MNEMONIC_VERIFY_SELECTED) {
                                itemRef.randomSelected = true;
                            } else if (which == AppConstantEnums.MNEMONIC_VERIFY_HIGHLIGHTED) {
                                itemRef.highlighted = true;
                            } else if (which == AppConstantEnums.MNEMONIC_VERIFY_VALID) {
                                // Valid and failed each clear highlighted and the opposite result
                                // flag, so whichever of the two is applied last decides the slot's
                                // look.
                                itemRef.highlighted = false;
                                itemRef.wordValid = true;
                                itemRef.wordInvalid = false;
                            } else if (which == AppConstantEnums.MNEMONIC_VERIFY_FAILED) {
                                itemRef.highlighted = false;
                                itemRef.wordValid = false;
                                itemRef.wordInvalid = true;
                            }
                            //-- register the word in its place according to the index
                            mMnemonicListCopy.set(index, itemRef);
                            //notify
                            notifyItemChanged(index);
                            //-- break from the inner loop
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMnemonicList == null ? 0 : mMnemonicList.size();
    }

    @LayoutRes
    public int layoutRes() {
        return R.layout.layout_mnemonic_verification;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The layout comes from layoutRes, and the binding is kept in the holder for every later
        // bind.
        LayoutMnemonicVerificationBinding binding = DataBindingUtil.inflate(layoutInflater, layoutRes(), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Empties only the adapter's own list of wrappers; the raw list given to the constructor is
     * not touched.
     */
    public void onDestroy() {
        mMnemonicList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Public entry point; for example, updateWords(["cat"], MNEMONIC_VERIFY_SELECTED) marks the
     * first slot holding "cat" as randomly selected and redraws that slot only.
     */
    public void updateWords(List<String> mWordsRaw, AppConstantEnums which) {
        setUpdatePerCase(mWordsRaw, which);
    }


    /**
     * Mnemonic references wrapper class
     */
    public static class MnemonicRef {
        /**
         * The flags are independent; bind decides which one shows by priority.
         */
        String word;
        boolean checkedValidationPassed;
        boolean randomSelected;
        boolean highlighted;
        boolean wordInvalid;
        boolean wordValid;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final LayoutMnemonicVerificationBinding binder;

        public ViewHolder(LayoutMnemonicVerificationBinding itemBinding) {
            super(itemBinding.getRoot());
            binder = itemBinding;
        }

        /**
         * Bind the layout items depending on business logic and data retrieved from the {@link MnemonicRef} object
         *
         * @param position {@link int} the current position of the cursor in the display grid
         */
        void bind(int position) {
            //- if null return
            if (mMnemonicList == null || position == -1)
                return;
            //- each time bind, we check the validity of each cell
            MnemonicRef mnemonicRef = mMnemonicList.get(position);

            //- set the cell number
            binder.mnemonicSlotNumber.setText(String.valueOf(position + 1));

            // Priority runs invalid, valid, highlighted, checked, then randomly selected, and the
            // first three return early; so a slot that is both highlighted and randomly selected
            // shows the highlighted padlock look.
            if (mnemonicRef.wordInvalid) {
                binder.mnemonicSlotImg.setVisibility(View.VISIBLE);
                binder.mnemonicCardSlotLayout.setBackground(warningItemDrawable);
                AnimationUtilities.getInstance().setFadeLonger(binder.mnemonicCardSlotLayout);
                CommonUtils.getInstance().setImageViaGlideResource(activity, errorWarning, binder.mnemonicSlotImg);
                binder.mnemonicSlotNumber.setTextColor(colorWarning);
                return;
            } else if (mnemonicRef.wordValid) {
                binder.mnemonicSlotImg.setVisibility(View.VISIBLE);
                binder.mnemonicCardSlotLayout.setBackground(validDrawable);
                AnimationUtilities.getInstance().setFadeLonger(binder.mnemonicCardSlotLayout);
                CommonUtils.getInstance().setImageViaGlideResource(activity, checkedDrawable, binder.mnemonicSlotImg);
                binder.mnemonicSlotNumber.setTextColor(colorWhite);
                return;
            } else if (mnemonicRef.highlighted) {
                binder.mnemonicSlotImg.setVisibility(View.VISIBLE);
                binder.mnemonicSlotNumber.setTextColor(primaryColor);
                binder.mnemonicCardSlotLayout.setBackground(highlightedItemDrawable);
                AnimationUtilities.getInstance().setFadeLonger(binder.mnemonicCardSlotLayout);
                CommonUtils.getInstance().setImageViaGlideResource(activity, padLock, binder.mnemonicSlotImg);
                return;
            } else if (mnemonicRef.checkedValidationPassed) {
                //- tick and set appropriate drawable
                binder.mnemonicSlotLayout.setBackground(null);
                // This branch colors the inner slot layout rather than the card background, then
                // falls through to the final check, which does nothing here because
                // checkedValidationPassed is true.
                binder.mnemonicSlotImg.setVisibility(View.VISIBLE);
                binder.mnemonicSlotLayout.setBackgroundColor(primaryColor);
                CommonUtils.getInstance().setImageViaGlideResource(activity, checkedDrawable, binder.mnemonicSlotImg);
                binder.mnemonicSlotNumber.setTextColor(Color.WHITE);
            } else if (mnemonicRef.randomSelected) {
                // Randomly selected slots use the shorter fade and a padlock icon, and fall
                // through to the final check, which skips them.
                binder.mnemonicSlotImg.setVisibility(View.VISIBLE);
                binder.mnemonicSlotLayout.setBackground(null);
                binder.mnemonicCardSlotLayout.setBackground(selectedDrawable);
                binder.mnemonicSlotNumber.setTextColor(primaryColor);
                //- play the fade in animation
                AnimationUtilities.getInstance().setFade(binder.mnemonicCardSlotLayout);
                CommonUtils.getInstance().setImageViaGlideResource(activity, padLock, binder.mnemonicSlotImg);
            }
            // Slots with no flag set reset to the plain look here, which clears icons, backgrounds
            // and colors left by another position when a holder is reused.
            if (!mnemonicRef.checkedValidationPassed && !mnemonicRef.randomSelected) {
                binder.mnemonicSlotImg.setVisibility(View.GONE);
                binder.mnemonicCardSlotLayout.setBackground(plainDrawable);
                binder.mnemonicSlotNumber.setTextColor(colorLighterGreyText);
            }
        }
    }
}
