/*
 * Holds one user's profile as plain strings, with a getter for each field and a setter for every
 * field except token and account. Those two can only be read through this class once filled, while
 * the rest can be edited in place. Values that look numeric, such as score and the ids, stay
 * strings and are neither parsed nor validated here.
 */
package com.solravo.news.mvp.model.entity;

/**
 * The logged-in user, kept in Hawk under "login_user".
 */
public class User {
    private String id;
    /**
     * Has no setter, so a token cannot be changed through this class after the object is filled.
     */
    private String token;
    private String account;
    private String name;
    private String mobile;
    private String avatar;
    private String type;
    /**
     * Kept apart from type with its own setter, so updating one leaves the other as it was; the
     * same holds for company and company_id, and community and community_id.
     */
    private String type_id;
    private String company;
    private String company_id;
    private String community;
    private String community_id;
    private String id_card_num;
    private String office;
    /**
     * Stored as a String, not a number, so any arithmetic needs parsing by the caller, which must
     * handle null and empty values.
     */
    private String score;

    public String getId() {
        return id;
    }

    /**
     * A plain assignment with no null or format check, as is every setter in this class.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getId_card_num() {
        return id_card_num;
    }

    public void setId_card_num(String id_card_num) {
        this.id_card_num = id_card_num;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
