/*
 * Declares the member-injection method for LCCourseDetailActivity, installed through Hilt's
 * InstallIn into the component class named in that annotation.
 */
package com.dorveren.course.activity;

import dagger.hilt.InstallIn;

@IiliI.li11il1I11_2(topLevelClass = LCCourseDetailActivity.class)
@InstallIn(lI1i.li11il1I11_2.class)
@l1III1lli1.ii1ii11iI_2
public interface CourseDetailActivityInjector {
    void injectCourseDetailActivity(com.dorveren.course.activity.LCCourseDetailActivity activity);
}
