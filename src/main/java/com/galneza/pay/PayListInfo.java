package com.galneza.pay;

import java.util.List;

/**
 * A new page of pay items with its label and state (handler message 100).
 */
public class PayListInfo {
    private final String label;
    private final List itemList;
    private final int state;

    public PayListInfo(String label, List itemList, int state) {
        this.label = label;
        this.itemList = itemList;
        this.state = state;
    }

    public String getLabel() {
        return label;
    }

    public List getItemList() {
        return itemList;
    }

    public int getState() {
        return state;
    }
}
