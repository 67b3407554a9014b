/* Stand-in for Qiyu customer service (not rebuilt): YSFOptions, the options Unicorn is initialised with (none are
   read here). */
package com.qiyukf.unicorn.api;

public class YSFOptions {
}
