package com.lm.farmers.service;

import cn.jpush.android.service.JCommonService;

/**
 * @Description : Jpush开启服务
 */
public class JPushService extends JCommonService {
}
