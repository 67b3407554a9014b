/*
 * Lets the user page through works, type some text and turn that text into a control image for
 * making in the current work's style. onCreate fills the pager from the "bean" extra. When that
 * list is missing or empty, it asks the presenter for the page around the "id" extra, and
 * onSwitchListLoaded fills the pager instead. Making runs as a chain of presenter callbacks.
 * startMake checks the text and trial rights and sends the text for review, onPromptChecked draws
 * and uploads it, and onImageUploaded either opens the making page or first loads trial info,
 * which showFalseInfo completes. works, the pager's current item and referenceUrl are the state
 * these steps share.
 */
package com.elvivan.module.common.home.magictxt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.lii1_2
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.databinding.ActivityMagicTxtBinding
import com.elvivan.module.common.home.magictxt.adapter.TransAlphScaleFormer
import com.elvivan.module.common.home.magictxt.listfragment.MagicTxtListFragment
import com.elvivan.module.common.home.presenter.PaintingUploadPresenter
import com.elvivan.module.common.util.BitmapFileUtils
import com.elvivan.module.common.util.UserPrefs
import app.navigation.navigateFromActivity
import contract.PaintingUploadContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.AopInterceptor
import me.charity.core.aop.TrackedClick
import me.charity.core.base.mvp.BasePagingBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import java.io.File

/**
 * 幻术文字：左右翻看作品（extra "bean" 为作品分页，"startPosition" 为起始页，"id" 为当前作品的瀑布流 id），
 * 输入文字、审核通过后把文字画成图上传，以当前作品为模板、文字图为控制图去制作页（from = 5）。
 */
@Route(path = "/home/MagicTxtActivity")
@AndroidEntryPoint
class MagicTxtActivity :
    Hilt_MagicTxtActivity<ActivityMagicTxtBinding, PaintingUploadContract.View, PaintingUploadPresenter>(),
    PaintingUploadContract.View {

    /**
     * Backs the pager and is replaced as a whole by showWorks. Every later step reads the work at
     * the pager's current item.
     */
    private val works = ArrayList<HomeRecycleViewBean>()
    /**
     * Creates one MagicTxtListFragment per work; getItemCount follows the current size of works.
     */
    private val pagerAdapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = works.size

        override fun createFragment(position: Int) = MagicTxtListFragment.newInstance(works[position])
    }
    /**
     * The uploaded text image URL, set in onImageUploaded and copied into both referenceUrl and
     * image_contrl by openMaking.
     */
    private var referenceUrl = ""

    override val isBindingContentView: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.setPageTransformer(TransAlphScaleFormer())
        binding.viewPager.adapter = pagerAdapter
        setOnClickListeners(binding.ivBack, binding.tvMake)

        @Suppress("UNCHECKED_CAST")
        val page = intent.getSerializableExtra("bean") as? BasePagingBean<HomeRecycleViewBean>
        val list = page?.data
        // An extra that is present but holds an empty list also falls back to loading by id.
        if (!list.isNullOrEmpty()) {
            showWorks(list, intent.getIntExtra("startPosition", 0))
        } else {
            // 没带列表时按 id 取当前作品所在的一页
            presenter.loadWaterfallSwitch(intent.getIntExtra("id", 0), STATE_CURRENT)
        }
    }

    /**
     * Replaces the list and jumps to the start page without animation. The index is clamped, so 7
     * with 5 works becomes 4, and an empty list gives the range 0..0, which yields 0.
     */
    private fun showWorks(list: List<HomeRecycleViewBean>, position: Int) {
        works.clear()
        works.addAll(list)
        pagerAdapter.notifyDataSetChanged()
        binding.viewPager.setCurrentItem(position.coerceIn(0, (works.size - 1).coerceAtLeast(0)), false)
    }

    @TrackedClick
    override fun onClick(v: View) {
        // Wraps the click in a join point for the tracked-click aspect. The annotation is found by
        // reflection on the first click and then cached in the companion.
        val joinPoint = Factory.makeJP(onClickPointcut, this, this, v)
        val annotation = onClickAnnotation
            ?: MagicTxtActivity::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(TrackedClick::class.java).also { onClickAnnotation = it }
        AopInterceptor.getInstance().aroundClick(
            MagicTxtClickAspect(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648),
            annotation
        )
    }

    /**
     * Reached only through the aspect and the companion's aroundClick; any other view is ignored.
     */
    private fun handleClick(view: View) {
        when (view) {
            binding.ivBack -> finish()
            binding.tvMake -> startMake()
        }
    }

    private fun startMake() {
        // The trimmed text is read again by onPromptChecked and openMaking, so those steps use
        // whatever the field holds at that moment.
        val text = binding.editText.text.toString().trim()
        if (TextUtils.isEmpty(text)) {
            lii1_2.IIliIl1I("请输入文字")
            return
        }
        if (works.isEmpty()) {
            lii1_2.IIliIl1I("数据异常，请稍后重试！")
            return
        }
        // 非会员且没有任何体验次数时去开通会员
        if (!UserPrefs.isVip() && !UserPrefs.hasFreeNumberWithTruePaint(FREE_TYPE_CREATION)) {
            lii1_2.IIliIl1I("您正在体验【会员专属功能】当前体验次数已用完")
            navigateFromActivity("/mine/VIPCenterActivity")
            return
        }
        // The loading state lasts through the review. onPromptChecked hides it only when there is
        // no current work.
        showLoading("")
        presenter.checkPromptContent(text)
    }

    override fun onPromptChecked() {
        // When the pager has no current work, the loading is hidden and the chain stops.
        val work = works.getOrNull(binding.viewPager.currentItem) ?: return hideLoading()
        // 文字画成作品画幅大小的图（浅底深字），上传后在 onImageUploaded 里去制作页
        presenter.uploadImage(drawText(binding.editText.text.toString().trim(), work.width, work.height))
    }

    /**
     * Draws the text in one centred line on a white canvas the size of the work's width and
     * height, then saves it as a PNG. Each call overwrites the same cache file.
     */
    private fun drawText(text: String, width: Int, height: Int): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.BLACK
        paint.textAlign = Paint.Align.CENTER
        paint.isFakeBoldText = true
        // 一行居中，字高至多画面的一半，字宽至多画面的八成
        paint.textSize = height / 2f
        // The text is first sized at half the height and then scaled so that its width is at most
        // 80% of the canvas. For example, with height 1000 and width 800, size 500 measures 2000
        // px, so the new size is 500 × 800 × 0.8 / 2000 = 160, a text width of 640.
        paint.textSize = minOf(paint.textSize, paint.textSize * width * 0.8f / paint.measureText(text))
        // The ascent is negative, so the offset moves the baseline down to centre the glyphs. With
        // ascent -120 and descent 30, the baseline sits 45 px below the middle.
        canvas.drawText(text, width / 2f, height / 2f - (paint.ascent() + paint.descent()) / 2, paint)
        return File(BitmapFileUtils.saveBitmap(bitmap, File(cacheDir, "magic_txt.png").absolutePath))
    }

    /**
     * Builds a fresh request from the current work: its style, shape and ids, the typed text as
     * prompt, and the uploaded image as both reference and control image.
     */
    private fun openMaking() {
        val work = works.getOrNull(binding.viewPager.currentItem) ?: return
        val text = binding.editText.text.toString().trim()
        val bean = HomeRecycleViewBean()
        bean.from = FROM_MAGIC_TXT
        bean.waterfall_id = work.waterfall_id
        bean.painting_id = work.painting_id
        bean.style_id = work.style_id
        bean.style_image = work.image
        bean.shape_type = work.shape_type
        bean.show_tips = text
        bean.tips = text
        bean.referenceUrl = referenceUrl
        bean.image_contrl = referenceUrl
        // 非会员的体验制作：沉浸页或本页（showFalseInfo）取来的进度图与结果（get_false_info）交给制作页
        bean.free_type = work.free_type
        // These fields are filled either in the data passed in or by setFalseInfo in showFalseInfo
        // just before this call.
        bean.file_ids = work.file_ids
        bean.process = work.process
        bean.image_path_width = work.image_path_width
        bean.image_path_height = work.image_path_height
        val bundle = Bundle()
        bundle.putSerializable("data", bean)
        navigateFromActivity("/art/ArtMakingActivity", bundle)
    }

    /**
     * Replies to loadWaterfallSwitch from onCreate. A missing or empty page ends with a message
     * and leaves the pager empty.
     */
    override fun onSwitchListLoaded(data: BasePagingBean<HomeRecycleViewBean>?, state: Int) {
        val list = data?.data
        if (list.isNullOrEmpty()) {
            lii1_2.IIliIl1I("数据异常，请稍后重试！")
            return
        }
        val id = intent.getIntExtra("id", 0)
        // If no work matches the id extra, indexOfFirst returns -1 and the pager opens at the
        // first work.
        showWorks(list, list.indexOfFirst { it.waterfall_id == id }.coerceAtLeast(0))
    }

    override fun onImageUploaded(imageUrl: String?) {
        // A null URL is stored as an empty string.
        referenceUrl = imageUrl.orEmpty()
        val work = works.getOrNull(binding.viewPager.currentItem) ?: return
        // 没有真制作次数的非会员：作品没带体验制作的进度图与结果时先取 (showFalseInfo 里再去制作页)
        if (!UserPrefs.isVip() && !UserPrefs.hasTruePaintFreeNumber() && work.process == null) {
            // After loadFalseInfo, this chain continues in showFalseInfo, which calls openMaking.
            presenter.loadFalseInfo(work.waterfall_id, work.tag_id, FREE_TYPE_PREVIEW)
            return
        }
        openMaking()
    }

    override fun showFalseInfo(data: FalseInfoBean?, freeType: Int) {
        val work = works.getOrNull(binding.viewPager.currentItem)
        if (data == null || work == null) {
            return
        }
        // Writes the trial info into the work held in works, which openMaking then copies into the
        // request. A null result stops the chain.
        work.setFalseInfo(data, freeType)
        openMaking()
    }

    companion object {
        /** 制作来源：5 = 幻术文字 */
        private const val FROM_MAGIC_TXT = 5
        /** 体验类型：1 = 免费创作 */
        private const val FREE_TYPE_CREATION = 1
        /** 体验类型：2 = 做同款的进度预览 */
        private const val FREE_TYPE_PREVIEW = 2
        /** 取 id 所在的那一页 */
        private const val STATE_CURRENT = 1

        /**
         * Caches shared by all instances: the annotation is looked up on the first click, and the
         * join point description is built once when the companion loads.
         */
        private var onClickAnnotation: TrackedClick? = null
        private val onClickPointcut: JoinPoint.StaticPart

        init {
            val factory = Factory("MagicTxtActivity.kt", MagicTxtActivity::class.java)
            onClickPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.elvivan.module.common.home.magictxt.MagicTxtActivity", "android.view.View", "v", "", "void"),
                0
            )
        }

        /** 点击的实际处理（MagicTxtClickAspect 回调） */
        @JvmStatic
        fun aroundClick(activity: MagicTxtActivity?, view: View?, joinPoint: JoinPoint?) {
            // Null arguments from the aspect are ignored rather than dispatched.
            if (activity != null && view != null) {
                activity.handleClick(view)
            }
        }
    }
}
