/*
 * Plain record of one entry: a Long id plus title, Source, Thumb2, Url and CreatedTime strings,
 * filled either by the six-argument constructor or by the setters.
 */
package com.taldetec.melon.sixtynine.bean.dao;

public class News {
    /**
     * id is a boxed Long, so it can be null, as it is after the no-argument constructor.
     */
    Long id;
    String title;
    String Source;
    String Thumb2;
    String Url;
    String CreatedTime;

    public News(Long id, String title, String source, String thumb2, String url, String createdTime) {
        this.id = id;
        this.title = title;
        // The capitalised fields differ in case from the lower-case parameters, so assigning
        // without this still writes the field, not the parameter.
        Source = source;
        Thumb2 = thumb2;
        Url = url;
        CreatedTime = createdTime;
    }

    public News() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getThumb2() {
        return Thumb2;
    }

    public void setThumb2(String thumb2) {
        Thumb2 = thumb2;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String createdTime) {
        CreatedTime = createdTime;
    }
}
