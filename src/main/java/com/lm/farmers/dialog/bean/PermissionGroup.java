package com.lm.farmers.dialog.bean;

/**
 * 权限分组
 */

public enum PermissionGroup {
   /**
    * Each constant names one group of permissions requested together.
    */
   LOCATION,//定位权限
   CAMERA,//摄像头权限
   STORAGE,//读写存储器权限
   MEDIA_STORAGE, //存储图片，视频，音频权限
   PHONE,

}
