/*
 * Holds the home page answer that HttpClient.parse builds with fastjson for request code 10014. It
 * has three lists whose JSON keys match the property names product, news and partners, and each
 * list holds one of the nested types. A key missing from the JSON leaves its list null, and the
 * getters hand out the stored lists themselves.
 */
package com.taldetec.melon.sixtynine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The home page's data: products, news and partners.
 */
public class JFSCBean {

    private List<ProductBean> product;
    private List<NewsBean> news;
    private List<PartnersBean> partners;

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public List<PartnersBean> getPartners() {
        return partners;
    }

    public void setPartners(List<PartnersBean> partners) {
        this.partners = partners;
    }

    /**
     * A separate type from the top-level bean.NewsBean, with text fields only; the news list of
     * this class holds this type.
     */
    public static class NewsBean {
        private String atitle;
        private String title;
        private String time;
        private String by;

        public String getAtitle() {
            return atitle;
        }

        public void setAtitle(String atitle) {
            this.atitle = atitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getBy() {
            return by;
        }

        public void setBy(String by) {
            this.by = by;
        }
    }

    /**
     * Carries only an image per partner.
     */
    public static class PartnersBean {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * The only nested type that is Serializable, so a product can travel as an Intent or Bundle
     * extra; all its fields are Strings, which are Serializable too.
     */
    public static class ProductBean implements Serializable {
        private String atitle;
        private String title;
        private String img;
        private String url;

        public String getAtitle() {
            return atitle;
        }

        public void setAtitle(String atitle) {
            this.atitle = atitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
