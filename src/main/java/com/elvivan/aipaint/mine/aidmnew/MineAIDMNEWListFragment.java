/*
 * Shows the user's paged list of animation tasks, keeps a status card at the head of page 1 driven
 * by the presenter's status queries, and turns a tapped task into a video. On start, initData asks
 * for the task status; onFindResult and onUpdateResult then add or clear the head card and reload
 * page 1, and status 0 keeps polling every 5 seconds. Tapping an item either opens a stored video,
 * or downloads its images, compiles them into an MP4 with the timeline engine and records the
 * output path in the local database. A long press asks to delete the task.
 */
package com.elvivan.aipaint.mine.aidmnew;

import I1lIl.Ilii11ll_2;
import I1lIl.ii1ii11iI_2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.aipaint.databinding.FragmentAidmNewBinding;
import com.elvivan.aipaint.databinding.ItemStartCreateBinding;
import com.elvivan.aipaint.mine.aidmnew.adapter.MyAidmNewJavaAdapter;
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.bean.AidmNewBean;
import com.elvivan.module.common.room.AidmDatabaseManager;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.module.common.util.ImageBatchDownloader;
import com.elvivan.module.common.widget.dialog.DeleteXpopup;
import com.lxj.xpopup.XPopup;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.AidmNewContract;

import dagger.hilt.android.AndroidEntryPoint;

import timeline.TimelineFactory;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import me.charity.core.R;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.extensions.NavigationKt;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;


@Route(path = "/app/mine/MineAIDMNEWListFragment")
@AndroidEntryPoint
public class MineAIDMNEWListFragment extends InjectablePreloadFragment<FragmentAidmNewBinding, AidmNewContract.View, AidmNewPresenter,
        AidmNewBean> implements AidmNewContract.View {
    private MyAidmNewJavaAdapter adapter;
    private ItemStartCreateBinding startCreateBinding;

    private DeleteXpopup deleteXpopup;
    /**
     * Holds page 1 contents, with any status card first; later pages are not added here.
     */
    private List<AidmNewBean> dataList = new ArrayList<>();
    private AidmNewBean selectedBean = null;
    /**
     * The first refreshList triggers the refresh layout's autoRefresh; after that it loads page 1
     * directly.
     */
    private boolean firstLoad = true;
    @Override
    protected void initData() {
        super.initData();
        presenter.scheduleFind(0);
    }

    @Override
    public void onListLoaded(BasePagingBean bean) {
        // startCreateBinding is inflated in initListeners, so that must run before the first
        // result arrives. Its root is handed to the adapter only while iiIIiIIi() returns null.
        if (adapter.iiIIiIIi() == null) {
            adapter.l1l1ii1l1i(startCreateBinding.getRoot());
        }
        // A failed request delivers null; hand it on unchanged
        if (bean == null) {
            onPagingResult(bean);
            return;
        }
        // Only page 1 is merged with the head card; later pages go straight to onPagingResult.
        if (getPageNum() == 1) {
            if (dataList.size() > 0) {
                AidmNewBean aidmNewBean = dataList.get(0);
                dataList.clear();
                // The head card survives a reload while makeStatus is 1, or once when it is 2:
                // failShow is then set to 1, so the next page-1 reload drops it. For example, a
                // failure card added by onUpdateResult(2) shows on the reload that follows and is
                // gone on the one after.
                if (aidmNewBean.getMakeStatus() ==1) {
                    dataList.add(aidmNewBean);
                }else if(aidmNewBean.getMakeStatus() ==2  && aidmNewBean.getFailShow() == 0){
                    aidmNewBean.setFailShow(1);
                    dataList.add(aidmNewBean);
                }
                // Server items are appended after the card, so a kept card stays at position 0.
                dataList.addAll(bean.getData());
                BasePagingBean basePagingBean = new BasePagingBean<AidmNewBean>();
                basePagingBean.setData(dataList);
                onPagingResult(basePagingBean);
            }else{
                dataList.addAll(bean.getData());
                BasePagingBean basePagingBean = new BasePagingBean<AidmNewBean>();
                basePagingBean.setData(dataList);
                onPagingResult(basePagingBean);
            }
        } else {
            onPagingResult(bean);
        }
    }

    @Override
    public void onFindResult(int status) {
        LogUtils.iIi1("当前的数据是多少呢", status);
        // -2 means the query failed, so the list is left as it is and no further query is
        // scheduled.
        if (status ==-2) {
            return;
        }
        // -1 clears the card and reloads; 1 and 2 are passed to updateStatus, whose reply arrives
        // in onUpdateResult.
        if (status == -1) {
            dataList.clear();
            refreshList();
        } else if (status == 1) {
            presenter.updateStatus(1);
        } else if (status == 2) {
            presenter.updateStatus(2);
        } else if (status == 0) {
            // Status 0 puts a makeStatus-1 card in place unless one already heads the list, so
            // repeated polls do not redraw it.
            if(dataList.size()>0){
                if(dataList.get(0).getMakeStatus() != 1) {
                    dataList.clear();
                    AidmNewBean aidmNewBean = new AidmNewBean();
                    aidmNewBean.setMakeStatus(1);
                    dataList.add(aidmNewBean);
                    refreshList();
                }
            }else{
                AidmNewBean aidmNewBean = new AidmNewBean();
                aidmNewBean.setMakeStatus(1);
                dataList.add(aidmNewBean);
                refreshList();
            }
            // This is the only place that schedules another query, so polling continues only while
            // the status stays 0.
            presenter.scheduleFind(5);
        }
    }

    @Override
    public void onUpdateResult(int status) {
        // -1 is the presenter's failure value; nothing changes on screen.
        if (status == -1) {
            return;
        }
        // 1 clears the card and reloads; 2 replaces the list with a failure card (makeStatus 2),
        // which onListLoaded keeps for one reload.
        if (status == 1) {
            dataList.clear();
            refreshList();
        } else if (status == 2) {
            dataList.clear();
            AidmNewBean aidmNewBean = new AidmNewBean();
            aidmNewBean.setMakeStatus(2);
            dataList.add(aidmNewBean);
            refreshList();
        }
    }
    public void refreshList(){
        if (firstLoad) {
            firstLoad = false;
            getBinding().refreshLayout.autoRefresh();
        } else {
            setPageNum(1);
            presenter.loadList(1);
        }
    }
    public void showDeleteDialog(AidmNewBean itemData){
        // selectedBean is read when confirm fires, so the single reused dialog and its listener
        // always delete the item of the latest long press.
        this.selectedBean = itemData;
        if(deleteXpopup == null){
            deleteXpopup = new DeleteXpopup(requireContext());
            deleteXpopup.setListener(new DeleteXpopup.OnDeleteListener() {
                @Override
                public void onConfirm() {
                    // The id is sent as a string; deleteTask reloads the list on success.
                    presenter.deleteTask(""+selectedBean.getId());
                }

                @Override
                public void onCancel() {

                }
            });
        }
        new XPopup.Builder(requireContext())
                .asCustom(deleteXpopup)
                .show();
    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new MyAidmNewJavaAdapter();
        getBinding().recyclerMagic.setAdapter(adapter);
        getBinding().recyclerMagic.addItemDecoration(new GridSpaceItemDecoration(getSpanCount(), R.dimen.dp_12));
        adapter.llll1iilI(new Ilii11ll_2() {
            @Override
            public void li11il1I11(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items are read from the view tag stored under R.id.vip_image, not looked up by
                // position.
                AidmNewBean itemData = (AidmNewBean) view.getTag(com.elvivan.aipaint.R.id.vip_image);
                // Items with no images are ignored. Otherwise the stored record for the task
                // decides what happens: a saved video path opens the preview directly, an empty
                // one downloads and exports again with that record, and a failed lookup exports
                // with a null record so that a new row is inserted afterwards.
                if (itemData.getImage_array() != null && itemData.getImage_array().size() > 0) {
                    AidmDatabaseManager.getInstance(getContext()).getDao().findByTaskId(String.valueOf(itemData.getTask_id())).doOnSuccess(it -> {
                        if (!TextUtils.isEmpty(it.getVideo_path())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("videoPath", it.getVideo_path());
                            bundle.putString("sourceVideoPath", it.getAudio_path());
                            NavigationKt.navigateFragmentAndFinish(MineAIDMNEWListFragment.this, "/aidm/VideoPreviewActivity", bundle, false);
                        }else{
                            downloadAndExport(itemData, it);
                        }
                    }).doOnError(throwable -> {
                       downloadAndExport(itemData, null);
                    }).subscribe(it -> { }, throwable -> { });
                }
            }
        });

        adapter.Illi1li(new ii1ii11iI_2() {
            @Override
            public boolean li11il1I11(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AidmNewBean itemData = (AidmNewBean) view.getTag(com.elvivan.aipaint.R.id.vip_image);
                showDeleteDialog(itemData);
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    public void exportVideo(String path, AidmNewBean itemData, AIDMDBBean dbBean) {
        // Each export starts from cleared cached resources and a fresh timeline sized to the
        // task's width and height with a 1:1 pixel ratio.
        NvsStreamingContext.getInstance().clearCachedResources(true);
        NvsVideoResolution videoRes = new NvsVideoResolution();
        videoRes.imageWidth = itemData.getTask_info().getWidth();
        videoRes.imageHeight = itemData.getTask_info().getHeight();
        videoRes.imagePAR = new NvsRational(1, 1);

        NvsTimeline timeline = TimelineFactory.createTimeline(videoRes);
        EditorEngine.getInstance().setTimeline(timeline);
        NvsVideoTrack tmVideoTrack = timeline.appendVideoTrack();
        File dir = new File(path);
        File[] filesArray = dir.listFiles();
        // Image i covers the span from i*d to (i+1)*d, where d is 1000000 / frame_number. With
        // frame_number 10, d is 100000 and clip 3 runs from 300000 to 400000. frame_number must be
        // nonzero, or the division throws.
        long videoDuration = 1000000L / itemData.getTask_info().getFrame_number();
        for (int i = 0; i < filesArray.length; i++) {
            long inPoint = videoDuration * i;
            long outPoint = inPoint + videoDuration;
            LogUtils.iIi1("查看当前取图片是否顺序问题",inPoint, outPoint, filesArray[i].getAbsolutePath(), dir.getAbsolutePath());
           // The file count sets only how many clips there are; each clip is loaded by name as
           // i.jpg, so the folder must hold 0.jpg up to n-1.jpg whatever order listFiles returns.
           NvsVideoClip videoClip =  tmVideoTrack.appendClip(dir.getAbsolutePath() + "/" + i + ".jpg", inPoint, outPoint);
            videoClip.setImageMotionAnimationEnabled(false);
        }


        Hashtable<String, Object> mCompileSessionConfigure = new Hashtable<>();
        // Output is compiled at 30 fps; the height passed to compile is the task's image height.
        mCompileSessionConfigure.put("fps", new NvsRational(30, 1));
        mCompileSessionConfigure.put("use operating rate", true);
        // The timestamp in the name gives each export its own file.
        String outputPath = AppDirectories.getAidmVideoDir() + "video_" + System.currentTimeMillis() + ".mp4";
       EditorEngine.getInstance().compile(outputPath, videoRes.imageHeight, mCompileSessionConfigure, new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileProgress(NvsTimeline nvsTimeline, int i) {

            }

            @Override
            public void onCompileFinished(NvsTimeline nvsTimeline) {

            }

            @Override
            public void onCompileFailed(NvsTimeline nvsTimeline) {
                onRetry();
                ToastUtils.IIil("导出失败，请稍后重试");
            }
        }, new NvsStreamingContext.CompileCallback2() {

            @Override
            public void onCompileCompleted(NvsTimeline timeline, boolean result) {
                onRetry();
                // A false result is the branch handled as success: if the file was written, its
                // path is saved and the preview opens. A true result shows the failure toast.
                if (!result) {
                    File file = new File(outputPath);
                    if (file.exists()) {
                        saveDownloadRecord(String.valueOf(itemData.getTask_id()), dbBean, outputPath);

                        Bundle bundle = new Bundle();
                        bundle.putString("videoPath", outputPath);
                        bundle.putString("sourceVideoPath", dbBean == null ? "" : dbBean.getAudio_path());
                        NavigationKt.navigateActivityAndFinish(MineAIDMNEWListFragment.this.getActivity(), "/aidm/VideoPreviewActivity",  bundle, false);
                    }
                    // release runs on this branch even when no file was found.
                    EditorEngine.getInstance().release();
                } else {
                    ToastUtils.IIil("导出失败，请稍后重试");
                }
            }

        });
    }
    public void downloadAndExport(AidmNewBean itemData,AIDMDBBean dbBean){
        showWarning("请稍后");
        // The downloader receives the task's image list; on success, the folder it reports becomes
        // the source of the frames.
        new ImageBatchDownloader(getActivity()).download(itemData.getImage_array(),  new ImageBatchDownloader.DownloadCallback() {
            @Override
            public void onSuccess(@NonNull String folderPath) {
                exportVideo(folderPath, itemData,dbBean);
            }

            @Override
            public void onFailed(@NonNull String error) {
                exportVideo(error, itemData,dbBean);
            }
        });
    }
    @Override
    public void refreshData() {
        // Unlike refreshList, this always loads page 1 directly and scrolls to the top first; it
        // is called after a delete succeeds.
        getBinding().recyclerMagic.scrollToPosition(0);
        setPageNum(1);
        presenter.loadList(1);
    }

    @Override
    protected void loadPage(int page) {
        presenter.loadList(page);
    }

    @NonNull
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    protected int getPageSize() {
        // Matches AidmNewPresenter.PAGE_SIZE, the limit sent with each list request.
        return 10;
    }

    @Override
    public void onLoadEnd() {

    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerMagic;
    }

    @NonNull
    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }





    @Override
    protected void initListeners() {
        super.initListeners();
        // Inflated against the recycler view without attaching it; onListLoaded later hands its
        // root to the adapter.
        startCreateBinding = ItemStartCreateBinding.inflate(LayoutInflater.from(requireContext()), getBinding().recyclerMagic, false);
        startCreateBinding.startCreateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                app.navigation.NavigationKt.navigateFromFragment(MineAIDMNEWListFragment.this, "/aidm/AIDMActivity", null, false);
            }
        });
    }


    public void saveDownloadRecord(String taskId,AIDMDBBean dbBean, String videoPath) {
        // An existing record, as found by the lookup on tap, only gets its video path updated.
        // Otherwise a new row is inserted with the task id, the path and an empty audio path. The
        // results are used only for logging.
        if (dbBean != null) {
            dbBean.setVideo_path(videoPath);
            AidmDatabaseManager.getInstance(getContext())
                    .updateBean(dbBean)
                    .subscribe(count -> { }, throwable -> { });
        } else {
            LogUtils.iIi1("下载成功去存储","=====1111=====");
            AIDMDBBean aidmDBBean = new AIDMDBBean();
            aidmDBBean.setVideo_path(videoPath);
            aidmDBBean.setTask_id(taskId);
            aidmDBBean.setAudio_path("");
            AidmDatabaseManager.getInstance(getContext())
                    .insertBean(aidmDBBean)
                    .doOnSuccess(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            LogUtils.iIi1("下载成功去存储","=====存储成功====="+aLong);
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            LogUtils.iIi1("下载成功去存储","=====存储失败=====");
                        }
                    }).subscribe(id -> { }, throwable -> { });

        }
    }
}
