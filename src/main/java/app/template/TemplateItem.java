/*
 * Plain data holder describing one video template: its identity, file references and their text
 * forms, display size and aspect ratio, ordering and pricing flags, plus a save path and an
 * NvsTimeline reference. Each field is reached only through its own getter and setter, which store
 * and return values exactly as given with no validation. Callers are therefore responsible for
 * keeping related fields consistent. Fields use snake_case names while the accessors use
 * camelCase.
 */
package app.template;

import com.meicam.sdk.NvsTimeline;

import java.io.Serializable;

public class TemplateItem implements Serializable {

    private int id;
    private String name;
    /**
     * The template file is described by three fields here, the file value, a text form and a
     * filename, each set separately; nothing derives one from another.
     */
    private String video_template_file;
    private int duration;
    private int type;
    private String image;
    /**
     * Read with isFree and written with setFree rather than get/set names; defaults to false until
     * setFree runs.
     */
    private boolean is_free;
    private int part;
    private int hot_weigh;
    private String description;
    private String remark;
    private String video_cover_file;
    /**
     * Aspect ratio is stored as a plain int next to width and height; the code never computes it
     * from them, so the three can disagree.
     */
    private int aspect_ratio;
    private int width;
    private int height;
    /**
     * weigh, hot_weigh and status default to 0; no ordering or range rules are applied here.
     */
    private int weigh;
    private int status;
    private String video_file;
    private String video_file_text;
    private String video_cover_file_text;
    private String video_template_file_text;
    private String video_template_filename;
    /**
     * Each _text field pairs with the same-named base field (video_file, video_cover_file,
     * video_template_file, image) but is stored and returned independently of it.
     */
    private String image_text;
    /**
     * Set through setSaveVidoPath, whose parameter is named videoPath; holds null until that call.
     */
    private String saveVidoPath;
    /**
     * Holds the caller's NvsTimeline reference as passed, so changes made through that object are
     * seen by anyone reading it from this item.
     */
    private NvsTimeline nvsTimeline;
    private int collection;

    public String getVideoFileText() {
        return video_file_text;
    }

    public void setHotWeigh(int hot_weigh) {
        this.hot_weigh = hot_weigh;
    }

    public String getVideoTemplateFileText() {
        return video_template_file_text;
    }

    public void setImageText(String image_text) {
        this.image_text = image_text;
    }

    public String getVideoFile() {
        return video_file;
    }

    public void setAspectRatio(int aspect_ratio) {
        this.aspect_ratio = aspect_ratio;
    }

    public int getWeigh() {
        return weigh;
    }

    public String getVideoTemplateFilename() {
        return video_template_filename;
    }

    public boolean isFree() {
        return is_free;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }

    public void setVideoFileText(String video_file_text) {
        this.video_file_text = video_file_text;
    }

    public int getDuration() {
        return duration;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoCoverFileText(String video_cover_file_text) {
        this.video_cover_file_text = video_cover_file_text;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Replaces the stored reference; passing null clears it, since no null check is made.
     */
    public void setNvsTimeline(NvsTimeline nvsTimeline) {
        this.nvsTimeline = nvsTimeline;
    }

    public void setVideoCoverFile(String video_cover_file) {
        this.video_cover_file = video_cover_file;
    }

    public String getSaveVidoPath() {
        return saveVidoPath;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public String getRemark() {
        return remark;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getHotWeigh() {
        return hot_weigh;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFree(boolean free) {
        is_free = free;
    }

    public String getDescription() {
        return description;
    }

    public void setVideoFile(String video_file) {
        this.video_file = video_file;
    }

    public void setSaveVidoPath(String videoPath) {
        this.saveVidoPath = videoPath;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVideoCoverFileText() {
        return video_cover_file_text;
    }

    public void setVideoTemplateFile(String video_template_file) {
        this.video_template_file = video_template_file;
    }

    public NvsTimeline getNvsTimeline() {
        return nvsTimeline;
    }

    public void setVideoTemplateFileText(String video_template_file_text) {
        this.video_template_file_text = video_template_file_text;
    }

    public String getVideoTemplateFile() {
        return video_template_file;
    }

    public String getImageText() {
        return image_text;
    }

    public String getVideoCoverFile() {
        return video_cover_file;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public int getAspectRatio() {
        return aspect_ratio;
    }

    public int getPart() {
        return part;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public int getCollection() {
        return collection;
    }

    public int getId() {
        return id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setVideoTemplateFilename(String video_template_filename) {
        this.video_template_filename = video_template_filename;
    }

    /**
     * Width and height have independent setters; neither updates aspect_ratio.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
