/*
 * Serializable container that groups parameter lists by category: filters, micro shapes, shapes,
 * beauty and makeup arguments. Each list reference is stored and returned unchanged. The fields
 * start as null until they are set, so callers must check for null before iterating.
 */
package app.makeup.model;

import app.callback3.BeautyParam;

import java.io.Serializable;
import java.util.List;

public class MakeupParams implements Serializable {

    private List<BuiltInParam> filter;
    /**
     * microShape and shape hold the same element type, so only the field decides which group a
     * ShapeParam belongs to.
     */
    private List<ShapeParam> microShape;
    private List<ShapeParam> shape;
    private List<BeautyParam> beauty;
    private List<MakeupColorParam> makeupArgs;


    public void setFilter(List<BuiltInParam> filter) {
        this.filter = filter;
    }

    public List<ShapeParam> getMicroShape() {
        return microShape;
    }

    public List<ShapeParam> getShape() {
        return shape;
    }

    public List<MakeupColorParam> getMakeupArgs() {
        return makeupArgs;
    }

    public void setMicroShape(List<ShapeParam> microShape) {
        this.microShape = microShape;
    }

    public void setMakeupArgs(List<MakeupColorParam> makeupArgs) {
        this.makeupArgs = makeupArgs;
    }

    public List<BeautyParam> getBeauty() {
        return beauty;
    }

    public void setShape(List<ShapeParam> shape) {
        this.shape = shape;
    }

    public List<BuiltInParam> getFilter() {
        return filter;
    }

    public void setBeauty(List<BeautyParam> beauty) {
        this.beauty = beauty;
    }
}
