/*
 * An Android dialog that loads the common_dialog layout and shows a title, one or two tip texts,
 * and one or two buttons. onCreate finds the views, applies buttonMode, wires both buttons to the
 * ButtonClickListener, and then notifies the OnCreatedListener. The text setters use view fields
 * that are only filled during onCreate, so they must be called after the dialog is shown, for
 * example from onCreated.
 */
package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvivan.implement_module_norbezo.R;

/**
 * 公用的 dialog，内容，按钮等都可以进行改变，两个按钮的布局方式
 */

public class CommonDialog extends Dialog {
    private Context context;
    private int buttonMode;  //按钮布局模式，为1表示只显示确定按钮，其他值表示两个按钮都显示

    private RelativeLayout okBtnLayout,cancelBtnLayout;
    private ButtonClickListener buttonListener;
    private Button okButton, cancelButton;
    private TextView firstTipView, secondTipView, titleView;
    private OnCreatedListener createdListener;


    /**
     * buttonMode is only read in onCreate, so it must be passed here; changing it after the dialog
     * is created has no effect.
     */
    public CommonDialog(Context context, int buttonMode) {
        super(context, R.style.dialog);
        this.context = context;
        this.buttonMode = buttonMode;
    }

    private void initViews() {
        //获取控件
        titleView = (TextView) findViewById(R.id.dialog_title);
        firstTipView = (TextView) findViewById(R.id.dialog_first_tip);
        secondTipView = (TextView) findViewById(R.id.dialog_second_tip);
        okButton = (Button) findViewById(R.id.ok_btn);
        cancelButton = (Button) findViewById(R.id.cancel_btn);
        cancelBtnLayout = (RelativeLayout) findViewById(R.id.cancel_btn_layout);
        okBtnLayout = (RelativeLayout) findViewById(R.id.ok_btn_layout);

        // Only the value 1 hides the cancel layout; any other value, such as 0 or 2, shows both
        // buttons.
        if ( buttonMode == 1) {
            okBtnLayout.setVisibility(View.VISIBLE);  //显示确定按钮
            cancelBtnLayout.setVisibility(View.GONE);  //隐藏取消按钮
        } else {
            //都显示
             cancelBtnLayout.setVisibility(View.VISIBLE);
             okBtnLayout.setVisibility(View.VISIBLE);
        }


        //确认按钮的点击事件监听
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read when the button is clicked, so it can be set before
                // or after show. If it is null, the click does nothing, and these handlers never
                // dismiss the dialog themselves.
                if (buttonListener != null) {
                    buttonListener.onConfirm(view);
                }
            }
        });


        //取消按钮的点击事件监听
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonListener != null) {
                    buttonListener.onCancel(view);
                }
            }
        });

    }

    /**
     * The cancel text is set even in mode 1, where its button stays hidden.
     */
    public void setButtonTexts(String cancelText, String okText) {
        cancelButton.setText(cancelText);
        okButton.setText(okText);
    }

    public void setSecondTip(String second) {
        // The second tip is made visible only here.
        secondTipView.setVisibility(View.VISIBLE);
        secondTipView.setText(second);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog);
        setCanceledOnTouchOutside(false);   //点击外部不会使dialog消失

        // This must run after setContentView, because findViewById only finds views once the
        // layout is set.
        initViews();

        // This runs once the view fields exist, so it is the first safe point to call the text
        // setters.
        if (createdListener != null) {
            createdListener.onCreated();
        }
    }

    public void setDialogTitle(String title) {
        titleView.setText(title);
    }

    public void setFirstTip(String tip) {
        firstTipView.setText(tip);

    }

    public void setButtonListener(ButtonClickListener listener) {
        buttonListener = listener;
    }


    public void setCreatedListener(OnCreatedListener listener) {
        createdListener = listener;
    }


    public interface ButtonClickListener {
        //按钮的点击事件
        void onCancel(View view);

        void onConfirm(View view);
    }

    public interface OnCreatedListener {
        //dialog创建完毕
        void onCreated();
    }


    public interface OnClickCallback {
        void onClick2(View view);
    }

}
