/*
 * A FrameLayout subclass with the two constructors used for creation in code and from XML, adding
 * no behaviour of its own.
 */
package com.elvivan.implement_module_norbezo.meis.base.third.pop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of an attached popup's content (x_pop_attach_popup_view).
 */
public class PartShadowContainer extends FrameLayout {
    public PartShadowContainer(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this constructor when the class is named in an XML layout.
     */
    public PartShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
