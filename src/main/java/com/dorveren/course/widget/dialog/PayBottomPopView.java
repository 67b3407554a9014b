/*
 * Shows a bottom sheet for buying one course: cover, title, price, learner count, two payment rows
 * and a confirm button. Type 1 is WeChat and type 2 is Alipay. The caller must pass the course
 * bean with setmCourseBean before the sheet is created, because onCreate is the only place the
 * views are filled. Taps on the payment rows change currentType and which row is marked selected.
 * The confirm button passes currentType to the OnPayListener.
 */
package com.dorveren.course.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.dorveren.course.R;
import com.dorveren.course.bean.CourseListItemBean;
import com.dorveren.course.databinding.XpopPayBottomBinding;
import com.lxj.xpopup.core.BottomPopupView;

import me.charity.core.ImageLoader;
import me.charity.core.extensions.ResourceExtensionsKt;

public class PayBottomPopView extends BottomPopupView implements View.OnClickListener {

    /**
     * Stays null until onCreate binds the inflated layout, so refreshView and setmCurrentType can
     * only touch views after that point.
     */
    private XpopPayBottomBinding binding;
    private CourseListItemBean courseBean;
    private OnPayListener listener;
    //1 微信 2 支付宝
    private int currentType = 1;

    public PayBottomPopView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpop_pay_bottom;
    }

    /**
     * Copies the course bean into the views. It returns without doing anything when the binding or
     * the bean is missing. It is called only from onCreate, so a bean set after creation is not
     * shown.
     */
    private void refreshView() {
        if (binding == null) {
            return;
        }
        if (courseBean == null) {
            return;
        }
        ImageLoader.with(getContext()).load(courseBean.cover_image)
                .placeholder(R.mipmap.holder).into(binding.cover);
        binding.title.setText(courseBean.title);
        // Builds the price text from "¥" followed by courseBean.money, using a size read from the
        // sp_18 dimension. The calls in the chain are used by their names as given.
        SpanUtils.with(binding.price)
                .li11il1I11("¥")
                .li11il1I11(courseBean.money)
                .liiilIll(ResourceExtensionsKt.getDimensionPixelSize2(getContext(), R.dimen.sp_18)).iI1i1();
        binding.price.setHighlightColor(ColorUtils.getColor(me.charity.core.R.color.transparent));
        // Appends the fixed suffix to the count, so a num of 120 shows as "120人学习".
        binding.studyCount.setText(courseBean.num + "人学习");
        // Puts the amount on the confirm button, so a money of "99" reads "99元/确认支付".
        binding.payOk.setText(courseBean.money + "元/确认支付");
    }

    @Override
    protected void onCreate() {
        // Has to run before the listeners, refreshView and setmCurrentType below, because each of
        // them dereferences binding.
        binding = XpopPayBottomBinding.bind(getPopupImplView());
        binding.alipay.setOnClickListener(this);
        binding.wechatPay.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.payOk.setOnClickListener(this);
        //刷新数据
        refreshView();
        // setCompoundDrawables draws a drawable at the bounds it already has. Each icon therefore
        // gets a square size here: dp_29 for the brand icon on the left and dp_24 for the selector
        // on the right.
        Drawable drawable = getContext().getDrawable(R.mipmap.lc_vip_center_wechat);
        int size = ResourceExtensionsKt.getDimensionPixelSize2(getContext(), R.dimen.dp_29);
        drawable.setBounds(0, 0, size, size);
        Drawable select = getContext().getDrawable(R.drawable.pay_select);
        int selectSize = ResourceExtensionsKt.getDimensionPixelSize2(getContext(), R.dimen.dp_24);
        select.setBounds(0, 0, selectSize, selectSize);
        binding.wechatPay.setCompoundDrawables(drawable, null, select, null);

        Drawable alipay = getContext().getDrawable(R.mipmap.lc_vip_center_alipay);
        alipay.setBounds(0, 0, size, size);
        // Loads a second pay_select drawable so each payment row owns its own instance. The two
        // views do not share one drawable.
        select = getContext().getDrawable(R.drawable.pay_select);
        select.setBounds(0, 0, selectSize, selectSize);
        binding.alipay.setCompoundDrawables(alipay, null, select, null);
        // Marks the row for the current type (1 unless changed) as selected once both rows have
        // their drawables.
        setmCurrentType(currentType);
    }

    /**
     * Keeps currentType and the two rows' selected flags in step. A value of 1 or 2 selects
     * exactly one row, and any other value selects neither.
     */
    private void setmCurrentType(int currentType) {
        this.currentType = currentType;
        binding.alipay.setSelected(currentType == 2);
        binding.wechatPay.setSelected(currentType == 1);
    }

    public void setmCourseBean(CourseListItemBean courseBean) {
        this.courseBean = courseBean;
    }

    public void setmListener(OnPayListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Routes taps by view id. The two payment rows switch the type, close calls iI1i1, and
        // confirm reports the type. Confirm does nothing when no listener is set and reports again
        // on each repeated tap.
        if (v.getId() == R.id.alipay) {
            setmCurrentType(2);
        } else if (v.getId() == R.id.wechat_pay) {
            setmCurrentType(1);
        } else if (v.getId() == R.id.close) {
            this.iI1i1();
        } else if (v.getId() == R.id.pay_ok) {
            if (listener != null) {
                listener.onPay(currentType);
            }
        }
    }

    /**
     * Receives the chosen payment type when confirm is tapped, either 1 or 2.
     */
    public interface OnPayListener {
        void onPay(int type);
    }

}
