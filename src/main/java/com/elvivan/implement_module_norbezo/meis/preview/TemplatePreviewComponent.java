/*
 * Hilt entry interface, installed in HostActivityComponent, through which
 * PreviewBaseActivity.injectOnce injects a TemplatePreviewActivity.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

import app.codegen.GeneratedFor;
import components.HostActivityComponent;
import dagger.hilt.InstallIn;
import app.inject2.ComponentMarker;

@InstallIn(HostActivityComponent.class)
@GeneratedFor(topLevelClass = TemplatePreviewActivity.class)
@ComponentMarker
public interface TemplatePreviewComponent {
  void inject(TemplatePreviewActivity templatePreviewActivity);
}
