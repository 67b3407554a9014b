/* Replacement for the zzhoujay RichText type that the app's ImageReadyCallback receives, under its scrambled
   name, kept in stubs/: the app only passes it on, so it has no members. */
package com.zzhoujay.richtext;

public interface Ilii11ll_2 {
}
