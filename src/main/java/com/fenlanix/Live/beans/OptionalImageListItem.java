package com.fenlanix.Live.beans;

import bh.c_2;

/**
 * There are no setters, so both fields keep the values they were given when the object was filled.
 */
public class OptionalImageListItem {

@c_2("ImageName")
private String imageName;
@c_2("Name")
private String name;

public String getImageName() {
return imageName;
}

public String getName() {
return name;
}
}
