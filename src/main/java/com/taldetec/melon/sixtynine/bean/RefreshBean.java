/*
 * Value holder for a source string and an int res, settable through either constructor or the
 * setters.
 */
package com.taldetec.melon.sixtynine.bean;

public class RefreshBean {
    String source;
    int res;

    public RefreshBean(String source, int res) {
        this.source = source;
        this.res = res;
    }
    /**
     * res is not assigned here, so it keeps Java's default of 0.
     */
    public RefreshBean(String source) {
        this.source = source;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
