/*
 * Holds one list of strings in upload_list, which is null until set.
 */
package com.lm.farmers.bean;

import java.util.List;

public class UploadImgBean {

    private List<String> upload_list;

    public List<String> getUpload_list() {
        return upload_list;
    }

    public void setUpload_list(List<String> upload_list) {
        this.upload_list = upload_list;
    }
}
