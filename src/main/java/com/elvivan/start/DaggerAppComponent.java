/*
 * Builds the dependency-injection component tree for the app and uses it to hand presenters and
 * adapters to activities and fragments. Control enters through create() or builder().build(),
 * which make a root SingletonCImpl. From the root, builders create a retained-activity component,
 * then an activity component per Activity, then fragment, view and view-model components, each
 * child keeping references to its ancestors. The only cached object is the
 * ActivityRetainedLifecycle, held once per retained component; every presenter and adapter is made
 * new on each inject call. Builders that need a seed object throw at build() if it was never
 * supplied.
 */
package com.elvivan.start;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elvivan.aipaint.aidm.entrance.AIDMActivity;
import com.elvivan.aipaint.aidm.entrance.AIDMActivityMembersInjector;
import com.elvivan.aipaint.aidm.entrance.AIDMMakingActivity;
import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivity;
import com.elvivan.aipaint.entrance.activity.BindMobileActivity;
import com.elvivan.aipaint.entrance.activity.LoginActivity;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.entrance.activity.RichTextActivity;
import com.elvivan.aipaint.entrance.activity.SplashActivity;
import com.elvivan.aipaint.entrance.presenter.SplashPresenter;
import com.elvivan.aipaint.entrance.presenter.MainPresenter;
import com.elvivan.aipaint.gallery.GalleryFragment;
import com.elvivan.aipaint.guide.GuidePageActivity;
import com.elvivan.aipaint.guide.fragment.GuidePagePictureFragment;
import com.elvivan.aipaint.guide.fragment.GuidePageVideoFragment;
import com.elvivan.aipaint.home.HomeFatherFragment;
import com.elvivan.aipaint.home.HomeFragment;
import com.elvivan.aipaint.home.fragment.HomeListFragment;
import com.elvivan.aipaint.home.presenter.CategoryPresenter;
import com.elvivan.aipaint.home.school.SchoolFragment;
import com.elvivan.aipaint.home.school.SchoolListFragment;
import com.elvivan.aipaint.mine.MineActivity;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.mine.activity.SubscribeManagerActivity;
import com.elvivan.aipaint.mine.activity.UserReportActivity;
import com.elvivan.aipaint.mine.activity.UserReportActivity_MembersInjector;
import com.elvivan.aipaint.mine.adapter.MyAIDMAdapter;
import com.elvivan.aipaint.mine.adapter.UserReportAdapter;
import com.elvivan.aipaint.mine.aidmnew.MineAIDMNEWListFragment;
import com.elvivan.aipaint.mine.fragment.MineAIDMListFragment;
import com.elvivan.aipaint.mine.fragment.MineAIDMListFragment_MembersInjector;
import com.elvivan.aipaint.mine.fragment.MineCollectListFragment;
import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragment;
import com.elvivan.aipaint.mine.fragment.MineListFragment;
import com.elvivan.aipaint.mine.presenter.RefundStatusPresenter;
import com.elvivan.aipaint.mine.presenter.MineFragmentPresenter;
import com.elvivan.aipaint.mine.presenter.LocalAidmListPresenter;
import com.elvivan.aipaint.mine.presenter.CollectListPresenter;
import com.elvivan.aipaint.quadratic_unit.QuadraticActivity;
import com.elvivan.aipaint.quadratic_unit.QuadraticFragment;
import com.elvivan.aipaint.quadratic_unit.fragment.QuadraticListFragment;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragment;
import com.elvivan.implement_module_norbezo.meis.mcutsame.CutSameEditorActivity;
import com.elvivan.implement_module_norbezo.meis.mcutsame.MaterialSelectActivity;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.MediaFragment;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewActivity;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TempListActivity;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TemplateFatherFragment;
import com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplateFragment;
import com.elvivan.implement_module_norbezo.meis.videoclip.VideoClipActivity;
import com.elvivan.implement_module_norbezo.meis.videoclip.presenter.VideoClipPresenter;
import com.elvivan.module.common.cueword.CueWordFragment;
import com.elvivan.module.common.cueword.CueWordMJFragment;
import com.elvivan.module.common.home.activity.ArtImmersiveActivity;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.home.activity.MakeArtActivity;
import com.elvivan.module.common.home.activity.NormalQuestionActivity;
import com.elvivan.module.common.home.activity.WallPapperPayActivity;
import com.elvivan.module.common.home.activity.WebViewActivity;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.home.fragment.StyleListSDFragment;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity;
import com.elvivan.module.common.home.immersion.fragment.ImmMagicTxtFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmVideoFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmimageFragment;
import com.elvivan.module.common.home.magictxt.MagicTxtActivity;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragment;
import com.elvivan.module.common.home.midjour.fragment.StyleListFragment;
import com.elvivan.module.common.home.midjour.presenter.MidJourStylePresenter;
import com.elvivan.module.common.home.midjour.presenter.MidjourPresenterFactory;
import com.elvivan.module.common.home.presenter.HomePresenter;
import com.elvivan.module.common.home.presenter.QuestionListPresenterImpl;
import com.elvivan.module.common.home.presenter.PaintingPresenter;
import com.elvivan.module.common.home.presenter.PaintingStylePresenter;
import com.elvivan.module.common.home.presenter.HomeSubpagePresenterFactory;
import com.elvivan.module.common.home.presenter.ImmVideoPresenter;
import com.elvivan.module.common.home.presenter.HomeImmersionPresenter;
import com.elvivan.module.common.home.presenter.PaintingUploadPresenter;
import com.elvivan.module.common.home.presenter.PaintingSharePresenter;
import com.elvivan.module.common.home.presenter.PaintingHomePresenter;
import com.elvivan.module.common.home.presenter.PaintingPresenter2;
import com.elvivan.module.common.home.presenter.FileDownloadPresenter;
import com.elvivan.module.common.home.presenter.IntegralPresenter;
import com.elvivan.module.common.magic.MagicListFatherFragment;
import com.elvivan.module.common.magic.MagicListFragment;
import com.elvivan.module.common.mine.activity.ApplyPartnerActivity;
import com.elvivan.module.common.mine.activity.ContactServiceActivity;
import com.elvivan.module.common.mine.activity.EquityCodeCenterActivity;
import com.elvivan.module.common.mine.activity.FeedbackActivity;
import com.elvivan.module.common.mine.activity.FeedbackActivity_MembersInjector;
import com.elvivan.module.common.mine.activity.RefundActivity;
import com.elvivan.module.common.mine.activity.RefundActivity_MembersInjector;
import com.elvivan.module.common.mine.adapter.ScreenshotAdapterFactory;
import com.elvivan.module.common.mine.presenter.FeedbackPresenter_Factory;
import com.elvivan.module.common.mine.presenter.RefundPresenter_Factory;
import com.elvivan.module.common.mine.activity.MyTeamActivity;
import com.elvivan.module.common.mine.activity.PartnerCenterActivity;
import com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity;
import com.elvivan.module.common.mine.activity.SetUpActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.mine.activity.VipMaxPopActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivity_MembersInjector;
import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter;
import com.elvivan.module.common.mine.adapter.MyTeamListAdapter;
import com.elvivan.module.common.mine.fragment.MyTeamListFragment;
import com.elvivan.module.common.mine.fragment.MyTeamListFragmentMembersInjector;
import com.elvivan.module.common.mine.presenter.MineTeamPresenter;
import com.elvivan.module.common.mine.presenter.AccountSettingsPresenter;
import com.elvivan.module.common.mine.presenter.LoginPayPresenter;
import com.elvivan.module.common.mine.presenter.QrCodePresenter;
import com.elvivan.module.common.mine.presenter.PartnerPresenter;
import com.elvivan.module.common.mine.presenter.MinePresenter;
import com.elvivan.module.common.quadratic.activity.MakeQHeaderImageCropImageActivity;
import com.elvivan.module.common.quadratic.activity.MakingHeaderImageActivity;
import com.elvivan.module.common.quadratic.activity.QuadraticImmersiveActivity;
import com.elvivan.module.common.quadratic.activity.QuadraticMakingActivity;
import com.elvivan.module.common.quadratic.presenter.RecommendPresenter;
import com.elvivan.module.common.quadratic.presenter.QuadraticPresenter;
import com.elvivan.module.common.sameperson.PersonListFragment;
import com.elvivan.module.common.sameperson.SamePersonFragment;
import com.elvivan.module.common.video.activity.VideoCropActivity;
import com.elvivan.module.common.video.adapter.AIDMHotArtAdapter;
import com.elvivan.module.common.video.presenter.IntegralPayPresenter;
import com.dorveren.course.activity.LCCourseActivity;
import com.dorveren.course.activity.LCCourseDetailActivity;
import com.dorveren.course.fragment.LCCourseFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import me.charity.core.base.activity.BaseActivityInjector;
import me.charity.core.base.fragment.BaseFragmentInjector;
import me.charity.core.base.fragment.PreloadFragmentInjector;

/**
 * Holder for the static entry points; all component and builder types live inside it as private
 * nested classes, so outside code reaches them only through the ActivityComponent types they
 * extend or implement.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Private so the holder itself is never instantiated; callers use builder() or create().
   */
  private DaggerAppComponent() {}

  /**
   * Returns a fresh Builder on each call; its module setters only null-check, so build() needs no
   * prior setup.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(). Each call makes a new SingletonCImpl, so two calls give two roots
   * that share nothing, including their retained lifecycles.
   */
  public static ActivityComponent.AppComponent create() {
    return new Builder().build();
  }

  /**
   * Root builder with no stored state: it has no fields, so build() can be called at once and
   * always succeeds.
   */
  public static final class Builder {
    /**
     * The module argument is null-checked and then dropped, so passing any instance has no effect
     * on the built component; passing null throws NullPointerException from
     * Preconditions.checkNotNull.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Like applicationContextModule: only the null check has any effect, and the module is never
     * stored or used.
     */
    @Deprecated
    public Builder fragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Builds a new root each time; no required setters are checked because the Builder holds
     * nothing.
     */
    public ActivityComponent.AppComponent build() {
      return new SingletonCImpl();
    }

    private Builder() {}
  }

  /**
   * Root component. It holds no bindings of its own beyond the builders it hands out, and it is
   * the ancestor reference passed into every child component and builder.
   */
  private static final class SingletonCImpl extends ActivityComponent.AppComponent {
    /**
     * Self-reference kept in a field so children receive the root through the same named value
     * that child components use for their own ancestors.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Empty body: App gets no members injected here, so calling it leaves the App unchanged.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * Returns an empty immutable set on every call, so anything reading this set sees no Boolean
     * contributions.
     */
    @Override
    public Set<Boolean> getBooleanSet() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * A new ServiceCBuilder per call, each bound to this root; the caller must still supply a
     * Service before build().
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * A new ActivityRetainedCBuilder per call; every retained component built from it shares this
     * root but gets its own lifecycle provider.
     */
    @Override
    public ActivityRetainedComponentBuilder activityRetainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }
  }

  /**
   * Service-level component. It keeps only the root reference; the Service passed to the
   * constructor is not stored, so nothing here depends on which service created it.
   */
  private static final class ServiceCImpl extends ActivityComponent.ServiceComponent {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference, unused by any method shown in this class.
     */
    private final ServiceCImpl serviceCImpl = this;

    /**
     * serviceParam is accepted to match the builder call but discarded after construction.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Collects the Service seed for a ServiceCImpl. Call order matters: service() must be called
   * before build().
   */
  private static final class ServiceCBuilder implements ActivityComponent.ServiceComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until service() is called; build() rejects that state.
     */
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null immediately with NullPointerException, so the field is either unset or
      // non-null.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ActivityComponent.ServiceComponent build() {
      // Throws IllegalStateException naming Service if service() was never called, so a
      // ServiceCImpl is never built from an unset builder.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Retained-activity component: it sits between the root and each ActivityCImpl and owns the one
   * cached object in the tree, the ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends ActivityComponent.ActivityRetainedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize(); stays null only during construction, before initialize()
     * runs.
     */
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    /**
     * The constructor must call initialize() before returning, or getActivityRetainedLifecycle()
     * would hit a null provider.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck.provider memoizes the SwitchingProvider: the first get() computes the value
      // for id 0 and later calls return the same object. Example: two calls to
      // getActivityRetainedLifecycle on one component return one instance, while a second
      // ActivityRetainedCImpl computes its own.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Goes through the memoized provider, so the value is computed at most once for this
      // component.
      return activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder per call, all sharing this retained component, so every activity
      // built from it sees the same cached lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Maps an integer id to a binding inside get(). Only id 0 is defined; the id is fixed at
     * construction and chosen by initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Selects the switch case in get(); any value other than 0 fails there.
       */
      private final int id;

      private SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatch on the id captured at construction; a new binding would need its own case and a
        // matching id in initialize().
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Returns whatever iiil1IIl_2.iiil1IIl() produces, cast unchecked to T; the cast cannot
          // fail here and any type mismatch shows up only where the caller uses the value.
          return (T) dagger.hilt.android.internal.managers.iiil1IIl_2.iiil1IIl();

          // Any id without a case throws AssertionError carrying that id; for example id 1 fails
          // with AssertionError(1) on the first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a retained component. It needs no seed object, so build() always succeeds.
   */
  private static final class ActivityRetainedCBuilder implements ActivityComponent.ActivityRetainedComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    @Override
    public ActivityComponent.ActivityRetainedComponent build() {
      // Each call builds a new retained component whose constructor sets up a fresh lifecycle
      // provider.
      return new ActivityRetainedCImpl(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Component for a View inside a fragment. It stores all four ancestors but not the View, and
   * exposes no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends ActivityComponent.ViewWithFragmentComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Collects the View seed for a ViewWithFragmentCImpl; the ancestors are fixed when FragmentCImpl
   * creates the builder.
   */
  private static final class ViewWithFragmentCBuilder implements ActivityComponent.ViewWithFragmentComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view() is called; build() refuses that state.
     */
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View throws NullPointerException here, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ActivityComponent.ViewWithFragmentComponent build() {
      // Throws IllegalStateException naming View if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Per-fragment component. It keeps the root, retained and activity ancestors; the Fragment
   * passed in is not stored. Its inject methods create presenters and adapters and hand them to
   * the fragment.
   */
  private static final class FragmentCImpl extends ActivityComponent.FragmentComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * fragmentParam is accepted to match the builder but discarded; injection works on the
     * instance passed to each inject method instead.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the owning activity component, which creates a new factory object on every
     * call, so a fragment and its activity get separate objects built from the same inputs.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call, carrying this fragment component as the parent of any view
      // component built from it.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public fragment inject override forwards to a private helper named after the class,
     * except the two guide-page overrides, which have empty bodies. The helper's return value is
     * ignored here.
     */
    @Override
    public void injectTemplateFragment(TemplateFragment arg0) {
      injectTemplateFragmentMembers(arg0);
    }

    @Override
    public void injectMineFragment(MineFragment arg0) {
      injectMineFragmentMembers(arg0);
    }

    @Override
    public void injectStyleListFragment(StyleListFragment arg0) {
      injectStyleListFragmentMembers(arg0);
    }

    @Override
    public void injectGalleryFragment(GalleryFragment arg0) {
      injectGalleryFragmentMembers(arg0);
    }

    @Override
    public void injectQuadraticListFragment(QuadraticListFragment arg0) {
      injectQuadraticListFragmentMembers(arg0);
    }

    @Override
    public void injectQuadraticFragment(QuadraticFragment arg0) {
      injectQuadraticFragmentMembers(arg0);
    }

    @Override
    public void injectImmMagicTxtFragment(ImmMagicTxtFragment arg0) {
      injectImmMagicTxtFragmentMembers(arg0);
    }

    @Override
    public void injectMagicListFatherFragment(MagicListFatherFragment arg0) {
      injectMagicListFatherFragmentMembers(arg0);
    }

    @Override
    public void injectMineListFragment(MineListFragment arg0) {
      injectMineListFragmentMembers(arg0);
    }

    @Override
    public void injectSchoolFragment(SchoolFragment arg0) {
      injectSchoolFragmentMembers(arg0);
    }

    @Override
    public void injectStyleListSDFragment(StyleListSDFragment arg0) {
      injectStyleListSDFragmentMembers(arg0);
    }

    @Override
    public void injectMineHeaderImageListFragment(MineHeaderImageListFragment arg0) {
      injectMineHeaderImageListFragmentMembers(arg0);
    }

    @Override
    public void injectCueWordMJFragment(CueWordMJFragment arg0) {
      injectCueWordMJFragmentMembers(arg0);
    }

    @Override
    public void injectImmMirrorFragment(ImmMirrorFragment arg0) {
      injectImmMirrorFragmentMembers(arg0);
    }

    @Override
    public void injectHomeListFragment(HomeListFragment arg0) {
      injectHomeListFragmentMembers(arg0);
    }

    @Override
    public void injectLCCourseFragment(LCCourseFragment arg0) {
      injectLCCourseFragmentMembers(arg0);
    }

    @Override
    public void injectCueWordFragment(CueWordFragment arg0) {
      injectCueWordFragmentMembers(arg0);
    }

    @Override
    public void injectMidJourFragment(MidJourFragment arg0) {
      injectMidJourFragmentMembers(arg0);
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
      injectHomeFragmentMembers(arg0);
    }

    @Override
    public void injectHomeFatherFragment(HomeFatherFragment arg0) {
      injectHomeFatherFragmentMembers(arg0);
    }

    @Override
    public void injectSamePersonFragment(SamePersonFragment arg0) {
      injectSamePersonFragmentMembers(arg0);
    }

    @Override
    public void injectAiPaintFatherFragment(AiPaintFatherFragment arg0) {
      injectAiPaintFatherFragmentMembers(arg0);
    }

    @Override
    public void injectMakeArtFragment(MakeArtFragment arg0) {
      injectMakeArtFragmentMembers(arg0);
    }

    @Override
    public void injectMineCollectListFragment(MineCollectListFragment arg0) {
      injectMineCollectListFragmentMembers(arg0);
    }

    @Override
    public void injectImmimageFragment(ImmimageFragment arg0) {
      injectImmimageFragmentMembers(arg0);
    }

    @Override
    public void injectMineAIDMListFragment(MineAIDMListFragment arg0) {
      injectMineAIDMListFragmentMembers(arg0);
    }

    @Override
    public void injectMyTeamListFragment(MyTeamListFragment arg0) {
      injectMyTeamListFragmentMembers(arg0);
    }

    @Override
    public void injectMagicListFragment(MagicListFragment arg0) {
      injectMagicListFragmentMembers(arg0);
    }

    @Override
    public void injectMediaFragment(MediaFragment arg0) {
      injectMediaFragmentMembers(arg0);
    }

    @Override
    public void injectPersonListFragment(PersonListFragment arg0) {
      injectPersonListFragmentMembers(arg0);
    }

    @Override
    public void injectMineAIDMNEWListFragment(MineAIDMNEWListFragment arg0) {
      injectMineAIDMNEWListFragmentMembers(arg0);
    }

    @Override
    public void injectImmVideoFragment(ImmVideoFragment arg0) {
      injectImmVideoFragmentMembers(arg0);
    }

    @Override
    public void injectTemplateFatherFragment(TemplateFatherFragment arg0) {
      injectTemplateFatherFragmentMembers(arg0);
    }

    @Override
    public void injectSchoolListFragment(SchoolListFragment arg0) {
      injectSchoolListFragmentMembers(arg0);
    }

    /**
     * Empty body: GuidePagePictureFragment receives no presenter or adapter from this component.
     */
    @Override
    public void injectGuidePagePictureFragment(GuidePagePictureFragment arg0) {
    }

    /**
     * Empty body, as for the picture guide fragment: nothing is injected.
     */
    @Override
    public void injectGuidePageVideoFragment(GuidePageVideoFragment arg0) {
    }

    /**
     * Fragment helpers pass the new presenter through one of two injectors. BaseFragmentInjector
     * serves most fragments; PreloadFragmentInjector serves the MineAIDMNEWList, MineAIDMList,
     * MineHeaderImageList, MineList, MagicList, HomeList, SchoolList, PersonList, QuadraticList
     * and Template fragments. A fragment moved between these groups must have its helper switched
     * to the other injector.
     */
    @SuppressWarnings("unchecked")
    private HomeFatherFragment injectHomeFatherFragmentMembers(HomeFatherFragment instance) {
      // A new StubPresenter per call, so every HomeFatherFragment instance gets its own presenter
      // and none is shared across fragments.
      BaseFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.home.presenter.StubPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private HomeFragment injectHomeFragmentMembers(HomeFragment instance) {
      // This is the HomePresenter from the aipaint home package, written fully qualified because
      // the imported HomePresenter is the one from the common home package used by
      // ArtImmersiveActivity.
      BaseFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.home.presenter.HomePresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MediaFragment injectMediaFragmentMembers(MediaFragment instance) {
      // Fully qualified MediaPresenter from the cut-same fragment presenter package, created fresh
      // per injection.
      BaseFragmentInjector.injectPresenter(instance,
          new com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter.MediaPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MidJourFragment injectMidJourFragmentMembers(MidJourFragment instance) {
      // The presenter comes from MidjourPresenterFactory.provide() rather than a constructor;
      // whether that call returns a new object is decided by the factory, not here.
      BaseFragmentInjector.injectPresenter(instance, MidjourPresenterFactory.provide());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MyTeamListFragment injectMyTeamListFragmentMembers(MyTeamListFragment instance) {
      // Presenter is set before the adapter; both are fresh objects, so each MyTeamListFragment
      // gets its own presenter and its own MyTeamListAdapter.
      BaseFragmentInjector.injectPresenter(instance, new MineTeamPresenter());
      // The adapter goes in through MyTeamListFragmentMembersInjector, the per-class injector, not
      // the base fragment injector.
      MyTeamListFragmentMembersInjector.injectMyTeamListAdapter(instance, new MyTeamListAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MakeArtFragment injectMakeArtFragmentMembers(MakeArtFragment instance) {
      BaseFragmentInjector.injectPresenter(instance, new PaintingPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MineAIDMNEWListFragment injectMineAIDMNEWListFragmentMembers(MineAIDMNEWListFragment instance) {
      // Uses the preload injector with a fresh AidmNewPresenter per fragment instance.
      PreloadFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.mine.aidmnew.AidmNewPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MineAIDMListFragment injectMineAIDMListFragmentMembers(MineAIDMListFragment instance) {
      // Preload injector with a new LocalAidmListPresenter, followed by the adapter on the next
      // step.
      PreloadFragmentInjector.injectPresenter(instance, new LocalAidmListPresenter());
      // A new MyAIDMAdapter per fragment, set through the fragment's own members injector after
      // the presenter is in place.
      MineAIDMListFragment_MembersInjector.injectAidmAdapter(instance, new MyAIDMAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MineCollectListFragment injectMineCollectListFragmentMembers(MineCollectListFragment instance) {
      // A new CollectListPresenter per collect-list fragment, passed through the base fragment
      // injector.
      BaseFragmentInjector.injectPresenter(instance, new CollectListPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MineFragment injectMineFragmentMembers(MineFragment instance) {
      // Each MineFragment gets its own MineFragmentPresenter through the base fragment injector.
      BaseFragmentInjector.injectPresenter(instance, new MineFragmentPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MineHeaderImageListFragment injectMineHeaderImageListFragmentMembers(MineHeaderImageListFragment instance) {
      // Preload injector with a new MyPixivPresenter for the header-image list.
      PreloadFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.mine.presenter.MyPixivPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MineListFragment injectMineListFragmentMembers(MineListFragment instance) {
      // Preload injector with a new PaintingUserPresenter for each list fragment instance.
      PreloadFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.mine.presenter.PaintingUserPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MagicListFatherFragment injectMagicListFatherFragmentMembers(MagicListFatherFragment instance) {
      // A new MagicListFatherPresenter through the base fragment injector.
      BaseFragmentInjector.injectPresenter(instance, new com.elvivan.module.common.magic.MagicListFatherPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MagicListFragment injectMagicListFragmentMembers(MagicListFragment instance) {
      // MagicListFragment also receives a MagicListFatherPresenter, but through the preload
      // injector and as a separate instance, so it shares no presenter state with its father
      // fragment through this call.
      PreloadFragmentInjector.injectPresenter(instance, new com.elvivan.module.common.magic.MagicListFatherPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private AiPaintFatherFragment injectAiPaintFatherFragmentMembers(AiPaintFatherFragment instance) {
      // Each AiPaintFatherFragment gets a new AiPaintFatherPresenter.
      BaseFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.tab_aipaint.presenter.AiPaintFatherPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private HomeListFragment injectHomeListFragmentMembers(HomeListFragment instance) {
      // The WaterfallPresenter from the aipaint home presenter package; a different class of the
      // same simple name from the quadratic_unit package is used for QuadraticListFragment.
      PreloadFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.home.presenter.WaterfallPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private LCCourseFragment injectLCCourseFragmentMembers(LCCourseFragment instance) {
      // A new CourseListPresenter from the course package per LCCourseFragment.
      BaseFragmentInjector.injectPresenter(instance, new com.dorveren.course.presenter.CourseListPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ImmVideoFragment injectImmVideoFragmentMembers(ImmVideoFragment instance) {
      // A new ImmVideoPresenter per ImmVideoFragment, passed through the base fragment injector.
      BaseFragmentInjector.injectPresenter(instance, new ImmVideoPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ImmMagicTxtFragment injectImmMagicTxtFragmentMembers(ImmMagicTxtFragment instance) {
      // The magic-text immersion fragment gets a new PaintingSharePresenter.
      BaseFragmentInjector.injectPresenter(instance, new PaintingSharePresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ImmMirrorFragment injectImmMirrorFragmentMembers(ImmMirrorFragment instance) {
      // The mirror immersion fragment gets a new PaintingPresenter2.
      BaseFragmentInjector.injectPresenter(instance, new PaintingPresenter2());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ImmimageFragment injectImmimageFragmentMembers(ImmimageFragment instance) {
      // This is the IntegralPresenter from the common home presenter package;
      // MakingHeaderImageActivity uses a different class of that name from the quadratic package.
      BaseFragmentInjector.injectPresenter(instance, new IntegralPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private CueWordMJFragment injectCueWordMJFragmentMembers(CueWordMJFragment instance) {
      // The MJ cue-word fragment gets a CueWordTypedPresenter, while CueWordFragment below gets a
      // plain CueWordPresenter.
      BaseFragmentInjector.injectPresenter(instance,
          new com.elvivan.module.common.cueword.presenter.CueWordTypedPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private CueWordFragment injectCueWordFragmentMembers(CueWordFragment instance) {
      // A new CueWordPresenter per CueWordFragment, passed through the base fragment injector.
      BaseFragmentInjector.injectPresenter(instance,
          new com.elvivan.module.common.cueword.presenter.CueWordPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SchoolFragment injectSchoolFragmentMembers(SchoolFragment instance) {
      // A new CategoryPresenter per SchoolFragment.
      BaseFragmentInjector.injectPresenter(instance, new CategoryPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SchoolListFragment injectSchoolListFragmentMembers(SchoolListFragment instance) {
      // Preload injector with a new SchoolPresenter for each school list fragment.
      PreloadFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.home.presenter.SchoolPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SamePersonFragment injectSamePersonFragmentMembers(SamePersonFragment instance) {
      // A new SamePersonPresenter per SamePersonFragment.
      BaseFragmentInjector.injectPresenter(instance,
          new com.elvivan.module.common.sameperson.presenter.SamePersonPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PersonListFragment injectPersonListFragmentMembers(PersonListFragment instance) {
      // Preload injector with a new PersonListPresenter for each person list fragment.
      PreloadFragmentInjector.injectPresenter(instance,
          new com.elvivan.module.common.sameperson.presenter.PersonListPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private QuadraticFragment injectQuadraticFragmentMembers(QuadraticFragment instance) {
      // Fully qualified QuadraticPresenter from the quadratic_unit package; the imported
      // QuadraticPresenter of the same simple name belongs to the common quadratic package and is
      // used by QuadraticImmersiveActivity.
      BaseFragmentInjector.injectPresenter(instance,
          new com.elvivan.aipaint.quadratic_unit.presenter.QuadraticPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private QuadraticListFragment injectQuadraticListFragmentMembers(QuadraticListFragment instance) {
      // The quadratic_unit WaterfallPresenter, passed through the preload injector.
      PreloadFragmentInjector.injectPresenter(instance,
          new com.elvivan.aipaint.quadratic_unit.presenter.WaterfallPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private TemplateFragment injectTemplateFragmentMembers(TemplateFragment instance) {
      // Preload injector with a new TemplatePresenter from the templistsimple temp package.
      PreloadFragmentInjector.injectPresenter(instance,
          new com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplatePresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private TemplateFatherFragment injectTemplateFatherFragmentMembers(TemplateFatherFragment instance) {
      // A new TemplateFatherPresenter per TemplateFatherFragment.
      BaseFragmentInjector.injectPresenter(instance,
          new com.elvivan.implement_module_norbezo.meis.templistsimple.TemplateFatherPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private GalleryFragment injectGalleryFragmentMembers(GalleryFragment instance) {
      // A new GalleryPresenter per GalleryFragment.
      BaseFragmentInjector.injectPresenter(instance, new com.elvivan.aipaint.gallery.presenter.GalleryPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private StyleListFragment injectStyleListFragmentMembers(StyleListFragment instance) {
      // The MidJourney style list gets a new MidJourStylePresenter.
      BaseFragmentInjector.injectPresenter(instance, new MidJourStylePresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private StyleListSDFragment injectStyleListSDFragmentMembers(StyleListSDFragment instance) {
      // The SD style list gets a new PaintingStylePresenter, a different presenter from the
      // MidJourney style list above.
      BaseFragmentInjector.injectPresenter(instance, new PaintingStylePresenter());
      return instance;
    }
  }

  /**
   * Component for a View attached directly to an activity. It stores its three ancestors but not
   * the View, and exposes no bindings.
   */
  private static final class ViewCImpl extends ActivityComponent.ViewComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Collects the View seed for a ViewCImpl; the ancestors are fixed when ActivityCImpl creates the
   * builder.
   */
  private static final class ViewCBuilder implements ActivityComponent.ViewComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view() is called; build() refuses that state.
     */
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      // A null View throws NullPointerException here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ActivityComponent.ViewComponent build() {
      // Throws IllegalStateException naming View if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-activity component. It hands out builders for view models, views and fragments, and its
   * inject methods give each activity a new presenter and, for some, an adapter. The Activity
   * passed in is not stored.
   */
  private static final class ActivityCImpl extends ActivityComponent.ActivityScopeComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * activityParam is accepted to match the builder but discarded; injection uses the instance
     * passed to each inject method.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Set<String> getViewModelKeys() {
      // An empty immutable set on every call, so no view model keys are reported for any activity.
      return Collections.<String>emptySet();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call passes an empty set and a new ViewModelCBuilder to lill1lI.iiil1IIl and returns
      // its result, so repeated calls produce separate objects; fragments reach this same method
      // through FragmentCImpl.
      return dagger.hilt.android.internal.lifecycle.lill1lI.iiil1IIl(Collections.emptySet(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new ViewModelCBuilder per call; its ancestors are the root and retained components, not
      // this activity component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new ViewCBuilder per call, with this activity component as the parent of the view
      // component it builds.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns a FragmentCBuilder tied to this activity component; this is the only method shown
     * that creates fragment builders, so every FragmentCImpl comes through it.
     */
    @Override
    public FragmentComponentBuilder activityRetainedLifecycle() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body: MineActivity receives nothing here. The other activity overrides with empty
     * bodies are GuidePage, ContactService, Quadratic, TempList, LCCourse, MaterialSelect and
     * MyTeam; every other activity override forwards to a private helper.
     */
    @Override
    public void injectMineActivity(MineActivity arg0) {
    }

    @Override
    public void injectUserReportActivity(UserReportActivity arg0) {
      injectUserReportActivityMembers(arg0);
    }

    @Override
    public void injectSubscribeManagerActivity(SubscribeManagerActivity arg0) {
      injectSubscribeManagerActivityMembers(arg0);
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivityMembers(arg0);
    }

    @Override
    public void injectGuidePageActivity(GuidePageActivity arg0) {
    }

    @Override
    public void injectVipMaxPopActivity(VipMaxPopActivity arg0) {
      injectVipMaxPopActivityMembers(arg0);
    }

    @Override
    public void injectAIDMMakingActivity(AIDMMakingActivity arg0) {
      injectAIDMMakingActivityMembers(arg0);
    }

    @Override
    public void injectContactServiceActivity(ContactServiceActivity arg0) {
    }

    @Override
    public void injectArtMakingActivity(ArtMakingActivity arg0) {
      injectArtMakingActivityMembers(arg0);
    }

    @Override
    public void injectVideoClipActivity(VideoClipActivity arg0) {
      injectVideoClipActivityMembers(arg0);
    }

    @Override
    public void injectQuadraticImmersiveActivity(QuadraticImmersiveActivity arg0) {
      injectQuadraticImmersiveActivityMembers(arg0);
    }

    @Override
    public void injectEquityCodeCenterActivity(EquityCodeCenterActivity arg0) {
      injectEquityCodeCenterActivityMembers(arg0);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity arg0) {
      injectFeedbackActivityMembers(arg0);
    }

    @Override
    public void injectRefundActivity(RefundActivity arg0) {
      injectRefundActivityMembers(arg0);
    }

    @Override
    public void injectQuadraticActivity(QuadraticActivity arg0) {
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivityMembers(arg0);
    }

    @Override
    public void injectPartnerRecruitmentActivity(PartnerRecruitmentActivity arg0) {
      injectPartnerRecruitmentActivityMembers(arg0);
    }

    @Override
    public void injectPartnerCenterActivity(PartnerCenterActivity arg0) {
      injectPartnerCenterActivityMembers(arg0);
    }

    @Override
    public void injectMakingHeaderImageActivity(MakingHeaderImageActivity arg0) {
      injectMakingHeaderImageActivityMembers(arg0);
    }

    @Override
    public void injectMagicTxtActivity(MagicTxtActivity arg0) {
      injectMagicTxtActivityMembers(arg0);
    }

    @Override
    public void injectVideoPreviewActivity(VideoPreviewActivity arg0) {
      injectVideoPreviewActivityMembers(arg0);
    }

    @Override
    public void injectRichTextActivity(RichTextActivity arg0) {
      injectRichTextActivityMembers(arg0);
    }

    @Override
    public void injectQuadraticMakingActivity(QuadraticMakingActivity arg0) {
      injectQuadraticMakingActivityMembers(arg0);
    }

    @Override
    public void injectTemplatePreviewActivity(TemplatePreviewActivity arg0) {
      injectTemplatePreviewActivityMembers(arg0);
    }

    @Override
    public void injectTempListActivity(TempListActivity arg0) {
    }

    @Override
    public void injectVideoCropActivity(VideoCropActivity arg0) {
      injectVideoCropActivityMembers(arg0);
    }

    @Override
    public void injectNormalQuestionActivity(NormalQuestionActivity arg0) {
      injectNormalQuestionActivityMembers(arg0);
    }

    @Override
    public void injectMakeArtActivity(MakeArtActivity arg0) {
      injectMakeArtActivityMembers(arg0);
    }

    @Override
    public void injectCutSameEditorActivity(CutSameEditorActivity arg0) {
      injectCutSameEditorActivityMembers(arg0);
    }

    @Override
    public void injectVIPCenterActivity(VIPCenterActivity arg0) {
      injectVIPCenterActivityMembers(arg0);
    }

    @Override
    public void injectWallPapperPayActivity(WallPapperPayActivity arg0) {
      injectWallPapperPayActivityMembers(arg0);
    }

    @Override
    public void injectBindMobileActivity(BindMobileActivity arg0) {
      injectBindMobileActivityMembers(arg0);
    }

    @Override
    public void injectArtImmersiveActivity(ArtImmersiveActivity arg0) {
      injectArtImmersiveActivityMembers(arg0);
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
      injectLoginActivityMembers(arg0);
    }

    @Override
    public void injectAIDMActivity(AIDMActivity arg0) {
      injectAIDMActivityMembers(arg0);
    }

    @Override
    public void injectSetUpActivity(SetUpActivity arg0) {
      injectSetUpActivityMembers(arg0);
    }

    @Override
    public void injectLCCourseActivity(LCCourseActivity arg0) {
    }

    @Override
    public void injectMakeQHeaderImageCropImageActivity(MakeQHeaderImageCropImageActivity arg0) {
      injectMakeQHeaderImageCropImageActivityMembers(arg0);
    }

    @Override
    public void injectMaterialSelectActivity(MaterialSelectActivity arg0) {
    }

    @Override
    public void injectApplyPartnerActivity(ApplyPartnerActivity arg0) {
      injectApplyPartnerActivityMembers(arg0);
    }

    @Override
    public void injectMyTeamActivity(MyTeamActivity arg0) {
    }

    @Override
    public void injectHomeImmersionActivity(HomeImmersionActivity arg0) {
      injectHomeImmersionActivityMembers(arg0);
    }

    @Override
    public void injectLCCourseDetailActivity(LCCourseDetailActivity arg0) {
      injectLCCourseDetailActivityMembers(arg0);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity arg0) {
      injectWebViewActivityMembers(arg0);
    }

    /**
     * Every activity helper except the UserReport one passes a new presenter through
     * BaseActivityInjector.injectPresenter and then returns the instance, whose return value the
     * callers ignore.
     */
    @SuppressWarnings("unchecked")
    private VideoPreviewActivity injectVideoPreviewActivityMembers(VideoPreviewActivity instance) {
      // The TemplatePresenter from the aidm videopreview package, created fresh for each preview
      // activity.
      BaseActivityInjector.injectPresenter(instance,
          new com.elvivan.aipaint.aidm.videopreview.presenter.TemplatePresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MakeArtActivity injectMakeArtActivityMembers(MakeArtActivity instance) {
      // The presenter comes from HomeSubpagePresenterFactory.newInstance() rather than a
      // constructor.
      BaseActivityInjector.injectPresenter(instance, HomeSubpagePresenterFactory.newInstance());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private TemplatePreviewActivity injectTemplatePreviewActivityMembers(TemplatePreviewActivity instance) {
      // A new TemplatePreviewPresenter from the preview package per activity.
      BaseActivityInjector.injectPresenter(instance,
          new com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SubscribeManagerActivity injectSubscribeManagerActivityMembers(SubscribeManagerActivity instance) {
      // The subscription manager activity gets a new RefundStatusPresenter.
      BaseActivityInjector.injectPresenter(instance, new RefundStatusPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private VIPCenterActivity injectVIPCenterActivityMembers(VIPCenterActivity instance) {
      // Presenter first, then adapter; both are new objects for each VIPCenterActivity.
      BaseActivityInjector.injectPresenter(instance, new MinePresenter());
      // The adapter goes in through VIPCenterActivity_MembersInjector, the per-class injector, not
      // BaseActivityInjector.
      VIPCenterActivity_MembersInjector.injectMemberPackageHorizontalAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private VideoCropActivity injectVideoCropActivityMembers(VideoCropActivity instance) {
      // VideoCropActivity and AIDMActivity both receive IntegralPayPresenter, but each injection
      // makes its own instance, so the two activities share no presenter object.
      BaseActivityInjector.injectPresenter(instance, new IntegralPayPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private NormalQuestionActivity injectNormalQuestionActivityMembers(NormalQuestionActivity instance) {
      // A new QuestionListPresenterImpl per NormalQuestionActivity.
      BaseActivityInjector.injectPresenter(instance, new QuestionListPresenterImpl());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MainActivity injectMainActivityMembers(MainActivity instance) {
      // A new MainPresenter each time MainActivity is injected.
      BaseActivityInjector.injectPresenter(instance, new MainPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private VideoClipActivity injectVideoClipActivityMembers(VideoClipActivity instance) {
      // A new VideoClipPresenter per VideoClipActivity.
      BaseActivityInjector.injectPresenter(instance, new VideoClipPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ArtImmersiveActivity injectArtImmersiveActivityMembers(ArtImmersiveActivity instance) {
      // The HomePresenter imported from the common home presenter package, not the aipaint one
      // used by HomeFragment.
      BaseActivityInjector.injectPresenter(instance, new HomePresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private EquityCodeCenterActivity injectEquityCodeCenterActivityMembers(EquityCodeCenterActivity instance) {
      // A new EquityExchangePresenter per equity code center activity.
      BaseActivityInjector.injectPresenter(instance,
          new com.elvivan.module.common.mine.presenter.EquityExchangePresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private FeedbackActivity injectFeedbackActivityMembers(FeedbackActivity instance) {
      // The presenter comes from FeedbackPresenter_Factory.newInstance(), then the screenshot
      // adapter follows.
      BaseActivityInjector.injectPresenter(instance, FeedbackPresenter_Factory.newInstance());
      // The adapter comes from ScreenshotAdapterFactory.newInstance(), the same factory
      // RefundActivity uses; each call asks the factory again rather than reusing an object.
      FeedbackActivity_MembersInjector.injectScreenshotAdapter(instance, ScreenshotAdapterFactory.newInstance());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private RefundActivity injectRefundActivityMembers(RefundActivity instance) {
      // Same two-step order as FeedbackActivity: the presenter from RefundPresenter_Factory first,
      // then a screenshot adapter from ScreenshotAdapterFactory.
      BaseActivityInjector.injectPresenter(instance, RefundPresenter_Factory.newInstance());
      RefundActivity_MembersInjector.injectScreenshotAdapter(instance, ScreenshotAdapterFactory.newInstance());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SplashActivity injectSplashActivityMembers(SplashActivity instance) {
      // A new SplashPresenter per SplashActivity.
      BaseActivityInjector.injectPresenter(instance, new SplashPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private VipMaxPopActivity injectVipMaxPopActivityMembers(VipMaxPopActivity instance) {
      // VipMaxPopActivity and WallPapperPayActivity both get a LoginPayPresenter, each a separate
      // instance.
      BaseActivityInjector.injectPresenter(instance, new LoginPayPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private AIDMMakingActivity injectAIDMMakingActivityMembers(AIDMMakingActivity instance) {
      // AIDMMakingActivity and ArtMakingActivity both receive PaintingHomePresenter; each
      // injection makes its own instance.
      BaseActivityInjector.injectPresenter(instance, new PaintingHomePresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ArtMakingActivity injectArtMakingActivityMembers(ArtMakingActivity instance) {
      BaseActivityInjector.injectPresenter(instance, new PaintingHomePresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PartnerRecruitmentActivity injectPartnerRecruitmentActivityMembers(PartnerRecruitmentActivity instance) {
      // The partner recruitment activity gets a new QrCodePresenter.
      BaseActivityInjector.injectPresenter(instance, new QrCodePresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PartnerCenterActivity injectPartnerCenterActivityMembers(PartnerCenterActivity instance) {
      // A new PartnerPresenter per PartnerCenterActivity.
      BaseActivityInjector.injectPresenter(instance, new PartnerPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MakeQHeaderImageCropImageActivity injectMakeQHeaderImageCropImageActivityMembers(
        MakeQHeaderImageCropImageActivity instance) {
      // A new ImageUploadPresenter from the common quadratic package for the header-image crop
      // activity.
      BaseActivityInjector.injectPresenter(instance,
          new com.elvivan.module.common.quadratic.presenter.ImageUploadPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ApplyPartnerActivity injectApplyPartnerActivityMembers(ApplyPartnerActivity instance) {
      // A new PartnerApplyPresenter per ApplyPartnerActivity.
      BaseActivityInjector.injectPresenter(instance,
          new com.elvivan.module.common.mine.presenter.PartnerApplyPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MagicTxtActivity injectMagicTxtActivityMembers(MagicTxtActivity instance) {
      // The magic-text activity gets a new PaintingUploadPresenter.
      BaseActivityInjector.injectPresenter(instance, new PaintingUploadPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private AIDMActivity injectAIDMActivityMembers(AIDMActivity instance) {
      // Presenter first, then the hot-art adapter; both are new for each AIDMActivity.
      BaseActivityInjector.injectPresenter(instance, new IntegralPayPresenter());
      // The adapter goes through AIDMActivityMembersInjector.injectAdapter, the per-class
      // injector, not BaseActivityInjector.
      AIDMActivityMembersInjector.injectAdapter(instance, new AIDMHotArtAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private WebViewActivity injectWebViewActivityMembers(WebViewActivity instance) {
      // WebViewActivity gets a new FileDownloadPresenter.
      BaseActivityInjector.injectPresenter(instance, new FileDownloadPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private MakingHeaderImageActivity injectMakingHeaderImageActivityMembers(MakingHeaderImageActivity instance) {
      // IntegralPresenter from the common quadratic package, written fully qualified because the
      // imported IntegralPresenter of the same simple name is the common home one used by
      // ImmimageFragment.
      BaseActivityInjector.injectPresenter(instance,
          new com.elvivan.module.common.quadratic.presenter.IntegralPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private BindMobileActivity injectBindMobileActivityMembers(BindMobileActivity instance) {
      // BindMobileActivity gets LoginPresenter2, while LoginActivity further down gets
      // LoginPresenter; both come from the entrance presenter package.
      BaseActivityInjector.injectPresenter(instance, new com.elvivan.aipaint.entrance.presenter.LoginPresenter2());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private LCCourseDetailActivity injectLCCourseDetailActivityMembers(LCCourseDetailActivity instance) {
      // A new CoursePayPresenter from the course package per course detail activity.
      BaseActivityInjector.injectPresenter(instance, new com.dorveren.course.presenter.CoursePayPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private CutSameEditorActivity injectCutSameEditorActivityMembers(CutSameEditorActivity instance) {
      // The cut-same editor gets a TimelinePresenter from the cut-same fragment presenter package,
      // created fresh per injection.
      BaseActivityInjector.injectPresenter(instance,
          new com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter.TimelinePresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private WallPapperPayActivity injectWallPapperPayActivityMembers(WallPapperPayActivity instance) {
      // A new LoginPayPresenter, separate from the one given to VipMaxPopActivity.
      BaseActivityInjector.injectPresenter(instance, new LoginPayPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private QuadraticImmersiveActivity injectQuadraticImmersiveActivityMembers(QuadraticImmersiveActivity instance) {
      // The imported QuadraticPresenter from the common quadratic package, not the quadratic_unit
      // one used by QuadraticFragment.
      BaseActivityInjector.injectPresenter(instance, new QuadraticPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SetUpActivity injectSetUpActivityMembers(SetUpActivity instance) {
      // SetUpActivity gets a new AccountSettingsPresenter.
      BaseActivityInjector.injectPresenter(instance, new AccountSettingsPresenter());
      return instance;
    }

    // only the adapter is injected here, no presenter
    @SuppressWarnings("unchecked")
    private UserReportActivity injectUserReportActivityMembers(UserReportActivity instance) {
      // A new UserReportAdapter per call, set through UserReportActivity_MembersInjector.
      UserReportActivity_MembersInjector.injectMUserReportAdapter(instance, new UserReportAdapter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private RichTextActivity injectRichTextActivityMembers(RichTextActivity instance) {
      // RichTextActivity gets a new AgreementPresenter from the entrance presenter package.
      BaseActivityInjector.injectPresenter(instance, new com.elvivan.aipaint.entrance.presenter.AgreementPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private HomeImmersionActivity injectHomeImmersionActivityMembers(HomeImmersionActivity instance) {
      // A new HomeImmersionPresenter per HomeImmersionActivity.
      BaseActivityInjector.injectPresenter(instance, new HomeImmersionPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private LoginActivity injectLoginActivityMembers(LoginActivity instance) {
      // A new LoginPresenter per LoginActivity, distinct from the LoginPresenter2 used for mobile
      // binding.
      BaseActivityInjector.injectPresenter(instance, new com.elvivan.aipaint.entrance.presenter.LoginPresenter());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private QuadraticMakingActivity injectQuadraticMakingActivityMembers(QuadraticMakingActivity instance) {
      // QuadraticMakingActivity gets a new RecommendPresenter.
      BaseActivityInjector.injectPresenter(instance, new RecommendPresenter());
      return instance;
    }
  }

  /**
   * Collects the Activity seed for an ActivityCImpl; the root and retained ancestors are fixed
   * when ActivityRetainedCImpl creates it.
   */
  private static final class ActivityCBuilder implements ActivityComponent.ActivityScopeComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity() is called; build() refuses that state.
     */
    private Activity activity;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity throws NullPointerException here rather than at build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent.ActivityScopeComponent build() {
      // Throws IllegalStateException naming Activity if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Collects the Fragment seed for a FragmentCImpl; the three ancestors are fixed when
   * ActivityCImpl creates it.
   */
  private static final class FragmentCBuilder implements ActivityComponent.FragmentComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment() is called; build() refuses that state.
     */
    private Fragment fragment;

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null Fragment throws NullPointerException immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ActivityComponent.FragmentComponent build() {
      // Throws IllegalStateException naming Fragment if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * View-model component. It keeps only the root and retained ancestors; the SavedStateHandle and
   * ViewModelLifecycle it receives are not stored.
   */
  private static final class ViewModelCImpl extends ActivityComponent.ViewModelComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // An empty immutable map on every call, so no view model class is bound to a provider here.
      return Collections.<String, Provider<ViewModel>>emptyMap();
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before build(); the setters can be
   * called in either order.
   */
  private static final class ViewModelCBuilder implements ActivityComponent.ViewModelComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called; build() checks this first.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle() is called; build() checks this second.
     */
    private ViewModelLifecycle viewModelLifecycle;

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycleParam) {
      // A null lifecycle throws NullPointerException here.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycleParam);
      return this;
    }

    @Override
    public ActivityComponent.ViewModelComponent build() {
      // The handle is checked before the lifecycle, so if neither setter was called, the
      // IllegalStateException names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Reached only when both seeds are non-null; the new component does not keep either of them.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }
}
