package com.zalrino.dogtranslate;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "translate.dog.meaning";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 16;

  public static final String VERSION_NAME = "1.1.6";

  public static final String inter_complete_guide = "YOUR_INTER_COMPLETE_GUIDE_AD_UNIT_ID";

  public static final String inter_download_sound = "YOUR_INTER_DOWNLOAD_SOUND_AD_UNIT_ID";

  public static final String inter_get_dog_mean = "YOUR_INTER_GET_DOG_MEAN_AD_UNIT_ID";

  public static final String inter_splash = "YOUR_INTER_SPLASH_AD_UNIT_ID";

  public static final String mrec_home = "YOUR_MREC_HOME_AD_UNIT_ID";

  public static final String native_home_small = "YOUR_NATIVE_HOME_SMALL_AD_UNIT_ID";

  public static final String native_language = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID";

  public static final String native_record_option = "YOUR_NATIVE_RECORD_OPTION_AD_UNIT_ID";

  public static final String native_record_small = "YOUR_NATIVE_RECORD_SMALL_AD_UNIT_ID";

  public static final String native_translate_small = "YOUR_NATIVE_TRANSLATE_SMALL_AD_UNIT_ID";

  public static final String open_ads_id = "YOUR_OPEN_ADS_AD_UNIT_ID";
}
