/*
 * AppHiltDeps has no fields or methods; this final, empty class exists only to carry one
 * annotation that gathers the app's dependency-injection pieces in one place. The aggregatedDeps
 * array names injector and component interfaces for screens in several packages, together with
 * Hilt's own entry points and modules. The defineComponentDeps array names fifteen classes, and
 * rootDeps points at app.hilt.HiltAggregatedRoot. AppInjector and CourseDetailActivityInjector,
 * both declared in this document, are listed in aggregatedDeps, so the inject methods they declare
 * belong to this same set.
 */
package com.elvivan.start;

import com.elvivan.aipaint.aidm.entrance.AIDMActivityComponent;
import com.elvivan.aipaint.aidm.entrance.AIDMMakingActivityComponent;
import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivityComponent;
import com.elvivan.aipaint.entrance.activity.BindMobileActivityInjector;
import com.elvivan.aipaint.entrance.activity.LoginActivityInjector;
import com.elvivan.module.common.mine.activity.PartnerRecruitmentActivitySubcomponent;
import com.elvivan.aipaint.mine.activity.UserReportActivitySubcomponent;
import com.dorveren.course.fragment.FragmentComponent;
import com.elvivan.module.common.mine.activity.ContactServiceActivityInjector;
import com.elvivan.module.common.mine.activity.FeedbackActivityInjector;
import com.elvivan.module.common.mine.activity.RefundActivityInjector;
import app.injection.MediaFragmentInjector;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import app.injection.VideoCropActivityInjector;
import com.elvivan.aipaint.mine.fragment.MineAIDMListFragmentComponent;
import com.elvivan.implement_module_norbezo.meis.templistsimple.temp.TemplateFragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import com.elvivan.aipaint.mine.activity.SubscribeManagerActivitySubcomponent;
import com.elvivan.module.common.quadratic.activity.ImmersiveActivityInjector;
import com.elvivan.module.common.home.fragment.MakeArtFragmentComponent;
import app.injection.QuadraticListFragmentInjector;
import com.elvivan.module.common.mine.activity.VipMaxPopActivityInjector;
import com.elvivan.aipaint.quadratic_unit.QuadraticActivityInjector;
import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragmentComponent;
import com.elvivan.aipaint.quadratic_unit.QuadraticFragmentInjector;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import com.elvivan.implement_module_norbezo.meis.mcutsame.CutSameEditorActivityInjector;
import com.elvivan.aipaint.entrance.activity.SplashActivityInjector;
import com.elvivan.module.common.magic.MagicListFatherFragmentComponent;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import com.elvivan.module.common.home.immersion.fragment.ImmimageFragmentInjector;
import com.elvivan.module.common.mine.activity.PartnerCenterActivityInjector;
import com.elvivan.start.AppInjector;
import com.elvivan.aipaint.guide.GuidePageActivityInjector;
import app.injection.MakingHeaderImageActivityInjector;
import com.elvivan.module.common.home.fragment.StyleListSDFragmentComponent;
import com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragmentInjector;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint;
import com.elvivan.module.common.sameperson.PersonListFragmentSubcomponent;
import com.elvivan.module.common.cueword.CueWordMJFragmentComponent;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivityInjector;
import com.elvivan.module.common.mine.activity.MyTeamActivitySubcomponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import injection.SavedStateHandleModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import com.elvivan.aipaint.home.school.SchoolFragmentComponent;
import app.injection.ArtImmersiveActivityInjector;
import com.elvivan.aipaint.home.fragment.HomeListFragmentSubcomponent;
import com.elvivan.aipaint.home.HomeFatherFragmentComponent;
import com.elvivan.module.common.mine.activity.ApplyPartnerActivityInjector;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import com.elvivan.module.common.mine.activity.VIPCenterActivitySubcomponent;
import app.injection.ArtMakingActivityInjector;
import app.injection.MaterialSelectActivityInjector;
import app.injection.TempListActivityInjector;
import app.injection.MakeArtActivityInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmMagicTxtFragmentInjector;
import com.elvivan.implement_module_norbezo.meis.videoclip.VideoClipActivityInjector;
import com.elvivan.module.common.mine.activity.EquityCodeCenterActivityInjector;
import com.elvivan.module.common.home.immersion.fragment.ImmVideoFragmentInjector;
import app.injection.WallPapperPayActivityInjector;
import com.elvivan.module.common.quadratic.activity.MakingActivityInjector;
import app.injection.NormalQuestionActivityInjector;
import app.injection.MakeQHeaderImageCropImageActivityInjector;
import app.injection.WebViewActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import com.elvivan.aipaint.mine.MineFragmentSubcomponent;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import com.elvivan.module.common.mine.fragment.MyTeamListFragmentInjector;
import com.elvivan.module.common.home.magictxt.MagicTxtActivityInjector;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint;
import com.elvivan.module.common.sameperson.SamePersonFragmentInjector;
import app.injection.GuidePageVideoFragmentInjector;
import com.elvivan.aipaint.entrance.activity.RichTextActivityInjector;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragmentInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import com.elvivan.aipaint.mine.aidmnew.FragmentInjector;
import app.injection.GuidePagePictureFragmentInjector;
import com.elvivan.aipaint.mine.MineActivitySubcomponent;
import com.elvivan.module.common.cueword.ActivityComponent;
import com.elvivan.module.common.magic.MagicListFragmentComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import com.elvivan.aipaint.home.school.SchoolListFragmentComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import com.elvivan.aipaint.home.HomeFragmentComponent;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragmentComponent;
import com.elvivan.aipaint.gallery.GalleryFragmentInjector;
import com.elvivan.aipaint.mine.fragment.MineCollectListFragmentComponent;
import com.elvivan.aipaint.entrance.activity.MainActivityInjector;
import com.dorveren.course.activity.CourseActivityInjector;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import app.injection.TemplateFatherFragmentInjector;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import com.dorveren.course.activity.CourseDetailActivityInjector;
import com.elvivan.aipaint.mine.fragment.MineListFragmentComponent;
import com.elvivan.module.common.home.midjour.fragment.StyleListFragmentInjector;
import com.elvivan.module.common.mine.activity.SetUpActivitySubcomponent;

/**
 * Every entry is a class literal, so each listed type must exist on the compile classpath:
 * deleting or renaming an injector interface without editing this list breaks the build. The
 * entries imported from dagger.hilt.android.internal and dagger.hilt.android.flags cover the
 * activity, fragment, view, service and activity-retained component builders, the view-model
 * factories and the fragment context setting. ApplicationContextModule and SavedStateHandleModule
 * also sit here beside the per-screen interfaces. Two imported types are named ActivityComponent
 * and FragmentComponent but come from app packages, not from Hilt.
 */
@lllIIll1I.li11il1I11_2(
        aggregatedDeps = {
                AIDMActivityComponent.class,
                AIDMMakingActivityComponent.class,
                VideoPreviewActivityComponent.class,
                BindMobileActivityInjector.class,
                LoginActivityInjector.class,
                MainActivityInjector.class,
                RichTextActivityInjector.class,
                SplashActivityInjector.class,
                GalleryFragmentInjector.class,
                GuidePageActivityInjector.class,
                GuidePagePictureFragmentInjector.class,
                GuidePageVideoFragmentInjector.class,
                HomeFatherFragmentComponent.class,
                HomeFragmentComponent.class,
                HomeListFragmentSubcomponent.class,
                SchoolFragmentComponent.class,
                SchoolListFragmentComponent.class,
                MineActivitySubcomponent.class,
                MineFragmentSubcomponent.class,
                SubscribeManagerActivitySubcomponent.class,
                UserReportActivitySubcomponent.class,
                FragmentInjector.class,
                MineAIDMListFragmentComponent.class,
                MineCollectListFragmentComponent.class,
                MineHeaderImageListFragmentComponent.class,
                MineListFragmentComponent.class,
                QuadraticActivityInjector.class,
                QuadraticFragmentInjector.class,
                QuadraticListFragmentInjector.class,
                AiPaintFatherFragmentComponent.class,
                CutSameEditorActivityInjector.class,
                MaterialSelectActivityInjector.class,
                MediaFragmentInjector.class,
                TemplatePreviewComponent.class,
                TempListActivityInjector.class,
                TemplateFatherFragmentInjector.class,
                TemplateFragmentComponent.class,
                VideoClipActivityInjector.class,
                ActivityComponent.class,
                CueWordMJFragmentComponent.class,
                ArtImmersiveActivityInjector.class,
                ArtMakingActivityInjector.class,
                MakeArtActivityInjector.class,
                NormalQuestionActivityInjector.class,
                WallPapperPayActivityInjector.class,
                WebViewActivityInjector.class,
                MakeArtFragmentComponent.class,
                StyleListSDFragmentComponent.class,
                HomeImmersionActivityInjector.class,
                ImmMagicTxtFragmentInjector.class,
                ImmMirrorFragmentInjector.class,
                ImmVideoFragmentInjector.class,
                ImmimageFragmentInjector.class,
                MagicTxtActivityInjector.class,
                MidJourFragmentInjector.class,
                StyleListFragmentInjector.class,
                MagicListFatherFragmentComponent.class,
                MagicListFragmentComponent.class,
                ApplyPartnerActivityInjector.class,
                ContactServiceActivityInjector.class,
                EquityCodeCenterActivityInjector.class,
                FeedbackActivityInjector.class,
                RefundActivityInjector.class,
                MyTeamActivitySubcomponent.class,
                PartnerCenterActivityInjector.class,
                PartnerRecruitmentActivitySubcomponent.class,
                SetUpActivitySubcomponent.class,
                VIPCenterActivitySubcomponent.class,
                VipMaxPopActivityInjector.class,
                MyTeamListFragmentInjector.class,
                MakeQHeaderImageCropImageActivityInjector.class,
                MakingHeaderImageActivityInjector.class,
                ImmersiveActivityInjector.class,
                MakingActivityInjector.class,
                PersonListFragmentSubcomponent.class,
                SamePersonFragmentInjector.class,
                VideoCropActivityInjector.class,
                AppInjector.class,
                CourseActivityInjector.class,
                CourseDetailActivityInjector.class,
                FragmentComponent.class,
                FragmentGetContextFixEntryPoint.class,
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                ActivityEntryPoint.class,
                FragmentEntryPoint.class,
                ViewModelFactoriesEntryPoint.class,
                HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
                HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                ActivityComponentBuilderEntryPoint.class,
                FragmentComponentBuilderEntryPoint.class,
                HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
                HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                SavedStateHandleModule.class,
                ServiceComponentBuilderEntryPoint.class,
                ViewComponentBuilderEntryPoint.class,
                ViewWithFragmentComponentBuilderEntryPoint.class,
                ApplicationContextModule.class,
                HiltWrapper_ActivityModule.class,
        },
        defineComponentDeps = {
                iiIIIl1i.li11il1I11_2.class,
                iiIIIl1i.lill1lI.class,
                iiIIIl1i.iiil1IIl_2.class,
                iiIIIl1i.Ilii11ll_2.class,
                iiIIIl1i.ii1ii11iI_2.class,
                iiIIIl1i.ll1III_2.class,
                iiIIIl1i.l1lll1IlII_2.class,
                iiIIIl1i.IiIlI_2.class,
                iiIIIl1i.lil1l_2.class,
                iiIIIl1i.Il1Il1li_2.class,
                iiIIIl1i.lII1lll_2.class,
                iiIIIl1i.l1lli_2.class,
                iiIIIl1i.iIi1_2.class,
                iiIIIl1i.lii1_2.class,
                iiIIIl1i.iIIIl1_2.class,
        },
        rootDeps = app.hilt.HiltAggregatedRoot.class
)
public final class AppHiltDeps {
}
