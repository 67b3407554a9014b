package com.elvivan.implement_module_norbezo.meis.engine.bean;

/**
 * An effect bean, holding the engine's effect object once it is on the timeline (null before).
 */
public class FxBase<T> {
    protected T fx;

    public FxBase(T fx) {
        this.fx = fx;
    }

    public T getFx() {
        return fx;
    }

    public void setFx(T fx) {
        this.fx = fx;
    }
}
