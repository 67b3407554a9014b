package com.elvivan.implement_module_norbezo.meis.mcutsame.contract;

import me.charity.core.base.mvp.MvpView2;

/**
 * View side of the cut-same editor.
 */
public interface TimelineView extends MvpView2 {
}
