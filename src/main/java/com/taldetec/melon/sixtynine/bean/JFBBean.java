/*
 * Holds two lists of NewsBean, zxgg and gsnb, with plain getters and setters; the fields are
 * package-private, so code in the same package can also reach them directly.
 */
package com.taldetec.melon.sixtynine.bean;

import java.util.List;

public class JFBBean {

    List<NewsBean> zxgg;
    List<NewsBean> gsnb;

    public List<NewsBean> getZxgg() {
        return zxgg;
    }

    public void setZxgg(List<NewsBean> zxgg) {
        this.zxgg = zxgg;
    }

    public List<NewsBean> getGsnb() {
        return gsnb;
    }

    public void setGsnb(List<NewsBean> gsnb) {
        this.gsnb = gsnb;
    }

}
