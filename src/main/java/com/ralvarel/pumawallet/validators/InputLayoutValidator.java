/*
 * Collects the input fields of a screen that fail validation, found by reflection over the fields
 * of the object passed in. Fields marked with ValidEditTextComponent that hold a
 * CustomValidatedTextInputEditText are checked through hasValidInput. The failures go into a list
 * that each validateCheck call replaces and that dispose drops, and they are returned wrapped in a
 * Response.
 */
package com.ralvarel.pumawallet.validators;

import android.text.TextUtils;

import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.EditTextMainValidator;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class InputLayoutValidator implements Disposable {

    private List<AutoValidatedUserInputComponent> components;

    /**
     * When a field's value can't be read, the exception is printed and null is returned, so
     * validateCheck skips that field.
     */
    private Object getPossibleComponent(Object viewClassInstance, Field field) {
        Object componentObject = null;
        try {
            componentObject = field.get(viewClassInstance);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return componentObject;
    }

    @Override
    public void dispose() {
        components = null;
    }

    @Override
    public boolean isDisposed() {
        return false;
    }

    /**
     * Method to check form validation status
     *
     * @param viewClassInstance current Class object - this
     * @return response holding the components with invalid input
     */
    public Response validateCheck(Object viewClassInstance) {
        components = new ArrayList<>();
        // getDeclaredFields covers only the runtime class's own fields, not those inherited from
        // superclasses.
        Field[] parentClassObject = viewClassInstance.getClass().getDeclaredFields();
        for (Field field : parentClassObject) {
            if (field.isAnnotationPresent(ValidEditTextComponent.class)) {
                Object componentObject = getPossibleComponent(viewClassInstance, field);
                if (componentObject != null) {
                    if (componentObject instanceof AutoValidatedUserInputComponent) {
                        CustomValidatedTextInputEditText customValidatedTextInputEditText = (CustomValidatedTextInputEditText) componentObject;
                        // A field is checked when it has text or is not marked optional; an empty
                        // optional field is left out.
                        if (customValidatedTextInputEditText != null && !TextUtils.isEmpty(customValidatedTextInputEditText.getText()) || !customValidatedTextInputEditText.optional) {
                            if (customValidatedTextInputEditText.validatorList.size() > 0) {
                                EditTextMainValidator validator = customValidatedTextInputEditText.validatorList.get(0);
                                // A field whose first validator is a RefundFieldsValidator for
                                // UserFirstName is skipped entirely and never reported.
                                if (validator instanceof RefundFieldsValidator) {
                                    RefundFieldsValidator refundFieldsValidator = (RefundFieldsValidator) validator;
                                    UserInformationEnum userInformationEnum = refundFieldsValidator.userInformationEnum;
                                    if (userInformationEnum.equals(UserInformationEnum.UserFirstName)) {
                                        continue;
                                    }

                                }
                            }
                            // Only fields for which hasValidInput returns false are added.
                            if (!customValidatedTextInputEditText.hasValidInput())
                                components.add(customValidatedTextInputEditText);
                        }
                    }
                }
            }
        }
        return new Response(components);
    }


    public static class Response {
        List<AutoValidatedUserInputComponent> components;

        public Response(List<AutoValidatedUserInputComponent> components) {
            this.components = components;
        }

        public List<AutoValidatedUserInputComponent> getComponents() {
            return components;
        }

        /**
         * Valid only when a list exists and holds no failing fields; a null list counts as
         * invalid.
         */
        public boolean isValid() {
            return components != null && components.size() == 0;
        }
    }

}
