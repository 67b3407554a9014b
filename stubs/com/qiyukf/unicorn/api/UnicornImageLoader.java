/* Stand-in for Qiyu customer service (not rebuilt): UnicornImageLoader, the image loader handed to Unicorn.init
   (never called here, as no chat is shown). */
package com.qiyukf.unicorn.api;

public interface UnicornImageLoader {
}
