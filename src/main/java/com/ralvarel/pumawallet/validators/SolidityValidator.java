/*
 * Wraps a list of contract values in a Response that checks whether the list has exactly the
 * number of entries required for the given smart contract type and contains no null entries.
 */
package com.ralvarel.pumawallet.validators;

import com.ralvarel.pumawallet.enums.EnumSmartContractTypes;
import com.ralvarel.pumawallet.models.SolidityData;

import java.util.ArrayList;
import java.util.List;

public class SolidityValidator {

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  public Response validate(List<SolidityData> solidityDataList,
      EnumSmartContractTypes smartContractTypes) {
    // The list is copied into a new ArrayList, so later changes to the caller's list do not alter
    // the response; passing a null list throws NullPointerException here.
    return new Response(new ArrayList<>(solidityDataList), smartContractTypes);
  }

  public class Response {

    private final EnumSmartContractTypes smartContractTypes;
    private List<Object> components;

    public Response(List<Object> components, EnumSmartContractTypes smartContractTypes) {
      this.smartContractTypes = smartContractTypes;
      setComponents(components);
    }

    private void setComponents(List<Object> components) {
      this.components = components;
    }

    public boolean isValid() {
      // Types not listed in the switch leave the required size at 0, so for them only an empty
      // list passes; for example pullPaymentV3 with 6 non-null items is valid, while 5 or 7 items
      // are not.
      int requiredSize = 0;
      switch (smartContractTypes) {
        case pullPaymentV1:
          requiredSize = 11;
          break;
        case pullPaymentV2:
          requiredSize = 11;
          break;
        case topUpPull:
          requiredSize = 9;
          break;
        case pullPaymentV3:
          requiredSize = 6;
          break;
      }
      if (components == null) {
        return false;
      }
      if (components.size() != requiredSize) {
        return false;
      }
      // A single null element fails the check even when the count matches.
      for (Object item : components) {
        if (item == null) {
          return false;
        }
      }
      return true;
    }
  }
}
