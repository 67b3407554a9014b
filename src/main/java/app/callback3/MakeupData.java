/*
 * A BaseParam that also carries one ColorData and a list of MakeupColor recommendations, both
 * stored by reference through plain getters and setters.
 */
package app.callback3;

import app.model2.MakeupColor;
import color.ColorData;

import java.util.List;

public class MakeupData extends BaseParam {

    /**
     * BaseParam's toString reads neither added field, so logging shows only the inherited fields.
     */
    private ColorData colorData;

    private List<MakeupColor> makeupRecommendColors;

    public ColorData getColorData() {
        return colorData;
    }

    public void setColorData(ColorData colorData) {
        this.colorData = colorData;
    }

    public List<MakeupColor> getMakeupRecommendColors() {
        return makeupRecommendColors;
    }

    public void setMakeupRecommendColors(List<MakeupColor> makeupRecommendColors) {
        this.makeupRecommendColors = makeupRecommendColors;
    }
}
