/*
 * Lists course videos, tracks which row is selected, and draws each row as playing, idle or
 * locked. selectPosition() marks the new row playing and resets the previous one through
 * setItemState(). setItemState() stores the state on the item and also sends it to
 * notifyItemChanged() as a payload. The payload form of convert() then recolors only the title,
 * index and icon. The full convert() sets the text and picks the icon from accessMode, l1lll(item)
 * and the stored state.
 */
package com.dorveren.course.adapter;

import adapter.viewbinding.BindingsKt;

import com.blankj.utilcode.util.I1II1_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorveren.course.R;
import com.dorveren.course.bean.CourseVideoListItemBean;
import com.dorveren.course.databinding.CourseDetailVideoItemLayoutBinding;

import java.util.List;

public class LCCourseDetailListAdapter extends BaseQuickAdapter<CourseVideoListItemBean, BaseViewHolder> {
    /**
     * Starts at 0, so a first call to selectPosition(3) marks row 3 playing and resets row 0.
     */
    private int selectedPosition = 0;//默认选中第一个
    private int accessMode = 0;//有无权限访问，1为有权限
    public static final int STATE_PLAYING = 1;
    public static final int STATE_RESET = 2;

    public LCCourseDetailListAdapter() {
        super(R.layout.course_detail_video_item_layout);
    }
    /**
     * The state is used both as the change payload and to set item.state. STATE_PLAYING stores 1,
     * STATE_RESET stores 0, and any other value stores nothing.
     */
    private void setItemState(int position, int state) {
        notifyItemChanged(position, state);
        CourseVideoListItemBean item = l1l1Ill1l(position);
        // If l1l1Ill1l gives null for the position, only the change notification happens.
        if (item == null) {
            return;
        }
        switch (state) {
            case STATE_PLAYING:
                item.state = 1;
                break;
            case STATE_RESET:
                //重置为闲置状态
                item.state = 0;
                break;
            default:
                break;
        }
    }
    public CourseVideoListItemBean getSelectedItem() {
        // Only the upper bound is checked. With empty data, size - 1 is -1, so position 0 returns
        // null.
        if (selectedPosition > getData().size() - 1) {
            return null;
        }
        return l1l1Ill1l(selectedPosition);
    }

    public void selectPosition(int position) {
        //选中
        setItemState(position, STATE_PLAYING);
        //取消上一个选中
        if (selectedPosition != position) {
            setItemState(selectedPosition, STATE_RESET);
        }
        //更新位置
        selectedPosition = position;
    }

    @Override
    public void convert(BaseViewHolder holder, CourseVideoListItemBean item, List<?> payloads) {
        CourseDetailVideoItemLayoutBinding viewBinding = BindingsKt.bindViewBinding(holder, CourseDetailVideoItemLayoutBinding::bind);
        // Rows without access skip payloads and keep their lock icon. A row lacks access when
        // accessMode is not 1 and l1lll(item) is not 0.
        if (accessMode != 1 && l1lll(item) != 0) {
            return;
        }
        for (int i = 0; i < payloads.size(); i++) {
            Object payload = payloads.get(i);
            // Each payload must be an Integer state, and any value other than STATE_PLAYING is
            // drawn as idle. Payloads are applied in order, so the last one decides the look.
            if (((Integer) payload) == STATE_PLAYING) {
                viewBinding.tvTitle.setTextColor(I1II1_2.li11il1I11(R.color.white));
                viewBinding.tvIndex.setTextColor(I1II1_2.li11il1I11(R.color.white));
                viewBinding.ivState.setImageResource(R.mipmap.lc_video_starting);
                item.state = 1;
            } else {
                viewBinding.tvTitle.setTextColor(I1II1_2.li11il1I11(com.elvivan.module.common.R.color.c_cccccc));
                viewBinding.tvIndex.setTextColor(I1II1_2.li11il1I11(com.elvivan.module.common.R.color.c_cccccc));
                viewBinding.ivState.setImageResource(R.mipmap.lc_video_start);
                item.state = 0;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseVideoListItemBean item) {
        CourseDetailVideoItemLayoutBinding viewBinding = BindingsKt.bindViewBinding(holder, CourseDetailVideoItemLayoutBinding::bind);
        viewBinding.tvTitle.setText(item.title);
        // Shows a two-digit number one above l1lll(item): 0 becomes "01" and 11 becomes "12".
        viewBinding.tvIndex.setText(String.format("%02d", l1lll(item) + 1));
        viewBinding.tvDuration.setText(item.getTime());
        viewBinding.tvTitle.setTextColor(I1II1_2.li11il1I11(com.elvivan.module.common.R.color.c_cccccc));
        viewBinding.tvIndex.setTextColor(I1II1_2.li11il1I11(com.elvivan.module.common.R.color.c_cccccc));
        //设置图标和文字颜色
        if (accessMode == 1 || l1lll(item) == 0) {
            viewBinding.ivState.setImageResource(R.mipmap.lc_video_start);
            if (item.state == STATE_PLAYING) {
                viewBinding.ivState.setImageResource(R.mipmap.lc_video_starting);
                viewBinding.tvTitle.setTextColor(I1II1_2.li11il1I11(R.color.white));
                viewBinding.tvIndex.setTextColor(I1II1_2.li11il1I11(R.color.white));
            }
        } else {
            // For accessMode values other than 0 and 1, the icon is not set here.
            if (accessMode == 0) {
                viewBinding.ivState.setImageResource(R.mipmap.lc_video_lock);
            }
        }
    }

    public int getAccessMode() {
        return accessMode;
    }

    /**
     * Takes effect on rows as they are next bound, because no refresh is requested here.
     */
    public void setAccessMode(int accessMode) {
        this.accessMode = accessMode;
    }
}
