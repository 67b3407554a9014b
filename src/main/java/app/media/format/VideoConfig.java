/*
 * Holds one video job's settings in public mutable fields with defaults, alongside many named int
 * constants and fixed flag and aspect-ratio tables. Callers set fields directly or copy them from
 * another instance with copyFrom, then query isReady and the mode predicates. getCodecId turns
 * codecType into a smaller index through a chain of equality checks.
 */
package app.media.format;

public class VideoConfig {
  /**
   * Several constants below share a value under different names (CODE_0, CODE_0B and CODE_0C are
   * all 0), so either name compares the same.
   */
  public static final int BITRATE_20000 = 20000;
  public static final int BITRATE_8 = 8;
  public static final int BUFFER_1024 = 1024;
  public static final int BUFFER_2048 = 2048;
  public static final int BUFFER_4096 = 4096;
  public static final int CHANNELS_3 = 3;
  public static final int CHANNELS_4 = 4;
  public static final int CHANNELS_4B = 4;
  public static final int CODE_0 = 0;
  public static final int CODE_0B = 0;
  public static final int CODE_0C = 0;
  public static final int CODE_9 = 9;
  public static final int CODE_2 = 2;
  public static final int CODE_2B = 2;
  public static final int CODE_2C = 2;
  public static final int CODE_2C2 = 2;
  public static final int CODE_3 = 3;
  public static final int CODE_4B = 4;
  public static final int CODE_6 = 6;
  public static final int CODE_6B = 6;
  public static final int CODE_7 = 7;
  public static final int CODE_8B = 8;
  public static final int CODE_8C = 8;
  public static final int CODE_9B = 9;
  public static final int CODE_10 = 10;
  public static final int CODE_10B = 10;
  public static final int CODE_12 = 12;
  public static final int CODE_13 = 13;
  public static final int CODE_14 = 14;
  public static final int CODE_16 = 16;
  public static final int CODE_16B = 16;
  public static final int CODE_17 = 17;
  public static final int CODE_18 = 18;
  public static final int CODE_19 = 19;
  public static final int CODE_20 = 20;
  public static final int CODE_21 = 21;
  public static final int CODE_22 = 22;
  public static final int CODE_23 = 23;
  public static final int CODE_24 = 24;
  public static final int CODE_26 = 26;
  public static final int CODE_27 = 27;
  public static final int CODE_28 = 28;
  public static final int CODE_29 = 29;
  public static final int CODE_30 = 30;
  public static final int CODE_31 = 31;
  public static final int CODE_32 = 32;
  public static final int CODE_32B = 32;
  public static final int CODE_33 = 33;
  public static final int CODE_34 = 34;
  public static final int CODE_35 = 35;
  public static final int CODE_64 = 64;
  public static final int FLAG_MASK_7807 = 7807;
  /**
   * The last entry, 7807, equals FLAG_MASK_7807 and the bitwise OR of the eleven single-bit values
   * before it: 1+2+4+8+16+32+64 = 127 and 512+1024+2048+4096 = 7680, totaling 7807.
   */
  public static final int[] SUPPORTED_FLAGS = {1, 2, 4, 16, 8, 512, 1024, 32, 64, 4096, 2048, 7807};
  public static final int LEVEL_11 = 11;
  public static final int LEVEL_15 = 15;
  public static final int LEVEL_25 = 25;
  public static final int MODE_1 = 1;
  public static final int MODE_1B = 1;
  public static final int MODE_1C = 1;
  public static final int PROFILE_5 = 5;
  public static final int PROFILE_5B = 5;
  public static final int SIZE_512 = 512;
  /**
   * The first eleven entries are width:height pairs, each with a mirrored partner such as 16:9 and
   * 9:16 except 1:1; the last entry has no colon.
   */
  public static final String[] ASPECT_RATIOS = {"16:9", "1:1", "9:16", "3:4", "4:3", "21:9", "9:21", "18:9", "9:18", "7:6", "6:7", "通用"};
  public int height;
  public String name;
  public int width;

  /**
   * True only with an input path or URI, a non-empty output path, and outputScale strictly above
   * sampleRate; both default to 1, so a fresh instance fails even with paths set, while
   * outputScale 2 and sampleRate 1 passes.
   */
  public boolean isReady() {
   return this.hasInputSource() && this.hasOutputPath() && this.outputScale > this.sampleRate;
  }
/**
 * Copies all twenty-four instance fields, sharing the argument's String references; a null
 * argument throws NullPointerException, and any new field must be added here or copies keep this
 * instance's old value.
 */
public void copyFrom(VideoConfig from){
  this.title = from.title;
  this.frameRate = from.frameRate;
  this.sampleRate = from.sampleRate;
        this.bitrateMode = from.bitrateMode;
        this.coverPath = from.coverPath;
        this.audioPath = from.audioPath;
        this.videoPath = from.videoPath;
        this.musicPath = from.musicPath;
        this.rotation = from.rotation;
        this.watermarkPath = from.watermarkPath;
        this.inputPath = from.inputPath;
        this.inputUri = from.inputUri;
        this.enabled = from.enabled;
        this.outputPath = from.outputPath;
        this.outputScale = from.outputScale;
        this.sourceType = from.sourceType;
        this.targetType = from.targetType;
        this.mode = from.mode;
        this.codecType = from.codecType;
        this.tag = from.tag;
        this.quality = from.quality;
        this.height = from.height;
        this.name = from.name;
        this.width = from.width;
}
  /**
   * String fields start as empty strings, not null, which hasOutputPath and hasInputSource rely on
   * because they call isEmpty directly.
   */
  public String title = "";

  public int frameRate = 1;

  public int sampleRate = 1;

  public int bitrateMode = 0;

  public String coverPath = "";

  public String audioPath = "";

  public String videoPath = "";

  public String musicPath = "";

  public int rotation = 0;

  public String watermarkPath = "";

  public String inputPath = "";

  public String inputUri = "";

  public boolean enabled = false;

  public String outputPath = "";

  public int outputScale = 1;

  public int sourceType = 0;

  public int targetType = 0;

  public int mode = 0;

  public int codecType = 0;

  public String tag = "";

  public int quality = 0;
public boolean isEnabled() {
      return enabled;
    }

    public boolean isModeThree() {
      return mode == 3;
    }

    public boolean hasOutputPath() {
      return !outputPath.isEmpty();
    }

    public boolean isModeFour() {
      return mode == CODE_4B;
    }

    /**
     * Either source suffices; inputUri is checked only when inputPath is empty.
     */
    public boolean hasInputSource() {
      return !inputPath.isEmpty() || !inputUri.isEmpty();
    }

    // Maps the codec type to its codec index; unlisted types fall back to 4.
    public int getCodecId() {
      // Every tested value is distinct, so the order of these checks does not change the result;
      // several inputs share an output, such as 2, 9, 24, 25 and 26 all giving 0.
      if (codecType == 1) {
        return 4;
      }
      if (codecType == CODE_2C2) {
        return 0;
      }
      if (codecType == CODE_3) {
        return CODE_2C2;
      }
      if (codecType == CODE_4B) {
        return CODE_3;
      }
      // Types 28 to 30 map out of order: 30 gives 16, 28 gives 17 and 29 gives 18.
      if (codecType == CODE_30) {
        return CODE_16;
      }
      if (codecType == CODE_28) {
        return CODE_17;
      }
      if (codecType == CODE_29) {
        return CODE_18;
      }
      if (codecType == PROFILE_5) {
        return 1;
      }
      if (codecType == CODE_8B) {
        return 5;
      }
      if (codecType == CODE_9) {
        return CODE_0;
      }
      if (codecType == CODE_10) {
        return 5;
      }
      if (codecType == CODE_12) {
        return CODE_3;
      }
      if (codecType == 15) {
        return CODE_6;
      }
      if (codecType == CODE_16) {
        return CODE_7;
      }
      if (codecType == CODE_18) {
        return CODE_9B;
      }
      if (codecType == CODE_19) {
        return CODE_8C;
      }
      if (codecType == CODE_20) {
        return CODE_10B;
      }
      if (codecType == CODE_21) {
        return CODE_10B + 1;
      }
      if (codecType == CODE_22) {
        return CODE_10B + 2;
      }
      if (codecType == 24 || codecType == 25 || codecType == CODE_26) {
        return CODE_0;
      }
      // 31 gives 19, 34 gives 20 and 33 gives 21.
      if (codecType == CODE_31) {
        return CODE_16B + 3;
      }
      if (codecType == CODE_34) {
        return CODE_16B + 4;
      }
      if (codecType == CODE_33) {
        return CODE_16B + 5;
      }
      if (codecType == CODE_35) {
        return 5;
      }
      // Reached by 0, the default codecType, so a fresh config yields 4, the same value type 1
      // returns.
      return 4;
    }

    public boolean isModeSix() {
      return mode == 6;
    }
}
