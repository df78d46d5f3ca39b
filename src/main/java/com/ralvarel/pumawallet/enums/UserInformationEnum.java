/*
 * Keys for user-entered fields and for validation outcomes, kept in one enum. Form fields such as
 * names, address, card, password and mnemonic entries sit beside outcome constants such as
 * ValidSuccess, UnexpectedError, ErrorAgeLimit and ParsingDateTimeError.
 */
package com.ralvarel.pumawallet.enums;

public enum UserInformationEnum {

    EmailAddress,
    FullName,
    UserFirstName,
    UserLastName,
    UserFirstNameKyc,
    UserLastNameKyc,
    HouseNumber, Street,
    Street2,
    PostalCode,
    OtcPostalCode,
    City,
    State,
    UnexpectedError,
    ErrorAgeLimit,
    ParsingDateTimeError,
    ValidSuccess,
    CardNumber,
    ExpiryDate,
    CVV,
    Email,
    ReasonOfRefund,
    UserMobileNumber,
    UserPassword,
    NewPassword,
    UserPasswordRetype,
    ConfirmNewPassword,
    UserBirthDate,
    UserCountry,
    UserMnemonicValidator,
    MnemonicNextWord,
    SourceOfIncome

}
