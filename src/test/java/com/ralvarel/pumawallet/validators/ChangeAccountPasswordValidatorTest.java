/*
 * Builds one ChangeAccountPasswordValidator per field of the change-password form. It checks which
 * inputs each returns null for (accepted) and which error string it returns otherwise. The stored
 * password Secret#123 is written first, because the current-password and new-password checks
 * compare against it. The retype check compares against the text of an edit field handed in
 * through provideInitialPasswordEditText.
 */
package com.ralvarel.pumawallet.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The change-password form: the current password must match, the new one must differ and be strong, the retype equal. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAccountPasswordValidatorTest {

    @Test
    public void eachFieldRefusesWhatTheFormMustNotAccept() {
        // Wraps the application in R.style.Default so the Material widgets built from this context
        // get that theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Default);
        AppHost.platform(); // the device's security providers
        PreferencesManagerUtils.setEncryptedPassword(context, "Secret#123");

        ChangeAccountPasswordValidator current = validator(context, UserInformationEnum.UserPassword);
        assertNull(current.validate("Secret#123"));
        // A difference in case alone fails, so the comparison with the stored password is
        // case-sensitive.
        assertEquals(context.getString(R.string.current_password_not_valid), current.validate("secret#123"));

        ChangeAccountPasswordValidator fresh = validator(context, UserInformationEnum.NewPassword);
        assertNull(fresh.validate("Fresh#4567"));
        // Secret#123 is strong, so this message comes from matching the stored password, not from
        // the strength rule.
        assertEquals(context.getString(R.string.old_new_password_can_not_same), fresh.validate("Secret#123"));
        // With no capital and no symbol, the general strength message comes back.
        assertEquals(context.getString(R.string.password_validation), fresh.validate("fresh4567"));

        CustomValidatedTextInputEditText typed = new CustomValidatedTextInputEditText(context);
        typed.setText("Fresh#4567");
        ChangeAccountPasswordValidator retype = validator(context, UserInformationEnum.UserPasswordRetype);
        // This field's text is what the retype input is compared with, so it is provided before
        // any validate call.
        retype.provideInitialPasswordEditText(typed);
        assertNull(retype.validate("Fresh#4567"));
        assertEquals(context.getString(R.string.invalid_passwords), retype.validate("Fresh#4568"));
    }

    private static ChangeAccountPasswordValidator validator(Context context, UserInformationEnum field) {
        return new ChangeAccountPasswordValidator(context, field, new TextInputLayout(context));
    }
}
