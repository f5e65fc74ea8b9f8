package com.alipay.face.api;

/**
 * Stand-in for the ZIM face verification SDK's result callback (see ZIMFacade).
 */
public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
