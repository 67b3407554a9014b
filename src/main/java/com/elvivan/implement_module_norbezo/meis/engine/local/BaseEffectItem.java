package com.elvivan.implement_module_norbezo.meis.engine.local;

/**
 * Base of the effect items saved with a project.
 */
public abstract class BaseEffectItem {
}
