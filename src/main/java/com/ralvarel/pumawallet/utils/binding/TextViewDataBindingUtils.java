/*
 * Data-binding adapter for android:text on AppCompatTextView that shows a string with its HTML
 * markup reduced to plain text, so "<b>Hi</b>" displays as "Hi"; any exception during conversion
 * leaves the view empty.
 */
package com.ralvarel.pumawallet.utils.binding;

import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

public class TextViewDataBindingUtils {

    @BindingAdapter("android:text")
    public static void setText(AppCompatTextView view, String value){
        try {
            if (TextUtils.isEmpty(value)){
                view.setText("");
            }
            view.setText(Html.fromHtml(value).toString());

        }catch (Exception e){
            view.setText("");
            e.printStackTrace();
        }
    }
}
