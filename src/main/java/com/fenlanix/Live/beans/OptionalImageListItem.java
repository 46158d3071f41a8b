/*
 * One optional image entry with an image name and a label; with no setters, only Gson fills it.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.SerializedName;

public class OptionalImageListItem {

@SerializedName("ImageName")
private String imageName;
@SerializedName("Name")
private String name;

public String getImageName() {
return imageName;
}

public String getName() {
return name;
}
}
