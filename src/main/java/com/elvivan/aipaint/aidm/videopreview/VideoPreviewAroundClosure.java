package com.elvivan.aipaint.aidm.videopreview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import app.template.TemplateItem;

// Runs the woven body of the advised VideoPreviewActivity method with the captured arguments.
public class VideoPreviewAroundClosure extends AroundClosure {
    public VideoPreviewAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the captured state, not args. Slots 0, 1 and 2 must hold the activity, item and
        // join point, matching the constructor's array.
        VideoPreviewActivity.showDialogForItem((VideoPreviewActivity) state[0], (TemplateItem) state[1], (JoinPoint) state[2]);
        return null;
    }
}
