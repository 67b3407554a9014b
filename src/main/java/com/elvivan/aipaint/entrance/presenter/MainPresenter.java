/*
 * Requests server data through liiilIll_2, ties each request to the view's lifecycle owner, and
 * passes the results to the view or to UserPrefs. No state is kept here, and every method except
 * login reads getView() when it runs. Shortcuts flow from refreshHome to createShortcuts, which
 * downloads each icon, and then to addShortcuts, which builds ShortcutInfo objects for
 * showShortcuts.
 */
package com.elvivan.aipaint.entrance.presenter;

import inject.ConstructorInject;

import android.content.pm.ShortcutInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.contract.MainContract;

import com.blankj.utilcode.util.IIlIIi1Ii_2;
import com.blankj.utilcode.util.Ilii11ll_2;
import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.BallBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.ShortCutInfoBean;
import com.elvivan.module.common.bean.SwitchConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.UserLevelInfo;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.module.common.util.ShortcutUtils;
import com.elvivan.module.common.util.UserPrefs;
import com.rxjava.rxlife.iIIIl1_2;
import com.rxjava.rxlife.l1I1i1_2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.liiilIll_2;

public class MainPresenter extends BasePresenter<MainContract.View2> implements MainContract.Presenter {


    @ConstructorInject
    public MainPresenter() {
    }

    /**
     * Needs API 25, where ShortcutInfo exists. Each icon path is the shortcut icon directory plus
     * the URL's file name. That path is passed to delete and stored on the item before the
     * download is queued, so addShortcuts sees it on the same objects.
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private void createShortcuts(List<ShortCutInfoBean> shortList) {
        List downLoadJobs = new ArrayList<>();
        for (ShortCutInfoBean item : shortList) {
            String imageUrl = item.getImage_text();
            String path = AppDirectories.getInternalShortCutIconDir() + AppDirectories.getFileNameFromUrl(imageUrl);
            IIlIIi1Ii_2.delete(path);
            item.setImageDesPath(path);
            Object obs = liiilIll_2.ii11lI1l(imageUrl)
                    .l1I1i1(path);
            downLoadJobs.add(obs);
        }

        ((iIIIl1_2) Observable.merge(downLoadJobs)
                .to(l1I1i1_2.lIli(getView().getLifecycleOwner())))
                .ll1III((Consumer<String>) p1 -> {
                            //下载成功
                            onLogSuccess(p1);
                        }, (Consumer<Throwable>) throwable -> {
                            //下载失败
                            ignoreError(throwable);
                        },
                        () -> {
                            //全部下载完成
                            addShortcuts(shortList);
                        });

    }

    /**
     * Builds one ShortcutInfo per item, in list order, and sends them all in a single
     * showShortcuts call.
     */
    private void addShortcuts(List<ShortCutInfoBean> shortList) throws Throwable {
        List<ShortcutInfo> list = new ArrayList<>();
        for (ShortCutInfoBean item : shortList) {
            ShortcutInfo shortcutInfo = ShortcutUtils.buildShortcutInfo(getView().getViewContext(),item);
            list.add(shortcutInfo);
        }

        getView().showShortcuts(list);
    }

    /**
     * Fetches SwitchConfigBean and stores it through UserPrefs.applySwitchConfig. Only a success
     * handler is given, and the view is not updated.
     */
    @Override
    public void loadUserInfo() {
        liiilIll_2.ii11lI1l("/index/face/qyAdvSwitch")
                .IlliIllI1(SwitchConfigBean.class)
                .retry()
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .Ilii11ll(config -> {
                    onSwitchConfig(config);
                });
    }

    private void saveBallData(BallBean data) throws Throwable {
        com.blankj.utilcode.util.I1lilII_2.iIi1("悬浮球数据", com.blankj.utilcode.util.ii1Iii_2.I1II1(data));
        getView().showBall(data);

    }

    private void clearBallOnError(Throwable throwable) throws Throwable {
        // A failure passes null, so showBall must accept null.
        getView().showBall(null);
    }

    /**
     * Sends Ilii11ll_2.ii1Iii() as version, with platform Android and is_home 1. Errors are
     * dropped by ignoreFetchError.
     */
    @Override
    public void checkAppVersion() {
        liiilIll_2.ll1i("/index/version/checkVersion")
                .Ilil1IIil("version", Ilii11ll_2.ii1Iii())
                .Ilil1IIil("platform", "Android")	//平台
                .Ilil1IIil("is_home", 1)
                .IlliIllI1(AppVersionBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(versionBean -> {
                            handleVersion(versionBean);
                        }, throwable -> {
                            ignoreFetchError(throwable);
                        }
                );
    }

    /**
     * Sends a request to /index/member/logLoginTime with no callbacks attached, so its reply
     * reaches neither the view nor UserPrefs.
     */
    @Override
    public void loadShortcuts() {
        liiilIll_2.ii11lI1l("/index/member/logLoginTime")
                .IlliIllI1(String.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .li11il1I11();
    }

    private static void onSwitchConfig(SwitchConfigBean config) throws Throwable {
        UserPrefs.applySwitchConfig(config);
    }

    /**
     * Fetches UserLevelInfo, with retry() placed before the lifecycle binding and no error
     * handler.
     */
    @Override
    public void loadBall() {
        liiilIll_2.ll1i("/index/painting/get_user_level_info")
                .IlliIllI1(UserLevelInfo.class)
                .retry()
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .Ilii11ll(it -> {
                    saveUserLevel(it);
                });
    }

    /**
     * Saves first, so UserPrefs already holds this level info when showLoginRequired runs.
     */
    private void saveUserLevel(UserLevelInfo it) throws Throwable {
        UserPrefs.saveUserLevelInfo(it);
        getView().showLoginRequired();
    }

    private static void onLogSuccess(String p1) throws Throwable {
    }

    private static void ignoreError(Throwable throwable) throws Throwable {
    }

    private static void ignoreFetchError(Throwable th) throws Throwable {
    }

    /**
     * If this request fails, ShortcutUtils removes all shortcuts. A later failed icon download
     * neither removes nor adds any.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    @Override
    public void refreshHome() {
        liiilIll_2.ii11lI1l("/index/Member/getShortcuts")
                .iiilili(ShortCutInfoBean.class)
                .to(l1I1i1_2.lIli(getView().getLifecycleOwner()))
                .ii1ii11iI(list -> {
                    createShortcuts(list);
                }, e -> {
                    handleShortcutError(e);
                });
    }

    private void handleShortcutError(Throwable e) throws Throwable {
        ShortcutUtils.removeAllShortcuts(getView().getViewContext());
    }

    /**
     * Uploads code and msg as error_code and error_data only when
     * UserPrefs.getNeedUploadErrorInfo() is true. The request is not tied to a lifecycle, and both
     * its result and its errors are dropped.
     */
    @Override
    public void login(String code, String msg) {
        if (UserPrefs.getNeedUploadErrorInfo()) {
            liiilIll_2.ll1i("/index/painting/put_error")
                    .Ilil1IIil("error_code", code)
                    .Ilil1IIil("error_data", msg)
                    .IIlIIi1Ii()
                    .subscribe(s -> { }, throwable -> { });
        }
    }

    /**
     * Fetches FreeNumberBean and saves it with UserPrefs.saveFreeNumber. The view only lends its
     * lifecycle owner.
     */
    @Override
    public void logout() {
        liiilIll_2.ll1i("/index/Painting/get_common_info")
                .IlliIllI1(FreeNumberBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .Ilii11ll(it -> {
                    onCommonInfo(it);
                });
    }

    private static void onCommonInfo(FreeNumberBean it) throws Throwable {
        UserPrefs.saveFreeNumber(it);
    }

    /**
     * Fetches the type 40 entry as a BallBean. Success saves and shows it; failure shows null.
     */
    @Override
    public void loadBanner() {
//        getBall 列表首页悬浮球
        liiilIll_2.ll1i("/index/index/getAdvertiesFind")
                .Ilil1IIil("type", 40)
                .IlliIllI1(BallBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(data -> {
                    saveBallData(data);
                }, e -> {
                    clearBallOnError(e);
                });
    }


    /**
     * The view gets the member data on success and null on failure, so showUserInfo must accept
     * null.
     */
    @Override
    public void refreshData() {
        liiilIll_2.ii11lI1l("/index/member/getMemberSpecial")
                .IlliIllI1(UserInfoBean.class)
                .to(l1I1i1_2.lIli(getView().getLifecycleOwner()))
                .ii1ii11iI(data -> {
                    handleMemberInfo(data);
                }, e -> {
                    handleMemberError(e);
                });
    }

    private void handleMemberInfo(UserInfoBean data) throws Throwable {
        getView().showUserInfo(data);
    }

    private void handleMemberError(Throwable e) throws Throwable {
        getView().showUserInfo(null);
    }

    private void handleVersion(AppVersionBean bean) throws Throwable {
        getView().showAppVersion(bean);
    }

}
