package com.ralvarel.pumawallet.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One-time code field: digits only, at most itemCount of them. With animation enabled each newly
 * typed digit gives the field a short pulse.
 */
public class OtpOnBoarding extends AppCompatEditText {

    /**
     * Four digits until setItemCount changes it.
     */
    private int itemCount = 4;
    private boolean animationEnable = false;

    public OtpOnBoarding(Context context) {
        super(context);
        init();
    }

    public OtpOnBoarding(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtpOnBoarding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Going through setItemCount installs the length filter from construction on.
        setItemCount(itemCount);
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * Limits the code to the given number of digits; longer text already entered is cut.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        // This replaces every earlier filter, including a maxLength set in XML.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        // The filter only limits new input, so longer text already present is cut here. For
        // example, "123456" with 4 becomes "1234".
        if (getText() != null && getText().length() > itemCount) {
            setText(getText().subSequence(0, itemCount));
        }
    }

    public void setAnimationEnable(boolean animationEnable) {
        this.animationEnable = animationEnable;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only growth pulses; deleting or same-length replacing does not. A paste of several
        // digits gives one pulse.
        if (animationEnable && lengthAfter > lengthBefore) {
            animate().scaleX(1.05f).scaleY(1.05f).setDuration(80)
                    .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(80));
        }
    }
}
