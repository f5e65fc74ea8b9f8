package com.alipay.face.api;

import android.content.Context;

/**
 * Stand-in for the ZIM face verification SDK's factory (see ZIMFacade).
 */
public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
