/*
 * The result object of a Ripple transaction reply: a status, a tx_blob string, the parsed tx_json
 * detail, and the engine result, code and message.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RippleTransactionResult implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("tx_blob")
    @Expose
    private String txBlob;


    /**
     * Null when tx_json is absent.
     */
    @SerializedName("tx_json")
    @Expose
    private RippleTransactionResponseDetail txJson;

    /**
     * engine_result, engine_result_code and engine_result_message land in result, resultCode and
     * resultMsg, so the field names drop the engine_ prefix.
     */
    @SerializedName("engine_result")
    @Expose
    private String result;

    /**
     * A String even if the code arrives as a JSON number. Gson stores the number's text, so
     * compare it as text or parse it first.
     */
    @SerializedName("engine_result_code")
    @Expose
    private String resultCode;

    @SerializedName("engine_result_message")
    @Expose
    private String resultMsg;

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getStatus() {
        return status;
    }

    public String getTxBlob() {
        return txBlob;
    }

    public RippleTransactionResponseDetail getTxJson() {
        return txJson;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTxBlob(String txBlob) {
        this.txBlob = txBlob;
    }

    public void setTxJson(RippleTransactionResponseDetail txJson) {
        this.txJson = txJson;
    }
}
