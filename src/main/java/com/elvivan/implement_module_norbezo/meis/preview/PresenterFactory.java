/*
 * Factory whose get() builds a new TemplatePreviewPresenter on every call, while the factory
 * itself is one shared instance made lazily when create() first loads the holder class.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

@dagger.internal.ii1ii11iI_2
@dagger.internal.l1I1i1_2
@dagger.internal.lIiII1_2
public final class PresenterFactory implements dagger.internal.IiIlI_2<com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewPresenter> {
  @Override
  public TemplatePreviewPresenter get() {
    return newPresenter();
  }

  public static TemplatePreviewPresenter newPresenter(
      ) {
    return new TemplatePreviewPresenter();
  }

  public static PresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
