/* Scrambled name of Glide's CenterCrop, kept in stubs/: the real Glide 4.12 CenterCrop. */
package com.bumptech.glide.load.resource.bitmap;

public class l1lli_2 extends CenterCrop {
}
