/*
 * Declares the single injection method for SamePersonFragment, installed in FragmentComponent;
 * HiltBaseMvpFragment casts its component to this type to call it.
 */
package com.elvivan.module.common.sameperson;

import dagger.hilt.InstallIn;

import app.codegen.GeneratedFor;
import components.FragmentComponent;
import app.inject2.ComponentMarker;

@GeneratedFor(
    topLevelClass = SamePersonFragment.class
)
@InstallIn({FragmentComponent.class})
@ComponentMarker
public interface SamePersonFragmentInjector {
  void injectSamePersonFragment(SamePersonFragment fragment);
}
