/*
 * Carries one article (title, body text and cover image URL) from the article list to
 * ArticleDetailActivity; it is Serializable so the whole object can travel in an Intent extra.
 */
package com.drarorix.translate.entity;

import java.io.Serializable;

public class ArticleEntity implements Serializable {
    private String title;
    private String article;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
