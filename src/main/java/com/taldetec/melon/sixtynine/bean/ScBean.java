/*
 * Mutable holder of one int id and a set of string fields, each read and written only through its
 * own getter and setter with no checks, trimming or conversion. Score-like fields such as
 * zhuduiscore, keduiscore and zongfen are kept as strings, so any caller that needs numbers must
 * parse them itself.
 */
package com.taldetec.melon.sixtynine.bean;

public class ScBean {
    /**
     * id is a primitive int, so a bean whose id was never set reports 0 rather than null.
     */
    private int id;
    private String liansai;
    private String type;
    private String riqi;
    private String shijian;
    private String zhuangtai;
    private String changci;
    private String zhudui;
    private String zhuduipc;
    private String zhuduiscore;
    private String kedui;
    private String keduipc;
    private String keduiscore;
    /**
     * Every string field, including those below, starts as null until its setter is called.
     */
    private String zongfen;

    public String getChangci() {
        return changci;
    }

    public void setChangci(String changci) {
        this.changci = changci;
    }

    public String getZongfen() {
        return zongfen;
    }

    public void setZongfen(String zongfen) {
        this.zongfen = zongfen;
    }

    /**
     * playerName and goals sit between the accessors but are ordinary private fields with the same
     * getter and setter pattern as the fields above.
     */
    private String playerName;
    private String goals;

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLiansai() {
        return liansai;
    }

    public void setLiansai(String liansai) {
        this.liansai = liansai;
    }

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public String getZhuangtai() {
        return zhuangtai;
    }

    public void setZhuangtai(String zhuangtai) {
        this.zhuangtai = zhuangtai;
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

    public String getGoals() {
        return goals;
    }

    public void setGoals(String goals) {
        this.goals = goals;
    }

    public String getRiqi() {
        return riqi;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
