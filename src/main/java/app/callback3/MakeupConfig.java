/*
 * Serializable bundle of parameter lists: makeup entries as MakeupData, shape and microShape as
 * plain BaseParam, filter as FilterParam and beauty as BeautyParam. Only the makeup list gets
 * helpers beyond plain getters and setters.
 */
package app.callback3;

import java.io.Serializable;
import java.util.List;

public class MakeupConfig implements Serializable {
    private List<MakeupData> makeup;
    private List<BaseParam> shape;
    private List<FilterParam> filter;
    private List<BeautyParam> beauty;
    private List<BaseParam> microShape;

    /**
     * Returns null instead of throwing for a null list or an index outside 0..size-1, so with two
     * entries an index of 2 or -1 yields null.
     */
    public MakeupData getMakeupAt(int index) {
        if (makeup == null) {
            return null;
        }
        if (index < 0 || index >= makeup.size()) {
            return null;
        }
        return makeup.get(index);
    }

    /**
     * True only for exactly one entry; null or empty lists give false.
     */
    public boolean isSingleMakeup() {
        return makeup != null && makeup.size() == 1;
    }

    public List<MakeupData> getMakeup() {
        return makeup;
    }

    public void setShape(List<BaseParam> shape) {
        this.shape = shape;
    }

    public void setMicroShape(List<BaseParam> microShape) {
        this.microShape = microShape;
    }

    public List<BaseParam> getMicroShape() {
        return microShape;
    }

    public void setFilter(List<FilterParam> filter) {
        this.filter = filter;
    }

    public void setBeauty(List<BeautyParam> beauty) {
        this.beauty = beauty;
    }

    public List<BeautyParam> getBeauty() {
        return beauty;
    }

    public void setMakeup(List<MakeupData> makeup) {
        this.makeup = makeup;
    }

    public List<FilterParam> getFilter() {
        return filter;
    }

    public List<BaseParam> getShape() {
        return shape;
    }
}
