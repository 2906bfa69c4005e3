/*
 * Two mutable static strings that any module can read or overwrite, with no synchronization.
 */
package com.commonlib.config;

/**
 * Settings shared by the app's modules. Every value starts empty until something assigns it at
 * runtime.
 */
public class CommonConstants {

    public static String IMEI = "";

    public static String DEVICE_ID_SUFFIX = "";
}
