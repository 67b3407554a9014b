package com.elvivan.start;

import app.injection.AIDMActivityInjector;
import app.injection.AIDMMakingActivityInjector;
import app.injection.VideoPreviewActivityInjector;
import app.injection.BindMobileActivityInjector;
import app.injection.LoginActivityInjector;
import app.injection.PartnerRecruitmentActivityInjector;
import app.injection.UserReportActivityInjector;
import app.injection.LCCourseFragmentInjector;
import app.injection.ContactServiceActivityInjector;
import app.injection.MediaFragmentInjector;
import injection.ActivityCreatorEntryPoint;
import app.injection.VideoCropActivityInjector;
import app.injection.MineAIDMListFragmentInjector;
import app.injection.TemplateFragmentInjector;
import injection.FragmentViewModelFactoriesEntryPoint;
import app.injection.SubscribeManagerActivityInjector;
import app.injection.QuadraticImmersiveActivityInjector;
import app.injection.MakeArtFragmentInjector;
import app.injection.QuadraticListFragmentInjector;
import app.injection.VipMaxPopActivityInjector;
import app.injection.QuadraticActivityInjector;
import app.injection.MineHeaderImageListFragmentInjector;
import app.injection.QuadraticFragmentInjector;
import injection.ActivityRetainedComponentBuilderEntryPoint;
import app.injection.CutSameEditorActivityInjector;
import app.injection.SplashActivityInjector;
import app.injection.MagicListFatherFragmentInjector;
import injection.HiltActivityModule;
import app.injection.ImmimageFragmentInjector;
import app.injection.PartnerCenterActivityInjector;
import injection.AppInjectorDeps;
import app.injection.GuidePageActivityInjector;
import app.injection.MakingHeaderImageActivityInjector;
import app.injection.StyleListSDFragmentInjector;
import app.injection.ImmMirrorFragmentInjector;
import app.injection.TemplatePreviewActivityInjector;
import app.injection.ActivityViewComponentBuilderEntryPoint;
import app.injection.PersonListFragmentInjector;
import app.injection.CueWordMJFragmentInjector;
import app.injection.HomeImmersionActivityInjector;
import app.injection.MyTeamActivityInjector;
import app.injection.ActivityFragmentComponentBuilderEntryPoint;
import injection.SavedStateHandleModule;
import injection.ApplicationContextModule;
import app.injection.SchoolFragmentInjector;
import app.injection.ArtImmersiveActivityInjector;
import app.injection.HomeListFragmentInjector;
import app.injection.HomeFatherFragmentInjector;
import app.injection.ApplyPartnerActivityInjector;
import injection.DefaultViewModelFactoriesModule;
import app.injection.VIPCenterActivityInjector;
import app.injection.ArtMakingActivityInjector;
import app.injection.MaterialSelectActivityInjector;
import app.injection.TempListActivityInjector;
import app.injection.MakeArtActivityInjector;
import app.injection.ImmMagicTxtFragmentInjector;
import app.injection.VideoClipActivityInjector;
import app.injection.EquityCodeCenterActivityInjector;
import app.injection.ImmVideoFragmentInjector;
import app.injection.WallPapperPayActivityInjector;
import app.injection.QuadraticMakingActivityInjector;
import app.injection.NormalQuestionActivityInjector;
import app.injection.MakeQHeaderImageCropImageActivityInjector;
import app.injection.WebViewActivityInjector;
import injection.ActivityViewModelFactoriesEntryPoint;
import app.injection.HiltViewModelFactoryModule;
import app.injection.MineFragmentInjector;
import injection.ServiceComponentBuilderEntryPoint;
import app.injection.MyTeamListFragmentInjector;
import app.injection.MagicTxtActivityInjector;
import app.injection.ViewWithFragmentComponentBuilderEntryPoint;
import app.injection.SamePersonFragmentInjector;
import app.injection.GuidePageVideoFragmentInjector;
import app.injection.RichTextActivityInjector;
import app.injection.MidJourFragmentInjector;
import injection.ActivityComponentBuilderEntryPoint;
import app.injection.MineAIDMNEWListFragmentInjector;
import app.injection.GuidePagePictureFragmentInjector;
import app.injection.MineActivityInjector;
import app.injection.CueWordFragmentInjector;
import app.injection.MagicListFragmentInjector;
import injection.ActivityRetainedLifecycleModule;
import app.injection.SchoolListFragmentInjector;
import injection.ViewModelFactoriesEntryPoint;
import app.injection.HomeFragmentInjector;
import app.injection.AiPaintFatherFragmentInjector;
import app.injection.GalleryFragmentInjector;
import app.injection.MineCollectListFragmentInjector;
import app.injection.MainActivityInjector;
import app.injection.LCCourseActivityInjector;
import injection.FragmentGetContextFixEntryPoint;
import injection.TemplateActivityInjector;
import injection.FragmentGetContextFixModule;
import injection.LCCourseDetailActivityInjector;
import injection.MineWorksListFragmentInjector;
import injection.MagicListActivityInjector;
import injection.UpgradeVipActivityInjector;

@lllIIll1I.li11il1I11_2(
        aggregatedDeps = {
                AIDMActivityInjector.class,
                AIDMMakingActivityInjector.class,
                VideoPreviewActivityInjector.class,
                BindMobileActivityInjector.class,
                LoginActivityInjector.class,
                MainActivityInjector.class,
                RichTextActivityInjector.class,
                SplashActivityInjector.class,
                GalleryFragmentInjector.class,
                GuidePageActivityInjector.class,
                GuidePagePictureFragmentInjector.class,
                GuidePageVideoFragmentInjector.class,
                HomeFatherFragmentInjector.class,
                HomeFragmentInjector.class,
                HomeListFragmentInjector.class,
                SchoolFragmentInjector.class,
                SchoolListFragmentInjector.class,
                MineActivityInjector.class,
                MineFragmentInjector.class,
                SubscribeManagerActivityInjector.class,
                UserReportActivityInjector.class,
                MineAIDMNEWListFragmentInjector.class,
                MineAIDMListFragmentInjector.class,
                MineCollectListFragmentInjector.class,
                MineHeaderImageListFragmentInjector.class,
                MineWorksListFragmentInjector.class,
                QuadraticActivityInjector.class,
                QuadraticFragmentInjector.class,
                QuadraticListFragmentInjector.class,
                AiPaintFatherFragmentInjector.class,
                CutSameEditorActivityInjector.class,
                MaterialSelectActivityInjector.class,
                MediaFragmentInjector.class,
                TemplatePreviewActivityInjector.class,
                TempListActivityInjector.class,
                TemplateActivityInjector.class,
                TemplateFragmentInjector.class,
                VideoClipActivityInjector.class,
                CueWordFragmentInjector.class,
                CueWordMJFragmentInjector.class,
                ArtImmersiveActivityInjector.class,
                ArtMakingActivityInjector.class,
                MakeArtActivityInjector.class,
                NormalQuestionActivityInjector.class,
                WallPapperPayActivityInjector.class,
                WebViewActivityInjector.class,
                MakeArtFragmentInjector.class,
                StyleListSDFragmentInjector.class,
                HomeImmersionActivityInjector.class,
                ImmMagicTxtFragmentInjector.class,
                ImmMirrorFragmentInjector.class,
                ImmVideoFragmentInjector.class,
                ImmimageFragmentInjector.class,
                MagicTxtActivityInjector.class,
                MidJourFragmentInjector.class,
                MagicListActivityInjector.class,
                MagicListFatherFragmentInjector.class,
                MagicListFragmentInjector.class,
                ApplyPartnerActivityInjector.class,
                ContactServiceActivityInjector.class,
                EquityCodeCenterActivityInjector.class,
                MyTeamActivityInjector.class,
                PartnerCenterActivityInjector.class,
                PartnerRecruitmentActivityInjector.class,
                UpgradeVipActivityInjector.class,
                VIPCenterActivityInjector.class,
                VipMaxPopActivityInjector.class,
                MyTeamListFragmentInjector.class,
                MakeQHeaderImageCropImageActivityInjector.class,
                MakingHeaderImageActivityInjector.class,
                QuadraticImmersiveActivityInjector.class,
                QuadraticMakingActivityInjector.class,
                PersonListFragmentInjector.class,
                SamePersonFragmentInjector.class,
                VideoCropActivityInjector.class,
                AppInjectorDeps.class,
                LCCourseActivityInjector.class,
                LCCourseDetailActivityInjector.class,
                LCCourseFragmentInjector.class,
                FragmentGetContextFixEntryPoint.class,
                FragmentGetContextFixModule.class,
                ActivityViewModelFactoriesEntryPoint.class,
                FragmentViewModelFactoriesEntryPoint.class,
                ViewModelFactoriesEntryPoint.class,
                DefaultViewModelFactoriesModule.class,
                ActivityCreatorEntryPoint.class,
                HiltViewModelFactoryModule.class,
                ActivityComponentBuilderEntryPoint.class,
                ActivityFragmentComponentBuilderEntryPoint.class,
                ActivityRetainedComponentBuilderEntryPoint.class,
                ActivityRetainedLifecycleModule.class,
                SavedStateHandleModule.class,
                ServiceComponentBuilderEntryPoint.class,
                ActivityViewComponentBuilderEntryPoint.class,
                ViewWithFragmentComponentBuilderEntryPoint.class,
                ApplicationContextModule.class,
                HiltActivityModule.class,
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
