package com.selvabex.sdk;

/** The game's order, as the JSON that KSDK.actionPay reads. */
public class PayParams {

    /**
     * A null or empty order makes SDkSimpleAdapter.pay return false.
     */
    private String yfyResult;

    public String getYfyResult() {
        return yfyResult;
    }

    public void setYfyResult(String yfyResult) {
        this.yfyResult = yfyResult;
    }
}
