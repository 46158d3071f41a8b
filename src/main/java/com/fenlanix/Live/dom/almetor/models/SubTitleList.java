/*
 * Gson-mapped subtitle entry with an image, a text value and a video. It implements Serializable,
 * so writing it with Java serialization also writes image and video, whose types must then be
 * serializable too or writing fails.
 */
package com.fenlanix.Live.dom.almetor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubTitleList implements Serializable {

    @SerializedName("image")
    private Image image;

    @SerializedName("subTitleValue")
    private String subTitleValue;

    @SerializedName("video")
    private Video video;

    public Image getImage() {
        return image;
    }

    public String getSubTitleValue() {
        return subTitleValue;
    }

    public Video getVideo() {
        return video;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setSubTitleValue(String subTitleValue) {
        this.subTitleValue = subTitleValue;
    }

    public void setVideo(Video video) {
        this.video = video;
    }
}
