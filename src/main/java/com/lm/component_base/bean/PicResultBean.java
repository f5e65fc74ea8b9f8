package com.lm.component_base.bean;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * One picked picture: the selector's media and the path to use for it.
 */
public class PicResultBean {
    private LocalMedia media;
    private String path;

    public void setMedia(LocalMedia media) {
        this.media = media;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
