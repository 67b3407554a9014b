package com.dorveren.course.activity;

import dagger.hilt.InstallIn;

/**
 * Installed into the component named in InstallIn; BaseHiltActivity casts its component to this
 * type to fill LCCourseActivity.
 */
@IiliI.li11il1I11_2(topLevelClass = LCCourseActivity.class)
@InstallIn(lI1i.li11il1I11_2.class)
@l1III1lli1.ii1ii11iI_2
public interface CourseActivityInjector {
    void injectCourseActivity(LCCourseActivity activity);
}
