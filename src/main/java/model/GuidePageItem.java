package model;

import java.io.Serializable;

/**
 * 引导页的一页: page image and title image (drawable ids), the button text, an optional video
 * (played instead of the image when set) and whether the indicator dot is selected. Serializable,
 * as the splash hands the list over in a Bundle.
 */
public class GuidePageItem implements Serializable {
    private int image;
    private int titleImage;
    private String buttonText;
    private String video;
    private boolean selected;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(int titleImage) {
        this.titleImage = titleImage;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
