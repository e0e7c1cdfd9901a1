package com.ralnovio.casual.stackcrush;

/**
 * 自动生成的构建配置类（用于获取构建时的版本信息）
 * Auto-generated build config class (for getting build version information)
 */
public final class BuildConfig {
  /** 是否为调试版本 / Whether this is a debug version */
  public static final boolean DEBUG = false;
  /** 应用的包名标识符 / Application package name identifier */
  public static final String APPLICATION_ID = "com.ralnovio.casual.stackcrush";
  /** 构建类型（debug/release）/ Build type (debug/release) */
  public static final String BUILD_TYPE = "release";
  /** 版本号（整数）/ Version code (integer) */
  public static final int VERSION_CODE = 70;
  /** 版本名称字符串 / Version name string */
  public static final String VERSION_NAME = "1.12";
}
