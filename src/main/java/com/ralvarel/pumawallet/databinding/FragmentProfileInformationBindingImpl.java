/*
 * Binds a profile screen's email and mobile rows to a user object and three boolean flags, and
 * keeps an included navbar binding in step with it. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose mask overlaps them. The bits are 0x1 for a
 * navbar change, 0x2 isMobileRequired, 0x4 user, 0x8 isMobileVerified, 0x10 isEmailVerified and
 * 0x20 full invalidation. Invalidation, pending checks, lifecycle owner and the final rebind are
 * all passed on to navbar, so the two bindings refresh together.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentProfileInformationBindingImpl extends FragmentProfileInformationBinding {

    /**
     * Describes the one include: inside the root (slot 0), layout_custom_navbar is bound at index
     * 6 of a 21-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {6},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_custom_navbar});
        // Gives each id-matched view its fixed index, 7 through 20; indexes 0 to 5 hold views
        // located by tag, and 6 holds the navbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.title_container, 7);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.account_details, 8);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.account_details_description, 9);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.create_account_button, 10);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.email_container, 11);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.email_title, 12);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.email_separator, 13);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.mobile_title, 14);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.mobile_separator, 15);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.kyc_verification_title, 16);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.kyc_verification_description_container, 17);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.kyc_verification_description, 18);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.status_icon, 19);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.submit_kyc, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once into the 21-slot array, placing views by sIncludes and
     * sViewsWithIds, and the private constructor then casts each slot into place.
     */
    public FragmentProfileInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProfileInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched local fields; as onFieldChange shows, the only one is id
        // 0, the navbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[6]
            , (com.ralvarel.pumawallet.widgets.CustomImageView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags of the views this binding writes to, plus the root.
        this.email.setTag(null);
        this.emailInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobile.setTag(null);
        this.mobileContainer.setTag(null);
        this.mobileInfo.setTag(null);
        // Registers navbar so its property changes come back through onFieldChange as local field
        // 0.
        setContainedBinding(this.navbar);
        setRootTag(root);
        // Replaces the all-ones initial bits with 0x20, so the first pass refreshes every view of
        // this layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 overlaps every mask in executeBindings (0x22,
                // 0x24, 0x28, 0x30), so it already covers any single bits that were pending.
                mDirtyFlags = 0x20L;
        }
        navbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in navbar also counts, even when this binding's own bits are clear.
        if (navbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the setter that notifies that same id; an unknown id stores
     * nothing and returns false. The boolean ids need a non-null Boolean, because the cast unboxes
     * it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setIsMobileRequired((boolean) variable);
        }
        else if (82 == variableId) {
            setUser((com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto) variable);
        }
        else if (47 == variableId) {
            setIsMobileVerified((boolean) variable);
        }
        else if (45 == variableId) {
            setIsEmailVerified((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only mobileContainer's visibility reads this flag, through bit 0x2.
     */
    @Override
    public void setIsMobileRequired(boolean IsMobileRequired) {
        this.mIsMobileRequired = IsMobileRequired;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * A null user is accepted; bit 0x4 then makes executeBindings write empty text to both email
     * and mobile.
     */
    @Override
    public void setUser(@Nullable com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives only mobileInfo's visibility.
     */
    @Override
    public void setIsMobileVerified(boolean IsMobileVerified) {
        this.mIsMobileVerified = IsMobileVerified;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only emailInfo's visibility.
     */
    @Override
    public void setIsEmailVerified(boolean IsEmailVerified) {
        this.mIsEmailVerified = IsEmailVerified;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 matches none of this layout's masks, so the pass it triggers leaves these views
     * alone and only rebinds navbar at the end.
     */
    private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding Navbar, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter running meanwhile leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isMobileRequired = mIsMobileRequired;
        com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto user = mUser;
        boolean isMobileVerified = mIsMobileVerified;
        boolean isEmailVerified = mIsEmailVerified;
        int isMobileRequiredViewVisibleViewGone = 0;
        java.lang.String userEmail = null;
        java.lang.String userPhoneNumber = null;
        boolean userEmailIsNotEmpty = false;
        boolean userPhoneNumberIsNotEmpty = false;
        java.lang.String userEmailOrEmpty = null;
        java.lang.String userPhoneNumberOrEmpty = null;
        int isMobileVerifiedViewGoneViewVisible = 0;
        int isEmailVerifiedViewGoneViewVisible = 0;

        // Mask 0x22 means isMobileRequired changed or the binding was fully invalidated; true
        // gives mobileContainer VISIBLE, false gives GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(isMobileRequired) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read isMobileRequired ? View.VISIBLE : View.GONE
                isMobileRequiredViewVisibleViewGone = (isMobileRequired) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x24 means the user changed or the binding was fully invalidated. With a null user
        // both strings stay null, and TextUtils.isEmpty counts null as empty, so both fields end
        // up blank.
        if ((dirtyFlags & 0x24L) != 0) {

                if (user != null) {
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.phoneNumber
                    userPhoneNumber = user.getPhoneNumber();
                }

            // read !TextUtils.isEmpty(user.email)
            userEmailIsNotEmpty = !android.text.TextUtils.isEmpty(userEmail);
            // read !TextUtils.isEmpty(user.phoneNumber)
            userPhoneNumberIsNotEmpty = !android.text.TextUtils.isEmpty(userPhoneNumber);
            if((dirtyFlags & 0x24L) != 0) {
                if(userEmailIsNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(userPhoneNumberIsNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The flag is inverted: mobileInfo is VISIBLE while the mobile number is unverified and
        // GONE once verified. emailInfo below works the same way.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(!isMobileVerified) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read !isMobileVerified ? View.VISIBLE : View.GONE
                isMobileVerifiedViewGoneViewVisible = (!isMobileVerified) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(!isEmailVerified) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read !isEmailVerified ? View.VISIBLE : View.GONE
                isEmailVerifiedViewGoneViewVisible = (!isEmailVerified) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read !TextUtils.isEmpty(user.phoneNumber) ? user.phoneNumber : ""
            userPhoneNumberOrEmpty = (userPhoneNumberIsNotEmpty) ? userPhoneNumber : "";
            // read !TextUtils.isEmpty(user.email) ? user.email : ""
            userEmailOrEmpty = (userEmailIsNotEmpty) ? userEmail : "";
        }
        // Only changed groups touch views. After setUser alone the bits are 0x4, which matches
        // 0x24 but not 0x22, 0x28 or 0x30, so just the two texts are rewritten and every
        // visibility stays as it was.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, userEmailOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, userPhoneNumberOrEmpty);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.emailInfo.setVisibility(isEmailVerifiedViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mobileContainer.setVisibility(isMobileRequiredViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mobileInfo.setVisibility(isMobileVerifiedViewGoneViewVisible);
        }
        // navbar rebinds last on every pass, including passes caused only by a navbar change.
        executeBindingsOn(navbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
