/*
 * Serializable holder pairing a groups string with a list of NewsBean items, read and written only
 * through plain getters and setters; the list field is spelled datails.
 */
package com.taldetec.melon.sixtynine.bean;

import java.io.Serializable;
import java.util.List;

public class DcBean implements Serializable{

    private String groups;
    private List<NewsBean> datails;

    public List<NewsBean> getDatails() {
        return datails;
    }

    public void setDatails(List<NewsBean> datails) {
        this.datails = datails;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }
}
