/*
 * Callback pair that reports whether the user granted or refused.
 */
package com.lm.farmers.dialog.interfaces;

public interface OnGrantedClickCallBack {

    void granted();

    void refuse();

}
