/*
 * Declares one Hilt component type per scope, as abstract nested classes, from the singleton scope
 * down to views and view models. Each wider scope hands out the builder of the next through entry
 * point methods that Hilt's managers call. AppComponent gives the retained builder,
 * ActivityRetainedComponent the activity builder, ActivityScopeComponent the fragment and view
 * builders, and FragmentComponent the view-with-fragment builder. No state is kept here. Every
 * method is either abstract, left to the implementing class, or a one-line forward to such a
 * method. A narrower component can therefore only be built from a wider one that already exists.
 */
package com.elvivan.start;

import app.injection.ArtImmersiveActivityInjector;
import app.injection.ArtMakingActivityInjector;
import app.injection.GuidePagePictureFragmentInjector;
import app.injection.GuidePageVideoFragmentInjector;
import app.injection.MakeArtActivityInjector;
import app.injection.MakeQHeaderImageCropImageActivityInjector;
import app.injection.MakingHeaderImageActivityInjector;
import app.injection.MaterialSelectActivityInjector;
import app.injection.MediaFragmentInjector;
import app.injection.NormalQuestionActivityInjector;
import app.injection.QuadraticListFragmentInjector;
import app.injection.TempListActivityInjector;
import app.injection.TemplateFatherFragmentInjector;
import app.injection.VideoCropActivityInjector;
import app.injection.WallPapperPayActivityInjector;
import app.injection.WebViewActivityInjector;

import com.dorveren.course.activity.CourseActivityInjector;
import com.dorveren.course.activity.CourseDetailActivityInjector;
import com.dorveren.course.activity.LCCourseActivity;
import com.dorveren.course.activity.LCCourseDetailActivity;
import com.dorveren.course.fragment.LCCourseFragment;
import com.elvivan.aipaint.aidm.entrance.AIDMActivity;
import com.elvivan.aipaint.aidm.entrance.AIDMActivityComponent;
import com.elvivan.aipaint.aidm.entrance.AIDMMakingActivity;
import com.elvivan.aipaint.aidm.entrance.AIDMMakingActivityComponent;
import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivity;
import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivityComponent;
import com.elvivan.aipaint.entrance.activity.BindMobileActivity;
import com.elvivan.aipaint.entrance.activity.BindMobileActivityInjector;
import com.elvivan.aipaint.entrance.activity.LoginActivity;
import com.elvivan.aipaint.entrance.activity.LoginActivityInjector;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.entrance.activity.MainActivityInjector;
import com.elvivan.aipaint.entrance.activity.RichTextActivity;
import com.elvivan.aipaint.entrance.activity.RichTextActivityInjector;
import com.elvivan.aipaint.entrance.activity.SplashActivity;
import com.elvivan.aipaint.entrance.activity.SplashActivityInjector;
import com.elvivan.aipaint.gallery.GalleryFragment;
import com.elvivan.aipaint.gallery.GalleryFragmentInjector;
import com.elvivan.aipaint.guide.GuidePageActivity;
import com.elvivan.aipaint.guide.GuidePageActivityInjector;
import com.elvivan.aipaint.guide.fragment.GuidePagePictureFragment;
import com.elvivan.aipaint.guide.fragment.GuidePageVideoFragment;
import com.elvivan.aipaint.home.HomeFatherFragment;
import com.elvivan.aipaint.home.HomeFatherFragmentComponent;
import com.elvivan.aipaint.home.HomeFragment;
import com.elvivan.aipaint.home.HomeFragmentComponent;
import com.elvivan.aipaint.home.fragment.HomeListFragment;
import com.elvivan.aipaint.home.fragment.HomeListFragmentSubcomponent;
import com.elvivan.aipaint.home.school.SchoolFragment;
import com.elvivan.aipaint.home.school.SchoolFragmentComponent;
import com.elvivan.aipaint.home.school.SchoolListFragment;
import com.elvivan.aipaint.home.school.SchoolListFragmentComponent;
import com.elvivan.aipaint.mine.MineActivity;
import com.elvivan.aipaint.mine.MineActivitySubcomponent;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.mine.MineFragmentSubcomponent;
import com.elvivan.aipaint.mine.activity.SubscribeManagerActivity;
import com.elvivan.aipaint.mine.activity.SubscribeManagerActivitySubcomponent;
import com.elvivan.aipaint.mine.activity.UserReportActivity;
import com.elvivan.aipaint.mine.activity.UserReportActivitySubcomponent;
import com.elvivan.aipaint.mine.aidmnew.FragmentInjector;
import com.elvivan.aipaint.mine.aidmnew.MineAIDMNEWListFragment;
import com.elvivan.aipaint.mine.fragment.MineAIDMListFragment;
import com.elvivan.aipaint.mine.fragment.MineAIDMListFragmentComponent;
import com.elvivan.aipaint.mine.fragment.MineCollectListFragment;
import com.elvivan.aipaint.mine.fragment.MineCollectListFragmentComponent;
import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragment;
import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragmentComponent;
import com.elvivan.aipaint.mine.fragment.MineListFragment;
import com.elvivan.aipaint.mine.fragment.MineListFragmentComponent;
import com.elvivan.aipaint.quadratic_unit.QuadraticActivity;
import com.elvivan.aipaint.quadratic_unit.QuadraticActivityInjector;
import com.elvivan.aipaint.quadratic_unit.QuadraticFragment;
import com.elvivan.aipaint.quadratic_unit.QuadraticFragmentInjector;
import com.elvivan.aipaint.quadratic_unit.fragment.QuadraticListFragment;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragment;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragmentComponent;
import com.elvivan.implement_module_norbezo.meis.mcutsame.CutSameEditorActivity;
import com.elvivan.implement_module_norbezo.meis.mcutsame.CutSameEditorActivityInjector;
import com.elvivan.implement_module_norbezo.meis.mcutsame.MaterialSelectActivity;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.MediaFragment;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewActivity;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewComponent;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TempListActivity;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TemplateFatherFragment;
import com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplateFragment;
import com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplateFragmentComponent;
import com.elvivan.implement_module_norbezo.meis.videoclip.VideoClipActivity;
import com.elvivan.implement_module_norbezo.meis.videoclip.VideoClipActivityInjector;
import com.elvivan.module.common.cueword.CueWordFragment;
import com.elvivan.module.common.cueword.CueWordMJFragment;
import com.elvivan.module.common.cueword.CueWordMJFragmentComponent;
import com.elvivan.module.common.home.activity.ArtImmersiveActivity;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.home.activity.MakeArtActivity;
import com.elvivan.module.common.home.activity.NormalQuestionActivity;
import com.elvivan.module.common.home.activity.WallPapperPayActivity;
import com.elvivan.module.common.home.activity.WebViewActivity;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.home.fragment.MakeArtFragmentComponent;
import com.elvivan.module.common.home.fragment.StyleListSDFragment;
import com.elvivan.module.common.home.fragment.StyleListSDFragmentComponent;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivityInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmMagicTxtFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmMagicTxtFragmentInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragmentInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmVideoFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmVideoFragmentInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmimageFragment;
import com.elvivan.module.common.home.immersion.fragment.ImmimageFragmentInjector;
import com.elvivan.module.common.home.magictxt.MagicTxtActivity;
import com.elvivan.module.common.home.magictxt.MagicTxtActivityInjector;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragment;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragmentInjector;
import com.elvivan.module.common.home.midjour.fragment.StyleListFragment;
import com.elvivan.module.common.home.midjour.fragment.StyleListFragmentInjector;
import com.elvivan.module.common.magic.MagicListFatherFragment;
import com.elvivan.module.common.magic.MagicListFatherFragmentComponent;
import com.elvivan.module.common.magic.MagicListFragment;
import com.elvivan.module.common.magic.MagicListFragmentComponent;
import com.elvivan.module.common.mine.activity.ApplyPartnerActivity;
import com.elvivan.module.common.mine.activity.ApplyPartnerActivityInjector;
import com.elvivan.module.common.mine.activity.ContactServiceActivity;
import com.elvivan.module.common.mine.activity.ContactServiceActivityInjector;
import com.elvivan.module.common.mine.activity.EquityCodeCenterActivity;
import com.elvivan.module.common.mine.activity.EquityCodeCenterActivityInjector;
import com.elvivan.module.common.mine.activity.FeedbackActivity;
import com.elvivan.module.common.mine.activity.FeedbackActivityInjector;
import com.elvivan.module.common.mine.activity.RefundActivity;
import com.elvivan.module.common.mine.activity.RefundActivityInjector;
import com.elvivan.module.common.mine.activity.MyTeamActivity;
import com.elvivan.module.common.mine.activity.MyTeamActivitySubcomponent;
import com.elvivan.module.common.mine.activity.PartnerCenterActivity;
import com.elvivan.module.common.mine.activity.PartnerCenterActivityInjector;
import com.elvivan.module.common.mine.activity.PartnerRecruitmentActivity;
import com.elvivan.module.common.mine.activity.PartnerRecruitmentActivitySubcomponent;
import com.elvivan.module.common.mine.activity.SetUpActivity;
import com.elvivan.module.common.mine.activity.SetUpActivitySubcomponent;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivitySubcomponent;
import com.elvivan.module.common.mine.activity.VipMaxPopActivity;
import com.elvivan.module.common.mine.activity.VipMaxPopActivityInjector;
import com.elvivan.module.common.mine.fragment.MyTeamListFragment;
import com.elvivan.module.common.mine.fragment.MyTeamListFragmentInjector;
import com.elvivan.module.common.quadratic.activity.ImmersiveActivityInjector;
import com.elvivan.module.common.quadratic.activity.MakeQHeaderImageCropImageActivity;
import com.elvivan.module.common.quadratic.activity.MakingActivityInjector;
import com.elvivan.module.common.quadratic.activity.MakingHeaderImageActivity;
import com.elvivan.module.common.quadratic.activity.QuadraticImmersiveActivity;
import com.elvivan.module.common.quadratic.activity.QuadraticMakingActivity;
import com.elvivan.module.common.sameperson.PersonListFragment;
import com.elvivan.module.common.sameperson.PersonListFragmentSubcomponent;
import com.elvivan.module.common.sameperson.SamePersonFragment;
import com.elvivan.module.common.sameperson.SamePersonFragmentInjector;
import com.elvivan.module.common.video.activity.VideoCropActivity;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * The component types DaggerAppComponent builds, one per Hilt scope. Each is the Hilt component of
 * its scope, the entry points Hilt's managers reach through it, and the injectors the generated
 * Hilt bases cast it to. Where a base's injector names its method otherwise than DaggerAppComponent
 * does, the component hands the call on.
 */
public final class ActivityComponent {
    /**
     * Private, so no code outside this class can create one; the class serves only to group the
     * nested component types.
     */
    private ActivityComponent() {
    }

    /**
     * Singleton-scope component. Being abstract, it may leave interface methods it does not
     * implement below, such as the service builder entry point's, for the implementing class to
     * supply.
     */
    public abstract static class AppComponent implements AppInjector,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            SingletonComponent,
            GeneratedComponent {

        /**
         * Abstract source of the Boolean set. In this file only the fragment context fix entry
         * point below reads it.
         */
        public abstract Set<Boolean> getBooleanSet();

        /**
         * The name under which the implementing class provides the retained-scope builder. It can
         * return ActivityRetainedComponent.Builder, which extends this type.
         */
        public abstract ActivityRetainedComponentBuilder activityRetainedComponentBuilder();

        /**
         * Hilt reads this set to decide whether its fragment context fix is turned off. Here it is
         * exactly what getBooleanSet supplies, with nothing added or removed, so an empty set
         * comes through as an empty set.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return getBooleanSet();
        }

        /**
         * Hilt's retained component manager asks for the builder under this name. Each call
         * returns whatever activityRetainedComponentBuilder returns for that call.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return activityRetainedComponentBuilder();
        }
    }

    /**
     * Service-scope component. Hilt's ServiceComponent is written out in full because a plain
     * ServiceComponent would resolve to this nested class.
     */
    public abstract static class ServiceComponent implements
            dagger.hilt.android.components.ServiceComponent,
            GeneratedComponent {

        /**
         * Empty: every builder method comes from ServiceComponentBuilder. This nested name gives
         * the implementing class a scope-specific builder type to implement.
         */
        public interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Retained-scope component, one step below AppComponent and built from the builder that
     * AppComponent forwards above. Through its entry points Hilt reaches the activity builder and
     * the retained lifecycle.
     */
    public abstract static class ActivityRetainedComponent implements
            dagger.hilt.android.components.ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {

        /**
         * Subtype of the type activityRetainedComponentBuilder returns, so the implementing class
         * can hand out this Builder there.
         */
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Activity-scope component. It cannot be named ActivityComponent, because Java forbids a
     * nested class to share its enclosing class's name; for the same reason Hilt's
     * ActivityComponent is written out in full. Each interface below adds its methods to this one
     * type. Any method without an override below stays abstract for the implementing class, as
     * with SplashActivityInjector, MainActivityInjector and the other injectors that have no pair
     * here.
     */
    public abstract static class ActivityScopeComponent implements
            dagger.hilt.android.components.ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent,
            SplashActivityInjector,
            MainActivityInjector,
            LoginActivityInjector,
            BindMobileActivityInjector,
            RichTextActivityInjector,
            GuidePageActivityInjector,
            AIDMActivityComponent,
            AIDMMakingActivityComponent,
            VideoPreviewActivityComponent,
            MineActivitySubcomponent,
            SubscribeManagerActivitySubcomponent,
            UserReportActivitySubcomponent,
            QuadraticActivityInjector,
            CutSameEditorActivityInjector,
            MaterialSelectActivityInjector,
            TemplatePreviewComponent,
            TempListActivityInjector,
            VideoClipActivityInjector,
            ArtImmersiveActivityInjector,
            ArtMakingActivityInjector,
            MakeArtActivityInjector,
            NormalQuestionActivityInjector,
            WallPapperPayActivityInjector,
            WebViewActivityInjector,
            HomeImmersionActivityInjector,
            MagicTxtActivityInjector,
            ApplyPartnerActivityInjector,
            ContactServiceActivityInjector,
            EquityCodeCenterActivityInjector,
            FeedbackActivityInjector,
            RefundActivityInjector,
            MyTeamActivitySubcomponent,
            PartnerCenterActivityInjector,
            PartnerRecruitmentActivitySubcomponent,
            SetUpActivitySubcomponent,
            VIPCenterActivitySubcomponent,
            VipMaxPopActivityInjector,
            MakeQHeaderImageCropImageActivityInjector,
            MakingHeaderImageActivityInjector,
            ImmersiveActivityInjector,
            MakingActivityInjector,
            VideoCropActivityInjector,
            CourseActivityInjector,
            CourseDetailActivityInjector {

        // Abstract supplier of the fragment-scope builder. In this class, fragmentComponentBuilder
        // below is its only reader.
        public abstract FragmentComponentBuilder activityRetainedLifecycle();

        // Hilt's fragment component manager calls this on an activity's component to start a
        // fragment's component. The result is whatever activityRetainedLifecycle returns.
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return activityRetainedLifecycle();
        }

        // The injectActivity override below passes its GuidePageActivity here unchanged, so this
        // is where such an activity is actually filled.
        public abstract void injectGuidePageActivity(GuidePageActivity instance);

        // One of three injectActivity overloads in this class, taking GuidePageActivity,
        // QuadraticActivity and VideoClipActivity. Java picks among them by the argument's static
        // type at compile time, so each forwards only its own class.
        @Override
        public void injectActivity(GuidePageActivity instance) {
            injectGuidePageActivity(instance);
        }

        public abstract void injectAIDMActivity(AIDMActivity instance);

        // inject is overloaded here across many activity types. If two supertypes declared inject
        // for the same parameter type, this one method would satisfy both.
        @Override
        public void inject(AIDMActivity instance) {
            injectAIDMActivity(instance);
        }

        public abstract void injectAIDMMakingActivity(AIDMMakingActivity instance);

        // Forwarding adds no step: the same instance reaches injectAIDMMakingActivity, so all work
        // on it happens there.
        @Override
        public void inject(AIDMMakingActivity instance) {
            injectAIDMMakingActivity(instance);
        }

        // Renaming this abstract method without renaming the implementing class's method would
        // leave that class failing to compile, so the two names must change together.
        public abstract void injectVideoPreviewActivity(VideoPreviewActivity instance);

        @Override
        public void inject(VideoPreviewActivity instance) {
            injectVideoPreviewActivity(instance);
        }

        public abstract void injectMineActivity(MineActivity instance);

        // MineFragment has its own pair in FragmentComponent. The two methods live on different
        // component types, so the activity and the fragment never share a forward.
        @Override
        public void inject(MineActivity instance) {
            injectMineActivity(instance);
        }

        public abstract void injectSubscribeManagerActivity(SubscribeManagerActivity instance);

        // Without this override, inject(SubscribeManagerActivity) would stay abstract, and the
        // implementing class would have to declare it under that name itself.
        @Override
        public void inject(SubscribeManagerActivity instance) {
            injectSubscribeManagerActivity(instance);
        }

        public abstract void injectUserReportActivity(UserReportActivity instance);

        // The instance is passed on without a null check, so whatever the caller gives, null
        // included, reaches injectUserReportActivity as is.
        @Override
        public void inject(UserReportActivity instance) {
            injectUserReportActivity(instance);
        }

        public abstract void injectQuadraticActivity(QuadraticActivity instance);

        // Second injectActivity overload. QuadraticFragment gets a pair of its own in
        // FragmentComponent, under injectFragment.
        @Override
        public void injectActivity(QuadraticActivity instance) {
            injectQuadraticActivity(instance);
        }

        public abstract void injectTemplatePreviewActivity(TemplatePreviewActivity instance);

        // The @Override ties this method to one declared by a supertype in the list above.
        // Dropping that supertype would make the annotation fail to compile unless another listed
        // supertype still declares it.
        @Override
        public void inject(TemplatePreviewActivity instance) {
            injectTemplatePreviewActivity(instance);
        }

        public abstract void injectVideoClipActivity(VideoClipActivity instance);

        // Third and last injectActivity overload, keyed by VideoClipActivity; its abstract target
        // keeps the full class name.
        @Override
        public void injectActivity(VideoClipActivity instance) {
            injectVideoClipActivity(instance);
        }

        public abstract void injectMagicTxtActivity(MagicTxtActivity instance);

        // Forward for MagicTxtActivity only. ImmMagicTxtFragment has a separate inject in
        // FragmentComponent.
        @Override
        public void inject(MagicTxtActivity instance) {
            injectMagicTxtActivity(instance);
        }

        public abstract void injectApplyPartnerActivity(ApplyPartnerActivity instance);

        // ApplyPartnerActivity, PartnerCenterActivity and PartnerRecruitmentActivity each have
        // their own overload below, so none of them shares a forward with another.
        @Override
        public void inject(ApplyPartnerActivity instance) {
            injectApplyPartnerActivity(instance);
        }

        public abstract void injectContactServiceActivity(ContactServiceActivity instance);

        // Same pass-through as the others, keyed by ContactServiceActivity.
        @Override
        public void inject(ContactServiceActivity instance) {
            injectContactServiceActivity(instance);
        }

        public abstract void injectEquityCodeCenterActivity(EquityCodeCenterActivity instance);

        // Pass-through keyed by EquityCodeCenterActivity; the override's parameter type alone
        // selects it.
        @Override
        public void inject(EquityCodeCenterActivity instance) {
            injectEquityCodeCenterActivity(instance);
        }

        public abstract void injectFeedbackActivity(FeedbackActivity instance);

        // FeedbackActivity's pass-through; its target name is the parameter's class name after the
        // inject prefix.
        @Override
        public void inject(FeedbackActivity instance) {
            injectFeedbackActivity(instance);
        }

        public abstract void injectRefundActivity(RefundActivity instance);

        // RefundActivity's pass-through, built the same way as FeedbackActivity's above.
        @Override
        public void inject(RefundActivity instance) {
            injectRefundActivity(instance);
        }

        public abstract void injectMyTeamActivity(MyTeamActivity instance);

        // MyTeamActivity's forward. MyTeamListFragment's forward sits in FragmentComponent, on the
        // fragment-scope type.
        @Override
        public void inject(MyTeamActivity instance) {
            injectMyTeamActivity(instance);
        }

        public abstract void injectPartnerCenterActivity(PartnerCenterActivity instance);

        @Override
        public void inject(PartnerCenterActivity instance) {
            // PartnerCenterActivity's forward. Its interface in the list is an Injector, while the
            // next pair's is a Subcomponent; both are plain supertypes here.
            injectPartnerCenterActivity(instance);
        }

        public abstract void injectPartnerRecruitmentActivity(PartnerRecruitmentActivity instance);

        @Override
        public void inject(PartnerRecruitmentActivity instance) {
            // PartnerRecruitmentActivity's forward. Apart from the parameter type and target name,
            // it matches the forward above.
            injectPartnerRecruitmentActivity(instance);
        }

        public abstract void injectSetUpActivity(SetUpActivity instance);

        @Override
        public void inject(SetUpActivity instance) {
            // SetUpActivity's forward. Like the other overloads, it returns nothing and just hands
            // the instance on.
            injectSetUpActivity(instance);
        }

        public abstract void injectVIPCenterActivity(VIPCenterActivity instance);

        @Override
        public void inject(VIPCenterActivity instance) {
            // VIPCenterActivity's forward. The next pair, for VipMaxPopActivity, differs in
            // parameter type, so the two overloads are distinct.
            injectVIPCenterActivity(instance);
        }

        public abstract void injectVipMaxPopActivity(VipMaxPopActivity instance);

        @Override
        public void inject(VipMaxPopActivity instance) {
            // VipMaxPopActivity's forward, with the same pass-through as every inject overload
            // above.
            injectVipMaxPopActivity(instance);
        }

        public abstract void injectQuadraticImmersiveActivity(QuadraticImmersiveActivity instance);

        // This override's name, injectImmersiveActivity, and its target's name,
        // injectQuadraticImmersiveActivity, differ in the middle rather than just after the inject
        // prefix.
        @Override
        public void injectImmersiveActivity(QuadraticImmersiveActivity instance) {
            injectQuadraticImmersiveActivity(instance);
        }

        public abstract void injectQuadraticMakingActivity(QuadraticMakingActivity instance);

        // Same pattern as the pair above: injectMakingActivity forwards to the name with the full
        // QuadraticMakingActivity class name.
        @Override
        public void injectMakingActivity(QuadraticMakingActivity instance) {
            injectQuadraticMakingActivity(instance);
        }

        public abstract void injectLCCourseActivity(LCCourseActivity instance);

        // Here the two names differ by more than a prefix: the override drops the LC that the
        // target, injectLCCourseActivity, keeps.
        @Override
        public void injectCourseActivity(LCCourseActivity instance) {
            injectLCCourseActivity(instance);
        }

        public abstract void injectLCCourseDetailActivity(LCCourseDetailActivity instance);

        // Last activity forward, pairing injectCourseDetailActivity with
        // injectLCCourseDetailActivity in the same way as the course pair above.
        @Override
        public void injectCourseDetailActivity(LCCourseDetailActivity instance) {
            injectLCCourseDetailActivity(instance);
        }

        // The builder type the retained component hands out for activities. Being empty, it offers
        // only the steps ActivityComponentBuilder declares.
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Fragment-scope component, built from the builder that ActivityScopeComponent forwards.
     * Hilt's FragmentComponent, the cueword ActivityComponent and the course FragmentComponent are
     * written out in full, because plain names would resolve to this nested class or to the outer
     * class. Interfaces named Component, Subcomponent or Injector all act alike here, as plain
     * supertypes whose methods join this one class.
     */
    public abstract static class FragmentComponent implements
            dagger.hilt.android.components.FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent,
            GalleryFragmentInjector,
            GuidePagePictureFragmentInjector,
            GuidePageVideoFragmentInjector,
            HomeFatherFragmentComponent,
            HomeFragmentComponent,
            HomeListFragmentSubcomponent,
            SchoolFragmentComponent,
            SchoolListFragmentComponent,
            MineFragmentSubcomponent,
            FragmentInjector,
            MineAIDMListFragmentComponent,
            MineCollectListFragmentComponent,
            MineHeaderImageListFragmentComponent,
            MineListFragmentComponent,
            QuadraticFragmentInjector,
            QuadraticListFragmentInjector,
            AiPaintFatherFragmentComponent,
            MediaFragmentInjector,
            TemplateFatherFragmentInjector,
            TemplateFragmentComponent,
            com.elvivan.module.common.cueword.ActivityComponent,
            CueWordMJFragmentComponent,
            MakeArtFragmentComponent,
            StyleListSDFragmentComponent,
            ImmMagicTxtFragmentInjector,
            ImmMirrorFragmentInjector,
            ImmVideoFragmentInjector,
            ImmimageFragmentInjector,
            MidJourFragmentInjector,
            StyleListFragmentInjector,
            MagicListFatherFragmentComponent,
            MagicListFragmentComponent,
            MyTeamListFragmentInjector,
            PersonListFragmentSubcomponent,
            SamePersonFragmentInjector,
            com.dorveren.course.fragment.FragmentComponent {

        public abstract void injectGalleryFragment(GalleryFragment instance);

        // First of four injectFragment overloads, taking GalleryFragment, QuadraticFragment,
        // AiPaintFatherFragment and LCCourseFragment. Every other forward in this class is named
        // inject.
        @Override
        public void injectFragment(GalleryFragment instance) {
            injectGalleryFragment(instance);
        }

        public abstract void injectHomeFatherFragment(HomeFatherFragment instance);

        // HomeFatherFragment, HomeFragment and HomeListFragment each get their own forward,
        // differing only in parameter type and target name.
        @Override
        public void inject(HomeFatherFragment instance) {
            injectHomeFatherFragment(instance);
        }

        public abstract void injectHomeFragment(HomeFragment instance);

        // HomeFragment's forward; the instance reaches injectHomeFragment unchanged.
        @Override
        public void inject(HomeFragment instance) {
            injectHomeFragment(instance);
        }

        public abstract void injectHomeListFragment(HomeListFragment instance);

        // HomeListFragment's forward, the third of the home fragment pairs.
        @Override
        public void inject(HomeListFragment instance) {
            injectHomeListFragment(instance);
        }

        public abstract void injectMineFragment(MineFragment instance);

        // MineFragment's forward. The Mine list fragments listed below have their own interfaces
        // and, except for MineAIDMNEWListFragment, no pair here.
        @Override
        public void inject(MineFragment instance) {
            injectMineFragment(instance);
        }

        // Among the Mine list fragments, only MineAIDMNEWListFragment has a forward in this class.
        // The methods for MineAIDMListFragment, MineCollectListFragment,
        // MineHeaderImageListFragment and MineListFragment stay abstract for the implementing
        // class.
        public abstract void injectMineAIDMNEWListFragment(MineAIDMNEWListFragment instance);

        @Override
        public void inject(MineAIDMNEWListFragment instance) {
            injectMineAIDMNEWListFragment(instance);
        }

        public abstract void injectQuadraticFragment(QuadraticFragment instance);

        // Second injectFragment overload. QuadraticListFragmentInjector is also listed but has no
        // forward here, so its method stays abstract.
        @Override
        public void injectFragment(QuadraticFragment instance) {
            injectQuadraticFragment(instance);
        }

        public abstract void injectAiPaintFatherFragment(AiPaintFatherFragment instance);

        // Third injectFragment overload, keyed by AiPaintFatherFragment.
        @Override
        public void injectFragment(AiPaintFatherFragment instance) {
            injectAiPaintFatherFragment(instance);
        }

        public abstract void injectTemplateFragment(TemplateFragment instance);

        // TemplateFatherFragmentInjector is listed too but has no forward here; only
        // TemplateFragment's inject is bridged.
        @Override
        public void inject(TemplateFragment instance) {
            injectTemplateFragment(instance);
        }

        public abstract void injectCueWordFragment(CueWordFragment instance);

        // CueWordFragment and CueWordMJFragment get separate forwards, each passing its instance
        // through unchanged.
        @Override
        public void inject(CueWordFragment instance) {
            injectCueWordFragment(instance);
        }

        public abstract void injectCueWordMJFragment(CueWordMJFragment instance);

        @Override
        public void inject(CueWordMJFragment instance) {
            // CueWordMJFragment's forward, a separate overload from CueWordFragment's above
            // because the parameter types differ.
            injectCueWordMJFragment(instance);
        }

        public abstract void injectMakeArtFragment(MakeArtFragment instance);

        @Override
        public void inject(MakeArtFragment instance) {
            // MakeArtFragment's forward; the instance reaches injectMakeArtFragment with nothing
            // done before or after.
            injectMakeArtFragment(instance);
        }

        public abstract void injectStyleListSDFragment(StyleListSDFragment instance);

        @Override
        public void inject(StyleListSDFragment instance) {
            // StyleListSDFragment's forward. StyleListFragment below is a separate parameter type
            // with its own overload.
            injectStyleListSDFragment(instance);
        }

        public abstract void injectImmMagicTxtFragment(ImmMagicTxtFragment instance);

        // Of the four immersion fragments whose injectors are listed, only ImmMagicTxtFragment and
        // ImmMirrorFragment have forwards. The methods for ImmVideoFragment and ImmimageFragment
        // stay abstract.
        @Override
        public void inject(ImmMagicTxtFragment instance) {
            injectImmMagicTxtFragment(instance);
        }

        public abstract void injectImmMirrorFragment(ImmMirrorFragment instance);

        // ImmMirrorFragment's forward, the second of the two immersion fragment pairs.
        @Override
        public void inject(ImmMirrorFragment instance) {
            injectImmMirrorFragment(instance);
        }

        public abstract void injectMidJourFragment(MidJourFragment instance);

        // MidJourFragment's forward; like every inject overload here, it returns nothing.
        @Override
        public void inject(MidJourFragment instance) {
            injectMidJourFragment(instance);
        }

        public abstract void injectStyleListFragment(StyleListFragment instance);

        // StyleListFragment's forward, separate from the StyleListSDFragment overload above.
        @Override
        public void inject(StyleListFragment instance) {
            injectStyleListFragment(instance);
        }

        public abstract void injectMagicListFatherFragment(MagicListFatherFragment instance);

        // MagicListFatherFragment's forward. MagicListFragment gets the next pair.
        @Override
        public void inject(MagicListFatherFragment instance) {
            injectMagicListFatherFragment(instance);
        }

        public abstract void injectMagicListFragment(MagicListFragment instance);

        // MagicListFragment's forward, keyed by its own type, so it is distinct from the
        // MagicListFatherFragment overload.
        @Override
        public void inject(MagicListFragment instance) {
            injectMagicListFragment(instance);
        }

        public abstract void injectMyTeamListFragment(MyTeamListFragment instance);

        // MyTeamListFragment's forward. MyTeamActivity's sits on ActivityScopeComponent.
        @Override
        public void inject(MyTeamListFragment instance) {
            injectMyTeamListFragment(instance);
        }

        public abstract void injectPersonListFragment(PersonListFragment instance);

        // SamePersonFragmentInjector is listed without a forward here; PersonListFragment's inject
        // is the bridged one.
        @Override
        public void inject(PersonListFragment instance) {
            injectPersonListFragment(instance);
        }

        public abstract void injectLCCourseFragment(LCCourseFragment instance);

        // Fourth and last injectFragment overload. Its target keeps the LC prefix of the
        // LCCourseFragment class name.
        @Override
        public void injectFragment(LCCourseFragment instance) {
            injectLCCourseFragment(instance);
        }

        // Builder type for fragments. Being empty, it offers only what FragmentComponentBuilder
        // declares.
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * View-scope component, built from the builder reached through ActivityScopeComponent's view
     * entry point. It declares no methods of its own.
     */
    public abstract static class ViewComponent implements
            dagger.hilt.android.components.ViewComponent,
            GeneratedComponent {

        /**
         * Empty builder type for the view scope, extending ViewComponentBuilder without change.
         */
        public interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Component for views inside a fragment, reached through FragmentComponent's entry point
     * rather than the activity's.
     */
    public abstract static class ViewWithFragmentComponent implements
            dagger.hilt.android.components.ViewWithFragmentComponent,
            GeneratedComponent {

        /**
         * Empty builder type for that scope, extending ViewWithFragmentComponentBuilder without
         * change.
         */
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * View-model scope. Hilt's view model factory reads its providers through
     * ViewModelFactoriesEntryPoint, while the activity component's ActivityCreatorEntryPoint hands
     * out this component's builder.
     */
    public abstract static class ViewModelComponent implements
            dagger.hilt.android.components.ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {

        public interface Builder extends ViewModelComponentBuilder {
            /**
             * Returns this Builder rather than a wider type, so a chain of builder calls keeps
             * this type after the lifecycle is set.
             */
            Builder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
        }
    }
}
