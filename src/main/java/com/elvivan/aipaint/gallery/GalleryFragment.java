/*
 * Builds an image-generation setup screen where the user picks a person, a shape ("huafu"), a
 * style and weighted tip words, all gathered into one HomeRecycleViewBean. initData creates that
 * parameter object and asks the presenter for every list, and each load callback fills its adapter
 * and writes defaults into the object. A preset, arriving as a sticky event or through
 * applyHomeData, is held in pending fields until the person, style and huafu lists have all
 * loaded, and is then applied over those defaults. startMake checks VIP and background-task state,
 * serializes the parameters into the making screen's route and resets the selections two seconds
 * later.
 */
package com.elvivan.aipaint.gallery;

import app.adapter.listener.OnItemClickListener;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.lii1_2;
import com.elvivan.aipaint.databinding.FragmentGalleryBinding;
import com.elvivan.aipaint.gallery.presenter.GalleryPresenter;
import com.elvivan.module.common.bean.GalleryRecordBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.NeedJsonBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.StyleInfo;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.home.adapter.MakeArtHuafuAdapter;
import com.elvivan.module.common.home.adapter.MakeArtStyleAdapter;
import com.elvivan.module.common.util.ListUtils;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.widget.dialog.RecommendMoreXPopup;
import com.elvivan.module.common.widget.dialog.SamePersonMoreXPopup;
import com.elvivan.module.common.widget.dialog.StyleMoreXPopup;
import com.lxj.xpopup.XPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import event.MessageEvent;
import jp.wasabeef.glide.transformations.BlurTransformation;
import contract.GalleryContract;
import me.charity.core.ImageLoader;
import me.charity.core.R;
import me.charity.core.extensions.GlideImageViewKt;
import me.charity.core.extensions.ResourceExtensionsKt;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;
import app.navigation.NavigationKt;

/**
 * 相簿
 */
@AndroidEntryPoint
@Route(path = "/app/gallery/GalleryFragment")
public class GalleryFragment extends HiltMvpFragment<FragmentGalleryBinding, GalleryContract.GalleryView, GalleryPresenter> implements GalleryContract.GalleryView {

    //标题栏是否可见
    private boolean titleShown = false;
    /**
     * Cached from getBinding in initView, so every method that touches views needs initView to
     * have run first.
     */
    private FragmentGalleryBinding binding;
    //-----------绘画风格部分------------
    //选中的风格
    private StyleBean selectedStyle;
    //风格列表Adapter
    private MakeArtStyleAdapter styleAdapter;
    //画风选择的Popup
    private StyleMoreXPopup stylePopup;
    //全部风格列表
    private ArrayList<StyleBean> styleList = new ArrayList<>();

    //-----------画风部分--------------
    private MakeArtHuafuAdapter huafuAdapter;
    //定义一个变量，保存整个做图的参数
    private HomeRecycleViewBean makeParams;
    //选中的人
    private HotPersonBean selectedPerson;
    //同一个人
    private SamePersonMoreXPopup samePersonPopup;
    //推荐词
    private RecommendMoreXPopup recommendPopup;
    //选中的tip
    private TipsNewBean selectedTip;
    //选中的nice keys
    private List<TipsNewBean> selectedTips = new ArrayList<>();
    /**
     * Wraps selectedTips itself, so edits to that list only reach the screen after
     * notifyDataChanged, which each edit site calls.
     */
    private TagAdapter<TipsNewBean> tipsAdapter;

    /**
     * The three flags gate applyHomeData. Each is set by its load callback only after usable data
     * arrives, and a preset waits until all three are true.
     */
    private boolean personsLoaded = false;
    private boolean stylesLoaded = false;
    private boolean huafuLoaded = false;
    /**
     * Style selection carried by event 16, applied and cleared by applyPendingJson once the lists
     * have loaded.
     */
    NeedJsonBean pendingNeedJson;
    /**
     * Last preset handed to applyHomeData, kept while lists are still loading and cleared once it
     * has been applied.
     */
    HomeRecycleViewBean pendingHomeData;

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = getBinding();
        // Each of these views is dispatched by id in onClick below.
        setOnClickListeners(binding.changeKeysImage,binding.changeKeysText,
                binding.txtTipsAdd,binding.txtTipsClear,binding.moreNiceKeys
        ,binding.imageAddRecommend,binding.txtMoreTips,binding.imageMoreTips,binding.txtMorePerson,binding.imageAdd,binding.startMake
        );

        // Past dp_40 of scroll the title bar fades in over 500 ms. The titleShown flag stops later
        // scroll events beyond the threshold from restarting the fade, and scrolling back to the
        // threshold or above hides it at once without animation.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 根据滚动距离控制标题栏显示隐藏
                if (scrollY > ResourceExtensionsKt.getDimensionPixelSize4(GalleryFragment.this, R.dimen.dp_40) && !titleShown) {
                    binding.titleBar.setVisibility(View.VISIBLE);
                    binding.titleBar.setAlpha(0f);
                    binding.titleBar.animate()
                            .alpha(1f)
                            .setDuration(500)
                            .start();
                    titleShown = true;
                } else if (scrollY <= ResourceExtensionsKt.getDimensionPixelSize4(GalleryFragment.this, R.dimen.dp_40)) {
                    binding.titleBar.setVisibility(View.GONE);
                    titleShown = false;
                }
            }
        });

        
          //人物标签选择
        binding.personFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                
                // The tag position indexes the adapter installed in onHotPersonsLoaded, so the
                // bean is the person shown on that tag.
                HotPersonBean bean = (HotPersonBean) binding.personFlowLayout.getAdapter().getItem(position);
                
                selectPerson(bean);
                return false;
            }
        });

        //推荐词标签选择
        binding.recommendFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                
                TipsNewBean bean = (TipsNewBean) binding.recommendFlowLayout.getAdapter().getItem(position);
                
                // No duplicate check is made, so tapping the same recommended tag twice lists it
                // twice among the selected tips.
                selectedTips.add(bean);
                tipsAdapter.notifyDataChanged();

                // The add hint shows only for an empty selection and the selected-tips area only
                // for a non-empty one. After an append the selection is non-empty, so the hint
                // hides; the same two lines follow every change to selectedTips.
                binding.txtTipsAdd.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
                binding.selectedTipsLayout.setVisibility(selectedTips.size() == 0 ? View.GONE : View.VISIBLE);
                return false;
            }
        });

        //画风初始化
        initHuafuList();
        //风格初始化
        initStyleList();
        //初始化选中的tips列表
        initTipsList();
    }

    /**
     * 选择一个人
     */
    public void selectPerson(HotPersonBean person) {
        
        //数据为空
        if(person==null){
            // A null person returns before makeParams or any view is touched, so the previous
            // selection stays in place.
            lii1_2.IIliIl1I("数据异常");
            return;
        }
        

        //保存参数
        makeParams.lora_ids = GsonUtils.toJson(person);
        // lora_ids, set just above, holds the whole person as JSON, which applyHomeData parses
        // back into a HotPersonBean to restore the selection.
        selectedPerson = person;
        
        
        //显示人物信息
        binding.personTitleText.setText(person.getTitle());
        binding.personCidText.setText(person.getCid());
        // The content is rendered as HTML markup rather than plain text.
        binding.personContentText.setText(Html.fromHtml(person.getContent()));
        // The same image is loaded twice: sharp into personImage, and blurred with radius 120 into
        // the background view below.
        GlideImageViewKt.loadImage(binding.personImage, person.getImage());
        //模糊背景
        ImageLoader.with(GalleryFragment.this)
                .load(person.getImage())
                .transform(new BlurTransformation(120))  // 设置blurRadius
                .into(binding.personBackgroundImage);
    }

    /**
     * 初始化选中的tips列表
     */
    public void initTipsList() {

        // Renders the shared selectedTips list in order, which is why a clicked tag's position can
        // be removed directly from that list.
        tipsAdapter = new TagAdapter<TipsNewBean>(selectedTips) {
            @Override
            public View getView(FlowLayout parent, int position, TipsNewBean t) {

                // Each tag view is inflated unattached (false) so that the flow layout adds it
                // itself.
                ConstraintLayout tipsView = (ConstraintLayout) getLayoutInflater().inflate(com.elvivan.module.common.R.layout.item_tagflow_layout_tips, binding.tipsFlowLayout, false);

                TextView content = tipsView.findViewById(com.elvivan.module.common.R.id.content);

                content.setText(formatTipWithWeight(t));

                return tipsView;
            }
        };

        binding.tipsFlowLayout.setAdapter(tipsAdapter);

        //删除tips
        binding.tipsFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                
                // The click position equals the index in selectedTips because the adapter renders
                // that list in order.
                selectedTips.remove(position);
                tipsAdapter.notifyDataChanged();
                binding.txtTipsAdd.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
                binding.selectedTipsLayout.setVisibility(selectedTips.size() == 0 ? View.GONE : View.VISIBLE);
                return false;
            }
        });
    }

    /**
     * 格式化带有权重的Tip标题
     */
    public String formatTipWithWeight(TipsNewBean t) {


        // Positive weights 1–5 wrap the title in that many parentheses and negative weights −1 to
        // −5 in that many brackets. For example, weight 3 and title "cat" give "(((cat)))", and
        // weight −2 gives "[[cat]]". Any other weight, such as 0 or 6, returns the bare title.
        switch (t.getWeight()) {
            case 1:
                return "(" + t.getTitle() + ")";
            case 2:
                return "((" + t.getTitle() + "))";
            case 3:
                return "(((" + t.getTitle() + ")))";
            case 4:
                return "((((" + t.getTitle() + "))))";
            case 5:
                return "(((((" + t.getTitle() + ")))))";
            case -1:
                return "[" + t.getTitle() + "]";
            case -2:
                return "[[" + t.getTitle() + "]]";
            case -3:
                return "[[[" + t.getTitle() + "]]]";
            case -4:
                return "[[[[" + t.getTitle() + "]]]]";
            case -5:
                return "[[[[[" + t.getTitle() + "]]]]]";
            default:
                return t.getTitle();

        }

    }

    /**
     * 根据传入的数据应用到界面
     *
     * @param homeData 传入的预设参数
     */
    public void applyHomeData(HomeRecycleViewBean homeData) {
        // Stored before the readiness check so a call made during loading is kept. Each load
        // callback calls back in with pendingHomeData, so whichever of the three lists finishes
        // last triggers the apply.
        pendingHomeData = homeData;
        if (!personsLoaded || !stylesLoaded || !huafuLoaded) {
            return;
        }

        // Pending json is applied before the home data, even when this call carries no home data.
        // For example, event 16 calls it just to reach this point.
        applyPendingJson(pendingNeedJson);

        if (pendingHomeData == null) {
            return;
        }

        // The preset replaces makeParams wholesale, so later selections write into it and
        // startMake sends it.
        makeParams = pendingHomeData;

        //滚动到顶部
        binding.scrollView.scrollTo(0, 0);
        //人物
        selectPerson(GsonUtils.fromJson(homeData.lora_ids, HotPersonBean.class));
        //画风参数
        List<HaoFuBean> data = huafuAdapter.getData();

        // shape_type is matched against each huafu item's id. For example, shape_type 3 on a list
        // whose third item has id 3 selects position 2, and no match leaves the current highlight
        // unchanged.
        for (int i = 0; i < data.size(); i++) {
            if (makeParams.shape_type == data.get(i).getId()) {
                huafuAdapter.setSelectedPosition(i);
                break;
            }
        }
        //风格参数
        binding.styleRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //风格列表
                List<StyleBean> data = styleList;

                // This runs 300 ms later, after the post in onStylesLoaded that selects the first
                // style, so the preset's style wins. Because applyPendingJson posts its task first
                // with the same delay, this one also runs after it. The full styleList is
                // searched, and only selectedStyle, the highlight and the label change; startMake
                // later copies the id from selectedStyle.
                for (int i = 0; i < data.size(); i++) {
                    if (makeParams.style_id == data.get(i).id) {
                        selectedStyle = styleList.get(i);
                        styleAdapter.setSelectedPosition(styleAdapter.getItemPosition(selectedStyle));
                        binding.styleNameText.setText(selectedStyle.name);
                        break;
                    }
                }
            }
        }, 300);
        

        //tips参数

        ArrayList<TipsNewBean> tipsList = GsonUtils.fromJson(homeData.tips, new TypeToken<List<TipsNewBean>>() {
        }.getType());
        // The tips parsed from the preset's JSON replace the current selection entirely.
        selectedTips.clear();
        selectedTips.addAll(tipsList);
        tipsAdapter.notifyDataChanged();
        binding.txtTipsAdd.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
        binding.selectedTipsLayout.setVisibility(selectedTips.size() == 0 ? View.GONE : View.VISIBLE);

        //清空更新加载数据
        pendingHomeData = null;
    }

    //画风列表
    public void initHuafuList() {
        // The shape list uses the recycler view's own layout manager; only the style list sets a
        // grid here.
        huafuAdapter = new MakeArtHuafuAdapter();
        binding.huafuRecyclerView.setAdapter(huafuAdapter);

        //选择画风
        huafuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // getItemOrNull guards a stale position, and the chosen item's id becomes
                // shape_type immediately.
                HaoFuBean selectHuafu = huafuAdapter.getItemOrNull(position);
                if (selectHuafu == null) return;
                makeParams.shape_type = selectHuafu.getId();
                //选中画风
                huafuAdapter.setSelectedPosition(position);
            }
        });
    }

    //选中一个风格
    private void selectStyleAt(int position) {

        // Positions past the end of the data are ignored entirely, leaving makeParams and the
        // highlight unchanged. A null item at a valid position still moves the highlight.
        if (position >= styleAdapter.getData().size()) return;
        StyleBean item = styleAdapter.getItemOrNull(position);
        if (item != null) {
            makeParams.style = item.name;
            makeParams.style_id = item.id;
        }
        //选中风格
        styleAdapter.setSelectedPosition(position);
    }

    /**
     * 跳转到Vip页面
     */
    private void openVipCenter() {
        Bundle bundle = new Bundle();
        // The orderFrom value tells the VIP screen where the visit came from.
        bundle.putString("orderFrom", "aipainting");
        NavigationKt.navigateFromFragment(GalleryFragment.this, "/mine/VIPCenterActivity", bundle, false);
    }

    //风格列表
    public void initStyleList() {

        styleAdapter = new MakeArtStyleAdapter();
        binding.styleRecyclerView.setAdapter(styleAdapter);
        // Four columns with dp_20 spacing between cells.
        binding.styleRecyclerView.setLayoutManager(new GridLayoutManager(getHostContext(), 4));
        binding.styleRecyclerView.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), R.dimen.dp_20, false));
        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                StyleBean item = styleAdapter.getItemOrNull(position);
                // id −1 marks the "更多" entry appended in onStylesLoaded. It opens the popup over
                // the full list instead of selecting a style.
                if (item.id == -1) {
                    //显示风格popup
                    showStylePopup();
                } else {
                    selectStyleAt(position);

                    // selectedStyle is what startMake reads for style_id and style_info.
                    selectedStyle = styleAdapter.getItemOrNull(position);
                    binding.styleNameText.setText(selectedStyle.name);
                }
                
            }
        });
    }

     /**
     * 开始生成
     */
    private void startMake() {
        // 判断会员状态
        if (!UserPrefs.isVip()) {
            // A non-VIP user is sent to the VIP center and nothing is generated.
            openVipCenter();
            return;
        }

        // A background task state of 0 or 1 blocks starting a new generation.
        if (UserPrefs.getBackgroundTaskState() == 1 || UserPrefs.getBackgroundTaskState() == 0) {
            lii1_2.IIliIl1I("您的其他画作正在生成，请稍后尝试。");
            return;
        }

        // Tips are written into makeParams before it is bundled, so the making screen receives
        // them.
        this.saveTipsToRecord();
        Bundle bundle = new Bundle();
        makeParams.from = 2;
        //风格
        if (selectedStyle != null) {
            // selectedStyle overrides the style_id set by selectStyleAt, because popup and preset
            // choices update only selectedStyle.
            makeParams.style_id = selectedStyle.id;

            StyleInfo styleInfo = new StyleInfo();
            styleInfo.setName(selectedStyle.name);
            styleInfo.setImage(selectedStyle.image);
            makeParams.setStyle_info(styleInfo);
        }

        //清空id
        makeParams.id = 0;

        // makeParams is sent after its id has been zeroed just above.
        bundle.putSerializable("data", makeParams);
        UserPrefs.setMake_from(0);
        NavigationKt.navigateFromFragment(this, "/art/ArtMakingActivity", bundle, false);

        // 延迟恢复原状态
        binding.huafuRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Two seconds after navigation the screen returns to its defaults for the next
                // visit.
                resetToDefaults();
            }
        }, 2000);
    }

    //重置到默认状态
    public void resetToDefaults() {
        
        // Takes the first person from the adapter installed in onHotPersonsLoaded.
        selectPerson((HotPersonBean) binding.personFlowLayout.getAdapter().getItem(0));
        // Shape, style and tips return to fixed defaults: shape_type 2, the first huafu and style
        // entries, and an empty tip selection.
        makeParams.shape_type = 2;

        huafuAdapter.setSelectedPosition(0);

        selectStyleAt(0);

        selectedStyle = styleAdapter.getItemOrNull(0);
        binding.styleNameText.setText(selectedStyle.name);
        
        selectedTips.clear();
        tipsAdapter.notifyDataChanged();
        binding.txtTipsAdd.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
        binding.selectedTipsLayout.setVisibility(selectedTips.size() == 0 ? View.GONE : View.VISIBLE);
        
    }

    private void showStylePopup() {
        // The popup and its listener are built once and reused on later opens.
        if (stylePopup == null) {
            stylePopup = new StyleMoreXPopup(getHostContext());
            stylePopup.setListener(new StyleMoreXPopup.StyleSelectListener() {
                @Override
                public void onStyleSelected(StyleBean bean) {
                    selectedStyle = bean;
                    // The position is looked up by object in the style adapter. makeParams.style
                    // is not written here; startMake copies the id and info from selectedStyle.
                    int selectedPosition = styleAdapter.getItemPosition(selectedStyle);
                    styleAdapter.setSelectedPosition(selectedPosition);
                    binding.styleNameText.setText(selectedStyle.name);
                }
            });
        }
        // The current selection and the full style list are passed on every show.
        stylePopup.setSelectBean(selectedStyle);
        stylePopup.setStyleBeanList(styleList);
        new XPopup.Builder(getHostContext()).asCustom(stylePopup).show();
    }

    //开启动画
    private void startLoadingAnimation() {

        // 创建旋转动画
        RotateAnimation rotate = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // One full turn per second at constant speed, repeating until onRecommendTipsLoaded clears
        // it.
        rotate.setRepeatCount(RotateAnimation.INFINITE); // 无限循环
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setDuration(1000); // 旋转一次的持续时间
        rotate.setInterpolator(lin);
        // 应用动画
        binding.changeKeysImage.startAnimation(rotate);
    }

    
    // 全局变量：随机推荐词列表
    private ArrayList<TipsNewBean> recommendTips = new ArrayList<>();

    @Override
    public void showRecordStats(GalleryRecordBean galleryRecordBean) {
        if (galleryRecordBean == null) return;

        // For example, cate_count 12 and character_count 340 read "已收录IP12个，角色340个".
        binding.recordCountText.setText("已收录IP" + galleryRecordBean.getCate_count() + "个，角色" + galleryRecordBean.getCharacter_count() + "个");
    }

    @Override
    public void onRecommendTipsLoaded(List<TipsNewBean> recommendTipsNewBeans) {

        // The new batch replaces the previous recommendations rather than adding to them.
        recommendTips.clear();
        recommendTips.addAll(recommendTipsNewBeans);

        // A fresh adapter is built for each batch, reusing the person tag layout.
        TagAdapter tagAdapter2 = new TagAdapter<TipsNewBean>(recommendTips) {
            @Override
            public View getView(FlowLayout parent, int position, TipsNewBean tipsNewBean) {

                ConstraintLayout tipsView = (ConstraintLayout) getLayoutInflater().inflate(com.elvivan.module.common.R.layout.item_tagflow_layout_person, binding.personFlowLayout, false);

                TextView content = tipsView.findViewById(com.elvivan.aipaint.R.id.content);

                content.setText(tipsNewBean.getTitle());

                return tipsView;
            }
        };
        binding.recommendFlowLayout.setAdapter(tagAdapter2);

        // 使用 Handler 延迟执行，确保动画在 1 秒后停止
        Handler handler = new Handler(Looper.getMainLooper());
        // The spin is cleared one second after data arrives, posted on the main looper so the view
        // is touched on the UI thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.changeKeysImage.clearAnimation();
            }
        }, 1000); // 1000 毫秒 = 1 秒
    }

    @Override
    public void onHotPersonsLoaded(List<HotPersonBean> hotPersonBeans) {
        // A null list leaves personsLoaded false, so a pending preset keeps waiting. An empty list
        // still counts as loaded but selects no one.
        if (hotPersonBeans == null) return;

        if (hotPersonBeans.size() > 0) {
            HotPersonBean person = hotPersonBeans.get(0);
            // The first person is auto-selected, which writes lora_ids into makeParams.
            selectPerson(person);
        }
        //人物
        TagAdapter tagAdapter1 = new TagAdapter<HotPersonBean>(hotPersonBeans) {
            @Override
            public View getView(FlowLayout parent, int position, HotPersonBean hotPersonBean) {
                ConstraintLayout personView = (ConstraintLayout) getLayoutInflater().inflate(com.elvivan.module.common.R.layout.item_tagflow_layout_person, binding.personFlowLayout, false);

                TextView content = personView.findViewById(com.elvivan.aipaint.R.id.content);

                content.setText(hotPersonBean.getTitle());

                return personView;
            }
        };
        binding.personFlowLayout.setAdapter(tagAdapter1);

        // Marked loaded before retrying the pending preset, so this call can complete it if the
        // other lists are ready.
        personsLoaded = true;
        applyHomeData(pendingHomeData);
    }

    @Override
    public void onStylesLoaded(List<StyleBean> styleBeans) {

        // A null or empty list returns before stylesLoaded is set, so a pending preset stays held.
        if (styleBeans == null || styleBeans.size() == 0) return;

        List<StyleBean> styles = styleBeans;
        styleList.clear();
        // styleList takes a copy of every style before the adapter's list is cut, so the popup and
        // preset matching see all of them.
        styleList.addAll(styleBeans);
        // With more than 8 styles, for example 12, ListUtils.limit is called with 7 and a "更多"
        // entry with id −1 is appended. With 8 or fewer, the list is shown as is.
        if (styles.size() > 8) {
            ListUtils.limit(styles, 7);
            StyleBean styleBean = new StyleBean();
            styleBean.name = "更多";
            styleBean.id = -1;
            styles.add(styleBean);
            styleAdapter.setNewData(styles);
        } else {
            styleAdapter.setNewData(styles);
        }
        // Writes the first style's name and id into makeParams now. The posted block then sets
        // selectedStyle and the label after the current work, before any 300 ms preset task.
        selectStyleAt(0);
        binding.styleRecyclerView.post(new Runnable() {
            @Override
            public void run() {

                selectedStyle = styles.get(0);
                styleAdapter.setSelectedPosition(0);
                binding.styleNameText.setText(styleAdapter.getData().get(0).name);

            }
        });
        stylesLoaded = true;
        applyHomeData(pendingHomeData);
    }

    @Override
    public void onHuafuLoaded(List<HaoFuBean> haoFuBeans) {
        if (haoFuBeans == null) return;

        huafuAdapter.setNewData(haoFuBeans);
        // shape_type starts as the id of the item at the adapter's current selected position.
        makeParams.shape_type = huafuAdapter.getItem(huafuAdapter.getSelectedPosition()).getId();
        huafuLoaded = true;

        applyHomeData(pendingHomeData);
    }

    @Override
    public void onSelectedTipChanged(TipsNewBean tipsNewBean) {
        if (tipsNewBean == null) return;

        // Kept as the fallback saveTipsToRecord uses when no tips are selected.
        selectedTip = tipsNewBean;
    }

    @Override
    protected void initData() {
        super.initData();
        
        //初始化生图参数
        if(makeParams==null){
            // Created only if absent, before the presenter loads below start, so the load
            // callbacks that write lora_ids, shape_type and style fields find it.
            makeParams = new HomeRecycleViewBean();
            makeParams.from = 2;
        }
        
        //加载收录数量
        presenter.loadCharacterCount();
        //加载热门人物
        presenter.loadHotPersons();
        //加载风格
        presenter.loadStyles();
        //加载 随机推荐
        presenter.loadRandomRecommend(0);
        
        //加载填词标签
        presenter.loadTips();

        //加载画风
        presenter.loadShapes();
    }
    
    @Override
    public void stickyMessageEventBusMain(@NonNull MessageEvent messageEvent) {
        int code = messageEvent.getCode();
        // Codes other than 16 and 2 are ignored.
        switch (code) {
            case 16:
                // The json is kept, and applyHomeData is called with the pending home data so it is
                // applied once all lists have loaded.
                pendingNeedJson = (NeedJsonBean) messageEvent.getData();
                applyHomeData(pendingHomeData);
                break;
            case 2: //处理更新最新页面参数
                // The preset is applied now if all lists have loaded, or held until the last one
                // arrives.
                applyHomeData((HomeRecycleViewBean) messageEvent.getData());
                break;
        }
        
    }

    /**
     * 应用相簿传递数据
     */
    private void applyPendingJson(NeedJsonBean needJson) {
        // A null json does nothing, and a style_id that matches no style leaves the selection as
        // it is.
        if (needJson == null) return;
        // Deferred 300 ms like the preset style, and it searches the full styleList by style_id.
        binding.styleRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < styleList.size(); i++) {
                    if (needJson.getStyle_id() == styleList.get(i).id) {
                        selectedStyle = styleList.get(i);
                        styleAdapter.setSelectedPosition(styleAdapter.getItemPosition(selectedStyle));
                        binding.styleNameText.setText(selectedStyle.name);
                        break;
                    }
                }
            }
        }, 300);
        // Cleared at once; the delayed task uses the captured parameter, so a later event 16 can
        // store a new json without affecting it.
        pendingNeedJson = null;
    }

    /**
     * 显示同一个人的
     */
    private void showSamePersonPopup() {
        // Built once; its listener calls selectPerson, which refreshes lora_ids and the person
        // views, then dismisses the popup.
        if (samePersonPopup == null) {
            samePersonPopup = new SamePersonMoreXPopup(this);
            samePersonPopup.setListener(new SamePersonMoreXPopup.PersonSelectListener() {
                @Override
                public void onPersonSelected(HotPersonBean bean) {
                    selectedPerson = bean;
                    selectPerson(selectedPerson);
                    samePersonPopup.dismiss();
                }
            });
        }
        // The current person is passed on every show.
        samePersonPopup.setCurrentSelect(selectedPerson);
        new XPopup.Builder(getHostContext())
                .lIil(false)
                .asCustom(samePersonPopup)
                .show();
    }

    /**
     * Built once. The list the popup returns replaces selectedTips wholesale, then the tag views
     * and hint visibility are refreshed.
     */
    private void showRecommendPopup() {
        if (recommendPopup == null) {
            recommendPopup = new RecommendMoreXPopup(this);
            recommendPopup.setListener(new RecommendMoreXPopup.TipsListener() {
                @Override
                public void onTipsChanged(List<TipsNewBean> list) {
                    recommendPopup.dismiss();
                    selectedTips.clear();
                    selectedTips.addAll(list);
                    
                    tipsAdapter.notifyDataChanged();

                    binding.txtTipsAdd.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
                    binding.selectedTipsLayout.setVisibility(selectedTips.size() == 0 ? View.GONE : View.VISIBLE);
                }
            });
        }
        new XPopup.Builder(getHostContext())
                .lIil(false)
                .asCustom(recommendPopup)
                .show();
    }

    /**
     * 将选中的提示词添加记录
     */
    public void saveTipsToRecord() {

        // When nothing is selected, the last tip from onSelectedTipChanged is used if there is
        // one. Otherwise every selected tip is saved.
        ArrayList<TipsNewBean> tipsList = new ArrayList<>();

        if (selectedTips.size() == 0) {

            if (selectedTip != null) {
                tipsList.add(selectedTip);
            }
        } else {
            tipsList.addAll(selectedTips);
        }

        StringBuilder sb = new StringBuilder();
        // Titles are joined with a full-width comma; for example, tips "cat" and "dog" give
        // "cat，dog" in show_tips.
        for (int i = 0; i < tipsList.size(); i++) {
            if (i == 0) {
                sb.append(tipsList.get(i).getTitle());
            } else {
                sb.append("，").append(tipsList.get(i).getTitle());
            }
        }

        // The full tip beans go into tips as JSON, which is the form applyHomeData parses back.
        makeParams.tips = GsonUtils.toJson(tipsList);
        makeParams.show_tips = sb.toString();

    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);

        // A refresh requests recommendations from the group of the first current tip, or group 0
        // when none are shown, which matches the initial load.
        if (v.getId() == com.elvivan.aipaint.R.id.change_keys_image || v.getId() == com.elvivan.aipaint.R.id.change_keys_text) {
            //加载动画
            startLoadingAnimation();
            //请求数据
            int group = 0;
            if (recommendTips.size() != 0) {
                group = recommendTips.get(0).getGroup();
            }
            presenter.loadRandomRecommend(group);
        } else if (v.getId() == com.elvivan.aipaint.R.id.txt_tips_clear) {
            // Clearing empties the selection and restores the add hint through the visibility pair
            // below.
            selectedTips.clear();
            tipsAdapter.notifyDataChanged();
            binding.txtTipsAdd.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
            binding.selectedTipsLayout.setVisibility(selectedTips.size() == 0 ? View.GONE : View.VISIBLE);
        } else if (v.getId() == com.elvivan.aipaint.R.id.txt_tips_add || v.getId() == com.elvivan.aipaint.R.id.more_nice_keys ||
                v.getId() == com.elvivan.aipaint.R.id.image_add_recommend || v.getId() == com.elvivan.aipaint.R.id.txt_more_tips
                || v.getId() == com.elvivan.aipaint.R.id.image_more_tips) {
            showRecommendPopup();
        } else if (v.getId() == com.elvivan.aipaint.R.id.txt_more_person || v.getId() == com.elvivan.aipaint.R.id.image_add) {
            showSamePersonPopup();
        } else if (v.getId() == com.elvivan.aipaint.R.id.start_make) {
            startMake();
        }
    }
}
