package com.elvivan.implement_module_norbezo.meis.bean;

/**
 * The overlay effects an OverlayInfo can carry.
 */
public class OverlayEffects {
    /** One overlay effect. */
    public static class OverlayEffect {
    }
}
