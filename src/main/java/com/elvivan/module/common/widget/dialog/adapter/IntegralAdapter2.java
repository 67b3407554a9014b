/*
 * Reuses IntegralAdapter's binding and single selection, passing a row layout to its protected
 * constructor.
 */
package com.elvivan.module.common.widget.dialog.adapter;

import com.elvivan.module.common.R;

/**
 * 点数充值档位（纵向列表）：同 IntegralAdapter，每档一行。
 */
public class IntegralAdapter2 extends IntegralAdapter {

    public IntegralAdapter2() {
        super(R.layout.item_integral_price_row);
    }
}
