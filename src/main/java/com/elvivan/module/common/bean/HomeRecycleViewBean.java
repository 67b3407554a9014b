/*
 * A serializable model for one feed or template item. It carries display data, lock, price and
 * collect flags, image-generation settings and the progress state of a making task. Most members
 * are public fields with plain getter/setter pairs. A few getters derive their result instead:
 * getFalse_tips picks the first non-empty tip text, getTips appends the artist, getUser_name adds
 * an "@" and the resize helpers build image URLs. Since the fields stay public, reading tips or
 * user_name directly can differ from what the matching getter returns; setFalseInfo fills the
 * progress-related fields from a FalseInfoBean.
 */
package com.elvivan.module.common.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so any field type added here must itself be
 * Serializable, or marked transient, to avoid a NotSerializableException.
 */
public class HomeRecycleViewBean implements Serializable {

    public long id;
    public String style_name;
    public String title;
    public String tips;
    public String style;
    public int integral;
    public int height;
    public int width;
    public String image;
    public String original_image;//原图
    public String user_name;
    public String jump_url;
    /**
     * Starts as true, unlike the other boolean flags, which start false.
     */
    public boolean firstMirrorAnimal = true;
    public boolean is_lock;
    public int from_type;
    public String file_ids;
    public int is_free;
    public int image_path_width;
    public int image_path_height;
    public int isFromTag;
    public int is_hot;
    public int waterfall_id;
    public int progress;//进度值
    public String style_image;
    public String background_img;
    public int is_collect;
    /**
     * The only private field in the class, so outside code goes through getStyle_info and
     * setStyle_info.
     */
    private StyleInfo style_info;
    public String msg;
    public float fidelity;
    public int tag_type;
    public int cid;
    public int group;
    public int resId;
    public int weigh;
    public int tips_type;
    public int is_unlock;//模板是否需要购买
    public int collect_id;
    public int estimated_time;//预估时间
    public int status;
    public int model_id;//机型id
    public int file_count;
    public String false_tips;
    public ArrayList<ImmImageBean> file_array;
    public int is_new_prompt;
    public int tag_id;
    /**
     * Filled by setFalseInfo from the FalseInfoBean process list.
     */
    public List<FalseInfoBean.ProcessBean> process;//预计进度条
    public MakeInfo make_info;
    public String task_id_mj;//mj任务ID
    public String task_id;//	文生图任务id
    public int lock_type;
    public int is_level;
    public int setting_check;//一键重绘是否需要弹窗
    public int page; //从哪一页面跳转到模板
    /**
     * Field initializers give a new instance step 30, cfg_scale 7, stylize 100, chaos 0, tile 0
     * and shape_type 2 until something overwrites them.
     */
    public int step = 30;
    public String sampler;
    public String negative_prompt;
    public int cfg_scale = 7;
    public int stylize = 100;
    public int chaos = 0;
    public int tile = 0;//允许平铺，默认0
    public int shape_type = 2; //画幅
    /**
     * Starts as "" rather than null, as do image_contrl, controlnet_info and lora_ids, so their
     * getters return an empty string on a fresh instance.
     */
    public String referenceUrl="";//参照图url
    public float similarity = 0.5f;//相似度
    public int is_mj;
    public String image_contrl = "";//参照图url
    public float controller_strength = 1;//相似度
    public String controlnet_info = "";//新的参照图参数
    public int need_jump;
    public String show_tips;
    public String show_tips_negative;
    public String instruct;
    public String save_info;
    /**
     * from_page and image_type start at 1 and file_type at 2, not at the int default 0.
     */
    public int from_page = 1; //哪个界面
    public int painting_id;//妙妙屋
    /**
     * style_id and style_cid start at -1 rather than 0, so a check for an assigned style must
     * compare against -1.
     */
    public long style_id = -1;//风格
    public long style_cid = -1;//风格类型
    public int image_type = 1;//图片类型
    public String lora_ids = "";//风格 lora_ids
    public int file_type=2;//文件类型
    public boolean isChecked = false;
    public boolean isShowLayout = true;

    public int pos_type;
    public int pos_id;
    public int free_type;
    public int from;
    public boolean isSelected;
    public int isUorV;
    public int uid;
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public int getFrom_page() {
        return from_page;
    }

    public String getShow_tips() {
        return show_tips;
    }

    public void setShow_tips(String show_tips) {
        this.show_tips = show_tips;
    }

    public void setFrom_page(int from_page) {
        this.from_page = from_page;
    }

    public int getNeed_jump() {
        return need_jump;
    }

    public void setNeed_jump(int need_jump) {
        this.need_jump = need_jump;
    }

    public String getImage_contrl() {
        return image_contrl;
    }

    public void setImage_contrl(String image_contrl) {
        this.image_contrl = image_contrl;
    }

    public float getController_strength() {
        return controller_strength;
    }

    public void setController_strength(float controller_strength) {
        this.controller_strength = controller_strength;
    }

    public String getControlnet_info() {
        return controlnet_info;
    }

    public void setControlnet_info(String controlnet_info) {
        this.controlnet_info = controlnet_info;
    }

    public String getReferenceUrl() {
        return referenceUrl;
    }

    public void setReferenceUrl(String referenceUrl) {
        this.referenceUrl = referenceUrl;
    }

    public float getSimilarity() {
        return similarity;
    }

    public void setSimilarity(float similarity) {
        this.similarity = similarity;
    }

    public int getShape_type() {
        return shape_type;
    }

    public void setShape_type(int shape_type) {
        this.shape_type = shape_type;
    }

    /**
     * Returns the first of show_tips, false_tips and tips that is not null or empty, else "", so
     * it never returns null. Example: show_tips "" with false_tips "sunset" gives "sunset", while
     * a set show_tips wins even when false_tips is also set. It reads the tips field, not getTips,
     * so the artist is not appended here.
     */
    public String getFalse_tips() {
        if (!TextUtils.isEmpty(show_tips)) {
            return show_tips;
        }
        if (!TextUtils.isEmpty(false_tips)) {
            return false_tips;
        }
        if (!TextUtils.isEmpty(tips)) {
            return tips;
        }
        return "";
    }

    public void setFalse_tips(String false_tips) {
        this.false_tips = false_tips;
    }

    public boolean isShowLayout() {
        return isShowLayout;
    }

    public void setShowLayout(boolean showLayout) {
        isShowLayout = showLayout;
    }

    public long getStyle_id() {
        return style_id;
    }

    public void setStyle_id(long style_id) {
        this.style_id = style_id;
    }

    public String getLora_ids() {
        return lora_ids;
    }

    public void setLora_ids(String lora_ids) {
        this.lora_ids = lora_ids;
    }

    public int getImage_type() {
        return image_type;
    }

    public void setImage_type(int image_type) {
        this.image_type = image_type;
    }

    public int getPainting_id() {
        return painting_id;
    }

    public void setPainting_id(int painting_id) {
        this.painting_id = painting_id;
    }

    public int getIsFromTag() {
        return isFromTag;
    }

    public void setIsFromTag(int isFromTag) {
        this.isFromTag = isFromTag;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * With no artist, returns tips unchanged, which may be null. Otherwise it joins the two with a
     * full-width comma, e.g. tips "cat" and artist "Monet" give "cat，Monet".
     */
    public String getTips() {
        if (TextUtils.isEmpty(artist)) {
            return tips;
        }
        return tips + "，" + artist;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getUser_name() {
        if (TextUtils.isEmpty(user_name)) {
            return "";
        }
        if (user_name.startsWith("@")) {
            return user_name;
        }
        return "@" + user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    /**
     * Same value as getImage; both read the image field.
     */
    public String getImageUrl() {
        return image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Appends the resize query straight after image with "?", so image must not already carry a
     * query string. Width 1024 gives image + "?image_process=resize,w_1024".
     */
    public String getResizeImageUrlWithWidth(int width) { //?image_process=resize,w_1024
        return image + "?image_process=resize,w_" + width;
    }

    /**
     * Height form of the helper above: 512 gives image + "?image_process=resize,h_512", with the
     * same rule that image has no query of its own.
     */
    public String getResizeImageUrlWithHeight(int height) { //?image_process=resize,h_1024
        return image + "?image_process=resize,h_" + height;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }

    public int getWeigh() {
        return weigh;
    }

    public float getFidelity() {
        return fidelity;
    }

    public void setFidelity(float fidelity) {
        this.fidelity = fidelity;
    }

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public StyleInfo getStyle_info() {
        return style_info;
    }

    public void setStyle_info(StyleInfo style_info) {
        this.style_info = style_info;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getIs_new_prompt() {
        return is_new_prompt;
    }

    public void setIs_new_prompt(int is_new_prompt) {
        this.is_new_prompt = is_new_prompt;
    }

    public int getIs_unlock() {
        return is_unlock;
    }

    public void setIs_unlock(int is_unlock) {
        this.is_unlock = is_unlock;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public int getModel_id() {
        return model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Read by getTips, which appends it to tips when non-empty.
     */
    public String artist;

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getArtist() {
        return artist;
    }

    /** 体验制作（get_false_info）的进度图、结果与类型：制作页按它们播放进度预览，结果按 file_ids 取。 */
    public void setFalseInfo(FalseInfoBean info, int freeType) {
        // free_type is set before info.getResult() is read, so a null info or result throws a
        // NullPointerException after free_type has already changed and leaves the other fields as
        // they were.
        free_type = freeType;
        // Stores the result id as text through String.valueOf; an id of 42 becomes "42", replacing
        // any earlier file_ids.
        file_ids = String.valueOf(info.getResult().getId());
        process = info.getProcess();
        // The result size goes to image_path_width and image_path_height; the width and height
        // fields are left untouched.
        image_path_width = info.getResult().getWidth();
        image_path_height = info.getResult().getHeight();
    }
}
