/*
 * Holds one row of the list answers that HttpClient.parse turns into a List of NewsBean for
 * request codes 10001 and 100005. fastjson fills it through the setters, whose names match the
 * JSON keys. One class serves every kind of row, so each row fills only some fields and the rest
 * stay null, or 0 for id. The class is Serializable, so a whole row can be passed as an extra.
 */
package com.taldetec.melon.sixtynine.bean;

import java.io.Serializable;

/**
 * One item of an API list: a news or article row, or a match with its two teams.
 */
public class NewsBean implements Serializable {

    /**
     * Because id is an int, a missing id reads as 0 and cannot be told apart from a real 0.
     */
    private int id;
    private String title;
    private String time;
    private String channel;
    private String img;
    private String url;
    private String content;
    /**
     * zhudui, zhuduipc and zhuduiscore form one group of three Strings, and kedui, keduipc and
     * keduiscore form a parallel group; the scores are text, not numbers.
     */
    private String zhudui;
    private String zhuduipc;
    private String zhuduiscore;
    private String kedui;
    private String keduipc;
    private String keduiscore;
    private String shijian;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getZhudui() {
        return zhudui;
    }

    public void setZhudui(String zhudui) {
        this.zhudui = zhudui;
    }

    public String getZhuduipc() {
        return zhuduipc;
    }

    public void setZhuduipc(String zhuduipc) {
        this.zhuduipc = zhuduipc;
    }

    public String getZhuduiscore() {
        return zhuduiscore;
    }

    public void setZhuduiscore(String zhuduiscore) {
        this.zhuduiscore = zhuduiscore;
    }

    public String getKedui() {
        return kedui;
    }

    public void setKedui(String kedui) {
        this.kedui = kedui;
    }

    public String getKeduipc() {
        return keduipc;
    }

    public void setKeduipc(String keduipc) {
        this.keduipc = keduipc;
    }

    public String getKeduiscore() {
        return keduiscore;
    }

    public void setKeduiscore(String keduiscore) {
        this.keduiscore = keduiscore;
    }

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }
}
