/*
 * Extends ShapeParam with a list of recommended makeup colors and a ColorData object. Both are
 * stored by reference and returned exactly as they were set.
 */
package app.makeup.model;

import color.ColorData;
import app.model2.MakeupColor;
import java.util.List;

public class MakeupColorParam extends ShapeParam {


    private List<MakeupColor> makeupRecommendColors;

    private ColorData colorData;

    public void setMakeupRecommendColors(List<MakeupColor> makeupRecommendColors) {
        this.makeupRecommendColors = makeupRecommendColors;
    }

    public void setColorData(ColorData colorData) {
        this.colorData = colorData;
    }

    public List<MakeupColor> getMakeupRecommendColors() {
        return makeupRecommendColors;
    }

    public ColorData getColorData() {
        return colorData;
    }
}
