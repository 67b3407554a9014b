/*
 * Builds a drawing request from a form (prompt, negative prompt, style, frame shape, reference
 * image, stylize, chaos and tile) held in mSourceData, and submits it once the prompt passes
 * review. initData starts several loads whose results come back through presenter callbacks; these
 * fill the shape adapter, the per-category style pages and the prompt hint. Submitting runs
 * startMake, buildSourceData, checkPaintingPrompt and then onPromptPassed. onPromptPassed stores
 * the form as the last MJ source, then either opens the making page directly for members or, for
 * others, loads trial info first and opens it from showFalseInfo. Clicks and the image picker pass
 * through aspects before reaching handleClick and pickImage.
 */
package com.elvivan.module.common.home.midjour.fragment

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.lii1_2
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.HaoFuBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.bean.MjStyleBean
import com.elvivan.module.common.bean.PaintTagBean
import com.elvivan.module.common.bean.SlidingTabBean
import com.elvivan.module.common.bean.StyleBean
import com.elvivan.module.common.bean.StyleInfo
import com.elvivan.module.common.bean.TipsNewBean
import com.elvivan.module.common.databinding.FragmentMidJourBinding
import com.elvivan.module.common.home.adapter.MakeArtHuafuAdapter
import com.elvivan.module.common.home.adapter.MakeArtNewStyleTipsAdapter
import com.elvivan.module.common.home.fragment.MakeArtFragment
import com.elvivan.module.common.home.midjour.presenter.PaintingPresenter
import com.elvivan.module.common.util.ImageFileSaver
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.UserPrefs
import com.elvivan.module.common.widget.dialog.ImageReferenceXPopup
import com.elvivan.module.common.widget.dialog.RecommendMoreMJXPopup
import com.lxj.xpopup.XPopup
import app.navigation.navigateFromFragment
import contract.PaintingContract
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.aop.AopInterceptor
import me.charity.core.aop.Permissions
import me.charity.core.aop.PermissionsAspect
import me.charity.core.aop.TrackedClick
import me.charity.core.extensions.loadImage
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Midjourney 绘画页：提示词、风格、画幅、参考图和 stylize / chaos / tile 设置，
 * 提示词审核通过后带着 from = 4 的数据去制作页（/art/ArtMakingActivity），由 MakeArtService 决定走 MJ 还是体验制作。
 */
@Route(path = "/art/MidJourFragment")
@AndroidEntryPoint
class MidJourFragment :
    Hilt_MidJourFragment<FragmentMidJourBinding, PaintingContract.View, PaintingPresenter>(),
    PaintingContract.View, StyleSelectListener {

    /** 本页的制作参数，提交时整份带到制作页 */
    val mSourceData = HomeRecycleViewBean().apply {
        // from and from_page start at 4 and is_mj at 1. buildSourceData sets from to 4 again
        // before every submit.
        from = FROM_MJ
        is_mj = 1
        from_page = FROM_MJ
    }

    /**
     * One StyleListFragment per style category, rebuilt by showMjStyles. onStyleSelected and
     * resetForm fan out to every entry.
     */
    private val styleFragments by lazy(StyleListFactory)
    /**
     * Comma-separated group ids of the tag batches already shown, sent with loadPaintingTags and
     * maintained by showPaintTag.
     */
    private val groupIds by lazy(StringBufferFactory)
    private val huafuAdapter = MakeArtHuafuAdapter()
    private val styleTipsAdapter = MakeArtNewStyleTipsAdapter()
    /**
     * Both popups are built on first use and reused, so their listeners are attached only once.
     */
    private var referencePopup: ImageReferenceXPopup? = null
    private var recommendPopup: RecommendMoreMJXPopup? = null
    /**
     * Set by the host and possibly null; every call goes through a safe call.
     */
    private var visibilityListener: MakeArtFragment.OnVisibilityListener? = null
    private var inputListener: MakeArtFragment.OnInputToggleListener? = null
    /**
     * Set by showRandomTips or by a style's tips_obj. It serves as the prompt hint, as the prompt
     * when the field is empty, and as the TipsNewBean that toTips reuses when a piece matches its
     * title.
     */
    private var defaultTips: TipsNewBean? = null
    /**
     * The last style picked. buildSourceData copies it into the request, and showMjStyles passes
     * it to newly built style pages.
     */
    private var selectedStyle: StyleBean? = null

    fun setVisibilityListener(listener: MakeArtFragment.OnVisibilityListener?) {
        visibilityListener = listener
    }

    fun setInputListener(listener: MakeArtFragment.OnInputToggleListener?) {
        inputListener = listener
    }

    override fun initView() {
        mBinding.editPrompt.filters = arrayOf<InputFilter>(PromptCharFilter())
        mBinding.editNegativePrompt.filters = arrayOf<InputFilter>(PromptCharFilter())
        mBinding.editPrompt.setOnFocusChangeListener { _, hasFocus ->
            // 输入时让外层停止左右滑动，并通知宿主收起底部栏
            inputListener?.onInputToggle(hasFocus)
            visibilityListener?.onVisibilityChanged(if (hasFocus) View.GONE else View.VISIBLE)
        }

        mBinding.recyclerHuafu.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerHuafu.adapter = huafuAdapter
        huafuAdapter.setOnItemClickListener(HuafuItemClickListener(huafuAdapter, this))

        mBinding.recyclerStyleTips.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerStyleTips.adapter = styleTipsAdapter
        // Picking a tag stores its id as tag_id and its tips as false_tips, then fills the prompt
        // with those tips and moves the cursor to the end.
        styleTipsAdapter.setOnItemClickListener { _, _, position ->
            val bean = styleTipsAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            styleTipsAdapter.setSelectedPosition(position)
            // The tag id is narrowed with toInt; this tag_id is later sent to loadFalseInfo and
            // copied into the trial request.
            mSourceData.tag_id = bean.id.toInt()
            mSourceData.false_tips = bean.tips
            mBinding.editPrompt.setText(bean.tips)
            mBinding.editPrompt.setSelection(mBinding.editPrompt.text.length)
        }

        // Stylize ranges from 0 to 1000. The starting progress is set before the listener is
        // attached, so only later changes write back into mSourceData.
        mBinding.seekbarStylize.max = MAX_STYLIZE
        mBinding.seekbarStylize.progress = mSourceData.stylize
        mBinding.txtStylize.text = mSourceData.stylize.toString()
        // Each move stores the value and mirrors it in the label; fromUser is ignored, so the
        // progress changes made by restoreLastSource pass through here too.
        mBinding.seekbarStylize.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mSourceData.stylize = progress
                mBinding.txtStylize.text = progress.toString()
            }
        })
        mBinding.seekbarChaos.max = MAX_CHAOS
        mBinding.seekbarChaos.progress = mSourceData.chaos
        mBinding.txtChaos.text = mSourceData.chaos.toString()
        mBinding.seekbarChaos.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mSourceData.chaos = progress
                mBinding.txtChaos.text = progress.toString()
            }
        })
        // Tile is stored as 1 when on and 0 when off; restoreLastSource maps it back with tile ==
        // 1.
        mBinding.switchTile.setOnCheckedChangeListener { _, isChecked ->
            mSourceData.tile = if (isChecked) 1 else 0
        }

        // The same empty state that showReferenceState shows when there is no reference URL.
        mBinding.imageReference.loadImage(R.mipmap.imagetoimage_ic_add)
        mBinding.referenceText.text = "添加参考图"
    }

    override fun initListeners() {
        // All of these views go to onClick and then, through the aspect, to handleClick.
        setOnClickListeners(
            mBinding.removeText,
            mBinding.shadowlayoutGenerator,
            mBinding.randomInput,
            mBinding.imageLastTop,
            mBinding.imageReference,
            mBinding.referenceText,
            mBinding.startMake
        )
    }

    /**
     * The results come back through showMjStyles, showShapeList and showRandomTips, and the level
     * through refreshUserLevel.
     */
    override fun initData() {
        presenter.loadMjStyleCategories()
        presenter.loadShapeMjList()
        presenter.loadRandomTips()
        presenter.loadUserLevelInfo()
    }

    /**
     * Evaluated again each time the page is shown, because the stored last source and the VIP
     * state can change while the page is away.
     */
    override fun onVisible() {
        mBinding.imageLastTop.visibility =
            if (TextUtils.isEmpty(UserPrefs.lastSourceForMJ)) View.GONE else View.VISIBLE
        if (UserPrefs.isVip()) {
            mBinding.layoutTagTips.visibility = View.GONE
            mBinding.recyclerStyleTips.visibility = View.GONE
        } else {
            mBinding.layoutTagTips.visibility = View.VISIBLE
            mBinding.recyclerStyleTips.visibility = View.VISIBLE
            // Tags are requested only while the adapter is empty, so returning to the page keeps
            // the batch already shown.
            if (styleTipsAdapter.data.isEmpty()) {
                presenter.loadPaintingTags(groupIds.toString(), FROM_MJ)
            }
        }
        // The button label depends on VIP state and remaining trials, so it is refreshed on every
        // show.
        refreshUserLevel()
    }

    @TrackedClick
    override fun onClick(v: View) {
        // Wraps the click in a join point for the tracked-click aspect. The annotation is found by
        // reflection on the first click and then cached in the companion.
        val joinPoint = Factory.makeJP(onClickPointcut, this, this, v)
        val annotation = onClickAnnotation
            ?: MidJourFragment::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(TrackedClick::class.java).also { onClickAnnotation = it }
        AopInterceptor.getInstance().aroundClick(
            MidJourClickAspect(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648),
            annotation
        )
    }

    /**
     * 点击的实际处理，权限与防重复点击检查通过后由 MidJourClickAspect 调用
     */
    private fun handleClick(view: View) {
        when (view) {
            // Clears the prompt and the chosen tag; a selected position of -1 means no tag is
            // highlighted.
            mBinding.removeText -> {
                mBinding.editPrompt.setText("")
                mSourceData.false_tips = ""
                styleTipsAdapter.setSelectedPosition(-1)
            }
            mBinding.shadowlayoutGenerator -> showRecommendPopup()
            mBinding.randomInput -> presenter.loadRandomTips()
            mBinding.imageLastTop -> restoreLastSource()
            mBinding.imageReference, mBinding.referenceText -> showReferencePopup()
            mBinding.startMake -> startMake()
        }
    }

    /**
     * 打开相册选参考图；isFrom 随上传一路带回 checkPassed
     */
    @Permissions(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * Passes the call through PermissionsAspect. Only once the permissions are handled does the
     * closure reach aroundText and then pickImage.
     */
    fun openImagePicker(isFrom: String) {
        val joinPoint = Factory.makeJP(openImagePickerPointcut, this, this, isFrom)
        val annotation = openImagePickerAnnotation
            ?: MidJourFragment::class.java.getDeclaredMethod("openImagePicker", String::class.java)
                .getAnnotation(Permissions::class.java).also { openImagePickerAnnotation = it }
        PermissionsAspect.getInstance().checkPermissions(
            MidJourTextAspect(arrayOf(this, isFrom, joinPoint)).linkClosureAndJoinPoint(69648),
            annotation
        )
    }

    private fun pickImage(isFrom: String) {
        // The picked image goes through ImageFileSaver.saveImage. An empty returned path is
        // reported as a failure and nothing is uploaded.
        PictureSelectorUtil.startGallery(this) { imagePath ->
            val path = ImageFileSaver.saveImage(activity, imagePath)
            if (TextUtils.isEmpty(path)) {
                lii1_2.IIliIl1I("添加失败")
            } else {
                presenter.uploadReferenceImage(File(path), isFrom)
            }
        }
    }

    private fun showReferencePopup() {
        val popup = referencePopup ?: ImageReferenceXPopup(requireContext()).also {
            it.setListener(ReferenceImageListener(this, it))
            referencePopup = it
        }
        // Similarity is stored as a fraction and shown as a percentage, so 0.5 is passed as 50.
        popup.setReference(mSourceData.referenceUrl, (mSourceData.similarity * 100).toInt())
        XPopup.Builder(requireContext()).asCustom(popup).show()
    }

    /**
     * 提示词库（RecommendMoreMJXPopup）：选好的词条按 MJ 的权重写法（词::权重）以逗号连起来填进提示词
     */
    private fun showRecommendPopup() {
        // Each picked entry becomes "title::weight" when its weight is non-zero and within -5..5,
        // otherwise just its title. The entries are joined with a full-width comma, so cat with
        // weight 2 and dog with weight 0 give "cat::2，dog".
        val popup = recommendPopup ?: RecommendMoreMJXPopup(this).also {
            it.setListener { tips ->
                mBinding.editPrompt.setText(tips.joinToString("，") { tip ->
                    if (tip.weight != 0 && tip.weight in -5..5) "${tip.title}::${tip.weight}" else tip.title
                })
                mBinding.editPrompt.setSelection(mBinding.editPrompt.text.length)
                it.dismiss()
            }
            recommendPopup = it
        }
        XPopup.Builder(requireContext()).lIil(false).asCustom(popup).show()
    }

    private fun startMake() {
        // An empty field falls back to the hint held in defaultTips. With an empty field and a
        // hint titled "sunset", the request is made for "sunset".
        val prompt = mBinding.editPrompt.text.toString().trim()
        val content = if (prompt.isEmpty()) defaultTips?.title.orEmpty() else prompt
        if (content.isEmpty()) {
            lii1_2.IIliIl1I("请输入提示词")
            return
        }
        // 非会员只能在还有 MJ 体验次数时制作
        if (!UserPrefs.isVip() && !UserPrefs.hasMjFreeNumber()) {
            // Checked before the background task state, so non-members without trials are sent to
            // the VIP center even while a task is running.
            lii1_2.IIliIl1I("您正在体验【会员专属功能】当前体验次数已用完")
            navigateFromFragment("/mine/VIPCenterActivity")
            return
        }
        // 0 = 制作中，1 = 排队中：后台还有任务时不再提交
        if (UserPrefs.backgroundTaskState == 0 || UserPrefs.backgroundTaskState == 1) {
            lii1_2.IIliIl1I("您的其他画作正在生成，请稍后尝试。")
            return
        }
        // The request is filled before the check, so mSourceData holds exactly the prompt being
        // reviewed when onPromptPassed saves and sends it.
        buildSourceData(content)
        presenter.checkPaintingPrompt(content)
    }

    /**
     * 把表单写进 mSourceData：提示词按中英文逗号拆成 TipsNewBean 列表，以 JSON 存入 tips，反向提示词同理
     */
    private fun buildSourceData(content: String) {
        // The id is cleared on each submit, so a new request never carries an earlier id.
        mSourceData.id = 0L
        mSourceData.from = FROM_MJ
        mSourceData.show_tips = content
        // tips stores the prompt as a JSON list of TipsNewBean, while show_tips keeps the plain
        // text.
        mSourceData.tips = GsonUtils.toJson(toTips(content))
        val negative = mBinding.editNegativePrompt.text.toString().trim()
        mSourceData.show_tips_negative = negative
        // An empty negative prompt stays an empty string rather than an empty JSON list.
        mSourceData.negative_prompt = if (negative.isEmpty()) "" else GsonUtils.toJson(toTips(negative))
        // With no style picked in this session, the style fields keep whatever they already hold.
        selectedStyle?.let {
            mSourceData.style_id = it.id
            mSourceData.style_cid = it.cid.toLong()
            mSourceData.style_name = it.name
            mSourceData.style_image = it.image
        }
    }

    /**
     * Splits on both full-width and ASCII commas, trims each piece and drops empty ones, so "cat,
     * dog，,sky" gives cat, dog and sky. A piece equal to the default tip's title reuses that bean
     * instead of creating a new one.
     */
    private fun toTips(text: String): List<TipsNewBean> =
        text.split("，", ",").map { it.trim() }.filter { it.isNotEmpty() }.map { title ->
            if (defaultTips != null && defaultTips!!.title == title) defaultTips!!
            else TipsNewBean().apply { this.title = title }
        }

    /**
     * 恢复上一次的 MJ 制作参数
     */
    private fun restoreLastSource() {
        // Loads the form saved by onPromptPassed back into the fields and into mSourceData.
        val last = UserPrefs.lastSourceForMJ
        if (TextUtils.isEmpty(last)) {
            return
        }
        // A null parse result stops the restore with the form unchanged.
        val bean = GsonUtils.fromJson(last, HomeRecycleViewBean::class.java) ?: return
        val tips: List<TipsNewBean>? = if (TextUtils.isEmpty(bean.tips)) null
        else GsonUtils.fromJson(bean.tips, TipsListTypeToken().type)
        // Tips are joined with ASCII commas, which toTips splits again on the next submit. Without
        // parsed tips, the plain show_tips is used.
        val text = tips?.joinToString(",") { it.title } ?: bean.show_tips.orEmpty()
        mBinding.editPrompt.setText(text)
        mBinding.editPrompt.setSelection(mBinding.editPrompt.text.length)
        // The negative prompt is kept under its own preference keys, because onPromptPassed stores
        // it separately from the main JSON.
        val negative: List<TipsNewBean>? = if (TextUtils.isEmpty(UserPrefs.lastSourceForMJ_negative_tips)) null
        else GsonUtils.fromJson(UserPrefs.lastSourceForMJ_negative_tips, TipsNewListTypeToken().type)
        mBinding.editNegativePrompt.setText(
            negative?.joinToString(",") { it.title } ?: UserPrefs.lastSourceForMJ_negative_show_tips.orEmpty()
        )
        mSourceData.stylize = bean.stylize
        mSourceData.chaos = bean.chaos
        mSourceData.tile = bean.tile
        // Changing the progress fires the seek bar listeners, which also update the labels.
        mBinding.seekbarStylize.progress = bean.stylize
        mBinding.seekbarChaos.progress = bean.chaos
        mBinding.switchTile.isChecked = bean.tile == 1
        // The shape is restored only when it exists in the loaded shape list.
        selectShape(bean.shape_type)
        mSourceData.referenceUrl = bean.referenceUrl.orEmpty()
        mSourceData.similarity = bean.similarity
        showReferenceState()
        // A style_id of -1 leaves the current style untouched; any other id is rebuilt into a
        // StyleBean and selected as if picked.
        if (bean.style_id != -1L) {
            val style = StyleBean()
            style.id = bean.style_id
            style.cid = bean.style_cid.toInt()
            style.name = bean.style_name
            style.image = bean.style_image
            onStyleSelected(style)
        }
    }

    /**
     * A shape id missing from the adapter, for example before the shape list has loaded, leaves
     * both the highlight and shape_type unchanged.
     */
    private fun selectShape(shapeType: Int) {
        val index = huafuAdapter.data.indexOfFirst { it.id == shapeType }
        if (index != -1) {
            huafuAdapter.setSelectedPosition(index)
            mSourceData.shape_type = shapeType
        }
    }

    private fun showReferenceState() {
        if (!TextUtils.isEmpty(mSourceData.referenceUrl)) {
            mBinding.imageReference.loadImage(mSourceData.referenceUrl)
            mBinding.referenceText.text = "已添加参考图"
        } else {
            mBinding.imageReference.loadImage(R.mipmap.imagetoimage_ic_add)
            mBinding.referenceText.text = "添加参考图"
        }
    }

    /**
     * Clears the prompts, the tag choice and the reference image, and moves the style tabs back to
     * the first. Stylize, chaos, tile, shape and the style fields in mSourceData keep their
     * values.
     */
    private fun resetForm() {
        mBinding.editPrompt.setText("")
        mBinding.editNegativePrompt.setText("")
        styleTipsAdapter.setSelectedPosition(-1)
        mSourceData.false_tips = ""
        mSourceData.referenceUrl = ""
        mSourceData.similarity = 0.5f
        showReferenceState()
        // Each style page drops its highlight; selectedStyle itself is not cleared here.
        styleFragments.forEach { it.resetSelection() }
        mBinding.tabStyle.setCurrentTab(0)
    }

    /**
     * Records the style and writes it into the request, and tells every style page so that only
     * one highlight shows. A style whose tips_obj has a title also becomes the default prompt and
     * hint.
     */
    override fun onStyleSelected(styleBean: StyleBean) {
        selectedStyle = styleBean
        styleFragments.forEach { it.setSelectedStyle(styleBean) }
        mSourceData.style_id = styleBean.id
        mSourceData.style_cid = styleBean.cid.toLong()
        mSourceData.style_name = styleBean.name
        mSourceData.style_image = styleBean.image
        mBinding.txtStyleName.text = styleBean.name
        styleBean.tips_obj?.let {
            if (!TextUtils.isEmpty(it.title)) {
                defaultTips = it
                mBinding.editPrompt.hint = it.title
            }
        }
    }

    /**
     * Rebuilds the tabs and one style page per category, indexed by position. A null list leaves
     * the existing pages in place.
     */
    override fun showMjStyles(data: List<MjStyleBean>?) {
        if (data == null) {
            return
        }
        styleFragments.clear()
        val tabs = ArrayList<Any>()
        data.forEachIndexed { index, category ->
            val tab = SlidingTabBean()
            tab.id = category.id
            tab.name = category.title
            tabs.add(tab)
            val fragment = StyleListFragment()
            fragment.categoryId = category.id
            fragment.position = index
            fragment.styleSelectListener = this
            // New pages start with the current choice highlighted.
            selectedStyle?.let { fragment.setSelectedStyle(it) }
            styleFragments.add(fragment)
        }
        val pagerAdapter = InnerPagerState2Adapter(this)
        pagerAdapter.setFragments(styleFragments)
        // Keeps every style page alive so each keeps receiving selection changes. ViewPager2
        // rejects 0, so an empty category list still passes 1.
        mBinding.viewPagerStyle.offscreenPageLimit = pagerAdapter.itemCount.coerceAtLeast(1)
        mBinding.viewPagerStyle.adapter = pagerAdapter
        mBinding.tabStyle.setViewPager(mBinding.viewPagerStyle, tabs)
    }

    /**
     * Members see one label, non-members with MJ trials another, and everyone else is pointed to
     * membership; the order matches the checks in startMake.
     */
    override fun refreshUserLevel() {
        mBinding.startMake.text = when {
            UserPrefs.isVip() -> "立即生成"
            UserPrefs.hasMjFreeNumber() -> "免费体验"
            else -> "开通会员生成"
        }
    }

    /**
     * Hands the uploaded reference image's URL to the popup for preview.
     */
    override fun checkPassed(file: File?, url: String?, isFrom: String?) {
        referencePopup?.setPreviewUrl(url)
    }

    /**
     * A null result keeps the previous default prompt and hint.
     */
    override fun showRandomTips(data: TipsNewBean?) {
        if (data == null) {
            return
        }
        defaultTips = data
        mBinding.editPrompt.hint = data.title
    }

    /**
     * Shows a batch of tags and records its group id for the next request.
     */
    override fun showPaintTag(data: PaintTagBean?) {
        val list = data?.data
        if (list.isNullOrEmpty()) {
            return
        }
        // 记下已展示过的分组，下次换一批时一并带上；重新挑选时清空
        if (groupIds.isNotEmpty()) {
            // Ids are comma-separated: with "3" stored and a batch from group 7, the text becomes
            // "3,7".
            groupIds.append(",")
        }
        groupIds.append(list[0].group)
        // The clear runs after the append, so a repick leaves the text empty, including the group
        // just added.
        if (data?.isRepick == true) {
            groupIds.setLength(0)
        }
        styleTipsAdapter.setList(list)
    }

    /**
     * Runs once the prompt passes review. It stores the request as JSON for restoreLastSource,
     * with the negative prompt under separate keys that are cleared when there is none.
     */
    override fun onPromptPassed() {
        UserPrefs.lastSourceForMJ = GsonUtils.toJson(mSourceData)
        if (!TextUtils.isEmpty(mSourceData.show_tips_negative)) {
            UserPrefs.lastSourceForMJ_negative_show_tips = mSourceData.show_tips_negative
            UserPrefs.lastSourceForMJ_negative_tips = mSourceData.negative_prompt
        } else {
            UserPrefs.lastSourceForMJ_negative_show_tips = ""
            UserPrefs.lastSourceForMJ_negative_tips = ""
        }
        // Non-members do not submit their own request. Trial info is loaded with 0 as the work id
        // and the chosen tag, and showFalseInfo opens the making page.
        if (!UserPrefs.isVip()) {
            // 非会员用体验次数：取一张同款的体验结果
            presenter.loadFalseInfo(0, mSourceData.tag_id, FREE_TYPE_SAME_STYLE)
            return
        }
        // The request is passed under "data", and make_from is set to 4 before navigating.
        val bundle = Bundle()
        bundle.putSerializable("data", mSourceData)
        UserPrefs.make_from = FROM_MJ
        navigateFromFragment("/art/ArtMakingActivity", bundle)
        // Two seconds later, the form is cleared, but only if the fragment still has its view.
        mBinding.editPrompt.postDelayed({ if (view != null) resetForm() }, RESET_DELAY)
    }

    override fun showShapeList(list: List<HaoFuBean>?) {
        if (list == null) {
            return
        }
        huafuAdapter.setList(list)
        // After a new list, shape_type follows whichever item the adapter reports as selected, if
        // any.
        huafuAdapter.getItemOrNull(huafuAdapter.selectedPosition)?.let { mSourceData.shape_type = it.id }
    }

    /**
     * Builds a separate trial request from the returned make_info and result, leaving mSourceData
     * untouched apart from reading tag_id.
     */
    override fun showFalseInfo(data: FalseInfoBean?, freeType: Int) {
        if (data == null) {
            return
        }
        val makeInfo = data.make_info
        val bean = HomeRecycleViewBean()
        bean.style_id = makeInfo.style_id
        bean.shape_type = makeInfo.shape_type
        bean.tips = makeInfo.tips
        bean.show_tips = makeInfo.show_tips
        bean.from = FROM_MJ
        val info = StyleInfo()
        info.name = makeInfo.style_name
        info.image = makeInfo.style_image
        bean.style_info = info
        bean.free_type = freeType
        // The result's id, width and height and the progress images tell the making page which
        // finished image to show.
        bean.file_ids = data.result.id.toString()
        bean.process = data.process
        bean.image_path_width = data.result.width
        bean.image_path_height = data.result.height
        bean.tag_id = mSourceData.tag_id
        val bundle = Bundle()
        bundle.putSerializable("data", bean)
        navigateFromFragment("/art/ArtMakingActivity", bundle)
        mBinding.editPrompt.postDelayed({ if (view != null) resetForm() }, RESET_DELAY)
    }

    /**
     * Supplies empty touch callbacks so each seek bar listener overrides only onProgressChanged.
     */
    private abstract class SimpleSeekBarListener : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    companion object {
        /** 制作来源：4 = Midjourney */
        private const val FROM_MJ = 4
        /** 体验类型：2 = 同款 */
        private const val FREE_TYPE_SAME_STYLE = 2
        /**
         * Seek bar maximums for stylize and chaos, and the delay in milliseconds before the form
         * is cleared.
         */
        private const val MAX_STYLIZE = 1000
        private const val MAX_CHAOS = 100
        private const val RESET_DELAY = 2000L

        /**
         * Shared caches: the annotations are looked up on first use, and the join point
         * descriptions are built once when the companion loads.
         */
        private var onClickAnnotation: TrackedClick? = null
        private var openImagePickerAnnotation: Permissions? = null
        private val onClickPointcut: JoinPoint.StaticPart
        private val openImagePickerPointcut: JoinPoint.StaticPart

        init {
            val factory = Factory("MidJourFragment.kt", MidJourFragment::class.java)
            onClickPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.elvivan.module.common.home.midjour.fragment.MidJourFragment", "android.view.View", "v", "", "void"),
                0
            )
            openImagePickerPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("11", "openImagePicker", "com.elvivan.module.common.home.midjour.fragment.MidJourFragment", "java.lang.String", "isFrom", "", "void"),
                0
            )
        }

        /** 点击通知的实际处理（MidJourClickAspect 回调） */
        @JvmStatic
        fun aroundClick(fragment: MidJourFragment?, view: View?, joinPoint: JoinPoint?) {
            // Null arguments from the aspect are ignored rather than dispatched.
            if (fragment != null && view != null) {
                fragment.handleClick(view)
            }
        }

        /** 权限通过后打开相册（MidJourTextAspect 回调），text 为 isFrom */
        @JvmStatic
        fun aroundText(fragment: MidJourFragment?, text: String?, joinPoint: JoinPoint?) {
            // The text argument is the isFrom value passed to openImagePicker; a null value opens
            // nothing.
            if (fragment != null && text != null) {
                fragment.pickImage(text)
            }
        }
    }
}
