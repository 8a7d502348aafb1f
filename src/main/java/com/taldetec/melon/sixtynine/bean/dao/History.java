/*
 * A single keyword value, set once by the constructor and read through getSearchName.
 */
package com.taldetec.melon.sixtynine.bean.dao;

/**
 * One saved search keyword.
 */
public class History {

    private String searchName;

    public History(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchName() {
        return searchName;
    }
}
