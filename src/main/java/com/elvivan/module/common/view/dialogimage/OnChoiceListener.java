package com.elvivan.module.common.view.dialogimage;

/**
 * 大图上选了一张：isChange 为 true 表示"变化"（V），false 表示"放大"（U）
 */
public interface OnChoiceListener {
    void onChoice(int position, boolean isChange);
}
