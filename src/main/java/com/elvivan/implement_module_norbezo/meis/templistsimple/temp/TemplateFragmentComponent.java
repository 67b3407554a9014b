/*
 * Declares the fragment-component entry point through which BaseHiltFragment injects
 * TemplateFragment's fields once on attach.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import app.codegen.GeneratedFor;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import app.inject2.ComponentMarker;

@GeneratedFor(
    topLevelClass = TemplateFragment.class
)
@InstallIn(FragmentComponent.class)
@ComponentMarker
public interface TemplateFragmentComponent {
  void inject(TemplateFragment fragment);
}
