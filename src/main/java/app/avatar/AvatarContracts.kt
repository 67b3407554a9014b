/*
 * Defines the avatar screen's MVP contract: a presenter bound to AvatarView that issues requests,
 * mostly keyed by a source image URL, and a view that receives the results. Hair, head, body and
 * face detection results reach the view either in combined callbacks or one kind at a time, and
 * each carries the source URL it belongs to. Position results go instead to a PositionListener
 * supplied with each submitPosition call.
 */
package app.avatar

import android.graphics.Bitmap
import com.elvivan.module.common.bean.AliPosBean
import com.elvivan.module.common.bean.BodyBean
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.FaceBean
import com.elvivan.module.common.bean.HairBean
import com.elvivan.module.common.bean.HeadBean
import com.elvivan.module.common.bean.QrAndWaterBean
import java.io.File
import me.charity.core.base.mvp.MvpView2
import me.charity.core.base.mvp.Presenter

/**
 * Holds no state or members of its own; it only groups the nested interfaces.
 */
class AvatarContracts {
    interface PositionListener {
        /**
         * Passed to each submitPosition call separately from AvatarView, so every position request
         * can name its own receiver.
         */
        fun onPositionResult(ourceUrl: String, bean: AliPosBean)
    }

    interface AvatarPresenter : Presenter<AvatarView> {
        fun selectWaterfall(waterfall_id: Int, type: Int)

        fun loadDefaults()

        fun fetchPreview(sourceUrl: String)

        fun cancelRequest(sourceUrl: String)

        fun fetchStatus(sourceUrl: String)

        fun fetchHeadList(sourceUrl: String)

        fun fetchSourceInfo(sourceUrl: String)

        fun fetchFaceInfo(sourceUrl: String)

        fun fetchBodyInfo(sourceUrl: String)

        fun fetchHairInfo(sourceUrl: String)

        fun submitPosition(sourceUrl: String, pos_type: Int, image_type: String, listener: PositionListener)

        fun uploadFile(file: File?, state: Int)

        /**
         * Each URL may be null, and the matching view callback onQrWaterReady also accepts a null
         * bean.
         */
        fun generateQrWater(imageUrl: String?, qrcodeUrl: String?, waterUrl: String?)

        /** 体验制作的进度图与结果 (get_false_info), 交给 AvatarView.showFalseInfo */
        fun loadFalseInfo(waterfall_id: Int, tag_id: Int, free_type: Int)
    }

    interface AvatarView : MvpView2 {

        fun onTypeSelected(type: Int)

        fun onImageState(url: String?, state: Int)

        fun onBitmapReady(bitmap: Bitmap?)

        fun onHeadListReady(sourceUrl: String, headList: MutableList<HeadBean>)

        fun onHairListReady(sourceUrl: String, hairList: MutableList<HairBean>)

        /**
         * Only this callback delivers hair, body and face together; the other combined callbacks
         * each pair two kinds.
         */
        fun onAllDetected(
            sourceUrl: String,
            hairList: MutableList<HairBean>,
            bodyBean: BodyBean,
            faceBean: FaceBean
        )

        fun onHairFaceDetected(sourceUrl: String, hairList: MutableList<HairBean>, faceBean: FaceBean)

        fun onHeadBodyDetected(sourceUrl: String, headList: MutableList<HeadBean>, bodyBean: BodyBean)

        fun onHeadFaceDetected(sourceUrl: String, headList: MutableList<HeadBean>, faceBean: FaceBean)

        fun onBodyReady(sourceUrl: String, bodyBean: BodyBean)

        fun onFaceReady(sourceUrl: String, faceBean: FaceBean)

        fun onQrWaterReady(bean: QrAndWaterBean?)

        fun showFalseInfo(data: FalseInfoBean?, freeType: Int)
    }
}
