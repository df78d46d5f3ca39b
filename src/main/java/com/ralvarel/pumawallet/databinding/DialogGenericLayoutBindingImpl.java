/*
 * Binds a DialogModel to a dialog layout with a title, a description, a positive button, a
 * negative button and a ConstraintLayout root. setDialogModel stores the model, sets bit 0x1 in
 * mDirtyFlags and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears those flags under the object lock, reads the model once, and pushes texts and button
 * visibility into the views. An empty or null string is replaced by a fixed placeholder text. A
 * null model leaves both visibility flags false, so both buttons end up GONE.
 */
package com.ralvarel.pumawallet.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvarel.pumawallet.models.DialogModel;

/**
 * The superclass constructor receives the five mapped views and sets the description, negative,
 * positive, rootView and title fields that this class writes to.
 */
public class DialogGenericLayoutBindingImpl extends DialogGenericLayoutBinding  {

    /**
     * With no included layouts and no id table, mapBindings fills all five slots from the views'
     * binding tags, and the constructor clears those tags afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. Bit
     * 0x1 means the model changed and 0x2 means a full refresh, and executeBindings acts on either
     * of them through the 0x3 mask.
     */
    private long mDirtyFlags = -1l;

    public DialogGenericLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // mapBindings returns a five-slot array in which slot 0 is the root, 1 the title, 2 the
        // description, 3 the positive button and 4 the negative button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogGenericLayoutBindingImpl(DataBindingComponent bindingComponent,
                                           View root,
                                           Object[] bindings) {
        // The local field count of 0 matches onFieldChange always returning false: no observable
        // fields are watched. The array indices are reordered here to fit the parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // The tags were needed only to locate the views during mapping, so they are cleared once
        // the views are held in fields.
        this.description.setTag(null);
        this.negative.setTag(null);
        this.positive.setTag(null);
        this.rootView.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding, so that a later bind on the same root view can return
        // this instance.
        setRootTag(root);
        // Schedules the first pass, so the placeholder texts and hidden buttons appear even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing into them, which also drops a pending 0x1.
            // That is harmless, because 0x2 alone passes the 0x3 mask and refreshes every view.
            mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views are not touched on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Flags are reset only in executeBindings, so any nonzero value means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 is accepted, and any other id returns false. A non-null value of another type
        // fails the cast with ClassCastException; null passes the cast and clears the model.
        if (25 == variableId) {
            setDialogModel((DialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogModel(@Nullable DialogModel DialogModel) {
        // The field is written outside the lock, and only the flag update is synchronized. Id 25
        // is the same id that setVariable accepts.
        this.mDialogModel = DialogModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId
    ) {
        // No observable fields are registered, so a change callback never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing the flags under the lock means a setDialogModel that arrives
        // during this pass sets 0x1 again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all six getter calls below use the same model instance.
        com.ralvarel.pumawallet.models.DialogModel DialogModel = mDialogModel;
        java.lang.String DialogModelTitle = null;
        java.lang.String DialogModelNegativeButtonText = null;
        java.lang.String DialogModelDescription = null;
        java.lang.String DialogModelPositiveButtonText = null;
        boolean dialogModelShouldShowNegativeButton = false;
        boolean textUtilsIsEmptyAndroidTextTextUtilsDialogModelNegativeButtonText = false;
        int descriptionVISIBLEDialogModelShouldShowPositiveButtonVisibility = 0;
        boolean dialogModelShouldShowPositiveButton = false;
        boolean textUtilsIsEmptyAndroidTextTextUtilsDialogModelTitle = false;
        int negativeButtonTextVISIBLEAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelNegativeButtonTextVisibility = 0;
        boolean textUtilsIsEmptyAndroidTextTextUtilsDialogModelDescription = false;
        boolean textUtilsIsEmptyAndroidTextTextUtilsDialogModelPositiveButtonText = false;
        java.lang.String negativeButtonTextAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelNegativeButtonTextJavaLangStringDialogModelNegativeButtonText = null;
        java.lang.String positiveButtonTextAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelPositiveButtonTextJavaLangStringDialogModelPositiveButtonText = null;
        java.lang.String titleAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelTitleJavaLangStringTitleJavaLangStringTitle = null;
        java.lang.String descriptionAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelDescriptionJavaLangStringDescriptionJavaLangStringDescription = null;

        // Recomputes the values only when the model changed (0x1) or everything was invalidated
        // (0x2). Otherwise every local keeps its default.
        if ((dirtyFlags & 0x3L) != 0) {


            // When the model is null, the two booleans stay false and the four strings stay null,
            // which leads to hidden buttons and placeholder texts.
            if (DialogModel != null) {
                // read DialogModel.shouldShowNegativeButton
                dialogModelShouldShowNegativeButton = DialogModel.shouldShowNegativeButton();
                // read DialogModel.title
                DialogModelTitle = DialogModel.getTitle();
                // read DialogModel.shouldShowPositiveButton
                dialogModelShouldShowPositiveButton = DialogModel.shouldShowPositiveButton();
                // read DialogModel.description
                DialogModelDescription = DialogModel.getDescription();
                // read DialogModel.positiveButtonText
                DialogModelPositiveButtonText = DialogModel.getPositiveButtonText();
                // read DialogModel.negativeButtonText
                DialogModelNegativeButtonText = DialogModel.getNegativeButtonText();
            }
            // The inner test repeats the outer 0x3 check and so always passes here. It records the
            // chosen branch in the local flags only, never in mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                // A showing negative button sets 0x8, and a hidden one sets 0x4.
                if (dialogModelShouldShowNegativeButton) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // A showing positive button sets 0x200, and a hidden one sets 0x100.
                if (dialogModelShouldShowPositiveButton) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // dialogModel.shouldShowNegativeButton ? VISIBLE : GONE
            negativeButtonTextVISIBLEAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelNegativeButtonTextVisibility = (dialogModelShouldShowNegativeButton) ? View.VISIBLE : View.GONE;
            // dialogModel.shouldShowPositiveButton ? VISIBLE : GONE
            descriptionVISIBLEDialogModelShouldShowPositiveButtonVisibility = (dialogModelShouldShowPositiveButton) ? View.VISIBLE : View.GONE;
            // read android.text.TextUtils.isEmpty(dialogModel.title)
            textUtilsIsEmptyAndroidTextTextUtilsDialogModelTitle = TextUtils.isEmpty(DialogModelTitle);
            // read android.text.TextUtils.isEmpty(dialogModel.description)
            textUtilsIsEmptyAndroidTextTextUtilsDialogModelDescription = TextUtils.isEmpty(DialogModelDescription);
            // read android.text.TextUtils.isEmpty(dialogModel.negativeButtonText)
            textUtilsIsEmptyAndroidTextTextUtilsDialogModelNegativeButtonText = TextUtils.isEmpty(DialogModelNegativeButtonText);
            // read android.text.TextUtils.isEmpty(dialogModel.positiveButtonText)
            textUtilsIsEmptyAndroidTextTextUtilsDialogModelPositiveButtonText = TextUtils.isEmpty(DialogModelPositiveButtonText);
            // Example: a null or "" title sets 0x400 and yields the text "Title", while a title of
            // "Send" sets 0x800 and is shown as-is.
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyAndroidTextTextUtilsDialogModelTitle) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // An empty description sets 0x40 and is shown as "Description"; otherwise 0x80 is
                // set.
                if (textUtilsIsEmptyAndroidTextTextUtilsDialogModelDescription) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // An empty positive text sets 0x1000 and is shown as "Positive button text";
                // otherwise 0x2000 is set.
                if (textUtilsIsEmptyAndroidTextTextUtilsDialogModelPositiveButtonText) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // An empty negative text sets 0x10 and is shown as "Negative button text";
                // otherwise 0x20 is set.
                if (textUtilsIsEmptyAndroidTextTextUtilsDialogModelNegativeButtonText) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read !android.text.TextUtils.isEmpty(dialogModel.title) ? dialogModel.title : "Title"
            titleAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelTitleJavaLangStringTitleJavaLangStringTitle = ((!textUtilsIsEmptyAndroidTextTextUtilsDialogModelTitle) ? DialogModelTitle : "Title");
            // read (android.text.TextUtils.isEmpty(dialogModel.negativeButtonText)) ? "Negative button text" : dialogModel.negativeButtonText
            negativeButtonTextAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelNegativeButtonTextJavaLangStringDialogModelNegativeButtonText = ((textUtilsIsEmptyAndroidTextTextUtilsDialogModelNegativeButtonText) ? "Negative button text" : DialogModelNegativeButtonText);
            // read (android.text.TextUtils.isEmpty(dialogModel.positiveButtonText)) ? "Positive button text" : dialogModel.positiveButtonText
            positiveButtonTextAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelPositiveButtonTextJavaLangStringDialogModelPositiveButtonText = ((textUtilsIsEmptyAndroidTextTextUtilsDialogModelPositiveButtonText) ? "Positive button text" : DialogModelPositiveButtonText);
            // read (android.text.TextUtils.isEmpty(dialogModel.description)) ? "Description" : dialogModel.description
            descriptionAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelDescriptionJavaLangStringDescriptionJavaLangStringDescription = ((textUtilsIsEmptyAndroidTextTextUtilsDialogModelDescription) ? "Description" : DialogModelDescription);
        }
        // Uses the same mask as above, so a pass with no dirty flags leaves the views as they
        // were. Example: with shouldShowNegativeButton true and an empty negativeButtonText, the
        // negative button is VISIBLE and reads "Negative button text".
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text contents are
            // unchanged, which avoids needless text resets on repeated passes.
            TextViewBindingAdapter.setText(this.description, descriptionAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelDescriptionJavaLangStringDescriptionJavaLangStringDescription);
            TextViewBindingAdapter.setText(this.negative, negativeButtonTextAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelNegativeButtonTextJavaLangStringDialogModelNegativeButtonText);
            // Visibility depends only on shouldShowNegativeButton, not on whether the text was
            // empty. Hidden buttons still receive their text.
            this.negative.setVisibility(negativeButtonTextVISIBLEAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelNegativeButtonTextVisibility);
            TextViewBindingAdapter.setText(this.positive, positiveButtonTextAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelPositiveButtonTextJavaLangStringDialogModelPositiveButtonText);
            // The positive button likewise follows shouldShowPositiveButton alone, so the button
            // is GONE but still labelled when that flag is false.
            this.positive.setVisibility(descriptionVISIBLEDialogModelShouldShowPositiveButtonVisibility);
            TextViewBindingAdapter.setText(this.title, titleAndroidTextTextUtilsIsEmptyAndroidTextTextUtilsDialogModelTitleJavaLangStringTitleJavaLangStringTitle);
        }
    }
}
