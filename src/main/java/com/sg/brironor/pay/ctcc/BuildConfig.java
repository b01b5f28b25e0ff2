package com.sg.brironor.pay.ctcc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sg.brironor.pay.ctcc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dianxin";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String ctcc = "5144925,5144921,TOOL8,5144923,5144924,0,0,5144920,5144919,5144920,5144919,5144920,5144919,0,0,0,0,0,0,0,0,0,0,5144921,0,5144923,5144924,5080392,5080392,5080392,0,5144920,TOOL11,TOOL9,TOOL10,TOOL12,5144919,5144920,5144924,TOOL8,TOOL13,TOOL14,TOOL15,TOOL16";
}
