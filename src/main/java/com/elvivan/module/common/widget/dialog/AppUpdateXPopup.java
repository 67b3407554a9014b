package com.elvivan.module.common.widget.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.databinding.XpopupAppUpdateBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 版本更新弹框: shows the new version and its notes; update opens the download url. With is_force 1
 * the "later" button is hidden and the popup stays after update, so the old version can't be used on.
 */
public class AppUpdateXPopup extends CenterPopupView {

    private AppVersionBean appVersionBean;
    private XpopupAppUpdateBinding binding;

    public AppUpdateXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_app_update;
    }

    /**
     * The info set before onCreate is shown there; set later, it is shown at once.
     */
    public void setUpdateInfo(AppVersionBean appVersionBean) {
        this.appVersionBean = appVersionBean;
        if (binding != null) {
            showUpdateInfo();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = XpopupAppUpdateBinding.bind(getPopupImplView());
        binding.btnUpdate.setOnClickListener(this::onUpdateClick);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        showUpdateInfo();
    }

    private boolean isForce() {
        return appVersionBean != null && appVersionBean.getIs_force() == 1;
    }

    private void showUpdateInfo() {
        if (appVersionBean == null) {
            return;
        }
        binding.tvVersion.setText(TextUtils.isEmpty(appVersionBean.getVersion()) ? "" : "V" + appVersionBean.getVersion());
        binding.tvContent.setText(appVersionBean.getContent());
        binding.btnCancel.setVisibility(isForce() ? View.GONE : View.VISIBLE);
    }

    private void onUpdateClick(View view) {
        if (appVersionBean != null && !TextUtils.isEmpty(appVersionBean.getUrl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appVersionBean.getUrl()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No app on the device opens the url; the popup stays so the user can retry.
                return;
            }
        }
        if (!isForce()) {
            dismiss();
        }
    }
}
