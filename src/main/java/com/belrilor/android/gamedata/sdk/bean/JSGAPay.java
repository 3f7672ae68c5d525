/*
 * A payment request record with no setters, built once and read through the getters. The tests
 * show doPay turning an amount of 1999 into the report text "19.99". They also show TalkingData's
 * charge request receiving 19.99, with virturalAmount 60 passed on as 60.0.
 */
package com.belrilor.android.gamedata.sdk.bean;

/**
 * 游戏订单信息,拉起支付时传给 doPay
 */
public class JSGAPay {
    private String gameOrderId; // 游戏订单号
    private String productDescription; // 订单描述
    /**
     * Being a double, it can hold a fractional cent. The example's 600 is 6.00 in the named
     * currency.
     */
    private double amount; // 金额,以分为单位
    private String currencyType; // 货币类型
    private double virturalAmount; // 虚拟货币数量
    private String payType; // 支付类型
    private String virturalType; // 虚拟货币类型

    public JSGAPay(String gameOrderId, String productDescription, double amount, String currencyType,
                   double virturalAmount, String payType, String virturalType) {
        this.gameOrderId = gameOrderId;
        this.productDescription = productDescription;
        this.amount = amount;
        this.currencyType = currencyType;
        this.virturalAmount = virturalAmount;
        this.payType = payType;
        this.virturalType = virturalType;
    }

    public String getGameOrderId() {
        return gameOrderId;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public double getVirturalAmount() {
        return virturalAmount;
    }

    public String getPayType() {
        return payType;
    }

    public String getVirturalType() {
        return virturalType;
    }

    @Override
    public String toString() {
        // Doubles use Java's default formatting, so 1999 prints as amount=1999.0 and 60 prints as
        // virturalAmount=60.0.
        return "JSGAPay{" +
                "gameOrderId='" + gameOrderId + '\'' +
                ", productDescription='" + productDescription + '\'' +
                ", amount=" + amount +
                ", currencyType='" + currencyType + '\'' +
                ", virturalAmount=" + virturalAmount +
                ", payType='" + payType + '\'' +
                ", virturalType='" + virturalType + '\'' +
                '}';
    }
}
