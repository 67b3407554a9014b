/*
 * Entry point installed in the fragment component; BaseHiltFragment.injectOnce casts the component
 * to it and calls injectFragment.
 */
package com.elvivan.aipaint.quadratic_unit;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = QuadraticFragment.class)
public interface QuadraticFragmentInjector {
    void injectFragment(QuadraticFragment fragment);
}
