/*
 * Screen that turns one source picture into up to three generated header images. They live in a
 * four-slot list where slot 1 is the original and slots 2 to 4 map to image_1 to image_3. onCreate
 * pads and sorts that list so that a slot's position minus one is its index, and every later
 * lookup depends on that. Clicking a result slot opens the finished image, sends a non-VIP user to
 * the VIP center, asks for a points unlock, or marks the slot as making and hands the whole bean
 * to MakeHeaderImageService. isMaking and pendingPosition track the single job in flight until a
 * success or remake notice for the same uniqid clears it.
 */
package com.elvivan.module.common.quadratic.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.ActivityHeaderimageMakingBinding;
import com.elvivan.module.common.quadratic.presenter.IntegralPresenter;
import com.elvivan.module.common.service.MakeHeaderImageService;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.widget.dialog.ImmersiveUnlockTipsXpopup;
import com.elvivan.module.common.widget.dialog.IntegralXpopup;
import com.lxj.xpopup.XPopup;
import me.charity.core.ImageLoader;
import app.navigation.NavigationKt;
import contract.MakingHeaderImageContract.MakingHeaderImageView;
import bitmap.BitmapProcessor;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/art/MakingHeaderImageActivity")
@AndroidEntryPoint
public class MakingHeaderImageActivity extends Hilt_MakingHeaderImageActivity<ActivityHeaderimageMakingBinding, MakingHeaderImageView, IntegralPresenter> implements MakingHeaderImageView {
    /**
     * Slot currently or last being made. It starts at 2 so onResume can auto-start the first
     * generated slot, and showRemakeNotify uses it to know which slot failed.
     */
    private int pendingPosition = 2;
    /**
     * True while a job started here has not reported back; it blocks slot clicks and the
     * auto-start in onResume.
     */
    private boolean isMaking = false;

    @Autowired(name = "data")
    MakeHeaderImageBean mMakeHeaderImageBean;

    /**
     * Created lazily once and reused; only its unlock info changes between shows.
     */
    private ImmersiveUnlockTipsXpopup unlockTipsDialog;

    @Override
    public boolean shouldUseImmersion() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and screen recordings unless either
        // preference allows capture.
        if (!UserPrefs.isPictureSecurity() && !UserPrefs.isKolAllowRecording()){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Without the bean every slot lookup below would throw, so the screen closes instead.
        if (mMakeHeaderImageBean == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }

        // Must run before initView, because image loading and refreshImages index the list by
        // position minus one.
        sortImageItems();

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserPrefs.isVip()){
            // Start making the first slot automatically when it has no result yet
            if (pendingPosition == 2 && !isMaking
                    && TextUtils.isEmpty(mMakeHeaderImageBean.paintimage_pixiv_info.get(1).image)) {
                // Background-task states 0 and 1 count as another job running, so the screen
                // closes rather than start a second one.
                if (UserPrefs.getBackgroundTaskState() == 1 || UserPrefs.getBackgroundTaskState() == 0) {
                    ToastUtils.show("您的其他画作正在生成，请稍后尝试。");
                    finish();
                    return;
                }

                isMaking = true;
                showMakingState(pendingPosition);

                // The service reads making_position to know which slot to fill. Slot 2 (index 1)
                // is marked unlocked directly, skipping the points check that slots 3 and 4 go
                // through in handleImageClick.
                mMakeHeaderImageBean.making_position = pendingPosition;
                mMakeHeaderImageBean.paintimage_pixiv_info.get(1).is_unlock = 1;

                MakeHeaderImageService.start(this, mMakeHeaderImageBean);
            }
        }

        // Only the tip text changes here; its visibility is left as other code set it.
        if (UserPrefs.isVip()){
            if (mMakeHeaderImageBean.paintimage_pixiv_info.get(2).is_unlock != 1) {
                binding.tip2.setText("点击解锁，查看效果");
            }
            if (mMakeHeaderImageBean.paintimage_pixiv_info.get(3).is_unlock != 1) {
                binding.tip3.setText("点击解锁，查看效果");
            }
        }
    }

    private void initView() {
        setOnClickListeners(
                binding.close, binding.originalImage, binding.image1,
                binding.image2, binding.image3, binding.moreModule
        );

        loadPreviewImage();
        // Both loads report back through view callbacks in this class; onPaySuccess calls
        // loadMemberSpecial again after a recharge.
        presenter.loadCommonInfo(); presenter.loadMemberSpecial();
    }

    private void loadPreviewImage() {
        // Index 0 is slot 1, the source picture. Once loaded it is shown as-is, and after
        // BitmapProcessor it becomes the placeholder behind all three result slots.
        ImageLoader.with(this).asBitmap().load(mMakeHeaderImageBean.paintimage_pixiv_info.get(0).image).into(
                new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.originalImage.setImageBitmap(resource);
                        Bitmap bgBitmap = BitmapProcessor.with(MakingHeaderImageActivity.this).process(resource);
                        binding.image1.setImageBitmap(bgBitmap);
                        binding.image2.setImageBitmap(bgBitmap);
                        binding.image3.setImageBitmap(bgBitmap);

                        // Runs only after the placeholders are set, so finished results loaded by
                        // refreshImages are not overwritten by the processed bitmap.
                        refreshImages();
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}
                }
        );

        ImageLoader.with(this).load(R.mipmap.makingheaderimage_ic_progress).into(binding.progress1);
        ImageLoader.with(this).load(R.mipmap.makingheaderimage_ic_progress).into(binding.progress2);
        ImageLoader.with(this).load(R.mipmap.makingheaderimage_ic_progress).into(binding.progress3);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.more_module){
            if (!UserPrefs.isVip()) {
                openVipCenter();
                return;
            }
            Bundle bundle = new Bundle();
            // Opens MainActivity on the tab at index 5.
            bundle.putInt("select_tab",5);
            NavigationKt.navigateFromActivity(this, "/app/entrance/MainActivity", bundle, true);
        } else if (id == R.id.image_1) {
            handleImageClick(2);
        } else if (id == R.id.image_2) {
            handleImageClick(3);
        } else if (id == R.id.image_3) {
            handleImageClick(4);
        }
    }

    /**
     * Checks in order: the VIP gate, the busy gate, opening a finished result, the background-task
     * gate, the unlock step, and finally starting a job. For example, clicking image_2 gives
     * position 3, so item is list index 2.
     */
    private void handleImageClick(int position) {
        if (!UserPrefs.isVip()) {
            openVipCenter();
            return;
        }

        if (isMaking) {
            ToastUtils.show("正在制作中，请稍后");
            return;
        }

        MakeHeaderImageBean.MakeHeaderImageItemBean item = mMakeHeaderImageBean.paintimage_pixiv_info.get(position - 1);

        // A slot that already has an image is simply opened, even while a background task runs,
        // because that check comes later.
        if (!TextUtils.isEmpty(item.image)) {
            openResultActivity(item.image);
            return;
        }

        if (UserPrefs.getBackgroundTaskState() == 1 || UserPrefs.getBackgroundTaskState() == 0) {
            ToastUtils.show("您的其他画作正在生成，请稍后尝试。");
            return;
        }

        // Locked slots go through the points flow. After a successful unlock, onUnlockResult calls
        // this method again, which then reaches the making step.
        if (item.is_unlock != 1) {
            checkPointsAndUnlock(position);
            return;
        }
        
        isMaking = true;
        pendingPosition = position;

        // The whole bean goes to the service, and making_position tells it which slot to fill.
        mMakeHeaderImageBean.making_position = position;

        showMakingState(position);

        MakeHeaderImageService.start(this, mMakeHeaderImageBean);
    }

    private void openVipCenter() {
        Bundle bundle = new Bundle();
        bundle.putString("orderFrom", "headimage");
        NavigationKt.navigateFromActivity(this, "/mine/VIPCenterActivity", bundle, false);
    }

    @Override
    public void onIntegralPriceLoaded(List<IntegralPriceBean> prices) {
        // With an empty price list there is nothing to offer for recharge, so only a toast is
        // shown.
        if(prices==null || prices.size()==0){
            ToastUtils.show("数据异常");
        }else{
            showIntegralDialog(prices);
        }

    }

    @Override
    public void onPaySuccess() {
        // This refreshes member data after a recharge; the user must click the locked slot again
        // to unlock it.
        if (integralDialog != null) integralDialog.dismiss();
        presenter.loadMemberSpecial();
        ToastUtils.show("支付成功");
    }

    @Override
    public void onPayFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showMakeSuccessNotify() {
        // noticeType and headerImageBean come from the base class. noticeType 2 with a matching
        // uniqid marks this screen's own job, and any other notice goes to the base handling.
        if (noticeType == 2 && headerImageBean.uniqid.equals(mMakeHeaderImageBean.uniqid)){
            // Setting state 4 moves it off 0 and 1, so handleImageClick and onResume no longer see
            // a busy background task.
            UserPrefs.setBackgroundTaskState(4);
            isMaking = false;
            // The returned bean replaces the local one, so earlier slots' results also come from
            // it; its making_position picks the slot to display.
            mMakeHeaderImageBean = headerImageBean;
            pendingPosition = mMakeHeaderImageBean.making_position;
            showResultImage(pendingPosition, mMakeHeaderImageBean.paintimage_pixiv_info.get(pendingPosition - 1).image);
        }else{
            super.showMakeSuccessNotify();
        }
    }

    @Override
    public void showRemakeNotify() {
        if (noticeType == 2 && headerImageBean.uniqid.equals(mMakeHeaderImageBean.uniqid)) {
            UserPrefs.setBackgroundTaskState(4);
            isMaking = false;
            ToastUtils.show("制作失败");
            // pendingPosition is still the slot that was started, so that slot shows the failure
            // tip. Its item stays unlocked, so a retry click starts making without another unlock.
            setProgressVisible(pendingPosition, View.GONE);
            setTipText(pendingPosition, "制作失败，请重试", View.VISIBLE);
        } else {
            super.showRemakeNotify();
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean bean) {
        UserPrefs.saveUserInfo(true, bean);
    }

    @Override
    public void onFreeNumberLoaded(FreeNumberBean config) {
        UserPrefs.saveFreeNumber(config);
    }

    /**
     * Non-VIP users keep the processed placeholders. Slot 2 shows its image if it has one. Slots 3
     * and 4, once unlocked, show their image, or a failure tip with progress and overlay hidden
     * when the image is empty.
     */
    private void refreshImages() {
        if (!UserPrefs.isVip()) return;

        if (!TextUtils.isEmpty(mMakeHeaderImageBean.paintimage_pixiv_info.get(1).image)) {
            showResultImage(2, mMakeHeaderImageBean.paintimage_pixiv_info.get(1).image);
        }

        if (mMakeHeaderImageBean.paintimage_pixiv_info.get(2).is_unlock == 1) {
            if (!TextUtils.isEmpty(mMakeHeaderImageBean.paintimage_pixiv_info.get(2).image)) {
                showResultImage(3, mMakeHeaderImageBean.paintimage_pixiv_info.get(2).image);
            } else {
                setProgressVisible(3, View.GONE);
                setOverlayVisible(3, View.GONE);
                setTipText(3, "制作失败，请重试", View.VISIBLE);
            }
        }

        if (mMakeHeaderImageBean.paintimage_pixiv_info.get(3).is_unlock == 1) {
            if (!TextUtils.isEmpty(mMakeHeaderImageBean.paintimage_pixiv_info.get(3).image)) {
                showResultImage(4, mMakeHeaderImageBean.paintimage_pixiv_info.get(3).image);
            } else {
                setProgressVisible(4, View.GONE);
                setOverlayVisible(4, View.GONE);
                setTipText(4, "制作失败，请重试", View.VISIBLE);
            }
        }
    }

    private void openResultActivity(String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("image_url", imageUrl);
        NavigationKt.navigateFromActivity(this, "/art/MakeHeaderImageResultActivity", bundle, false);
    }

    @Override
    public void onUnlockResult(int position, boolean success) {
        if (success) {
            ToastUtils.show("解锁成功");
            // position - 1 is the list index, which relies on the padding and sort done in
            // onCreate.
            mMakeHeaderImageBean.paintimage_pixiv_info.get(position - 1).is_unlock = 1;

            // The balance is lowered locally by the unlock price instead of being reloaded.
            UserPrefs.setUserIntegral(UserPrefs.getUserIntegral() - UserPrefs.getUnlockHeaderImageIntegral());

            if (unlockTipsDialog!=null) unlockTipsDialog.dismiss();

            // Re-entering the click flow now passes the unlock check and starts making, or opens
            // the image if one already exists.
            handleImageClick(position);
        } else {
            ToastUtils.show("解锁失败");
        }
    }

    // Fills missing slots 1..4 with empty items, then orders them by position
    private void sortImageItems() {
        // size is read before padding, and padding runs only when fewer than four items came in.
        // For example, positions [1, 3] get items 2 and 4 added, and sorting gives [1, 2, 3, 4],
        // so index = position - 1.
        int size = mMakeHeaderImageBean.paintimage_pixiv_info.size();
        List<Integer> positions = new LinkedList<>();
        for (MakeHeaderImageBean.MakeHeaderImageItemBean item : mMakeHeaderImageBean.paintimage_pixiv_info) {
            positions.add(item.position);
        }

        if (size < 4) {
            for (int i = 1; i <= 4; i++) {
                if (positions.contains(i)) {
                    continue;
                }
                MakeHeaderImageBean.MakeHeaderImageItemBean item = new MakeHeaderImageBean.MakeHeaderImageItemBean();
                item.position = i;
                mMakeHeaderImageBean.paintimage_pixiv_info.add(item);
            }
        }

        Collections.sort(mMakeHeaderImageBean.paintimage_pixiv_info, new Comparator<MakeHeaderImageBean.MakeHeaderImageItemBean>() {
            @Override
            public int compare(MakeHeaderImageBean.MakeHeaderImageItemBean o1, MakeHeaderImageBean.MakeHeaderImageItemBean o2) {
                return o1.position - o2.position;
            }
        });
    }

    private void checkPointsAndUnlock(int position) {
        // For example, a balance of 30 with a price of 20 shows the unlock dialog. A balance of 10
        // loads recharge prices, which arrive in onIntegralPriceLoaded.
        if (UserPrefs.getUserIntegral() >= UserPrefs.getUnlockHeaderImageIntegral()) {
            showUnlockTips(position);
        } else {
            presenter.loadIntegralList();
        }
    }

    private void showUnlockTips(int position) {
        if (unlockTipsDialog == null) {
            unlockTipsDialog = new ImmersiveUnlockTipsXpopup(this);
            // The listener is bound only once and forwards whatever id and position the dialog
            // reports; setUnlockInfo below refreshes them before each show.
            unlockTipsDialog.setListener((uniqueId, pos) -> {
                presenter.unlockImage(pos, uniqueId);
            });
        }

        unlockTipsDialog.setUnlockInfo(UserPrefs.getUnlockHeaderImageIntegral(), mMakeHeaderImageBean.uniqid, position);

        // Touching outside does not dismiss the dialog; onUnlockResult dismisses it after a
        // successful unlock.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(unlockTipsDialog)
                .show();
    }

    private IntegralXpopup integralDialog;
    private void showIntegralDialog(List<IntegralPriceBean> prices) {
        ToastUtils.show("您当前点数不足，请先充值");
        if (integralDialog == null) {
            integralDialog = new IntegralXpopup(this);
            // payType 1 goes to wechatPay and any other value goes to alipay, each with the chosen
            // item's id and amount.
            integralDialog.setListener((data, payType) -> {
                if (payType == 1) {
                    presenter.wechatPay(data.id,data.amount);
                } else {
                    presenter.alipay(data.id,data.amount);
                }
            });
        }

        integralDialog.setData(prices);

        new XPopup.Builder(this)
                .asCustom(integralDialog)
                .show();
    }

    /**
     * Shows the spinner and hides the tip and overlay for one slot; only positions 2 to 4 map to
     * views.
     */
    public void showMakingState(int position) {
        setProgressVisible(position, View.VISIBLE);
        setTipText(position, "", View.GONE);
        setOverlayVisible(position, View.GONE);
    }

    /**
     * Positions outside 2 to 4 change nothing, since none of the helper switches has a default
     * branch.
     */
    private void showResultImage(int position, String imageUrl) {
        setTipText(position, "", View.GONE);
        setProgressVisible(position, View.GONE);
        setOverlayVisible(position, View.GONE);

        // Loading the result replaces the processed placeholder and hides that slot's lock icon.
        switch (position) {
            case 2:
                ImageLoader.with(this).load(imageUrl).into(binding.image1);
                binding.lock1.setVisibility(View.GONE);
                break;
            case 3:
                ImageLoader.with(this).load(imageUrl).into(binding.image2);
                binding.lock2.setVisibility(View.GONE);
                break;
            case 4:
                ImageLoader.with(this).load(imageUrl).into(binding.image3);
                binding.lock3.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Uses the same position-to-view map as the other helpers: 2 is the first widget, 3 the
     * second, 4 the third.
     */
    private void setProgressVisible(int position, int visibility) {
        switch (position) {
            case 2: binding.progress1.setVisibility(visibility); break;
            case 3: binding.progress2.setVisibility(visibility); break;
            case 4: binding.progress3.setVisibility(visibility); break;
        }
    }

    private void setOverlayVisible(int position, int visibility) {
        switch (position) {
            case 2: binding.overlay1.setVisibility(visibility); break;
            case 3: binding.overlay2.setVisibility(visibility); break;
            case 4: binding.overlay3.setVisibility(visibility); break;
        }
    }

    private void setTipText(int position, String text, int visibility) {
        switch (position) {
            case 2:
                binding.tip1.setVisibility(visibility);
                binding.tip1.setText(text);
                break;
            case 3:
                binding.tip2.setVisibility(visibility);
                binding.tip2.setText(text);
                break;
            case 4:
                binding.tip3.setVisibility(visibility);
                binding.tip3.setText(text);
                break;
        }
    }
}
