package com.syrotra.cards.data.api.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One Kokard security question as the server lists it (v1/card/security/questions). Kotlin users
 * read it both as the property description and through getDescription().
 */
public class SequrityQuestion implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName(value = "description", alternate = {"question"})
    private String description;

    public SequrityQuestion() {
    }

    public SequrityQuestion(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
