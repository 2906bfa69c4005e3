/*
 * Immutable event object that carries a payment outcome code and its text to whichever subscribers
 * listen on the event bus.
 */
package com.waquan.entity.eventbusBean;

/**
 * A payment's result: -1 cancelled, 0 failed, 1 paid, with its message. Both fields are set only
 * in the constructor and have no setters.
 */
public class PayResultMsg {
    private int payResult;
    private String resultMsg;

    public PayResultMsg(int payResult, String resultMsg) {
        this.payResult = payResult;
        this.resultMsg = resultMsg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
