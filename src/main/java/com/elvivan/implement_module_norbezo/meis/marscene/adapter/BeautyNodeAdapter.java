package com.elvivan.implement_module_norbezo.meis.marscene.adapter;

/**
 * The children of one expanded beauty item.
 */
public class BeautyNodeAdapter extends BaseBeautyAdapter {
}
