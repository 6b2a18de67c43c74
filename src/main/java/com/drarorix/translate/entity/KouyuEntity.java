/*
 * One row of the lessons list: a title, its lines as KouyuLrcEntity objects, and a mipmap resource
 * id for the row image. It is not Serializable, so PlayActivity receives only the row position and
 * reloads the lesson itself.
 */
package com.drarorix.translate.entity;

import java.util.List;

public class KouyuEntity {
    private String title;
    private List<KouyuLrcEntity> lrcList;
    private int imgResId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<KouyuLrcEntity> getLrcList() {
        return lrcList;
    }

    public void setLrcList(List<KouyuLrcEntity> lrcList) {
        this.lrcList = lrcList;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }
}
